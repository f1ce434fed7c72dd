/*
 * Supplies one shared comparator instance that casts both arguments to zzdh and chains comparisons
 * of their a and b fields through zzca.
 */
package app.core;

import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzde;
import com.google.android.gms.internal.play_billing.zzdh;

import java.io.Serializable;

/**
 * Orders {@code zzdh} pairs by their first component, then by their second.
 */
public final class PairComparator extends zzde implements Serializable {
    public static final PairComparator INSTANCE = new PairComparator();

    @Override
    public final int compare(Object first, Object second) {
        zzdh firstPair = (zzdh) first;
        zzdh secondPair = (zzdh) second;
        // Arguments that are not zzdh fail the cast with ClassCastException.
        return zzca.a.b(firstPair.a, secondPair.a).b(firstPair.b, secondPair.b).a();
    }
}
