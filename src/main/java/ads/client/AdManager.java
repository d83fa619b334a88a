/*
 * Declares the ad-manager contract as an IInterface, so every ad operation can be called on an
 * object that may sit behind a binder. Callers load through loadAd or maybeLoadAd and steer
 * display with show, pause, resume and destroy. They attach listeners, delegates, sizes and
 * options through setters. The ad unit id, refresh interval and manual-impression flag each have
 * both a setter and a getter.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbhz;
import com.google.android.gms.internal.ads.zzbyb;
import com.google.android.gms.internal.ads.zzbye;
import com.google.android.gms.internal.ads.zzcam;
import wrapper.ViewWrapper;

public interface AdManager extends IInterface {
    void destroy();

    boolean isReady();

    boolean isLoading();

    void setManualImpressionsEnabled(boolean manualImpressionsEnabled);

    void loadAd(AdRequest adRequest, AdLoadCallback adLoadCallback);

    void show();

    void pause();

    void resume();

    void setVideoOptions(AdListener videoOptions);

    void attachView(ViewWrapper view);

    void setAppEventDelegate(AppEventDelegate appEventDelegate);

    void setVideoMetadataListener(AdMetadataListener videoMetadataListener);

    void setVideoListener(VideoListener videoListener);

    /**
     * The interval is a long and is read back through getRefreshInterval; the interface sets no
     * unit or range for it.
     */
    void setRefreshInterval(long refreshInterval);

    void setRequestConfig(zzbfa zzbfaVar);

    Bundle getAdMetadata();

    String getMediationAdapterVersion();

    void setImmersiveMode(boolean immersiveMode);

    boolean maybeLoadAd(AdRequest adRequest);

    void setUserId(String userId);

    String getMediationAdapterClassName();

    void setAppEventListener(AdCodeParcel appEventListener);

    void setMediationListener(zzbyb mediationListener);

    VideoController getVideoController();

    void setAdErrorListener(AdErrorListener adErrorListener);

    void setFullScreenListener(FullScreenListener fullScreenListener);

    String getAdUnitId();

    void setAdUnitId(String adUnitId);

    void setAdChangeListener(AdLoadListener adChangeListener);

    void setAdListener(ThreeFlagsParcel adListener);

    AdInfo getAdInfo();

    ViewWrapper getWrappedView();

    long getRefreshInterval();

    boolean isManualImpressionsEnabled();

    AdRequestParcel getAdSize();

    /**
     * Size is set here as an IntParcel or through setAdSizes as an AdRequestParcel, and getAdSize
     * reports it in the AdRequestParcel form.
     */
    void setAdSize(IntParcel adSize);

    void setAdSizes(AdRequestParcel adSizes);

    void setAdRequestOptions(zzbhz options);

    void setNativeAdOptions(zzcam options);

    void recordImpression();

    void setAdAppEvent(zzbye event, String data);

    AppEventDelegate getAppEventDelegate();

    AdListener getAdListenerDelegate();

}
