package app.core;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.dordaren.biodatamaker.MakeBioDataTwentyOneActivity;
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
        // target must be the type each kind casts to, or a ClassCastException follows. Kinds above
        // 11, and negative ones, take the default branch.
        switch (kind) {
            case 0:
                MakeBioDataTwentyOneActivity twentyOneActivity = (MakeBioDataTwentyOneActivity) target;
                SupportUtils.shareBiodata(twentyOneActivity, twentyOneActivity.biodataLayout);
                break;
            case 1:
                MakeBioDataTwentySixActivity twentySixActivity = (MakeBioDataTwentySixActivity) target;
                SupportUtils.shareBiodata(twentySixActivity, twentySixActivity.biodataLayout);
                break;
            case 2:
                MakeBioDataTwentyThreeActivity twentyThreeActivity = (MakeBioDataTwentyThreeActivity) target;
                SupportUtils.shareBiodata(twentyThreeActivity, twentyThreeActivity.biodataLayout);
                break;
            case 3:
                MakeBioDataTwentyTwoActivity twentyTwoActivity = (MakeBioDataTwentyTwoActivity) target;
                SupportUtils.shareBiodata(twentyTwoActivity, twentyTwoActivity.biodataLayout);
                break;
            case 4:
                MakeBioDataTwoActivity twoActivity = (MakeBioDataTwoActivity) target;
                SupportUtils.shareBiodata(twoActivity, twoActivity.biodataLayout);
                break;
            case 5:
                ((Action) target).perform();
                throw null;
            case 6:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                break;
            case 7:
                PasswordEditHolder holder = (PasswordEditHolder) target;
                TextView editText = holder.editText;
                if (editText != null) {
                    // Saved before the transformation changes and restored afterwards, so the
                    // cursor stays put. A negative value means no selection and is not restored.
                    int selectionEnd = editText.getSelectionEnd();
                    editText = holder.editText;
                    // Toggles between hidden and visible: a password transformation is removed,
                    // and anything else is replaced by one.
                    if (editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        holder.editText.setTransformationMethod(null);
                    } else {
                        holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        holder.editText.setSelection(selectionEnd);
                    }

                    holder.refreshToggle();
                }
                break;
            case 8:
                SelectFrameActivity frameActivity = (SelectFrameActivity) target;
                Boolean frameState = SelectFrameActivity.hasFrame;
                frameActivity.getClass();
                // From API 33 no storage permission is checked. Below that, WRITE_EXTERNAL_STORAGE
                // must already be granted (0), or it is requested with code 500.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompatHelper.checkSelfPermission(frameActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    try {
                        SupportUtils.isSynced = true;
                        // The picker result comes back under request code 5.
                        frameActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI),5);
                    } catch (Exception e) {
                        // Catches the case where no app can handle the pick intent, so the click
                        // shows a toast instead of crashing.
                        Toast.makeText(frameActivity, "No app can handle this action", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ActivityCompat.requestPermissions(frameActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 500);
                }
                break;
            case 9:
                com.applovin.impl.d1.f((com.applovin.impl.d1) target, view);
                break;
            case 10:
                com.inmobi.media.e9.a((com.inmobi.media.e9) target, view);
                break;
            case 11:
                com.applovin.impl.n1.a((com.applovin.impl.n1) target, view);
                break;
            default:
                com.applovin.impl.v1.i((com.applovin.impl.v1) target, view);
        }
    }
}
