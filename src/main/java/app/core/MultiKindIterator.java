/*
 * Iterator adapter whose behaviour depends on kind. Kind 0 yields String keys and refuses removal.
 * Kinds 1, 2 and any other value walk map entries, wrapping an entry in AdsLazyEntry,
 * BillingLazyEntry or MeasurementLazyEntry when its value is a zzhjb, zzhw or zzmr, and returning
 * other entries unchanged. hasNext always delegates, and removal delegates for every kind but 0.
 */
package app.core;

import com.google.android.gms.internal.ads.zzhjb;
import com.google.android.gms.internal.measurement.zzmr;
import com.google.android.gms.internal.play_billing.zzhw;
import com.google.android.gms.measurement.internal.zzbf;

import java.util.Iterator;
import java.util.Map;

public final class MultiKindIterator implements Iterator {
    /**
     * 0, 1 and 2 each pick a branch; any other value uses the measurement branch.
     */
    public final int kind;
    public final Iterator iterator;

    public MultiKindIterator(Iterator it, int kind) {
        this.kind = kind;
        this.iterator = it;
    }

    /**
     * Always kind 0, over the key set of source.a.
     */
    public MultiKindIterator(zzbf source) {
        this.kind = 0;
        this.iterator = source.a.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            case 2:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // A kind-0 iterator that yields a non-String throws ClassCastException here.
                return (String) this.iterator.next();
            case 1:
                Map.Entry entry = (Map.Entry) this.iterator.next();
                if (entry.getValue() instanceof zzhjb) {
                    return new AdsLazyEntry(entry);
                }
                return entry;
            case 2:
                Map.Entry billingEntry = (Map.Entry) this.iterator.next();
                if (billingEntry.getValue() instanceof zzhw) {
                    return new BillingLazyEntry(billingEntry);
                }
                return billingEntry;
            default:
                Map.Entry measurementEntry = (Map.Entry) this.iterator.next();
                if (measurementEntry.getValue() instanceof zzmr) {
                    return new MeasurementLazyEntry(measurementEntry);
                }
                return measurementEntry;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Kind 0 refuses removal whatever the wrapped iterator supports.
                throw new UnsupportedOperationException("Remove not supported");
            case 1:
                this.iterator.remove();
                return;
            case 2:
                this.iterator.remove();
                return;
            default:
                this.iterator.remove();
                return;
        }
    }
}
