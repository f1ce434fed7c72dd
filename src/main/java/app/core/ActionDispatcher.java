/*
 * Routes callbacks to the screen held as payload, choosing the branch by an int kind fixed at
 * construction. For activity results, an edited BioDataModel that comes back from another screen
 * replaces one entry in the payload screen's list, and only that row is redrawn. For billing,
 * non-empty product details are handed to the premium screen through its handler after a delay.
 * For frame and colour picks, the frame screen's frame view is updated, and static flags on that
 * screen are set. The payload's runtime type must match the kind, because every method casts it
 * without checking.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dordaren.biodatamaker.MakeBioDataThreeActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyFiveActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyFourActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentySixActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyThreeActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyTwoActivity;
import com.dordaren.biodatamaker.MakeBioDataTwoActivity;
import com.dordaren.biodatamaker.subsc.ManagePremiumActivity;

import java.util.ArrayList;

/**
 * One instance serves one kind. The class implements both callback interfaces, but each method
 * casts payload to one specific screen, so only the method that fits the kind may be invoked.
 */
public final class ActionDispatcher
        implements ActivityResultCallback<ActivityResult>,
        com.android.billingclient.api.ProductDetailsResponseListener {

    /**
     * Selects the branch in onActivityResult. Kinds 10 and 14 are served by the other methods
     * instead.
     */
    public final int actionId;
    /**
     * The screen that results are written back into. If it is not the type the chosen branch
     * expects, the cast throws ClassCastException.
     */
    public final Object payload;

    public ActionDispatcher(int i, Object obj) {
        this.actionId = i;
        this.payload = obj;
    }

    /**
     * Kind 14 (payload SelectFrameActivity): a frame picked in the frame sheet is shown over the
     * photo in the current colour, the photo is inset as for a saved frame, and the page is marked
     * changed.
     */
    public void onFrameSelected(int frame) {
        com.dordaren.biodatamaker.SelectFrameActivity activity = (com.dordaren.biodatamaker.SelectFrameActivity) this.payload;
        SelectFrameBinding views = (SelectFrameBinding) activity.binding.content;
        activity.selectedFrame = frame;
        // hasFrame and hasChanges are static, so every instance of the frame screen shares them.
        com.dordaren.biodatamaker.SelectFrameActivity.hasFrame = true;
        com.dordaren.biodatamaker.SelectFrameActivity.hasChanges = true;
        views.frameView.setVisibility(android.view.View.VISIBLE);
        // The int is loaded as a resource id, and fitCenter scales it to fit inside frameView
        // while keeping its aspect ratio.
        com.bumptech.glide.Glide.with(activity).load(frame)
                .apply(new com.bumptech.glide.request.RequestOptions().fitCenter()).into(views.frameView);
        // SRC_IN keeps the frame's alpha shape but draws it entirely in selectedColor. It is
        // applied again here so a newly picked frame takes the colour already chosen.
        views.frameView.setColorFilter(activity.selectedColor, android.graphics.PorterDuff.Mode.SRC_IN);
        // The inset is 30 dp on large screens and 20 dp otherwise, converted to pixels. For
        // example, at density 2.0 it becomes 60 or 40 px, which pulls the photo inside the frame
        // on all four sides.
        int padding = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP,
                com.dordaren.biodatamaker.support.SupportUtils.isLargeScreen(activity) ? 30 : 20, activity.getResources().getDisplayMetrics());
        views.photoView.setPadding(padding, padding, padding, padding);
    }

    /** Kind 14: a colour picked in the colour dialog tints the frame; the page is marked changed. */
    public void onColorSelected(int color) {
        com.dordaren.biodatamaker.SelectFrameActivity activity = (com.dordaren.biodatamaker.SelectFrameActivity) this.payload;
        // Stored so that a frame picked later in onFrameSelected is tinted with this colour.
        activity.selectedColor = color;
        com.dordaren.biodatamaker.SelectFrameActivity.hasChanges = true;
        ((SelectFrameBinding) activity.binding.content).frameView.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, com.android.billingclient.api.QueryProductDetailsResult productDetailsResult) {
        // Kind 10: ManagePremiumActivity's plan details.
        ArrayList list = new ArrayList(productDetailsResult.getProductDetailsList());
        int i = ManagePremiumActivity.NO_FLAG;
        ManagePremiumActivity activity = (ManagePremiumActivity) this.payload;
        activity.getClass();
        // With no product details, nothing is posted and the premium screen is left as it is.
        if (list.size() > 0) {
            com.facebook.E runnable = new com.facebook.E(activity, list);
            // Posting to mainHandler makes the work run on that handler's looper about 500 ms
            // later, rather than inside the billing callback.
            activity.mainHandler.postDelayed(runnable, 500L);
        }
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        Object bundle = this.payload;
        int i = this.actionId;

        // Every branch takes the same steps for a different screen. It ignores any result code
        // other than RESULT_OK and any result without an Intent. It then reads the edited model
        // under "model" and its index under "position", replaces that list entry and rebinds that
        // one row.
        switch (i) {
            case 0:
                MakeBioDataThreeActivity activity = (MakeBioDataThreeActivity) bundle;
                // A cancelled or failed result leaves the list untouched.
                if (activityResult.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                Intent intent = activityResult.getData();
                if (intent == null) {
                    return;
                }
                // A missing model yields null and makes the branch a no-op, even when a position
                // was sent.
                BioDataModel bioDataModel = (BioDataModel) intent.getSerializableExtra("model");
                // The editor must return the position together with the model. The default of -1
                // only stands for an absent extra and is not an index that set accepts.
                int intExtra = intent.getIntExtra("position", -1);
                if (bioDataModel != null) {
                    // set replaces the entry without changing the list size, and notifyItemChanged
                    // rebinds only that row. For example, position 3 updates items[3] and redraws
                    // row 3. Without the notify, the row would keep showing the old data.
                    activity.items.set(intExtra, bioDataModel);
                    activity.adapter.notifyItemChanged(intExtra);
                }
                return;
            // Kind 2 repeats the steps of kind 0, written as nested checks instead of early
            // returns.
            case 2:
                MakeBioDataTwentyActivity activity3 = (MakeBioDataTwentyActivity) bundle;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        BioDataModel selectedRow = (BioDataModel) data.getSerializableExtra("model");
                        int bindingAdapterPosition = data.getIntExtra("position", -1);
                        if (selectedRow != null) {
                            activity3.items.set(bindingAdapterPosition, selectedRow);
                            activity3.adapter.notifyItemChanged(bindingAdapterPosition);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MakeBioDataTwentyFiveActivity activity4 = (MakeBioDataTwentyFiveActivity) bundle;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data2 = activityResult.getData();
                    if (data2 != null) {
                        BioDataModel selectedRow2 = (BioDataModel) data2.getSerializableExtra("model");
                        int bindingAdapterPosition2 = data2.getIntExtra("position", -1);
                        if (selectedRow2 != null) {
                            activity4.items.set(bindingAdapterPosition2, selectedRow2);
                            activity4.adapter.notifyItemChanged(bindingAdapterPosition2);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                MakeBioDataTwentyFourActivity activity5 = (MakeBioDataTwentyFourActivity) bundle;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data3 = activityResult.getData();
                    if (data3 != null) {
                        BioDataModel selectedRow3 = (BioDataModel) data3.getSerializableExtra("model");
                        int bindingAdapterPosition3 = data3.getIntExtra("position", -1);
                        if (selectedRow3 != null) {
                            // Kind 4 writes into this screen's pages list and pageAdapter, not
                            // items and adapter.
                            activity5.pages.set(bindingAdapterPosition3, selectedRow3);
                            activity5.pageAdapter.notifyItemChanged(bindingAdapterPosition3);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                MakeBioDataTwentySixActivity activity7 = (MakeBioDataTwentySixActivity) bundle;
                if (activityResult.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                Intent intent3 = activityResult.getData();
                if (intent3 == null) {
                    return;
                }
                BioDataModel bioDataModel5 = (BioDataModel) intent3.getSerializableExtra("model");
                int intExtra5 = intent3.getIntExtra("position", -1);
                if (bioDataModel5 != null) {
                    // Kind 6 writes into the entries list and entryAdapter.
                    activity7.entries.set(intExtra5, bioDataModel5);
                    activity7.entryAdapter.notifyItemChanged(intExtra5);
                }
                return;
            case 7:
                MakeBioDataTwentyThreeActivity activity8 = (MakeBioDataTwentyThreeActivity) bundle;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data5 = activityResult.getData();
                    if (data5 != null) {
                        BioDataModel selectedRow5 = (BioDataModel) data5.getSerializableExtra("model");
                        int bindingAdapterPosition5 = data5.getIntExtra("position", -1);
                        if (selectedRow5 != null) {
                            // Kind 7 follows the same steps against this screen's items and
                            // adapter.
                            activity8.items.set(bindingAdapterPosition5, selectedRow5);
                            activity8.adapter.notifyItemChanged(bindingAdapterPosition5);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                MakeBioDataTwentyTwoActivity activity9 = (MakeBioDataTwentyTwoActivity) bundle;
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data6 = activityResult.getData();
                    if (data6 != null) {
                        BioDataModel selectedRow6 = (BioDataModel) data6.getSerializableExtra("model");
                        int bindingAdapterPosition6 = data6.getIntExtra("position", -1);
                        if (selectedRow6 != null) {
                            // Kind 8 follows the same steps against this screen's items and
                            // adapter.
                            activity9.items.set(bindingAdapterPosition6, selectedRow6);
                            activity9.adapter.notifyItemChanged(bindingAdapterPosition6);
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Default takes every id not listed above, including 1 and 5, and always casts
                // payload to MakeBioDataTwoActivity.
                MakeBioDataTwoActivity activity10 = (MakeBioDataTwoActivity) bundle;

                // -1 is Activity.RESULT_OK
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent4 = activityResult.getData();
                    if (intent4 == null) {
                        return;
                    }

                    BioDataModel bioDataModel10 = (BioDataModel) intent4.getSerializableExtra("model");

                    // Read only after the Intent has passed the null check. The same position rule
                    // as kind 0 applies here.
                    int intExtra10 = intent4.getIntExtra("position", -1);
                    if (bioDataModel10 != null) {
                        // Replaces the entry and rebinds just that row, as in the other branches.
                        activity10.items.set(intExtra10, bioDataModel10);
                        activity10.adapter.notifyItemChanged(intExtra10);
                    }
                    return;
                }
                return;
        }
    }
}
