/*
 * Casts the nine view slots that H fills from the inflated root into
 * ActivityPreviewBioDataContentBinding's typed fields, then calls J and F; slot 0 is not read, and
 * the constructor sets no dirty bits and clears no tag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordaren.biodatamaker.R;
import com.google.android.material.button.MaterialButton;

/** The content_preview_bio_data binding that DataBinderMapperImpl builds from the inflated root. */
public final class ContentPreviewBioDataBinding extends ActivityPreviewBioDataContentBinding {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgThumb, 1);
        viewsWithIds.put(R.id.txtFileTitle, 2);
        viewsWithIds.put(R.id.txtStoragePath, 3);
        viewsWithIds.put(R.id.textLocation, 4);
        viewsWithIds.put(R.id.btnOpenWith, 5);
        viewsWithIds.put(R.id.btnShare, 6);
        viewsWithIds.put(R.id.ad_container, 7);
        viewsWithIds.put(R.id.nativeAdView, 8);
        viewsWithIds.put(R.id.txtAdHeadline, 9);
    }

    public ContentPreviewBioDataBinding(View root) {
        // Ten slots: the root at 0 and the ids at 1 through 9; no include table is passed.
        this(root, H(root, 10, null, viewsWithIds));
    }

    private ContentPreviewBioDataBinding(View root, Object[] bindings) {
        // NativeAdBlock takes the headline text (slot 9) before the ad view (slot 8), both passed
        // uncast.
        super(null, root, (LinearLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (ImageView) bindings[1], new NativeAdBlock(bindings[9], bindings[8]));
        J(root);
        F();
    }
}
