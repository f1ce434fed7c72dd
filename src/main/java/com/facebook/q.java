package com.facebook;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dordaren.biodatamaker.MakeBioDataActivity;
import com.dordaren.biodatamaker.MakeBioDataEightActivity;
import com.dordaren.biodatamaker.MakeBioDataNineActivity;
import com.dordaren.biodatamaker.MakeBioDataFifteenActivity;
import com.dordaren.biodatamaker.MakeBioDataFourActivity;
import com.dordaren.biodatamaker.MakeBioDataFiveActivity;
import com.dordaren.biodatamaker.MakeBioDataSixActivity;
import com.dordaren.biodatamaker.MakeBioDataSevenActivity;

import app.core.BioDataModel;

/**
 * The app's merged activity-result callback (not the Facebook SDK): a template screen's attachment
 * list opens SelectFrameActivity, which returns the edited attachment under "model" and its row
 * under "position"; the row is replaced and redrawn. The kind tells which screen registered it.
 */
public final class q implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object activity;

    public q(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Kind 9 (activity is SelectFrameActivity's FrameBottomSheetDialog): a frame was tapped. */
    public void onFrameSelected(int frame) {
        ((app.core.FrameBottomSheetDialog) activity).listener.onFrameSelected(frame);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != -1 || result.getData() == null) {
            return;
        }
        Intent data = result.getData();
        BioDataModel model = (BioDataModel) data.getSerializableExtra("model");
        int position = data.getIntExtra("position", -1);
        if (model == null) {
            return;
        }
        switch (kind) {
            case 15: {
                MakeBioDataEightActivity act = (MakeBioDataEightActivity) activity;
                act.items.set(position, model);
                act.adapter.notifyItemChanged(position);
                return;
            }
            case 18: {
                MakeBioDataFifteenActivity act = (MakeBioDataFifteenActivity) activity;
                act.biodataList.set(position, model);
                act.biodataAdapter.notifyItemChanged(position);
                return;
            }
            case 22: {
                MakeBioDataNineActivity act = (MakeBioDataNineActivity) activity;
                act.items.set(position, model);
                act.adapter.notifyItemChanged(position);
                return;
            }
            case 14: {
                MakeBioDataActivity act = (MakeBioDataActivity) activity;
                act.items.set(position, model);
                act.adapter.notifyItemChanged(position);
                return;
            }
            case 19: {
                MakeBioDataFiveActivity act = (MakeBioDataFiveActivity) activity;
                act.records.set(position, model);
                act.recordAdapter.notifyItemChanged(position);
                return;
            }
            case 20: {
                MakeBioDataFourActivity act = (MakeBioDataFourActivity) activity;
                act.items.set(position, model);
                act.adapter.notifyItemChanged(position);
                return;
            }
            case 24: {
                MakeBioDataSevenActivity act = (MakeBioDataSevenActivity) activity;
                act.itemList.set(position, model);
                act.adapter.notifyItemChanged(position);
                return;
            }
            case 26: {
                MakeBioDataSixActivity act = (MakeBioDataSixActivity) activity;
                act.itemList.set(position, model);
                act.adapter.notifyItemChanged(position);
                return;
            }
        }
    }
}
