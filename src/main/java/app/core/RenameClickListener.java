/*
 * Click handler for the confirm button of a rename dialog. It checks the typed name and builds the
 * target path in the owner's folder on external storage, using .pdf or .jpg as chosen by the
 * extension field. It then renames the owner's current file to that path. On success it updates
 * the label and the owner's stored file name, then asks the list activity to reload its files.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.dordaren.biodatamaker.BiodataListActivity;

import java.io.File;

public final class RenameClickListener implements View.OnClickListener {
    public final DeleteHost owner;
    public final TextInputEditText nameInput;
    public final BiodataListActivity activity;
    public final String extension;
    public final AlertDialog dialog;
    public final TextView nameLabel;

    public RenameClickListener(
            DeleteHost owner,
            TextInputEditText nameInput,
            BiodataListActivity activity,
            String extension,
            AlertDialog dialog,
            TextView nameLabel) {
        this.owner = owner;
        this.nameInput = nameInput;
        this.activity = activity;
        this.extension = extension;
        this.dialog = dialog;
        this.nameLabel = nameLabel;
    }

    @Override
    public final void onClick(View v) {
        // An empty name only shows a warning; the rename dialog stays open so the user can try
        // again.
        if (nameInput.getText().toString().length() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Warning");
            builder.setMessage("Please enter a valid file name.");
            builder.setPositiveButton("OK", new DialogDismissListener(5));
            builder.show();
            return;
        }
        File targetFile;
        // Only the exact string .pdf gives a PDF target; every other extension value becomes .jpg.
        if (extension.equals(".pdf")) {
            targetFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + owner.folder + "/" + nameInput.getText().toString() + ".pdf");
        } else {
            targetFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + owner.folder + "/" + nameInput.getText().toString() + ".jpg");
        }
        // An existing file with that name blocks the rename and also leaves the dialog open.
        if (targetFile.exists()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Warning");
            builder.setMessage("File name is already exist");
            builder.setPositiveButton("OK", new DialogDismissListener(5));
            builder.show();
        } else {
            // The dialog closes before the rename, so a failed renameTo shows no message and
            // leaves the label and the stored name unchanged.
            dialog.dismiss();
            String parent = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + owner.folder;
            if (extension.equals(".pdf")) {
                // owner.fileName already carries its extension, because it is stored below with
                // the suffix appended.
                File from = new File(parent, owner.fileName);
                File to = new File(parent, nameInput.getText().toString() + ".pdf");
                if (from.renameTo(to)) {
                    nameLabel.setText(nameInput.getText().toString() + ".pdf");
                    owner.fileName = (nameInput.getText().toString() + ".pdf");
                }
            } else {
                File from = new File(parent, owner.fileName);
                File to = new File(parent, nameInput.getText().toString() + ".jpg");
                if (from.renameTo(to)) {
                    nameLabel.setText(nameInput.getText().toString() + ".jpg");
                    owner.fileName = (nameInput.getText().toString() + ".jpg");
                }
            }
            // The file list reloads whether or not the rename succeeded, provided the owner has a
            // refresher.
            ContentInfoWrapper cl = owner.refresher;
            if (cl != null) {
                ((BiodataListActivity) cl.target).loadFiles();
            }
        }
    }
}
