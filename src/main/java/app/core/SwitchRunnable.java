/*
 * For kind 4, fills a PremiumActivity's subscription plan cards from a list of loaded
 * ProductDetails. It hides the progress bar and reorders the products to follow the activity's
 * productIds. It copies them into pendingPlans, then fills up to three plan layouts with a title,
 * a per-day price and the full price. Each filled card gets a PlanClickListener that receives all
 * three layouts and that card's padding and index.
 */
package app.core;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.ProductDetails;
import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.subsc.PremiumActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Runs one of several deferred calls, selected by {@code kind}, on the two captured values.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * kind picks the branch in run(): 4 fills PremiumActivity's plan cards. The first commit's
     * other kinds ran library code (ads SDKs, Crashlytics, Facebook SDK) and were removed; any
     * other kind does nothing.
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
        switch (kind) {
            case 4: {
                PremiumActivity activity = (PremiumActivity) first;
                // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE.
                activity.progressBar.setVisibility(4);
                activity.planViewLayout.setVisibility(0);
                // Put the loaded products into the order of the activity's product ids.
                ArrayList ordered = new ArrayList<>();
                ArrayList products = (ArrayList) second;
                // For each id, the first product with that id is taken, and products whose id is
                // not listed are dropped. For example, ids [a, b] with products [b, c, a] give [a,
                // b].
                for (int i = 0; i < activity.productIds.size(); i++) {
                    String productId = (String) activity.productIds.get(i);
                    for (int j = 0; j < products.size(); j++) {
                        ProductDetails product = (ProductDetails) products.get(j);
                        if (productId.equals(product.getProductId())) {
                            ordered.add(product);
                            break;
                        }
                    }
                }
                // The passed-in list is rewritten in place, so the caller's list also ends up in
                // the new order.
                products.clear();
                products.addAll(ordered);
                activity.pendingPlans.clear();
                activity.pendingPlans.addAll(products);
                // The three slots share one index across the layouts and the three view-id arrays.
                ConstraintLayout[] layouts = {(ConstraintLayout) activity.findViewById(R.id.plan_one),
                        (ConstraintLayout) activity.findViewById(R.id.plan_two),
                        (ConstraintLayout) activity.findViewById(R.id.plan_three)};
                int[] typeIds = {R.id.txtsubtype_one, R.id.txtsubtype_two, R.id.txtsubtype_three};
                int[] nameIds = {R.id.txtsubtypename_one, R.id.txtsubtypename_two, R.id.txtsubtypename_three};
                int[] priceIds = {R.id.tvprice_one, R.id.tvprice_two, R.id.tvprice_three};
                for (int i = 0; i < 3; i++) {
                    // Visibility 8 is View.GONE. Every slot starts hidden, and a slot is shown
                    // again only when its product id maps to a known plan.
                    layouts[i].setVisibility(8);
                }
                // Maps each product id to a title, a day count used for the per-day price, and a
                // suffix for the full price.
                HashMap plans = new HashMap<>();
                plans.put("sub_week", new PlanInfo("Weekly Plan", 7, "/week"));
                plans.put("sub_month", new PlanInfo("Monthly Plan", 30, "/month"));
                plans.put("sub_three_months", new PlanInfo("3-Month Plan", 90, "/three-months"));
                // At most three products are used. The slot index equals the product's position,
                // so a product with an unknown id leaves its slot hidden and later products do not
                // move up.
                int count = Math.min(products.size(), 3);
                for (int index = 0; index < count; index++) {
                    ProductDetails product = (ProductDetails) products.get(index);
                    PlanInfo plan = (PlanInfo) plans.get(product.getProductId());
                    if (plan == null) {
                        continue;
                    }
                    ConstraintLayout layout = layouts[index];
                    TextView typeView = (TextView) layout.findViewById(typeIds[index]);
                    TextView nameView = (TextView) layout.findViewById(nameIds[index]);
                    TextView priceView = (TextView) layout.findViewById(priceIds[index]);
                    layout.setVisibility(0);
                    List offers = product.getSubscriptionOfferDetails();
                    if (offers != null && !offers.isEmpty()) {
                        // The price is read from the first pricing phase of the first offer.
                        String price = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        // For a formatted price of "$4.99", currency becomes "$" and amount
                        // becomes "4.99".
                        String currency = price.replaceAll("[\\d.,\\s]", "");
                        String amount = price.replaceAll("[^\\d.]", "");
                        double value = 0.0;
                        try {
                            value = Double.parseDouble(amount);
                        } catch (NumberFormatException e) {
                            // keeps 0.0 when the price can't be parsed
                        }
                        int days = plan.days;
                        typeView.setText(plan.title);
                        // For example, 4.99 over 7 days shows "$0.71 / day". An unparsable amount
                        // shows 0.00.
                        nameView.setText(String.format("%s%.2f / day", currency, Double.valueOf(value / days)));
                        priceView.setText(price.concat(plan.suffix));
                        int paddingStart = layout.getPaddingStart();
                        int paddingTop = layout.getPaddingTop();
                        int paddingEnd = layout.getPaddingEnd();
                        int paddingBottom = layout.getPaddingBottom();
                        // Only the slot matching selectedIndex gets the checked border.
                        layout.setBackgroundResource(index == activity.selectedIndex ? R.drawable.billing_border_check
                                : R.drawable.billing_border_uncheck);
                        // setting the background resets the padding
                        layout.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
                        // The listener gets all three layouts and this slot's saved padding and
                        // index.
                        layout.setOnClickListener(new PlanClickListener(activity, layouts, paddingStart, paddingTop,
                                paddingEnd, paddingBottom, layout, index));
                    }
                }
                return;
            }
        }
    }
}
