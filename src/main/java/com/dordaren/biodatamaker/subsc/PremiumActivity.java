/*
 * Runs the subscription purchase screen. onCreate sets up back handling and immersive full-screen
 * flags, checks every required view, starts a shine animation and a looping Lottie animation,
 * shows one plan card per product id, and opens a billing connection. Billing events come back
 * through PremiumPurchasesListener and PremiumBillingSetupListener, each built with this activity.
 * onResume re-queries owned subscriptions each time the screen returns. handlePurchase switches
 * the screen to a progress state, sets purchaseInProgress and acknowledges the purchase token.
 * While that flag holds, onBackAction refuses to leave, and every exit ends the billing connection
 * before navigating.
 */
package com.dordaren.biodatamaker.subsc;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.facebook.login.m;
import com.dordaren.biodatamaker.HomeActivity;
import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.SplashActivity;
import com.dordaren.biodatamaker.WebViewActivity;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.ActivityBinding;
import shared.AnimationHelper;
import shared.Api28Helper;
import shared.Api33Helper;
import shared.BackInvokedHandler;
import shared.BackPressedHandler;
import app.core.BaseActivity;
import shared.PremiumBillingSetupListener;
import shared.PremiumClickListener;
import shared.PremiumContentBinding;
import shared.PremiumPurchasesListener;
import shared.ShineAnimationListener;
import shared.ShineButtonBinding;
import shared.SystemUiVisibilityListener;
import androidx.viewbinding.ViewBindings;

public class PremiumActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built in onCreate and used by onResume, handlePurchase and onBackAction. Because onResume
     * runs after onCreate, the client already exists when it is first queried.
     */
    public BillingClient billingClient;
    /**
     * Set by handlePurchase; while true, onBackAction shows a wait message instead of
     * navigating.
     */
    public boolean purchaseInProgress;
    /**
     * Assigned in onCreate with the no-argument constructor, so it uses the looper of the thread
     * running onCreate.
     */
    public Handler mainHandler;
    public LinearLayout planViewLayout;
    public LinearLayout paymentLayout;
    public LottieAnimationView animationView;
    /**
     * Starts at 0, the first index.
     */
    public int selectedIndex = 0;
    public ConstraintLayout mainLayout;
    public AnimationHelper animationHelper;
    public TextView policyLink, termsLink;
    public ActivityBinding binding;
    public ProgressBar progressBar;
    /**
     * Raw lists created in onCreate. productIds receives sub_week, sub_month and sub_three_months
     * in that order, and pendingPlans starts empty.
     */
    public ArrayList pendingPlans, productIds;
    public View shineView;
    /**
     * A boxed Boolean that defaults to false. It is replaced only when the launching intent
     * carries a first_open extra, and it is unboxed in onBackAction.
     */
    public Boolean firstOpen = false;
    public ImageView closeButton;
    public static final int DEFAULT_STATE = 0;

    /**
     * Dispatches by view id. btncontinues starts SplashActivity with the MAIN action without
     * finishing this screen. imgclose takes the same path as the back button. The policy and terms
     * links open WebViewActivity with url and title extras. Any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btncontinues:
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setAction("android.intent.action.MAIN");
                startActivity(intent);
                return;
            case R.id.imgclose:
                onBackAction();
                return;
            case R.id.managepolicy:
                Intent intentPrivacy = new Intent(this, WebViewActivity.class);
                intentPrivacy.putExtra("url", "http://apphost.example/application/biodata_maker/privacy_policy.html");
                intentPrivacy.putExtra("title", "Privacy Policy");
                startActivity(intentPrivacy);
                return;
            case R.id.manageterms:
                Intent intentTerms = new Intent(this, WebViewActivity.class);
                intentTerms.putExtra("url", "http://apphost.example/application/biodata_maker/terms.html");
                intentTerms.putExtra("title", "Terms of Use");
                startActivity(intentTerms);
                return;
            default:
                return;
        }
    }

    /**
     * Runs on every resume, including the one right after onCreate. It asks for purchases of type
     * subs and reports them to a new PremiumPurchasesListener, the same listener type the builder
     * uses for purchase updates.
     */
    @Override
    public final void onResume() {
        super.onResume();
        QueryPurchasesParams.Builder queryBuilder = QueryPurchasesParams.newBuilder();
        queryBuilder.setProductType("subs");
        billingClient.queryPurchasesAsync(queryBuilder.build(), new PremiumPurchasesListener(this));
    }

    /**
     * Shared exit path for the close icon and, through the registered back handlers, the system
     * back gesture. Example: opened with a from_splash extra, it starts HomeActivity and finishes.
     * Opened without either flag by a non-premium user, it just finishes. Opened that way by a
     * premium user, it starts SplashActivity and leaves this activity on the stack.
     */
    @Override
    public final void onBackAction() {
        // Checked before endConnection, so a blocked back press keeps the billing connection open
        // for the pending acknowledgement.
        if (purchaseInProgress) {
            Toast.makeText(this, "" + getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
            return;
        }
        // Ended on every path past the wait check, including the one that leaves this activity
        // running beneath SplashActivity.
        billingClient.endConnection();
        // Either first_open set to true or a from_splash extra sends the user to HomeActivity
        // instead of returning to the previous screen.
        if (!firstOpen && !getIntent().hasExtra("from_splash")) {
            if (!SupportUtils.isPremium) {
                finish();
                return;
            } else {
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setAction("android.intent.action.MAIN");
                startActivity(intent);
                return;
            }
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Contains the super.onCreate call, so onCreate must call it first and only once. On API 33
     * and above the back callback goes through the OnBackInvokedDispatcher and the method returns
     * early. Below that it goes through the OnBackPressedDispatcher, so exactly one of the two
     * mechanisms is registered.
     */
    public final void initBackHandling(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 33) {
            Api33Helper.registerBackCallback(getOnBackInvokedDispatcher(), new BackInvokedHandler(2, this));
            return;
        }
        getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler(this, 2));
    }

    /**
     * Hides the plan list and the payment-done layout, shows the progress bar inside the main
     * layout, and sets purchaseInProgress so back presses are held off. It then builds
     * acknowledgement params from the purchase token and hands them to the billing client together
     * with a callback built from this activity and the purchase.
     */
    public final void handlePurchase(Purchase purchase) {
        planViewLayout.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        paymentLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        // Set before the token check, so the wait message applies from the moment the screen
        // switches to the progress state.
        purchaseInProgress = true;
        String token = purchase.getPurchaseToken();
        if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        AcknowledgePurchaseParams obj = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        billingClient.acknowledgePurchase(obj, new m(9, this, purchase));
    }

    /**
     * initBackHandling runs first because it holds the super.onCreate call, which must precede the
     * window and content setup below.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initBackHandling(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 28) {
            Api28Helper.updateAttributes(getWindow().getAttributes());
        }
        // Lays content out behind the status and navigation bars and hides both. The sticky
        // immersive flag makes a swipe show the bars only briefly instead of clearing the hidden
        // state.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        final View decorView = getWindow().getDecorView();
        // The listener is given the decor view so it can act on system UI visibility changes on
        // that same view.
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView));
        LayoutInflater from = getLayoutInflater();
        View root = from.inflate(R.layout.activity_premium, null, false);

        int id = R.id.content;
        View content = ViewBindings.findChildViewById(root, R.id.content);
        // the first missing required view is reported with its resource name
        bindRoot:
        {
            if (content == null) {
                break bindRoot;
            }
            // childId is updated before each lookup in the content view, so breaking out of
            // bindContent reports the view that was missing.
            int childId = R.id.LLpolicy;
            bindContent:
            {
                // LLpolicy, bannerImage, the dec_ text views, and later subTitle, textView4, title
                // and the price and subtype texts are only checked for presence and are not stored
                // in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(content, R.id.LLpolicy) == null) {
                    break bindContent;
                }
                childId = R.id.animation;
                LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(content, R.id.animation);
                if (lottie == null) {
                    break bindContent;
                }
                childId = R.id.bannerImage;
                if ((ImageView) ViewBindings.findChildViewById(content, R.id.bannerImage) == null) {
                    break bindContent;
                }
                childId = R.id.btncontinues;
                Button btnContinues = (Button) ViewBindings.findChildViewById(content, R.id.btncontinues);
                if (btnContinues == null) {
                    break bindContent;
                }
                childId = R.id.dec_four;
                if ((TextView) ViewBindings.findChildViewById(content, R.id.dec_four) == null) {
                    break bindContent;
                }
                childId = R.id.dec_one;
                if ((TextView) ViewBindings.findChildViewById(content, R.id.dec_one) == null) {
                    break bindContent;
                }
                childId = R.id.dec_three;
                if ((TextView) ViewBindings.findChildViewById(content, R.id.dec_three) == null) {
                    break bindContent;
                }
                childId = R.id.dec_two;
                if ((TextView) ViewBindings.findChildViewById(content, R.id.dec_two) == null) {
                    break bindContent;
                }
                childId = R.id.imgclose;
                ImageView imgClose = (ImageView) ViewBindings.findChildViewById(content, R.id.imgclose);
                if (imgClose == null) {
                    break bindContent;
                }
                childId = R.id.loadProducts;
                ProgressBar loadProducts = (ProgressBar) ViewBindings.findChildViewById(content, R.id.loadProducts);
                if (loadProducts == null) {
                    break bindContent;
                }
                childId = R.id.main;
                ConstraintLayout main = (ConstraintLayout) ViewBindings.findChildViewById(content, R.id.main);
                if (main == null) {
                    break bindContent;
                }
                childId = R.id.managepolicy;
                TextView managePolicy = (TextView) ViewBindings.findChildViewById(content, R.id.managepolicy);
                if (managePolicy == null) {
                    break bindContent;
                }
                childId = R.id.manageterms;
                TextView manageTerms = (TextView) ViewBindings.findChildViewById(content, R.id.manageterms);
                if (manageTerms == null) {
                    break bindContent;
                }
                childId = R.id.paymentdoness;
                LinearLayout paymentDone = (LinearLayout) ViewBindings.findChildViewById(content, R.id.paymentdoness);
                if (paymentDone == null) {
                    break bindContent;
                }
                childId = R.id.plan_one;
                ConstraintLayout planOne = (ConstraintLayout) ViewBindings.findChildViewById(content, R.id.plan_one);
                if (planOne == null) {
                    break bindContent;
                }
                childId = R.id.plan_three;
                ConstraintLayout planThree = (ConstraintLayout) ViewBindings.findChildViewById(content, R.id.plan_three);
                if (planThree == null) {
                    break bindContent;
                }
                childId = R.id.plan_two;
                ConstraintLayout planTwo = (ConstraintLayout) ViewBindings.findChildViewById(content, R.id.plan_two);
                if (planTwo == null) {
                    break bindContent;
                }
                childId = R.id.planView;
                LinearLayout planView = (LinearLayout) ViewBindings.findChildViewById(content, R.id.planView);
                if (planView == null) {
                    break bindContent;
                }
                childId = R.id.shine_button;
                View shineButton = ViewBindings.findChildViewById(content, R.id.shine_button);
                if (shineButton == null) {
                    break bindContent;
                }
                // shineChildId tracks lookups inside the included shine_button view. A miss there
                // is reported through shineButton's resources, separately from childId.
                int shineChildId = R.id.btnContinue;
                bindShine:
                {
                    RelativeLayout btnContinue = (RelativeLayout) ViewBindings.findChildViewById(shineButton, R.id.btnContinue);
                    if (btnContinue == null) {
                        break bindShine;
                    }
                    shineChildId = R.id.shine;
                    View shineChild = ViewBindings.findChildViewById(shineButton, R.id.shine);
                    if (shineChild == null) {
                        break bindShine;
                    }
                    ConstraintLayout shineLayout = (ConstraintLayout) shineButton;
                    ShineButtonBinding shineBinding = new ShineButtonBinding(5, btnContinue, shineChild);
                    // These checks sit inside bindShine, but they break out of bindContent, so a
                    // miss is reported by content id and not by shine id.
                    childId = R.id.subTitle;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.subTitle) == null) {
                        break bindContent;
                    }
                    childId = R.id.textView4;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.textView4) == null) {
                        break bindContent;
                    }
                    childId = R.id.title;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.title) == null) {
                        break bindContent;
                    }
                    childId = R.id.tvprice_one;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.tvprice_one) == null) {
                        break bindContent;
                    }
                    childId = R.id.tvprice_three;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.tvprice_three) == null) {
                        break bindContent;
                    }
                    childId = R.id.tvprice_two;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.tvprice_two) == null) {
                        break bindContent;
                    }
                    childId = R.id.txtsubtype_one;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.txtsubtype_one) == null) {
                        break bindContent;
                    }
                    childId = R.id.txtsubtype_three;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.txtsubtype_three) == null) {
                        break bindContent;
                    }
                    childId = R.id.txtsubtype_two;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.txtsubtype_two) == null) {
                        break bindContent;
                    }
                    childId = R.id.txtsubtypename_one;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.txtsubtypename_one) == null) {
                        break bindContent;
                    }
                    childId = R.id.txtsubtypename_three;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.txtsubtypename_three) == null) {
                        break bindContent;
                    }
                    childId = R.id.txtsubtypename_two;
                    if ((TextView) ViewBindings.findChildViewById(content, R.id.txtsubtypename_two) == null) {
                        break bindContent;
                    }
                    RelativeLayout contentLayout = (RelativeLayout) content;
                    PremiumContentBinding contentBinding = new PremiumContentBinding(lottie, btnContinues, imgClose,
                            loadProducts, main, managePolicy, manageTerms, paymentDone, planOne, planThree, planTwo,
                            planView, shineBinding);
                    // Switched just before the toolbar lookup, so a missing content view earlier
                    // is still reported as R.id.content.
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                    if (toolbar == null) {
                        break bindRoot;
                    }
                    CoordinatorLayout coordinator = (CoordinatorLayout) root;
                    binding = new ActivityBinding(coordinator, contentBinding, toolbar);
                    setContentView(coordinator);
                    setSupportActionBar((Toolbar) binding.toolbar);

                    View shine = (View) ((ShineButtonBinding) ((PremiumContentBinding) binding.content).shineButton).shine;
                    shineView = shine;
                    // startAnimation only schedules the animation for the next draw, so the
                    // listener attached on the following lines still receives its callbacks.
                    final Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_right);
                    shineView.startAnimation(animation);
                    animation.setAnimationListener(new ShineAnimationListener(this, animation));
                    animationHelper = new AnimationHelper(11);
                    ((Toolbar) binding.toolbar).setNavigationOnClickListener(new PremiumClickListener(this, 0));
                    Bundle bundleExtra = getIntent().getExtras();
                    // Read only when the key exists. Otherwise firstOpen keeps its false default,
                    // which getBoolean's false fallback also matches.
                    if (bundleExtra != null && bundleExtra.containsKey("first_open")) {
                        firstOpen = getIntent().getExtras().getBoolean("first_open", false);
                    }

                    animationView = (LottieAnimationView) ((PremiumContentBinding) binding.content).animation;
                    animationView.playAnimation();
                    LottieAnimationView lottieAnimationView = animationView;
                    // A repeat count of -1 is Lottie's infinite value, so the animation started
                    // above loops until the view is gone.
                    lottieAnimationView.setRepeatCount(-1);
                    ((Button) ((PremiumContentBinding) binding.content).btnContinues).setOnClickListener(this);
                    paymentLayout = ((PremiumContentBinding) binding.content).paymentDone;
                    mainLayout = ((PremiumContentBinding) binding.content).main;

                    productIds = new ArrayList();
                    pendingPlans = new ArrayList();
                    progressBar = (ProgressBar) ((PremiumContentBinding) binding.content).loadProducts;
                    planViewLayout = ((PremiumContentBinding) binding.content).planView;
                    // The split always yields three ids, so the else branch runs and all three
                    // plan cards are shown. For example, a two-id string such as
                    // sub_week,sub_month would show plan one and plan two and hide plan three.
                    List asList = Arrays.asList(("sub_week" + "," + "sub_month" + "," + "sub_three_months").split(","));
                    if (asList.size() == 1) {
                        ((ConstraintLayout) ((PremiumContentBinding) binding.content).planOne).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) ((PremiumContentBinding) binding.content).planTwo).setVisibility(View.GONE);
                        ((ConstraintLayout) ((PremiumContentBinding) binding.content).planThree).setVisibility(View.GONE);
                    } else if (asList.size() == 2) {
                        ((ConstraintLayout) ((PremiumContentBinding) binding.content).planTwo).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) ((PremiumContentBinding) binding.content).planOne).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) ((PremiumContentBinding) binding.content).planThree).setVisibility(View.GONE);
                    } else {
                        ((ConstraintLayout) ((PremiumContentBinding) binding.content).planThree).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) ((PremiumContentBinding) binding.content).planTwo).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) ((PremiumContentBinding) binding.content).planOne).setVisibility(View.VISIBLE);
                    }
                    // Copies the ids in list order, so index 0 is sub_week, index 1 is sub_month
                    // and index 2 is sub_three_months.
                    for (int li = 0; li < asList.size(); li++) {
                        productIds.add((String) asList.get(li));
                    }
                    mainHandler = new Handler();
                    BillingClient.Builder builder = BillingClient.newBuilder(this);
                    builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
                    builder.setListener(new PremiumPurchasesListener(this));
                    billingClient = builder.build();
                    // startConnection returns at once. The setup result arrives later through
                    // PremiumBillingSetupListener, and purchase updates arrive through the
                    // listener set on the builder two lines above.
                    billingClient.startConnection(new PremiumBillingSetupListener(18, this));

                    ((RelativeLayout) ((ShineButtonBinding) ((PremiumContentBinding) binding.content).shineButton).btnContinue)
                            .setOnClickListener(new PremiumClickListener(this, 1));
                    policyLink = (TextView) ((PremiumContentBinding) binding.content).managePolicy;
                    termsLink = ((PremiumContentBinding) binding.content).manageTerms;
                    closeButton = (ImageView) ((PremiumContentBinding) binding.content).imgClose;
                    // OR-ing in the underline flag keeps the paint flags the text views already
                    // had, such as anti-aliasing.
                    policyLink.setPaintFlags(policyLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    termsLink.setPaintFlags(termsLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                    policyLink.setOnClickListener(this);
                    termsLink.setOnClickListener(this);

                    // The close icon goes through onClick, which routes it to onBackAction.
                    closeButton.setOnClickListener(this);
                    // Returning here skips the three throws below, which are reached only through
                    // a labelled break.
                    return;
                }
                // Reached only by break bindShine, when btnContinue or shine is missing inside
                // shine_button.
                String shineName = shineButton.getResources().getResourceName(shineChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(shineName));
            }
            String childName = content.getResources().getResourceName(childId);
            throw new NullPointerException("Missing required view with ID: ".concat(childName));
        }
        // Reached when either the content view or the toolbar is missing from the root layout.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
