/*
 * Task that turns data collection on or off. When applied, it passes the boolean given at
 * construction to setDataCollectionEnabled on config.h. Preconditions.checkNotNull throws
 * NullPointerException if config.h is null at that moment.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzff;

public final class DataCollectionToggle extends BaseTask {
    public final zzff config;
    public final boolean enabled;

    public DataCollectionToggle(zzff config, boolean enabled) {
        super(config, true);
        this.enabled = enabled;
        this.config = config;
    }

    @Override // app.core.BaseTask
    public final void apply() {
        Preconditions.checkNotNull(this.config.h).setDataCollectionEnabled(this.enabled);
    }
}
