// Stand-in for the Google Mobile Ads SDK public API (not served by any registry): every load reports no fill.
package com.google.android.gms.ads;

/** Details of an ad response; no response ever arrives here, so none is ever made. */
public final class ResponseInfo {
    private ResponseInfo() {
    }
}
