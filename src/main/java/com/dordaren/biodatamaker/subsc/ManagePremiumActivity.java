/*
 * Shows the user's current premium subscription: onCreate inflates the layout, checks that each
 * required view exists, then wires the toolbar, two buttons and a billing connection. Purchase
 * data is read from the JSON string held in SupportUtils.lastUrl. Its productId picks the plan
 * label shown in premiumTypeText. Its purchaseTime and the productId go to computeExpiryDate,
 * which leaves a text date in expiryDate. Clicks on the navigation icon and on both buttons go to
 * ManagePremiumClickListener instances, each built with this activity and a different int.
 */
package com.dordaren.biodatamaker.subsc;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.Calendar;
import java.util.Date;

import app.core.ActivityBinding;
import shared.Api28Helper;
import app.core.BaseActivity;
import shared.ManagePremiumClickListener;
import shared.ManagePremiumContentBinding;
import app.core.ServiceFactory;
import app.core.ViewDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.viewbinding.ViewBindings;

import org.json.JSONObject;

public class ManagePremiumActivity extends BaseActivity {
    public ActivityBinding binding;
    public BillingClient billingClient;
    public ProgressBar progressBar;
    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * constructs the activity.
     */
    public final Handler mainHandler = new Handler();
    public Button contactUsButton, manageSubscButton;
    public static final int NO_FLAG = 0;
    public TextView premiumTypeText, premiumDescText;
    /**
     * Both start empty. productId changes only when the purchase JSON has that key, and expiryDate
     * only when computeExpiryDate runs to its last line.
     */
    public String productId = "", expiryDate = "";

    /**
     * Moves the purchase time forward by whole billing periods until it is no longer before now,
     * then stores the result. Example: a sub_month purchase on the 10th, checked on the 25th two
     * months later, goes +1, +2 and +3 months; only the third step is not in the past, so the
     * stored expiry is the 10th of the next month. A purchase time that is not in the past is
     * stored unchanged, even for an unknown product type, because the loop never runs.
     */
    public final void computeExpiryDate(long parchase_time, String product_type) {
        Calendar calendar;
        Date paysDate = new Date(parchase_time);
        boolean flag = true;
        calendar = Calendar.getInstance();
        calendar.setTime(paysDate);
        Date nowDate = new Date();

        // step forward one billing period at a time until the date is no longer in the past
        if (calendar.getTime().before(nowDate)) {
            flag = true;
        } else {
            flag = false;
        }
        // The flag is recomputed after each step, so the loop always ends on the first date at or
        // after the moment captured in nowDate.
        while (flag) {
            switch (product_type) {
                case "sub_week":
                    // A week is added as 168 elapsed hours, not as seven calendar days, so the
                    // clock time can move by an hour across a daylight-saving change.
                    calendar.add(Calendar.HOUR, 24 * 7);
                    break;
                case "sub_month":
                    // Calendar clamps the day to the end of the month. For example, Jan 31 plus
                    // one month gives the last day of February, and later steps continue from that
                    // clamped day.
                    calendar.add(Calendar.MONTH, 1);
                    break;
                case "sub_three_months":
                    calendar.add(Calendar.MONTH, 3);
                    break;
                // Returning here leaves expiryDate at its previous value, which is empty on first
                // use.
                default:
                    // unknown product: there is no period to add
                    return;
            }
            if (calendar.getTime().before(nowDate)) {
                flag = true;
            } else {
                flag = false;
            }
        }
        // String.valueOf on a Date uses Date.toString, the default-time-zone text form, not a
        // localized date format.
        expiryDate = String.valueOf(calendar.getTime());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 28) {
            Api28Helper.updateAttributes(getWindow().getAttributes());
        }
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent. The tree is attached only by setContentView, after every
        // required view has been found.
        View root = inflater.inflate(R.layout.activity_manage_premium, null, false);

        // id names the view reported by the outermost throw. It stays R.id.content unless the
        // toolbar lookup fails.
        int id = R.id.content;
        View content = ViewBindings.findChildViewById(root, R.id.content);
        // the first missing required view is reported with its resource name
        bindRoot:
        {
            if (content == null) {
                break bindRoot;
            }
            LinearLayout contentLayout = (LinearLayout) content;
            // childId is moved forward before each lookup, so breaking out of bindContent reports
            // the view that was being looked up.
            int childId = R.id.LLshare;
            bindContent:
            {
                // LLshare is only checked for presence and is not passed into the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(content, R.id.LLshare) == null) {
                    break bindContent;
                }
                childId = R.id.btncontactus;
                Button btnContactUs = (Button) ViewBindings.findChildViewById(content, R.id.btncontactus);
                if (btnContactUs == null) {
                    break bindContent;
                }
                childId = R.id.btnmanagesubsc;
                Button btnManageSubsc = (Button) ViewBindings.findChildViewById(content, R.id.btnmanagesubsc);
                if (btnManageSubsc == null) {
                    break bindContent;
                }
                childId = R.id.loadProducts;
                ProgressBar loadProducts = (ProgressBar) ViewBindings.findChildViewById(content, R.id.loadProducts);
                if (loadProducts == null) {
                    break bindContent;
                }
                childId = R.id.txtpremiumdesc;
                TextView txtPremiumDesc = (TextView) ViewBindings.findChildViewById(content, R.id.txtpremiumdesc);
                if (txtPremiumDesc == null) {
                    break bindContent;
                }
                childId = R.id.txtpremiumtype;
                TextView txtPremiumType = (TextView) ViewBindings.findChildViewById(content, R.id.txtpremiumtype);
                if (txtPremiumType == null) {
                    break bindContent;
                }
                ManagePremiumContentBinding contentBinding = new ManagePremiumContentBinding(contentLayout,
                        btnContactUs, btnManageSubsc, loadProducts, txtPremiumDesc, txtPremiumType);
                CoordinatorLayout coordinator = (CoordinatorLayout) root;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                if (toolbar == null) {
                    id = R.id.toolbar;
                    break bindRoot;
                }
                binding = new ActivityBinding(coordinator, contentBinding, toolbar);
                setContentView(coordinator);
                setSupportActionBar((Toolbar) binding.toolbar);
                ActionBar actionBar = getSupportActionBar();
                // setSupportActionBar has just been given a toolbar, so getSupportActionBar
                // returns that action bar here.
                actionBar.setDisplayHomeAsUpEnabled(true);
                (actionBar).setTitle("");
                ((Toolbar) binding.toolbar).setNavigationOnClickListener(new ManagePremiumClickListener(this, 0));

                LinearLayout layoutContent = (LinearLayout) ((ManagePremiumContentBinding) binding.content).rootLayout;
                progressBar = (ProgressBar) ((ManagePremiumContentBinding) binding.content).loadProducts;

                layoutContent.setVisibility(View.VISIBLE);
                BillingClient.Builder builder = BillingClient.newBuilder(this);
                builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
                builder.setListener(new ServiceFactory(20));

                billingClient = builder.build();
                // startConnection returns at once. The connection outcome goes to the
                // ViewDispatcher passed here, and purchase updates go to the ServiceFactory
                // listener set on the builder.
                billingClient.startConnection(new ViewDispatcher(19, this));

                contactUsButton = (Button) ((ManagePremiumContentBinding) binding.content).btnContactUs;
                manageSubscButton = (Button) ((ManagePremiumContentBinding) binding.content).btnManageSubsc;
                premiumTypeText = (TextView) ((ManagePremiumContentBinding) binding.content).txtPremiumType;
                premiumDescText = (TextView) ((ManagePremiumContentBinding) binding.content).txtPremiumDesc;
                JSONObject j = null;
                Long d = null;
                try {
                    // A null or non-JSON string makes this constructor throw before any field
                    // changes.
                    j = new JSONObject(SupportUtils.lastUrl);
                    if (j.has("purchaseTime"))
                        d = j.getLong("purchaseTime");
                    if (j.has("productId"))
                        productId = j.getString("productId");
                    // An unrecognised productId keeps whatever type text the layout holds, and
                    // computeExpiryDate is still called with it.
                    if (productId.equals("sub_week")) {
                        premiumTypeText.setText("7-Day Premium Membership");
                    } else if (productId.equals("sub_month")) {
                        premiumTypeText.setText("30-Day Premium Membership");
                    } else if (productId.equals("sub_three_months")) {
                        premiumTypeText.setText("3-Month Premium Membership");
                    }
                    // When purchaseTime is absent, d stays null and unboxing it throws before
                    // computeExpiryDate runs, so expiryDate keeps its value.
                    computeExpiryDate(d, productId);
                } catch (Throwable th) {
                    // missing or malformed purchase data leaves the defaults in place
                }
                contactUsButton.setOnClickListener(new ManagePremiumClickListener(this, 1));
                manageSubscButton.setOnClickListener(new ManagePremiumClickListener(this, 2));
                // Returning here skips the two throws below, which are reached only through a
                // break.
                return;
            }
            // Reached only by break bindContent, so childId names a missing child of the content
            // view.
            String childName = content.getResources().getResourceName(childId);
            throw new NullPointerException("Missing required view with ID: ".concat(childName));
        }
        // Reached when either the content view or the toolbar is missing, and id holds whichever
        // of the two failed.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
