/*
 * Builds a native ad view delegate for one native ad and its container through three overridable
 * routes of LoadTask: a local fallback, a direct creation, and creation through a remote
 * AdCreator. The direct route checks a flag. When the flag is set, it loads a creator by class
 * name through ModuleLoader and asks it for the delegate. Any load, remote or null-pointer failure
 * is reported through a reporter stored on the AdsManager, and the route returns null. When the
 * flag is clear, the manager's stored nativeDelegateCreator is used instead.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzbkv;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbkz;
import com.google.android.gms.internal.ads.zzbmo;
import com.google.android.gms.internal.ads.zzbyp;
import com.google.android.gms.internal.ads.zzbyr;

import errors.AdException;
import modules.ModuleLoader;
import wrappers.ContextWrapper;

public final class NativeAdViewDelegateFactory extends LoadTask {
    public final AdsManager broker;
    public final com.google.android.gms.ads.nativead.i_2 nativeAd;
    public final FrameLayout container;
    public final Context context;

    public NativeAdViewDelegateFactory(AdsManager manager, com.google.android.gms.ads.nativead.i_2 nativeAd2, FrameLayout container2, Context context2) {
        this.broker = manager;
        this.nativeAd = nativeAd2;
        this.container = container2;
        this.context = context2;
    }

    @Override
    public final Object createLocalDelegate() {
        // Records use of the fallback under the tag native_ad_view_delegate before returning a new
        // local delegate.
        AdsManager.recordLocalFallback(this.context, "native_ad_view_delegate");
        return new LocalNativeAdViewDelegate();
    }

    @Override
    public final Object createNativeAdViewDelegate() {
        Context context = this.context;
        zzbhe.zza(context);
        if ((Boolean) AdComponents.instance.flags.zzd(zzbhe.zzmf)) {
            // Holds whichever of the three caught exception types occurred, so all of them share
            // the single reporting path below.
            Exception error;
            try {
                ContextWrapper contextWrapper = new ContextWrapper(context);
                ContextWrapper nativeAdWrapper = new ContextWrapper(this.nativeAd);
                ContextWrapper containerWrapper = new ContextWrapper(this.container);
                zzbkz creator;
                try {
                    creator = zzbky.zzb((IBinder) ModuleLoader.load(context).instantiate("com.google.android.gms.ads.ChimeraNativeAdViewDelegateCreatorImpl"));
                } catch (Exception loadError) {
                    // Any failure while loading the remote creator is reported as an AdException.
                    throw new AdException(loadError);
                }
                // The fixed integer is passed unchanged as the creator's last argument, and the
                // returned object is converted through zzbkv before being returned.
                return zzbkv.zzdF(creator.zze(contextWrapper, nativeAdWrapper, containerWrapper, 254715000));
            } catch (AdException adException) {
                error = adException;
            } catch (RemoteException remoteException) {
                error = remoteException;
            } catch (NullPointerException nullPointerException) {
                error = nullPointerException;
            }

            // The reporter obtained for this context replaces any reporter already stored on the
            // broker. The failure is logged under the ClientApiBroker.createNativeAdViewDelegate
            // label, and null is returned to signal no delegate.
            zzbyr reporter = zzbyp.zza(context);
            this.broker.exceptionReporter = reporter;
            reporter.zzh(error, "ClientApiBroker.createNativeAdViewDelegate");
            return null;
        } else {
            // The stored creator is cast to zzbmo, so a creator of any other type would throw
            // ClassCastException here.
            return ((zzbmo) this.broker.nativeDelegateCreator).zza(this.context, this.nativeAd, this.container);
        }
    }

    @Override
    public final Object createDelegate(AdCreator remote) {
        // Unlike the direct route, this route wraps and passes only the ad and the container, not
        // the context.
        return remote.newNativeAdViewDelegate(new ContextWrapper(this.nativeAd), new ContextWrapper(this.container));
    }
}
