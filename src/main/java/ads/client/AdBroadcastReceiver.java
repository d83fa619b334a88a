/*
 * Adds nothing to BroadcastTracker; the constructor only hands the context and task runner to it.
 */
package ads.client;

import android.content.Context;

import dispatch.BroadcastTracker;
import tasks.TaskRunner;

public final class AdBroadcastReceiver extends BroadcastTracker {
    public AdBroadcastReceiver(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }
}
