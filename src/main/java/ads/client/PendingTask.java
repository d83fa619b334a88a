/*
 * Runnable that calls applyConfig on the manager while holding its configLock, so the call cannot
 * overlap other code synchronized on that lock.
 */
package ads.client;

public final class PendingTask implements Runnable {
    public final  InitializationManager manager;
public final int kind;

    public PendingTask(InitializationManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Every kind value, 0 or otherwise, leads to the same locked applyConfig call.
        switch (kind) {
            case 0:
                InitializationManager first = this.manager;
                synchronized (first.configLock) {
                    first.applyConfig();
                }
                return;
            default:
                InitializationManager other = this.manager;
                synchronized (other.configLock) {
                    other.applyConfig();
                }
                return;
        }
    }
}
