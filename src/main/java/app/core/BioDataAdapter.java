package app.core;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dordaren.biodatamaker.R;

import java.util.ArrayList;

/**
 * The attachment pages of a saved biodata on the template screens. Tapping a page opens
 * SelectFrameActivity through launcher (the row is updated there); the delete icon asks before
 * removing the page (OptionClickListener kinds 4 and 2).
 */
public final class BioDataAdapter extends RecyclerView.Adapter<BioDataAdapter.PageHolder> {
    /** BioDataModel pages. */
    public final ArrayList items;
    public final Activity context;
    public ActivityResultLauncher launcher;

    public BioDataAdapter(ArrayList items, Activity context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        BioDataModel model = (BioDataModel) items.get(position);
        Glide.with(context).load(model.image).into(holder.image);
        holder.itemView.setOnClickListener(new OptionClickListener(this, position, model, 4));
        holder.deleteIcon.setOnClickListener(new OptionClickListener(this, position, model, 2));
    }

    @Override
    public int getItemCount() {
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
