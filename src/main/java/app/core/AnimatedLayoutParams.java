/*
 * LinearLayout layout params that also carry, per child, an animation spec, an interpolator and a
 * slot index. Every constructor only forwards to the matching LinearLayout.LayoutParams
 * constructor, so the extra fields start as null or 0 until set directly.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class AnimatedLayoutParams extends LinearLayout.LayoutParams {
    public ActivityBinding animationSpec;
    public Interpolator interpolator;
    public int slotIndex;

    public AnimatedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public AnimatedLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public AnimatedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public AnimatedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AnimatedLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
