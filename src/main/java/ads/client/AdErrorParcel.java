/*
 * Parcelable error record with an int code, an int type, a message string and a long timestamp,
 * written as SafeParcel fields 1 to 4.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import app.tasks.ParcelCreator;
import writer.SafeParcelWriter;

public final class AdErrorParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new ParcelCreator(17);

    public final int code;
    public final String message;
    public final int type;
    public final long timestamp;

    /**
     * The constructor takes timestamp before message, but the fields are numbered code 1, type 2,
     * message 3, timestamp 4. For example, new AdErrorParcel(3, 1, 500L, "x") writes 3, 1, "x",
     * 500.
     */
    public AdErrorParcel(final int code, final int type, final long timestamp, final String message) {
        this.code = code;
        this.type = type;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObject(20293, parcel);
        // Int fields get 4-byte headers. A null message writes no field 3.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        SafeParcelWriter.writeString(parcel, 3, this.message, false);
        SafeParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(this.timestamp);
        SafeParcelWriter.finishObject(headerStart, parcel);
    }
}
