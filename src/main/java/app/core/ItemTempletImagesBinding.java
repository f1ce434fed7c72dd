/*
 * Finds its two views by id in the given item view rather than receiving them, and calls J and F
 * only after both fields are set.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.dordaren.biodatamaker.R;

/** Binding of item_templet_images: one template thumbnail and its premium mark. */
public class ItemTempletImagesBinding extends ViewBehavior {
    public final ImageView thumbnail;
    public final View premiumMark;

    public ItemTempletImagesBinding(View view) {
        super(view, 0, null);
        this.thumbnail = view.findViewById(R.id.imgTemplate);
        this.premiumMark = view.findViewById(R.id.txtPremium);
        J(view);
        F();
    }
}
