/*
 * Funnels many unrelated callback interfaces through one object that holds an integer kind and two
 * untyped payloads, primary and secondary. Each callback casts those payloads to the types its
 * branch expects. Methods that switch on kind (runTask, the boolean-result zza, zzb(Object),
 * zza(Throwable), consume) choose the branch by kind; the other callbacks ignore kind and assume
 * one fixed pairing. Because the payloads are final, a dispatcher must only reach callbacks whose
 * branch matches the kind it was built with; otherwise a cast throws ClassCastException. Branches
 * 11 and 15 lock on the shared loader or queue manager, so success and failure callbacks for the
 * same object are serialized.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbcy;
import com.google.android.gms.internal.ads.zzbfj;
import com.google.android.gms.internal.ads.zzbu;
import com.google.android.gms.internal.ads.zzbuf;
import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzbuo;
import com.google.android.gms.internal.ads.zzbuv;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzcek;
import com.google.android.gms.internal.ads.zzcgg;
import com.google.android.gms.internal.ads.zzdbp;
import com.google.android.gms.internal.ads.zzdip;
import com.google.android.gms.internal.ads.zzdjp;
import com.google.android.gms.internal.ads.zzdkh;
import com.google.android.gms.internal.ads.zzdkp;
import com.google.android.gms.internal.ads.zzdkr;
import com.google.android.gms.internal.ads.zzdln;
import com.google.android.gms.internal.ads.zzdm;
import com.google.android.gms.internal.ads.zzdn;
import com.google.android.gms.internal.ads.zzdpm;
import com.google.android.gms.internal.ads.zzdru;
import com.google.android.gms.internal.ads.zzdwp;
import com.google.android.gms.internal.ads.zzeap;
import com.google.android.gms.internal.ads.zzecn;
import com.google.android.gms.internal.ads.zzecp;
import com.google.android.gms.internal.ads.zzedu;
import com.google.android.gms.internal.ads.zzegu;
import com.google.android.gms.internal.ads.zzehl;
import com.google.android.gms.internal.ads.zzeji;
import com.google.android.gms.internal.ads.zzejn;
import com.google.android.gms.internal.ads.zzfcj;
import com.google.android.gms.internal.ads.zzffl;
import com.google.android.gms.internal.ads.zzffn;
import com.google.android.gms.internal.ads.zzfgm;
import com.google.android.gms.internal.ads.zzfgn;
import com.google.android.gms.internal.ads.zzfgo;
import com.google.android.gms.internal.ads.zzfhb;
import com.google.android.gms.internal.ads.zzfhi;
import com.google.android.gms.internal.ads.zzfhr;
import com.google.android.gms.internal.ads.zzfib;
import com.google.android.gms.internal.ads.zzflv;
import com.google.android.gms.internal.ads.zzflx;
import com.google.android.gms.internal.ads.zzfra;
import com.google.android.gms.internal.ads.zzfrk;
import com.google.android.gms.internal.ads.zzfui;
import com.google.android.gms.internal.ads.zzgmk;
import com.google.android.gms.internal.ads.zzgoq;
import com.google.android.gms.internal.ads.zzgqm;
import com.google.android.gms.internal.ads.zzgqo;
import com.google.android.gms.internal.ads.zzgxy;
import com.google.android.gms.internal.ads.zzgyj;
import com.google.android.gms.internal.ads.zzgzg;
import com.google.android.gms.internal.ads.zzgzh;
import com.google.android.gms.internal.ads.zzgzi;
import com.google.android.gms.internal.ads.zzhbw;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzme;
import com.google.android.gms.internal.ads.zzmg;
import com.google.android.gms.internal.ads.zzoj;
import com.google.android.gms.internal.ads.zzr;
import com.google.android.gms.internal.ads.zzul;
import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzlw;
import com.google.android.gms.measurement.internal.zzov;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

// kind selects which branch each callback method takes; it is fixed by the constructor used.
@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class TaggedDispatcher
        implements
        zzgoq,
        zzbfj,
        zzcgg,
        NativeAd.OnNativeAdLoadedListener,
        zzfgm,
        TaskListener,
        zzfgn,
        zzdbp,
        zzfra,
        RequestHandler,
        FailureListener,
        zzgzh,
        zzhbw,
        zzo,
        zzdn,
        zzdm {

    // Not validated. An unmatched value falls to the default branch where a switch has one;
    // zzb(Object) has no default, so it does nothing.
    public final int kind;
    // Untyped payload whose meaning depends on kind; with secondary it is set once in a
    // constructor and cast on every callback.
    public final Object primary;
    public final Object secondary;

    // General form: the caller picks kind and the payload order, with no null checks.
    public TaggedDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // The argument order differs from the general constructor: the source is stored as secondary
    // and the object argument as primary.
    public TaggedDispatcher(TaskSource source, Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = source;
    }

    // Kind 0: the view becomes primary and the display object secondary; a null display throws
    // NullPointerException before construction completes.
    public TaggedDispatcher(zzdip display, View view) {
        this.kind = 0;
        this.primary = view;
        Objects.requireNonNull(display);
        this.secondary = display;
    }

    // Kind 4: the timing key is primary and the loader secondary, so zzb(Object) can record the
    // key's name against the loader.
    public TaggedDispatcher(zzdln loader, zzdru timingKey) {
        this.kind = 4;
        this.primary = timingKey;
        Objects.requireNonNull(loader);
        this.secondary = loader;
    }

    // Kind 7: owner is only null-checked and never stored; the parcel is primary and the callback
    // secondary.
    public TaggedDispatcher(zzeap owner, zzbuo callback, zzbuf parcel) {
        this.kind = 7;
        this.secondary = callback;
        this.primary = parcel;
        Objects.requireNonNull(owner);
    }

    // Kind 8: same layout as kind 7 but with the other parcel and callback types, which
    // zzb(Object) and zza(Throwable) cast to.
    public TaggedDispatcher(zzeap owner, zzbuv parcel, zzbun callback) {
        this.kind = 8;
        this.primary = parcel;
        this.secondary = callback;
        Objects.requireNonNull(owner);
    }

    // Kind 11: config is the request this dispatcher reports on; the loader is the shared lock and
    // queue owner.
    public TaggedDispatcher(zzegu loader, zzfcj config) {
        this.kind = 11;
        this.primary = config;
        Objects.requireNonNull(loader);
        this.secondary = loader;
    }

    // Kind 15: the entry is requeued on success by onQueueSuccess; the manager is the lock shared
    // with releaseOnError.
    public TaggedDispatcher(zzffn manager, zzffl entry) {
        this.kind = 15;
        this.primary = entry;
        Objects.requireNonNull(manager);
        this.secondary = manager;
    }

    private void ignoreError(Throwable th) { }

    // Failure path for kind 15: under the manager's monitor it passes null to zzf, the first step
    // the success path also takes, but it does not put the entry back on the queue.
    private void releaseOnError(Throwable th) {
        zzffn manager = (zzffn) secondary;
        synchronized (manager) {
            manager.zzf(null);
        }
    }

    // Success path for kind 15. obj must be null or a Void, or the cast throws. Under the
    // manager's lock it calls zzf(null), pushes primary onto the front of the zze() deque, and
    // calls zzd() only when zzg() returns 1. Holding the lock keeps these steps atomic against
    // releaseOnError on the same manager.
    private void onQueueSuccess(Object obj) {
        Void result = (Void) obj;
        zzffn manager = (zzffn) secondary;
        synchronized (manager) {
            manager.zzf(null);
            manager.zze().addFirst((zzffl) primary);
            if (manager.zzg() == 1) {
                manager.zzd();
            }
        }
    }

    private void ignoreResult(Object obj) { }

    // Sorts a trigger-registration failure into one of three outcomes and acts on it. It first
    // calls n() and clears j. Without the a1 setting, or with a null message, the outcome stays 2,
    // which takes the delayed-retry path below.
    public void onTriggerRegistrationFailed(Throwable th) {
        zzlw registrar = (zzlw) secondary;
        registrar.n();
        registrar.j = false;
        zzio measurement = (zzio) registrar.b;
        // Only when this setting is true is the throwable's type and message inspected; otherwise
        // o_3 is left untouched.
        boolean checkErrorType = measurement.g.A(null, zzgi.a1);
        int outcome = 2;
        if (checkErrorType) {
            String message = th.getMessage();
            // Reset before classification, so only a message containing "Background" on the
            // retriable path leaves it true.
            registrar.o_3 = false;
            if (message != null) {
                // An IllegalStateException, a message containing "garbage collected", or a class
                // named ServiceUnavailableException counts as retriable (outcome 1). For example,
                // an IllegalStateException whose message contains "Background" gives 1 and sets
                // o_3.
                if (!(th instanceof IllegalStateException) && !message.contains("garbage collected")
                        && !th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    // A SecurityException whose message does not end with READ_DEVICE_CONFIG gives
                    // 3, the drop path. Other errors keep 2.
                    if (th instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        outcome = 3;
                    }
                } else {
                    if (message.contains("Background")) {
                        registrar.o_3 = true;
                    }
                    outcome = 1;
                }
            }
        }
        // after the decrement: 0 retries later, 1 retries with a growing delay, 2 drops the URI
        outcome--;
        // Example: outcome 3 becomes 2 and drops the URI; outcome 1 becomes 0 and takes the final
        // block.
        zzov trigger = (zzov) primary;
        zzhe log = measurement.i;
        if (outcome != 0) {
            if (outcome != 1) {
                zzio.k(log);
                log.g.c(zzhe.v(measurement.n().t()),
                        "registerTriggerAsync failed. Dropping URI. App ID, Throwable", th);
                // Calls runTask on this same dispatcher. For any kind except 1, 13, 14 and 20, its
                // default branch writes the trigger's source and timestamp into the stored bundle
                // before k is reset and B() runs.
                runTask();
                registrar.k = 1;
                registrar.B();
                return;
            }
            // Delayed-retry path: the trigger is queued again in every case. It is only scheduled
            // while k has not passed the configured w0 limit.
            registrar.L().add(trigger);
            // With a limit of 8, successive failures wait 1, 2, 4 and 8 seconds. The next failure
            // sees k = 16 > 8, so k resets to 1 and the trigger is only logged, with no schedule.
            if (registrar.k > ((Integer) zzgi.w0.a(null)).intValue()) {
                registrar.k = 1;
                zzio.k(log);
                log.j.c(zzhe.v(measurement.n().t()),
                        "registerTriggerAsync failed. May try later. App ID, throwable",
                        zzhe.v(th.toString()));
                return;
            }
            zzio.k(log);
            log.j.d("registerTriggerAsync failed. App ID, delay in seconds, throwable",
                    zzhe.v(measurement.n().t()),
                    zzhe.v(String.valueOf(registrar.k)),
                    zzhe.v(th.toString()));
            int delay = registrar.k;
            // The delayed task is created once and reused, so each later failure reschedules the
            // same object.
            if (registrar.l == null) {
                registrar.l = new DelayedTask(registrar, measurement, 1);
            }
            // k is in seconds; multiplying by 1000L does the conversion to milliseconds in long
            // arithmetic.
            registrar.l.schedule(delay * 1000L);
            int current = registrar.k;
            // Doubles the backoff after scheduling, so the current failure used the old value.
            registrar.k = current + current;
            return;
        }
        // Retriable path: no task is scheduled here. k returns to 1, so a later delayed retry
        // starts again at one second.
        zzio.k(log);
        log.j.c(zzhe.v(measurement.n().t()),
                "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                zzhe.v(th.toString()));
        registrar.k = 1;
        registrar.L().add(trigger);
    }

    @Override
    public void runTask() {
        switch (kind) {
            // Walks the shared name list in order and clicks the view group for the first name
            // with a non-null entry in the controller's map. At most one click happens; a null map
            // means no click.
            case 1:
                List<String> list = zzdjp.zza;
                zzdkr controller = (zzdkr) primary;
                Map assetMap = controller.zzk();
                if (assetMap != null) {
                    int size = list.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            break;
                        } else if (assetMap.get((String) list.get(i)) != null) {
                            controller.onClick((ViewGroup) secondary);
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                break;
            case 13:
                ((zzeji) primary).zzc((zzbcy) secondary);
                break;
            case 14:
                ((zzejn) primary).zzc((zzbcy) secondary);
                break;
            // Passes the key pair and two fixed label strings to the shared object returned by
            // zzgyj.zza().zzb().
            case 20:
                zzgyj.zza().zzb().zza(
                        (zzgqo) primary, (zzgxy) secondary, "keyset_handle", "get_key");
                break;
            // Every kind without its own case lands here; secondary must be the registrar and
            // primary the trigger.
            default: {
                zzio measurement = (zzio) ((zzlw) secondary).b;
                zzio.i(measurement.h);
                SparseArray sources = measurement.h.t();
                zzov trigger = (zzov) primary;
                // Adds or replaces the trigger's entry keyed by c. SparseArray keeps keys in
                // ascending order, so the arrays built below are sorted by source id.
                sources.put(trigger.c, trigger.b);
                zzio.i(measurement.h);
                // Parallel arrays share an index. For example, entries 3 to t1 and 7 to t2 give
                // uriSources [3, 7] and uriTimestamps [t1, t2].
                int[] ids = new int[sources.size()];
                long[] timestamps = new long[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    ids[i] = sources.keyAt(i);
                    timestamps[i] = (Long) sources.valueAt(i);
                }
                Bundle bundle = new Bundle();
                bundle.putIntArray("uriSources", ids);
                bundle.putLongArray("uriTimestamps", timestamps);
                measurement.h.p.b(bundle);
                break;
            }
        }
    }

    @Override
    public Object createWebViewSession() {
        // Ignores kind. With buddyApkVersion 3 and clientJarVersion 12 the version string is
        // "3.12", passed with the WebView and true to zzflv.zza.
        VersionInfoParcel versionInfo = (VersionInfoParcel) primary;
        int buddyApkVersion = versionInfo.buddyApkVersion;
        int clientJarVersion = versionInfo.clientJarVersion;
        return zzflv.zza(zzflx.zza("Google", buddyApkVersion + "." + clientJarVersion),
                (WebView) secondary, true);
    }

    @Override
    public Object apply(Request request) {

        Context context = (Context) primary;
        zzfui config = (zzfui) secondary;

        // Below API level 31 no check is attempted: the request is completed with an empty string
        // at once.
        int i = Build.VERSION.SDK_INT;
        if (i < 31) {
            request.complete("");
            return "";
        }

        try {
            String packageName = context.getPackageName();

            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

            // Collects the certificates the package may be signed with. The enclosing loop runs
            // once, since every path returns or throws.
            ArrayList arrayList = new ArrayList();
            while (true) {
                // A value from config.zzm() takes precedence over the built-in hex entry; the
                // first non-empty candidate wins.
                String[] releaseCerts = {
                        config.zzm(),
                        "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a"
                };

                String certHex = "";
                int length = 2;
                int i3 = 0;
                while (true) {
                    if (i3 < length) {
                        String candidate = releaseCerts[i3];
                        if (!TextUtils.isEmpty(candidate)) {
                            certHex = candidate;
                            break;
                        }
                        i3++;
                    } else {
                        break;
                    }
                }

                // The chosen hex text is converted to bytes and parsed as X.509; malformed input
                // throws CertificateException, which the catch below handles.
                byte[] bytes = zzgmk.zzn().zzi().zzk(certHex);
                arrayList.add(certFactory.generateCertificate(new ByteArrayInputStream(bytes)));

                // On any build type other than "user", a second certificate from config.zzn() or
                // the second built-in entry is also accepted.
                if (!Build.TYPE.equals("user")) {
                    String[] debugCerts = {
                            config.zzn(),
                            "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b"
                    };
                    int length2 = 2;
                    String debugCertHex = "";
                    int i4 = 0;
                    while (true) {
                        if (i4 < length2) {
                            String candidate = debugCerts[i4];
                            if (!TextUtils.isEmpty(candidate)) {
                                debugCertHex = candidate;
                                break;
                            }
                            length2 = 2;
                            i4++;
                        } else {
                            break;
                        }
                    }

                    byte[] bytes2 = zzgmk.zzn().zzi().zzk(debugCertHex);
                    arrayList.add(certFactory.generateCertificate(new ByteArrayInputStream(bytes2)));
                }

                // The request goes to the callback together with the verification call; this path
                // does not complete it directly, and the returned empty string is not the
                // verification result.
                VerifyCallback callback = new VerifyCallback(1, request);

                PackageVerifier.verify(context.getPackageManager(), packageName, arrayList, callback);

                return "";
            }
        } catch (PackageManager.NameNotFoundException | CertificateException | NoClassDefFoundError ignored) {
            request.complete("");
        }
        return "";
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ((zzdwp) primary).zzf((String) secondary, nativeAd);
    }

    @Override
    public Object zza(zzgqm keyData) throws GeneralSecurityException {
        // Uses the key material from keyData together with the value held by secondary; security
        // failures propagate to the caller.
        return ((zzgzg) primary).zzb(
                keyData.zza(),
                ((zzgzi) secondary).zzb());
    }

    @Override
    public Object zza(Object obj) {
        ((zzecn)primary).zzh((zzecp)secondary, (SQLiteDatabase)obj);
        return null;
    }

    @Override
    public void zza(boolean z, int i, String description, String failingUrl) {
        switch (kind) {
            // Kinds 2 and 3 pass the stored map and all four load-result arguments straight
            // through.
            case 2:
                ((zzdkh) primary).zzf((Map) secondary, z, i, description, failingUrl);
                break;
            case 3:
                ((zzdkp) primary).zze((Map) secondary, z, i, description, failingUrl);
                break;
            // Kind 5 resolves or rejects the future. On success, when the zzcu setting is true,
            // the current time is stored in the bundle under the load-html-end key before the
            // future completes with null.
            case 5:
                zzbzm future = (zzbzm) secondary;
                if (z) {
                    if (((Boolean) zzbd.zzc().zzd(zzbci.zzcu)).booleanValue()) {
                        Long timestamp = Long.valueOf(zzt.zzk().currentTimeMillis());
                        String key = zzdru.RENDERING_WEBVIEW_LOAD_HTML_END.zza();
                        ((Bundle)primary).putLong(key, timestamp.longValue());
                    }
                    future.zzc(null);
                } else {
                    // A failure with code -2, description "timeout" and a null URL gives "Ad Web
                    // View failed to load. Error code: -2, Description: timeout, Failing URL:
                    // null".
                    StringBuilder sb = new StringBuilder();
                    sb.append("Ad Web View failed to load. Error code: ");
                    sb.append(i);
                    sb.append(", Description: ");
                    sb.append(description);
                    sb.append(", Failing URL: ");
                    sb.append(failingUrl);
                    future.zzd(new Exception(sb.toString()));
                }
                break;
            // Any other kind runs these three calls whatever the success flag is.
            default:
                ((zzdpm) primary).zzb();
                zzcek adWebView = (zzcek) secondary;
                adWebView.zzJ();
                adWebView.zzP().zzq();
                break;

        }
    }

    @Override
    public byte[] zza(byte[] data, int i) throws GeneralSecurityException {
        // Inputs of up to 64 bytes, including an empty array, go to primary; 65 bytes or more go
        // to secondary.
        return data.length <= 64
                ? ((zzhbw)primary).zza(data, i)
                : ((zzhbw)secondary).zza(data, i);
    }

    @Override
    public URLConnection zza() {
        // Opens the connection for the stored URL over the stored Network via zzfrk.zzq, whatever
        // the kind.
        return zzfrk.zzq((Network) primary, (URL) secondary);
    }

    @Override
    public void zzb(Object obj) {
        // Success callback. Kinds with no case here, such as 1 or 2, ignore the result.
        switch (kind) {
            case 0:
                ((zzdip)secondary).zzY((View) primary, (zzedu) obj);
                break;
            case 4:
                TimingHelper.record(((zzdln) secondary).zzd().zze(), ((zzdru) primary).zza());
                break;
            // A RemoteException from the client is logged and swallowed, so the binder failure
            // does not reach the caller.
            case 7:
                try {
                    ((zzbuo) secondary).zze((String) obj, (zzbuf) primary);
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                }
                break;
            case 8:
                try {
                    // When the zzcr setting is false, only the descriptor is sent through zze.
                    // Otherwise zzg also receives the parcel.
                    if (!((Boolean) zzbd.zzc().zzd(zzbci.zzcr)).booleanValue()) {
                        ((zzbun) secondary).zze((ParcelFileDescriptor) obj);
                        break;
                    } else {
                        // The start time is written only when the zzcs setting is true and the
                        // parcel's bundle exists.
                        if (((Boolean) zzbd.zzc().zzd(zzbci.zzcs)).booleanValue() && ((zzbuv) primary).zzm != null) {
                            ((zzbuv) primary).zzm.putLong(
                                    zzdru.BINDER_CALL_START.zza(),
                                    zzt.zzk().currentTimeMillis());
                        }
                        ((zzbun) secondary).zzg((ParcelFileDescriptor) obj, ((zzbuv) primary));
                    }
                } catch (RemoteException e2) {
                    zze.zzb("Service can't call client", e2);
                }
                break;
            case 11:
                zzegu loader = (zzegu) secondary;
                zzehl result = (zzehl) obj;
                // Under the loader's lock the result is recorded for this config, then one next
                // config, if any, is started, so queued requests run one at a time.
                synchronized (loader) {
                    loader.zzc().b(result, (zzfcj)primary);
                    zzfcj next = loader.zzc().a();
                    if (next != null) {
                        loader.zzb(next);
                    }
                }
                break;
            case 15:
                onQueueSuccess(obj);
                break;
        }
    }

    @Override
    public void zza(Throwable th) {
        // Failure callback. Kind 4 ignores errors, and kinds without a case reach the default
        // branch.
        switch (kind) {
            case 0:
                // The error is reported only when the zzfR setting is true; otherwise it is
                // dropped.
                if (((Boolean) zzbd.zzc().zzd(zzbci.zzfR)).booleanValue()) {
                    zzt.zzh().zzh(th, "omid native display exp");
                } break;
            case 7:
                // The throwable is converted by the zzba helper before being sent to the client; a
                // RemoteException is logged as on the success path.
                try {
                    ((zzbuo) secondary).zzf(com.google.android.gms.ads.internal.util.zzba.zza(th));
                } catch (RemoteException e) {
                    zze.zzb("Service can't call client", e);
                } break;
            case 8:
                try {
                    ((zzbun) secondary).zzf(com.google.android.gms.ads.internal.util.zzba.zza(th));
                } catch (RemoteException e2) {
                    zze.zzb("Service can't call client", e2);
                } break;
            case 4:
                break;
            case 11:
                // Records the failure for this config. If config.zzav is true, every queued config
                // is started in a loop; otherwise only the next one is. With three pending, zzav
                // starts all three, while false starts one.
                zzegu loader = (zzegu) secondary;
                synchronized (loader) {
                    zzfcj config = (zzfcj) primary;
                    loader.zzc().c(config);
                    zzfcj next = loader.zzc().a();
                    if (config.zzav) {
                        while (next != null) {
                            loader.zzb(next);
                            next = loader.zzc().a();
                        }
                    } else if (next != null) {
                        loader.zzb(next);
                    }
                }
                break;
            case 15:
                releaseOnError(th);
                break;
            default:
                // secondary must be the tracker. It records the throwable and is passed zzd(false)
                // before being handed to primary.
                zzfhr tracker = (zzfhr) secondary;
                tracker.zzj(th);
                tracker.zzd(false);
                ((zzfib)primary).zza(tracker);
                break;
        }
    }

    @Override
    public void zzb(MotionEvent motionEvent) {
        ((zzdkr)primary).onTouch(null, motionEvent);
    }

    @Override
    public JSONObject zzc() {
        return ((zzdkr)primary).zzp();
    }

    @Override
    public JSONObject zzd() {
        return ((zzdkr)primary).zzq();
    }

    @Override
    public void zza(Object obj, zzr info) {
        ((zzoj)this.primary)
                .zzab((zzba)this.secondary, (zzmg)obj, info);
    }

    @Override
    public void consume(Object obj) {
        switch (kind) {
            // Kind 16 unpacks the event's two parts and passes them with the throwable held in
            // secondary.
            case 16:
                zzfgo event = (zzfgo) primary;
                ((zzfhi) obj).zzdR(
                        (zzfhb) event.zza(), event.zzb(), (Throwable) secondary);
                break;
            // Kinds 26 to 28 call different zzmg methods with the same primary and a secondary of
            // the matching type.
            case 26:
                ((zzmg) obj).zzdm((zzme) primary, (zzhr) secondary);
                break;
            case 27:
                ((zzmg) obj).zzdk((zzme) primary, (zzul) secondary);
                break;
            case 28:
                ((zzmg) obj).zzg((zzme) primary, (zzat) secondary);
                break;
            // Any other kind, including 16-style values not listed, casts secondary to zzbu and
            // passes it to zzp.
            default:
                zzmg listener = (zzmg) obj;
                zzbu value = (zzbu) secondary;
                listener.zzp((zzme) primary, value);
                int code = value.zzb;
                break;
        }
    }

}
