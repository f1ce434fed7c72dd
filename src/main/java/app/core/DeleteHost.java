/*
 * Shows the saved biodata files as rows and routes each row's actions out to other screens. The
 * adapter does not load or sort files: the caller fills files and sets activity, refresher and
 * emptyView before rows are bound or a delete is confirmed. Binding decides PDF or image from the
 * name's suffix. That choice then drives the thumbnail, the viewer opened, the share MIME type and
 * the extension handed to rename. Deleting goes through a confirmation dialog, asks the owning
 * list screen to reload, then shows or hides emptyView from the reloaded list.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordaren.biodatamaker.BiodataListActivity;
import com.dordaren.biodatamaker.PDFReadActivity;
import com.dordaren.biodatamaker.PreviewImagesActivity;
import com.dordaren.biodatamaker.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved-files list's adapter. A row tap opens the file (a PDF in PDFReadActivity, an image in
 * PreviewImagesActivity); the row's "more" button offers open, share, rename (ActionClickListener
 * mode 1, then RenameClickListener) and delete (after a confirmation). fileName and folder are the
 * file being renamed and its folder under external storage; refresher reloads the list.
 */
public final class DeleteHost extends RecyclerView.Adapter<FileItemViewHolder> {
    /**
     * Rows in display order; getItemCount and onBindViewHolder read it directly, so whoever
     * replaces or reorders it must also notify the adapter.
     */
    public ArrayList<File> files = new ArrayList<>();
    public String searchText = "";
    /**
     * Context for Glide, the popup menu, FileProvider, the dialog and every startActivity call, so
     * it must be set before the first bind.
     */
    public BiodataListActivity activity;
    /**
     * On delete its target is cast to BiodataListActivity; a null refresher skips the reload.
     */
    public ContentInfoWrapper refresher;
    public View emptyView;
    public String fileName = "";
    public String folder = "";

    @Override
    public FileItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutBiodataListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_biodata_list, parent, false);
        return new FileItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FileItemViewHolder holder, int position) {
        File file = files.get(position);
        // The suffix test is case-sensitive: "a.PDF" is treated as an image and loaded through
        // Glide.
        boolean pdf = file.getName().endsWith(".pdf");
        holder.binding.fileNameText.setText(file.getName());
        // Pattern gives day, short month name, four-digit year, then 12-hour time with AM/PM, from
        // the file's last-modified time.
        holder.binding.dateText.setText(DateFormat.format("dd MMM yyyy, hh:mm a", file.lastModified()));
        if (pdf) {
            holder.binding.thumbImage.setImageResource(R.drawable.ic_file_pdf);
        } else {
            Glide.with(activity).load(file).into(holder.binding.thumbImage);
        }
        // Each bind sets fresh listeners that capture this row's File, so a recycled holder never
        // acts on its previous file.
        holder.itemView.setOnClickListener(v -> open(file));
        holder.binding.moreButton.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(activity, v);
            menu.inflate(R.menu.menu_file_item);
            menu.setOnMenuItemClickListener(item -> {
                int id = item.getItemId();
                if (id == R.id.action_open_file) {
                    open(file);
                } else if (id == R.id.action_share_file) {
                    share(file);
                } else if (id == R.id.action_rename_file) {
                    // The extension follows the same suffix test as the thumbnail: anything not
                    // ending in ".pdf" is renamed with ".jpg".
                    new ActionClickListener(this, file, pdf ? ".pdf" : ".jpg", holder, 1).onClick(v);
                } else if (id == R.id.action_delete_file) {
                    confirmDelete(file);
                }
                // Returns true for every item id, so an unknown id is also reported as handled.
                return true;
            });
            menu.show();
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public void open(File file) {
        // Same case-sensitive ".pdf" test as binding; the viewer receives the absolute path under
        // the "filepath" extra.
        Class<?> viewer = file.getName().endsWith(".pdf") ? PDFReadActivity.class : PreviewImagesActivity.class;
        Intent intent = new Intent(activity, viewer);
        intent.putExtra("filepath", file.getAbsolutePath());
        activity.startActivity(intent);
    }

    public void share(File file) {
        // The authority is the package name plus ".provider"; getUriForFile throws
        // IllegalArgumentException if no FileProvider with that authority covers the file's path.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType(file.getName().endsWith(".pdf") ? "application/pdf" : "image/jpeg");
        // Without this flag the receiving app could not read the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.files_share)));
    }

    public void confirmDelete(File file) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.files_delete)
                .setMessage(R.string.files_delete_confirm)
                .setNegativeButton(R.string.files_cancel, null)
                .setPositiveButton(R.string.files_delete, (dialog, which) -> {
                    file.delete();
                    // With no refresher the list is not reloaded, so files still holds the deleted
                    // entry.
                    if (refresher != null) {
                        ((BiodataListActivity) refresher.target).loadFiles();
                    }
                    // Runs after the reload so visibility reflects the new list; emptyView must be
                    // non-null here.
                    emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
                })
                .show();
    }
}
