package com.facebook.internal;

import android.view.View;

import com.dordaren.biodatamaker.MakeBioDataActivity;
import com.dordaren.biodatamaker.MakeBioDataEightActivity;
import com.dordaren.biodatamaker.MakeBioDataNineActivity;
import com.dordaren.biodatamaker.MakeBioDataTenActivity;
import com.dordaren.biodatamaker.MakeBioDataElevenActivity;
import com.dordaren.biodatamaker.MakeBioDataFifteenActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyActivity;
import com.dordaren.biodatamaker.support.SupportUtils;
import com.dordaren.biodatamaker.MakeBioDataThreeActivity;
import com.dordaren.biodatamaker.MakeBioDataFourActivity;
import com.dordaren.biodatamaker.MakeBioDataFiveActivity;
import com.dordaren.biodatamaker.MakeBioDataSixActivity;
import com.dordaren.biodatamaker.MakeBioDataSevenActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyFiveActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyFourActivity;

/**
 * The app's merged click listener (not the Facebook SDK). On a template screen's share bar the
 * third button copies the biodata as text (the same share as the menu's copy). The kind tells
 * which screen set it.
 */
public final class N implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public N(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 7:
                // FeedBackActivity's back icon.
                ((com.dordaren.biodatamaker.FeedBackActivity) activity).onBackPressed();
                return;
            case 5:
                // SelectFrameActivity's frame sheet: Done closes it.
                ((app.core.FrameBottomSheetDialog) activity).dismiss();
                return;
            case 10: {
                MakeBioDataEightActivity act = (MakeBioDataEightActivity) activity;
                SupportUtils.shareBiodata(act, act.biodataModel);
                return;
            }
            case 12: {
                MakeBioDataElevenActivity act = (MakeBioDataElevenActivity) activity;
                SupportUtils.shareBiodata(act, act.bioData);
                return;
            }
            case 13: {
                MakeBioDataFifteenActivity act = (MakeBioDataFifteenActivity) activity;
                SupportUtils.shareBiodata(act, act.biodata);
                return;
            }
            case 17: {
                MakeBioDataNineActivity act = (MakeBioDataNineActivity) activity;
                SupportUtils.shareBiodata(act, act.biodata);
                return;
            }
            case 23: {
                MakeBioDataTenActivity act = (MakeBioDataTenActivity) activity;
                SupportUtils.shareBiodata(act, act.biodata);
                return;
            }
            case 27: {
                MakeBioDataTwentyActivity act = (MakeBioDataTwentyActivity) activity;
                SupportUtils.shareBiodata(act, act.biodata);
                return;
            }
            case 9: {
                MakeBioDataActivity act = (MakeBioDataActivity) activity;
                SupportUtils.shareBiodata(act, act.biodata);
                return;
            }
            case 14: {
                MakeBioDataFiveActivity act = (MakeBioDataFiveActivity) activity;
                SupportUtils.shareBiodata(act, act.bioData);
                return;
            }
            case 15: {
                MakeBioDataFourActivity act = (MakeBioDataFourActivity) activity;
                SupportUtils.shareBiodata(act, act.bioData);
                return;
            }
            case 19: {
                MakeBioDataSevenActivity act = (MakeBioDataSevenActivity) activity;
                SupportUtils.shareBiodata(act, act.currentBiodata);
                return;
            }
            case 21: {
                MakeBioDataSixActivity act = (MakeBioDataSixActivity) activity;
                SupportUtils.shareBiodata(act, act.bioData);
                return;
            }
            case 25: {
                MakeBioDataThreeActivity act = (MakeBioDataThreeActivity) activity;
                SupportUtils.shareBiodata(act, act.bioData);
                return;
            }
            case 28: {
                MakeBioDataTwentyFiveActivity act = (MakeBioDataTwentyFiveActivity) activity;
                SupportUtils.shareBiodata(act, act.bioData);
                return;
            }
            case 29: {
                MakeBioDataTwentyFourActivity act = (MakeBioDataTwentyFourActivity) activity;
                SupportUtils.shareBiodata(act, act.bioData);
                return;
            }
        }
    }
}
