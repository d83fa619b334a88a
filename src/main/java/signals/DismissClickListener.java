/*
 * Holds a pending request result and a zzfoo response; SecondaryHost reads the request side.
 */
package signals;

import async.PendingResult;

import com.google.android.gms.internal.ads.zzfoo;

public abstract class DismissClickListener
{
    public abstract PendingResult getRequest();
    public abstract zzfoo getResponse();
}
