package app.core;

import android.content.DialogInterface;

import com.dordaren.biodatamaker.PreviewBioDataActivity;

/**
 * A merged class; kind picks the role and what target holds.
 * Kind 17: OptionsBottomSheet's dismiss listener on PreviewBioDataActivity (target); once the sheet
 * is dismissed the open/share that prompted it is spent, so it shows again only after the next one.
 */
public final class LockFactory implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    /** A LockCallback for SupportUtils.fetchOrFallback to tell. */
    public Object callback;

    public LockFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 17:
                ((PreviewBioDataActivity) target).actionTaken = Boolean.FALSE;
                return;
            default:
                return;
        }
    }
}
