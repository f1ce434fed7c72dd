package app.core;

import androidx.viewbinding.ViewBindings;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zzhp;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dordaren.biodatamaker.IntermediateActivity;
import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.SplashActivity;
import com.dordaren.biodatamaker.subsc.ManagePremiumActivity;
import com.dordaren.biodatamaker.support.MyApplication;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

/**
 * One class serves many roles. The kind field picks the role and decides which type delegate
 * holds. Every method casts delegate to the type its role expects, so calling a method meant for
 * another kind throws ClassCastException.
 */
public final class ViewDispatcher implements ContentInfoHandler, ViewGroupHelper, ViewFactoryCallback, StaticsHolder, ResourceHandle, InsetsHandler, TaskCallback, ViewModelFactory, ClassSupplier, ThreadFactoryHelper {
    /**
     * Shared table, loaded once by the default-kind constructor and reused by every later
     * instance.
     */
    public static MagicTable magicTable;
    // Marks a placeholder without an argument; appendValue writes nothing for it.
    public static final Object LOCK = new Object();
    public static final InfoFactoryVariant EMPTY_INFO_FACTORY = new InfoFactoryVariant(3);
    public final int kind;
    public Object delegate;

    public ViewDispatcher(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Builds a MagicTable from the gzip-compressed classpath resource /magic.gz. Throws
     * FileNotFoundException when the resource is absent.
     */
    public static MagicTable loadMagicTable() throws IOException {
        InputStream resourceAsStream = ViewDispatcher.class.getResourceAsStream("/magic.gz");
        if (resourceAsStream == null) {
            throw new FileNotFoundException("Internal magic file was not found: /magic.gz");
        }
        InputStreamReader inputStreamReader;
        // Wrapping can fail, for example on a bad gzip header. No reader owns the raw stream yet,
        // so it is closed here.
        try {
            inputStreamReader = new InputStreamReader(new GZIPInputStream(new BufferedInputStream(resourceAsStream)));
        } catch (Throwable th) {
            closeQuietly(resourceAsStream);
            throw th;
        }
        // The reader is closed whether parsing succeeds or fails.
        try {
            return readMagicEntries(inputStreamReader);
        } finally {
            closeQuietly(inputStreamReader);
        }
    }

    /**
     * A null argument is ignored, and an IOException from close is swallowed, so cleanup does not
     * replace the exception already in flight.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Parses every entry, then splits them into chains. Entries with known starting bytes go into
     * per-first-byte chains, and all others stay in the head chain. File order is kept within each
     * chain.
     */
    public static MagicTable readMagicEntries(InputStreamReader inputStreamReader) throws IOException {
        MagicTable magicTable = new MagicTable();
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        try {
            magicTable.parse(bufferedReader);
            closeQuietly(bufferedReader);
            // The parser is dropped once parsing is done, so the table keeps only the entries.
            magicTable.parser = null;
            MagicEntry[] byFirstByte = magicTable.byFirstByte;
            // Tail pointers for each first byte let every chain be appended in constant time.
            MagicEntry[] lastByFirstByte = new MagicEntry[byFirstByte.length];
            MagicEntry magicEntry = magicTable.head;
            MagicEntry lastUnindexed = null;
            // Entries with known starting bytes go to per-first-byte chains, the rest stay in the head chain.
            while (magicEntry != null) {
                // Only entries at offset 0 can be indexed by their first byte. Any other offset,
                // or no starting bytes, leaves the entry in the head chain.
                byte[] startBytes = magicEntry.offset == 0 ? magicEntry.matcher.startingBytes(magicEntry.value) : null;
                if (startBytes == null || startBytes.length == 0) {
                    if (lastUnindexed == null) {
                        magicTable.head = magicEntry;
                    } else {
                        lastUnindexed.next = magicEntry;
                    }
                    lastUnindexed = magicEntry;
                } else {
                    // The mask gives 0..255 so negative bytes still index correctly, e.g. (byte)
                    // 0x89 becomes 137.
                    int i = startBytes[0] & 0xff;
                    MagicEntry tail = lastByFirstByte[i];
                    if (tail == null) {
                        byFirstByte[i] = magicEntry;
                    } else {
                        tail.next = magicEntry;
                    }
                    lastByFirstByte[i] = magicEntry;
                }
                // The successor is read before the link is cleared. That way each entry lands in
                // exactly one chain and ends it until something is appended.
                MagicEntry following = magicEntry.next;
                magicEntry.next = null;
                magicEntry = following;
            }
            return magicTable;
        } catch (Throwable th) {
            // On failure the reader is closed here. On success it was closed right after parsing.
            closeQuietly(bufferedReader);
            throw th;
        }
    }

    /**
     * TaskCallback. Kind 17: the app-open ad on IntermediateActivity is over, or none showed; the
     * PDF opens. Any other kind is the splash: premium users proceed at once; others first show
     * appOpenManager and then proceed.
     */
    @Override
    public void onComplete() {
        if (this.kind == 0x11) {
            ((IntermediateActivity) this.delegate).openFile();
            return;
        }
        int i = SplashActivity.START_INDEX;
        if (SupportUtils.isPremium) {
            ((SplashActivity) this.delegate).proceed();
            return;
        }
        SplashActivity splashActivity = (SplashActivity) this.delegate;
        Application application = splashActivity.getApplication();
        if (application instanceof MyApplication) {
            splashActivity.appOpenManager = ((MyApplication) application).appOpenManager;
        }
        // If the application is not a MyApplication, the activity's existing appOpenManager is
        // used and must already be set.
        splashActivity.appOpenManager.showAdIfAvailable(null);
        splashActivity.proceed();
    }

    /**
     * Kind 16 keeps the initializer array that createViewModel(Class, CreationExtras) searches.
     */
    public ViewDispatcher(ViewModelInitializer[] initializers) {
        this.kind = 16;
        this.delegate = initializers;
    }

    @Override
    public ViewModel createViewModel(Class cls, CreationExtras extras) {
        ViewModelInitializer[] initializers = (ViewModelInitializer[]) this.delegate;
        ViewModel vmResult = null;
        // The scan does not stop at the first match. Each initializer whose class equals cls runs
        // InitializerHolder.INITIALIZER, and the last result is kept.
        for (ViewModelInitializer initializer : initializers) {
            if (initializer.modelClass.equals(cls)) {
                vmResult = (ViewModel) InitializerHolder.INITIALIZER.invoke(extras);
            }
        }
        // No matching class, or a null result, ends in IllegalArgumentException naming the class.
        if (vmResult == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
        }
        return vmResult;
    }

    /**
     * Kind picks the delegate: 2 a composite info factory, 10 an atomic state holder, 15 a
     * concurrent map, 20 an interval tracker. Every other kind gets the shared MagicTable, loading
     * it on first use.
     */
    public ViewDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 2: {
                GeneratedInfoFactory generated = GeneratedInfoFactory.INSTANCE;
                InfoFactory[] factories = {InfoFactoryHolder.DEFAULT, EMPTY_INFO_FACTORY};
                TaggedValue composite = new TaggedValue(23, factories);
                Charset charset = zzhp.a;
                this.delegate = composite;
                return;
            }
            case 10:
                this.delegate = new AtomicStateRef(InitialState.INSTANCE);
                return;
            case 15:
                this.delegate = new ConcurrentHashMap();
                return;
            case 20:
                this.delegate = new IntervalTracker(500L);
                return;
            default:
                if (magicTable == null) {
                    try {
                        magicTable = loadMagicTable();
                    } catch (IOException e) {
                        // A missing or unreadable resource fails construction. magicTable stays
                        // null, so the next construction tries to load it again.
                        throw new IllegalStateException("Could not load entries from internal magic file: /magic.gz", e);
                    }
                }
                this.delegate = magicTable;
                return;
        }
    }

    /**
     * Kind 14 may hold a null client when no provider matches uri. Both close and query skip a
     * null client.
     */
    public ViewDispatcher(Context context, Uri uri) {
        this.kind = 14;
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public ViewDispatcher(LockFactory lockFactory) {
        this.kind = 23;
        this.delegate = (zzco) lockFactory.productList;
    }

    /**
     * Kind 3 keeps only the toolbar; coordinatorLayout is not stored.
     */
    public ViewDispatcher(CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        this.kind = 3;
        this.delegate = toolbar;
    }

    /**
     * Kind 7 wraps a CodedOutput.
     */
    public ViewDispatcher(CodedOutput output) {
        this.kind = 7;
        Guards.checkNotNull(output, "output");
        this.delegate = output;
        // The output's writer is set to this instance, so writeGroup and writeMessage hand
        // schema.writeTo this dispatcher for nested fields.
        output.writer = this;
    }

    public ViewDispatcher(Context context) {
        this.kind = 18;
        this.delegate = new ContextHolder(context);
    }

    // Substitutes the first "{}" placeholders with the given arguments and logs the result.
    public void logFormatted(Object obj, String str, Object obj2) {
        // Formatting and logging happen only when the logger's level ordinal is at most that of
        // level 1. Otherwise the call does nothing.
        if (ViewUtils.ordinal(((LevelLogger) ((Logger) this.delegate)).level) <= ViewUtils.ordinal(1)) {
            StringBuilder sb = null;
            int i = 0;
            int i2 = 0;
            while (true) {
                // Placeholders are filled in order: the first with obj, the second with obj2, and
                // any later ones with nothing. E.g. "a{}b{}c{}d{}" with 1 and 2 logs "a1b2cd".
                int iIndexOf = str.indexOf("{}", i);
                if (iIndexOf != -1) {
                    // The builder is created only once a placeholder is found, so a message
                    // without one is logged unchanged.
                    if (sb == null) {
                        sb = new StringBuilder(128);
                    }
                    sb.append(str, i, iIndexOf);
                    i = iIndexOf + 2;
                    if (i2 == 0) {
                        appendValue(sb, obj);
                    } else if (i2 == 1) {
                        appendValue(sb, obj2);
                    } else if (i2 == 2) {
                        appendValue(sb, LOCK);
                    }
                    i2++;
                } else {
                    ((LevelLogger) ((Logger) this.delegate)).log(1, sb != null ? sb.append(str, i, str.length()).toString() : str);
                    return;
                }
            }
        }
    }

    @Override
    public Loader createAdapter(ConverterRegistry converterRegistry) {
        // Kind 25 wraps Resources around a loader from Uri to AssetFileDescriptor. Kind 5 wraps
        // the AssetManager. Every other kind wraps this dispatcher.
        switch (this.kind) {
            case 25: {
                Loader uriLoader = converterRegistry.build(Uri.class, AssetFileDescriptor.class);
                return new AssetLoader((Resources) this.delegate, uriLoader);
            }
            case 5:
                return new AssetLoader(0, (AssetManager) this.delegate, this);
            default:
                return new DelegatingLoader(this);
        }
    }

    @Override
    public Dispatchable openUriAsset(Uri uri) {
        return new UriStreamFetcher((ContentResolver) this.delegate, uri, 1);
    }

    @Override
    public Dispatchable openAssetFile(AssetManager assetManager, String str) {
        return new AssetStreamFetcher(assetManager, str, 0);
    }

    @Override
    public Object createViewModel() {
        ProviderPair pair = (ProviderPair) this.delegate;
        return new CompositeSource((SourceLoader) pair.first, (v4) pair.second);
    }

    @Override
    public ViewModel createViewModel(Class cls) {
        // This overload always throws, because this factory builds view models only when given
        // CreationExtras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Reads at most the first 10240 bytes. A 4000-byte file reads 4000 and a 50000-byte file reads
     * 10240. An empty file returns EMPTY without being opened.
     */
    public MagicMatch readMagicFile(File file) throws IOException {
        int length = (int) (file.length() < 10240 ? file.length() : 10240L);
        if (length == 0) {
            return MagicMatch.EMPTY;
        }
        byte[] bArr = new byte[length];
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(bArr);
        } finally {
            closeQuietly(fileInputStream);
        }
        MagicMatch match;
        if (length == 0) {
            match = MagicMatch.EMPTY;
        } else {
            MagicTable table = (MagicTable) this.delegate;
            if (length == 0) {
                match = MagicMatch.EMPTY;
            } else {
                // Try the entries indexed by the first byte before the general ones.
                int firstByte = bArr[0] & 0xff;
                MagicEntry[] byFirstByte = table.byFirstByte;
                // The bound check stops a first byte beyond the index length from overrunning the
                // array.
                if (firstByte < byFirstByte.length) {
                    MagicEntry entry = byFirstByte[firstByte];
                    if (entry != null) {
                        match = MagicTable.findMatch(bArr, entry);
                        // A match in the first-byte chain wins. Otherwise, or when that chain is
                        // empty, the head chain is tried and its result is returned as is.
                        if (match != null) {
                            return match;
                        }
                    }
                }
                match = MagicTable.findMatch(bArr, table.head);
            }
        }
        return match;
    }

    public State getState() {
        AtomicStateRef ref = (AtomicStateRef) this.delegate;
        Marker nullMarker = Markers.NULL;
        Object value = AtomicStateRef.STATE.get(ref);
        // Markers.NULL stands for a stored null, so callers get null and never the marker itself.
        return (State) (value == nullMarker ? null : value);
    }

    // Retries until the compare-and-set of the merged state succeeds.
    public void setState(State newState) {
        AtomicStateRef ref;
        Object expected;
        Object update;
        do {
            ref = (AtomicStateRef) this.delegate;
            update = Markers.NULL;
            expected = AtomicStateRef.STATE.get(ref);
            if (expected == update) {
                expected = null;
            }
            State next = (State) expected;
            // A ResetState or InitialState is replaced outright. A LeveledState is replaced only
            // by a higher level: current 2 is replaced by new 3, but new 2 keeps current. A
            // TerminalState is kept, and any other state throws.
            if (next instanceof ResetState ? false : !AsyncFunction6.areEqual(next, InitialState.INSTANCE)) {
                if (!(next instanceof LeveledState)) {
                    if (!(next instanceof TerminalState)) {
                        throw new UnmatchedBranchException();
                    }
                } else {
                    int level = next.level;
                    if (newState.level > level) {
                        next = newState;
                    }
                }
            } else {
                next = newState;
            }
            // Null is stored as Markers.NULL, so the expected and new values are both mapped back
            // before the compare-and-set.
            if (expected == null) {
                expected = update;
            }
            if (next != null) {
                update = next;
            }
        } while (!ref.compareAndSet(expected, update));
    }

    @Override
    public void onBillingServiceDisconnected() {
        ManagePremiumActivity activity = (ManagePremiumActivity) this.delegate;
        // Each disconnect starts a new connection whose callback is a kind-19 dispatcher over the
        // same activity.
        activity.billingClient.startConnection(new ViewDispatcher(19, activity));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Only response code 0 goes on to query products. Any other result stops here.
        if (billingResult.responseCode != 0) {
            return;
        }
        ProductBuilder productBuilder = new ProductBuilder(1);
        productBuilder.productId = ((ManagePremiumActivity) this.delegate).productId;
        // The "subs" type asks for subscription product details.
        productBuilder.productType = "subs";
        Product product = productBuilder.build();
        ListMarker listMarker = ListSupport.MARKER;
        Object[] objArr = {product};
        AsyncFunction6.checkElementsNotNull(1, objArr);
        RegularList productList = ListSupport.of(1, objArr);
        LockFactory lockFactory = new LockFactory(18);
        lockFactory.setProductList(productList);
        // The query runs only when the product list was set. Otherwise IllegalArgumentException is
        // thrown.
        if (((zzco) lockFactory.productList) != null) {
            ((ManagePremiumActivity) this.delegate).billingClient.queryProductDetailsAsync(new ViewDispatcher(lockFactory), new ActionDispatcher(10, (ManagePremiumActivity) this.delegate));
            return;
        }
        throw new IllegalArgumentException("Product list must be set to a non empty list.");
    }

    /**
     * LOCK writes nothing and null writes "null". An object array prints as its elements, e.g. {1,
     * "x"} gives "[1, x]". Arrays must hold objects, because a primitive array fails the Object[]
     * cast.
     */
    public static void appendValue(StringBuilder sb, Object obj) {
        if (obj != LOCK) {
            if (obj == null) {
                sb.append("null");
                return;
            }
            if (!obj.getClass().isArray()) {
                sb.append(obj.toString());
                return;
            }
            Object[] objArr = (Object[]) obj;
            sb.append('[');
            for (int i = 0; i < objArr.length; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(objArr[i]);
            }
            sb.append(']');
        }
    }

    public static ViewDispatcher bind(View view) {
        // Throws NullPointerException naming the resource when the icon child is missing. The root
        // view must be a LinearLayout.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.icon)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
        }
        return new ViewDispatcher(8, (LinearLayout) view);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The default branch applies insets to a CoordinatorLayout. Kind 6 re-registers the bottom
        // sheet's insets callback.
        switch (this.kind) {
            default:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
                // Equal insets are ignored, so repeated dispatches cause no relayout.
                if (!Objects.equals(coordinatorLayout.n, windowInsetsCompat)) {
                    coordinatorLayout.n = windowInsetsCompat;
                    // A top inset above 0 makes the layout draw itself. With no inset and no
                    // background, drawing is turned off.
                    boolean z = windowInsetsCompat.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.o_3 = z;
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
                    InsetsImpl impl = windowInsetsCompat.impl;
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap = ViewCompatCache.cache;
                            if (childAt.getFitsSystemWindows() && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return windowInsetsCompat;
            case 6:
                SheetDialog dialog = (SheetDialog) this.delegate;
                // The old callback is removed before the new one is made. This keeps at most one
                // callback from this dialog in the behavior's list.
                SheetInsetsCallback oldCallback = dialog.insetsCallback;
                if (oldCallback != null) {
                    dialog.behavior.W.remove(oldCallback);
                }
                SheetInsetsCallback newCallback = new SheetInsetsCallback(dialog.sheetContainer, windowInsetsCompat);
                dialog.insetsCallback = newCallback;
                newCallback.attach(dialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
                SheetInsetsCallback currentCallback = dialog.insetsCallback;
                ArrayList arrayList = bottomSheetBehavior.W;
                // The contains check keeps the callback from being registered twice.
                if (!arrayList.contains(currentCallback)) {
                    arrayList.add(currentCallback);
                }
                return windowInsetsCompat;
        }
    }

    /**
     * sfixed64 uses the same 8-byte encoding as fixed64.
     */
    public void writeSFixed64(int i, long j) throws IOException {
        ((CodedOutput) this.delegate).writeFixed64(i, j);
    }

    /**
     * A group is framed by a start tag (wire type 3) and an end tag (wire type 4) that share the
     * field number.
     */
    public void writeGroup(int i, Object obj, Schema schema) throws IOException {
        ProtoMessage message = (ProtoMessage) obj;
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeTag(i, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    /**
     * A length-delimited field (wire type 2) writes its size before its body. serializedSize must
     * therefore equal what writeTo emits.
     */
    public void writeMessage(int i, Object obj, Schema schema) throws IOException {
        CodedOutput output = (CodedOutput) this.delegate;
        ProtoMessage message = (ProtoMessage) obj;
        output.writeTag(i, 2);
        output.writeUInt32NoTag(message.serializedSize(schema));
        schema.writeTo(message, output.writer);
    }

    public void writeFixed32(int i, int i2) throws IOException {
        ((CodedOutput) this.delegate).writeFixed32(i, i2);
    }

    public void writeFixed64(int i, long j) throws IOException {
        ((CodedOutput) this.delegate).writeFixed64(i, j);
    }

    /**
     * Enum values are encoded exactly like int32 values.
     */
    public void writeEnum(int i, int i2) throws IOException {
        ((CodedOutput) this.delegate).writeInt32(i, i2);
    }

    /**
     * ZigZag keeps small magnitudes short: 0→0, -1→1, 1→2, -2→3.
     */
    public void writeSInt32(int i, int i2) throws IOException {
        ((CodedOutput) this.delegate).writeUInt32(i, (i2 >> 31) ^ (i2 << 1));
    }

    /**
     * The same ZigZag mapping on 64 bits. The arithmetic shift by 63 gives all ones for negatives
     * and zero otherwise.
     */
    public void writeSInt64(int i, long j) throws IOException {
        ((CodedOutput) this.delegate).writeUInt64(i, (j >> 63) ^ (j << 1));
    }

    public void writeInt32(int i, int i2) throws IOException {
        ((CodedOutput) this.delegate).writeInt32(i, i2);
    }

    /**
     * int64 goes out as its raw 64-bit pattern through the uint64 varint.
     */
    public void writeInt64(int i, long j) throws IOException {
        ((CodedOutput) this.delegate).writeUInt64(i, j);
    }

    /**
     * Raw bits keep NaN payloads unchanged.
     */
    public void writeFloat(int i, float f) throws IOException {
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public void writeDouble(int i, double d) throws IOException {
        CodedOutput output = (CodedOutput) this.delegate;
        output.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public void writeBool(int i, boolean z) throws IOException {
        ((CodedOutput) this.delegate).writeBool(i, z);
    }

    public void writeUInt32(int i, int i2) throws IOException {
        ((CodedOutput) this.delegate).writeUInt32(i, i2);
    }

    public void writeBytes(int i, ByteBlock bytes) throws IOException {
        ((CodedOutput) this.delegate).writeBytes(i, bytes);
    }

    public void writeUInt64(int i, long j) throws IOException {
        ((CodedOutput) this.delegate).writeUInt64(i, j);
    }

    /**
     * sfixed32 uses the same 4-byte encoding as fixed32.
     */
    public void writeSFixed32(int i, int i2) throws IOException {
        ((CodedOutput) this.delegate).writeFixed32(i, i2);
    }

    /**
     * The delegate field stays null with this constructor.
     */
    public ViewDispatcher(int i, boolean z) {
        this.kind = i;
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            try {
                return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
            } catch (RemoteException e) {
                Log.w("FontsProvider", "Unable to query the content provider", e);
            }
        }
        return null;
    }
}
