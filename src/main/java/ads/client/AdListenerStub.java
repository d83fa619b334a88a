/*
 * Dispatches incoming transaction codes for the IAdListener interface descriptor to the matching
 * AdListener callback, which subclasses implement.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbct;
import com.google.android.gms.internal.ads.zzbcu;

public abstract class AdListenerStub extends zzbct implements AdListener {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean zzdd(final int i, final Parcel parcel, final Parcel parcel2, final int i2) {
        // Codes 1 to 9 each map to one callback; code 2 reads an int error code from the parcel,
        // and code 8 reads an AdError using its CREATOR.
        switch (i) {
            case 1:
                onAdLoaded();
                break;
            case 2:
                final int readInt = parcel.readInt();
                zzbcu.zzh(parcel);
                onAdFailedToLoad(readInt);
                break;
            case 3:
                onAdOpened();
                break;
            case 4:
                onAdClosed();
                break;
            case 5:
                onAdImpression();
                break;
            case 6:
                onAdSwipeGestureClicked();
                break;
            case 7:
                onAdCompleted();
                break;
            case 8:
                final AdError adError = (AdError) zzbcu.zzb(parcel, AdError.CREATOR);
                zzbcu.zzh(parcel);
                onAdFailedToShow(adError);
                break;
            case 9:
                onUserEarnedReward();
                break;
            // Unknown codes return false and leave the reply parcel untouched.
            default:
                return false;
        }
        // Only handled codes reach here, so the reply gets its no-exception header.
        parcel2.writeNoException();
        return true;
    }
}
