/*
 * Receives binder calls for a paid-event listener and answers them locally with no effect:
 * onPaidEvent does nothing, and the transaction handler reads the event but drops it. asInterface
 * converts an IBinder into an AdErrorListener, using the local object when one is present and an
 * OnPaidEventListenerProxy otherwise.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbct;
import com.google.android.gms.internal.ads.zzbcu;

public final class OnPaidEventListenerStub extends zzbct implements AdErrorListener {
    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override // ads.client.AdErrorListener
    public final void onPaidEvent(AdErrorParcel adErrorParcel) {
    }

    @Override
    public final boolean zzf() {
        return true;
    }

    @Override // com.google.android.gms.internal.ads.zzbct
    public final boolean zzdd(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            // The event is read from the parcel but not forwarded.
            AdErrorParcel adErrorParcel = (AdErrorParcel) zzbcu.zzb(parcel, AdErrorParcel.CREATOR);
            zzbcu.zzh(parcel);
            parcel2.writeNoException();
        } else if (i != 2) {
            return false;
        } else {
            parcel2.writeNoException();
            // Code 2 takes no arguments and always answers with the int 1 after the no-exception
            // marker.
            parcel2.writeInt(1);
        }
        return true;
    }

    public static AdErrorListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (queryLocalInterface instanceof AdErrorListener) {
            return (AdErrorListener) queryLocalInterface;
        }
        // Unlike the other stubs' asInterface, this proxy is built from the binder alone, with no
        // descriptor argument.
        return new OnPaidEventListenerProxy(iBinder);
    }
}
