package app.core;

import android.view.View;

/** Binding of cropimage_activity, a layout with no bound views. */
public class CropimageActivityBinding extends ViewBehavior {

    public CropimageActivityBinding(View view) {
        super(view, 0, null);
        J(view);
        F();
    }
}
