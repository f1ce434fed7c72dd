/*
 * Checks how the ad slots behave when no ad fills under Robolectric: the home banner, the
 * interstitial step before a PDF opens, and the app-open manager when the app comes back to the
 * foreground. Each test starts from reset fixtures and cleared static flags, drives activities
 * through ActivityController lifecycles, and runs the main looper with Fixtures.idle or awaitMain
 * before it asserts.
 */
package com.dordaren.biodatamaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycling;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.test.core.app.ApplicationProvider;

import com.dordaren.biodatamaker.ads.AppOpenManager;
import com.dordaren.biodatamaker.support.MyApplication;
import com.dordaren.biodatamaker.support.SupportUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.core.AppConfig;
import app.core.ContentMainBinding;
import app.core.ThemeHelper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * These flags are static, so they outlive each test in the same JVM; clearing them keeps one
     * test's connection check or ad state from changing the next.
     */
    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
        SupportUtils.isConnectionChecked = false;
        SupportUtils.isSynced = false;
        AppOpenManager.isLoadingAd = false;
        AppOpenManager.isShowingAd = false;
    }

    @After
    public void tearDown() {
        // Puts the network back for later tests, because the banner test switches it to adx
        // partway through.
        AppConfig.adNetwork = "admob";
    }

    /**
     * Follows the activity that the launch fixture starts and builds HomeActivity from that
     * intent, so home receives the same extras as a real launch.
     */
    private static ActivityController<HomeActivity> home() throws Exception {
        Intent next = shadowOf(Fixtures.launch()).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    /** Runs the main looper until a background step has posted its result. */
    private static void awaitMain(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart, which is about five seconds, and drains the main
        // looper each round so results posted from background threads get applied.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void bannerSlotHidesWithoutFillAndIsRebuiltAfterOffline() throws Exception {
        ActivityController<HomeActivity> controller = home();
        HomeActivity home = controller.get();
        ContentMainBinding content = home.binding.appBarMain;
        // The banner is added as the slot's only child before any load result arrives.
        assertSame(home.adView, content.adUnitId.getChildAt(0));
        Fixtures.idle(1);
        // With no fill, both the slot and its container end up GONE.
        assertEquals(View.GONE, content.adUnitId.getVisibility());
        assertEquals(View.GONE, content.adContainer.getVisibility());

        AdView first = home.adView;
        // Going offline and coming back through restart should clear the flag and replace the
        // banner, and the slot must hold only the new view, not both.
        SupportUtils.isOffline = true;
        controller.pause().stop().restart().start().resume();
        assertFalse(SupportUtils.isOffline);
        assertNotSame(first, home.adView);
        assertSame(home.adView, content.adUnitId.getChildAt(0));
        assertEquals(1, content.adUnitId.getChildCount());

        // With adx, the AdView field stays null and the slot holds an AdManagerAdView that hides
        // the same way when it gets no fill.
        AppConfig.adNetwork = "adx";
        HomeActivity adx = home().get();
        assertNull(adx.adView);
        assertTrue(adx.binding.appBarMain.adUnitId.getChildAt(0) instanceof AdManagerAdView);
        Fixtures.idle(1);
        assertEquals(View.GONE, adx.binding.appBarMain.adUnitId.getVisibility());
        assertEquals(View.GONE, adx.binding.appBarMain.adContainer.getVisibility());
    }

    @Test
    public void interstitialStepGoesOnAtOnceWithoutFill() throws Exception {
        File pdf = new File(Fixtures.STORAGE, "cv.pdf");
        // Writes the smallest PDF header and trailer, just enough for a file the screen treats as
        // a PDF.
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf");
        IntermediateActivity screen = Robolectric.buildActivity(IntermediateActivity.class, view).setup().get();
        // The ad step (ThemeHelper.show with no interstitial) runs, and the file is read straight after.
        awaitMain(() -> screen.countDownTimer != null);
        assertFalse(ThemeHelper.isAdLoaded());
        assertTrue(screen.filePath.endsWith("cv.pdf"));
        // Idles for the timeout in whole seconds plus one, so the timer has surely finished even
        // when integer division drops a remainder.
        Fixtures.idle((int) (AppConfig.timeoutMillis / 1000) + 1);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PDFReadActivity.class.getName(), next.getComponent().getClassName());
        // The next screen gets the same path that IntermediateActivity resolved from the intent's
        // file URI.
        assertEquals(screen.filePath, next.getStringExtra("filepath"));
    }

    @Test
    public void returnToForegroundWithoutAdShowsNoDialog() throws Exception {
        ActivityController<HomeActivity> controller = home();
        HomeActivity home = controller.get();
        Fixtures.idle(1);
        AppOpenManager manager = ((MyApplication) ApplicationProvider.getApplicationContext()).appOpenManager;
        // The manager tracks the resumed activity, and it needs that activity to show anything on
        // return.
        assertSame(home, manager.currentActivity);
        // ProcessLifecycleOwner gets no events here: its ON_START is sent to the manager as androidx does.
        Runnable foreground = () -> {
            controller.pause().stop().restart().start();
            Lifecycling.lifecycleEventObserver(manager).onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_START);
            controller.resume();
        };

        foreground.run();
        // With no ad held, a return shows no loading dialog, opens no screen and leaves home
        // running.
        assertNull(manager.loadingDialog);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // After a failed load, the next return checks the connection and the one after loads again.
        SupportUtils.loadFailed = true;
        foreground.run();
        awaitMain(() -> SupportUtils.isConnectionChecked);
        foreground.run();
        Fixtures.idle(1);
        // Exactly one load across the three returns; it fails here too, so the flag stays set and
        // nothing is held or shown.
        assertEquals(1, manager.loadCount);
        assertTrue(SupportUtils.loadFailed);
        assertFalse(AppOpenManager.isLoadingAd);
        assertNull(manager.appOpenAd);
        assertNull(manager.loadingDialog);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(home.isFinishing());
    }
}
