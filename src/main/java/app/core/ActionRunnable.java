/*
 * Runnable that forwards to one of two methods on a held action object, chosen by a kind code
 * fixed at construction.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcmu;

public final class ActionRunnable implements Runnable {

    public final int kind;

    public final zzcmu action;

    public ActionRunnable(zzcmu action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls zzl; every other value, including negatives, falls through to zzo.
        switch (this.kind) {
            case 0:
                this.action.zzl();
                return;
            default:
                this.action.zzo();
                return;
        }
    }
}
