package app.core;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.dordaren.biodatamaker.PDFReadActivity;

/**
 * PDFReadActivity's clicks. Kind 0: the toolbar's back arrow closes the viewer. Kind 1: a tap on
 * the document shows or hides the toolbar.
 */
public final class PdfClickListener implements View.OnClickListener {
    public final PDFReadActivity activity;
    public final int kind;

    public PdfClickListener(PDFReadActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                ActionBar actionBar = activity.getSupportActionBar();
                if (actionBar.isShowing()) {
                    actionBar.hide();
                } else {
                    actionBar.show();
                }
        }
    }
}
