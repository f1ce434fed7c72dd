/*
 * Robolectric tests for the premium screen's plan cards, the path from a purchase to premium
 * status, and the manage-subscription screen. The store is unavailable under Robolectric, so the
 * tests deliver billing answers by hand. They post a SwitchRunnable carrying plan details, call
 * PremiumPurchasesListener.onPurchasesUpdated, invoke the acknowledgement callback, and call
 * ActionDispatcher.onProductDetailsResponse. Premium status lives in the static SupportUtils
 * fields and in the Premiumstatus flag of the SessionManager preferences, which the tests read
 * back.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.dordaren.biodatamaker.subsc.ManagePremiumActivity;
import com.dordaren.biodatamaker.subsc.PremiumActivity;
import com.dordaren.biodatamaker.support.SupportUtils;
import com.facebook.login.m;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.core.ActionDispatcher;
import app.core.SwitchRunnable;
import shared.PremiumContentBinding;
import shared.PremiumPurchasesListener;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * An OK billing result shared by every simulated store answer.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
        // These statics outlive a single test in the same process, so they are reset before each
        // one.
        SupportUtils.lastUrl = "";
        SupportUtils.autoRenewing = false;
    }

    /** Home's menu starts the premium screen with no extras. */
    private static PremiumActivity open(String... booleanExtras) {
        // Each name passed in becomes a true boolean extra, for example first_open. With no names,
        // the intent carries no extras.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PremiumActivity.class);
        for (String extra : booleanExtras) {
            intent.putExtra(extra, true);
        }
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        // Runs the work posted while the screen was being set up.
        Fixtures.idle(1);
        return premium;
    }

    private static PremiumContentBinding views(PremiumActivity premium) {
        // binding.content is cast to the premium content binding to reach the plan and button
        // views.
        return (PremiumContentBinding) premium.binding.content;
    }

    private static SharedPreferences prefs() {
        // The preferences file where the app stores the Premiumstatus flag.
        return ApplicationProvider.getApplicationContext().getSharedPreferences("SessionManager", Context.MODE_PRIVATE);
    }

    /** A plan as the billing library answers the query (its JSON constructor is package-private). */
    private static ProductDetails plan(String id, String price) throws Exception {
        // Every plan shares one weekly pricing phase of 1000000 micros, and only the product id
        // and formatted price vary. Any period or per-day text the screen shows must therefore
        // come from the product id and the formatted price.
        Constructor<ProductDetails> json = ProductDetails.class.getDeclaredConstructor(String.class);
        json.setAccessible(true);
        return json.newInstance("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"title\":\"t\",\"name\":\"n\","
                + "\"description\":\"d\",\"skuDetailsToken\":\"tok\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"o\","
                + "\"basePlanId\":\"b\",\"offerTags\":[],\"pricingPhases\":[{\"priceAmountMicros\":1000000,"
                + "\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + price + "\",\"billingPeriod\":\"P1W\",\"recurrenceMode\":1}]}]}");
    }

    /** purchaseState 0 is PURCHASED, 4 is PENDING. */
    private static Purchase purchase(String productId, int state, long time) throws Exception {
        // Order id, token and signature are fixed. acknowledged is false, so the app has to
        // acknowledge the purchase before granting premium.
        return new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.dordaren.biodatamaker\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":" + time + ",\"purchaseState\":" + state + ",\"purchaseToken\":\"token-1\","
                + "\"autoRenewing\":true,\"acknowledged\":false}", "sig");
    }

    @Test
    public void billingUnavailableLeavesScreenFreeAndClosable() {
        PremiumActivity premium = open();
        // With no plan details, the spinner keeps spinning and Continue starts nothing and writes
        // no premium flag.
        assertTrue(premium.pendingPlans.isEmpty());
        assertEquals(View.VISIBLE, premium.progressBar.getVisibility());
        views(premium).shineButton.btnContinue.performClick();
        Fixtures.idle(1);
        assertNull(shadowOf(premium).getNextStartedActivity());
        assertFalse(SupportUtils.isPremium);
        assertFalse(prefs().contains("Premiumstatus"));

        // The policy link opens the in-app web view with its title.
        views(premium).managePolicy.performClick();
        Intent privacy = shadowOf(premium).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("http://apphost.example/application/biodata_maker/privacy_policy.html", privacy.getStringExtra("url"));
        assertEquals("Privacy Policy", privacy.getStringExtra("title"));
        views(premium).imgClose.performClick();
        assertTrue(premium.isFinishing());
        assertNull(shadowOf(premium).getNextStartedActivity());

        // When opened with first_open, Back goes on to Home instead of just closing.
        PremiumActivity firstOpen = open("first_open");
        firstOpen.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(firstOpen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(firstOpen.isFinishing());
        assertFalse(SupportUtils.isPremium);
    }

    @Test
    public void planDetailsFillTheThreeCards() throws Exception {
        PremiumActivity premium = open();
        // The details arrive out of order, yet the cards below are filled week, month, three
        // months.
        ArrayList<ProductDetails> details = new ArrayList<>(List.of(plan("sub_three_months", "$22.50"),
                plan("sub_week", "$1.40"), plan("sub_month", "$9.00")));
        // What the product query's answer posts.
        premium.mainHandler.post(new SwitchRunnable(4, premium, details));
        Fixtures.idle(1);
        assertEquals(View.INVISIBLE, premium.progressBar.getVisibility());
        assertEquals(View.VISIBLE, premium.planViewLayout.getVisibility());
        int[][] ids = {{R.id.plan_one, R.id.txtsubtype_one, R.id.txtsubtypename_one, R.id.tvprice_one},
                {R.id.plan_two, R.id.txtsubtype_two, R.id.txtsubtypename_two, R.id.tvprice_two},
                {R.id.plan_three, R.id.txtsubtype_three, R.id.txtsubtypename_three, R.id.tvprice_three}};
        // Per-day prices divide the formatted price by the plan's days: 1.40 / 7 = 0.20, 9.00 / 30
        // = 0.30 and 22.50 / 90 = 0.25.
        String[][] shown = {{"Weekly Plan", "$0.20 / day", "$1.40/week"}, {"Monthly Plan", "$0.30 / day", "$9.00/month"},
                {"3-Month Plan", "$0.25 / day", "$22.50/three-months"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, premium.findViewById(ids[i][0]).getVisibility());
            for (int j = 0; j < 3; j++) {
                assertEquals(shown[i][j], ((TextView) premium.findViewById(ids[i][j + 1])).getText().toString());
            }
        }
        // The first card starts out selected.
        assertEquals(R.drawable.billing_border_check, shadowOf(premium.findViewById(R.id.plan_one).getBackground()).getCreatedFromResId());

        premium.findViewById(R.id.plan_three).performClick();
        // selectedIndex is zero-based, so the third card is 2, and only that card keeps the
        // checked border.
        assertEquals(2, premium.selectedIndex);
        assertEquals(R.drawable.billing_border_check, shadowOf(premium.findViewById(R.id.plan_three).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.billing_border_uncheck, shadowOf(premium.findViewById(R.id.plan_one).getBackground()).getCreatedFromResId());
        // Continue asks the (unavailable) store: the app stays free.
        views(premium).shineButton.btnContinue.performClick();
        Fixtures.idle(1);
        assertFalse(SupportUtils.isPremium);
    }

    @Test
    public void purchaseIsAcknowledgedAndManageShowsPlanAndExpiry() throws Exception {
        // Bought on the 15th two months before the next renewal still ahead.
        Calendar renews = Calendar.getInstance();
        // Every month has a 15th, so moving the date by whole months never shifts the day. Noon
        // with zeroed minutes and seconds keeps the formatted date stable. If today is past the
        // 15th at noon, renews moves to next month's 15th.
        renews.set(Calendar.DAY_OF_MONTH, 15);
        renews.set(Calendar.HOUR_OF_DAY, 12);
        renews.set(Calendar.MINUTE, 0);
        renews.set(Calendar.SECOND, 0);
        if (renews.before(Calendar.getInstance())) {
            renews.add(Calendar.MONTH, 1);
        }
        Calendar bought = (Calendar) renews.clone();
        bought.add(Calendar.MONTH, -2);

        PremiumActivity premium = open();
        PremiumPurchasesListener listener = new PremiumPurchasesListener(premium);
        // Purchase state 4 (pending) starts nothing, and the payment layout stays hidden.
        listener.onPurchasesUpdated(OK, List.of(purchase("sub_month", 4, bought.getTimeInMillis())));
        Fixtures.idle(1);
        assertFalse(premium.purchaseInProgress);
        assertEquals(View.GONE, premium.paymentLayout.getVisibility());

        Purchase purchase = purchase("sub_month", 0, bought.getTimeInMillis());
        // A purchased state starts the in-progress state. From then on, Back only shows a toast,
        // and premium stays off until the acknowledgement arrives.
        listener.onPurchasesUpdated(OK, List.of(purchase));
        Fixtures.idle(1);
        assertTrue(premium.purchaseInProgress);
        assertEquals(View.VISIBLE, premium.progressBar.getVisibility());
        premium.onBackPressed();
        assertEquals("Please wait…", ShadowToast.getTextOfLatestToast());
        assertFalse(premium.isFinishing());
        assertFalse(SupportUtils.isPremium);

        // The store's answer to acknowledgePurchase.
        new m(9, premium, purchase).onAcknowledgePurchaseResponse(OK);
        Fixtures.idle(1);
        // After acknowledgement, premium is set both in the static field and in preferences, and
        // lastUrl holds the raw purchase JSON.
        assertTrue(SupportUtils.isPremium);
        assertTrue(prefs().getBoolean("Premiumstatus", false));
        assertEquals(purchase.getOriginalJson(), SupportUtils.lastUrl);
        assertEquals(View.VISIBLE, premium.paymentLayout.getVisibility());
        assertEquals(View.INVISIBLE, premium.mainLayout.getVisibility());
        assertFalse(premium.purchaseInProgress);

        ManagePremiumActivity manage = Robolectric.buildActivity(ManagePremiumActivity.class,
                new Intent(premium, ManagePremiumActivity.class)).setup().get();
        // The manage screen names the plan from the stored purchase before any product details
        // arrive.
        assertEquals("30-Day Premium Membership", manage.premiumTypeText.getText().toString());
        new ActionDispatcher(10, manage).onProductDetailsResponse(OK,
                QueryProductDetailsResult.create(List.of(plan("sub_month", "$9.00")), List.of()));
        // Runs posted work due within 600 ms, which covers the delayed update of the manage
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, manage.progressBar.getVisibility());
        // The renewal date is the purchase time moved forward whole months past now, formatted
        // with the default locale. It therefore equals renews.
        assertEquals("$9.00, renews on " + new SimpleDateFormat("MMM dd, yyyy").format(renews.getTime()),
                manage.premiumDescText.getText().toString());
        manage.manageSubscButton.performClick();
        // The manage button opens the store's subscription page for this product and package.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=sub_month&package=" + manage.getPackageName(),
                shadowOf(manage).getNextStartedActivity().getDataString());
    }
}
