package com.facebook;

import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.dordaren.biodatamaker.subsc.ManagePremiumActivity;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;

/**
 * The app's merged runnable (not the Facebook SDK). ManagePremiumActivity, once the details of
 * the bought plan have arrived (ActionDispatcher kind 10): the progress hides and the description
 * shows the plan's price and its next renewal date (expiryDate).
 */
public final class E implements Runnable {
    public final ManagePremiumActivity activity;
    public final ArrayList list;

    public E(ManagePremiumActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        ProductDetails details = (ProductDetails) list.get(0);
        String price = details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        activity.progressBar.setVisibility(View.GONE);
        activity.premiumDescText.setText(price + ", renews on " + SupportUtils.formatDate(activity.expiryDate));
    }
}
