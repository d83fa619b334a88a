package app.ads;

import android.app.Activity;
import android.content.Context;


import app.listeners.CallbackTask;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

// Counts a free user's actions ("adsCounterKey" in "preferences") and shows an interstitial ad every few actions.
public class AdCounter {

    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final int ACTIONS_PER_AD = 5;

    public final Context context;
    public final Activity activity;
    public int count;
    public InterstitialAd listener;

    public AdCounter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.count = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("adsCounterKey", 0);
        refresh();
    }

    // loads the next interstitial; listener holds it once loaded
    public final void refresh() {
        InterstitialAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                listener = interstitialAd;
                listener.setFullScreenContentCallback(new CallbackTask(AdCounter.this, 7));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener = null;
            }
        });
    }

    // one more action: every ACTIONS_PER_AD actions the loaded ad shows
    public final void recordAction() {
        count++;
        if (count >= ACTIONS_PER_AD && listener != null) {
            listener.show(activity);
            count = 0;
        }
        activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putInt("adsCounterKey", count).apply();
    }

    // the ad could not show: start counting again
    public final void release() {
        count = 0;
        activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putInt("adsCounterKey", count).apply();
    }
}
