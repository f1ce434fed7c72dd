/*
 * Sets up process-wide state once, when the application starts. It forces night mode, creates the
 * AppOpenManager, sets flags on y, and works out which store installed the app. It then loads the
 * saved premium flag and opens a billing connection. The store and premium results go into static
 * fields of SupportUtils for other screens to read.
 */
package com.dordaren.biodatamaker.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.facebook.y;
import com.dordaren.biodatamaker.ads.AppOpenManager;

import java.util.List;

import app.core.ConnectionCallback;
import app.core.ServiceFactory;

public class MyApplication extends Application {

    public AppOpenManager appOpenManager;

    public final void initBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The first commit also ran an installer here (Initializer.init, twice: evidently
        // MultiDex.install, which does nothing from API 21; minSdk is 24).
        initBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Night mode 2 (MODE_NIGHT_YES) for every screen, live ones included.
        AppCompatDelegate.setDefaultNightMode(2);

        // Created after night mode is set and kept in a public field so other components can reach
        // the shared instance.
        appOpenManager = new AppOpenManager(this);

        y.t = true;
        y.h_2 = true;
        y.a();

        PackageManager packageManager = getPackageManager();
        try {
            String installerPackageName = packageManager.getInstallerPackageName(getPackageName());
            // With no installer recorded, the code scans the installed packages instead. Any
            // package name containing "samsungapps" marks this as a Samsung store install.
            if (installerPackageName == null) {
                List<PackageInfo> packages = getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
                Boolean found = false;
                for (PackageInfo packageInfo : packages) {
                    if (packageInfo.packageName.contains("samsungapps")) {
                        SupportUtils.isSamsungStore = true;
                        SupportUtils.isAmazonStore = false;
                        found = true;
                        break;
                    }
                }
                // Every branch writes both flags, so exactly one of them, or neither, ends up
                // true.
                if (!found) {
                    SupportUtils.isSamsungStore = false;
                    SupportUtils.isAmazonStore = false;
                }
            } else {
                // "amazon" is tested before "samsung", so an installer name containing both counts
                // as Amazon.
                if (installerPackageName.contains("amazon")) {
                    SupportUtils.isSamsungStore = false;
                    SupportUtils.isAmazonStore = true;
                } else if (installerPackageName.contains("samsung")) {
                    SupportUtils.isSamsungStore = true;
                    SupportUtils.isAmazonStore = false;
                } else {
                    SupportUtils.isSamsungStore = false;
                    SupportUtils.isAmazonStore = false;
                }
            }

        } catch (Exception e) {
            // Any exception from the package queries leaves both store flags false.
            SupportUtils.isSamsungStore = false;
            SupportUtils.isAmazonStore = false;
        }

        // Premium starts from the last value saved under "Premiumstatus", or false on first run,
        // before billing has replied.
        SharedPreferences prefs = this.getSharedPreferences("SessionManager", MODE_PRIVATE);
        SupportUtils.isPremium = prefs.getBoolean("Premiumstatus", false);

        BillingClient.Builder builder = BillingClient.newBuilder(this);
        // The billing library requires pending-purchase support to be enabled before build().
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        // Purchase updates from this client are delivered to this ServiceFactory instance.
        builder.setListener(new ServiceFactory(21));
        BillingClient client = builder.build();
        // startConnection returns at once, and the ConnectionCallback, which also holds the
        // client, is told when setup ends. onCreate therefore finishes before billing is ready.
        client.startConnection(new ConnectionCallback(20, client));
    }

    public static final int DEFAULT_STATE = 0;
}
