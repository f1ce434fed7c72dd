/*
 * Iterator behind a multimap's per-key collections, key view and map entries, chosen by kind. The
 * field lastValue plays a different role in each mode. Kind 2 walks one WrappedCollection and
 * fails fast if the owner's backing collection has been swapped. Kind 1 returns keys, and kind 0
 * returns entries wrapped by AsMapEntries. In each mode remove() keeps the owning multimap's
 * totalSize in step with the values it drops.
 */
package app.core;

import com.google.android.gms.internal.ads.zzghc;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class CollectionIterator implements Iterator {
    /**
     * 2 = values of one key, 1 = keys, 0 = map entries; set only by the constructor used.
     */
    public final int kind;
    public final Object owner;
    public final Iterator delegate;
    /**
     * Kind 2: the backing collection seen at construction. Kind 1: the last entry returned. Kind
     * 0: the last returned entry's value collection. Kinds 0 and 1 null it after remove().
     */
    public Object lastValue;

    public void checkForComodification() {
        ((WrappedCollection) this.owner).refreshIfEmpty();
        // Identity comparison: refreshIfEmpty may replace owner.delegate, and if it is no longer
        // the captured collection the iteration is stale.
        if (((WrappedCollection) this.owner).delegate != ((Collection) this.lastValue)) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 2:
                checkForComodification();
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 2:
                checkForComodification();
                return this.delegate.next();
            case 1:
                // The whole entry is kept so remove() can reach the key's value collection.
                Map.Entry entry = (Map.Entry) this.delegate.next();
                this.lastValue = entry;
                return entry.getKey();
            default:
                Map.Entry entry2 = (Map.Entry) this.delegate.next();
                this.lastValue = (Collection) entry2.getValue();
                return ((AsMapEntries) this.owner).wrapEntry(entry2);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 2:
                this.delegate.remove();
                WrappedCollection wrapped = (WrappedCollection) this.owner;
                // One value left, so the multimap total drops by exactly one; removeIfEmpty then
                // handles the owner becoming empty.
                wrapped.multimap.totalSize--;
                wrapped.removeIfEmpty();
                break;
            case 1:
                // The non-null condition passed to zzghc.zzi turns false when remove() follows
                // another remove() without an intervening next().
                zzghc.zzi(this.lastValue != null, "no calls to next() since the last call to remove()");
                // Read before delegate.remove(), since an entry's value is not reliable once it
                // has been removed from its map.
                Collection collection = (Collection) ((Map.Entry) this.lastValue).getValue();
                this.delegate.remove();
                ((KeyView) this.owner).multimap.totalSize -= collection.size();
                collection.clear();
                this.lastValue = null;
                break;
            default:
                zzghc.zzi(this.lastValue != null, "no calls to next() since the last call to remove()");
                this.delegate.remove();
                // Size is read before clear(), which would make it 0.
                int size = ((Collection) this.lastValue).size();
                AsMapEntries entries = (AsMapEntries) this.owner;
                entries.multimap.totalSize -= size;
                ((Collection) this.lastValue).clear();
                this.lastValue = null;
                break;
        }
    }

    /**
     * Uses the caller's ListIterator, for example one already positioned at an index.
     */
    public CollectionIterator(WrappedCollection owner, ListIterator listIterator) {
        this.kind = 2;
        this.owner = owner;
        this.lastValue = owner.delegate;
        this.delegate = listIterator;
    }

    public CollectionIterator(KeyView owner, Iterator it) {
        this.kind = 1;
        this.delegate = it;
        this.owner = owner;
    }

    public CollectionIterator(AsMapEntries owner) {
        this.kind = 0;
        this.owner = owner;
        this.delegate = owner.submap.entrySet().iterator();
    }

    public CollectionIterator(WrappedCollection owner) {
        this.kind = 2;
        this.owner = owner;
        Collection collection = owner.delegate;
        this.lastValue = collection;
        // Lists get a ListIterator and any other collection a plain iterator.
        Iterator listIterator = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
        this.delegate = listIterator;
    }
}
