/*
 * Makes a dialog's window transparent and as wide as its parent, with its height fitted to the
 * content.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/** Styles a dialog's window: transparent background, full width. */
public final class WindowUtils {
    public static void applyDialogWindow(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background lets the content's own shape show at the window's edges.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
