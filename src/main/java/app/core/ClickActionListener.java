/*
 * Routes a view click by kind. Kinds 1 to 4 share the biodata held by the matching make-biodata
 * activity through SupportUtils.shareBiodata. Kind 8 opens the gallery picker for
 * SelectFrameActivity once storage access is allowed. Any other kind does nothing.
 */
package app.core;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dordaren.biodatamaker.MakeBioDataTwentySixActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyThreeActivity;
import com.dordaren.biodatamaker.MakeBioDataTwentyTwoActivity;
import com.dordaren.biodatamaker.MakeBioDataTwoActivity;
import com.dordaren.biodatamaker.SelectFrameActivity;
import com.dordaren.biodatamaker.support.SupportUtils;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must be the type each kind casts to, or a ClassCastException follows.
        switch (kind) {
            case 1:
                MakeBioDataTwentySixActivity twentySixActivity = (MakeBioDataTwentySixActivity) target;
                SupportUtils.shareBiodata(twentySixActivity, twentySixActivity.biodata);
                break;
            case 2:
                MakeBioDataTwentyThreeActivity twentyThreeActivity = (MakeBioDataTwentyThreeActivity) target;
                SupportUtils.shareBiodata(twentyThreeActivity, twentyThreeActivity.biodata);
                break;
            case 3:
                MakeBioDataTwentyTwoActivity twentyTwoActivity = (MakeBioDataTwentyTwoActivity) target;
                SupportUtils.shareBiodata(twentyTwoActivity, twentyTwoActivity.biodata);
                break;
            case 4:
                MakeBioDataTwoActivity twoActivity = (MakeBioDataTwoActivity) target;
                SupportUtils.shareBiodata(twoActivity, twoActivity.bioData);
                break;
            case 8:
                SelectFrameActivity frameActivity = (SelectFrameActivity) target;
                Boolean frameState = SelectFrameActivity.hasFrame;
                frameActivity.getClass();
                // From SDK 33 the write-storage check is skipped; below that, the picker opens
                // only when the permission is granted, which is the value 0.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(frameActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    try {
                        // The flag is set before the launch and stays true even if the launch
                        // fails.
                        SupportUtils.isSynced = true;
                        // The picked image comes back to the activity under request code 5, which
                        // its result handling must match.
                        frameActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI),5);
                    } catch (Exception e) {
                        // This covers the case where no installed app handles the pick intent: a
                        // toast is shown instead of a crash.
                        Toast.makeText(frameActivity, "No app can handle this action", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Only the permission is requested here, under code 500; this branch does not
                    // launch the picker.
                    ActivityCompat.requestPermissions(frameActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 500);
                }
                break;
        }
    }
}
