/*
 * Parcelable record of an ad unit id, a timestamp, an optional AdError, an extras Bundle and four
 * strings. It is written in SafeParcel format with field ids 1 to 8, in the same order as the
 * constructor arguments.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import app.tasks.ParcelCreator;
import writer.SafeParcelWriter;

public final class AdDebugInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdDebugInfo> CREATOR = new ParcelCreator(18);

    /**
     * error and timestamp are not final, so they can be replaced after construction, and
     * writeToParcel sends whatever values they hold at that moment.
     */
    public AdError error;

    public final Bundle extras;

    public final String requestToken;

    public final String sessionId;

    public final String adSource;

    public final String adType;

    public final String adUnitId;
    public long timestamp;

    public AdDebugInfo(final String adUnitId, final long timestamp, final AdError error, final Bundle extras, final String adSource, final String adType, final String requestToken, final String sessionId) {
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
        this.error = error;
        this.extras = extras;
        this.adSource = adSource;
        this.adType = adType;
        this.requestToken = requestToken;
        this.sessionId = sessionId;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        int headerStart = SafeParcelWriter.beginObject(20293, parcel);
        // Every write passes false, so a null string, Bundle or error writes no field at all, and
        // a reader sees that field as absent rather than null.
        SafeParcelWriter.writeString(parcel, 1, this.adUnitId, false);
        // Field 2 holds the long timestamp, so its header declares 8 bytes.
        SafeParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        SafeParcelWriter.writeParcelable(parcel, 3, this.error, flags, false);
        SafeParcelWriter.writeBundle(parcel, 4, this.extras, false);
        SafeParcelWriter.writeString(parcel, 5, this.adSource, false);
        SafeParcelWriter.writeString(parcel, 6, this.adType, false);
        SafeParcelWriter.writeString(parcel, 7, this.requestToken, false);
        SafeParcelWriter.writeString(parcel, 8, this.sessionId, false);
        SafeParcelWriter.finishObject(headerStart, parcel);
    }
}
