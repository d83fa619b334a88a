/*
 * Delivers the outcome of an asynchronous URI-list task to a zzbyh callback and pings some of
 * those URIs through the owner's zzfqk. The zza method sends a failure as an "Internal error: "
 * message. The zzb method forwards the URI list and may then ping each URI. The kind value chooses
 * which of the owner's filter and template lists to match against. The owner's report flags, or
 * forceNotify, decide whether any pinging happens.
 */
package signals;

import android.net.Uri;
import android.os.RemoteException;

import client.ClientConfig;

import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzbyh;
import com.google.android.gms.internal.ads.zzfqk;
import com.google.android.gms.internal.ads.zzgzl;

import java.util.ArrayList;
import java.util.List;

import log.ClientLogger;
import util.LogConfig;

public final class ComparisonCallback implements zzgzl
{
    /**
     * Receives both the error text and the URI list; each RemoteException it throws is logged and
     * swallowed.
     */
    public final zzbyh callback;
    public final CompareFirstCheckListener owner;
    /**
     * When true, URIs are pinged even if the owner's matching report flag is off.
     */
    public final boolean forceNotify;
    /**
     * 0 selects the owner's first filters, templates and reportFirstUris; any other value selects
     * the second set and also updates matchCount.
     */
    public final int kind;

    public ComparisonCallback(CompareFirstCheckListener owner, zzbyh callback, boolean forceNotify, int kindInt)
    {
        this.kind = kindInt;
        this.callback = callback;
        this.forceNotify = forceNotify;
        this.owner = owner;
    }

    @Override
    public final void zza(Throwable thrown)
    {
        int currentKind = this.kind;
        zzbyh targetCallback = this.callback;
        // Both branches do the same work, so failure handling does not depend on kind.
        switch (currentKind)
        {
            case 0:
                try
                {
                    String message = thrown.getMessage();
                    // A null message concatenates as "Internal error: null".
                    targetCallback.zzf("Internal error: " + message);
                } catch (RemoteException remote)
                {
                    int logLevel = LogConfig.level;
                    ClientLogger.error("", remote);
                }
                return;

            default:
                try
                {
                    String message = thrown.getMessage();
                    targetCallback.zzf("Internal error: " + message);
                } catch (RemoteException remote)
                {
                    int logLevel = LogConfig.level;
                    ClientLogger.error("", remote);
                }
        }
    }

    @Override
    public final void zzb(Object value)
    {
        int currentKind = this.kind;
        boolean alwaysNotify = this.forceNotify;
        zzbyh targetCallback = this.callback;
        CompareFirstCheckListener controller = this.owner;
        boolean isTracked;
        switch (currentKind)
        {
            case 0:
                {
                    // Kind 0 expects an ArrayList of Uri; any other type fails here with
                    // ClassCastException.
                    ArrayList<Uri> parsedUris = (ArrayList<Uri>) value;
                    boolean logPersistent;
                    int index;
                    try
                    {
                        // The callback gets the list before any ping; if it throws, the return
                        // below skips pinging entirely.
                        targetCallback.zze(parsedUris);
                        logPersistent = controller.reportFirstUris;
                    } catch (RemoteException remote)
                    {
                        int logLevel = LogConfig.level;
                        ClientLogger.error("", remote);
                        return;
                    }
                    zzfqk registrar = controller.pinger;
                    // Both false means nothing is pinged, e.g. reportFirstUris false and
                    // forceNotify false.
                    if (!logPersistent && !alwaysNotify)
                    {
                        return;
                    }
                    try
                    {
                        int listSize = parsedUris.size();
                        for (index = 0; index < listSize; ++index)
                        {
                            Uri targetUri = parsedUris.get(index);
                            isTracked = CompareFirstCheckListener.matchesAny(targetUri, controller.firstFilters, controller.firstTemplates);
                            if (isTracked)
                            {
                                // A matching URI is pinged with the owner's trackingParam set to
                                // "1".
                                registrar.zzb(CompareFirstCheckListener.appendParam(targetUri, controller.trackingParam, "1").toString(), null, null, null);
                            }
                            else if (((Boolean) ClientConfig.instance.flags.zzd(zzbhe.zziu)).booleanValue())
                            {
                                registrar.zzb(targetUri.toString(), null, null, null);
                            }
                        }
                    } catch (RemoteException remote)
                    {
                        int logLevel = LogConfig.level;
                        ClientLogger.error("", remote);
                    }
                    return;
                }

            default:
                {
                    List<Uri> parsedUris = (List<Uri>) value;
                    try
                    {
                        // Throws NullPointerException before any work if owner is null.
                        controller.getClass();
                        ArrayList trackedTemplates = controller.secondTemplates;
                        ArrayList trackedFilters = controller.secondFilters;
                        zzfqk registrar = controller.pinger;
                        int index = 0;
                        // The scan stops at the first match, so matchCount grows by at most one
                        // per call. For example, three matching URIs still add 1.
                        while (true)
                        {
                            if (index >= parsedUris.size())
                            {
                                break;
                            }
                            Uri targetUri = parsedUris.get(index);
                            isTracked = CompareFirstCheckListener.matchesAny(targetUri, trackedFilters, trackedTemplates);
                            if (isTracked)
                            {
                                controller.matchCount.getAndIncrement();
                                break;
                            }
                            index++;
                        }
                        // Counting runs before this call, so matchCount is already updated even if
                        // the callback throws and pinging is skipped.
                        targetCallback.zze(parsedUris);
                        // The same gate as kind 0, but driven by reportSecondUris.
                        if (!controller.reportSecondUris && !alwaysNotify)
                        {
                            return;
                        }
                        int listSize = parsedUris.size();
                        for (index = 0; index < listSize; ++index)
                        {
                            Uri targetUri = (Uri) parsedUris.get(index);
                            // Each URI is matched again here, independently of the counting scan
                            // above.
                            isTracked = CompareFirstCheckListener.matchesAny(targetUri, trackedFilters, trackedTemplates);
                            if (isTracked)
                            {
                                registrar.zzb(CompareFirstCheckListener.appendParam(targetUri, controller.trackingParam, "1").toString(), null, null, null);
                            }
                            else if (((Boolean) ClientConfig.instance.flags.zzd(zzbhe.zziu)).booleanValue())
                            {
                                registrar.zzb(targetUri.toString(), null, null, null);
                            }
                        }
                    } catch (RemoteException remote)
                    {
                        int logLevel = LogConfig.level;
                        ClientLogger.error("", remote);
                    }
                    return;
                }
        }
    }
}
