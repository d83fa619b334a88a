// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads, not served by
// the registry): the in-process MobileAds reports no mediation adapters.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
