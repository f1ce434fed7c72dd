package app.core;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

/**
 * The attachment pages of a saved biodata on the template screens. Tapping a page opens
 * SelectFrameActivity through launcher (the row is updated there); the delete icon asks before
 * removing the page (OptionClickListener kinds 4 and 2).
 * Second role (FeedBackActivity, second constructor): the screenshots to send, one cell per path,
 * then a cell that picks a new one from the gallery (request 1; the screen crops it 3:4 and adds
 * its path).
 */
public final class BioDataAdapter extends RecyclerView.Adapter<BioDataAdapter.PageHolder> {
    /** BioDataModel pages. */
    public final ArrayList items;
    public final Activity context;
    public ActivityResultLauncher launcher;
    /** Feedback screenshots (paths); null in the attachment role. */
    public ArrayList<String> imagePaths;
    public Activity imagePicker;

    public BioDataAdapter(ArrayList items, Activity context) {
        this.items = items;
        this.context = context;
    }

    public BioDataAdapter(Activity context, ArrayList<String> imagePaths, Activity imagePicker) {
        this.items = null;
        this.context = context;
        this.imagePaths = imagePaths;
        this.imagePicker = imagePicker;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        if (imagePaths != null) {
            holder.deleteIcon.setVisibility(View.GONE);
            if (position < imagePaths.size()) {
                Glide.with(context).load(imagePaths.get(position)).into(holder.image);
                holder.itemView.setOnClickListener(null);
                return;
            }
            Glide.with(context).clear(holder.image);
            holder.image.setImageResource(R.drawable.ic_manage_add);
            holder.itemView.setOnClickListener(v -> {
                SupportUtils.isSynced = true;
                imagePicker.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
            });
            return;
        }
        BioDataModel model = (BioDataModel) items.get(position);
        Glide.with(context).load(model.image).into(holder.image);
        holder.itemView.setOnClickListener(new OptionClickListener(this, position, model, 4));
        holder.deleteIcon.setOnClickListener(new OptionClickListener(this, position, model, 2));
    }

    @Override
    public int getItemCount() {
        if (imagePaths != null) {
            return imagePaths.size() + 1;
        }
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
