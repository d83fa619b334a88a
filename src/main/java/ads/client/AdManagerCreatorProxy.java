/*
 * Client-side binder proxy for the ad-manager creator: createAdManager packs its arguments into a
 * parcel in a fixed order, sends call code 2 through the base class, and returns the binder read
 * from the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcs;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbtt;
import wrapper.ContextWrapper;

public final class AdManagerCreatorProxy extends zzbcs {

    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(ContextWrapper contextWrapper, AdRequestParcel adRequestParcel, String str, zzbtt adapterCreator, int i) {
        Parcel data = zza();
        zzbcu.zze(data, contextWrapper);
        zzbcu.zzc(data, adRequestParcel);
        data.writeString(str);
        zzbcu.zze(data, adapterCreator);
        // The fixed constant sits between the adapter creator and i, and parcels are read in
        // sequence, so moving it would shift every later read.
        data.writeInt(254715000);
        data.writeInt(i);
        Parcel reply = zzcZ(2, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }

}
