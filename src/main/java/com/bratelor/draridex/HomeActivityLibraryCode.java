/*
 * Three blocks of activity code. The first matches the drawer toggle's indicator and its
 * description to whether the start drawer is open. The second starts a remote configuration fetch
 * from the cache and chains a success step and activation onto it. The third launches the Play
 * review flow through PlayCoreDialogWrapperActivity, linking its result to a TaskCompletionSource
 * through a receiver. The blocks work on drawerToggle, remoteConfig, defaultInterval, reviewHelper
 * and reviewInfo and call getWindow and startActivity.
 */
package com.bratelor.draridex;

// Library code that was inlined into HomeActivity (first commit) and is now one call of the library's
// real API there. Kept here, out of the build; see README.

import app.dispatch.BackPressedCallback;
import app.dispatch.FragmentManager;
import app.dispatch.FragmentTransaction;
import app.listeners.ActivityInsetsListener;
import app.listeners.ListFragment;
import app.listeners.NotesListFragment;
import listeners.PdfExportFragment;
import app.listeners.SettingsFragment;
import listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;
import app.listeners.SwitchRunnable;
import compat.ContextCompatHelper;
import app.dispatch2.MultiListener;
import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import services.AdCounter;
import services.ExperimentState;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.bratelor.draridex.Database.UserSettings;
import edge.EdgeToEdge;
import results.SecondaryHost;
import base.DrawerToggle;
import base.DrawerToggleDelegate;
import base.HostActivity;
import review.PendingReview;
import review.TextStyler;
import java.util.HashMap;
import java.util.Locale;
import continuations.FetchContinuation;
import state.HomeState;
import registry.AppRegistry;
import refresh.RefreshListener;
import app.dispatch3.CallbackDispatcher;
import util.LocaleHelper;
import tasks.AsyncTaskRunner;
import permissions.PermissionRequester;
import insets.WindowInsetsHelper;
import app.callbacks.CallbackAdapter;
import base.AppThemeSetter;
import graphics.ArrowDrawable;
import config.ActivateTask;
import config.RemoteSettings;
import config.SettingsComponent;
import fetch.FetchHandler;
import settings.FetchSettings;
import calls.ConfigCallable;
import steps.SuccessTask;
import executors.ImmediateExecutor;

final class HomeActivityLibraryCode {

    void inlinedBlock0() {
        DrawerLayout toggleDrawer = drawerToggle.drawerLayout;
        // findDrawerWithGravity returns null when there is no start drawer, and that case counts
        // as closed.
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            // Position 1.0 draws the indicator in its open-drawer state and 0.0 in its closed
            // state, with no value in between here.
            drawerToggle.setPosition(1.0f);
        } else {
            drawerToggle.setPosition(0.0f);
        }
        ArrowDrawable arrow = drawerToggle.arrowDrawable;
        View currentStartDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // The drawer is looked up again: the close description is used while it is open and the
        // open description otherwise.
        int descriptionRes = (currentStartDrawer != null && DrawerLayout.isDrawerOpen(currentStartDrawer))
                ? drawerToggle.closeDescRes : drawerToggle.openDescRes;
        DrawerToggleDelegate toggleDelegate = drawerToggle.delegate;
        // warnedNavigationIcon is set after the first warning, so a hidden navigation icon is
        // logged at most once per toggle.
        if (!drawerToggle.warnedNavigationIcon && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedNavigationIcon = true;
        }
        toggleDelegate.setActionBarUpIndicator(arrow, descriptionRes);
    }

    void inlinedBlock1() {
            FetchHandler fetchHandler = remoteConfig.fetchHandler;
            // The interval comes from the stored fetch metadata, and defaultInterval is used when
            // none was ever saved.
            long interval = fetchHandler.metadata.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
            // The handler's headers are copied before the fetch type is added, so its own map is
            // left unchanged.
            HashMap headers = new HashMap<>(fetchHandler.headers);
            headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            // The fetch continues from the cached config on the handler's executor. On success,
            // SuccessTask runs on the immediate executor, then ActivateTask runs on the remote
            // config's executor.
            Task fetchTask = fetchHandler.configCache.get()
                    .continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, interval, headers));
            fetchTask.onSuccessTask(ImmediateExecutor.INSTANCE, new SuccessTask(29))
                    .onSuccessTask(remoteConfig.executor, new ActivateTask(remoteConfig))
                    ; // the chain goes on in HomeActivity
    }

    void inlinedBlock2() {
            ExperimentState expState = reviewHelper;
            // getClass throws NullPointerException when reviewHelper is null, before any intent is
            // built.
            expState.getClass();
            final PendingReview info = (PendingReview) reviewInfo;
            // A no-op review info starts no activity and takes only the completed-task path.
            if (info.noOp) {
                Tasks.forResult(null);
            } else {
                Intent intent = new Intent(this, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", info.confirmationIntent);
                // The wrapper activity receives the confirmation intent, the decor view's current
                // system UI visibility flags and a result receiver.
                intent.putExtra("window_flags", getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                Handler handler = (Handler) expState.handler;
                // The receiver is built from the review helper's handler and the completion source
                // whose task is read after the activity starts.
                intent.putExtra("result_receiver", new SecondaryHost(handler, taskCompletionSource));
                startActivity(intent);
                Task task = taskCompletionSource.getTask();
            } // the rest of the branch goes on in HomeActivity
    }
}
