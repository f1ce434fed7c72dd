/*
 * Script function bound to a y70: b supplies the owner name, and c supplies a map of string maps
 * keyed by owner.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzif;

import java.util.List;
import java.util.Map;

/**
 * Implements the "getValue" function: looks up a key in the owner's value map and falls back to
 * the second argument.
 */
public final class ck0 extends zzai {
    public final y70 c;

    public ck0(y70 source) {
        super("getValue");
        this.c = source;
    }

    @Override
    public zzap d(zzg scope, List arguments) {
        zzh.g("getValue", 2, arguments);
        // Both arguments are evaluated before the lookup, so the fallback expression runs even
        // when the key is found.
        zzap keyValue = scope.b.a(scope, (zzap) arguments.get(0));
        zzap fallback = scope.b.a(scope, (zzap) arguments.get(1));
        String key = keyValue.zzi();

        VN valuesByOwner = ((zzif) c.c).e;
        String owner = (String) c.b;
        // A missing owner map, a missing key or a key mapped to null all return the evaluated
        // fallback. Only a non-null string is wrapped in a new zzat.
        Map values = (Map) valuesByOwner.getOrDefault(owner, null);

        String value = null;
        if (values != null && values.containsKey(key)) {
            value = (String) values.get(key);
        }
        if (value != null) {
           return new zzat(value);
        } else {
            return fallback;
        }
    }
}
