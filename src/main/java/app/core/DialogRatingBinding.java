/*
 * Exposes the rating dialog's two buttons. The private constructor fills them from an array built
 * by H from root and viewsWithIds, then clears the root's tag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import com.dordaren.biodatamaker.R;
import com.google.android.material.button.MaterialButton;

/** Binding of dialog_rating (RateAppHelper): the rate and later buttons. */
public class DialogRatingBinding extends ViewBehavior {
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The values 1 and 2 are the array slots the constructor reads, so they must stay in step
        // with its casts.
        viewsWithIds.put(R.id.btnRateNow, 1);
        viewsWithIds.put(R.id.btnRateLater, 2);
    }

    public final View root;
    public final MaterialButton rateButton;
    public final MaterialButton laterButton;

    public DialogRatingBinding(View root) {
        this(root, H(root, 3, null, viewsWithIds));
    }

    private DialogRatingBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.root = root;
        this.rateButton = (MaterialButton) bindings[1];
        this.laterButton = (MaterialButton) bindings[2];
        root.setTag(null);
        J(root);
        F();
    }
}
