package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dordaren.biodatamaker.FeedBackActivity;

/**
 * FeedBackActivity's layout: while the keyboard covers the lower part of the screen (more than
 * 15% of it), the scroll view keeps the message box in sight.
 */
public final class FeedbackLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FeedBackActivity activity;

    public FeedbackLayoutListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        View root = activity.binding.root;
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        if (screenHeight - visible.bottom > screenHeight * 0.15) {
            activity.binding.scrollView.smoothScrollTo(0, activity.binding.feedbackInput.getBottom());
        }
    }
}
