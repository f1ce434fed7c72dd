package app.core;

import android.content.Context;
import android.os.Handler;

import com.dordaren.biodatamaker.support.SupportUtils;

/**
 * One of the app's merged runnables; kind picks the role.
 * Kind 11: the connection check SupportUtils.fetchOrFallback runs off the main thread. It marks the
 * check done on the main thread, so the next ad load goes ahead, and tells the waiting listener.
 */
public final class ConnectionCheckRunnable implements Runnable {
    public final Context context;
    public final Handler handler;
    public final LockFactory lockFactory;
    public final int kind;

    public ConnectionCheckRunnable(Context context, Handler handler, LockFactory lockFactory, int kind) {
        this.context = context;
        this.handler = handler;
        this.lockFactory = lockFactory;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                handler.post(() -> {
                    SupportUtils.isConnectionChecked = true;
                    if (lockFactory != null) {
                        SupportUtils.loadFailed = true;
                        ((LockCallback) lockFactory.callback).listener.onLocked();
                    }
                });
                return;
            default:
                return;
        }
    }
}
