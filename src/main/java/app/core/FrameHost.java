/*
 * Shows the attachment pages plus a trailing add tile. Each BioDataModel row loads its image with
 * Glide and opens through OptionClickListener. Its delete icon, shown only when editable is true,
 * removes the row in place and marks the screen as changed. Any non-BioDataModel entry becomes the
 * add tile, which starts the system image picker with request code 5. The host screen's result
 * handling must expect that code.
 */
package app.core;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordaren.biodatamaker.BioDataManageActivity;
import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

/**
 * The attachment pages of the create/edit screen. items holds the BioDataModel pages and, last,
 * a "" entry shown as the add button. Tapping a page opens SelectFrameActivity through picker;
 * the add button picks an image (request 5), which the screen crops and hands to SelectFrame.
 */
public final class FrameHost extends RecyclerView.Adapter<FrameHost.PageHolder> {
    /**
     * Raw list mixing BioDataModel pages and the add entry; the type test in onBindViewHolder, not
     * the entry's value, decides which tile a row becomes.
     */
    public ArrayList items;
    public BioDataManageActivity activity;
    /** When true a page shows its delete icon. */
    public Boolean editable;
    public ActivityResultLauncher picker;

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        Object item = items.get(position);
        // Any item that is not a BioDataModel, not only "", is drawn as the add tile with no
        // delete icon.
        if (!(item instanceof BioDataModel)) {
            holder.image.setImageResource(R.drawable.ic_manage_add);
            holder.deleteIcon.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                try {
                    SupportUtils.isSynced = true;
                    // If no app handles ACTION_PICK, startActivityForResult throws
                    // ActivityNotFoundException, caught below and shown as a toast.
                    activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 5);
                } catch (Exception e) {
                    Toast.makeText(activity, "No app can handle this action", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        BioDataModel model = (BioDataModel) item;
        Glide.with(activity).load(model.image).into(holder.image);
        // The listener captures the bind-time position, which is why later removals must rebind
        // the following rows.
        holder.itemView.setOnClickListener(new OptionClickListener(this, position, model, 3));
        // Boolean.TRUE.equals treats a null editable as false, hiding the icon.
        holder.deleteIcon.setVisibility(Boolean.TRUE.equals(editable) ? View.VISIBLE : View.GONE);
        holder.deleteIcon.setOnClickListener(v -> {
            // Reads the live position instead of the bind-time one, since earlier removals shift
            // rows; NO_POSITION, as for a row already being removed, skips the delete.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                BioDataManageActivity.hasUnsavedChanges = true;
                items.remove(index);
                notifyItemRemoved(index);
                // Rebinds the rows after it, whose click listeners hold their positions.
                notifyItemRangeChanged(index, items.size() - index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows at all, not even the add tile.
        return items == null ? 0 : items.size();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView deleteIcon;

        PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imgAttachment);
            deleteIcon = view.findViewById(R.id.imgAttachmentDelete);
        }
    }
}
