/*
 * Static helpers that hand out fresh builders for Android ad-services custom-audience types, plus
 * a few fixed values for them. The noOp methods do nothing and return nothing.
 */
package app.core;

import android.adservices.common.AdData;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

public abstract class AdFactories {

    public static void noOp1() {
    }
    public static void noOp2() {
    }
    public static void noOp3() {
    }
    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }
    public static AdData.Builder withDefaultMetadata(AdData.Builder builder) {
        // Sets a fixed metadata string on the passed builder and returns that same builder, so the
        // call can be chained after newAdDataBuilder.
        return builder.setMetadata("{'isRealAd': false}");
    }
    public static AdSelectionSignals emptySelectionSignals() {
        // Selection signals parsed from an empty JSON object, for callers that have no signals to
        // pass.
        return AdSelectionSignals.fromString("{}");
    }
    public static AdTechIdentifier facebookAdTechId() {
        // Ad tech identifier parsed from a fixed domain string; each call parses it again.
        return AdTechIdentifier.fromString("facebook.com");
    }
    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }
    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
    public static TrustedBiddingData.Builder newTrustedBiddingBuilder() {
        return new TrustedBiddingData.Builder();
    }
    public static void noOp4() {
    }
}
