/*
 * Thread factory that hands thread creation to one of three static helpers chosen by kind: 0 uses
 * MessagingServiceImpl.e, 1 uses O4.a and every other value uses O4.b.
 */
package app.core;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryImpl implements ThreadFactory {

    public final int kind;
    
    public ThreadFactoryImpl(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                return MessagingServiceImpl.e(runnable);
            case 1:
                return com.inmobi.media.O4.a(runnable);
            default:
                return com.inmobi.media.O4.b(runnable);
        }
    }
}
