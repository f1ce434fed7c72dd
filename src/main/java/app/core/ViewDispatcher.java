/*
 * Helper whose role is fixed by kind, with an untyped delegate for that role. It completes splash
 * and intermediate-activity tasks, and it keeps the ManagePremiumActivity billing connection alive
 * and queries its subscription. It also wraps a font ContentProviderClient (kind 14), binds a row
 * layout with an icon (kind 8) and stores a toolbar (kind 3). It offers static close and
 * string-append helpers as well. Each method casts delegate to the type its role expects, so
 * calling one on an instance built for another role throws ClassCastException.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.dordaren.biodatamaker.IntermediateActivity;
import com.dordaren.biodatamaker.R;
import com.dordaren.biodatamaker.SplashActivity;
import com.dordaren.biodatamaker.subsc.ManagePremiumActivity;
import com.dordaren.biodatamaker.support.MyApplication;
import com.dordaren.biodatamaker.support.SupportUtils;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class ViewDispatcher implements TaskCallback, BillingClientStateListener {
    // Marks a placeholder without an argument; appendValue writes nothing for it.
    public static final Object LOCK = new Object();
    /**
     * Among instance methods only onComplete branches on this value; the other methods depend on
     * delegate's runtime type.
     */
    public final int kind;
    /**
     * Role-specific target: an activity, content provider client, map, toolbar or layout, or null.
     */
    public Object delegate;

    public ViewDispatcher(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Null is ignored and IOException is swallowed; unchecked exceptions from close() still
     * propagate.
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
     * TaskCallback. Kind 17: the app-open ad on IntermediateActivity is over, or none showed; the
     * PDF opens. Any other kind is the splash: premium users proceed at once; others first show
     * appOpenManager and then proceed.
     */
    @Override
    public void onComplete() {
        // 0x11 is 17.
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
        // Takes the application's appOpenManager when the application is a MyApplication;
        // otherwise the activity keeps whatever it already holds.
        if (application instanceof MyApplication) {
            splashActivity.appOpenManager = ((MyApplication) application).appOpenManager;
        }
        splashActivity.appOpenManager.showAdIfAvailable(null);
        // proceed() runs in the same call, right after showAdIfAvailable returns.
        splashActivity.proceed();
    }

    /**
     * Kind 15 gets a concurrent map as delegate; other kinds leave it null.
     */
    public ViewDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 15:
                this.delegate = new ConcurrentHashMap();
                return;
        }
    }

    public ViewDispatcher(Context context, Uri uri) {
        this.kind = 14;
        // acquireUnstableContentProviderClient returns null when no provider matches, which is why
        // query and close both accept a null client.
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public ViewDispatcher(CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        this.kind = 3;
        this.delegate = toolbar;
    }

    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        // Releases the provider client; a null client is skipped.
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        ManagePremiumActivity activity = (ManagePremiumActivity) this.delegate;
        // A fresh kind-19 instance for the same activity is the listener, so later setups and
        // disconnects are handled the same way.
        activity.billingClient.startConnection(new ViewDispatcher(19, activity));
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // 0 is the billing OK response; any other code ends here without a query.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
        productBuilder.setProductId(((ManagePremiumActivity) this.delegate).productId);
        // "subs" requests subscription details rather than a one-time product.
        productBuilder.setProductType("subs");
        QueryProductDetailsParams.Product product = productBuilder.build();
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(java.util.Collections.singletonList(product)).build();
        ((ManagePremiumActivity) this.delegate).billingClient.queryProductDetailsAsync(params, new ActionDispatcher(10, (ManagePremiumActivity) this.delegate));
    }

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
            // Elements go through StringBuilder.append(Object), so {1, "a", null} yields "[1, a,
            // null]". A nested array shows its default toString.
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
        // The root must contain an ImageView with id icon; otherwise the exception names the
        // missing resource.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.icon)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon)));
        }
        // Kind 8 stores the root, cast to LinearLayout, as delegate.
        return new ViewDispatcher(8, (LinearLayout) view);
    }

    public ViewDispatcher(int i, boolean z) {
        // The boolean does not affect state; delegate stays null.
        this.kind = i;
    }

    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            try {
                // Uses the fixed selection "query = ?" bound to strArr2, projection strArr and no
                // sort order; the caller owns the returned cursor.
                return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
            } catch (RemoteException e) {
                // A RemoteException is logged under the FontsProvider tag and leads to the null
                // return below, as does a missing client.
                Log.w("FontsProvider", "Unable to query the content provider", e);
            }
        }
        return null;
    }
}
