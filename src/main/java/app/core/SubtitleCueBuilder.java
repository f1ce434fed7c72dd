/*
 * Accumulates WebVTT cue settings and turns them into a zzck cue in build. Unset floats hold
 * -Float.MAX_VALUE and unset ints hold Integer.MIN_VALUE, and build derives defaults from
 * textAlignment for any left unset. It then maps the alignment to a Layout.Alignment, resolves the
 * line, and caps the size to the room available at the position. Fields may be set in any order
 * before build, which leaves the builder unchanged.
 */
package app.core;

import android.text.Layout;

import com.google.android.gms.internal.ads.zzck;

public final class SubtitleCueBuilder {
    public long startTime = 0;
    public long endTime = 0;
    public CharSequence text;
    public int textAlignment = 2;
    public float line = -3.4028235E38f;
    public int lineType = 1;
    public int positionAnchor = 0;
    public float position = -3.4028235E38f;
    public int positionAlignment = Integer.MIN_VALUE;
    public float size = 1.0f;
    public int verticalType = Integer.MIN_VALUE;

    public final zzck build() {
        float position = this.position;
        // An unset position defaults from textAlignment: 4 gives 0.0, 5 gives 1.0, and every other
        // value gives 0.5.
        if (position == -3.4028235E38f) {
            int i = this.textAlignment;
            if (i != 4) {
                position = 0.5f;
                if (i == 5) {
                    position = 1.0f;
                }
            } else {
                position = 0.0f;
            }
        }
        int i2 = this.positionAlignment;
        // An unset position alignment follows textAlignment: 1 and 4 give 0, 3 and 5 give 2, and 2
        // or any other value gives 1.
        if (i2 == Integer.MIN_VALUE) {
            switch (this.textAlignment) {
                case 1:
                    i2 = 0;
                    break;
                case 2:
                    i2 = 1;
                    break;
                case 3:
                    i2 = 2;
                    break;
                case 4:
                    i2 = 0;
                    break;
                case 5:
                    i2 = 2;
                    break;
                default:
                    i2 = 1;
                    break;
            }
        }
        zzck zzck = new zzck();
        int i3 = this.textAlignment;
        Layout.Alignment alignment;
        // Alignments 1 and 4 map to ALIGN_NORMAL, 2 to ALIGN_CENTER, and 3 and 5 to
        // ALIGN_OPPOSITE.
        if (i3 != 1) {
            if (i3 == 2) {
                alignment = Layout.Alignment.ALIGN_CENTER;
            } else if (i3 != 3) {
                if (i3 == 4) {
                    alignment = Layout.Alignment.ALIGN_NORMAL;
                } else if (i3 != 5) {
                    // An unknown alignment is logged and leaves the cue's alignment null.
                    int i4 = this.textAlignment;
                    int length = String.valueOf(i4).length();
                    LogUtil.appendAndWarn(new StringBuilder(length + 23), "Unknown textAlignment: ", i4, "WebvttCueParser");
                    alignment = null;
                } else {
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
        } else {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        zzck.zzd(alignment);
        float f = this.line;
        float f2 = -3.4028235E38f;
        int i5 = this.lineType;
        // With lineType 0, an unset line or a line outside 0..1 becomes 1.0. Any other set line
        // passes through, and an unset line with another type stays unset.
        if (f == -3.4028235E38f || i5 != 0 || !(f < 0.0f) && !(f > 1.0f)) {
            if (f != -3.4028235E38f) {
                f2 = f;
            } else if (i5 == 0) {
                f2 = 1.0f;
            }
        } else {
            f2 = 1.0f;
        }
        zzck.zzf(f2, i5);
        int i6 = this.positionAnchor;
        zzck.zzg(i6);
        zzck.zzi(position);
        zzck.zzj(i2);
        float f3 = this.size;
        // The size is capped to the width available from the position. Alignment 0 leaves 1 minus
        // the position, 2 leaves the position, and 1 leaves twice the nearer side, so 0.3 allows
        // 0.6 and 0.8 allows 0.4. Any other value throws.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new IllegalStateException(String.valueOf(i2));
                }
            } else if (position <= 0.5f) {
                position += position;
            } else {
                float f4 = 1.0f - position;
                position = f4 + f4;
            }
        } else {
            position = 1.0f - position;
        }
        // The default size of 1.0 means an unsized cue fills exactly the available width.
        zzck.zzm(Math.min(f3, position));
        zzck.zzo(this.verticalType);
        CharSequence charSequence = this.text;
        // The text is set only when non-null, so a builder without text yields a cue with no text
        // applied.
        if (charSequence != null) {
            zzck.zza(charSequence);
        }
        return zzck;
    }
}
