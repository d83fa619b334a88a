/*
 * Offers three ways to produce an interstitial result from the same captured context, request, ad
 * unit id and options. It can go through the manager's AdLoader, or build a local
 * InterstitialAdResult after a context check, or call a caller-supplied AdCreator with a wrapped
 * context.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbtp;

import java.util.Objects;

import wrapper.ContextWrapper;

public final class InterstitialLoadTask extends LoadTask {
    public final AdsManager loaderFactory;
    public final zzbtp options;
    public final Context context;
    public final AdRequestParcel adRequest;
    public final String adUnitId;

    public InterstitialLoadTask(AdsManager loaderFactory, Context context, AdRequestParcel adRequest, String adUnitId, zzbtp options) {
        this.context = context;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.options = options;
        // Only the manager is null-checked, and only after the other fields are set, so a null
        // manager fails construction with NullPointerException.
        Objects.requireNonNull(loaderFactory);
        this.loaderFactory = loaderFactory;
    }

    @Override // ads.client.LoadTask
    public final Object loadAd() {
        // The adLoader field is cast to AdLoader here, so it must hold that type or this throws
        // ClassCastException.
        return ((AdLoader) this.loaderFactory.adLoader).load(this.context, this.adRequest, this.adUnitId, this.options, 2);
    }

    @Override // ads.client.LoadTask
    public final Object loadInterstitial() {
        AdsManager.validateContext(this.context, "interstitial");
        return new InterstitialAdResult();
    }

    @Override // ads.client.LoadTask
    public final Object loadWithCreator(AdCreator creator) {
        ContextWrapper contextWrapper = new ContextWrapper(this.context);
        zzbtp zzbtpOptions = this.options;
        return creator.create(contextWrapper, this.adRequest, this.adUnitId, zzbtpOptions, 254715000);
    }
}
