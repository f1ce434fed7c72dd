/*
 * Routes lifecycle events to AppOpenManager.onStart, acting only on ON_START and doing nothing
 * when hasCalledSuper is true. With a logger present, the low bit of its "onStart" entry records a
 * prior call so a repeat dispatch is ignored.
 */
package com.dordaren.biodatamaker.support;

import o.ne;
import o.oe;
import o.se;
import o.xe;

public class AppOpenManager_LifecycleAdapter implements ne {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a(se owner, oe.a event, boolean hasCalledSuper, xe logger) {
        boolean hasLogger = logger != null;
        if (hasCalledSuper) {
            return;
        }
        if (event == oe.a.ON_START) {
            if (hasLogger) {
                // Skip if onStart was already dispatched for this event
                Integer previous = logger.a.get("onStart");
                int calls = previous != null ? previous : 0;
                // For example, a stored 0 becomes 1 and the call proceeds, while a stored 1
                // returns early.
                boolean alreadyCalled = (calls & 1) != 0;
                logger.a.put("onStart", calls | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
