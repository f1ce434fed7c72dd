package com.dordaren.biodatamaker.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.y;
import com.dordaren.biodatamaker.ads.AppOpenManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import app.core.AppBuilder;
import app.core.AppClient;
import app.core.AppState;
import app.core.AppStateImpl;
import app.core.ConfigFactory;
import app.core.ConnectionCallback;
import app.core.Initializer;
import app.core.ServiceFactory;
import app.core.WeakIterator;

public class MyApplication extends Application {

    public AppOpenManager appOpenManager;

    public final void initBaseContext(Context base) {
        super.attachBaseContext(base);
        Initializer.init(this);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // super.attachBaseContext runs first, so the base context is set before either
        // Initializer.init call.
        initBaseContext(base);
        Initializer.init(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // switch every live state instance to mode 2
        if (AppState.mode != 2) {
            AppState.mode = 2;
            synchronized (AppState.lock) {
                Iterator iterator = AppState.instances.iterator();
                while (true) {
                    WeakIterator weakIterator = (WeakIterator) iterator;
                    if (!weakIterator.hasNext()) {
                        break;
                    }
                    AppState state = (AppState) ((WeakReference) weakIterator.next()).get();
                    if (state != null) {
                        ((AppStateImpl) state).apply(true, true);
                    }
                }
            }
        }

        appOpenManager = new AppOpenManager(this);

        y.t = true;
        y.h_2 = true;
        y.a();

        PackageManager packageManager = getPackageManager();
        try {
            // When the installer name is null, installed packages are scanned for one whose name
            // contains "samsungapps".
            String installerPackageName = packageManager.getInstallerPackageName(getPackageName());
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
                if (!found) {
                    SupportUtils.isSamsungStore = false;
                    SupportUtils.isAmazonStore = false;
                }
            } else {
                // "amazon" is tested before "samsung". The two store flags are never both true.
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
            // Any failure during detection leaves both store flags false.
            SupportUtils.isSamsungStore = false;
            SupportUtils.isAmazonStore = false;
        }

        SharedPreferences prefs = this.getSharedPreferences("SessionManager", MODE_PRIVATE);
        // Premium status comes from the "SessionManager" prefs. It is false when the key is
        // absent.
        SupportUtils.isPremium = prefs.getBoolean("Premiumstatus", false);

        AppBuilder builder = new AppBuilder(this);
        builder.config = new ConfigFactory(10);
        builder.service = new ServiceFactory(21);
        AppClient client = builder.build();
        client.connect(new ConnectionCallback(20, client));
    }

    public static final int DEFAULT_STATE = 0;
}
