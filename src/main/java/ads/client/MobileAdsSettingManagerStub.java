/*
 * Decodes incoming binder transactions for MobileAdsSettingManager. zzdd switches on the
 * transaction code, reads arguments from the first parcel in the order the caller wrote them,
 * calls the matching abstract method and writes the reply into the second parcel. Codes 1 to 19
 * each map to exactly one interface method, and any other code returns false without touching
 * either parcel. Cases that read arguments call zzbcu.zzh on the input after reading and before
 * the call. Every handled case writes the no-exception marker before any return value.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbct;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbqm;
import com.google.android.gms.internal.ads.zzbqn;
import com.google.android.gms.internal.ads.zzbts;
import com.google.android.gms.internal.ads.zzbtt;

import java.util.List;

import wrapper.ContextWrapper;
import wrapper.ViewWrapper;

public abstract class MobileAdsSettingManagerStub extends zzbct implements MobileAdsSettingManager {
    /**
     * Fixes the interface descriptor string for this stub, so subclasses only implement the
     * interface methods.
     */
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override // com.google.android.gms.internal.ads.zzbct
    public final boolean zzdd(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Example: code 2 with a float 0.5 in the input reads 0.5, calls setAppVolume(0.5f) and
        // replies with only the no-exception marker.
        switch (i) {
            case 1:
                initialize();
                parcel2.writeNoException();
                return true;
            case 2:
                float volume = parcel.readFloat();
                zzbcu.zzh(parcel);
                setAppVolume(volume);
                parcel2.writeNoException();
                return true;
            case 3:
                String pluginName = parcel.readString();
                zzbcu.zzh(parcel);
                setPluginName(pluginName);
                parcel2.writeNoException();
                return true;
            case 4:
                boolean muted = zzbcu.zza(parcel);
                zzbcu.zzh(parcel);
                setAppMuted(muted);
                parcel2.writeNoException();
                return true;
            case 5:
                // Case 5 reads the binder before the string, while case 6 reads the string before
                // the binder. Each order must match the caller's write order or the values are
                // misread.
                ViewWrapper contextWrapper = ContextWrapper.asInterface(parcel.readStrongBinder());
                String contextString = parcel.readString();
                zzbcu.zzh(parcel);
                setAppContext(contextWrapper, contextString);
                parcel2.writeNoException();
                return true;
            case 6:
                String cookieDomain = parcel.readString();
                ViewWrapper cookieWrapper = ContextWrapper.asInterface(parcel.readStrongBinder());
                zzbcu.zzh(parcel);
                setCookieDomain(cookieDomain, cookieWrapper);
                parcel2.writeNoException();
                return true;
            case 7:
                float appVolume = getAppVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(appVolume);
                return true;
            case 8:
                boolean appMuted = isAppMuted();
                parcel2.writeNoException();
                // The boolean goes out as an int, 1 for muted and 0 otherwise.
                parcel2.writeInt(appMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(versionString);
                return true;
            case 10:
                String testDeviceId = parcel.readString();
                zzbcu.zzh(parcel);
                setTestDeviceId(testDeviceId);
                parcel2.writeNoException();
                return true;
            case 11:
                zzbtt adapterCreator = zzbts.zzf(parcel.readStrongBinder());
                zzbcu.zzh(parcel);
                registerAdapterCreator(adapterCreator);
                parcel2.writeNoException();
                return true;
            case 12:
                zzbqn inspectorListener = zzbqm.zzc(parcel.readStrongBinder());
                zzbcu.zzh(parcel);
                setInspectorListener(inspectorListener);
                parcel2.writeNoException();
                return true;
            case 13:
                List adapters = getAdapters();
                parcel2.writeNoException();
                // Adapters are written with writeTypedList, so every list element must be
                // Parcelable.
                parcel2.writeTypedList(adapters);
                return true;
            case 14:
                // The size settings arrive as a parcelable decoded with DimensionsParcel.CREATOR,
                // so the caller must write a DimensionsParcel.
                DimensionsParcel dimensionsParcel = (DimensionsParcel) zzbcu.zzb(parcel, DimensionsParcel.CREATOR);
                zzbcu.zzh(parcel);
                setAdSizeSettings(dimensionsParcel);
                parcel2.writeNoException();
                return true;
            case 15:
                openAdInspector();
                parcel2.writeNoException();
                return true;
            case 16:
                IBinder strongBinder = parcel.readStrongBinder();
                AdInspectorClosedListener closedListener;
                // The listener binder is resolved inline. Null stays null, an object from the same
                // process is used directly, and a remote one is wrapped in
                // AdInspectorClosedListenerProxy under the same descriptor.
                if (strongBinder == null) {
                    closedListener = null;
                } else {
                    IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (localInterface instanceof AdInspectorClosedListener) {
                        closedListener = (AdInspectorClosedListener) localInterface;
                    } else {
                        closedListener = new AdInspectorClosedListenerProxy(strongBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    }
                }
                zzbcu.zzh(parcel);
                setAdInspectorClosedListener(closedListener);
                parcel2.writeNoException();
                return true;
            case 17:
                boolean testMode = zzbcu.zza(parcel);
                zzbcu.zzh(parcel);
                setTestMode(testMode);
                parcel2.writeNoException();
                return true;
            case 18:
                String adUnitMapping = parcel.readString();
                zzbcu.zzh(parcel);
                setAdUnitMapping(adUnitMapping);
                parcel2.writeNoException();
                return true;
            case 19:
                // Reset takes no arguments and returns nothing, so only the no-exception marker is
                // written.
                resetState();
                parcel2.writeNoException();
                return true;
            default:
                // Unknown codes end here, leaving the reply parcel empty.
                return false;
        }
    }
}
