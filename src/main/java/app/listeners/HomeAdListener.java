package app.listeners;

import android.view.View;

import app.dispatch3.CallbackDispatcher;
import com.bratelor.draridex.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class HomeAdListener extends AdListener {
    public final CallbackDispatcher holder;

    public HomeAdListener(final CallbackDispatcher holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAdClosed() {
        /*
          Code to be executed when the user is about to return
          to the app after tapping on an ad.
         */
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError adError) {
        // Code to be executed when an ad request fails.
        // hide the ad
        ((HomeActivity) holder.payload).adView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        ((HomeActivity) holder.payload).adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdOpened() {
        /*
          Code to be executed when an ad opens an overlay that
          covers the screen.
         */
    }
}
