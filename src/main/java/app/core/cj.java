/*
 * Serves three roles depending on the constructor and methods used. As a Qi, it maps keys to files
 * in a lazily created store, guarding writes with per-key locks. Through d, it batches events that
 * share one hour bucket, within size and count limits. Through zza, it records a latency and
 * schedules follow-up work. The generic fields a to e hold different types in each role, and every
 * method casts them to what its role expects, so mixing roles on one instance throws
 * ClassCastException.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbmj;
import com.google.android.gms.internal.ads.zzbms;
import com.google.android.gms.internal.ads.zzbno;
import com.google.android.gms.internal.ads.zzbnp;
import com.google.android.gms.internal.measurement.zzhm;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzpv;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class cj implements Qi, zzbmj {
    /**
     * Holds the limit passed to bj.m in the cache role, the running size total in d, and the start
     * time in zza.
     */
    public long a;
    public Object b;
    public Serializable c;
    public Object d;
    public Object e;

    public cj() {
    }

    public cj(zzpv service) {
        this.e = service;
    }

    /**
     * Creates the bj instance lazily from file c and limit a and caches it in e. The method is
     * synchronized so concurrent callers share a single instance.
     */
    public synchronized bj b() throws IOException {
        if (((bj) this.e) == null) {
            this.e = bj.m((File) this.c, this.a);
        }
        return (bj) this.e;
    }

    @Override // app.core.Qi
    public File a(Mw cacheKey) {
        // The mH in b turns the key into a string. put uses the same conversion, so a put and a
        // later get reach the same entry.
        String safeKey = ((mH) this.b).o(cacheKey);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Log.v("DiskLruCacheWrapper", "Get: Obtained: " + safeKey + " for for Key: " + cacheKey);
        }
        File file = null;
        try {
            ld value = b().k(safeKey);
            if (value != null) {
                // Only the first file in the entry's array is returned. A missing entry or an
                // IOException gives null.
                file = ((File[]) value.b)[0];
            }
        } catch (IOException e2) {
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", e2);
            }
        }
        return file;
    }

    @Override // app.core.Qi
    public void c(Mw cacheKey, v4 writer) {
        String safeKey = ((mH) this.b).o(cacheKey);
        j9 locker = (j9) this.d;
        Si lock;
        // Acquires the per-key write lock, creating it on first use.
        synchronized (locker) {
            lock = (Si) ((HashMap) locker.b).get(safeKey);
            if (lock == null) {
                lock = ((x4) locker.c).k();
                ((HashMap) locker.b).put(safeKey, lock);
            }
            // The counter is raised while the locker's monitor is held, but the per-key lock is
            // taken only after the monitor is released. Threads waiting on one key therefore do
            // not block lookups for other keys.
            lock.b++;
        }
        lock.a.lock();

        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Log.v("DiskLruCacheWrapper", "Put: Obtained: " + safeKey + " for for Key: " + cacheKey);
            }

            try {
                bj diskCache = b();
                // If k already finds an entry, the method returns without writing, and the outer
                // finally still calls J for the key.
                if (diskCache.k(safeKey) != null) {
                    return;
                }

                Wi editor = diskCache.h(safeKey);
                // A null editor becomes an IllegalStateException. That is not an IOException, so
                // it escapes the catch below and reaches the caller after J runs.
                if (editor == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                }

                try {
                    File file = editor.e();
                    Object data = writer.d;
                    AF options = (AF) writer.b;
                    // bj.a is called with true and editor.c is set only when the writer reports
                    // success. The finally below checks editor.c to decide whether to call
                    // editor.b.
                    if (((kl) writer.c).q(data, file, options)) {
                        bj.a((bj) editor.e, editor, true);
                        editor.c = true;
                    }
                } finally {
                    // Aborts the edit unless it was committed.
                    if (!editor.c) {
                        try {
                            editor.b();
                        } catch (IOException ignored) {
                        }
                    }
                }
            } catch (IOException e2) {
                // I/O failures while opening or writing are swallowed after optional logging, so
                // the put leaves no new entry.
                if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                    Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", e2);
                }
            }
        } finally {
            ((j9) this.d).J(safeKey);
        }
    }

    /**
     * Tries to add an event to the current batch and reports whether more may follow. It returns
     * false without adding when the event falls in a different hour from the first queued event,
     * or when the running size would reach the zzgi.j limit. Otherwise it stores the event with
     * its timestamp and returns true while the batch holds fewer than zzgi.k events.
     */
    public boolean d(long timestamp, zzhm event) {
        Preconditions.checkNotNull(event);
        if (((ArrayList) this.d) == null) {
            this.d = new ArrayList();
        }
        if (((ArrayList) this.c) == null) {
            this.c = new ArrayList();
        }
        // Events are grouped by the hour of the first queued event.
        if (!((ArrayList) this.d).isEmpty() && ((zzhm) ((ArrayList) this.d).get(0)).y() / 1000 / 60 / 60 != event.y() / 1000 / 60 / 60) {
            return false;
        }
        long totalSize = this.a + event.c();
        zzpv service = (zzpv) this.e;
        // When zzgi.r1 is on, an empty batch accepts any first event, even one whose size alone
        // reaches the limit. When it is off, the size limit applies to every event.
        if (service.h0().A(null, zzgi.r1)) {
            if (!((ArrayList) this.d).isEmpty()) {
                service.h0();
                if (totalSize >= Math.max(0, ((Integer) zzgi.j.a(null)).intValue())) {
                    return false;
                }
            }
        } else {
            service.h0();
            if (totalSize >= Math.max(0, ((Integer) zzgi.j.a(null)).intValue())) {
                return false;
            }
        }
        this.a = totalSize;
        ((ArrayList) this.d).add(event);
        ((ArrayList) this.c).add(Long.valueOf(timestamp));
        int size = ((ArrayList) this.d).size();
        service.h0();
        // Math.max keeps the count limit at 1 or more. With a limit of 3, the third event is still
        // added, and false is returned to signal that the batch is full.
        return size < Math.max(1, ((Integer) zzgi.k.a(null)).intValue());
    }

    @Override // com.google.android.gms.internal.ads.zzbmj
    public final void zza() {
        long currentTimeMillis = zzt.zzk().currentTimeMillis();
        long startTime = this.a;
        ArrayList latencies = (ArrayList) this.c;
        latencies.add(Long.valueOf(currentTimeMillis - startTime));
        zze.zza("LoadNewJavascriptEngine(onEngLoaded) latency is " + String.valueOf(latencies.get(0)) + " ms.");
        zzs.zza.postDelayed(new G30((zzbnp) this.b, (zzbno) this.d, (zzbms) this.e, latencies, startTime, 1), (long) ((Integer) zzbd.zzc().zzd(zzbci.zzc)).intValue());
    }
}
