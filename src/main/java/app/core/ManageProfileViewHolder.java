package app.core;

import android.view.View;

/**
 * Holder of a Home card. It is the row's own click listener; the card and its buttons have their
 * own ItemClickListeners, so a tap on the row itself does nothing more.
 */
public class ManageProfileViewHolder extends ViewHolderBase implements View.OnClickListener {
    public ManageProfileItemBinding binding;

    public ManageProfileViewHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View view) {
    }
}
