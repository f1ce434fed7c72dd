/*
 * Dispatches a click by kind. Two kinds close a screen or a sheet and return at once. Fourteen
 * kinds read the biodata held by one template screen and pass it, with that screen as the Context,
 * to SupportUtils.shareBiodata. Any other kind does nothing. The kind and the owner object are set
 * together at construction and must match, because each case casts activity to one concrete type.
 */
package app.core;

import android.content.Context;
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
 * The app's merged click listener. On a template screen's share bar the
 * third button copies the biodata as text (the same share as the menu's copy). The kind tells
 * which screen set it.
 */
public final class ShareTextClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object because its type depends on kind. It is an activity, or the frame bottom
     * sheet for kind 5; a type that does not match the kind throws ClassCastException in onClick.
     */
    public final Object activity;

    public ShareTextClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BioData biodata;
        // Each biodata case only reads a field and breaks, so the single share call below serves
        // all of them. The field name differs by screen: biodataModel, bioData, biodata or
        // currentBiodata.
        switch (kind) {
            case 7:
                // FeedBackActivity's back icon.
                ((com.dordaren.biodatamaker.FeedBackActivity) activity).onBackPressed();
                return;
            case 5:
                // SelectFrameActivity's frame sheet: Done closes it.
                ((FrameBottomSheetDialog) activity).dismiss();
                return;
            case 10:
                biodata = ((MakeBioDataEightActivity) activity).biodataModel;
                break;
            case 12:
                biodata = ((MakeBioDataElevenActivity) activity).bioData;
                break;
            case 13:
                biodata = ((MakeBioDataFifteenActivity) activity).biodata;
                break;
            case 17:
                biodata = ((MakeBioDataNineActivity) activity).biodata;
                break;
            case 23:
                biodata = ((MakeBioDataTenActivity) activity).biodata;
                break;
            case 27:
                biodata = ((MakeBioDataTwentyActivity) activity).biodata;
                break;
            case 9:
                biodata = ((MakeBioDataActivity) activity).biodata;
                break;
            case 14:
                biodata = ((MakeBioDataFiveActivity) activity).bioData;
                break;
            case 15:
                biodata = ((MakeBioDataFourActivity) activity).bioData;
                break;
            case 19:
                biodata = ((MakeBioDataSevenActivity) activity).currentBiodata;
                break;
            case 21:
                biodata = ((MakeBioDataSixActivity) activity).bioData;
                break;
            case 25:
                biodata = ((MakeBioDataThreeActivity) activity).bioData;
                break;
            case 28:
                biodata = ((MakeBioDataTwentyFiveActivity) activity).bioData;
                break;
            case 29:
                biodata = ((MakeBioDataTwentyFourActivity) activity).bioData;
                break;
            // Kinds not listed return before the share, so a listener built with any other kind
            // stays silent.
            default:
                return;
        }
        // activity is cast to Context here, so every biodata case must carry an activity and never
        // the sheet used by kind 5. The biodata is read at click time, so it includes any edits
        // made on the screen since the listener was set.
        SupportUtils.shareBiodata((Context) activity, biodata);
    }
}
