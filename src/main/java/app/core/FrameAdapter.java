/*
 * Lists frame drawables and marks the chosen one with a translucent dark background. selected
 * holds a drawable resource id rather than a row position. A tap stores the tapped id, redraws
 * every row so only the new choice is marked, then reports the id to callback.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordaren.biodatamaker.R;

/** The frames of the frame picker; the current one is marked, a tap reports the frame to callback. */
public final class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameHolder> {
    public final Activity activity;
    /**
     * Drawable resource ids, one per row in this order.
     */
    public final int[] frames;
    /**
     * Compared against frame values, not positions; if the same id appears twice, both rows are
     * marked.
     */
    public int selected;
    public final AttachmentResultCallback callback;

    public FrameAdapter(Activity activity, int[] frames, int selected, AttachmentResultCallback callback) {
        this.activity = activity;
        this.frames = frames;
        this.selected = selected;
        this.callback = callback;
    }

    @NonNull
    @Override
    public FrameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FrameHolder((ImageView) LayoutInflater.from(activity).inflate(R.layout.item_frame, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FrameHolder holder, int position) {
        int frame = frames[position];
        holder.image.setImageResource(frame);
        // "#33000000" is black with alpha 0x33 out of 0xFF, about 20% opacity; every other row is
        // explicitly cleared to transparent, so a recycled view keeps no stale mark.
        holder.image.setBackgroundColor(frame == selected ? Color.parseColor("#33000000") : Color.TRANSPARENT);
        holder.image.setOnClickListener(v -> {
            selected = frame;
            // A full refresh is needed because the previously marked row, wherever it is, must
            // lose its background.
            notifyDataSetChanged();
            // Called after the redraw, so the callback sees the adapter already showing the new
            // selection.
            callback.onFrameSelected(frame);
        });
    }

    @Override
    public int getItemCount() {
        return frames.length;
    }

    public static final class FrameHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        FrameHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
