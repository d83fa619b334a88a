/*
 * Carries three boolean options taken from AdOptions as a safe parcelable. Each flag is written as
 * a numbered int field between an object header's begin and finish calls.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.AdOptions;
import app.tasks.ParcelCreator;
import parcelhelpers.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class ThreeFlagsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ThreeFlagsParcel> CREATOR = new ParcelCreator(14);
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    /**
     * Copies the three AdOptions flags in the same order they are written.
     */
    public ThreeFlagsParcel(AdOptions adOptions) {
        this(adOptions.firstFlag, adOptions.secondFlag, adOptions.thirdFlag);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each flag is written as an int-sized field (ids 2 to 4) inside the object header.
        i = SafeParcelWriter.beginObjectHeader(20293, parcel);
        // The arguments are the field id and the payload size in bytes; 4 covers one int, so true
        // is written as 1 and false as 0.
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.firstFlag ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.thirdFlag ? 1 : 0);
        // Closes the object using the start position returned by beginObjectHeader, which was
        // stored in i, so the incoming flags argument is never used.
        SafeParcelWriter.finishObjectHeader(i, parcel);
    }

    public ThreeFlagsParcel(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
