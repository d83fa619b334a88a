/*
 * Receiving side of FullScreenCallback that forwards dismiss, show and show-failure events to an
 * optional CallbackBase. zzdd decodes the incoming code and calls the matching handler.
 */
package ads.client;

import android.os.Parcel;

import ads.CallbackBase;
import com.google.android.gms.internal.ads.zzbct;
import com.google.android.gms.internal.ads.zzbcu;

public final class FullScreenCallbackStub extends zzbct implements FullScreenCallback {
    /**
     * May be null, in which case every handler does nothing.
     */
    public final CallbackBase callback;

    public FullScreenCallbackStub(final CallbackBase callback) {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissed() {
        CallbackBase callback = this.callback;
        if (callback != null) {
            callback.onDismissed();
        }
    }

    @Override
    public final void onAdEvent(final AdError error) {
        CallbackBase callback = this.callback;
        if (callback != null) {
            // Throws NullPointerException when error is null, before onShowFailed runs. The error
            // itself is not passed on.
            error.getClass();
            callback.onShowFailed();
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShown() {
        CallbackBase callback = this.callback;
        if (callback != null) {
            callback.onShown();
        }
    }

    @Override
    public final boolean zzdd(
        final int i,
        final Parcel parcel,
        final Parcel parcel2,
        final int i2
    ) {
        // Code 1 reads an AdError and calls onAdEvent, 2 calls onAdDismissed, and 3 calls
        // onAdShown. For example, code 3 with a non-null callback reaches callback.onShown, and
        // the method returns true.
        if (i != 1) {
            if (i == 2) {
                onAdDismissed();
            } else {
                if (i != 3) {
                    // codes 4 and 5 are acknowledged without being dispatched
                    if (i != 4 && i != 5) {
                        // No reply is written for unrecognized codes.
                        return false;
                    }
                } else {
                    onAdShown();
                }
            }
        } else {
            final AdError error = (AdError) zzbcu.zzb(parcel, AdError.CREATOR);
            zzbcu.zzh(parcel);
            onAdEvent(error);
        }
        parcel2.writeNoException();
        return true;
    }
}
