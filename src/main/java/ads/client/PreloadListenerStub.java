/*
 * Receives a list through the zzb override, marks the shared manager as initialized under its
 * lock, then builds one status from that list and passes it to every callback that was queued in
 * the manager.
 */
package ads.client;

import com.google.android.gms.internal.ads.zzbqm;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public final class PreloadListenerStub extends zzbqm {

    public final InitializationManager manager;

    public PreloadListenerStub(InitializationManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void zzb(List list) {
        ArrayList callbacks;
        InitializationManager manager = this.manager;
        synchronized (manager.stateLock) {
            manager.initializing = false;
            manager.initialized = true;
            // Copying and then clearing the queue inside the lock lets the callbacks run after the
            // lock is released, and each queued callback is taken only once.
            ArrayList copy = new ArrayList(manager.pendingCallbacks);
            manager.pendingCallbacks.clear();
            callbacks = copy;
        }
        InitializationStatus status = InitializationManager.buildStatus(list);
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            OnInitializationCompleteListener consentCallback = (OnInitializationCompleteListener) callbacks.get(i);
            // each queued callback is told that initialization is complete
            consentCallback.onInitializationComplete(status);
        }
    }
}
