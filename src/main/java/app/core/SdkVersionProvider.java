/*
 * Singleton that returns VersionSource's current version.
 */
package app.core;

public final class SdkVersionProvider {
    public static final SdkVersionProvider INSTANCE = new SdkVersionProvider();

    public final int getVersion() {
        return VersionSource.currentVersion();
    }
}
