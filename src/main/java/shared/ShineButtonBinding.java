package shared;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Views of the included shine_button layout (kind 5): the Continue button and its shine.
 */
public final class ShineButtonBinding {
    public final int kind;
    public final RelativeLayout btnContinue;
    public final View shine;

    public ShineButtonBinding(int kind, RelativeLayout btnContinue, View shine) {
        this.kind = kind;
        this.btnContinue = btnContinue;
        this.shine = shine;
    }
}
