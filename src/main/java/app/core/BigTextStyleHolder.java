/*
 * Holds a big-text body and, when applied, attaches a Notification.BigTextStyle with that text and
 * a null big content title to the registry's builder.
 */
package app.core;

import android.app.Notification;

public final class BigTextStyleHolder extends NotificationStyle {
    public CharSequence bigText;

    public BigTextStyleHolder(int kind) {
        super(kind);
    }

    @Override
    public final void apply(ConverterRegistry converterRegistry) {
        // The registry's builder field must hold a Notification.Builder, or the cast throws.
        new Notification.BigTextStyle((Notification.Builder) converterRegistry.builder).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
