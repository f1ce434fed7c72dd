/*
 * Bundles a MediaCodec.CryptoInfo, created once per holder, with mutable mode, flag, time and
 * subsample-count fields.
 */
package app.core;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int encryptionMode;
    public int flags;
    public long presentationTime;
    public int subsampleCount;
}
