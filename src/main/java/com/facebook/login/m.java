package com.facebook.login;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.dordaren.biodatamaker.subsc.PremiumActivity;

import app.core.DispatchRunnable;

/**
 * The app's merged listener (not the Facebook SDK). Kind 9: the answer to PremiumActivity's
 * acknowledgePurchase (first = the activity, second = the purchase). Once acknowledged,
 * DispatchRunnable case 12 makes the app premium on the main thread.
 */
public final class m implements AcknowledgePurchaseResponseListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public m(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            PremiumActivity activity = (PremiumActivity) first;
            activity.mainHandler.post(new DispatchRunnable(12, second, activity));
        }
    }
}
