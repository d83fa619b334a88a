/*
 * Stateless zzgyw adapter that returns the argument's pending request; a non-DismissClickListener
 * argument throws ClassCastException.
 */
package signals;

import async.PendingResult;

import com.google.android.gms.internal.ads.zzgyw;

public final class SecondaryHost implements zzgyw
{
    public static final SecondaryHost INSTANCE = new SecondaryHost();

    @Override
    public final PendingResult zza(Object obj)
    {
        DismissClickListener host = (DismissClickListener) obj;
        return host.getRequest();
    }
}
