/*
 * Gathers methods that each read one shared target object, cast to the type the method needs, with
 * kind choosing a branch where a method has several. They cover a lazily created app-wide
 * MultiListener, image-loader factories, byte readers over an InputStream, passing an activity
 * result to the fragment that asked for it, and putting an App Check token into a URI. Others
 * attach a DialogFragment's view to its dialog and report how an ads WebView started.
 * readUnsignedShort calls readByte twice, and readByte, readFully and skip all read the same
 * stream, so each call consumes bytes after the previous one.
 */
package app.dispatch2;

// Library code that R8 had merged into MultiListener (first commit): members and switch
// cases that nothing in the app constructs. Moved here out of the build; see README.

import app.dispatch.BaseFragment;
import app.support.DataSnapshot;
import app.support.DialogFragment;
import app.dispatch.DispatchTask;
import app.dispatch.FragmentManager;
import app.support.LaunchedFragmentInfo;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityInsetsListener;
import app.listeners.DialogDismissListener;
import app.listeners.HomeFragmentClickListener;
import app.listeners.InvoiceItemsFragment;
import app.listeners.LoginCallback;
import app.listeners.MultiCallback;
import app.listeners.PopupHolder;
import app.listeners.ProductDetailsCallback;
import app.listeners.PurchaseCheckRunnable;
import app.listeners.RefreshClickListener2;
import app.listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;
import app.listeners.SwitchRunnable;
import app.listeners.TaskRunnable;
import app.transaction.CollisionException;
import app.transaction.SignInOperation;
import app.draridex.lists.ItemAdapter;
import app.draridex.lists.PriceAdapter;
import app.draridex.lists.ShopItemAdapter2;
import app.draridex.lists.ViewUtils;
import app.shared.LogLevel;
import app.shared.ProductBuilder;
import app.runtime.ClickHost;
import app.runtime.Component;
import app.runtime.WindowUtils;
import app.loader.AssetFetcherFactory;
import app.loader.AssetLoader;
import app.loader.LoaderFactory;
import app.loader.LoaderLifecycle;
import app.loader.LoaderRegistry;
import app.loader.ModelLoader;
import app.loader.SharedHolder;
import app.snapshot.IndexedNode;
import app.snapshot.NamedNode;
import app.snapshot.ProductDetailsResult;
import app.parcel.ValueProvider;
import app.billing.BillingFlowParams;
import app.billing.BillingResponseListener;
import app.billing.BillingResult;
import app.billing.Product;
import app.billing.ProductDetails;
import app.billing.ProductDetailsListener;
import app.billing.ProductDetailsParams;
import app.ads.AdsConfig;
import app.ads.DependencyBundle;
import app.search.QueryListener;
import app.result.ActivityResult;
import app.result.ResultCallback;
import app.network.ConnectivityCallback;
import app.database.ChildIterable;
import app.database.DatabaseError;
import app.database.FirebaseStore;
import app.database.FirestoreTask;
import app.database.ValueListener;
import app.fetch.ProfileStore;
import app.fetch.UriFetcherFactory;
import app.image.EndOfStreamException;
import app.image.StreamReader;
import app.collect.ListSupport;
import app.collect.SingletonList;
import app.query.ProductQuery;
import app.core.Path;
import app.core.QueryParamsBuilder;
import app.core.Repo;
import app.params.DatabaseQueryParams;
import app.validation.PathValidator;
import app.callbacks.CallbackAdapter;
import app.notify.SnackbarBuilder;
import app.data.DatabaseHelper;
import app.data.DialogContext;
import app.migration.ActivityLogger;
import app.migration.ListenerArgs;
import app.compat.ContextCompatHelper;
import app.helpers.LocaleHelper;
import app.analytics.EventReporter;
import app.logging.AdLog;
import app.platform.AdsRuntime;
import app.signals.SignalGenerator;
import app.signals.WebViewResult;
import app.signup.RefreshListener;
import app.holders.ContextHolder;
import app.builder.FlowParamsBuilder;
import app.credentials.ClearStateRequest;
import app.appcheck.AppCheckError;
import app.token.TokenEvent;
import app.dispatch3.CallbackDispatcher;
import app.sources.Source;
import app.overlay.AdOverlay;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbgv;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzcjl;
import com.google.android.gms.internal.ads.zzclh;
import com.google.android.gms.internal.ads.zzgzl;
import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.bratelor.draridex.BackupActivity;
import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.RecoverPasswordActivity;
import com.bratelor.draridex.SignUpActivity;
import com.bratelor.draridex.UserActivity;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;
import org.json.JSONException;

final class MultiListenerLibraryMembers {

    public static synchronized MultiListener getInstance(Context context) {
        // The application context is kept, not the caller's, so the single instance does not hold
        // a reference to an activity.
        Context applicationContext = context.getApplicationContext();
        MultiListener listener;
        synchronized (MultiListener.class) {
            listener = instance;
            // The first caller creates and stores the instance; every later call returns that same
            // object.
            if (listener == null) {
                listener = new MultiListener(applicationContext);
                instance = listener;
            }
        }
        return listener;
    }

    public ModelLoader createFetcher(LoaderRegistry registry) {
        switch (this.kind) {
            // Kind 26 treats target as an AssetManager for an AssetLoader; every other kind gets a
            // SharedHolder wrapping this object.
            case 26:
                return new AssetLoader(0, (AssetManager) this.target, this);
            default:
                return new SharedHolder(this);
        }
    }

    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        // Launch records are taken oldest first, so each result goes to the earliest pending
        // request; an empty queue only logs a warning.
        LaunchedFragmentInfo info = (LaunchedFragmentInfo) fragmentManager.mLaunchedFragments.pollFirst();
        if (info == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = info.mWho;
        int requestCode = info.mRequestCode;
        BaseFragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
        // If no fragment now has the stored who, the result is dropped after a warning.
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
    }

    public Object createParser() {
        DependencyBundle bundle;
        // Builds a ClickHost from the bundle's four sources, two components and profile store, in
        // that order.
        return new ClickHost((Source) (bundle = (DependencyBundle) this.target).firstSource, (Source) bundle.secondSource,
                (Source) bundle.thirdSource, (Source) bundle.fourthSource, (Component) bundle.firstComponent,
                (Component) bundle.secondComponent, (ProfileStore) bundle.profileStore);
    }

    public int readUnsignedShort() throws IOException {
        // Big-endian: the first byte is the high half. Bytes 0x12 then 0x34 give 0x1234, which is
        // 4660.
        return readByte() << 8 | readByte();
    }

    public DataFetcher createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    public short readByte() throws IOException {
        int read = ((InputStream) this.target).read();
        // read() returns 0 to 255 or -1, so the cast keeps the byte unsigned and end of stream
        // becomes EndOfStreamException, never a -1 value.
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    public DataFetcher createAssetFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.j(assetManager, str, 0);
    }

    public int readFully(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        // Keeps reading into the buffer from offset 0 until length bytes arrive or the stream
        // ends. With length 10 and 4 bytes left it returns 4.
        while (total < length && (read = ((InputStream) this.target).read(buffer, total, length - total)) != -1) {
            total += read;
        }
        // It throws only when nothing was read and the stream was at its end; length 0 returns 0
        // without reading.
        if (total != 0 || read != -1) {
            return total;
        }
        throw new EndOfStreamException();
    }

    /**
     * Every kind returns true.
     */
    public boolean isActive() {
        switch (this.kind) {
            case 4:
                return true;
            case 6:
                return true;
            default:
                return true;
        }
    }

    public synchronized void clearPreferences() {
        SignInStore store = (SignInStore) this.target;
        ReentrantLock reentrantLock = store.lock;
        // The store's lock is held during the clear, in addition to this method's monitor; apply()
        // writes the cleared preferences in the background.
        reentrantLock.lock();
        try {
            store.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    public long skip(long count) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        // A negative count skips nothing and returns 0.
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        while (remaining > 0) {
            long skip = inputStream.skip(remaining);
            // InputStream.skip may return 0 before the end, so one byte is read to tell a stall
            // from the end; a read byte counts as one skipped. Asking for 100 with 30 bytes left
            // returns 30.
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        return count - remaining;
    }

    public Object then(Task task) {
        Uri uri = (Uri) this.target;
        ActivityLogger logger = RecaptchaActivity.Q;
        Uri.Builder buildUpon = uri.buildUpon();
        // On success the token goes into the URI fragment as "fac=<token>". If the result carries
        // an error, only a warning is logged and result.token is still used.
        if (task.isSuccessful()) {
            TokenEvent result = (TokenEvent) task.getResult();
            AppCheckError error = result.error;
            if (error != null) {
                Log.w("RecaptchaActivity",
                        "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(error)));
            }
            buildUpon.fragment("fac=" + result.token);
        } else {
            // On failure the URI is rebuilt without a fragment token.
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        }
        return buildUpon.build();
    }

    public void onChanged(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        DialogFragment dialogFragment = (DialogFragment) this.target;
        // Nothing happens unless there is a lifecycle owner and the fragment shows itself as a
        // dialog.
        if (lifecycleOwner != null && dialogFragment.mShowsDialog) {
            View view = dialogFragment.requireView();
            // The view must not already sit in a container, since it is about to become the
            // dialog's content.
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            // With no dialog created yet, the view is not attached here.
            if (dialogFragment.mDialog != null) {
                if (FragmentManager.isLoggingEnabled(3)) {
                    Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.mDialog);
                }
                dialogFragment.mDialog.setContentView(view);
                return;
            }
        }
    }

    public void zza(Throwable th) {
        AdsRuntime.instance.errorReporter.zzg(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        SignalGenerator generator;
        // The failure event "sgf" carries the error message and the retry count read before any
        // increment.
        Pair[] pairArr = {new Pair<>("sgf_reason", th.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString((generator = (SignalGenerator) this.target).retryCount.get()))};
        EventReporter.report(generator.context, "sgf", pairArr);
        int level = LogLevel.level;
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
        zzbgv zzlg = zzbhe.zzlg;
        AdsConfig config = AdsConfig.instance;
        // Retries only while the flag is on and start-up has not yet succeeded. getAndIncrement
        // returns the old count, so with a limit of 2, failures at counts 0 and 1 retry and the
        // third failure stops.
        if ((Boolean) config.flags.zzd(zzlg) && !generator.initialized.get()) {
            int andIncrement = generator.retryCount.getAndIncrement();
            zzbgv zzlh = zzbhe.zzlh;
            if (andIncrement < ((Integer) config.flags.zzd(zzlh)).intValue()) {
                generator.initializeWebView();
            }
        }
    }

    public void zzb(Object obj) {
        WebViewResult webViewResult = (WebViewResult) obj;
        int level = LogLevel.level;
        AdLog.debug("Initialized webview successfully for SDKCore.");
        zzbgv zzlg = zzbhe.zzlg;
        // The success event is sent, and initialized set, only when the flag is on; with it off,
        // initialized stays false.
        if ((Boolean) AdsConfig.instance.flags.zzd(zzlg)) {
            Pair[] pairArr = new Pair[5];
            SignalGenerator generator = (SignalGenerator) this.target;
            pairArr[0] = new Pair<>("se", "query_g");
            pairArr[1] = new Pair<>("ad_format", "BANNER");
            pairArr[2] = new Pair<>("rtype", Integer.toString(6));
            pairArr[3] = new Pair<>("scar", "true");
            pairArr[4] = new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get()));
            EventReporter.report(generator.context, "sgs", pairArr);
            generator.initialized.set(true);
        }
    }

    public void zza(boolean flag, int code, String message, String detail) {
        zzcjl webView = ((AdOverlay) this.target).webView;
        // The four arguments are not used; zzI is called only when a web view is present.
        if (webView != null) {
            webView.zzI();
        }
    }

}
