/*
 * Server side of a binder interface for ad preloading. zzdd takes a transaction code, reads that
 * case's arguments from parcel in a fixed order, calls the matching handler (zze through zzv, or
 * zzbts.zzf for code 8) and writes the outcome to reply. Handlers that take a callback get either
 * the caller's local object or a proxy around the remote binder. Every handled case writes the
 * no-exception header before any result.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbct;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbex;
import com.google.android.gms.internal.ads.zzbts;
import com.google.android.gms.internal.ads.zzcaz;

import java.util.ArrayList;

public abstract class AdPreloadStub extends zzbct implements AdPreloader {
    public AdPreloadStub(String str) {
        super(str);
    }

    /**
     * Dispatches one transaction: code picks the case, parcel holds the arguments and reply
     * receives results, while flags is never read. It returns true for codes 1 to 18.
     */
    @Override
    public final boolean zzdd(int code, Parcel parcel, Parcel reply, int flags) {
        // Both stay null unless case 1 or 9 reads a non-null binder, so those handlers can receive
        // a null callback.
        AdPreloadCallback preloadCallback = null;
        AdPreloadCallbackV2 preloadCallbackV2 = null;
        switch (code) {
            case 1: {
                // Parcel reads are positional, so this order must match how the caller wrote them:
                // first the typed AdInfoParcel list, then the callback binder.
                ArrayList adInfos = parcel.createTypedArrayList(AdInfoParcel.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    // queryLocalInterface yields an object only when the binder lives in this
                    // process. If that object already implements AdPreloadCallback, it is used
                    // directly with no proxy.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloadCallback");
                    if (localInterface instanceof AdPreloadCallback) {
                        preloadCallback = (AdPreloadCallback) localInterface;
                    } else {
                        // A remote binder, or a local one of another type, is wrapped in
                        // PreloadCallbackProxy under the same interface name.
                        preloadCallback = new PreloadCallbackProxy(binder, "com.google.android.gms.ads.internal.client.IAdPreloadCallback");
                    }
                }
                // As in most cases, zzbcu.zzh runs after the last argument is read and before the
                // handler; case 8 calls zzbts.zzf first.
                zzbcu.zzh(parcel);
                zze(adInfos, preloadCallback);
                // The no-exception header goes before any result; this case has no return value to
                // write.
                reply.writeNoException();
                break;
            }
            case 2: {
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                boolean result = zzf(readString);
                reply.writeNoException();
                // Boolean results go out as an int, 1 for true and 0 for false, as in cases 4, 6,
                // 9, 10 and 17.
                reply.writeInt(result ? 1 : 0);
                break;
            }
            case 3: {
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                zzcaz result = zzg(readString);
                reply.writeNoException();
                // Cases 3, 5, 7, 11, 12 and 13 write their object results with zzbcu.zze; the
                // AdInfoParcel and Bundle of cases 14 and 15 use zzbcu.zzd.
                zzbcu.zze(reply, result);
                break;
            }
            case 4: {
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                boolean result = zzh(readString);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                break;
            }
            case 5: {
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                zzbex result = zzi(readString);
                reply.writeNoException();
                zzbcu.zze(reply, result);
                break;
            }
            case 6: {
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                boolean result = zzj(readString);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                break;
            }
            case 7: {
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                AdManager result = zzk(readString);
                reply.writeNoException();
                zzbcu.zze(reply, result);
                break;
            }
            case 8:
                // The binder goes to the static zzbts.zzf rather than to an instance handler. Only
                // the header follows.
                zzbts.zzf(parcel.readStrongBinder());
                zzbcu.zzh(parcel);
                reply.writeNoException();
                break;
            case 9: {
                String readString = parcel.readString();
                // The order here is string, then AdInfoParcel through zzbcu.zzb, then the V2
                // callback binder.
                AdInfoParcel adInfoParcel = (AdInfoParcel) zzbcu.zzb(parcel, AdInfoParcel.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    // Same local-or-proxy choice as case 1, but against the V2 name and type.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloadCallbackV2");
                    if (localInterface instanceof AdPreloadCallbackV2) {
                        preloadCallbackV2 = (AdPreloadCallbackV2) localInterface;
                    } else {
                        preloadCallbackV2 = new PreloadCallbackV2Proxy(binder, "com.google.android.gms.ads.internal.client.IAdPreloadCallbackV2");
                    }
                }
                zzbcu.zzh(parcel);
                boolean result = zzm(readString, adInfoParcel, preloadCallbackV2);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                break;
            }
            case 10: {
                // Cases 10, 14, 16 and 17 read the int before the string; swapping the two reads
                // would misparse the parcel.
                int readInt = parcel.readInt();
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                boolean result = zzn(readInt, readString);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                break;
            }
            case 11: {
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                AdManager result = zzo(readString);
                reply.writeNoException();
                zzbcu.zze(reply, result);
                break;
            }
            case 12: {
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                zzbex result = zzp(readString);
                reply.writeNoException();
                zzbcu.zze(reply, result);
                break;
            }
            case 13: {
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                zzcaz result = zzq(readString);
                reply.writeNoException();
                zzbcu.zze(reply, result);
                break;
            }
            case 14: {
                int readInt = parcel.readInt();
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                AdInfoParcel result = zzr(readInt, readString);
                reply.writeNoException();
                zzbcu.zzd(reply, result);
                break;
            }
            case 15: {
                int readInt = parcel.readInt();
                zzbcu.zzh(parcel);
                Bundle result = zzs(readInt);
                reply.writeNoException();
                zzbcu.zzd(reply, result);
                break;
            }
            case 16: {
                int readInt = parcel.readInt();
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                int result = zzt(readInt, readString);
                reply.writeNoException();
                // Unlike the boolean cases, zzt's int is written unchanged, so any value, negative
                // ones included, reaches the caller.
                reply.writeInt(result);
                break;
            }
            case 17: {
                int readInt = parcel.readInt();
                String readString = parcel.readString();
                zzbcu.zzh(parcel);
                boolean result = zzu(readInt, readString);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                break;
            }
            case 18: {
                int readInt = parcel.readInt();
                zzbcu.zzh(parcel);
                zzv(readInt);
                reply.writeNoException();
                break;
            }
            // Unknown codes return false before anything is read or written.
            default:
                return false;
        }
        return true;
    }
}
