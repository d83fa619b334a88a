/*
 * Routes callbacks from Play Billing, the credential manager, Firebase Realtime Database reads,
 * Firebase tasks, activity results, search input, swipe-to-refresh and yes/no prompts back into
 * the screen that registered them. Each instance is built with a payload and an integer kind, and
 * every callback method switches on kind and casts payload to the activity, fragment or holder
 * object that branch expects. A mismatched pairing therefore only fails, with a
 * ClassCastException, when the callback fires. Several branches hand follow-up work to helpers
 * such as DispatchTask, PurchaseCheckTask, SwitchRunnable, DialogTimeoutAction, CategoryAdapter
 * and HomeAdListener, passing this instance along. Any kind without its own case falls through to
 * a method's default branch.
 */
package app.dispatch3;

import app.callbacks.CallbackAdapter;
import app.data.DialogContext;
import android.graphics.drawable.ColorDrawable;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import io.github.muddz.styleabletoast.StyleableToast;
import java.util.Collections;





import app.draridex.lists.ShopItemAdapter;
import app.draridex.lists.ViewUtils;






import app.dispatch.CategoryAdapter;
import app.dispatch.DispatchTask;

import app.dispatch2.MultiListener;




import app.holders.ContextHolder;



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
import app.listeners.ExportResultCallback;
import app.listeners.SwitchRunnable;


import app.migration.ListenerArgs;

import database.DatabaseHelper;





import app.result.ResultCallback;










import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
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


import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.FirebaseAuth;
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
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class CallbackDispatcher implements ResultCallback, SearchView.OnQueryTextListener, BillingClientStateListener, ActivityResultCallback, OnFailureListener, ProductDetailsResponseListener, CredentialManagerCallback, ValueEventListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects which branch each callback method runs. In onConfirm, for example, 2 is the backup
     * screen, 3 is password change, 7 is the home-screen ad and any other value is the shared-list
     * paste flow. Because it is final, one instance keeps a single purpose for its whole life.
     */
    public final int kind;
    /**
     * Owner object that the active branch casts to. Sometimes it is the activity or fragment
     * itself. Sometimes it is a MultiListener, DispatchTask, ContextHolder, DialogContext or
     * ListenerArgs whose field is then unwrapped. It is public and not final, so other code can
     * replace it after construction.
     */
    public Object payload;

    /**
     * Stores the pair without checking it; nothing verifies that payload's type suits kind until a
     * callback casts it.
     */
    public CallbackDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    private final void release() {
    }

    private final void prepare() {
    }

    @Override
    public void onError(Object error) {
        // Kind 16 handles a failed sign-up credential request: it hides the sign-up progress bar
        // (visibility 4 is INVISIBLE) and logs the exception. Every other kind casts the error to
        // ClearCredentialException, so those instances must only be registered on a
        // clear-credential call.
        switch (kind) {
            case 16:{
                GetCredentialException successResult = (GetCredentialException) error;
                SignUpActivity signUpActivity2 = (SignUpActivity) ((MultiListener) payload).target;
                signUpActivity2.progressBar.setVisibility(4);
                Log.e("w", "Couldn't retrieve user's credentials: " + successResult);
                break;
            }
            default:{
                Log.e("w", "Couldn't clear user credentials: " + ((ClearCredentialException) error));
                break;
            }
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Response code 0 is the Play Billing OK code. For any other code neither branch does
        // anything, so stored purchase state is left as it was.
        switch (kind) {
            case 6:{
                int responseCode = result.getResponseCode();
                FirstActivity firstActivity = (FirstActivity) payload;
                if (responseCode == 0) {
                    try {
                        // Kind 6 queries the FirstActivity's billing client for purchases. The
                        // answer goes to PurchaseResponseListener2 kind 0, which receives this
                        // instance.
                        BillingClient client = firstActivity.appClient;
                        QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
                        // Only one-time "inapp" products are asked for, so subscriptions are not
                        // part of this query.
                        paramsBuilder.setProductType("inapp");
                        client.queryPurchasesAsync(paramsBuilder.build(), new PurchaseResponseListener2(this, 0));
                    } catch (Exception ex) {
                        // If building or starting the query throws, the lifetime flag is set to
                        // the not-purchased value. It is written both to the in-memory settings
                        // and to the private "preferences" file (mode 0), so readers of either
                        // source see the same value.
                        firstActivity.userSettings.isLifetimePurchased = "noLifetimeNotPurchased";
                        SharedPreferences.Editor edit = firstActivity.getSharedPreferences("preferences", 0).edit();
                        edit.putString("isLifetimePurchased", firstActivity.userSettings.isLifetimePurchased);
                        edit.apply();
                    }
                }
                break;
            }
            default:
                if (result.getResponseCode() == 0) {
                    // Every other kind runs PurchaseCheckTask kind 0 on a freshly created
                    // single-thread executor, keeping that work off the callback thread. The
                    // executor is not kept or shut down here.
                    Executors.newSingleThreadExecutor().execute(new PurchaseCheckTask(this, 0));
                }
                break;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onActivityResult(Object result) {
        int permissionState;
        // Every kind takes the one branch, so payload must always be a ShoppingListFragment2.
        // Result code -1 is RESULT_OK.
        switch (this.kind) {
            default:{
                ActivityResult activityResult = (ActivityResult) result;
                ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) this.payload;
                permissionState = activityResult.getResultCode();
                if (permissionState == -1) {
                    // On success the list is made unclickable and the refresh spinner is shown. A
                    // DispatchTask kind 8 is then posted to the fragment's mainHandler with a 1000
                    // ms delay. Any other result only redraws the single row at selectedPosition.
                    shoppingListFragment2.itemList.setClickable(false);
                    shoppingListFragment2.refreshLayout.setRefreshing(true);
                    shoppingListFragment2.mainHandler.postDelayed(new DispatchTask(this, 8), 1000L);
                } else {
                    shoppingListFragment2.itemAdapter.notifyItemChanged(shoppingListFragment2.selectedPosition);
                }
                break;
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filtering runs first, then true reports the change as handled.
        onQueryChanged(query);
        return true;
    }

    /**
     * Filters the fragment's categories by case-insensitive substring. For example, the query
     * "MIL" keeps "Milk" and "Semi-milk" but drops "Bread". The add and export buttons are hidden
     * while any text is typed and shown again once the query is empty.
     */
    public void onQueryChanged(String query) {
        ShoppingListFragment fragment = (ShoppingListFragment) payload;
        if (query.isEmpty()) {
            fragment.addFab.setVisibility(View.VISIBLE);
            fragment.exportFab.setVisibility(View.VISIBLE);
        } else {
            fragment.addFab.setVisibility(View.GONE);
            fragment.exportFab.setVisibility(View.GONE);
        }
        // With no categories at all, neither the adapter nor the empty-state views are touched, so
        // the fragment's own empty state stays as it is.
        if (!fragment.categories.isEmpty()) {
            ArrayList items = new ArrayList<>();
            for (String item : (ArrayList<String>) fragment.categories) {
                if (item.toLowerCase().contains(query.toLowerCase())) {
                    items.add(item);
                }
            }
            ShopItemAdapter adapter = fragment.categoryAdapter;
            // The filtered list replaces the adapter's items wholesale and notifyDataSetChanged
            // redraws every row. An empty query restores the full list, because every string
            // contains the empty string.
            adapter.items = items;
            adapter.notifyDataSetChanged();
            // All empty-state views are hidden first and the list is shown. They are re-shown
            // below only when the filter matched nothing.
            fragment.emptyLayout.setVisibility(View.GONE);
            fragment.emptyTitle.setVisibility(View.GONE);
            fragment.emptySubtitle.setVisibility(View.GONE);
            fragment.emptyHint.setVisibility(View.GONE);
            fragment.exportButton.setVisibility(View.GONE);
            fragment.categoryList.setVisibility(View.VISIBLE);
            if (items.isEmpty()) {
                // With no matches, the search image and a "no results" title are shown and the
                // list is hidden. Subtitle, hint and export button stay hidden.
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
    public void onCancelled(DatabaseError failure) {
        // Kind 21 is the list migration and only logs. The default branch is the note fetch: it
        // logs and also shows a short toast (duration 0) made from the localized error prefix
        // followed by the database message.
        switch (this.kind) {
            case 21:{
                Log.e("MigrateFirebase", "List migration failed: " + failure.getMessage());
                break;
            }
            default:{
                Log.e("GetAllNotes", "Firebase error: " + failure.getMessage());
                DialogContext dialogContext = (DialogContext) this.payload;
                // The holder's context field is cast to Context, so it must hold an activity or
                // another Context for the toast to be built.
                Context context = (Context) dialogContext.context;
                Toast.makeText(context, context.getString(R.string.an_unknown_error_occurred_) + failure.getMessage(), 0).show();
                break;
            }
        }
    }

    @Override
    public void onDataChange(DataSnapshot categoryAdapter) {
        // Kind 21 copies old list data into the new lists layout. The default branch imports note
        // snapshots into the local database.
        switch (this.kind) {
            case 21:{
                ListenerArgs args = (ListenerArgs) payload;
                // Each old list becomes a new push()-keyed child under the user's lists node.
                // Running the migration twice therefore adds a second copy of every list rather
                // than overwriting the first.
                DatabaseReference listsRef = ListenerArgs.getUserRef(args).child("lists");
                // The email from args is written onto the same user node before the lists are
                // copied.
                ListenerArgs.getUserRef(args).child("email").setValue((String) args.email);
                Iterable<DataSnapshot> oldListData = categoryAdapter.getChildren();
                Iterator it = oldListData.iterator();
                while (it.hasNext()) {
                    DataSnapshot listAdapter = (DataSnapshot) it.next();

                    DatabaseReference newListDoc = listsRef.push();
                    // Each migrated list first gets the fixed emoji value. Its fields are copied
                    // afterwards, so a copied child named emoji replaces that value.
                    newListDoc.child("emoji").setValue("ooooo");

                    Iterable<DataSnapshot> oldItemData = listAdapter.getChildren();
                    Iterator it2 = oldItemData.iterator();
                    while (it2.hasNext()) {
                        DataSnapshot itemData = (DataSnapshot) it2.next();
                        // Copies each child of the old list by key and value. Nested children
                        // travel as the Map or List that getValue returns for that subtree.
                        newListDoc.child(itemData.getKey()).setValue(itemData.getValue());
                    }
                }
                // The setValue calls return tasks that are not awaited. This log and the flag read
                // below can therefore run before the server has confirmed the writes.
                Log.d("MigrateFirebase", "List migration complete.");
                DatabaseReference flagTask = (DatabaseReference) args.flagRef;
                // The flag read is chained with MultiListener kind 20 over the same args, so it
                // only starts after the old list data has arrived.
                MultiListener flagListener = new MultiListener(args, 20);
                flagTask.addListenerForSingleValueEvent(flagListener);
                break;
            }
            default:{
                DialogContext dialogContext = (DialogContext) this.payload;
                DatabaseHelper databaseHelper = (DatabaseHelper) dialogContext.helper;
                // A missing node means there are no notes to import. The method leaves without
                // posting the follow-up runnable.
                if (!categoryAdapter.exists()) break;
                Iterable<DataSnapshot> notes = categoryAdapter.getChildren();
                Iterator it = notes.iterator();
                while (it.hasNext()) {
                    DataSnapshot noteRef = (DataSnapshot) it.next();
                    String string2 = (String) noteRef.child("heading").getValue(String.class);
                    String string3 = (String) noteRef.child("content").getValue(String.class);
                    String string4 = (String) noteRef.child("date").getValue(String.class);
                    // A note missing its heading, content or date is skipped and logged by key
                    // rather than stored with nulls.
                    if (!(string2 == null || string3 == null || string4 == null)) {
                        // A heading already present in the holder's headings list gets the first
                        // free counter. For example, with "Shop" and "Shop (1)" present, the
                        // incoming "Shop" becomes "Shop (2)". This loop does not add the chosen
                        // heading to that list.
                        if (((ArrayList) dialogContext.headings).contains(string2)) {
                            String string5 = string2 + " (1)";
                            int i = 1;
                            while (((ArrayList) dialogContext.headings).contains(string5)) {
                                i++;
                                string5 = string2 + " (" + i + ")";
                            }
                            string2 = string5;
                        }
                        // The note is stored through DatabaseHelper.addNote under the possibly
                        // renamed heading.
                        databaseHelper.addNote(string2, string3, string4);
                    } else {
                        Log.w("GetAllNotes", "Skipped note due to null values: " + noteRef.getKey());
                    }
                }
                // After every note is handled, SwitchRunnable kind 3 is posted with a 1000 ms
                // delay on a main-looper Handler, so it runs on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                SwitchRunnable runnable = new SwitchRunnable(this, 3);
                handler.postDelayed(runnable, 1000L);
                break;
            }
        }
    }

    @Override
    public void onConfirm(boolean confirm) {
        // What confirm means depends on the prompt that produced it, so each kind reads true and
        // false in its own way.
        switch (this.kind){
            case 2:
                BackupActivity backupActivity = (BackupActivity) this.payload;
                // All UI work is skipped once the backup activity is finishing or destroyed, since
                // a Dialog cannot be shown on a dead window.
                if (!backupActivity.isFinishing() && !backupActivity.isDestroyed()) {
                    backupActivity.progressBar.setVisibility(View.GONE);
                    // When confirm is true, a lifetime purchase with a signed-in user opens the
                    // backup options dialog. A purchase without a user shows a log-in message, and
                    // no purchase opens PremiumActivity. When confirm is false, the activity
                    // re-prompts through showConfirmDialog(1).
                    if (confirm) {
                        if ("yesLifetimePurchased".equals(backupActivity.settings.isLifetimePurchased)) {
                            if (backupActivity.auth.getCurrentUser() != null) {
                                Dialog dialog = new Dialog(backupActivity);
                                dialog.setContentView(R.layout.backup_upgrade_dialog);
                                if (dialog.getWindow() != null) {
                                    dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(backupActivity, R.drawable.pendingdata_background_label));
                                    // -2 is WRAP_CONTENT for both width and height.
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
                                // The saved size string is mapped to an index first. An
                                // unrecognised value leaves -1, which matches no case, so the
                                // layout's own sizes remain. Unit 0 in setTextSize is pixels,
                                // which matches the pixel value that getDimension returns.
                                String selectedTextSize = backupActivity.settings.customTextSize;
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
                                // The settings button gets PopupHolder kind 1 with the activity
                                // and the dialog. The footer text gets DialogDismissListener kind
                                // 2.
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
                // When confirm is true, the three password fields are validated. Each failing
                // check sets one error and stops, so at most one new error appears per attempt.
                if (confirm) {
                    if ((changePasswordActivity.passwordInput1.getText() != null) && (changePasswordActivity.passwordInput2.getText() != null) && (changePasswordActivity.passwordInput3.getText() != null)){
                        String oldPassword = changePasswordActivity.passwordInput1.getText().toString().trim();
                        String newPassword = changePasswordActivity.passwordInput2.getText().toString().trim();
                        String confirmNewPassword = changePasswordActivity.passwordInput3.getText().toString().trim();
                        // Checks run in this order: old password empty, new password empty,
                        // confirmation empty, new password shorter than 6 characters after
                        // trimming, then new password and confirmation differ. For example,
                        // "abc12" gets the too-short error even when the confirmation matches.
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
                            // The change is scheduled only when every check passes. A
                            // DialogTimeoutAction kind 0, holding this instance and both trimmed
                            // passwords, runs after 2000 ms on a Handler bound to the calling
                            // thread's looper.
                            handlers.postDelayed(new DialogTimeoutAction((Object) this, (Object) oldPassword, (Object) newPassword, 0), 2000L);
                        }
                    } else{
                        Log.e("TAG", "One or more EditTexts are null");
                    }
                }
                else{
                    // When confirm is false, the progress bar is hidden and a bottom-anchored
                    // dialog is built. Its text sizes follow the saved setting and its button is
                    // wired to DialogDismissListener kind 3.
                    changePasswordActivity.progressBar.setVisibility(View.GONE);
                    Dialog signOutConfirmDialog = new Dialog(changePasswordActivity);
                    signOutConfirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    signOutConfirmDialog.setContentView(R.layout.confirm_dialog_dark);
                    TextView dialogTitle = signOutConfirmDialog.findViewById(R.id.sign_out_text);
                    TextView dialogQuestion = signOutConfirmDialog.findViewById(R.id.exit_text);
                    TextView dialogSubtitle = signOutConfirmDialog.findViewById(R.id.change_note_text);
                    Button yesButton = signOutConfirmDialog.findViewById(R.id.update_add_button);
                    // The three size checks are separate if statements. Only one can match,
                    // because the setting holds a single value; any other value keeps the layout's
                    // sizes.
                    if (changePasswordActivity.settings.customTextSize.equals("textSmall")) {
                        dialogTitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.small_text));
                        dialogQuestion.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.na));
                        dialogSubtitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.na));
                        yesButton.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.small_text));
                    }
                    if (changePasswordActivity.settings.customTextSize.equals("textMedium")) {
                        dialogTitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.medium_text));
                        dialogQuestion.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.m));
                        dialogSubtitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.m));
                        yesButton.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.medium_text));
                    }
                    if (changePasswordActivity.settings.customTextSize.equals("textLarge")) {
                        dialogTitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.large_text));
                        dialogQuestion.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.la));
                        dialogSubtitle.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.la));
                        yesButton.setTextSize(0, changePasswordActivity.getResources().getDimension(R.dimen.large_text));
                    }
                    yesButton.setOnClickListener(new DialogDismissListener(signOutConfirmDialog, 3));
                    if (signOutConfirmDialog.getWindow() != null) {
                        int width = ViewGroup.LayoutParams.MATCH_PARENT;
                        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        // Width fills the screen and height wraps the content. The ViewUtils
                        // helpers hand back the window and its layout attributes so the slide
                        // animation can be set before the dialog is shown.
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
                // When confirm is true, a banner ad is requested. When it is false, the whole ad
                // container is hidden.
                if (confirm) {
                    // startupHandled ensures MobileAds.initialize runs at most once per
                    // HomeActivity instance, while loadAd runs on every confirmation.
                    if (!homeActivity2.startupHandled) {
                        MobileAds.initialize(homeActivity2, new NoOpConsentListener());
                        homeActivity2.startupHandled = true;
                    }
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = requestBuilder.build();
                    // The listener is set only when none is present, so later loads keep the first
                    // HomeAdListener instead of replacing it.
                    if (homeActivity2.adView.getAdListener() == null) {
                        homeActivity2.adView.setAdListener(new HomeAdListener(this));
                    }
                    homeActivity2.adView.loadAd(adRequest);
                } else {
                    homeActivity2.findViewById(R.id.ad_layout).setVisibility(View.GONE);
                }
                break;
            default:
                // Here payload is a DispatchTask whose target is the PasteClickListener. That
                // listener holds the input field and its CategoryListFragment.
                PasteClickListener pasteClickListener = (PasteClickListener) ((DispatchTask) payload).target;
                if (confirm) {
                    // Importing a shared list needs a signed-in Firebase user. Without one, the
                    // spinner stops, the rename dialog closes and a log-in prompt is shown through
                    // the item adapter.
                    if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                        String inputText = ViewUtils.getTrimmedText(pasteClickListener.input);
                        // Collects column 1 of every row returned by queryLists and closes the
                        // cursor before any branch continues. These strings are passed to
                        // CategoryAdapter below.
                        ArrayList names = new ArrayList<>();
                        Cursor nameCursor = pasteClickListener.fragment.dbHelper.queryLists(pasteClickListener.fragment.context);
                        while (nameCursor.moveToNext()) {
                            names.add(nameCursor.getString(1));
                        }
                        nameCursor.close();
                        // Empty input re-enables the add button, stops the spinner and shows a
                        // toast. The style argument is a resource id given as a literal.
                        if (inputText.isEmpty()) {
                            pasteClickListener.fragment.addFab.setEnabled(true);
                            pasteClickListener.fragment.refreshLayout.setRefreshing(false);
                            Context dialogContext = pasteClickListener.fragment.context;
                            StyleableToast.makeText(dialogContext, dialogContext.getString(R.string.list_cannot_be_empty), 2132018406).show();
                        } else if (Pattern.compile("[.#$\\[\\]]").matcher(inputText).find()) {
                            pasteClickListener.fragment.addFab.setEnabled(true);
                            pasteClickListener.fragment.refreshLayout.setRefreshing(false);
                            Context dialogContext = pasteClickListener.fragment.context;
                            StyleableToast.makeText(dialogContext, dialogContext.getString(R.string.contains_characters_not_allowed), 2132018406).show();
                        } else {
                            // Valid input reads sharedLists/<input>/items once. The answer goes to
                            // CategoryAdapter kind 3, which receives this instance, the collected
                            // column values and false.
                            DatabaseReference ref = FirebaseDatabase.getInstance().getReference("sharedLists");
                            ref.child(inputText).child("items").addListenerForSingleValueEvent(new CategoryAdapter(this, names, 3, false));
                        }
                    } else {
                        pasteClickListener.fragment.refreshLayout.setRefreshing(false);
                        pasteClickListener.fragment.renameDialog.dismiss();
                        CategoryListFragment listFragment = pasteClickListener.fragment;
                        String dialogText = listFragment.getString(R.string.please_log_in_or_sign_up_to_share_your_lists);
                        listFragment.itemAdapter.showMessage(dialogText);
                    }
                } else {
                    // When confirm is false, the add button is re-enabled and a bottom dialog is
                    // built into the fragment's confirmDialog field. Its button is wired to
                    // PremiumClickListener kind 0.
                    pasteClickListener.fragment.addFab.setEnabled(true);
                    CategoryListFragment listFragment2 = pasteClickListener.fragment;
                    listFragment2.confirmDialog = new Dialog(listFragment2.context);
                    listFragment2.confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    listFragment2.confirmDialog.setContentView(R.layout.confirm_dialog_dark);
                    TextView dialogTitle = listFragment2.confirmDialog.findViewById(R.id.sign_out_text);
                    TextView dialogQuestion = listFragment2.confirmDialog.findViewById(R.id.exit_text);
                    TextView dialogSubtitle = listFragment2.confirmDialog.findViewById(R.id.change_note_text);
                    Button yesButton = listFragment2.confirmDialog.findViewById(R.id.update_add_button);
                    String currentTextSize = listFragment2.settings.customTextSize;
                    // Each case nests three ViewUtils.setTextSizeAndGetDimen calls over the title,
                    // question and subtitle views. The float returned by the outermost call is
                    // applied to the yes button in pixels. An unlisted setting leaves all four
                    // views at their layout sizes.
                    switch (currentTextSize) {
                        case "textLarge":
                            yesButton.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(dialogSubtitle, 0,
                                    ViewUtils.setTextSizeAndGetDimen(dialogQuestion, 0,
                                            ViewUtils.setTextSizeAndGetDimen(listFragment2, R.dimen.large_text, dialogTitle, 0, R.dimen.la),
                                            listFragment2, R.dimen.la), listFragment2, R.dimen.large_text));
                            break;
                        case "textSmall":
                            yesButton.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(dialogSubtitle, 0,
                                    ViewUtils.setTextSizeAndGetDimen(dialogQuestion, 0,
                                            ViewUtils.setTextSizeAndGetDimen(listFragment2, R.dimen.small_text, dialogTitle, 0, R.dimen.na),
                                            listFragment2, R.dimen.na), listFragment2, R.dimen.small_text));
                            break;
                        case "textMedium":
                            yesButton.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(dialogSubtitle, 0,
                                    ViewUtils.setTextSizeAndGetDimen(dialogQuestion, 0,
                                            ViewUtils.setTextSizeAndGetDimen(listFragment2, R.dimen.medium_text, dialogTitle, 0, R.dimen.m),
                                            listFragment2, R.dimen.m), listFragment2, R.dimen.medium_text));
                            break;
                    }
                    yesButton.setOnClickListener(new PremiumClickListener(listFragment2, 0));
                    if (listFragment2.confirmDialog.getWindow() != null) {
                        // -1 by -2 means full width by wrapped height. ColorDrawable(0) is fully
                        // transparent, so the layout's own background shows through.
                        listFragment2.confirmDialog.getWindow().setLayout(-1, -2);
                        listFragment2.confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        listFragment2.confirmDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        listFragment2.confirmDialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                    listFragment2.confirmDialog.show();
                    // The spinner is stopped only after the dialog has been shown.
                    pasteClickListener.fragment.refreshLayout.setRefreshing(false);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Kind 8 stops the spinner, reloads the categories and redraws the list. Kind 10 swaps in
        // a fresh NotesListFragment. Every other kind does the same stop, reload and redraw for
        // invoice items.
        switch(kind){
            case 8:
                CategoryListFragment categoryListFragment = (CategoryListFragment) payload;
                categoryListFragment.refreshLayout.setRefreshing(false);
                categoryListFragment.loadCategories();
                categoryListFragment.recyclerAdapter.notifyDataSetChanged();
                break;
            case 10:
                NotesListFragment fragment = (NotesListFragment) payload;
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, and the refresh then
                // does nothing. Otherwise the current fragment is replaced by a new instance in
                // framelayout_container, which discards its current state.
                if (activity != null) {
                    FragmentManager manager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.framelayout_container, new NotesListFragment());
                    transaction.commit();
                }
                break;
            default:
                InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) payload;
                invoiceItemsFragment.swipeRefresh.setRefreshing(false);
                invoiceItemsFragment.reloadData();
                invoiceItemsFragment.itemsAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult productDetailsResult) {
        PremiumActivity premiumActivity = (PremiumActivity) ((MultiListener) payload).target;
        if (result.getResponseCode() == 0) {
            for (ProductDetails productDetails : (List<ProductDetails>) productDetailsResult.getProductDetailsList()) {
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                paramsBuilder.setProductDetails(productDetails);
                // The offer token is read from the activity's monthlyPriceText field, so that
                // field must be filled before the query runs. A null or empty value makes this
                // callback throw IllegalArgumentException.
                String str = ((PremiumActivity) (((MultiListener) payload).target)).monthlyPriceText;
                if (TextUtils.isEmpty(str)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                paramsBuilder.setOfferToken(str);
                BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                // Each flow carries exactly one product. If several details are returned,
                // launchBillingFlow is called once per product, in list order.
                List productList = Collections.singletonList(productParams);
                BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                flowBuilder.setProductDetailsParamsList(new ArrayList<>(productList));
                BillingFlowParams flowParams = flowBuilder.build();
                premiumActivity.billingClient.launchBillingFlow(premiumActivity, flowParams);
                premiumActivity.loadingBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Kind 9 reports a log-in failure as a toast made from the localized error prefix plus the
        // exception message. Every other kind does the same for password recovery and also hides
        // that screen's progress bar (INVISIBLE rather than GONE).
        switch (kind){
            case 9:
                MultiListener multiListener = (MultiListener) this.payload;
                StyleableToast.makeText((LogInActivity) multiListener.target, ((LogInActivity) (multiListener.target)).getString(R.string.an_unknown_error_occurred_)+exception.getMessage(), 2132018405).show();
                break;
            default:
                ContextHolder contextHolder = (ContextHolder) this.payload;
                ((RecoverPasswordActivity) contextHolder.owner).progressBar.setVisibility(View.INVISIBLE);
                StyleableToast.makeText((RecoverPasswordActivity)contextHolder.owner, ((RecoverPasswordActivity)contextHolder.owner).getString(R.string.an_unknown_error_occurred_)+exception.getMessage(), 2132018405).show();
                break;
        }
    }

    @Override
    public void onResult(Object result) {
        // Kind 16 accepts only a CustomCredential whose type string is the Google ID token type.
        // Its ID token becomes a Firebase AuthCredential, and sign-in completion goes to
        // ExportResultCallback kind 7. The break inside the match skips the warning, so the
        // warning is logged only for other credentials.
        switch (this.kind) {
            case 16:
                GetCredentialResponse resultData = (GetCredentialResponse) result;
                SignUpActivity signUpActivity = (SignUpActivity) ((MultiListener) payload).target;

                Credential credential = resultData.getCredential();

                if (credential instanceof CustomCredential) {
                    Credential googleIdTokenCredential = (CustomCredential) credential;
                    if (((String) credential.getType()).equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
                        String idToken = GoogleIdTokenCredential.createFrom((Bundle) googleIdTokenCredential.getData()).getIdToken();
                        // The access token is null; the Firebase credential is built from the ID
                        // token alone.
                        AuthCredential authCredential = GoogleAuthProvider.getCredential(idToken, null);
                        signUpActivity.firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener(signUpActivity, new ExportResultCallback(signUpActivity, 7));
                        break;
                    }
                }

                Log.w("w", "Credential is not of type Google ID!");
                break;
            default:
                // The result carries no value. The UserActivity is reached by unwrapping
                // MultiListener.target, then ContextHolder.owner, then CallbackAdapter.target,
                // then ActionClickListener4.target, and that activity is finished.
                Void aVoid = (Void) result;
                UserActivity userActivity = (UserActivity) ((ActionClickListener4) ((CallbackAdapter) ((ContextHolder) ((MultiListener) this.payload).target).owner).target).target;
                userActivity.finish();
                break;
        }
    }

    /**
     * Returns true without checking any state.
     */
    public boolean isReady() {
        return true;
    }

    public void reset() {
        int kind = this.kind;
    }
}
