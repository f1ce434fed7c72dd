/*
 * Parcelable holding a label and a count; writeToParcel writes the label, then the count, and
 * CREATOR is the shared IndexedParcelCreator built with 7.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairParcel implements Parcelable {
    public static final Parcelable.Creator<PairParcel> CREATOR = new IndexedParcelCreator(7);
    public int count;
    public String label;

    public PairParcel(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
    }

    /**
     * No-arg constructor; label stays null and count stays 0.
     */
    public PairParcel() {
    }
}
