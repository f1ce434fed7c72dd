/*
 * Pairs a bitmap size with a Bitmap.Config as a pooled lookup key, and hands itself back to its
 * KeyPool through offer() once no longer needed.
 */
package app.core;

import android.graphics.Bitmap;

public final class BitmapCacheKey implements PoolKey {
    public final KeyPool cache;
    public Bitmap.Config config;
    public int size;

    public BitmapCacheKey(KeyPool cache) {
        this.cache = cache;
    }

    @Override
    public final void offer() {
        this.cache.offer(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof BitmapCacheKey) {
            BitmapCacheKey key = (BitmapCacheKey) other;
            if (this.size == key.size && Equality.areEqual(this.config, key.config)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the size plus the config's hash, with 0 for a null config; for
        // example, size 4 with a null config gives 124.
        int i = this.size * 31;
        Bitmap.Config config = this.config;
        return i + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return BitmapKeys.describe(this.size, this.config);
    }
}
