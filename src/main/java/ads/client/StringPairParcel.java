/*
 * Safe-parcelable pair of strings, written as fields 1 and 2 between the opening and closing
 * object header; the constructor's key and value become first and second.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import writer.SafeParcelWriter;
import app.tasks.ParcelCreator;
import parcelable.AbstractSafeParcelable;

public final class StringPairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelCreator(7);
    public final String first;
    public final String second;

    public StringPairParcel(String key, String value) {
        this.first = key;
        this.second = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeString(dest, 1, first, false);
        SafeParcelWriter.writeString(dest, 2, second, false);
        // finishObjectHeader needs the start offset from beginObjectHeader to close the object
        // around both fields.
        SafeParcelWriter.finishObjectHeader(start, dest);
    }
}
