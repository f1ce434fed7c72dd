package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Posted on a picker list (R8-merged, kind = which picker): scrolls to the selected item. */
public final class ScrollRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final int kind;

    public ScrollRunnable(RecyclerView recyclerView, int position, int kind) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        recyclerView.scrollToPosition(position);
    }
}
