/*
 * Translates AudioManager focus-change codes into calls on an ei0 and notifications to its
 * optional callback c. The callback is skipped when it is null.
 */
package app.core;

import android.media.AudioManager;

public final class ci0 implements AudioManager.OnAudioFocusChangeListener {
    public final ei0 a;

    public ci0(ei0 audioFocusManager) {
        this.a = audioFocusManager;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        ei0 audioFocusManager = this.a;
        // For a transient loss (-2), the callback is notified with 0 and then e(3) is called. For
        // a loss that allows ducking (-3), e(4) is called and the callback is not notified.
        if (focusChange == -3 || focusChange == -2) {
            if (focusChange != -2) {
                audioFocusManager.e(4);
                return;
            }
            com.google.android.gms.internal.ads.t0 callback = audioFocusManager.c;
            if (callback != null) {
                callback.zzb(0);
            }
            audioFocusManager.e(3);
        } else if (focusChange == -1) {
            com.google.android.gms.internal.ads.t0 callback = audioFocusManager.c;
            if (callback != null) {
                callback.zzb(-1);
            }
            audioFocusManager.d();
            audioFocusManager.e(1);
        } else if (focusChange != 1) {
            // The builder is sized for the 27-character prefix plus the digits of the code.
            int length = String.valueOf(focusChange).length();
            CY.p(new StringBuilder(length + 27), "Unknown focus change type: ", focusChange, "AudioFocusManager");
        } else {
            audioFocusManager.e(2);
            com.google.android.gms.internal.ads.t0 callback = audioFocusManager.c;
            if (callback != null) {
                callback.zzb(1);
            }
        }
    }
}
