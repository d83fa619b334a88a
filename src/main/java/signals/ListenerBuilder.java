/*
 * Fluent setup of a DismissClickListener. Setters return a builder for chaining, and build creates
 * the result.
 */
package signals;

import com.google.android.gms.internal.ads.zzdao;

public interface ListenerBuilder
{
    ListenerBuilder withSource(zzdao source);

    ListenerBuilder setSwitchListener(CompareSwitchListener switchListener);

    DismissClickListener build();
}
