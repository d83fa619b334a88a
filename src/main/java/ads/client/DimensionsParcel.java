/*
 * Carries a width and height pair and writes them as a safe-parcel record, with width under field
 * id 1 and height under id 2, each as a 4-byte int.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.ParcelCreator;
import parcelio.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class DimensionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DimensionsParcel> CREATOR = new ParcelCreator(12);
    public final int height;
    public final int width;

    /**
     * Arguments come in width, height order, even though the fields are declared height first.
     */
    public DimensionsParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int iQ = SafeParcelWriter.beginHeader(20293, parcel);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.width);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.height);
        SafeParcelWriter.finishHeader(iQ, parcel);
    }
}
