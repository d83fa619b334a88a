/*
 * Freezes the state of an AdRequestBuilder into one record of request settings: the constructor
 * casts each builder field to its concrete type and takes over the reference.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import request.AdRequestBuilder;

public final class AdRequestParams {

    public final String adUnitId;
    public final int maxAdContentRating;
    public final int requestType;

    public final boolean immersiveMode;
    /**
     * The only non-final field; the constructor starts it at 0.
     */
    public long timestamp;

    public final ArrayList keywords;
    public final Bundle customTargeting;
    public final String contentUrl;
    public final Bundle extras;
    public final String publisherId;
    public final Set allowedClasses;
    public final Set testDeviceIds;
    public final Set categoryExclusions;

    public AdRequestParams(AdRequestBuilder builder) {
        timestamp = 0;

        adUnitId = (String) builder.adUnitId;
        keywords = (ArrayList) builder.keywords;
        // unmodifiableSet gives a read-only view rather than a copy, so later changes to the
        // builder's HashSet still show here; a builder field of another type throws
        // ClassCastException.
        allowedClasses = Collections.unmodifiableSet((HashSet) builder.allowedClasses);
        extras = (Bundle) builder.extras;
        Collections.unmodifiableMap((HashMap) builder.extrasMap);
        contentUrl = (String) builder.contentUrl;
        publisherId = (String) builder.publisherId;
        requestType = builder.requestType;
        testDeviceIds = Collections.unmodifiableSet((HashSet) builder.testDeviceIds);
        customTargeting = (Bundle) builder.customTargeting;
        categoryExclusions = Collections.unmodifiableSet((HashSet) builder.categoryExclusions);
        immersiveMode = builder.immersiveMode;
        maxAdContentRating = builder.maxAdContentRating;
    }
}
