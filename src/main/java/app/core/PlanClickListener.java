/*
 * Click handler for one plan card on the premium screen. Every card's listener shares the same
 * array of cards and the same padding values. A tap restyles the whole group before it records
 * which plan is chosen.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.subsc.PremiumActivity;

/**
 * A plan card on PremiumActivity: choosing it gives it the checked border (the others the
 * unchecked one, paddings kept) and makes it the plan that Continue buys.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final ConstraintLayout[] layouts;
    public final int paddingStart, paddingTop, paddingEnd, paddingBottom;
    public final ConstraintLayout layout;
    public final int index;

    public PlanClickListener(PremiumActivity activity, ConstraintLayout[] layouts, int paddingStart, int paddingTop,
            int paddingEnd, int paddingBottom, ConstraintLayout layout, int index) {
        this.activity = activity;
        this.layouts = layouts;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        for (ConstraintLayout card : layouts) {
            card.setBackgroundResource(card == layout ? R.drawable.billing_border_check : R.drawable.billing_border_uncheck);
            // Setting a background drawable can replace the view's padding with the drawable's
            // own. The stored paddings are therefore reapplied after each swap.
            card.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
        // Only index is recorded here; the layout reference serves just to find the checked card
        // in the loop above.
        activity.selectedIndex = index;
    }
}
