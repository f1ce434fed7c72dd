package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.dordaren.biodatamaker.SelectFrameActivity;

/**
 * Kind 2: on large screens, once SelectFrameActivity's editor card is measured, its width is set
 * from its height to the page's 3.5:5 proportion.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final SelectFrameActivity activity;

    public PreDrawListener(int kind, SelectFrameActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        View card = ((SelectFrameBinding) activity.binding.content).editorCard;
        card.getViewTreeObserver().removeOnPreDrawListener(this);
        int height = card.getHeight();
        if (height > 0) {
            ViewGroup.LayoutParams params = card.getLayoutParams();
            params.width = Math.round(height * 3.5f / 5f);
            card.setLayoutParams(params);
        }
        return true;
    }
}
