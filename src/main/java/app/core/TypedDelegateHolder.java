/*
 * Pairs an integer kind with an untyped delegate, and each callback casts the delegate to the type
 * its role expects. A pairing that does not match therefore fails with ClassCastException only
 * when the callback runs. The callbacks drive a splash, image, data-management or home activity,
 * moving it to its next step, showing an ad, loading a language or opening an email chooser. The
 * constructors that take no delegate build their own from the kind: a GestureDetector, an async
 * main-looper Handler or a map.
 */
package app.core;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Toast;

import com.dordaren.biodatamaker.HomeActivity;
import com.dordaren.biodatamaker.IntermediateImageActivity;
import com.dordaren.biodatamaker.SplashActivity;
import com.dordaren.biodatamaker.support.MyApplication;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class TypedDelegateHolder implements TaskCallback, ConfigLoader.Callback {
    /**
     * Fixed at construction; only the kind-only constructor switches on it, and the others just
     * store it.
     */
    public final int kind;
    /**
     * Not final, and null unless a constructor assigns it.
     */
    public Object delegate;

    public TypedDelegateHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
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
        IntermediateImageActivity intermediateImageActivity = (IntermediateImageActivity) this.delegate;
        // Premium users skip the ad step entirely and go straight to resolving the intent.
        if (z) {
            intermediateImageActivity.resolveIntent();
            return;
        }
        Application application = intermediateImageActivity.getApplication();
        // appOpenManager is copied only when the Application is a MyApplication; otherwise the
        // field keeps whatever value it held before.
        if (application instanceof MyApplication) {
            intermediateImageActivity.appOpenManager = ((MyApplication) application).appOpenManager;
        }
        // An adType of "interstitial" shows an interstitial unless one is already showing,
        // "app_open" starts loading an app-open ad, and any other value shows nothing; every path
        // then reaches resolveIntent.
        if (AppConfig.adType.equals("interstitial")) {
            ThemeHelper.adSetting = AppConfig.interstitialSetting;
            if (!ThemeHelper.isShowing()) {
                ThemeHelper.show(intermediateImageActivity);
            }
        } else if (AppConfig.adType.equals("app_open")) {
            intermediateImageActivity.appOpenManager.loadAd();
        }
        // This method calls resolveIntent right after the ad call.
        intermediateImageActivity.resolveIntent();
    }

    /** Kind 5: a tap in the create/edit screen's language list loads that language's fields. */
    public void onItemTap(View view, int position) {
        ((com.dordaren.biodatamaker.BioDataManageActivity) this.delegate).loadLanguage(position);
    }

    public void sendEmail(int i) {
        HomeActivity homeActivity = (HomeActivity) this.delegate;
        // Only 1 acts: 2 returns at once, and any other value passes both checks and does nothing.
        if (i == 2) {
            return;
        }
        if (i == 1) {
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            Intent myintent = new Intent("android.intent.action.SEND");
            myintent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
            myintent.putExtra("android.intent.extra.SUBJECT", "Biodata Templates");
            // The SEND intent carries the address and subject, while the mailto SENDTO selector
            // limits the matches to apps that handle mailto, so the chooser lists email clients.
            myintent.setSelector(intent);
            try {
                homeActivity.startActivity(Intent.createChooser(myintent, "Send email..."));
            } catch (ActivityNotFoundException e2) {
                Context context = homeActivity;
                Toast toast = Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    public TypedDelegateHolder(Context context, GestureDetector.OnGestureListener onGestureListener) {
        // Kind 15 always holds a GestureDetector that feeds the given listener; the null Handler
        // makes it use the calling thread's looper.
        this.kind = 15;
        GestureDetector gestureDetector = new GestureDetector(context, onGestureListener, null);
        this.delegate = gestureDetector;
    }

    public TypedDelegateHolder(int kind) {
        this.kind = kind;
        // Kinds other than 11 and 21 assign nothing, so their delegate stays null.
        switch (kind) {
            case 11:
                Looper looper = Looper.getMainLooper();
                Handler handler;
                // Builds a main-looper Handler with async set to true. On API 28 and above
                // Handler.createAsync is used; below that, the three-argument constructor is reached
                // by reflection.
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 28) {
                    handler = Handler.createAsync(looper);
                } else {
                    try {
                        // Boolean.TYPE selects the primitive boolean parameter, and the arguments
                        // null and TRUE give no Callback and async on, as createAsync does.
                        handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(looper);
                    } catch (InvocationTargetException e) {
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
                break;
            case 21:
                // Kind 21 starts with an empty raw HashMap as its delegate.
                this.delegate = new HashMap();
                break;
        }
    }
}
