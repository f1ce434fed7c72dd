/*
 * Set view over a MapBase that acts as the entry set when kind is 0 and as the key set otherwise.
 * Reads and removals go straight to the backing MapBase through getSize, indexOfKey, getEntry and
 * removeAt, so changes show both ways and the view keeps no copy. The entry view supports addAll,
 * clear and lookups. It throws UnsupportedOperationException for add, remove, removeAll, retainAll
 * and both toArray forms. The key view rejects add and addAll but supports removal and array
 * export.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapViewSet implements Set {

    /**
     * 0 selects entry-set behaviour; every other value selects key-set behaviour.
     */
    public final int kind;

    public final MapBase map;

    public MapViewSet(MapBase map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        // Both views reject single adds. The entry case casts first, so an argument that is not an
        // entry raises ClassCastException rather than UnsupportedOperationException.
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                MapBase base = this.map;
                // Size before the inserts, compared at the end to report whether anything changed.
                int d = base.getSize();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Entries are written into the MapBase's target. Kind 0 puts key and value
                    // into an ArrayMap; any other kind adds only the key to an ArraySet and drops
                    // the value.
                    int i = base.kind;
                    Object obj = base.target;
                    switch (i) {
                        case 0:
                            ((ArrayMap) obj).put(key, value);
                            break;
                        default:
                            ((ArraySet) obj).add(key);
                            break;
                    }
                }
                // Returns true only if the size changed. Replacing the value of an existing key
                // leaves the size the same, so re-putting an existing key with a new value returns
                // false even though the map changed.
                return d != base.getSize();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // An object that is not a Map.Entry is never contained. An entry matches when its
                // key is present and the stored value is the same reference or equals it; a null
                // stored value matches only a null entry value.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    MapBase base = this.map;
                    int e = base.indexOfKey(key);
                    if (e >= 0) {
                        Object stored = base.getEntry(e, 1);
                        Object value = entry.getValue();
                        if (stored == value) {
                            return true;
                        }
                        if (stored != null && stored.equals(value)) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                // Key-view membership depends only on whether indexOfKey finds the key.
                return this.map.indexOfKey(obj) >= 0;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Stops at the first element that is not contained; an empty collection returns
                // true.
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    if (!contains(it.next())) {
                        return false;
                    }
                }
                return true;
            default:
                // The key view checks against the Map returned by getMap rather than through
                // indexOfKey.
                Map backing = this.map.getMap();
                Iterator it2 = collection.iterator();
                while (it2.hasNext()) {
                    if (!backing.containsKey(it2.next())) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Both views use the same set-equality helper on MapBase.
                return MapBase.equalsSet(this, obj);
            default:
                return MapBase.equalsSet(this, obj);
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                MapBase base = this.map;
                int i = 0;
                // Follows the Map.Entry hash rule: each entry adds keyHash XOR valueHash, with
                // null hashing to 0, and the int sum wraps on overflow. For example, key hash 5
                // and value hash 3 add 6.
                for (int index = base.getSize() - 1; index >= 0; index--) {
                    Object key = base.getEntry(index, 0);
                    Object value = base.getEntry(index, 1);
                    int valueHash = 0;
                    int keyHash = key == null ? 0 : key.hashCode();
                    if (value != null) {
                        valueHash = value.hashCode();
                    }
                    i += valueHash ^ keyHash;
                }
                return i;
            default:
                MapBase base2 = this.map;
                int i2 = 0;
                for (int index = base2.getSize() - 1; index >= 0; index--) {
                    Object key = base2.getEntry(index, 0);
                    // The key-view hash is the sum of the key hashes, with null keys counting 0,
                    // as Set.hashCode requires.
                    i2 += key == null ? 0 : key.hashCode();
                }
                return i2;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.getSize() == 0;
            default:
                return this.map.getSize() == 0;
        }
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Each call returns a new iterator over the live map.
                return new EntryIterator(this.map);
            default:
                return new KeyIterator(this.map, 0);
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                MapBase base = this.map;
                int e = base.indexOfKey(obj);
                if (e < 0) {
                    return false;
                }
                // Removing through the key view deletes the whole mapping at that index.
                base.removeAt(e);
                return true;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                Map backing = this.map.getMap();
                int size = backing.size();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    backing.remove(it.next());
                }
                // True when at least one key was removed, judged by comparing the backing map's
                // size before and after.
                return size != backing.size();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // Delegates to a MapBase helper that runs on the map from getMap with the given
                // collection.
                return MapBase.retainAll(this.map.getMap(), collection);
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.getSize();
            default:
                return this.map.getSize();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                MapBase base = this.map;
                int d = base.getSize();
                // The array is sized to the current entry count and filled with keys in index
                // order; keys at indexes 0 to 2 give a three-element array.
                Object[] objArr = new Object[d];
                for (int i = 0; i < d; i++) {
                    objArr[i] = base.getEntry(i, 0);
                }
                return objArr;
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // The typed form comes from MapBase.toArray with selector 0, the same selector
                // passed to getEntry to read keys.
                return this.map.toArray(0, objArr);
        }
    }
}
