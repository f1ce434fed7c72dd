/*
 * Handles results from two kinds of launched screens for BioDataManageActivity. Kind 0 takes image
 * paths back and refreshes the preview. Any other kind takes back a new or edited BioDataModel and
 * updates selectedTemplates, notifying preferenceStore of the insert or change.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dordaren.biodatamaker.BioDataManageActivity;

import java.util.ArrayList;

public final class BioDataResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final BioDataManageActivity activity;

    public BioDataResultCallback(BioDataManageActivity activity, int kind) {
        this.kind = kind;

        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult callback) {
        switch (kind) {
            case 0:
        // Cancelled or failed results are ignored.
        if (callback.getResultCode() == Activity.RESULT_OK) {
            Intent imageData = callback.getData();
            if (imageData != null) {
                // The paths come from the "image" and "image1" extras, and either may be null if
                // that extra is absent.
                activity.imagePath = imageData.getStringExtra("image");
                activity.croppedImagePath = imageData.getStringExtra("image1");
                activity.refreshImagePreview();
            }
        }
                break;
            default:
        if (callback.getResultCode() == Activity.RESULT_OK) {
            Intent modelData = callback.getData();
            if (modelData == null) {
                return;
            }

            final BioDataModel bioDataModel = (BioDataModel) modelData.getSerializableExtra("model");
            // The default of -1 marks a new model; any other index names an existing entry to
            // replace.
            final int index = modelData.getIntExtra("position", -1);
            final boolean isChanged = modelData.getBooleanExtra("isChanged", false);
            if (bioDataModel == null) {
                return;
            }

            if (index == -1) {
                // A new model with an empty name falls back to defaultName.
                if (bioDataModel.name.isEmpty()) {
                    bioDataModel.name = bioDataModel.defaultName;
                }

                ArrayList templates = activity.selectedTemplates;
                // The new model goes just before the last entry, so the last entry stays at the
                // end, and the list must already hold at least one item. Example: [a, b, last] of
                // size 3 gets the model at 2, becomes size 4, and 4 - 2 = 2 is the notified
                // position.
                templates.add(templates.size() - 1, bioDataModel);
                activity.preferenceStore.notifyItemInserted(activity.selectedTemplates.size() - 2);
            } else if (isChanged) {
                // This flag is static, so it is shared by every BioDataManageActivity instance.
                BioDataManageActivity.hasUnsavedChanges = true;
                activity.selectedTemplates.set(index, bioDataModel);
                activity.preferenceStore.notifyItemChanged(index);
            }
        }

        }
    }
}
