/*
 * execute runs isConnected on a background thread and then posts the boolean to the main looper,
 * where ResultCallback.onConfirm receives it. The executor is a single shared thread, so checks
 * from several execute calls run one at a time in the order they were submitted.
 */
package app.tasks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import app.result.ResultCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Checks in the background whether the device is online, then calls back with true or false on the main thread.
public final class AsyncTaskRunner {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(final Context context, final ResultCallback callback) {
        // Because the Handler is bound to the main looper, the callback runs on the main thread
        // whichever thread called execute.
        final Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final boolean connected = isConnected(context);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConfirm(connected);
                    }
                });
            }
        });
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // When the active network has capabilities, the result is whether it reports the internet
        // capability. When it has none, as with no active network, the older NetworkInfo check
        // decides.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities != null) {
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
