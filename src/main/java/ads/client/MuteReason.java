/*
 * Holds a fixed id and text and serves both to local callers through getReasonId and
 * getReasonText. Remote callers reach them through zzdd, where code 1 returns the id and code 2
 * the text.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbct;

public final class MuteReason extends zzbct implements AdResponseIdProvider {

    public final String reasonId;
    public final String reasonText;

    public MuteReason(String reasonId, String reasonText) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.reasonId = reasonId;
        this.reasonText = reasonText;
    }

    /**
     * Returns null for a null binder, and the local object if it already implements
     * AdResponseIdProvider. Otherwise it returns a DialogClickListener wrapping the binder under
     * the same interface name.
     */
    public static AdResponseIdProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (queryLocalInterface instanceof AdResponseIdProvider) {
            return (AdResponseIdProvider) queryLocalInterface;
        }
        return new DialogClickListener(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final boolean zzdd(int code, Parcel parcel, Parcel reply, int flags) {
        if (code == 1) {
            String id = this.reasonId;
            reply.writeNoException();
            reply.writeString(id);
        } else if (code != 2) {
            return false;
        } else {
            String text = this.reasonText;
            reply.writeNoException();
            reply.writeString(text);
        }
        return true;
    }

    @Override
    public final String getReasonId() {
        return this.reasonId;
    }

    @Override
    public final String getReasonText() {
        return this.reasonText;
    }
}
