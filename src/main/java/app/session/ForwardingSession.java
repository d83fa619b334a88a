/*
 * Wraps another ItemHolder and passes every call straight through to it with the same arguments,
 * returning its results as they are. It adds no checks, caching or state beyond the delegate
 * reference, so its behaviour on null or invalid input is whatever the delegate does.
 */
package app.session;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.tasks.ItemHolder;

public final class ForwardingSession extends BaseSession {
    /**
     * The only state, fixed at construction and read by every overridden method.
     */
    public final ItemHolder delegate;

    /**
     * The delegate is stored without a null check and dereferenced on every call, so it must be
     * non-null.
     */
    public ForwardingSession(ItemHolder delegate) {
        this.delegate = delegate;
    }

    /**
     * Nothing is copied, so the extras Bundle the delegate receives is the caller's own object,
     * and any change it makes is visible to the caller.
     */
    @Override
    public final void logEvent(String type, String name, Bundle extras) {
        this.delegate.logEvent(type, name, extras);
    }

    @Override
    public final void setUserProperty(String type, String name, Bundle extras) {
        this.delegate.setUserProperty(type, name, extras);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return this.delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean include) {
        return this.delegate.getUserProperties(origin, name, include);
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getAppIdOrigin() {
        return this.delegate.getAppIdOrigin();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final long getMaxUserProperties() {
        return this.delegate.getMaxUserProperties();
    }

    @Override
    public final void clearConditionalUserProperty(String name) {
        this.delegate.clearConditionalUserProperty(name);
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.delegate.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final void setConsentDefaults(Bundle bundle) {
        this.delegate.setConsentDefaults(bundle);
    }

    @Override
    public final int getUserPropertyCount(String origin) {
        return this.delegate.getUserPropertyCount(origin);
    }
}
