/*
 * Runnable that holds a source, flag, session and tag, and when run passes them on to one of two
 * static methods of com.inmobi.media.v6, chosen by mode.
 */
package app.core;

public final class DeferredCall implements Runnable {
    public final int mode;
    public final com.inmobi.media.ec source;
    public final boolean flag;
    public final com.inmobi.media.v6 session;
    public final String tag;

    public DeferredCall(com.inmobi.media.ec source, boolean flag, com.inmobi.media.v6 session, String tag, int mode) {
        this.mode = mode;
        this.source = source;
        this.flag = flag;
        this.session = session;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Only mode 0 calls b; every other value, negative ones included, calls a.
        switch(mode){
            case 0:
                com.inmobi.media.v6.b(this.source, this.flag, this.session, this.tag);
                break;
            default:
                com.inmobi.media.v6.a(this.source, this.flag, this.session, this.tag);
        }
    }
}
