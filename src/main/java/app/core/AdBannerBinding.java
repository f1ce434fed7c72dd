/*
 * Looks up the four action buttons under one row root when constructed, and keeps them in fields
 * for the caller to wire up.
 */
package app.core;

import android.view.View;

import com.dordaren.biodatamaker.R;
import com.google.android.material.button.MaterialButton;

/** The action row of a Home card (item_manage_profile_actions): templates, edit, share, delete. */
public class AdBannerBinding {
    public final View root;
    public final MaterialButton bannerAdView;
    public final MaterialButton editButton;
    public final MaterialButton shareButton;
    public final MaterialButton deleteButton;

    public AdBannerBinding(View root) {
        this.root = root;
        // findViewById searches only below root and returns null when the id is not there. Each
        // field is set once, at construction.
        this.bannerAdView = root.findViewById(R.id.btnPreview);
        this.editButton = root.findViewById(R.id.btnEdit);
        this.shareButton = root.findViewById(R.id.btnShare);
        this.deleteButton = root.findViewById(R.id.btnDelete);
    }
}
