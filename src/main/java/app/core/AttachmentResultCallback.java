/*
 * Puts the edited attachment back into the list and adapter of whichever template screen
 * registered the callback, chosen by kind. Kind 9 instead forwards frame taps from the frame
 * bottom sheet. Each kind expects activity to be of its matching class, and a mismatch fails at
 * the cast.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.dordaren.biodatamaker.MakeBioDataActivity;
import com.dordaren.biodatamaker.MakeBioDataEightActivity;
import com.dordaren.biodatamaker.MakeBioDataNineActivity;
import com.dordaren.biodatamaker.MakeBioDataFifteenActivity;
import com.dordaren.biodatamaker.MakeBioDataFourActivity;
import com.dordaren.biodatamaker.MakeBioDataFiveActivity;
import com.dordaren.biodatamaker.MakeBioDataSixActivity;
import com.dordaren.biodatamaker.MakeBioDataSevenActivity;

import java.util.List;

/**
 * The app's merged activity-result callback: a template screen's attachment
 * list opens SelectFrameActivity, which returns the edited attachment under "model" and its row
 * under "position"; the row is replaced and redrawn. The kind tells which screen registered it.
 */
public final class AttachmentResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Kinds 14, 15, 18, 19, 20, 22, 24 and 26 are template screens and kind 9 is the frame sheet.
     * onActivityResult ignores any other value.
     */
    public final int kind;
    public final Object activity;

    public AttachmentResultCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Kind 9 (activity is SelectFrameActivity's FrameBottomSheetDialog): a frame was tapped. */
    public void onFrameSelected(int frame) {
        ((FrameBottomSheetDialog) activity).listener.onFrameSelected(frame);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Cancelled results, and results without data, change nothing.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Intent data = result.getData();
        BioDataModel model = (BioDataModel) data.getSerializableExtra("model");
        // The position defaults to -1 when the extra is missing.
        int position = data.getIntExtra("position", -1);
        // Without a model there is nothing to put back, so the row stays as it was.
        if (model == null) {
            return;
        }
        List<BioDataModel> items;
        RecyclerView.Adapter<?> adapter;
        // Each case picks that screen's own list and adapter, and the field names differ by
        // screen: kind 18 uses biodataList and biodataAdapter.
        switch (kind) {
            case 15:
                items = ((MakeBioDataEightActivity) activity).items;
                adapter = ((MakeBioDataEightActivity) activity).adapter;
                break;
            case 18:
                items = ((MakeBioDataFifteenActivity) activity).biodataList;
                adapter = ((MakeBioDataFifteenActivity) activity).biodataAdapter;
                break;
            case 22:
                items = ((MakeBioDataNineActivity) activity).items;
                adapter = ((MakeBioDataNineActivity) activity).adapter;
                break;
            case 14:
                items = ((MakeBioDataActivity) activity).items;
                adapter = ((MakeBioDataActivity) activity).adapter;
                break;
            case 19:
                items = ((MakeBioDataFiveActivity) activity).records;
                adapter = ((MakeBioDataFiveActivity) activity).recordAdapter;
                break;
            case 20:
                items = ((MakeBioDataFourActivity) activity).items;
                adapter = ((MakeBioDataFourActivity) activity).adapter;
                break;
            case 24:
                items = ((MakeBioDataSevenActivity) activity).itemList;
                adapter = ((MakeBioDataSevenActivity) activity).adapter;
                break;
            case 26:
                items = ((MakeBioDataSixActivity) activity).itemList;
                adapter = ((MakeBioDataSixActivity) activity).adapter;
                break;
            // Unknown kinds, including 9, return without touching any list.
            default:
                return;
        }
        // The row is replaced in place, so position must lie within the list; with the -1 default,
        // set throws IndexOutOfBoundsException.
        items.set(position, model);
        // Only that row is redrawn: position 2 rebinds the third page.
        adapter.notifyItemChanged(position);
    }
}
