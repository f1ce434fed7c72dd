/*
 * Pool key that identifies an array by element class and length. Equality and hash both use the
 * two fields, and recycle returns the key to its owning KeyPool for reuse.
 */
package app.core;

public final class ArrayPoolKey implements PoolKey {
    public Class arrayClass;
    public final KeyPool pool;
    public int size;

    public ArrayPoolKey(KeyPool keyPool) {
        this.pool = keyPool;
    }

    @Override
    public void recycle() {
        this.pool.put(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ArrayPoolKey)) {
            return false;
        }
        ArrayPoolKey arrayPoolKey = (ArrayPoolKey) obj;
        // Class objects are compared by reference, so two keys match only with the same size and
        // the same Class instance.
        return this.size == arrayPoolKey.size && this.arrayClass == arrayPoolKey.arrayClass;
    }

    @Override
    public int hashCode() {
        // A null class adds 0, so size 4 with no class hashes to 124.
        int i = this.size * 31;
        Class cls = this.arrayClass;
        return i + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
