/*
 * Relays ad lifecycle callbacks received as an AdListenerStub to a wrapped AdListener, forwarding
 * most events to the matching listener method; the listener is fixed at construction and is the
 * only state.
 */
package ads.client;

import ads.AdListener;

public final class AdListenerAdapter extends AdListenerStub {
    /**
     * May be null, so every forwarding method checks it first and does nothing when it is absent.
     */
    public final AdListener adListener;

    public AdListenerAdapter(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void onAdClosed() {
        AdListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
    }

    @Override
    public final void onAdFailedToShow(AdError errorParcel) {
        AdListener adListener = this.adListener;
        if (adListener != null) {
            // A show failure reaches the listener as a load failure, carrying whatever the error's
            // r() returns.
            adListener.onAdFailedToLoad(errorParcel.r());
        }
    }

    @Override
    public final void onAdImpression() {
        AdListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        AdListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    public final void onAdWillLoad() {
    }

    public final void onAdClicked() {
        AdListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        AdListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdSwipeGestureClicked();
        }
    }
}
