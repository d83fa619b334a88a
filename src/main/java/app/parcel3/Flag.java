/*
 * Parcelable carrying one boolean, written as safe-parcel field 1 in a 4-byte int (1 for true, 0
 * for false) between beginObject and finishObject.
 */
package app.parcel3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ParcelCreators;
import app.parcelio.ParcelWriter;
import app.safeparcel.SafeParcelBase;

public final class Flag extends SafeParcelBase {
    public static final Parcelable.Creator<Flag> CREATOR = new ParcelCreators(19);
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // app.safeparcel.SafeParcelBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(20293, parcel);
        // The header declares 4 bytes, matching the single writeInt that follows.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.finishObject(header, parcel);
    }
}
