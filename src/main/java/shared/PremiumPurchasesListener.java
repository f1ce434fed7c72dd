package shared;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dordaren.biodatamaker.subsc.PremiumActivity;

import java.util.List;

/**
 * PremiumActivity's purchases: the updates of its billing client and the answer to the query in
 * onResume. A bought plan that is not acknowledged yet goes to handlePurchase.
 */
public final class PremiumPurchasesListener implements PurchasesUpdatedListener, PurchasesResponseListener {
    public final PremiumActivity activity;

    public PremiumPurchasesListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        onQueryPurchasesResponse(billingResult, purchases);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                activity.handlePurchase(purchase);
            }
        }
    }
}
