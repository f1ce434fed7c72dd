package com.dordaren.biodatamaker.recyclerviewutils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import shared.SpeedySmoothScroller;

/**
 * Only smoothScrollToPosition differs from LinearLayoutManager: each call builds a new
 * SpeedySmoothScroller instead of reusing one.
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {

    // xml inflation
    public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Starts the custom smooth scroller toward the given position. */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller =
                new SpeedySmoothScroller(recyclerView.getContext(), 1);
        // The target has to be set before the scroller is handed to startSmoothScroll.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

}
