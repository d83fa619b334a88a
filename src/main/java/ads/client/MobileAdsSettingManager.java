/*
 * Declares the settings operations of the mobile ads manager: app volume and mute state, plugin
 * name, app context, cookie domain, test device and test mode, adapter registration and listing,
 * ad inspector control, ad size settings, ad unit mapping and state reset.
 * MobileAdsSettingManagerStub maps each method to one transaction code, for example setAppVolume
 * to 2 and getAppVolume to 7.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbqn;
import com.google.android.gms.internal.ads.zzbtt;

import java.util.List;

import wrapper.ViewWrapper;

public interface MobileAdsSettingManager extends IInterface {
    List getAdapters();

    float getAppVolume();

    String getVersionString();

    void initialize();

    boolean isAppMuted();

    void openAdInspector();

    void registerAdapterCreator(zzbtt adapterCreator);

    void resetState();

    void setAdInspectorClosedListener(AdInspectorClosedListener adInspectorClosedListener);

    void setAdSizeSettings(DimensionsParcel dimensionsParcel);

    void setAdUnitMapping(String adUnitMapping);

    void setAppContext(ViewWrapper contextWrapper, String contextString);

    void setAppMuted(boolean muted);

    void setAppVolume(float volume);

    void setCookieDomain(String cookieDomain, ViewWrapper cookieWrapper);

    void setInspectorListener(zzbqn inspectorListener);

    void setPluginName(String pluginName);

    void setTestDeviceId(String testDeviceId);

    void setTestMode(boolean testMode);
}
