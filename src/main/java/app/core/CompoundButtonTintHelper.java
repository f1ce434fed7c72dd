/*
 * Static pass-throughs that read and set a CompoundButton's button tint list and tint mode
 * directly on the widget. The class is abstract and holds only static methods, so it is used
 * without an instance.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

public abstract class CompoundButtonTintHelper {

    public static void setButtonTint(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }

    public static PorterDuff.Mode getButtonTintMode(CompoundButton button) {
        return button.getButtonTintMode();
    }

    public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
        button.setButtonTintMode(tintMode);
    }

    public static ColorStateList getButtonTint(CompoundButton button) {
        return button.getButtonTintList();
    }
}
