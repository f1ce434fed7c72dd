/*
 * Static helper that calls the five-argument Context.registerReceiver overload, passing the
 * permission, handler and flags through unchanged. It returns the sticky Intent that registration
 * yields, or null when there is none.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ce {
    public static Intent a(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String broadcastPermission, Handler handler, int flags) {
        return context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, handler, flags);
    }
}
