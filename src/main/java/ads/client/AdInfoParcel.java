/*
 * Holds a name, an error code, a nested AdRequest and a version, and writes them as a safe-parcel
 * record through SafeParcelWriter, with CREATOR reading it back. Equality and hashing cover name,
 * errorCode and error but not version, so two instances that differ only in version compare equal.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.tasks.ParcelCreator;
import parcelio.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class AdInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdInfoParcel> CREATOR = new ParcelCreator(11);

    public AdInfoParcel(String name, int errorCode, AdRequest error, int version) {
        this.name = name;
        this.errorCode = errorCode;
        this.error = error;
        this.version = version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdInfoParcel) {
                AdInfoParcel adInfoParcel = (AdInfoParcel) obj;
                // The nested request is compared through isSameAs rather than equals.
                if (this.name.equals(adInfoParcel.name) && this.errorCode == adInfoParcel.errorCode && this.error.isSameAs(adInfoParcel.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.name, Integer.valueOf(this.errorCode), this.error);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out under ids 1 to 4. Each int gets a header declaring 4 bytes before the raw
        // writeInt. finishHeader closes the record using the position that beginHeader returned,
        // so the two calls must bracket every field write.
        int iQ = SafeParcelWriter.beginHeader(20293, parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.errorCode);
        SafeParcelWriter.writeParcelable(parcel, 3, this.error, flags, false);
        SafeParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.version);
        SafeParcelWriter.finishHeader(iQ, parcel);
    }

    public final String name;
    public final AdRequest error;
    public final int version;
    public final int errorCode;
}
