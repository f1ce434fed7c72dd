/*
 * Iterator adapter that wraps each String from the source in a new zzat; hasNext delegates, and a
 * non-String element throws ClassCastException.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;

public final class WrappingStringIterator implements Iterator {
    public final Iterator source;

    public WrappingStringIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return new zzat((String) this.source.next());
    }
}
