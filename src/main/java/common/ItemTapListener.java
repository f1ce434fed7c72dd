/*
 * Watches touches on a RecyclerView without taking them over. When its gesture detector reports a
 * tap over a child, it passes the child and the child's adapter position to listener.
 */
package common;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.TypedDelegateHolder;

/** Reports a single tap on a list item to listener with the item's position. */
public final class ItemTapListener implements RecyclerView.OnItemTouchListener {
    public TypedDelegateHolder listener;
    /**
     * Must be set before the first touch over a child while listener is set, because it is used
     * only in that case.
     */
    public GestureDetector detector;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        // The detector is fed only events over a child while a listener is set. Touches outside
        // any item never reach it.
        if (child != null && listener != null && detector.onTouchEvent(event)) {
            listener.onItemTap(child, recyclerView.getChildAdapterPosition(child));
        }
        // Always returns false, so the list still scrolls and the items still get their own
        // clicks.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
