// Stand-in for com.google.android.gms.ads.initialization.AdapterStatus (play-services-ads, not served by the registry).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();
}
