/*
 * Scans the ActivityManager's error list for a not-responding entry with this app's uid; for such
 * an entry it records the main thread's stack as a JSON array of frame strings and saves it
 * through CancellableContinuationFactory. lastStackTrace holds the last saved trace, so the same
 * stack is not saved twice in a row. The check is skipped while CrashShield reports this class
 * disabled, and any throwable goes to CrashShield instead of propagating.
 */
package app.core;

import android.app.ActivityManager;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

public abstract class AnrDetector {
    public static final int myUid = android.os.Process.myUid();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Starts empty; a JSONArray string is at least "[]", so the first trace captured never matches
     * it.
     */
    public static String lastStackTrace = "";
    public static final IndexedAction sentinel = new IndexedAction(0);

    public static final void checkProcessErrorState(ActivityManager activityManager) {
        if (CrashShield.isDisabled(AnrDetector.class)) {
            return;
        }
        try {
            Iterable<ActivityManager.ProcessErrorStateInfo> processesInErrorState = activityManager.getProcessesInErrorState();
            if (processesInErrorState != null) {
                for (ActivityManager.ProcessErrorStateInfo processErrorStateInfo : processesInErrorState) {
                    // condition 2 is NOT_RESPONDING; only this process is reported
                    if (processErrorStateInfo.condition == 2 && processErrorStateInfo.uid == myUid) {
                        Thread thread = Looper.getMainLooper().getThread();
                        Assertions.checkNotNull(thread, "getMainLooper().thread");
                        StackTraceElement[] stackTrace = thread.getStackTrace();
                        JSONArray jsonArray = new JSONArray();
                        Assertions.checkNotNull(stackTrace, "stackTrace");
                        // Each frame's toString becomes one array element, e.g.
                        // "app.Main.run(Main.java:10)".
                        for (StackTraceElement stackTraceElement : stackTrace) {
                            jsonArray.put(stackTraceElement.toString());
                        }
                        String stackTraceJson = jsonArray.toString();
                        // A trace is saved only when it differs from the previous one and
                        // ViewFinder.matchesThread accepts the thread.
                        if (!Assertions.areEqual(stackTraceJson, lastStackTrace) && ViewFinder.matchesThread(thread)) {
                            lastStackTrace = stackTraceJson;
                            CancellableContinuationFactory.create(processErrorStateInfo.shortMsg, stackTraceJson).save();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(AnrDetector.class, th);
        }
    }
}
