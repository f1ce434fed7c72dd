package shared;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * The smooth scroller SpeedyLinearLayoutManager starts for each smoothScrollToPosition call. The
 * int is the only other thing its caller gives (1); the speed it stood for is not known, so the
 * LinearSmoothScroller defaults apply.
 */
public class SpeedySmoothScroller extends LinearSmoothScroller {

    public SpeedySmoothScroller(Context context, int kind) {
        super(context);
    }
}
