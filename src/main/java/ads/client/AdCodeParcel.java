/*
 * Parcelable wrapper that holds one int code and writes it in SafeParcel format as field 2.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import app.tasks.ParcelCreator;
import writer.SafeParcelWriter;

public final class AdCodeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdCodeParcel> CREATOR = new ParcelCreator(19);

    public final int code;

    public AdCodeParcel(final int code) {
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObject(20293, parcel);
        // The field 2 header declares 4 bytes, which matches the single int written right after
        // it.
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        // finishObject must receive the position that beginObject returned, so it closes the same
        // object.
        SafeParcelWriter.finishObject(headerStart, parcel);
    }
}
