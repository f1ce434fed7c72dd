package app.core;

import android.app.Activity;
import android.view.View;

/**
 * A merged View.OnClickListener; kind picks the screen and the action.
 * Kind 0: MakeBioDataTwoActivity's toolbar back arrow.
 * Kind 3: PreviewBioDataActivity's toolbar back arrow. Kind 4: PreviewImagesActivity's toolbar
 * back arrow. Kind 6: TemplatesActivity's toolbar back arrow. Kind 7: WebViewActivity's toolbar
 * back arrow. All go back as the system back does. ImagePreviewActivity uses kind 4 for its back arrow and 8-11 for its photo slots.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 3:
            case 4:
            case 6:
            case 7:
                activity.onBackPressed();
                return;
            case 8:
            case 9: {
                // ImagePreviewActivity: a tap on photo slot one (8) or two (9) picks its new image
                // (request 1, then cropped in the screen's onActivityResult).
                com.dordaren.biodatamaker.ImagePreviewActivity preview = (com.dordaren.biodatamaker.ImagePreviewActivity) activity;
                preview.firstImageSelected = kind == 8;
                try {
                    com.dordaren.biodatamaker.support.SupportUtils.isSynced = true;
                    preview.startActivityForResult(new android.content.Intent(android.content.Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                } catch (Exception e) {
                    android.widget.Toast.makeText(preview, "No app can handle this action", android.widget.Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 10:
            case 11: {
                // ImagePreviewActivity: the remove icon of slot one (10) or two (11) clears it.
                com.dordaren.biodatamaker.ImagePreviewActivity preview = (com.dordaren.biodatamaker.ImagePreviewActivity) activity;
                com.dordaren.biodatamaker.ImagePreviewActivity.changed = true;
                if (kind == 10) {
                    preview.image1Path = "";
                    preview.showImage1();
                } else {
                    preview.image2Path = "";
                    preview.showImage2();
                }
                return;
            }
            default:
                return;
        }
    }
}
