package app.core;

import android.view.View;

/**
 * Base for view holders; the item view goes straight to the superclass.
 */
public abstract class ViewHolderBase extends androidx.recyclerview.widget.g {
    public ViewHolderBase(View view) {
        super(view);
    }
}
