/*
 * Turns a themed context and an override Configuration into a new Context whose resources use that
 * configuration.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ContextConfigHelper {

    public static Context createConfigContext(ContextThemeWrapper context, Configuration overrideConfiguration) {
        return context.createConfigurationContext(overrideConfiguration);
    }
}
