/*
 * Read-only entry view over a PackedImmutableMap that builds a fresh immutable key/value entry for
 * each requested index from the map's interleaved array.
 */
package app.core;

import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntrySet extends zzco {
    public final PackedImmutableMap map;

    public ImmutableMapEntrySet(PackedImmutableMap map) {
        this.map = map;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final Object get(int i) {
        PackedImmutableMap packedMap = this.map;
        zzbe.a(i, packedMap.size);
        // keys and values are stored alternately in one array
        int i2 = i + i;
        Object[] objArr = packedMap.keysAndValues;
        // Entry i reads slots 2i and 2i+1; for example, entry 2 takes its key from slot 4 and its
        // value from slot 5. A null in either slot throws.
        Object obj = objArr[i2];
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    @Override
    public final int size() {
        // The size is the map's entry count, which is half the number of array slots in use.
        return this.map.size;
    }
}
