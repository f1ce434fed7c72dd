/*
 * Time-ordered queue of zzffa entries that evicts those whose zzd timestamp is at least
 * maxAgeMillis old. Every eviction is counted twice in stats. Eviction stops at the first fresh
 * head, so it assumes entries are queued oldest first.
 */
package app.core;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzffa;

import java.util.LinkedList;

public final class SlidingWindowLimiter {
    public final LinkedList entries = new LinkedList();
    public final int capacity;
    public final int maxAgeMillis;
    public final LimiterStats stats;

    public SlidingWindowLimiter(int capacity, int maxAgeMillis) {
        this.capacity = capacity;
        this.maxAgeMillis = maxAgeMillis;
        this.stats = new LimiterStats();
    }

    // Drops entries from the head of the queue that are older than maxAgeMillis.
    public final void evictExpired() {
        while (!this.entries.isEmpty()) {
            zzffa head = (zzffa) this.entries.getFirst();
            // With maxAgeMillis 1000 at time 5000, a head stamped 4001 has age 999 and stops the
            // loop, while one stamped 4000 has age 1000 and is evicted.
            if (zzt.zzk().currentTimeMillis() - head.zzd < this.maxAgeMillis) {
                return;
            }
            LimiterStats stats = this.stats;
            // Both the evictions count and counters.zzb grow by one for each dropped entry.
            stats.evictions++;
            stats.counters.zzb++;
            this.entries.remove();
        }
    }
}
