/*
 * Wraps an InputConnection so content committed by the keyboard is offered first to host.c, and
 * reaches the wrapped connection only when host.c returns false.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final com.facebook.q host;

    public ContentCommitConnection(InputConnection inputConnection, com.facebook.q host) {
        // false makes the wrapper non-mutable, so its target connection cannot be replaced later.
        super(inputConnection, false);
        this.host = host;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        TypedDelegateHolder typedDelegateHolder;
        // Below API 25, or when the content info is null, host.c receives null instead of a
        // wrapped TypedDelegateHolder.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            typedDelegateHolder = new TypedDelegateHolder(17, new ContentInfoWrapper(inputContentInfo));
        } else {
            typedDelegateHolder = null;
        }
        if (this.host.c(typedDelegateHolder, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
