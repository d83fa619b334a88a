/*
 * Safe-parcelable holder for one int, written as field 2 inside an object header that
 * writeToParcel opens before the field and closes after it.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import writer.SafeParcelWriter;
import app.tasks.ParcelCreator;
import parcelable.AbstractSafeParcelable;

public final class IntParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntParcel> CREATOR = new ParcelCreator(8);
    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        // The header declares 4 bytes for field 2, matching the single writeInt that follows.
        SafeParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.value);
        SafeParcelWriter.finishObjectHeader(start, dest);
    }
}
