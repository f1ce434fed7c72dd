// Stand-in for the Facebook SDK's initialiser, kept under its obfuscated name com.facebook.y (not served by any registry): it only records that it was started.
package com.facebook;

/** The app sets two flags and calls a(); nothing else happens. */
public final class y {
    public static boolean t;
    public static boolean h_2;
    private static boolean initialized;

    private y() {
    }

    /** Marks the SDK as started. */
    public static synchronized void a() {
        initialized = true;
    }

    /** The configured application id: none is configured here. */
    public static String c() {
        return null;
    }
}
