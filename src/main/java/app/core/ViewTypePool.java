/*
 * Stores one ScrapEntry per view type in a SparseArray. getOrCreate returns the stored entry, or
 * creates, stores and returns an empty one on the first request for that type.
 */
package app.core;

import android.util.SparseArray;

public final class ViewTypePool {
    public SparseArray items;
    public int count;

    /**
     * items must already be set, because it is never created here.
     */
    public final ScrapEntry getOrCreate(int viewType) {
        SparseArray items = this.items;
        ScrapEntry entry = (ScrapEntry) items.get(viewType);
        if (entry != null) {
            return entry;
        }
        ScrapEntry created = new ScrapEntry();
        items.put(viewType, created);
        return created;
    }
}
