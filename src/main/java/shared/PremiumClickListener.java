/*
 * Turns a tap on the premium screen into either the activity's back hook or a purchase. The
 * purchase reads two pieces of activity state, the loaded plan list and the selected index, and
 * hands one product with one offer token to the activity's billing client.
 */
package shared;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.dordaren.biodatamaker.subsc.PremiumActivity;

import java.util.Collections;

/**
 * PremiumActivity's clicks. Kind 0: the toolbar's navigation goes back. Kind 1: Continue buys the
 * selected plan (its first offer) through the billing flow; with no plans loaded it does nothing.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int kind;

    public PremiumClickListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackAction();
            return;
        }
        // Guards the get below: with an empty list, as before the plans arrive, even index 0
        // returns here instead of throwing.
        if (activity.selectedIndex >= activity.pendingPlans.size()) {
            return;
        }
        ProductDetails details = (ProductDetails) activity.pendingPlans.get(activity.selectedIndex);
        // Only the first subscription offer of the plan is used, and its token names that offer in
        // the purchase.
        String offerToken = details.getSubscriptionOfferDetails().get(0).getOfferToken();
        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details).setOfferToken(offerToken).build();
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams)).build();
        // The result of the purchase does not come back here; it reaches the billing client's
        // purchases listener.
        activity.billingClient.launchBillingFlow(activity, params);
    }
}
