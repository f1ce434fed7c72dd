/*
 * Click handler that does one of three jobs, chosen by mode: it finds and calls a public method
 * taking a View on the view's context chain, it opens a rename dialog for a file list row, or it
 * renames a previewed file on disk using a dialog's text input. What target, primary, secondary
 * and extra hold depends on mode, and each branch casts them to the types it expects. Mode 0 fills
 * extra and target on the first click and reuses them on later clicks. In mode 1 the dialog's save
 * button gets a RenameClickListener and its cancel button a DismissListener.
 */
package app.core;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dordaren.biodatamaker.BiodataListActivity;
import com.dordaren.biodatamaker.PreviewBioDataActivity;
import com.dordaren.biodatamaker.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The object a method is called on in mode 0, filled on the first click; the DeleteHost in
     * mode 1; the PreviewBioDataActivity for any other mode.
     */
    public Object target;
    /**
     * The source View in mode 0, the chosen File in mode 1, and the file name input for any other
     * mode.
     */
    public final Object primary;
    /**
     * The method name in mode 0, the file extension such as ".pdf" in mode 1, and the
     * TextInputLayout that shows errors for any other mode.
     */
    public final Object secondary;

    /**
     * 0 picks the method lookup, 1 the rename dialog, and any other value the save-rename action.
     */
    public final int mode;
    /**
     * The cached Method in mode 0, the FileItemViewHolder in mode 1, and the AlertDialog to
     * dismiss for any other mode.
     */
    public Object extra;

    /**
     * Constructor for the method-lookup mode; target and extra stay null until the first click
     * fills them.
     */
    public ActionClickListener(View view, String methodName) {
        this.mode = 0;
        this.primary = view;
        this.secondary = methodName;
    }

    @Override
    public final void onClick(View view) {
        File file;
        String idSuffix = "";
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (this.mode) {
            case 0:
                // The lookup runs only while no Method is cached, so later clicks go straight to
                // the invoke.
                if (((Method) this.extra) == null) {
                    View sourceView = (View) primaryValue;
                    Context context = sourceView.getContext();
                    // Walk up the context chain until the named onClick handler is found
                    while (true) {
                        String methodName = (String) secondaryValue;
                        // Null means no context in the chain had a matching public method; when
                        // the view has an id (not -1), the message adds its resource entry name.
                        if (context == null) {
                            int id = sourceView.getId();
                            if (id != -1) {
                                idSuffix = " with id '" + sourceView.getContext().getResources().getResourceEntryName(id) + "'";
                            }
                            throw new IllegalStateException(StringUtils.concat("Could not find method ", methodName, "(View) in a parent or ancestor Context for android:onClick attribute defined on view ").append(sourceView.getClass()).append(idSuffix).toString());
                        }
                        try {
                            // Restricted contexts are not searched, and the walk moves on to their
                            // base context.
                            if (!context.isRestricted()) {
                                // getMethod finds only public methods, inherited ones included; a
                                // NoSuchMethodException is swallowed so the walk carries on.
                                Method method = context.getClass().getMethod(methodName, new Class[]{View.class});
                                if (method != null) {
                                    this.extra = method;
                                    this.target = context;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException ignored) {
                        }
                        // A ContextWrapper such as an Activity unwraps to its base context; any
                        // other context ends the chain, so the next pass throws.
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            context = null;
                        }
                    }
                }
                // Both reflection failures are rethrown as IllegalStateException with the cause
                // attached; an exception thrown inside the called method arrives wrapped in
                // InvocationTargetException.
                try {
                    ((Method) this.extra).invoke((Context) this.target, new Object[]{view});
                    return;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
            // Rename dialog for a list row: primary is the file, secondary its extension, target
            // the DeleteHost and extra the row's view holder.
            case 1:
                File selectedFile = (File) primaryValue;
                String name = selectedFile.getName();
                DeleteHost deleteHost = (DeleteHost) this.target;
                // The name is stored on the host so the RenameClickListener can read it later.
                deleteHost.fileName = name;
                selectedFile.getAbsolutePath();
                BiodataListActivity mActivity = deleteHost.activity;
                TextView tvName = ((FileItemViewHolder) this.extra).binding.fileNameText;
                AlertDialog.Builder materialAlertDialogBuilder = new AlertDialog.Builder(mActivity);
                materialAlertDialogBuilder.setTitle("Rename");
                DialogRenameBinding dialogBinding = (DialogRenameBinding) DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_rename, null, false);
                materialAlertDialogBuilder.setView(dialogBinding.root);
                TextInputEditText fileNameTIET = dialogBinding.nameInput;
                fileNameTIET.setInputType(33);
                String extension = (String) secondaryValue;
                // Only an exact ".pdf" takes the PDF branch; any other extension is handled as
                // ".jpg", and the host's folder is set to match.
                if (extension.equals(".pdf")) {
                    String selectedName = deleteHost.fileName;
                    // The text after the last "/" is kept (lastIndexOf gives -1 when there is
                    // none, so the whole name is kept), and every ".pdf" is removed, e.g. "cv.pdf"
                    // shows as "cv".
                    fileNameTIET.setText("" + selectedName.substring(selectedName.lastIndexOf("/") + 1).replace(".pdf", ""));
                    deleteHost.folder = "Download/Biodata/";
                } else {
                    String selectedName = deleteHost.fileName;
                    fileNameTIET.setText("" + selectedName.substring(selectedName.lastIndexOf("/") + 1).replace(".jpg", ""));
                    deleteHost.folder = "Pictures/Biodata/";
                }
                AlertDialog dialog = materialAlertDialogBuilder.create();
                DismissListener quickClickListener = new DismissListener(dialog, 0);
                dialogBinding.cancelButton.setOnClickListener(quickClickListener);
                // The listener gets the row's TextView so the list text can change after a rename.
                RenameClickListener renameClickListener = new RenameClickListener(deleteHost, fileNameTIET, mActivity, extension, dialog, tvName);
                dialogBinding.saveButton.setOnClickListener(renameClickListener);
                dialog.setCanceledOnTouchOutside(true);
                WindowUtils.applyDialogWindow(dialog.getWindow());
                dialog.show();
                return;
            // Save action of the preview's rename dialog; an empty input only sets an error and
            // leaves the dialog open.
            default:
                TextInputEditText fileNameInput = (TextInputEditText) primaryValue;
                if (fileNameInput.getText().toString().isEmpty()) {
                    ((TextInputLayout) secondaryValue).setError("Please enter a valid file name.");
                    return;
                }
                PreviewBioDataActivity previewActivity = (PreviewBioDataActivity) this.target;
                // The path is the external storage root, storageFolder and input plus extension,
                // e.g. folder "Download/Biodata" and input "cv" give
                // ".../Download/Biodata/cv.pdf".
                if (previewActivity.fileType.equals("pdf")) {
                    file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + previewActivity.storageFolder + "/" + fileNameInput.getText().toString() + ".pdf");
                } else {
                    file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + previewActivity.storageFolder + "/" + fileNameInput.getText().toString() + ".jpg");
                }
                // A name already on disk gets an error instead, and the dialog stays open.
                if (!file.exists()) {
                    ((AlertDialog) this.extra).dismiss();
                    String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + previewActivity.storageFolder;
                    if (previewActivity.fileType.equals("pdf")) {
                        // Only when renameTo succeeds are the shown name, fileName and
                        // absolutePath changed to the new file; when it fails they keep the old
                        // values.
                        if (!new File(folderPath, previewActivity.fileName).renameTo(new File(folderPath, fileNameInput.getText().toString() + ".pdf"))) {
                            return;
                        }
                        previewActivity.fileNameView.setText(fileNameInput.getText().toString() + ".pdf");
                        previewActivity.fileName = fileNameInput.getText().toString() + ".pdf";
                        previewActivity.absolutePath = new StringBuilder(folderPath).append("/").append(fileNameInput.getText().toString()).append(".pdf").toString();
                        return;
                    }
                    if (!new File(folderPath, previewActivity.fileName).renameTo(new File(folderPath, fileNameInput.getText().toString() + ".jpg"))) {
                        return;
                    }
                    previewActivity.fileNameView.setText(fileNameInput.getText().toString() + ".jpg");
                    previewActivity.fileName = fileNameInput.getText().toString() + ".jpg";
                    previewActivity.absolutePath = new StringBuilder(folderPath).append("/").append(fileNameInput.getText().toString()).append(".jpg").toString();
                    return;
                }
                ((TextInputLayout) secondaryValue).setError("File name is already exist");
        }
    }

    public ActionClickListener(Object target, Object primary, Object secondary, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }
}
