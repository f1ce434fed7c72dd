package app.core;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The purchases listener of the billing clients MyApplication (kind 21) builds at launch to
 * re-check the subscription and ManagePremiumActivity (kind 20) builds to show it. Those clients
 * start no purchase, so there is nothing to handle here.
 */
public class ServiceFactory implements PurchasesUpdatedListener {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
