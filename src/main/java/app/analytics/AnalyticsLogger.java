/*
 * Filters analytics events and forwards the ones that pass to the measurement client held by the
 * wrapped MeasurementSdk. logEvent drops an event whose origin is excluded, or whose bundle or
 * event fails the EventRules checks.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.G_2;

import java.util.concurrent.ConcurrentHashMap;

import app.eventrules.EventRules;
import app.measurement.MeasurementSdk;

public final class AnalyticsLogger implements AnalyticsHost {
    public static volatile AnalyticsLogger instance;
    public final MeasurementSdk delegate;

    public AnalyticsLogger(MeasurementSdk sdk) {
        G_2.h(sdk);
        this.delegate = sdk;
        new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle bundle) {
        if (EventRules.excludedOrigins.contains(origin)) {
            return;
        }
        // An event whose bundle fails this check is dropped silently, just like one from an
        // excluded origin.
        if (EventRules.isValidBundle(bundle, name)) {
            if (!EventRules.isValidEvent(origin, name, bundle)) {
                return;
            }
            // For this one origin and name pair, the caller's Bundle itself gets _r set to 1
            // before forwarding.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                bundle.putLong("_r", 1L);
            }
            this.delegate.client.logEvent(origin, name, bundle);
        }
    }
}
