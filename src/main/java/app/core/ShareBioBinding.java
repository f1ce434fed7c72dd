package app.core;

import android.view.View;

import com.dordaren.biodatamaker.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of item_action_to_share_bio, the share bar under a template card: PDF (btnDownload),
 * image (btnShare) and copy as text (btnCopy).
 */
public class ShareBioBinding extends ViewBehavior {
    public final MaterialButton downloadButton;
    public final MaterialButton shareButton;
    public final MaterialButton extraButton;

    public ShareBioBinding(View view) {
        super(view, 0, null);
        this.downloadButton = view.findViewById(R.id.btnDownload);
        this.shareButton = view.findViewById(R.id.btnShare);
        this.extraButton = view.findViewById(R.id.btnCopy);
        J(view);
        F();
    }

    public static ShareBioBinding bind(View view) {
        return new ShareBioBinding(view);
    }
}
