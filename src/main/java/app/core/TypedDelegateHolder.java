package app.core;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.dordaren.biodatamaker.HomeActivity;
import com.dordaren.biodatamaker.IntermediateImageActivity;
import com.dordaren.biodatamaker.SplashActivity;
import com.dordaren.biodatamaker.support.MyApplication;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.WeakHashMap;

import app.core.ai;
import app.core.r9;
import app.core.uW;
import app.core.vF;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/**
 * One class plays many unrelated roles. `kind` records which role an instance has, and `delegate`
 * holds the object that role works on. Each method casts delegate to the type it needs, so calling
 * a method that does not match the instance's delegate throws ClassCastException.
 */
public final class TypedDelegateHolder implements ViewFactoryCallback, ContentInfoHandler, ViewGroupHelper, Constructible, ListenerHandler, StaticsHolder, RequestCallback, ClassSupplier, CompletionHandler, FeatureProvider, TaskCallback, OnCompleteListener, ThreadFactoryHelper, ViewCallback, ConfigLoader.Callback {
    public static final FactoryOne singleton = new FactoryOne(1);
    public static final FactoryFour pool = new FactoryFour(4);
    public final int kind;
    public Object delegate;

    /**
     * Nothing checks that kind and delegate fit together. The caller must pair them with the
     * methods it will call.
     */
    public TypedDelegateHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void startUp(WebViewCallback appContext, ActionDispatcher webviewFeature) {
        // Both arguments are wrapped twice before crossing into the WebView provider, which only
        // ever receives the outer CallbackWrappers.
        LockFactory lockFactory = new LockFactory(25, appContext);
        CallbackWrapper appContextUiWebView = new CallbackWrapper(0, lockFactory);
        DispatcherWrapper dispatcherWrapper = new DispatcherWrapper(26, webviewFeature);
        CallbackWrapper profileFeatureUiWebView = new CallbackWrapper(0, dispatcherWrapper);
        ((WebViewProviderFactoryBoundaryInterface) this.delegate).startUpWebView(appContextUiWebView, profileFeatureUiWebView);
    }

    @Override
    public Object apply(Object obj) {
        // Void has no instances, so only null passes this cast. The input is otherwise ignored and
        // the stored delegate is returned.
        Void ignored = (Void) obj;
        return (androidx.activity.result.a) this.delegate;
    }

    @Override
    public Object toState() {
        Object result = SubscriberGroup.DEFAULT_VALUE;
        // Copies seven builder fields into a SubscriberGroup. Each cast fails if the builder holds
        // another type, e.g. an executor that is not a ThreadPoolExecutorWrapper.
        BuilderState builderState = (BuilderState) this.delegate;
        ThreadPoolExecutorWrapper executor1 = (ThreadPoolExecutorWrapper) builderState.firstExecutor;
        LayoutState lifecycleOwner = (LayoutState) builderState.lifecycleOwner;
        LayoutState lifecycleRegistry = (LayoutState) builderState.lifecycleRegistry;
        ThreadPoolExecutorWrapper executor2 = (ThreadPoolExecutorWrapper) builderState.secondExecutor;
        ThreadPoolExecutorWrapper executor3 = (ThreadPoolExecutorWrapper) builderState.thirdExecutor;
        ThreadPoolExecutorWrapper executor4 = (ThreadPoolExecutorWrapper) builderState.fourthExecutor;
        ClipHolder transformObserver = (ClipHolder) builderState.transformObserver;
        return new SubscriberGroup(executor1, executor2, executor3, executor4, lifecycleOwner, lifecycleRegistry, transformObserver);
    }

    @Override
    public ContentBuilder build() {
        return new ContentBuilder(new ContentInfoWrapper(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        BuilderCompat.setLinkUri((ContentInfo.Builder) this.delegate, linkUri);
    }

    @Override
    public Object construct() {
        // Builds an empty EnumSet from a generic type such as EnumSet<Color>, taking the element
        // class from the first type argument. A raw type, or an element that is a type variable or
        // wildcard, is rejected with AppException.
        Type type = (Type) this.delegate;
        if (!(type instanceof ParameterizedType)) {
            throw new AppException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new AppException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        Class cls = WebViewProviderBoundaryInterface.class;
        // The provider result is passed through createProxy and cast to the boundary interface.
        // getProfileStore and getStatics below follow the same pattern.
        return (WebViewProviderBoundaryInterface) CancellableContinuationFactory.createProxy(cls, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public void setFlags(int flags) {
        BuilderCompat.setFlags((ContentInfo.Builder) this.delegate, flags);
    }

    @Override
    public int getLeftOffset(View child) {
        RecyclerLayoutParams lp = (RecyclerLayoutParams) child.getLayoutParams();
        // The left margin is subtracted, so the result lies left of the value from L. For example,
        // 40 with a margin of 8 gives 32.
        return androidx.recyclerview.widget.e.L(child) - lp.leftMargin;
    }

    /** TaskCallback of kind 26: the splash's app-open ad is over, or none showed. */
    @Override
    public void onComplete() {
        int i = SplashActivity.START_INDEX;
        ((SplashActivity) this.delegate).goToNextScreen();
    }

    /** Kind 18: IntermediateImageActivity's ConfigLoader callback (the ad step, then the Uri). */
    @Override
    public void showAdAndContinue() {
        int i = IntermediateImageActivity.START_INDEX;
        boolean z = SupportUtils.isPremium;
        // Premium users skip the ad entirely. In every other branch, including an adType that
        // matches neither value, resolveIntent still runs right after the ad call.
        IntermediateImageActivity intermediateImageActivity = (IntermediateImageActivity) this.delegate;
        if (z) {
            intermediateImageActivity.resolveIntent();
            return;
        }
        Application application = intermediateImageActivity.getApplication();
        // Copied only when the application is a MyApplication. Otherwise the activity keeps its
        // current appOpenManager, which the app_open branch then uses.
        if (application instanceof MyApplication) {
            intermediateImageActivity.appOpenManager = ((MyApplication) application).appOpenManager;
        }
        if (AppConfig.adType.equals("interstitial")) {
            ThemeHelper.adSetting = AppConfig.interstitialSetting;
            // An interstitial that is already showing is not shown a second time.
            if (!ThemeHelper.isShowing()) {
                ThemeHelper.show(intermediateImageActivity);
            }
        } else if (AppConfig.adType.equals("app_open")) {
            intermediateImageActivity.appOpenManager.loadAd();
        }
        intermediateImageActivity.resolveIntent();
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        Class cls = ProfileStoreBoundaryInterface.class;
        return (ProfileStoreBoundaryInterface) CancellableContinuationFactory.createProxy(cls, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        Class cls = StaticsBoundaryInterface.class;
        return (StaticsBoundaryInterface) CancellableContinuationFactory.createProxy(cls, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public int getPaddingStart() {
        return ((androidx.recyclerview.widget.e) this.delegate).getPaddingLeft();
    }

    @Override
    public TypeConverter createConverter(ConverterRegistry converterRegistry) {
        // Kind selects the converter: 4 reads assets, 10 uses the descriptor list, and 24 wraps
        // resources around the registry's Uri-to-ParcelFileDescriptor converter. Every other kind
        // gets DefaultConverter bound to this holder.
        switch (kind) {
            case 4:
                AssetManager assetManager = (AssetManager) this.delegate;
                return new ResourceConverter(0, assetManager, this);
            case 10:
                DescriptorList descriptorList = (DescriptorList) this.delegate;
                return new DataLoader(1, descriptorList);
            case 24:
                TypeConverter t = converterRegistry.findConverter(Uri.class, ParcelFileDescriptor.class);
                Resources resources = (Resources) this.delegate;
                return new ResourceConverter(resources, t);
            default:
                return new DefaultConverter(this);
        }
    }

    @Override
    public int getEndOffset() {
        androidx.recyclerview.widget.e recycler = (androidx.recyclerview.widget.e) this.delegate;
        // Right padding is taken off n. For example, n of 1080 with padding 16 gives 1064.
        return recycler.n - recycler.getPaddingRight();
    }

    @Override
    public Dispatchable openUri(Uri source) {
        ContentResolver contentResolver = (ContentResolver) this.delegate;
        return new ContentUriLoader(1, source, contentResolver);
    }

    @Override
    public Dispatchable openAsset(AssetManager assetManager, String assetPath) {
        return new AssetLoader(assetManager, assetPath, 1);
    }

    @Override
    public uW applyWindowInsets(View target, uW insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.delegate;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = ViewCompatCache.viewCache;
        // Insets are kept only while the bar fits system windows; otherwise null is stored.
        // Drawing and relayout are touched only when the stored value actually changes, and the
        // incoming insets are always returned unchanged.
        uW windowInsetsCompat = appBarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(appBarLayout.g, windowInsetsCompat)) {
            appBarLayout.g = windowInsetsCompat;
            appBarLayout.setWillNotDraw(!(appBarLayout.u != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /** Kind 5: a tap in the create/edit screen's language list loads that language's fields. */
    public void onItemTap(View view, int position) {
        ((com.dordaren.biodatamaker.BioDataManageActivity) this.delegate).loadLanguage(position);
    }

    public void sendEmail(int i) {
        HomeActivity homeActivity = (HomeActivity) this.delegate;
        // Only i == 1 sends mail; 2 and any other value do nothing. The SENDTO selector with a
        // bare mailto: URI limits the chooser to email apps, while the SEND intent carries the
        // recipient and subject.
        if (i == 2) {
            return;
        }
        if (i == 1) {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            Intent myintent = new Intent("android.intent.action.SEND");
            myintent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
            myintent.putExtra("android.intent.extra.SUBJECT", "Biodata Templates");
            myintent.setSelector(intent);
            try {
                homeActivity.startActivity(Intent.createChooser(myintent, "Send email..."));
            } catch (ActivityNotFoundException e2) {
                // With no email app installed, a toast is shown instead of letting the exception
                // escape.
                Context context = homeActivity;
                Toast toast = Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    @Override
    public void onComplete(Task task) {
        // The exception is checked before cancellation. A failed task resumes with vF.e(error), a
        // canceled one calls n(null), and only a successful one resumes with its result.
        Exception error = task.getException();
        r9 continuation = (r9) this.delegate;
        if (error == null) {
            boolean isCanceled = task.isCanceled();
            if (isCanceled) {
                continuation.n(null);
            } else {
                Object obj = task.getResult();
                continuation.resumeWith(obj);
            }
        } else {
            Object startCoroutine = vF.e(error);
            continuation.resumeWith(startCoroutine);
        }
    }

    /**
     * Synchronized on this holder, so adding to the same set must hold the same lock.
     */
    public synchronized void unregister(ListenerCallback listenerCallback) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) this.delegate;
        linkedHashSet.remove(listenerCallback);
    }

    public int nextJobSchedulerId(int jobSchedulerIdEnd) {
        // Locks on the class rather than the instance, so two holders over the same database
        // cannot hand out the same id.
        synchronized (TypedDelegateHolder.class) {
            WorkDatabase workDatabase = (WorkDatabase) this.delegate;
            int nextId = 0;
            // The read and the increment share one transaction. f() sits in finally so it runs
            // even if the read or write throws.
            workDatabase.c();
            try {
                // The stored id wraps around to 0 after Integer.MAX_VALUE.
                Long id = workDatabase.j().g("next_job_scheduler_id");
                int nextRawId = (id != null) ? id.intValue() : 0;
                int newId = (nextRawId == Integer.MAX_VALUE) ? 0 : (nextRawId + 1);
                workDatabase.j().h(new JobIdRecord("next_job_scheduler_id", newId));
                // Returns the value before the increment. For example, stored 5 returns 5 and
                // leaves 6.
                nextId = nextRawId;
                workDatabase.h();
            } finally {
                workDatabase.f();
            }
            // Valid ids are 0 to jobSchedulerIdEnd inclusive. Any other value resets the counter
            // to 1 and returns 0, so the next call gets 1. For example, stored 11 with an end of
            // 10 returns 0.
            if (nextId >= 0 && nextId <= jobSchedulerIdEnd) {
                return nextId;
            } else {
                ((WorkDatabase) this.delegate).j().h(new JobIdRecord("next_job_scheduler_id", 1));
                return 0;
            }
        }
    }

    public synchronized void recycle(PooledItem pooledItem) {
        // Clears key and value before pooling, so the deque holds no references to them.
        pooledItem.key = null;
        pooledItem.value = null;
        ArrayDeque arrayDeque = (ArrayDeque) this.delegate;
        arrayDeque.offer(pooledItem);
    }

    @Override
    public View getChildView(int i) {
        androidx.recyclerview.widget.e instance = (androidx.recyclerview.widget.e) this.delegate;
        return instance.F(i);
    }

    @Override
    public void setExtras(Bundle extras) {
        BuilderCompat.setExtras((ContentInfo.Builder) this.delegate, extras);
    }

    @Override
    public int getRightOffset(View child) {
        RecyclerLayoutParams lp = (RecyclerLayoutParams) child.getLayoutParams();
        return androidx.recyclerview.widget.e.O(child) + lp.rightMargin;
    }

    public TypedDelegateHolder(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this.kind = 15;
        // Kind 15 is fixed for gesture handling. The null handler argument is passed through as
        // given.
        GestureDetector gestureDetector = new GestureDetector(context, onGestureListener, null);
        this.delegate = gestureDetector;
    }

    public TypedDelegateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                ConfigLoader configLoader = ConfigLoader.INSTANCE;
                // Lists the default provider first and the shared pool second.
                Provider[] providerArr = {ProviderDefaults.defaultProvider, pool};
                ProcessorWrapper procs = new ProcessorWrapper(27, providerArr);
                Charset charset = zzmk.a;
                this.delegate = procs;
                break;
            case 6:
                char[] chars = CharTable.CHARS;
                // Empty deque used as the item pool that recycle() refills.
                this.delegate = new ArrayDeque(0);
                break;
            case 10:
                this.delegate = new DescriptorList(6);
                break;
            case 11:
                Looper looper = Looper.getMainLooper();
                Handler handler;
                // Builds a main-looper Handler with async set to true. On API 28 and above ai.b is
                // used; below that, the three-argument constructor is reached by reflection.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    handler = ai.b(looper);
                } else {
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // If that constructor cannot be reached, falls back to a plain Handler,
                        // which is not async.
                        handler = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        // Rethrows the constructor's own failure unwrapped. Checked causes are
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (!(cause instanceof RuntimeException)) {
                            if (cause instanceof Error) {
                                throw (Error) cause;
                            }
                            throw new RuntimeException(cause);
                        }
                        throw (RuntimeException) cause;
                    }
                }
                this.delegate = handler;
                break;
            case 12:
                // Kind 12 leaves delegate null.
                break;
            case 21:
                this.delegate = new HashMap();
                break;
            case 25:
                // Kind 25 holds the listener set used by unregister.
                this.delegate = new LinkedHashSet();
                break;
            default:
                MessageDefaults messageDefaultsMessageDefaults = MessageDefaults.INSTANCE;
                TypeLookup typeLookup = TypedDelegateHolder.singleton;
                try {
                    // This factory is optional. If the class or method is missing, or the call
                    // fails, the singleton lookup is used instead.
                    Class<?> factory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    typeLookup = (TypeLookup) factory.getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception ignored) {
                    // DO NOTHING
                }
                TypeLookup[] factories = {FactoryOne.INSTANCE, typeLookup};
                ConverterSet converterSet = new ConverterSet();
                converterSet.factories = factories;
                Charset charset2 = CharsetConstants.DEFAULT_CHARSET;
                this.delegate = converterSet;
                break;
        }
    }

    public TypedDelegateHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 17;
        // API 25 and above gets ClipHolderApi25; older versions use ClipHolder with 20.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new ClipHolderApi25(uri, clipDescription, uri2);
        } else {
            this.delegate = new ClipHolder(uri, clipDescription, uri2, 20);
        }
    }

    public TypedDelegateHolder(ClipData clipData, int i) {
        this.kind = 9;
        // Kind 9 holds the ContentInfo builder that setFlags, setLinkUri, setExtras and build
        // operate on.
        this.delegate = BuilderCompat.createBuilder(clipData, i);
    }
}
