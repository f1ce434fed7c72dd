package app.core;

import android.view.View;

/** Holder of an item_special_ads row in the Home list. */
public class AdViewHolder extends ViewHolderBase {
    public AdViewHolder(View view) {
        super(view);
    }
}
