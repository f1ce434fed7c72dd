/*
 * Runnable that stores three untyped values and an opcode. On run, it casts the values and passes
 * them to one of seventeen static SDK methods: cases 0 to 15 plus the default. Because every field
 * is Object, a wrong type shows up only as a ClassCastException when run executes, not at
 * construction.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.InputEvent;
import android.webkit.WebView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 15 pick a specific case; any other value, negative ones included, reaches the
     * default branch.
     */
    public final int opcode;
    public final Object target;
    public final Object argument;
    public final Object payload;

    /**
     * Parameter order is target, payload, argument, opcode, which differs from the field order, so
     * callers must pass payload second.
     */
    public DispatchTask(Object target, Object payload, Object argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Fixes opcode 13 and stores the session as argument and the String as payload, matching the
     * order that case 13 passes to v6.a.
     */
    public DispatchTask(com.inmobi.media.ec target, com.inmobi.media.v6 argument, String payload) {
        this.opcode = 13;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    // Forwards target, payload and argument to the static call chosen by opcode.
    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h) this.target, (String) this.payload, (Runnable) this.argument);
                return;
            case 1:
                com.applovin.impl.h7.b((com.applovin.impl.sdk.k) target, (String) payload, (com.applovin.impl.sdk.ad.b) argument);
                return;
            case 2:
                com.applovin.impl.i8.d((com.applovin.impl.i8) target, (com.applovin.impl.sdk.network.e) payload, (AppLovinPostbackListener) argument);
                return;
            case 3:
                com.applovin.impl.l8.d((WebView) this.target, (String) this.payload, (com.applovin.impl.q4) this.argument);
                return;
            case 4:
                com.inmobi.media.m6.a((com.inmobi.media.m6) target, (com.inmobi.media.ec) payload, (Context) argument);
                return;
            case 5:
                // Only here is argument passed without a cast, while payload must be a Long.
                com.applovin.impl.sdk.n.a((com.applovin.impl.sdk.n) target, (Long) payload, argument);
                return;
            case 6:
                com.applovin.impl.n5.e((com.applovin.impl.n5) this.target, (com.applovin.impl.b5) this.payload, (com.applovin.impl.a5.a) this.argument);
                return;
            case 7:
                com.inmobi.media.pf.a((AdConfig.WebAssetCacheConfig) target, (com.inmobi.media.pf) payload, (Context) argument);
                return;
            case 8:
                com.applovin.impl.q2.Q((MaxAdReviewListener) this.target, (String) this.payload, (MaxAd) this.argument);
                return;
            case 9:
                com.applovin.impl.q4.a((com.applovin.impl.q4) this.target, (Executor) this.payload, (com.applovin.impl.q4.b) this.argument);
                return;
            case 10:
                com.applovin.impl.sdk.r.b((com.applovin.impl.sdk.r) this.target, (List) this.payload, (InputEvent) this.argument);
                return;
            case 11:
                com.inmobi.media.r2.a((com.inmobi.media.l2) target, (com.inmobi.media.r2) payload, (Handler) argument);
                return;
            case 12:
                com.applovin.impl.v1.l((com.applovin.impl.v1) this.target, (com.applovin.impl.b) this.payload, (com.applovin.impl.q4) this.argument);
                return;
            case 13:
                com.inmobi.media.v6.a((com.inmobi.media.ec) this.target, (com.inmobi.media.v6) this.argument, (String) this.payload);
                return;
            case 14:
                com.inmobi.media.we.a((com.inmobi.media.S0) target, (com.inmobi.media.we) payload, (InMobiAdRequestStatus) argument);
                return;
            case 15:
                com.applovin.impl.y0.b((com.applovin.impl.y0) target, (com.applovin.impl.u0) payload, (Activity) argument);
                return;
            // Expects target to implement InMobiUnifiedIdInterface, payload to be a JSONObject and
            // argument an Error.
            default:
                com.inmobi.media.ze.b((InMobiUnifiedIdInterface) this.target,
                        (JSONObject) this.payload,
                        (Error) this.argument);
                return;
        }
    }
}
