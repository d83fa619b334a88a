/*
 * Binder callback interface for nine ad events. Only onAdFailedToLoad takes an int code, and only
 * onAdFailedToShow takes an AdError.
 */
package ads.client;

import android.os.IInterface;

public interface AdListener extends IInterface {
    void onAdLoaded();

    void onAdFailedToLoad(int i);

    void onAdFailedToShow(final AdError adError);

    void onAdOpened();

    void onAdClosed();

    void onAdImpression();

    void onAdSwipeGestureClicked();

    void onUserEarnedReward();

    void onAdCompleted();
}
