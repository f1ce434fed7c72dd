/*
 * One Runnable serves several template screens. The kind chosen at construction decides which
 * activity class the stored object is cast to and which of its fields receives the photo view's
 * width. It has to run after layout, because getWidth returns 0 for a view that has not been
 * measured yet.
 */
package app.core;

import com.dordaren.biodatamaker.MakeBioDataTenActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyActivity;
import com.dordaren.biodatamaker.MakeBioDataSevenActivity;
import com.dordaren.biodatamaker.MakeBioDataSixActivity;
import com.dordaren.biodatamaker.MakeBioDataThreeActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentySixActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyThreeActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyTwoActivity;
import com.dordaren.biodatamaker.MakeBioDataTwoActivity;

/**
 * The app's merged Runnable that template screens post on their photo view: once the photo is laid
 * out, its side is kept as the base of the photo-size picker (MultiTargetCallback
 * onLayoutSizeChanged). The kind tells which screen posted it.
 */
public final class PostLayoutTask implements Runnable {
    public final int kind;
    /**
     * Held as Object and cast per kind. A kind that does not match the activity's real class
     * throws ClassCastException when run.
     */
    public final Object activity;

    public PostLayoutTask(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any kind without a case, for example 1, 3 or 9, falls through the switch and changes
        // nothing.
        switch (kind) {
            case 4: {
                MakeBioDataTenActivity act = (MakeBioDataTenActivity) activity;
                // The width goes into a field whose name differs on each screen, pendingCount
                // here. For example, a photo laid out 240 px wide stores 240 as the base that the
                // size picker's offset is applied to.
                act.pendingCount = act.profileImage.getWidth();
                return;
            }
            case 8: {
                MakeBioDataTwentyActivity act = (MakeBioDataTwentyActivity) activity;
                act.counter = act.photoImage.getWidth();
                return;
            }
            case 0: {
                MakeBioDataSevenActivity act = (MakeBioDataSevenActivity) activity;
                act.imageSizeIndex = act.photoView.getWidth();
                return;
            }
            case 2: {
                MakeBioDataSixActivity act = (MakeBioDataSixActivity) activity;
                act.baseImageSize = act.imageView.getWidth();
                return;
            }
            case 6: {
                MakeBioDataThreeActivity act = (MakeBioDataThreeActivity) activity;
                act.selectionIndex = act.photoView.getWidth();
                return;
            }
            case 10: {
                MakeBioDataTwentySixActivity act = (MakeBioDataTwentySixActivity) activity;
                act.frameStyle = act.photoView.getWidth();
                return;
            }
            case 11: {
                MakeBioDataTwentyThreeActivity act = (MakeBioDataTwentyThreeActivity) activity;
                act.pendingCount = act.profileImage.getWidth();
                return;
            }
            case 12: {
                MakeBioDataTwentyTwoActivity act = (MakeBioDataTwentyTwoActivity) activity;
                act.styleIndex = act.previewImage.getWidth();
                return;
            }
            case 13: {
                MakeBioDataTwoActivity act = (MakeBioDataTwoActivity) activity;
                act.imageSize = act.previewImage.getWidth();
                return;
            }
        }
    }
}
