/*
 * Adapts load-callback events to an AdLoadListener, delivering the ad captured at construction
 * when loading succeeds.
 */
package ads.client;

import com.google.android.gms.internal.ads.zzbrc;

import ads.AdLoadListener;

public final class AdLoadCallbackForwarder extends AdLoadCallback {
    public final AdLoadListener listener;
    public final zzbrc ad;

    public AdLoadCallbackForwarder(AdLoadListener listener, zzbrc ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener listener = this.listener;
        // Success is forwarded only when both the listener and the ad are non-null; otherwise the
        // event is dropped silently.
        if (listener != null && ad != null) {
            listener.onAdLoaded(ad);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        AdLoadListener listener = this.listener;
        // Failures are forwarded whenever a listener exists, even if no ad was captured.
        if (listener != null) {
            listener.onAdFailedToLoad(error.r());
        }
    }
}
