/*
 * Each method reads the payload field, casts it to the type it needs and works on it: a Resources
 * for loaders, an AppBarLayout for insets, an InstanceSource, a WorkDatabase, a ContentResolver or
 * a Uri. createFetcher also switches on the kind field to choose between a resource-URI loader and
 * a loader that delegates back to this object. The payload must already hold the matching type
 * when a method is called, or the cast throws ClassCastException. nextJobId locks on the
 * CallbackDispatcher class, so callers of it run one after another.
 */
package app.dispatch3;

// Library code that R8 had merged into CallbackDispatcher (first commit): members and switch
// cases that nothing in the app constructs. Moved here out of the build; see README.

import app.ads.AdRequestBuilder;
import app.ads.AdRequestData;
import app.appcheck.TokenEvent;
import app.auth.IdTokenAuthCredential;
import app.billing.BillingClient;
import app.billing.BillingResponseListener;
import app.billing.BillingResult;
import app.billing.ProductInfo;
import app.billing.ProductInfoListener;
import app.billing.ProductParams;
import app.billing.PurchaseFlowParams;
import app.draridex.lists.ShopItemAdapter;
import app.draridex.lists.ViewUtils;
import app.collect.ListConstants;
import app.collect.SingletonList;
import app.compat.ContextCompatHelper;
import app.config.ConfigSource;
import app.credentials.CredentialCallback;
import app.credentials.CustomCredential;
import app.credentials.ResultData;
import app.database.ChildIterable;
import app.database.DatabaseFailure;
import app.database.FirestoreTask;
import app.database.RealtimeStore;
import app.database.ValueListener;
import app.dispatch.CategoryAdapter;
import app.dispatch.DispatchTask;
import app.dispatch.FragmentHost;
import app.dispatch.FragmentManager;
import app.dispatch.FragmentTransaction;
import app.dispatch.LaunchedRequest;
import app.dispatch.StoredCredential;
import app.dispatch2.MultiListener;
import app.factory.InstanceBundle;
import app.factory.InstanceSource;
import app.factory.WindowUtils;
import app.failures.ErrorResult;
import app.failures.SuccessResult;
import app.fetch.ActivityLifecycleListener;
import app.holders.ContextHolder;
import app.identity.IdTokenCredential;
import app.image.KeyBuilder;
import app.image.MemoryCache;
import app.listeners.ActionClickListener4;
import app.listeners.CategoryListFragment;
import app.listeners.DialogDismissListener;
import app.listeners.DialogTimeoutAction;
import app.listeners.HomeAdListener;
import app.listeners.InvoiceItemsFragment;
import app.listeners.ListFragment;
import app.listeners.NoOpConsentListener;
import app.listeners.NotesListFragment;
import app.listeners.PasteClickListener;
import app.listeners.PopupHolder;
import app.listeners.PremiumClickListener;
import app.listeners.PurchaseCheckTask;
import app.listeners.PurchaseResponseListener2;
import app.listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;
import app.listeners.SignInCompleteListener;
import app.listeners.SwitchRunnable;
import app.loaders.DelegatingLoader;
import app.loaders.Loader;
import app.loaders.LoaderCache;
import app.loaders.LoaderCallbacks;
import app.loaders.LoaderDefaults;
import app.loaders.LoaderFactory;
import app.loaders.MultiLoaderFactory;
import app.loaders.ResourceUriLoader;
import app.migration.ListenerArgs;
import app.notes.DatabaseHelper;
import app.notes.DialogContext;
import app.path.NodePath;
import app.path.Repository;
import app.pdf.InstanceProvider;
import app.purchases.QueryPurchasesParamsBuilder;
import app.query.QuerySpec;
import app.result.ActivityResult;
import app.result.ResultCallback;
import app.snack.SnackbarBuilder;
import app.state.StateCallback;
import app.state.StateStore;
import app.support.ParamsBuilder;
import app.support.PreferenceEntry;
import app.tasks.TaskHolder;
import app.token.TokenResult;
import app.tree.ChildEntry;
import app.tree.ProductQueryResult;
import app.tree.TreeNode;
import app.tree.WrappedNode;
import app.validation.PathValidator;
import app.view.InsetsListener;
import app.view.InsetsSnapshot;
import app.widget.QueryTextListener;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.work.impl.WorkDatabase;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.bratelor.draridex.BackupActivity;
import com.bratelor.draridex.ChangePasswordActivity;
import com.bratelor.draridex.FirstActivity;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.RecoverPasswordActivity;
import com.bratelor.draridex.SignUpActivity;
import com.bratelor.draridex.UserActivity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

final class CallbackDispatcherLibraryMembers {

    /**
     * Kind 28 wraps the payload, cast to Resources, with the default settings; any other kind
     * returns a loader that holds this object.
     */
    public Loader createFetcher(MultiLoaderFactory request) {
        switch (kind) {
            case 28:
                return new ResourceUriLoader((Resources) payload, LoaderDefaults.DEFAULT);
            default:
                return new DelegatingLoader(this);
        }
    }

    /**
     * Keeps the insets only while the bar fits system windows and stores null otherwise; the
     * incoming insets are returned unchanged either way.
     */
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.payload;
        boolean fitsSystemWindows = appBarLayout.getFitsSystemWindows();
        InsetsSnapshot newInsets = fitsSystemWindows ? insets : null;
        // Objects.equals treats two nulls as equal, so a bar that does not fit system windows
        // redraws and relayouts only once, on the first switch to null.
        if (!Objects.equals(appBarLayout.v, newInsets)) {
            appBarLayout.v = newInsets;
            // Drawing is turned on only when L is non-null and the top inset is positive; a top
            // inset of 0 keeps willNotDraw true.
            appBarLayout.setWillNotDraw(!(appBarLayout.L != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Builds a bundle from the source's config and dependency fields, cast to ConfigSource and
     * StateStore.
     */
    public Object buildInstance() {
        InstanceSource source = (InstanceSource) this.payload;
        return new InstanceBundle((ConfigSource) source.config, (StateStore) source.dependency);
    }

    /**
     * Returns the stored counter when it lies in 0..maxId and stores the next value. For example,
     * stored 5 with maxId 10 writes 6 and returns 5. A missing value counts as 0, so the first
     * call writes 1 and returns 0. Out of range, for example stored 11, the counter is reset to 1
     * and 0 is returned.
     */
    public int nextJobId(int maxId) {
        int jobId;
        // The class lock keeps the read and the increment of the counter together across threads
        // and across instances.
        synchronized (CallbackDispatcher.class) {
            WorkDatabase workDatabase = (WorkDatabase) this.payload;
            workDatabase.c();
            int storedId;
            try {
                Long value = workDatabase.j().f("next_job_scheduler_id");
                jobId = 0;
                storedId = value != null ? value.intValue() : 0;
                // Wraps from Integer.MAX_VALUE to 0 instead of overflowing to a negative value.
                int nextId = storedId == Integer.MAX_VALUE ? 0 : storedId + 1;
                workDatabase.j().h(new PreferenceEntry("next_job_scheduler_id", nextId));
                workDatabase.h();
            } finally {
                // Runs even when reading or writing the counter throws.
                workDatabase.f();
            }
            // maxId is inclusive; a stored value above it, or a negative one, takes the else
            // branch, and jobId stays 0.
            if (storedId >= 0 && storedId <= maxId) {
                jobId = storedId;
            } else {
                ((WorkDatabase) this.payload).j().h(new PreferenceEntry("next_job_scheduler_id", 1));
            }
        }
        return jobId;
    }

    /**
     * Pairs the payload ContentResolver with the given uri.
     */
    public com.bumptech.glide.load.data.e_2 openFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) payload, uri, 0);
    }

    /**
     * Continuation for an App Check token task. On success the token goes into the URL fragment as
     * fac=<token>; on failure the payload URI comes back with no fragment added.
     */
    public Object then(Task task) {
        Uri targetUrl = (Uri) payload;
        int forceRefresh = GenericIdpActivity.Q;
        Uri.Builder urlBuilder = targetUrl.buildUpon();
        if (task.isSuccessful()) {
            TokenResult tokenResult = (TokenResult) task.getResult();
            TokenEvent tokenEvent = tokenResult.error;
            // A non-null error is only logged; tokenResult.token is still written into the URL, so
            // every successful task yields a fragment.
            if (tokenEvent != null) {
                Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(tokenEvent)));
            }
            // Uri.Builder.fragment sets the fragment, so any fragment already on the URI is
            // replaced rather than extended.
            StringBuilder sb = new StringBuilder("fac=");
            sb.append(tokenResult.token);

            // Add App Check token to URL.
            urlBuilder.fragment(sb.toString());
        } else {
            // Unexpected error getting App Check token.
            Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        }
        // The builder was started from the payload URI, so every other part of the URI is kept as
        // it was.
        return urlBuilder.build();
    }

}
