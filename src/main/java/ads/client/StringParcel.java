/*
 * Wraps a single string and writes it as a safe-parcel record through SafeParcelWriter, with
 * CREATOR used to read it back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.ParcelCreator;
import parcelio.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class StringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcel> CREATOR = new ParcelCreator(13);
    public final String text;

    public StringParcel(String text) {
        this.text = text;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int iQ = SafeParcelWriter.beginHeader(20293, parcel);
        // The text goes under field id 15, the only field written, so readers must look for that
        // id.
        SafeParcelWriter.writeString(parcel, 15, this.text, false);
        SafeParcelWriter.finishHeader(iQ, parcel);
    }
}
