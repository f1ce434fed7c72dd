// Stand-in for the Google Mobile Ads SDK public API (not served by any registry): every load reports no fill.
package com.google.android.gms.ads;

/** The error a failed load reports. */
public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
