/*
 * Holds a thread-safe boolean that starts false; zza reports its current value without changing
 * it.
 */
package app.core;

import com.google.android.gms.internal.ads.zzgxc;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag implements zzgxc {

    public final AtomicBoolean flag;

    public AtomicFlag(int kind) {
        // Every kind value starts the flag at false, so kind only selects a branch.
        switch (kind) {
            case 1:
                this.flag = new AtomicBoolean(false);
                return;
            default:
                this.flag = new AtomicBoolean(false);
                return;
        }
    }

    @Override
    public boolean zza() {
        return this.flag.get();
    }
}
