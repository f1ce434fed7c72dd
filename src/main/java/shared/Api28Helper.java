package shared;

import android.view.WindowManager;

/**
 * API 28 and above: the window may draw into the display cutout on the short edges.
 */
public final class Api28Helper {
    public static void updateAttributes(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
