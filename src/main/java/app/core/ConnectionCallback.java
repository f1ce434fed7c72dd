package app.core;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dordaren.biodatamaker.support.SupportUtils;

/**
 * The launch-time subscription re-check (MyApplication): once billing is set up, the user's
 * subscription purchases are queried and the premium flag follows them. A purchase only counts
 * once it is PURCHASED; when billing is unavailable nothing changes.
 */
public class ConnectionCallback implements BillingClientStateListener {
    public final int kind;
    public final BillingClient client;

    public ConnectionCallback(int kind, BillingClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        client.queryPurchasesAsync(params, (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            boolean premium = false;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    premium = true;
                }
            }
            SupportUtils.isPremium = premium;
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
