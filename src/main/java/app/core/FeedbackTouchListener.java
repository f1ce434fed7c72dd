package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.dordaren.biodatamaker.FeedBackActivity;

/**
 * FeedBackActivity's message box (kind 0) scrolls its own text: while a finger is on it, the
 * enclosing scroll view does not take the gesture.
 */
public final class FeedbackTouchListener implements View.OnTouchListener {
    public final int kind;
    public final FeedBackActivity activity;

    public FeedbackTouchListener(int kind, FeedBackActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
