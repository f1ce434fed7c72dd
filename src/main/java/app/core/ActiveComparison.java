/*
 * Comparison step over ComparableKey values that maps the sign of compareTo to zzca's shared
 * results: b for less, c for greater, a for equal.
 */
package app.core;

import com.google.android.gms.internal.play_billing.zzca;

public final class ActiveComparison extends zzca {
    @Override
    public final int a() {
        return 0;
    }

    @Override
    public final zzca b(ComparableKey first, ComparableKey second) {
        int compareTo = first.compareTo(second);
        if (compareTo < 0) {
            return zzca.b;
        }
        if (compareTo > 0) {
            return zzca.c;
        }
        return zzca.a;
    }
}
