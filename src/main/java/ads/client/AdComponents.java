/*
 * Holds one shared instance and four helper objects. Each AdComponents instance builds its own
 * helpers and exposes them through final fields.
 */
package ads.client;

import com.google.android.gms.internal.ads.zzbgn;
import com.google.android.gms.internal.ads.zzbgw;
import com.google.android.gms.internal.ads.zzbgx;
import com.google.android.gms.internal.ads.zzbhc;

public final class AdComponents {
    /**
     * Created when the class is initialized. The public constructor still allows separate
     * instances, and each one gets its own new helpers.
     */
    public static final AdComponents instance = new AdComponents();

    public final zzbgw adRequestHelper;
    public final zzbgx adConfigHelper;
    public final zzbhc adSignalHelper;
    public final zzbgn adLogHelper;

    public AdComponents() {
        zzbgw adRequestHelper = new zzbgw();
        zzbgx adConfigHelper = new zzbgx();
        zzbhc adSignalHelper = new zzbhc();
        zzbgn adLogHelper = new zzbgn();
        this.adRequestHelper = adRequestHelper;
        this.adConfigHelper = adConfigHelper;
        this.adSignalHelper = adSignalHelper;
        this.adLogHelper = adLogHelper;
    }
}
