package app.dispatch3;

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

public final class CallbackDispatcher implements ResultCallback, InstanceProvider, QueryTextListener, BillingResponseListener, ActivityLifecycleListener, OnFailureListener, ProductInfoListener, CredentialCallback, Continuation, ValueListener, InsetsListener, StateCallback, LoaderFactory, LoaderCallbacks {
    public final int kind;
    public Object payload;

    public CallbackDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    private final void release() {
    }

    private final void prepare() {
    }

    @Override
    public Loader createFetcher(MultiLoaderFactory request) {
        switch (kind) {
            case 28:
                return new ResourceUriLoader((Resources) payload, LoaderDefaults.DEFAULT);
            default:
                return new DelegatingLoader(this);
        }
    }

    @Override
    public void onCredentialError(Object error) {
        switch (kind) {
            case 16:{
                SuccessResult successResult = (SuccessResult) error;
                SignUpActivity signUpActivity2 = (SignUpActivity) ((MultiListener) payload).target;
                signUpActivity2.progressBar.setVisibility(4);
                Log.e("w", "Couldn't retrieve user's credentials: " + successResult);
                break;
            }
            default:{
                Log.e("w", "Couldn't clear user credentials: " + ((ErrorResult) error));
                break;
            }
        }
    }

    @Override
    public void onPurchasesChecked(BillingResult result) {
        switch (kind) {
            case 6:{
                int responseCode = result.a;
                FirstActivity firstActivity = (FirstActivity) payload;
                if (responseCode == 0) {
                    try {
                        BillingClient client = firstActivity.appClient;
                        QueryPurchasesParamsBuilder paramsBuilder = new QueryPurchasesParamsBuilder();
                        paramsBuilder.productType = "inapp";
                        client.e(paramsBuilder.build(), new PurchaseResponseListener2(this, 0));
                    } catch (Exception ex) {
                        firstActivity.userSettings.lifetimeStatus = "noLifetimeNotPurchased";
                        SharedPreferences.Editor edit = firstActivity.getSharedPreferences("preferences", 0).edit();
                        edit.putString("isLifetimePurchased", firstActivity.userSettings.lifetimeStatus);
                        edit.apply();
                    }
                }
                break;
            }
            default:
                if (result.a == 0) {
                    Executors.newSingleThreadExecutor().execute(new PurchaseCheckTask(this, 0));
                }
                break;
        }
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.payload;
        boolean fitsSystemWindows = appBarLayout.getFitsSystemWindows();
        InsetsSnapshot newInsets = fitsSystemWindows ? insets : null;
        if (!Objects.equals(appBarLayout.v, newInsets)) {
            appBarLayout.v = newInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.L != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public void onRequestResult(Object result) {
        int permissionState;
        switch (this.kind) {
            case 1:{
                Map map = (Map) result;
                FragmentManager fragmentManager = (FragmentManager) this.payload;
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList results = new ArrayList(map.values());
                int[] grantResults = new int[results.size()];
                for (int i = 0; i < results.size(); i++) {
                    permissionState = ((Boolean) results.get(i)).booleanValue() ? 0 : -1;
                    grantResults[i] = permissionState;
                }
                LaunchedRequest request = (LaunchedRequest) fragmentManager.C.pollFirst();
                if (request == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                } else {
                    String string = request.fragmentId;
                    if (fragmentManager.c.l(string) == null) {
                        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + string);
                    }
                }
                break;
            }
            default:{
                ActivityResult activityResult = (ActivityResult) result;
                ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) this.payload;
                permissionState = activityResult.a;
                if (permissionState == -1) {
                    shoppingListFragment2.actionButton.setClickable(false);
                    shoppingListFragment2.refreshLayout.setRefreshing(true);
                    shoppingListFragment2.handler.postDelayed(new DispatchTask(this, 8), 1000L);
                } else {
                    shoppingListFragment2.launcher.launch(shoppingListFragment2.launchIntent);
                }
                break;
            }
        }
    }

    @Override
    public Object buildInstance() {
        InstanceSource source = (InstanceSource) this.payload;
        return new InstanceBundle((ConfigSource) source.config, (StateStore) source.dependency);
    }

    public int nextJobId(int maxId) {
        int jobId;
        synchronized (CallbackDispatcher.class) {
            WorkDatabase workDatabase = (WorkDatabase) this.payload;
            workDatabase.c();
            int storedId;
            try {
                Long value = workDatabase.j().f("next_job_scheduler_id");
                jobId = 0;
                storedId = value != null ? value.intValue() : 0;
                int nextId = storedId == Integer.MAX_VALUE ? 0 : storedId + 1;
                workDatabase.j().h(new PreferenceEntry("next_job_scheduler_id", nextId));
                workDatabase.h();
            } finally {
                workDatabase.f();
            }
            if (storedId >= 0 && storedId <= maxId) {
                jobId = storedId;
            } else {
                ((WorkDatabase) this.payload).j().h(new PreferenceEntry("next_job_scheduler_id", 1));
            }
        }
        return jobId;
    }

    @Override
    public void onQueryChanged(String query) {
        ShoppingListFragment fragment = (ShoppingListFragment) payload;
        if (query.isEmpty()) {
            fragment.addFab.setVisibility(View.VISIBLE);
            fragment.exportFab.setVisibility(View.VISIBLE);
        } else {
            fragment.addFab.setVisibility(View.GONE);
            fragment.exportFab.setVisibility(View.GONE);
        }
        if (!fragment.categories.isEmpty()) {
            ArrayList items = new ArrayList<>();
            for (String item : fragment.categories) {
                if (item.toLowerCase().contains(query.toLowerCase())) {
                    items.add(item);
                }
            }
            ShopItemAdapter adapter = fragment.categoryAdapter;
            adapter.items = items;
            adapter.refresh();
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.emptyTitle.setVisibility(View.GONE);
            fragment.emptySubtitle.setVisibility(View.GONE);
            fragment.emptyHint.setVisibility(View.GONE);
            fragment.exportButton.setVisibility(View.GONE);
            fragment.categoryList.setVisibility(View.VISIBLE);
            if (items.isEmpty()) {
                fragment.emptyImage.setImageResource(R.drawable.search);
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                fragment.emptyTitle.setVisibility(View.VISIBLE);
                fragment.emptySubtitle.setVisibility(View.GONE);
                fragment.emptyHint.setVisibility(View.GONE);
                fragment.exportButton.setVisibility(View.GONE);
                fragment.emptyTitle.setText(fragment.getString(R.string.no_results_found));
                fragment.categoryList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFirebaseError(DatabaseFailure failure) {
        switch (this.kind) {
            case 21:{
                Log.e("MigrateFirebase", "List migration failed: " + failure.message);
                break;
            }
            default:{
                Log.e("GetAllNotes", "Firebase error: " + failure.message);
                DialogContext dialogContext = (DialogContext) this.payload;
                Context context = (Context) dialogContext.context;
                Toast.makeText(context, context.getString(R.string.an_unknown_error_occurred_) + failure.message, 0).show();
                break;
            }
        }
    }

    @Override
    public void onSnapshot(CategoryAdapter categoryAdapter) {
        switch (this.kind) {
            case 21:{
                ListenerArgs args = (ListenerArgs) payload;
                FirestoreTask listsRef = ListenerArgs.getUserRef(args).child("lists");
                ListenerArgs.getUserRef(args).child("email").setValue((String) args.email);
                ChildIterable oldListData = categoryAdapter.children();
                Iterator it = oldListData.iterator;
                while (it.hasNext()) {
                    ChildEntry entry = (ChildEntry) it.next();
                    CategoryAdapter listAdapter = new CategoryAdapter(((FirestoreTask) oldListData.snapshot.reference).child(entry.key.name), WrappedNode.wrap(entry.node), 22, false);

                    FirestoreTask newListDoc = listsRef.newChild();
                    newListDoc.child("emoji").setValue("ooooo");

                    ChildIterable oldItemData = listAdapter.children();
                    Iterator it2 = oldItemData.iterator;
                    while (it2.hasNext()) {
                        ChildEntry itemEntry = (ChildEntry) it2.next();
                        FirestoreTask itemRef = ((FirestoreTask) oldItemData.snapshot.reference).child(itemEntry.key.name);
                        WrappedNode itemData = WrappedNode.wrap(itemEntry.node);
                        newListDoc.child(itemRef.getKey()).setValue(itemData.node.getValue());
                    }
                }
                Log.d("MigrateFirebase", "List migration complete.");
                FirestoreTask flagTask = (FirestoreTask) args.flagRef;
                MultiListener flagListener = new MultiListener(args, 20);
                flagTask.addListener(flagListener);
                break;
            }
            default:{
                DialogContext dialogContext = (DialogContext) this.payload;
                DatabaseHelper databaseHelper = (DatabaseHelper) dialogContext.helper;
                if (!categoryAdapter.exists()) break;
                ChildIterable notes = categoryAdapter.children();
                Iterator it = notes.iterator;
                while (it.hasNext()) {
                    ChildEntry entry = (ChildEntry) it.next();
                    FirestoreTask noteRef = ((FirestoreTask) notes.snapshot.reference).child(entry.key.name);
                    TreeNode noteNode = WrappedNode.wrap(entry.node).node;
                    FirestoreTask headingRef = noteRef.child("heading");
                    TreeNode headingNode = noteNode.child(new NodePath("heading"));
                    String string2 = (String) new CategoryAdapter(headingRef, WrappedNode.wrap(headingNode), 22, false).getValue(String.class);
                    FirestoreTask contentRef = noteRef.child("content");
                    TreeNode contentNode = noteNode.child(new NodePath("content"));
                    String string3 = (String) new CategoryAdapter(contentRef, WrappedNode.wrap(contentNode), 22, false).getValue(String.class);
                    FirestoreTask dateRef = noteRef.child("date");
                    TreeNode dateNode = noteNode.child(new NodePath("date"));
                    String string4 = (String) new CategoryAdapter(dateRef, WrappedNode.wrap(dateNode), 22, false).getValue(String.class);
                    if (!(string2 == null || string3 == null || string4 == null)) {
                        if (((ArrayList) dialogContext.headings).contains(string2)) {
                            String string5 = string2 + " (1)";
                            int i = 1;
                            while (((ArrayList) dialogContext.headings).contains(string5)) {
                                i++;
                                string5 = com.google.android.gms.internal.ads.b_2.k(i, string2, " (", ")");
                            }
                            string2 = string5;
                        }
                        databaseHelper.addNote(string2, string3, string4);
                    } else {
                        Log.w("GetAllNotes", "Skipped note due to null values: " + noteRef.getKey());
                    }
                }
                Handler handler = new Handler(Looper.getMainLooper());
                SwitchRunnable runnable = new SwitchRunnable(this, 3);
                handler.postDelayed(runnable, 1000L);
                break;
            }
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 openFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) payload, uri, 0);
    }

    @Override
    public void onConfirm(boolean confirm) {
        switch (this.kind){
            case 2:
                BackupActivity backupActivity = (BackupActivity) this.payload;
                if (!backupActivity.isFinishing() && !backupActivity.isDestroyed()) {
                    backupActivity.progressBar.setVisibility(View.GONE);
                    if (confirm) {
                        if ("yesLifetimePurchased".equals(backupActivity.settings.lifetimeStatus)) {
                            if (backupActivity.auth.f != null) {
                                Dialog dialog = new Dialog(backupActivity);
                                dialog.setContentView(R.layout.backup_upgrade_dialog);
                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().setBackgroundDrawable(ContextCompatHelper.getDrawable(backupActivity, R.drawable.pendingdata_background_label));
                                    dialog.getWindow().setLayout(-2, -2);
                                }
                                TextView popupTitle = dialog.findViewById(R.id.storageChoiceTitle);
                                TextView popupSubtitle = dialog.findViewById(R.id.storageText2);
                                Button button = dialog.findViewById(R.id.backup_to_menu_option);
                                TextView tv3 = dialog.findViewById(R.id.onlyFreeText);
                                popupTitle.setText(backupActivity.getString(R.string.local_network));
                                popupSubtitle.setText(backupActivity.getString(R.string.saved_on_local_network));
                                button.setText(backupActivity.getString(R.string.settings_text));
                                tv3.setText(backupActivity.getString(R.string.stores_coming_soon));
                                String selectedTextSize = backupActivity.settings.textSize;
                                int textSizeIndex = -1;
                                switch (selectedTextSize) {
                                    case "textLarge":
                                        textSizeIndex = 0;
                                        break;
                                    case "textSmall":
                                        textSizeIndex = 1;
                                        break;
                                    case "textMedium":
                                        textSizeIndex = 2;
                                        break;
                                }
                                switch (textSizeIndex) {
                                    case 0:
                                        popupTitle.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.large_title_text));
                                        popupSubtitle.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.large_text));
                                        button.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.large_text));
                                        tv3.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.large_text));
                                        break;
                                    case 1:
                                        popupTitle.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.small_title_text));
                                        popupSubtitle.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.small_text));
                                        button.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.small_text));
                                        tv3.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.small_text));
                                        break;
                                    case 2:
                                        popupTitle.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.medium_title_text));
                                        popupSubtitle.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.medium_text));
                                        button.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.medium_text));
                                        tv3.setTextSize(0, backupActivity.getResources().getDimension(R.dimen.medium_text));
                                        break;
                                }
                                button.setOnClickListener(new PopupHolder(backupActivity, dialog, 1));
                                tv3.setOnClickListener(new DialogDismissListener(dialog, 2));
                                dialog.show();
                            } else {
                                backupActivity.helper.showMessage(backupActivity.getString(R.string.log_in_to_backup));
                            }
                        } else {
                            Intent intent_three = new Intent(backupActivity, PremiumActivity.class);
                            backupActivity.startActivity(intent_three);
                            backupActivity.overridePendingTransition(R.anim.slide_in, R.anim.dummy_animation);
                        }
                    } else {
                        backupActivity.showConfirmDialog(1);
                    }
                }
                break;
            case 3:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) payload;
                if (confirm) {
                    if ((changePasswordActivity.passwordInput1.getText() != null) && (changePasswordActivity.passwordInput2.getText() != null) && (changePasswordActivity.passwordInput3.getText() != null)){
                        String oldPassword = changePasswordActivity.passwordInput1.getText().toString().trim();
                        String newPassword = changePasswordActivity.passwordInput2.getText().toString().trim();
                        String confirmNewPassword = changePasswordActivity.passwordInput3.getText().toString().trim();
                        if (oldPassword.isEmpty()){
                            changePasswordActivity.passwordLayout1.setError(changePasswordActivity.getString(R.string.provide_old_password));
                        }
                        else if (newPassword.isEmpty()){
                            changePasswordActivity.passwordLayout2.setError(changePasswordActivity.getString(R.string.provide_new_password));
                        }
                        else if (confirmNewPassword.isEmpty()){
                            changePasswordActivity.passwordLayout3.setError(changePasswordActivity.getString(R.string.provide_new_password_confirmation));
                        }
                        else if (newPassword.length() < 6){
                            changePasswordActivity.passwordLayout2.setError(changePasswordActivity.getString(R.string.password_too_short));
                        }
                        else if (!newPassword.equals(confirmNewPassword)){
                            changePasswordActivity.passwordLayout3.setError(changePasswordActivity.getString(R.string.password_not_same_as_new_password));
                        }
                        else{
                            Handler handlers = new Handler();
                            handlers.postDelayed(new DialogTimeoutAction((Object) this, (Object) oldPassword, (Object) newPassword, 0), 2000L);
                        }
                    } else{
                        Log.e("TAG", "One or more EditTexts are null");
                    }
                }
                else{
                    changePasswordActivity.progressBar.setVisibility(View.GONE);
                    Dialog signOutConfirmDialog = new Dialog(changePasswordActivity);
                    signOutConfirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    signOutConfirmDialog.setContentView(R.layout.confirm_dialog_dark);
                    TextView dialogTitle = signOutConfirmDialog.findViewById(R.id.sign_out_text);
                    TextView dialogQuestion = signOutConfirmDialog.findViewById(R.id.exit_text);
                    TextView dialogSubtitle = signOutConfirmDialog.findViewById(R.id.change_note_text);
                    Button yesButton = signOutConfirmDialog.findViewById(R.id.update_add_button);
                    if (changePasswordActivity.settings.textSize.equals("textSmall")) {
                        dialogTitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.small_text));
                        dialogQuestion.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.na));
                        dialogSubtitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.na));
                        yesButton.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.small_text));
                    }
                    if (changePasswordActivity.settings.textSize.equals("textMedium")) {
                        dialogTitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.medium_text));
                        dialogQuestion.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.m));
                        dialogSubtitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.m));
                        yesButton.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.medium_text));
                    }
                    if (changePasswordActivity.settings.textSize.equals("textLarge")) {
                        dialogTitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.large_text));
                        dialogQuestion.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.la));
                        dialogSubtitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.la));
                        yesButton.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.large_text));
                    }
                    yesButton.setOnClickListener(new DialogDismissListener(signOutConfirmDialog, 3));
                    if (signOutConfirmDialog.getWindow() != null) {
                        int width = ViewGroup.LayoutParams.MATCH_PARENT;
                        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        Window window = ViewUtils.setDialogSize(signOutConfirmDialog, width, height);
                        WindowManager.LayoutParams attributes = ViewUtils.setDialogBackground(0, window, signOutConfirmDialog);
                        attributes.windowAnimations = R.style.DialogAnimation;
                        signOutConfirmDialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                    signOutConfirmDialog.show();
                }
                break;
            case 7:
                HomeActivity homeActivity2 = (HomeActivity) this.payload;
                if (confirm) {
                    if (!homeActivity2.startupHandled) {
                        MobileAds.a(homeActivity2, new NoOpConsentListener());
                        homeActivity2.startupHandled = true;
                    }
                    AdRequestBuilder requestBuilder = new AdRequestBuilder(5);
                    AdRequestData adRequest = new AdRequestData(requestBuilder);
                    if (homeActivity2.adView.getAdListener() == null) {
                        homeActivity2.adView.setAdListener(new HomeAdListener(this));
                    }
                    homeActivity2.adView.a(adRequest);
                } else {
                    homeActivity2.findViewById(R.id.ad_layout).setVisibility(View.GONE);
                }
                break;
            default:
                PasteClickListener pasteClickListener = (PasteClickListener) ((DispatchTask) payload).target;
                if (confirm) {
                    if (FirebaseAuth.getInstance().f != null) {
                        String inputText = ViewUtils.getTrimmedText(pasteClickListener.input);
                        ArrayList names = new ArrayList<>();
                        Cursor nameCursor = pasteClickListener.fragment.dbHelper.queryLists(pasteClickListener.fragment.context);
                        while (nameCursor.moveToNext()) {
                            names.add(nameCursor.getString(1));
                        }
                        nameCursor.close();
                        if (inputText.isEmpty()) {
                            pasteClickListener.fragment.addFab.setEnabled(true);
                            pasteClickListener.fragment.refreshLayout.setRefreshing(false);
                            Context dialogContext = pasteClickListener.fragment.context;
                            SnackbarBuilder.make(dialogContext, dialogContext.getString(R.string.list_cannot_be_empty), 2132018406).show();
                        } else if (Pattern.compile("[.#$\\[\\]]").matcher(inputText).find()) {
                            pasteClickListener.fragment.addFab.setEnabled(true);
                            pasteClickListener.fragment.refreshLayout.setRefreshing(false);
                            Context dialogContext = pasteClickListener.fragment.context;
                            SnackbarBuilder.make(dialogContext, dialogContext.getString(R.string.contains_characters_not_allowed), 2132018406).show();
                        } else {
                            RealtimeStore userInstance = RealtimeStore.getInstance();
                            userInstance.ensureRepo();
                            Repository repository = userInstance.repo;
                            NodePath root = NodePath.EMPTY;
                            QuerySpec defaultSpec = QuerySpec.DEFAULT;
                            if (root.isEmpty()) {
                                PathValidator.checkRootPath("sharedLists");
                            } else {
                                PathValidator.checkPath("sharedLists");
                            }
                            NodePath sharedListsPath = root.child(new NodePath("sharedLists"));
                            FirestoreTask ref = new FirestoreTask(repository, sharedListsPath);
                            ref.child(inputText).child("items").addListener(new CategoryAdapter(this, names, 3, false));
                        }
                    } else {
                        pasteClickListener.fragment.refreshLayout.setRefreshing(false);
                        pasteClickListener.fragment.renameDialog.dismiss();
                        ListFragment listFragment = pasteClickListener.fragment;
                        String dialogText = listFragment.getString(R.string.please_log_in_or_sign_up_to_share_your_lists);
                        listFragment.itemAdapter.showMessage(dialogText);
                    }
                } else {
                    pasteClickListener.fragment.addFab.setEnabled(true);
                    ListFragment listFragment2 = pasteClickListener.fragment;
                    listFragment2.confirmDialog = new Dialog(listFragment2.context);
                    listFragment2.confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    listFragment2.confirmDialog.setContentView(R.layout.confirm_dialog_dark);
                    TextView dialogTitle = listFragment2.confirmDialog.findViewById(R.id.sign_out_text);
                    TextView dialogQuestion = listFragment2.confirmDialog.findViewById(R.id.exit_text);
                    TextView dialogSubtitle = listFragment2.confirmDialog.findViewById(R.id.change_note_text);
                    Button yesButton = listFragment2.confirmDialog.findViewById(R.id.update_add_button);
                    String currentTextSize = listFragment2.settings.textSize;
                    switch (currentTextSize) {
                        case "textLarge":
                            yesButton.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(dialogSubtitle, 0,
                                    ViewUtils.setTextSizeAndGetDimen(dialogQuestion, 0,
                                            ViewUtils.setTextSizeFromDimen(listFragment2, R.dimen.large_text, dialogTitle, 0, R.dimen.la),
                                            listFragment2, R.dimen.la), listFragment2, R.dimen.large_text));
                            break;
                        case "textSmall":
                            yesButton.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(dialogSubtitle, 0,
                                    ViewUtils.setTextSizeAndGetDimen(dialogQuestion, 0,
                                            ViewUtils.setTextSizeFromDimen(listFragment2, R.dimen.small_text, dialogTitle, 0, R.dimen.na),
                                            listFragment2, R.dimen.na), listFragment2, R.dimen.small_text));
                            break;
                        case "textMedium":
                            yesButton.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(dialogSubtitle, 0,
                                    ViewUtils.setTextSizeAndGetDimen(dialogQuestion, 0,
                                            ViewUtils.setTextSizeFromDimen(listFragment2, R.dimen.medium_text, dialogTitle, 0, R.dimen.m),
                                            listFragment2, R.dimen.m), listFragment2, R.dimen.medium_text));
                            break;
                    }
                    yesButton.setOnClickListener(new PremiumClickListener(listFragment2, 0));
                    if (listFragment2.confirmDialog.getWindow() != null) {
                        listFragment2.confirmDialog.getWindow().setLayout(-1, -2);
                        WindowUtils.applyBackgroundColor(0, listFragment2.confirmDialog.getWindow());
                        listFragment2.confirmDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        listFragment2.confirmDialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                    listFragment2.confirmDialog.show();
                    pasteClickListener.fragment.refreshLayout.setRefreshing(false);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        switch(kind){
            case 8:
                CategoryListFragment categoryListFragment = (CategoryListFragment) payload;
                categoryListFragment.refreshLayout.setRefreshing(false);
                categoryListFragment.reloadData();
                categoryListFragment.listAdapter.refresh();
                break;
            case 10:
                NotesListFragment fragment = (NotesListFragment) payload;
                FragmentHost activity = fragment.activity;
                if (activity != null) {
                    FragmentManager manager = activity.getManager();
                    FragmentTransaction transaction = new FragmentTransaction(manager);
                    transaction.i(new NotesListFragment());
                    transaction.e(false);
                }
                break;
            default:
                InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) payload;
                invoiceItemsFragment.swipeRefresh.setRefreshing(false);
                invoiceItemsFragment.reloadData();
                invoiceItemsFragment.itemsAdapter.refresh();
                break;
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, ProductQueryResult productDetailsResult) {
        PremiumActivity premiumActivity = (PremiumActivity) ((MultiListener) payload).target;
        if (result.a == 0) {
            for (ProductInfo productDetails : (List<ProductInfo>) productDetailsResult.products) {
                ParamsBuilder paramsBuilder = new ParamsBuilder(13);
                paramsBuilder.setProduct(productDetails);
                String str = ((PremiumActivity) (((MultiListener) payload).target)).monthlyPriceText;
                if (TextUtils.isEmpty(str)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                paramsBuilder.offerToken = str;
                zzbj.zzc((ProductInfo) paramsBuilder.value, "ProductDetails is required for constructing ProductDetailsParams.");
                ProductParams productParams = new ProductParams(paramsBuilder);
                int sizeHint = ListConstants.DEFAULT_SIZE;
                SingletonList productList = new SingletonList(productParams);
                ParamsBuilder flowBuilder = PurchaseFlowParams.newBuilder();
                flowBuilder.value = new ArrayList<>(productList);
                PurchaseFlowParams flowParams = flowBuilder.build();
                premiumActivity.billingClient.c(premiumActivity, flowParams);
                premiumActivity.loadingBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind){
            case 9:
                MultiListener multiListener = (MultiListener) this.payload;
                SnackbarBuilder.make((LogInActivity) multiListener.target, ((LogInActivity) (multiListener.target)).getString(R.string.an_unknown_error_occurred_)+exception.getMessage(), 2132018405).show();
                break;
            default:
                ContextHolder contextHolder = (ContextHolder) this.payload;
                ((RecoverPasswordActivity) contextHolder.owner).progressBar.setVisibility(View.INVISIBLE);
                SnackbarBuilder.make((RecoverPasswordActivity)contextHolder.owner, ((RecoverPasswordActivity)contextHolder.owner).getString(R.string.an_unknown_error_occurred_)+exception.getMessage(), 2132018405).show();
                break;
        }
    }

    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 16:
                ResultData resultData = (ResultData) result;
                SignUpActivity signUpActivity = (SignUpActivity) ((MultiListener) payload).target;

                StoredCredential credential = resultData.credential;
                int requestCode = SignUpActivity.requestCode;

                if (credential instanceof CustomCredential) {
                    StoredCredential googleIdTokenCredential = (CustomCredential) credential;
                    if (((String) credential.type).equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
                        String idToken = IdTokenCredential.fromBundle((Bundle) googleIdTokenCredential.data).idToken;
                        IdTokenAuthCredential authCredential = new IdTokenAuthCredential(idToken, null);
                        signUpActivity.firebaseAuth.b(authCredential).addOnCompleteListener(signUpActivity, new SignInCompleteListener(signUpActivity, 7));
                        break;
                    }
                }

                Log.w("w", "Credential is not of type Google ID!");
                break;
            default:
                Void aVoid = (Void) result;
                UserActivity userActivity = (UserActivity) ((ActionClickListener4) ((TaskHolder) ((ContextHolder) ((MultiListener) this.payload).target).owner).listener).target;
                userActivity.finish();
                break;
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void reset() {
        int kind = this.kind;
    }

    @Override
    public Object then(Task task) {
        Uri targetUrl = (Uri) payload;
        int forceRefresh = GenericIdpActivity.Q;
        Uri.Builder urlBuilder = targetUrl.buildUpon();
        if (task.isSuccessful()) {
            TokenResult tokenResult = (TokenResult) task.getResult();
            TokenEvent tokenEvent = tokenResult.error;
            if (tokenEvent != null) {
                Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(tokenEvent)));
            }
            StringBuilder sb = new StringBuilder("fac=");
            sb.append(tokenResult.token);

            // Add App Check token to URL.
            urlBuilder.fragment(sb.toString());
        } else {
            // Unexpected error getting App Check token.
            Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        }
        return urlBuilder.build();
    }

    public CallbackDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                this.payload = new LoaderCache(500L);
                break;
            case 20:
                break;
            default:
                this.payload = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
        }
    }

    public CallbackDispatcher(Context poolSize) {
        this.kind = 25;
        StringBuilder sb = KeyBuilder.SHARED;
        ActivityManager activityManager = (ActivityManager) poolSize.getSystemService("activity");
        int memoryClass = (poolSize.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
        int bytes = (int) (memoryClass * 1048576L / 7);
        this.payload = new MemoryCache(bytes);
    }
}
