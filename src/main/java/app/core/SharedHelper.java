/*
 * Gathers many unrelated single-method callbacks in one class, so one object can be passed
 * wherever any of the implemented interfaces is expected. The `kind` fixed at construction only
 * affects `zza_3`; every other method behaves the same for all instances. The main logic is a
 * six-bit text decoder (`decodeStream` with `decodeChunk`) that works on a shared `DecodeState`,
 * byte and long packing helpers, and format-based encoder selection. Billing support is built
 * through reflection and cached in `BillingWrapper.instance`, with each static field read guarded
 * by `CrashShield`. The remaining methods are thin delegations, casts or logging callbacks.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.ads.internal.client.zzcv;
import com.google.android.gms.ads.internal.overlay.zzq;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzaco;
import com.google.android.gms.internal.ads.zzacq;
import com.google.android.gms.internal.ads.zzacu;
import com.google.android.gms.internal.ads.zzbkd;
import com.google.android.gms.internal.ads.zzbnv;
import com.google.android.gms.internal.ads.zzbux;
import com.google.android.gms.internal.ads.zzcwi;
import com.google.android.gms.internal.ads.zzdbj;
import com.google.android.gms.internal.ads.zzdbp;
import com.google.android.gms.internal.ads.zzeli;
import com.google.android.gms.internal.ads.zzeyj;
import com.google.android.gms.internal.ads.zzezp;
import com.google.android.gms.internal.ads.zzfee;
import com.google.android.gms.internal.ads.zzgoq;
import com.google.android.gms.internal.ads.zzgqd;
import com.google.android.gms.internal.ads.zzgqs;
import com.google.android.gms.internal.ads.zzgqt;
import com.google.android.gms.internal.ads.zzgsa;
import com.google.android.gms.internal.ads.zzgsb;
import com.google.android.gms.internal.ads.zzgsl;
import com.google.android.gms.internal.ads.zzgsv;
import com.google.android.gms.internal.ads.zzgsy;
import com.google.android.gms.internal.ads.zzguj;
import com.google.android.gms.internal.ads.zzgvg;
import com.google.android.gms.internal.ads.zzgvw;
import com.google.android.gms.internal.ads.zzgwb;
import com.google.android.gms.internal.ads.zzgxp;
import com.google.android.gms.internal.ads.zzgyr;
import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.ads.zzgzk;
import com.google.android.gms.internal.ads.zzgzn;
import com.google.android.gms.internal.ads.zzgzs;
import com.google.android.gms.internal.ads.zzhfi;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class SharedHelper implements StreamOpener, RetrieverInitializer, ByteConverter, Constructible, LongCodec, ValueHandler, EncoderFactory, LoaderFactory, ContentInfoHandler, ChunkEncoder, zzaco, zzdbp, Releasable, zzbnv, zzezp, zzgoq, Continuation, Callback, zzgzb, zzgzs, zzgyr, zzgxp {

    /**
     * Read only by the switch in zza_3 to pick which cast and call to apply to the target.
     */
    public final int kind;

    public SharedHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Shared preset instances; only kinds 15 to 20 reach a dedicated branch of zza_3, so the
     * others take its default branch.
     */
    public static final SharedHelper KIND_1 = new SharedHelper(1);
    public static final SharedHelper KIND_2 = new SharedHelper(2);
    public static final SharedHelper KIND_13 = new SharedHelper(13);
    public static final SharedHelper KIND_15 = new SharedHelper(15);
    public static final SharedHelper KIND_16 = new SharedHelper(16);
    public static final SharedHelper KIND_17 = new SharedHelper(17);
    public static final SharedHelper KIND_18 = new SharedHelper(18);
    public static final SharedHelper KIND_19 = new SharedHelper(19);
    public static final SharedHelper KIND_20 = new SharedHelper(20);
    public static final SharedHelper KIND_21 = new SharedHelper(21);
    public static final SharedHelper KIND_22 = new SharedHelper(22);
    public static final SharedHelper KIND_24 = new SharedHelper(24);
    public static final SharedHelper KIND_25 = new SharedHelper(25);
    public static final SharedHelper KIND_26 = new SharedHelper(26);
    public static final SharedHelper KIND_27 = new SharedHelper(27);
    public static final SharedHelper KIND_28 = new SharedHelper(28);
    public static final SharedHelper KIND_29 = new SharedHelper(29);

    @Override
    public Object zza_4()
            throws GeneralSecurityException {
        // Reading this non-constant static field has no effect except making sure zzguj is
        // initialized before the builder below is used.
        zzgsl ignored = zzguj.zza;
        zzgsa parameters = new zzgsa(null);
        // Sets three sizes and one zzgsb value on the zzgsa builder; zze() builds the result and
        // may throw GeneralSecurityException.
        parameters.zzb(16);
        parameters.zza(32);
        parameters.zzc(16);
        parameters.zzd(zzgsb.zza);
        return parameters.zze();
    }

    @Override
    public Object construct() {
        // Returns a new, empty map on each call, keyed by the natural ordering of its keys.
        return new TreeMap();
    }

    @Override
    public void zza_3(Object target) {
        // The target is cast to the type that matches kind, so a target of another type fails with
        // ClassCastException, which is rethrown unchanged below.
        try {
            switch (this.kind) {
                case 15:
                    ((zzcwi)target).zzj(zzfee.zzd(11, null, null));
                    break;
                case 16:
                    ((zzq)target).zzdX();
                    break;
                case 17:
                    // Kind 17 only checks the type through the cast and makes no call.
                    zzeli ignored = (zzeli)target;
                    break;
                case 18:
                    ((zzeyj)target).zzdz();
                    break;
                case 19:
                    ((zzdbj)target).zzo();
                    break;
                case 20:
                    ((zzbkd)target).zzc();
                    break;
                // Reached for every kind not listed, including 1, 2, 13 and 21 to 29.
                default:
                    ((zzcv)target).zzc();
            }

            return;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the `throw` only satisfies the compiler, and the original
            // throwable, checked or not, leaves the method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object zza(zzgqd byteString) throws GeneralSecurityException {
        // The cast fails with ClassCastException unless the argument is a zzgsv; zzgvw.zzd()
        // decides which of the two calls builds the result.
        zzgsv key = (zzgsv) byteString;
        int ignored = zzgsy.zza;
        return zzgvw.zzd() ? zzgvw.zzb(key) : zzhfi.zzb(key);
    }

    @Override
    public void handleSerializable(int tokenKind, Serializable value) {
    }

    @Override
    public Encoder createEncoder(String s, int format, EnumMap enumMap) {
        // Each call creates a new writer for the format's kind and passes the same three arguments
        // to it. The constructor argument changes behaviour, e.g. TypedWriter gets 0, 2, 3 or 1
        // for kinds 8, 2, 3 and 4.
        switch (StringUtils.formatKind(format)) {
            case 8:
                return (new TypedWriter(0)).createEncoder(s, format, enumMap);
            case 0:
                return (new ModeWriter(3)).createEncoder(s, format, enumMap);
            case 1:
                return (new DefaultWriter()).createEncoder(s, format, enumMap);
            case 2:
                return (new TypedWriter(2)).createEncoder(s, format, enumMap);
            case 3:
                return (new TypedWriter(3)).createEncoder(s, format, enumMap);
            case 4:
                return (new TypedWriter(1)).createEncoder(s, format, enumMap);
            case 5:
                return (new GridWriter(6)).createEncoder(s, format, enumMap);
            case 6:
                return (new VariantWriter(1)).createEncoder(s, format, enumMap);
            case 7:
                return (new VariantWriter(0)).createEncoder(s, format, enumMap);
            case 10:
                return (new StackedWriter(10)).createEncoder(s, format, enumMap);
            case 11:
                return (new BlockWriter(11)).createEncoder(s, format, enumMap);
            case 14:
                return (new ExtendedWriter(25)).createEncoder(s, format, enumMap);
            case 15:
                return (new VariantWriter(2)).createEncoder(s, format, enumMap);
            case 9:
            case 12:
            case 13:
            default:
                // Kinds 9, 12 and 13, and any unknown kind, have no writer; the message names the
                // format through StringUtils.formatName.
                throw new IllegalArgumentException("No encoder available for format ".concat(StringUtils.formatName(format)));
        }
    }

    /**
     * Packs up to four six-bit values from the provided StringBuilder into up to three characters.
     *
     * @param buf the buffer that contains six bit chunks
     * @return a String containing the packed bytes
     */
    public static String decodeChunk(final StringBuilder buf) {
        // Values are not masked, so each must be below 64 or its bits spill into its neighbour.
        // Example: values 16, 20, 8, 1 make 0x400000 + 0x14000 + 0x200 + 0x1 = 0x414201, giving
        // bytes 0x41, 0x42, 0x01. One value yields one character, two yield two, and three or four
        // yield three.
        final int count = buf.length();
        if (count == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        final int c1 = count >= 2 ? (((int) buf.charAt(1)) << 12) : 0;
        final int c2 = count >= 3 ? (((int) buf.charAt(2)) << 6) : 0;
        final int c3 = count >= 4 ? (((int) buf.charAt(3))) : 0;
        final int chunk = (((int) buf.charAt(0)) << 18) + c1 + c2 + c3;
        final char b1 = (char) (chunk >> 16 & 0xFF);
        final char b2 = (char) (chunk >> 8 & 0xFF);
        final char b3 = (char) (chunk & 0xFF);
        return new StringBuilder(3).append(b1).append(count >= 2 ? b2 : "").append(count >= 3 ? b3 : "").toString();
    }

    @Override
    public void decodeStream(DecodeState state) {
        // Holds at most four pending six-bit values; each full group becomes up to three output
        // characters.
        final StringBuilder chunk = new StringBuilder();
        final String text = state.text;
        final StringBuilder result = state.output;

        while (state.hasMoreCharacters()) {
            final int nextChar = state.currentChar();
            // Codes 32 to 63 are kept as they are and codes 64 to 94 are shifted down to 0 to 30,
            // so every pending value stays below 64 as decodeChunk requires.
            if (nextChar >= 32 && nextChar <= 63) {
                chunk.append((char) nextChar);
            } else if (nextChar >= 64 && nextChar <= 94) {
                chunk.append((char) (nextChar - 64));
            } else {
                Result.reportIllegalCharacter((char) nextChar);
                throw null;
            }
            // The position moves past a character only after it was accepted, so a reported
            // illegal character is left at the current position.
            state.position++;
            if (chunk.length() < 4) {
                continue;
            }
            result.append(decodeChunk(chunk));
            // The chunk holds exactly four values here, so this empties it for the next group.
            chunk.delete(0, 4);
            // Decoding stops after a full group unless four more usable characters follow, so a
            // following group is never cut short; the chunk is then empty.
            if (Result.lookAhead(text, state.position, 4) != 4) {
                state.mode = 0;
                break;
            }
        }

        // Appends value 31 after any leftover values, so chunkSize is the leftover count plus one
        // and a size of 1 means nothing was left over.
        chunk.append((char) 31);
        try {
            int chunkSize = chunk.length();
            if (chunkSize == 0) {
                return;
            }

            // With nothing left over, the method returns without writing when the remaining text
            // fits in the spare capacity and that spare is at most 2. Example: output length 10,
            // capacity 12, text length 20, position 18, no trailing skip gives remaining 2 and
            // available 2, so it returns.
            if (chunkSize == 1) {
                state.updateCapacity(result.length());
                int available = state.capacityInfo.capacity - result.length();
                int remaining = text.length() - state.trailingSkip - state.position;
                // If the remaining text does not fit, it asks for room for one more character and
                // recomputes the spare capacity before the test below.
                if (remaining > available) {
                    state.updateCapacity(result.length() + 1);
                    available = state.capacityInfo.capacity - result.length();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }

            // The loop leaves at most three values, so with the marker the chunk holds at most
            // four, which is all decodeChunk reads.
            if (chunkSize > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }

            final int lastChunkSize = chunkSize - 1;
            final String lastChunk = decodeChunk(chunk);

            // A tail of up to two values with no input after it is treated as the end, unless
            // reserving room for it still leaves three or more free, in which case the tail is
            // written and capacity is requested for its full length.
            boolean eof = !state.hasMoreCharacters() && lastChunkSize <= 2;
            if (lastChunkSize <= 2) {
                state.updateCapacity(result.length() + lastChunkSize);
                if (state.capacityInfo.capacity - result.length() >= 3) {
                    eof = false;
                    state.updateCapacity(result.length() + lastChunk.length());
                }
            }

            // At the end the capacity info is dropped and the position moves back by the leftover
            // count, so those characters stay unread for the caller instead of being decoded here.
            if (eof) {
                state.capacityInfo = null;
                state.position -= lastChunkSize;
            } else {
                result.append(lastChunk);
            }

        } finally {
            // Runs on every exit, including the early returns and thrown exceptions, so the state
            // never stays in this mode.
            state.mode = 0;
        }
    }


    @Override
    public void zza(Throwable throwable) {
        // The failure is not inspected; only a fixed message is logged.
        zze.zza("Notification of cache hit failed.");
    }

    @Override
    public void noOp() {

    }

    @Override
    public void zzb(Object value) {
        // The cast accepts only null or a Void, so any other value throws ClassCastException
        // before the success message is logged.
        Void ignored = (Void)value;
        zze.zza("Notification of cache hit successful.");
    }

    @Override
    public zzgqs zza(zzgzn zzgzn1) {
        // The cast throws ClassCastException unless the argument is a zzgzk; the result comes
        // directly from zzgvg.zzc.
        return zzgvg.zzc((zzgzk)zzgzn1);
    }

    @Override
    public zzgzn zza(zzgqd zzgqd1, zzgqt zzgqt1) {
        // The first argument must be a zzgsv; both arguments pass unchanged to zzgwb.zzd.
        return zzgwb.zzd((zzgsv)zzgqd1, zzgqt1);
    }

    /**
     * Returns null, not an exception, when CrashShield has flagged BillingWrapper or when the read
     * throws, in which case the error goes to CrashShield.handleThrowable; callers must handle
     * null.
     */
    public static ConcurrentHashMap getPrimaryMap() {
        boolean crashing = CrashShield.isObjectCrashing(BillingWrapper.class);
        ConcurrentHashMap map = null;
        if (!crashing) {
            try {
                map = BillingWrapper.primaryMap;
            } catch (Throwable e) {
                CrashShield.handleThrowable(BillingWrapper.class, e);
            }
        }
        return map;
    }

    /**
     * Same guarded read as getPrimaryMap, for the secondary map.
     */
    public static ConcurrentHashMap getSecondaryMap() {
        boolean crashing = CrashShield.isObjectCrashing(BillingWrapper.class);
        ConcurrentHashMap map = null;
        if (!crashing) {
            try {
                map = BillingWrapper.secondaryMap;
            } catch (Throwable e) {
                CrashShield.handleThrowable(BillingWrapper.class, e);
            }
        }
        return map;
    }

    /**
     * Same guarded read as getPrimaryMap, for the tertiary map.
     */
    public static ConcurrentHashMap getTertiaryMap() {
        boolean crashing = CrashShield.isObjectCrashing(BillingWrapper.class);
        ConcurrentHashMap map = null;
        if (!crashing) {
            try {
                map = BillingWrapper.tertiaryMap;
            } catch (Throwable e) {
                CrashShield.handleThrowable(BillingWrapper.class, e);
            }
        }
        return map;
    }

    @Override
    public void zza_7() {
    }

    /**
     * Writes big-endian, least significant byte last. Example: length 3 and value 0x010203 give
     * {1, 2, 3}. Higher bytes beyond length are dropped, and since >>= keeps the sign, extra
     * leading bytes of a negative value become 0xFF; length 0 gives an empty array.
     */
    @Override
    public byte[] longToBytes(int length, long value) {
        byte[] result = new byte[length];
        for (int i = length - 1; i >= 0; i--) {
            result[i] = (byte)(value & 0xFF);
            value >>= 8;
        }
        return result;
    }

    /**
     * Returns null when offset plus count passes the array end. Each byte is masked, which removes
     * Java's sign extension, then shifted in big-endian order. Example: bytes {0x01, 0x02} give
     * 258 with shift 8 and mask 255, and (1 << 7) | 2 = 130 with shift 7 and mask 127. Earlier
     * bytes are shifted out once the 64 bits are full.
     */
    public static Long readLongFromBytes(int offset, byte[] array, int count, int shift, int mask) {
        final int end = offset + count;
        if (end > array.length) {
            return null;
        }
        long p2 = 0;
        for (int i = offset; i < end; i++) {
            p2 = (mask & array[i]) | (p2 << shift);
        }
        return p2;
    }

    @Override
    public Long readLong8(int offset, byte[] array, int count) {
        return readLongFromBytes(offset, array, count, 8, 255);
    }

    @Override
    public Long readLong7(int offset, byte[] array, int count) {
        return readLongFromBytes(offset, array, count, 7, 127);
    }

    // Builds the billing client wrapper through reflection; returns null when the billing library is missing.
    public static BillingWrapper createBillingWrapper(Context context) {
        BillingTypes billingTypes;
        // The lock makes sure that only one thread at a time reads or loads the shared
        // BillingTypes; a cached instance is used when the crash guard allows it, otherwise
        // BillingTypesLoader.load() is called.
        synchronized (BillingTypes.LOCK) {
            BillingTypes current;
            if (!CrashShield.isObjectCrashing(BillingTypes.class)) {
                try {
                    current = BillingTypes.instance;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(BillingTypes.class, e);
                    current = null;
                }
            } else {
                current = null;
            }
            billingTypes = current == null ? BillingTypesLoader.load() : current;
        }
        if (billingTypes == null) {
            return null;
        }
        // All seven billing classes must resolve by name; if any is missing, control falls through
        // to the warning at the end and null is returned.
        Class billingClientClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient");
        Class purchaseClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase");
        Class purchasesResultClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase$PurchasesResult");
        Class skuDetailsClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetails");
        Class historyRecordClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryRecord");
        Class skuDetailsListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsResponseListener");
        Class historyListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener");
        if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null && skuDetailsClass != null && skuDetailsListenerClass != null && historyRecordClass != null && historyListenerClass != null) {
            Method queryPurchasesMethod = ReflectionUtils.findMethod(billingClientClass, "queryPurchases", new Class[]{String.class});
            Method purchasesListMethod = ReflectionUtils.findMethod(purchasesResultClass, "getPurchasesList", new Class[0]);
            Method purchaseJsonMethod = ReflectionUtils.findMethod(purchaseClass, "getOriginalJson", new Class[0]);
            Method skuDetailsJsonMethod = ReflectionUtils.findMethod(skuDetailsClass, "getOriginalJson", new Class[0]);
            Method historyRecordJsonMethod = ReflectionUtils.findMethod(historyRecordClass, "getOriginalJson", new Class[0]);
            Class paramsClass;
            // The parameter class for querySkuDetailsAsync comes from billingTypes and becomes
            // null if that object is flagged or its read throws.
            if (!CrashShield.isObjectCrashing(billingTypes)) {
                try {
                    paramsClass = (Class) billingTypes.skuDetailsParamsClass;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(billingTypes, e);
                    paramsClass = null;
                }
            } else {
                paramsClass = null;
            }
            Method querySkuDetailsMethod = ReflectionUtils.findMethod(billingClientClass, "querySkuDetailsAsync", new Class[]{paramsClass, skuDetailsListenerClass});
            Method queryHistoryMethod = ReflectionUtils.findMethod(billingClientClass, "queryPurchaseHistoryAsync", new Class[]{String.class, historyListenerClass});
            if (queryPurchasesMethod != null && purchasesListMethod != null
                && purchaseJsonMethod != null && skuDetailsJsonMethod != null && historyRecordJsonMethod != null
                && querySkuDetailsMethod != null && queryHistoryMethod != null) {
                Class builderClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient$Builder");
                Class updatedListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchasesUpdatedListener");
                Object billingClient = null;
                // The client is built through the chain newBuilder(context), setListener,
                // enablePendingPurchases and build; a null at any step leaves billingClient null.
                if (builderClass != null && updatedListenerClass != null) {
                    Method newBuilderMethod = ReflectionUtils.findMethod(billingClientClass, "newBuilder", new Class[]{Context.class});
                    Method enablePendingMethod = ReflectionUtils.findMethod(builderClass, "enablePendingPurchases", new Class[0]);
                    Method setListenerMethod = ReflectionUtils.findMethod(builderClass, "setListener", new Class[]{updatedListenerClass});
                    Method buildMethod = ReflectionUtils.findMethod(builderClass, "build", new Class[0]);
                    if (newBuilderMethod != null && enablePendingMethod != null && setListenerMethod != null && buildMethod != null) {
                        Object builder = ReflectionUtils.invokeMethod(billingClientClass, newBuilderMethod, (Object)null, new Object[]{context});
                        if (builder != null) {
                            // The purchase listener is a dynamic proxy for the library's listener
                            // interface, and its calls go to BillingListenerHandler(0).
                            Object listenerBuilder = ReflectionUtils.invokeMethod(builderClass, setListenerMethod, builder, new Object[]{Proxy.newProxyInstance(updatedListenerClass.getClassLoader(), new Class[]{updatedListenerClass}, new BillingListenerHandler(0))});
                            if (listenerBuilder != null) {
                                Object pendingBuilder = ReflectionUtils.invokeMethod(builderClass, enablePendingMethod, listenerBuilder, new Object[0]);
                                billingClient = pendingBuilder == null ? null : ReflectionUtils.invokeMethod(builderClass, buildMethod, pendingBuilder, new Object[0]);
                            }
                        }
                    }
                }

                // Uses a different warning than the one at the end, so the log shows whether
                // building the client or finding the API failed.
                if (billingClient == null) {
                    Log.w(BillingWrapper.getTag(), "Failed to build a Google Play billing library wrapper for in-app purchase auto-logging");
                    return null;
                }

                BillingWrapper wrapper = new BillingWrapper(billingClient,
                        billingClientClass, skuDetailsClass, historyRecordClass,
                        skuDetailsListenerClass, historyListenerClass,
                        skuDetailsJsonMethod, historyRecordJsonMethod,
                        querySkuDetailsMethod, queryHistoryMethod, billingTypes);
                // The wrapper is stored and then read back through the crash guard; if either step
                // is blocked, null is returned even though a wrapper was built.
                if (!CrashShield.isObjectCrashing(BillingWrapper.class)) {
                    try {
                        BillingWrapper.instance = wrapper;
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(BillingWrapper.class, e);
                    }
                }

                if (!CrashShield.isObjectCrashing(BillingWrapper.class)) {
                    try {
                        return BillingWrapper.instance;
                    } catch (Throwable e) {
                        CrashShield.handleThrowable(BillingWrapper.class, e);
                    }
                }

                return null;
            }
        }

        Log.w(BillingWrapper.getTag(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
        return null;
    }

    /**
     * Returns the cached wrapper when one exists and otherwise builds a new one. The lock is this
     * helper object, so calls made through different SharedHelper instances are not serialized
     * against each other.
     */
    public synchronized BillingWrapper getBillingWrapper(Context context) {
        if (!CrashShield.isObjectCrashing(BillingWrapper.class)) {
            try {
                BillingWrapper wrapper = BillingWrapper.instance;
                if (wrapper != null) {
                    return wrapper;
                }
            } catch (Throwable e) {
                CrashShield.handleThrowable(BillingWrapper.class, e);
            }
        }
        return createBillingWrapper(context);
    }

    @Override
    public Object zza(JSONObject object) {
        // Wraps the given JSON object in a new zzbux on each call.
        return new zzbux(object);
    }

    @Override
    public Object then(Task task) {
        // Only the success flag is used; neither the task's result nor its exception is read.
        boolean successful = task.isSuccessful();
        return new Boolean(successful);
    }

    @Override
    public Constructor zza() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int ignored = zzacq.zza;
        // Reflection errors propagate, e.g. ClassNotFoundException when the FLAC extension classes
        // are absent; null is returned when isAvailable() does not return TRUE.
        Object available = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke((Object)null);
        if (Boolean.TRUE.equals(available)) {
            // asSubclass throws ClassCastException if the extractor does not extend zzacu; the
            // constructor taking one int is returned without being called.
            return (Constructor)Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(zzacu.class).getConstructor(new Class[]{Integer.TYPE});
        }
        return null;
    }


    @Override
    public Class getStreamClass() {
        // Together with openFileStream and closeStream, this describes streams as InputStream
        // opened from files.
        return InputStream.class;
    }

    @Override
    public Object openFileStream(File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the file cannot be opened for reading.
        return new FileInputStream(file);
    }

    @Override
    public void closeStream(Object streamObject) throws IOException {
        ((InputStream)streamObject).close();
    }

    @Override
    public void setRetrieverBuffer(MediaMetadataRetriever retriever, Object bufferInterface) {
        // The cast fails unless the object is a ByteBuffer; the retriever then reads its data from
        // that buffer through ByteBufferDataSource.
        ByteBuffer buf = (ByteBuffer) bufferInterface;
        retriever.setDataSource(new ByteBufferDataSource(buf));
    }

    @Override
    public byte[] copyRange(int start, byte[] source, int length) {
        // Past the end of the source the copy is padded with zeros. Example: start 2 and length 3
        // on a 4-byte array copy two bytes and add one zero. A start beyond the array length or a
        // negative length throws.
        return Arrays.copyOfRange(source, start, start + length);
    }


    @Override
    public TypeConverter createSourceAdapter(ConverterRegistry converterRegistry) {
        // Uses the registry's Uri to AssetFileDescriptor converter, passing 0 as the loader's
        // second argument.
        return new AssetFileLoader(
                converterRegistry.lookup(Uri.class, AssetFileDescriptor.class),
                0
        );
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged and the declared return type is never produced.
        throw (T) thrown;
    }
}
