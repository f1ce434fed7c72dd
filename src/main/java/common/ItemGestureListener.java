/*
 * Gesture callback for ItemTapListener. Returning true from a single tap-up makes the detector
 * report that event as a tap.
 */
package common;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.core.TypedDelegateHolder;

/** Gesture side of ItemTapListener: a single tap-up counts as a tap. */
public final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Neither field is read here; ItemTapListener reports the taps.
     */
    public final RecyclerView recyclerView;
    public final TypedDelegateHolder listener;

    public ItemGestureListener(RecyclerView recyclerView, TypedDelegateHolder listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
