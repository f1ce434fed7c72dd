package app.core;

import android.widget.Toast;

import com.dordaren.biodatamaker.SelectFrameActivity;

/**
 * Main-thread end of a SaveImageTask: closes the progress dialog and returns the page with its new
 * image, frame and colour (or reports that the image could not be written).
 */
public final class SaveImageCallback implements Runnable {
    public final SelectFrameActivity activity;
    public final int position;
    /** Set by SaveImageTask; null when rendering failed. */
    public String imagePath;

    public SaveImageCallback(SelectFrameActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (imagePath == null) {
            Toast.makeText(activity, "Unable to save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.model.image = imagePath;
        activity.model.frame = activity.selectedFrame;
        activity.model.color = activity.selectedColor;
        activity.returnResult(activity.model, position);
    }
}
