package shared;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.dordaren.biodatamaker.subsc.PremiumActivity;

import java.util.ArrayList;

import app.core.SwitchRunnable;

/**
 * PremiumActivity's billing connection (kind 18). Once connected, the plans (productIds, "subs")
 * are queried and SwitchRunnable case 4 fills the plan cards on the main thread. Any other answer
 * (BILLING_UNAVAILABLE without the Play Store) leaves the screen as it is.
 */
public final class PremiumBillingSetupListener implements BillingClientStateListener {
    public final int kind;
    public final PremiumActivity activity;

    public PremiumBillingSetupListener(int kind, PremiumActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (Object productId : activity.productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) productId)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        activity.billingClient.queryProductDetailsAsync(params, (result, details) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                activity.mainHandler.post(new SwitchRunnable(4, activity, new ArrayList(details.getProductDetailsList())));
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
