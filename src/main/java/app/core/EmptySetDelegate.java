/*
 * Subclass of zzdfe whose two set-returning overrides, zze and zzf, give the immutable empty set
 * for any config. The constructor only passes its dependencies and web view up.
 */
package app.core;

import com.google.android.gms.internal.ads.zzcek;
import com.google.android.gms.internal.ads.zzcuj;
import com.google.android.gms.internal.ads.zzdfe;
import com.google.android.gms.internal.ads.zzdgp;

import java.util.Collections;
import java.util.Set;

public final class EmptySetDelegate extends zzdfe {
    @Override
    public final Set zze(zzcuj config) {
        return Collections.emptySet();
    }

    @Override
    public final Set zzf(zzcuj config) {
        return Collections.emptySet();
    }

    public EmptySetDelegate(zzdgp dependencies, zzcek webView) {
        super(dependencies, webView);
    }
}
