/*
 * Boots the app the way a launcher would and follows its chain of screens. It resolves the
 * package's launcher activity and sets it up. While the current screen starts another explicit
 * activity within ten simulated seconds, that activity is set up in turn. The last screen's
 * visible texts are printed, and its decor view is drawn into target/screen.png, with NATIVE
 * graphics giving the drawing real pixels.
 */
package com.dordaren.biodatamaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of a start (run by run.sh, not a test): Robolectric boots the app from its
 * manifest, the launcher activity starts, the splash hands over, and the screen that shows is
 * printed with its visible texts and saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        // Only the first match is used. If the manifest declares no launcher activity, get(0)
        // throws and the run fails.
        ResolveInfo launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("started: " + type.getSimpleName());
        // Each screen gets up to ten seconds to hand over to the next one.
        for (Intent next; (next = waitForNext(screen)) != null; ) {
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("handed over to: " + type.getSimpleName());
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("showing: " + type.getSimpleName() + ", title \"" + screen.getTitle() + "\"");
        printTexts(root);
        // createBitmap rejects a zero width or height, so an unmeasured decor view still gets a
        // 1x1 bitmap.
        Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        // The path is relative to the working directory, so a target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }

    private static Intent waitForNext(Activity screen) {
        for (int second = 0; second < 10; second++) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Intents without a component are taken off the queue and skipped; only an explicit
            // screen counts as a hand-over.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            // Advances the main looper by one second of simulated time, running anything posted
            // with a delay up to then, without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return null;
    }

    private static void printTexts(View view) {
        // An invisible view's whole subtree is skipped, so texts inside a GONE or INVISIBLE group
        // are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
