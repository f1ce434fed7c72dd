/*
 * Gathers the six views of the manage-premium content into one object that ManagePremiumActivity
 * fills by hand and then reads: the buttons get their click listeners, the progress bar and the
 * two texts show the plan's state.
 */
package shared;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of activity_manage_premium's content, bound by hand in ManagePremiumActivity.
 */
public final class ManagePremiumContentBinding {
    public final LinearLayout rootLayout;
    public final Button btnContactUs;
    public final Button btnManageSubsc;
    public final ProgressBar loadProducts;
    public final TextView txtPremiumDesc;
    public final TextView txtPremiumType;

    /**
     * Only stores the references it is given; nothing here checks them for null.
     */
    public ManagePremiumContentBinding(LinearLayout rootLayout, Button btnContactUs, Button btnManageSubsc,
            ProgressBar loadProducts, TextView txtPremiumDesc, TextView txtPremiumType) {
        this.rootLayout = rootLayout;
        this.btnContactUs = btnContactUs;
        this.btnManageSubsc = btnManageSubsc;
        this.loadProducts = loadProducts;
        this.txtPremiumDesc = txtPremiumDesc;
        this.txtPremiumType = txtPremiumType;
    }
}
