/*
 * Holds direct references to the views of a content screen, so callers reach them without a
 * lookup: four RelativeLayouts named for the top, bottom, left and right sides, a LinearLayout
 * container, a RecyclerView and a title TextView. The constructor passes the root view and binding
 * component to ViewBehavior with 0 as the middle argument, then stores each view reference once.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentLayoutBinding extends ViewBehavior {

    public final RelativeLayout topLayout;

    public final RelativeLayout bottomLayout;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final LinearLayout containerLayout;

    public final RecyclerView recyclerView;

    public final TextView titleView;



    /** @noinspection deprecation*/
    public ContentLayoutBinding(DataBindingComponent bindingComponent, View view, RelativeLayout topLayout,
                                   RelativeLayout bottomLayout, RelativeLayout leftLayout, RelativeLayout rightLayout,
                                   LinearLayout containerLayout, RecyclerView recyclerView, TextView titleView) {
        // ViewBehavior is set up from the root view before any field is assigned, and each final
        // field keeps its view for the life of the binding.
        super(view, 0, bindingComponent);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
