package app.core;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinAd;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.subsc.PremiumActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.json.JSONObject;

/**
 * Runs one of several deferred calls, selected by {@code kind}, on the two captured values.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * kind picks the branch in run(); any value outside 0 to 28 goes to the default branch, which
     * expects second to be a WeakReference.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object first = this.first;
        Object second = this.second;
        // Each branch casts first and second to the types it needs, so a mismatched pair fails
        // with ClassCastException when run() executes, not when the object is built.
        switch (kind) {
            case 0:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) first, (MaxAd) second);
                return;
            case 1:
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) first, (com.applovin.impl.z2) second);
                return;
            case 2:
                MediationServiceImpl.b.a((MediationServiceImpl.b) first, (MaxAd) second);
                return;
            case 3: {
                View view = (View) first;
                EditTextObserver observer = (EditTextObserver) second;
                // Once CrashGuard reports EditTextObserver as crashing, nothing runs; any
                // throwable from process is handed to CrashGuard rather than escaping run().
                if (!CrashGuard.isCrashing(EditTextObserver.class)) {
                    try {
                        // Views that are not EditText are ignored.
                        if (view instanceof EditText) {
                            observer.process(view);
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(EditTextObserver.class, e);
                    }
                }
                return;
            }
            case 4: {
                PremiumActivity activity = (PremiumActivity) first;
                // 4 is View.INVISIBLE and 0 is View.VISIBLE.
                activity.loadingView.setVisibility(4);
                activity.plansContainer.setVisibility(0);
                // Put the loaded products into the order of the activity's product ids.
                ArrayList ordered = new ArrayList<>();
                ArrayList products = (ArrayList) second;
                // Products whose id is not in productIds are dropped, and only the first product
                // per id is kept. For example, ids [sub_week, sub_month] and products [sub_month,
                // other, sub_week] give [sub_week, sub_month].
                for (int i = 0; i < activity.productIds.size(); i++) {
                    String productId = (String) activity.productIds.get(i);
                    for (int j = 0; j < products.size(); j++) {
                        BillingProduct product = (BillingProduct) products.get(j);
                        if (productId.equals(product.productId)) {
                            ordered.add(product);
                            break;
                        }
                    }
                }
                // The passed list is rewritten in place, so the caller's list also ends up in the
                // ordered form.
                products.clear();
                products.addAll(ordered);
                activity.productDetailsList.clear();
                activity.productDetailsList.addAll(products);
                ConstraintLayout[] layouts = {(ConstraintLayout) activity.findViewById(R.id.plan_one),
                        (ConstraintLayout) activity.findViewById(R.id.plan_two),
                        (ConstraintLayout) activity.findViewById(R.id.plan_three)};
                int[] typeIds = {R.id.txtsubtype_one, R.id.txtsubtype_two, R.id.txtsubtype_three};
                int[] nameIds = {R.id.txtsubtypename_one, R.id.txtsubtypename_two, R.id.txtsubtypename_three};
                int[] priceIds = {R.id.tvprice_one, R.id.tvprice_two, R.id.tvprice_three};
                // 8 is View.GONE; hiding all three slots first keeps any slot without a shown plan
                // hidden.
                for (int i = 0; i < 3; i++) {
                    layouts[i].setVisibility(8);
                }
                HashMap plans = new HashMap<>();
                plans.put("sub_week", new PlanInfo("Weekly Plan", 7, "/week"));
                plans.put("sub_month", new PlanInfo("Monthly Plan", 30, "/month"));
                plans.put("sub_three_months", new PlanInfo("3-Month Plan", 90, "/three-months"));
                // At most three plans are shown; further products are ignored.
                int count = Math.min(products.size(), 3);
                for (int index = 0; index < count; index++) {
                    BillingProduct product = (BillingProduct) products.get(index);
                    PlanInfo plan = (PlanInfo) plans.get(product.productId);
                    // An unknown product id leaves its slot hidden, and later products do not move
                    // up into it, because the slot follows the list position.
                    if (plan == null) {
                        continue;
                    }
                    ConstraintLayout layout = layouts[index];
                    TextView typeView = (TextView) layout.findViewById(typeIds[index]);
                    TextView nameView = (TextView) layout.findViewById(nameIds[index]);
                    TextView priceView = (TextView) layout.findViewById(priceIds[index]);
                    layout.setVisibility(0);
                    List offers = product.offerDetails;
                    // The slot is already visible here, but text and the click listener are only
                    // set when the product has an offer.
                    if (offers != null && !offers.isEmpty()) {
                        // The price comes from the first phase of the first offer.
                        String price = ((PricePhase) ((SubscriptionOffer) offers.get(0)).phases.phaseList.get(0)).formattedPrice;
                        // "$12.99" gives currency "$" and amount "12.99"; for the weekly plan that
                        // is 12.99 / 7 = 1.8557, shown as "$1.86 / day".
                        String currency = price.replaceAll("[\\d.,\\s]", "");
                        String amount = price.replaceAll("[^\\d.]", "");
                        double value = 0.0;
                        try {
                            // A price with no digits leaves amount empty, so the per-day value
                            // stays 0.0.
                            value = Double.parseDouble(amount);
                        } catch (NumberFormatException e) {
                            // keeps 0.0 when the price can't be parsed
                        }
                        int days = plan.days;
                        typeView.setText(plan.title);
                        // String.format uses the default locale, so the decimal separator can be a
                        // comma.
                        nameView.setText(String.format("%s%.2f / day", currency, Double.valueOf(value / days)));
                        priceView.setText(price.concat(plan.suffix));
                        // Captured before the background change so it can be restored and also
                        // handed to the click listener.
                        int paddingStart = layout.getPaddingStart();
                        int paddingTop = layout.getPaddingTop();
                        int paddingEnd = layout.getPaddingEnd();
                        int paddingBottom = layout.getPaddingBottom();
                        // Only the slot matching selectedPlanIndex gets the checked border.
                        layout.setBackgroundResource(index == activity.selectedPlanIndex ? R.drawable.billing_border_check
                                : R.drawable.billing_border_uncheck);
                        // setting the background resets the padding
                        layout.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
                        layout.setOnClickListener(new PlanClickListener(activity, layouts, paddingStart, paddingTop,
                                paddingEnd, paddingBottom, layout, index));
                    }
                }
                return;
            }
            case 5: {
                ((ProfileInstallerInitializer) first).getClass();
                // Both branches post to the main looper; API 28 and above use
                // AsyncHandlers.create.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so with the added 5000 the task starts after 5000 to
                // 5999 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask((Context) second, 3), delay + 5000);
                return;
            }
            case 6:
                ((FontLoadCallback) first).onFontRetrieved((Typeface) second);
                return;
            case 7:
                com.inmobi.media.S0.a((com.inmobi.media.S0) first, (com.inmobi.media.Yd) second);
                return;
            case 8:
                com.inmobi.media.S0.a((com.inmobi.media.S0) first, (JSONObject) second);
                return;
            case 9:
                com.inmobi.media.S0.a((Context) first, (com.inmobi.media.S0) second);
                return;
            case 10:
                com.inmobi.media.U3.a((Integer) first, (Context) second);
                return;
            case 11:
                com.inmobi.media.U3.b((WindowInsets) first, (Context) second);
                return;
            case 12: {
                Context context = (Context) second;
                com.inmobi.media.U3.a((LinkedHashMap) first, context);
                return;
            }
            case 13:
                UserMetadata.b((UserMetadata) first, (List) second);
                return;
            case 14: {
                ScreenIndexer indexer = (ScreenIndexer) first;
                IndexingTask task = (IndexingTask) second;
                // Ordinary exceptions while scheduling are logged; other throwables go to
                // CrashGuard.
                if (!CrashGuard.isCrashing(ScreenIndexer.class)) {
                    try {
                        try {
                            // Cancelling the old timer keeps only one job running. Clearing
                            // previousDigest makes the first run after rescheduling always count
                            // as changed.
                            Timer previous = indexer.indexingTimer;
                            if (previous != null) {
                                previous.cancel();
                            }
                            indexer.previousDigest = null;
                            Timer timer = new Timer();
                            // Starts at once and then repeats every 1000 ms on the Timer's own
                            // thread.
                            timer.scheduleAtFixedRate(task, 0L, 1000L);
                            indexer.indexingTimer = timer;
                        } catch (Exception e) {
                            Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(ScreenIndexer.class, e);
                    }
                }
                return;
            }
            case 15: {
                String tree = (String) first;
                ScreenIndexer indexer = (ScreenIndexer) second;
                if (!CrashGuard.isCrashing(ScreenIndexer.class)) {
                    try {
                        byte[] bytes = tree.getBytes(TextCharsets.DEFAULT);
                        // When this returns null, the content counts as changed and the request is
                        // sent on every run.
                        String digest = com.facebook.internal.K.w("MD5", bytes);
                        Date expiry = com.facebook.b.l;
                        com.facebook.b token = com.facebook.appevents.h.d();
                        // only send when the content changed since the last run
                        if (digest == null || !digest.equals(indexer.previousDigest)) {
                            String tag = ScreenIndexer.TAG;
                            indexer.processRequest(IndexRequestFactory.build(tree, token, com.facebook.y.c()), digest);
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(ScreenIndexer.class, e);
                    }
                }
                return;
            }
            case 16: {
                String key = (String) first;
                String buttonText = (String) second;
                HashSet processed = ButtonEventTracker.processedKeys;
                // Recorded with an empty float array.
                PredictionHistory.record(key, buttonText, new float[0]);
                return;
            }
            case 17:
                ((EventDispatcher) first).dispatch((PendingEvent) second);
                return;
            case 18:
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a) first, (MotionEvent) second);
                return;
            case 19:
                com.applovin.impl.adview.a.t((com.applovin.impl.adview.a) first, (WebView) second);
                return;
            case 20:
                com.applovin.impl.adview.a.p((com.applovin.impl.adview.a) first, (AppLovinAd) second);
                return;
            case 21:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) first, (AppLovinNativeAdImpl) second);
                return;
            case 22:
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) first, (com.applovin.impl.z2) second);
                return;
            case 23:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) first, (com.applovin.impl.z2) second);
                return;
            case 24:
                com.inmobi.media.c1.a((com.inmobi.media.c1) first, (ApplicationExitInfo) second);
                return;
            case 25:
                com.applovin.impl.c4.e((com.applovin.impl.c4) first, (WebView) second);
                return;
            case 26:
                com.applovin.impl.c4.b((com.applovin.impl.c4) first, (String) second);
                return;
            case 27:
                com.inmobi.media.c8.a((com.inmobi.media.c8) first, (com.inmobi.media.Xe) second);
                return;
            case 28: {
                MaxErrorImpl error = (MaxErrorImpl) second;
                com.applovin.impl.d6.h((com.applovin.impl.d6) first, error);
                return;
            }
            default: {
                WeakReference reference = (WeakReference) second;
                com.applovin.impl.d8.a((com.applovin.impl.d8) first, reference);
                return;
            }
        }
    }
}
