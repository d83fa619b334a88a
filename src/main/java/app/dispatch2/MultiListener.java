/*
 * Routes many unrelated Android, Billing Library and Firebase callbacks through one class. Each
 * callback picks its behaviour from the integer kind fixed at construction and casts the untyped
 * target to the object that branch works on. Search text narrows parallel lists shown by an
 * adapter, and billing setup queries products before purchase flows are launched. Database
 * snapshots are copied into local storage or into new remote nodes, and yes/no results drive
 * login, sign-up, backup and list-sharing screens. Several branches reach their screen through a
 * chain of holders, for example CallbackAdapter to DispatchTask to PremiumActivity, so the code
 * that builds each listener must pair kind and target correctly.
 */
package app.dispatch2;

import app.listeners.CategoryListFragment;
import app.listeners.ProductDetailsCallback;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.credentials.ClearCredentialStateRequest;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.bratelor.draridex.AboutActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.SettingsActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import io.github.muddz.styleabletoast.StyleableToast;
import java.util.Collections;

import app.dispatch.DispatchTask;

import app.listeners.ActionClickListener4;
import app.listeners.ActivityInsetsListener;
import app.listeners.DialogDismissListener;
import app.listeners.HomeFragmentClickListener;
import app.listeners.InvoiceItemsFragment;
import app.listeners.LoginCallback;
import app.listeners.MultiCallback;
import app.listeners.PopupHolder;
import app.listeners.PurchaseCheckRunnable;
import app.listeners.RefreshClickListener2;
import app.listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;
import app.listeners.SwitchRunnable;
import app.listeners.TaskRunnable;


import app.draridex.lists.ItemAdapter;
import app.draridex.lists.PriceAdapter;
import app.draridex.lists.ShopItemAdapter2;
import app.draridex.lists.ViewUtils;









import app.result.ResultCallback;










import app.callbacks.CallbackAdapter;


import database.DatabaseHelper;
import app.data.DialogContext;

import app.migration.ListenerArgs;







import refresh.RefreshListener;

import app.holders.ContextHolder;





import app.dispatch3.CallbackDispatcher;



import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;


import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.bratelor.draridex.BackupActivity;
import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.RecoverPasswordActivity;
import com.bratelor.draridex.SignUpActivity;
import com.bratelor.draridex.UserActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;


/**
 * An instance is meant for the callbacks whose switch names its kind. Any other callback sends it
 * down that method's default branch, which casts target to a different type.
 */
public final class MultiListener implements ResultCallback, SearchView.OnQueryTextListener,
        BillingClientStateListener, ProductDetailsResponseListener, OnSuccessListener, OnFailureListener,
        ValueEventListener, NavigationView.OnNavigationItemSelectedListener {
    public static MultiListener instance;
    public static MultiListener secondaryInstance;

    /**
     * Selects the branch in every switch below. A value with no case, such as 24 from the
     * no-argument constructor, takes the default branch.
     */
    public final int kind;

    /**
     * Untyped owner object. Each branch casts it, or a holder reached through it, to the type it
     * needs. A target that does not match the kind fails with ClassCastException when the callback
     * fires, not when the listener is built. The field is not final, so it can be replaced after
     * construction.
     */
    public Object target;

    /**
     * Leaves target null, so any branch that dereferences target throws NullPointerException until
     * it is assigned.
     */
    public MultiListener(int kind) {
        this.kind = kind;
    }

    private final void clearState() {
    }

    private final void releaseState() {
    }

    /**
     * Runs once the billing client finishes connecting. Kind 9 queries two products for
     * PremiumActivity. Every other kind starts a background purchase check when setup succeeds and
     * ignores failures.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (this.kind) {
            case 9:
                {
                    // target is a CallbackAdapter wrapping a DispatchTask, whose own target is the
                    // PremiumActivity. Every later step in this branch re-casts the same chain.
                    DispatchTask task = (DispatchTask) ((CallbackAdapter) this.target).target;
                    // Response code 0 is the Billing Library's OK. Any other code only hides the
                    // loading bar (8 is View.GONE), and no product is queried.
                    if (billingResult.getResponseCode() != 0) {
                        ((PremiumActivity) task.target).loadingBar.setVisibility(8);
                    } else {
                        // Builds a one-product query for the subscription id stored on the
                        // activity. Results go to a ProductDetailsCallback built with this
                        // listener and tag 0.
                        QueryProductDetailsParams.Builder subsParamsBuilder = QueryProductDetailsParams.newBuilder();
                        QueryProductDetailsParams.Product.Builder subsProductBuilder = QueryProductDetailsParams.Product.newBuilder();
                        subsProductBuilder.setProductId(((PremiumActivity) task.target).productId);
                        subsProductBuilder.setProductType("subs");
                        QueryProductDetailsParams.Product subsProduct = subsProductBuilder.build();
                        subsParamsBuilder.setProductList(Collections.singletonList(subsProduct));
                        QueryProductDetailsParams subsQuery = subsParamsBuilder.build();
                        ((PremiumActivity) task.target).billingClient.queryProductDetailsAsync(subsQuery, new ProductDetailsCallback(this, 0));
                        // A second, separate query for the in-app product named by upgradeTitle,
                        // passed tag 1 instead of 0. Neither query waits for the other, so their
                        // answers can arrive in either order.
                        QueryProductDetailsParams.Builder inappParamsBuilder = QueryProductDetailsParams.newBuilder();
                        QueryProductDetailsParams.Product.Builder inappProductBuilder = QueryProductDetailsParams.Product.newBuilder();
                        inappProductBuilder.setProductId(((PremiumActivity) task.target).upgradeTitle);
                        inappProductBuilder.setProductType("inapp");
                        QueryProductDetailsParams.Product inappProduct = inappProductBuilder.build();
                        inappParamsBuilder.setProductList(Collections.singletonList(inappProduct));
                        QueryProductDetailsParams inappQuery = inappParamsBuilder.build();
                        ((PremiumActivity) task.target).billingClient.queryProductDetailsAsync(inappQuery, new ProductDetailsCallback(this, 1));
                    }
                    return;
                }
            default:
                // For kinds other than 9, only a successful setup starts PurchaseCheckRunnable,
                // keeping that work off the calling thread. A new single-thread executor is
                // created on each such call.
                if (billingResult.getResponseCode() == 0) {
                    Executors.newSingleThreadExecutor().execute(new PurchaseCheckRunnable(this, 0));
                }
                return;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    /**
     * Filters on every keystroke and returns true to mark the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String str) {
        filterItems(str);
        return true;
    }

    /**
     * Kind 4 filters a price comparison screen, kind 6 a shopping list fragment, and any other
     * kind an invoice items fragment. Each applies a case-insensitive substring test of the query
     * against one list and keeps matches in their original order.
     */
    public void filterItems(String str) {
        switch (this.kind) {
            case 4:
                {
                    ComparePriceActivity comparePriceActivity = (ComparePriceActivity) this.target;
                    int textSizeIndex = ComparePriceActivity.DEFAULT_TEXT_SIZE_INDEX;
                    ArrayList matchedNames = new ArrayList<>();
                    ArrayList matchedDescriptions = new ArrayList<>();
                    // shopDescriptions and shopNames are parallel lists read by the same index, so
                    // shopNames must be at least as long as shopDescriptions. Example: "Milk"
                    // lowercases to "milk", so the description "Whole milk 1L" is kept together
                    // with the name at its index.
                    for (int i = 0; i < comparePriceActivity.shopDescriptions.size(); i++) {
                        String description = (String) comparePriceActivity.shopDescriptions.get(i);
                        String name = (String) comparePriceActivity.shopNames.get(i);
                        // Both the entry and the query are lowercased with the default locale
                        // before the contains test.
                        if (description.toLowerCase().contains(str.toLowerCase())) {
                            matchedNames.add(name);
                            matchedDescriptions.add(description);
                        }
                    }
                    // With no match the list is hidden (8 is View.GONE) and the empty state is
                    // shown (0 is View.VISIBLE).
                    if (matchedDescriptions.isEmpty()) {
                        comparePriceActivity.recyclerView.setVisibility(8);
                        comparePriceActivity.emptyStateLayout.setVisibility(0);
                    } else {
                        // The adapter's lists are replaced by the new filtered lists, and the
                        // activity's own lists are not touched, so the next query still searches
                        // the full data. If the adapter is not set yet, only visibility changes.
                        PriceAdapter priceAdapter = comparePriceActivity.priceAdapter;
                        if (priceAdapter != null) {
                            priceAdapter.shopNames = matchedNames;
                            priceAdapter.descriptions = matchedDescriptions;
                            priceAdapter.notifyDataSetChanged();
                        }
                        comparePriceActivity.recyclerView.setVisibility(0);
                        comparePriceActivity.emptyStateLayout.setVisibility(8);
                    }
                    return;
                }
            case 6:
                {
                    ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) this.target;
                    // The stored starred flag decides which of two layouts the query toggles. An
                    // empty query shows that layout and any other text hides it.
                    boolean starred = UserSettings.readFlag(shoppingListFragment2.context, "com.example.draridex.starred");
                    if (str.isEmpty()) {
                        if (!starred) {
                            shoppingListFragment2.listLayout.setVisibility(0);
                        } else {
                            shoppingListFragment2.starredLayout.setVisibility(0);
                        }
                    } else if (!starred) {
                        shoppingListFragment2.listLayout.setVisibility(8);
                    } else {
                        shoppingListFragment2.starredLayout.setVisibility(8);
                    }
                    ArrayList matchedGroups = new ArrayList<>();
                    ArrayList matchedItems = new ArrayList<>();
                    // itemKeys is searched and groupKeys is read at the same index, so both lists
                    // must be the same length. Matched groups go to the adapter's names and
                    // matched items to its values.
                    for (int i = 0; i < shoppingListFragment2.itemKeys.size(); i++) {
                        String item = (String) shoppingListFragment2.itemKeys.get(i);
                        String group = (String) shoppingListFragment2.groupKeys.get(i);
                        if (item.toLowerCase().contains(str.toLowerCase())) {
                            matchedGroups.add(group);
                            matchedItems.add(item);
                        }
                    }
                    // No match hides the list, swaps the icon and total text to one pair of
                    // resources, hides the count and label, and shows the empty layout. The else
                    // branch restores the other resources, so each call leaves the header matching
                    // the latest query.
                    if (matchedItems.isEmpty()) {
                        shoppingListFragment2.itemList.setVisibility(8);
                        shoppingListFragment2.emptyIcon.setImageResource(2131231043);
                        shoppingListFragment2.totalText.setText(2131952152);
                        shoppingListFragment2.countText.setVisibility(8);
                        shoppingListFragment2.labelText.setVisibility(8);
                        shoppingListFragment2.emptyLayout.setVisibility(0);
                    } else {
                        // If the adapter is not set yet, the lists are not handed over, but the
                        // visibility changes below still run.
                        ShopItemAdapter2 shopItemAdapter2 = shoppingListFragment2.itemAdapter;
                        if (shopItemAdapter2 != null) {
                            shopItemAdapter2.names = matchedGroups;
                            shopItemAdapter2.values = matchedItems;
                            shopItemAdapter2.notifyDataSetChanged();
                        }
                        shoppingListFragment2.itemList.setVisibility(0);
                        shoppingListFragment2.emptyIcon.setImageResource(2131231048);
                        shoppingListFragment2.totalText.setText(2131951941);
                        shoppingListFragment2.countText.setVisibility(0);
                        shoppingListFragment2.labelText.setVisibility(0);
                        shoppingListFragment2.emptyLayout.setVisibility(8);
                    }
                    return;
                }
            default:
                {
                    InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) this.target;
                    // The lock flag is looked up under the invoice id itself, so each invoice
                    // keeps its own flag.
                    boolean locked = UserSettings.readFlag(invoiceItemsFragment.context, invoiceItemsFragment.invoiceId);
                    if (str.isEmpty()) {
                        if (!locked) {
                            invoiceItemsFragment.sharedPanel.setVisibility(0);
                        } else {
                            invoiceItemsFragment.lockedLayout.setVisibility(0);
                        }
                    } else if (!locked) {
                        invoiceItemsFragment.sharedPanel.setVisibility(8);
                    } else {
                        invoiceItemsFragment.lockedLayout.setVisibility(8);
                    }
                    ArrayList matchedNames = new ArrayList<>();
                    ArrayList itemNames = invoiceItemsFragment.itemNames;
                    // The size is read once before the loop, and the index advances before the
                    // element is used. The list must not change size during filtering.
                    int size = itemNames.size();
                    int i = 0;
                    while (i < size) {
                        Object element = itemNames.get(i);
                        i++;
                        String name = (String) element;
                        if (name.toLowerCase().contains(str.toLowerCase())) {
                            matchedNames.add(name);
                        }
                    }
                    // The header layout is shown when nothing matches and hidden otherwise, the
                    // reverse of the recycler view.
                    if (matchedNames.isEmpty()) {
                        invoiceItemsFragment.recyclerView.setVisibility(8);
                        invoiceItemsFragment.headerLayout.setVisibility(0);
                    } else {
                        ItemAdapter itemAdapter = invoiceItemsFragment.itemsAdapter;
                        if (itemAdapter != null) {
                            itemAdapter.items = matchedNames;
                            itemAdapter.notifyDataSetChanged();
                        }
                        invoiceItemsFragment.recyclerView.setVisibility(0);
                        invoiceItemsFragment.headerLayout.setVisibility(8);
                    }
                    return;
                }
        }
    }

    /**
     * Kind 20 only logs the failed note migration. Every other kind also shows a short toast,
     * built from a string resource followed by the error message, on the DialogContext's context.
     */
    @Override
    public void onCancelled(DatabaseError error) {
        switch (this.kind) {
            case 20:
                {
                    Log.e("MigrateFirebase", "Note migration failed: " + error.getMessage());
                    return;
                }
            default:
                {
                    Log.e("GetAllNotes", "Firebase error: " + error.getMessage());
                    DialogContext dialogContext = (DialogContext) this.target;
                    Toast.makeText((Context) dialogContext.context,
                            ((Context) dialogContext.context).getString(2131951912) + error.getMessage(), 0).show();
                    return;
                }
        }
    }

    /**
     * Kind 20 copies legacy notes under the user's node. Every other kind loads meal entries from
     * the snapshot into the local database, or returns home when the snapshot is missing.
     */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch (this.kind) {
            case 20:
                {
                    // ListenerArgs supplies the user's reference, the email and the legacy
                    // reference to clear. The email is written on every run, before any note is
                    // copied.
                    ListenerArgs args = (ListenerArgs) this.target;
                    DatabaseReference notesReference = ListenerArgs.userReference(args).child("notes");
                    ListenerArgs.userReference(args).child("email").setValue((String) args.email);
                    // Each legacy note gets a fresh push key under "notes", and its fields are
                    // copied one child at a time. The copy therefore has new keys but the same
                    // field names and values.
                    Iterable<DataSnapshot> notes = snapshot.getChildren();
                    Iterator noteIterator = notes.iterator();
                    while (noteIterator.hasNext()) {
                        DataSnapshot noteSnapshot = (DataSnapshot) noteIterator.next();
                        DatabaseReference newNote = notesReference.push();
                        Iterable<DataSnapshot> fields = noteSnapshot.getChildren();
                        Iterator fieldIterator = fields.iterator();
                        while (fieldIterator.hasNext()) {
                            DataSnapshot fieldSnapshot = (DataSnapshot) fieldIterator.next();
                            newNote.child(fieldSnapshot.getKey()).setValue(fieldSnapshot.getValue());
                        }
                    }
                    // The legacy node is cleared only after all copy writes are issued, with
                    // CallbackAdapter tag 22 on success and MultiCallback 22 on failure. An empty
                    // snapshot copies nothing but still clears it.
                    Log.d("MigrateFirebase", "Notes migration complete.");
                    ((DatabaseReference) args.legacyReference).setValue(null).addOnSuccessListener(new CallbackAdapter(args, 22))
                            .addOnFailureListener(new MultiCallback(22));
                    return;
                }
            default:
                {
                    // DialogContext bundles the day keys, the DatabaseHelper, the Context and an
                    // optional Dialog.
                    DialogContext dialogContext = (DialogContext) this.target;
                    String[] keys = (String[]) dialogContext.days;
                    DatabaseHelper databaseHelper = (DatabaseHelper) dialogContext.database;
                    Context context = (Context) dialogContext.context;
                    // A missing snapshot restores nothing. It shows a styled toast and dismisses
                    // the dialog if still showing. It then stores "createdListFragment" as
                    // lastOpenedFragment, the value the drawer's all-lists item also stores, and
                    // starts HomeActivity.
                    boolean exists = snapshot.exists();
                    // index pairs the i-th child of the snapshot with keys[i]. keys must have at
                    // least as many entries as there are children, or the update throws
                    // ArrayIndexOutOfBoundsException. Example: three children write to keys[0],
                    // keys[1] and keys[2].
                    int index = 0;
                    if (!exists) {
                        StyleableToast.makeText(context, context.getString(2131951628), 2132018406).show();
                        Dialog dialog = (Dialog) dialogContext.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            ((Dialog) dialogContext.dialog).dismiss();
                        }
                        SharedPreferences.Editor edit = context.getSharedPreferences("preferences", 0).edit();
                        edit.putString("lastOpenedFragment", "createdListFragment");
                        edit.apply();
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.setFlags(268468224);
                        context.startActivity(intent);
                    } else {
                        Iterable<DataSnapshot> children = snapshot.getChildren();
                        Iterator iterator = children.iterator();
                        while (iterator.hasNext()) {
                            DataSnapshot childSnapshot = (DataSnapshot) iterator.next();
                            String breakfast = (String) childSnapshot.child("breakfast").getValue(String.class);
                            String lunch = (String) childSnapshot.child("lunch").getValue(String.class);
                            String snack = (String) childSnapshot.child("snack").getValue(String.class);
                            String dinner = (String) childSnapshot.child("dinner").getValue(String.class);
                            // Null or empty meal values are skipped, so the local value for that
                            // day and meal is kept rather than cleared.
                            if (breakfast != null && !breakfast.isEmpty()) {
                                databaseHelper.updateBreakfast(keys[index], breakfast);
                            }
                            if (lunch != null && !lunch.isEmpty()) {
                                databaseHelper.updateLunch(keys[index], lunch);
                            }
                            if (snack != null && !snack.isEmpty()) {
                                databaseHelper.updateSnack(keys[index], snack);
                            }
                            if (dinner != null && !dinner.isEmpty()) {
                                databaseHelper.updateDinner(keys[index], dinner);
                            }
                            // index advances once per child, even when all four meals of that
                            // child were skipped.
                            index++;
                        }
                        // After all updates, SwitchRunnable tag 4 is posted to the main thread
                        // 1000 ms later. This happens even when no child carried a value.
                        new Handler(Looper.getMainLooper()).postDelayed(new SwitchRunnable(this, 4), 1000L);
                    }
                    return;
                }
        }
    }

    /**
     * Receives a yes/no result. Kind 3 drives BackupActivity, kind 5 a shopping list's share
     * option, kind 8 login, and every other kind sign-up.
     */
    @Override
    public void onConfirm(boolean z) {
        int kind = this.kind;
        // Starts at 1 so that "textSmall", which no size switch below assigns, selects the small
        // dimensions in case 1.
        int sizeIndex = 1;
        switch (kind) {
            case 3:
                {
                    BackupActivity backupActivity = (BackupActivity) this.target;
                    // Skips all UI work when the activity is finishing or destroyed, so nothing is
                    // attached to an activity that is going away.
                    if (!backupActivity.isFinishing() && !backupActivity.isDestroyed()) {
                        backupActivity.progressBar.setVisibility(8);
                        if (z) {
                            // Only the exact stored string "yesLifetimePurchased" counts as
                            // purchased. Any other value opens PremiumActivity with a slide
                            // transition.
                            if ("yesLifetimePurchased".equals(backupActivity.settings.isLifetimePurchased)) {
                                // A purchased user must also be signed in with Firebase. Otherwise
                                // a message is shown through the activity's helper and no dialog
                                // opens.
                                if (backupActivity.auth.getCurrentUser() != null) {
                                    Dialog dialog = new Dialog(backupActivity);
                                    dialog.setContentView(2131558474);
                                    if (dialog.getWindow() != null) {
                                        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(backupActivity, 2131230860));
                                        dialog.getWindow().setLayout(-2, -2);
                                    }
                                    TextView textView = (TextView) dialog.findViewById(2131362333);
                                    TextView textView2 = (TextView) dialog.findViewById(2131361932);
                                    Button button = (Button) dialog.findViewById(2131361961);
                                    TextView textView3 = (TextView) dialog.findViewById(2131362586);
                                    textView.setText(backupActivity.getString(2131952230));
                                    textView2.setText(backupActivity.getString(2131952232));
                                    button.setText(backupActivity.getString(2131952204));
                                    textView3.setText(backupActivity.getString(2131951755));
                                    // The three size checks are separate ifs on the same value, so
                                    // at most one matches, and any other value keeps the layout's
                                    // default sizes. Sizes are set in pixels (unit 0) from
                                    // dimension resources.
                                    if (backupActivity.settings.customTextSize.equals("textSmall")) {
                                        textView.setTextSize(0, backupActivity.getResources().getDimension(2131166225));
                                        textView2.setTextSize(0, backupActivity.getResources().getDimension(2131166227));
                                        button.setTextSize(0, backupActivity.getResources().getDimension(2131166227));
                                        textView3.setTextSize(0, backupActivity.getResources().getDimension(2131166227));
                                    }
                                    if (backupActivity.settings.customTextSize.equals("textMedium")) {
                                        textView.setTextSize(0, backupActivity.getResources().getDimension(2131165280));
                                        textView2.setTextSize(0, backupActivity.getResources().getDimension(2131165285));
                                        button.setTextSize(0, backupActivity.getResources().getDimension(2131165285));
                                        textView3.setTextSize(0, backupActivity.getResources().getDimension(2131165285));
                                    }
                                    if (backupActivity.settings.customTextSize.equals("textLarge")) {
                                        textView.setTextSize(0, backupActivity.getResources().getDimension(2131165353));
                                        textView2.setTextSize(0, backupActivity.getResources().getDimension(2131165355));
                                        button.setTextSize(0, backupActivity.getResources().getDimension(2131165355));
                                        textView3.setTextSize(0, backupActivity.getResources().getDimension(2131165355));
                                    }
                                    // The button passes the dialog to PopupHolder tag 0, and the
                                    // fourth text view is wired to DialogDismissListener tag 1.
                                    button.setOnClickListener(new PopupHolder(backupActivity, dialog, 0));
                                    textView3.setOnClickListener(new DialogDismissListener(dialog, 1));
                                    dialog.show();
                                } else {
                                    backupActivity.helper.showMessage(backupActivity.getString(2131951617));
                                }
                            } else {
                                backupActivity.startActivity(new Intent(backupActivity, PremiumActivity.class));
                                backupActivity.overridePendingTransition(com.bratelor.draridex.R.anim.slide_in_left, com.bratelor.draridex.R.anim.slide_out_left);
                            }
                        } else {
                            // A negative result asks the activity to show its confirm dialog with
                            // argument 2.
                            backupActivity.showConfirmDialog(2);
                        }
                    }
                    return;
                }
            case 5:
                {
                    // target is a DispatchTask whose target is the RefreshClickListener2 holding
                    // the fragment, list title, result layout, label and button.
                    RefreshClickListener2 refreshClickListener2 = (RefreshClickListener2) ((DispatchTask) this.target).target;
                    if (z) {
                        // Sharing needs a signed-in Firebase user. Signed-out users get the
                        // refresh stopped, the options dialog dismissed and a message from the
                        // fragment's loader.
                        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                            DatabaseReference listsReference = FirebaseDatabase.getInstance().getReference("sharedLists");
                            // push() creates the id on the client. If getKey returns null, nothing
                            // is uploaded and the branch ends without touching the UI.
                            String listId = listsReference.push().getKey();
                            if (listId != null) {
                                DatabaseReference listReference = listsReference.child(listId);
                                // Fifteen parallel lists each hold one column of every local row,
                                // read by fixed cursor column indexes. Row order is kept, so index
                                // i across all lists describes one item.
                                ArrayList categories = new ArrayList<>();
                                ArrayList descriptions = new ArrayList<>();
                                ArrayList statuses = new ArrayList<>();
                                ArrayList prices = new ArrayList<>();
                                ArrayList months = new ArrayList<>();
                                ArrayList years = new ArrayList<>();
                                ArrayList days = new ArrayList<>();
                                ArrayList times = new ArrayList<>();
                                ArrayList quantities = new ArrayList<>();
                                ArrayList favourites = new ArrayList<>();
                                ArrayList units = new ArrayList<>();
                                ArrayList photoUrls = new ArrayList<>();
                                ArrayList taxes = new ArrayList<>();
                                ArrayList stores = new ArrayList<>();
                                ArrayList notes = new ArrayList<>();
                                ShoppingListFragment shoppingListFragment = (ShoppingListFragment) refreshClickListener2.fragment;
                                DatabaseHelper database = shoppingListFragment.database;
                                String title = refreshClickListener2.title;
                                // Rows come from the local database for the list named by the
                                // title, and every row is read before any upload starts.
                                Cursor cursor = database.getListItems(shoppingListFragment.context, title);
                                while (cursor.moveToNext()) {
                                    categories.add(cursor.getString(1));
                                    descriptions.add(cursor.getString(2));
                                    statuses.add(Integer.valueOf(cursor.getInt(3)));
                                    prices.add(cursor.getString(16));
                                    months.add(cursor.getString(5));
                                    years.add(cursor.getString(6));
                                    days.add(cursor.getString(7));
                                    times.add(cursor.getString(8));
                                    quantities.add(cursor.getString(17));
                                    favourites.add(cursor.getString(10));
                                    units.add(cursor.getString(11));
                                    photoUrls.add(cursor.getString(12));
                                    taxes.add(cursor.getString(13));
                                    stores.add(cursor.getString(14));
                                    notes.add(cursor.getString(15));
                                }
                                // Loops over the number of rows read. The other fourteen lists
                                // have the same length because each row adds to all of them.
                                for (int i = 0; i < categories.size(); i++) {
                                    // The same emoji is written on every item of the list; it is
                                    // stored under the list title plus "emoji_icon", with default
                                    // "ooooo". It is looked up again on each pass.
                                    String emojiKey = refreshClickListener2.title + "emoji_icon";
                                    String emoji = ((ShoppingListFragment) refreshClickListener2.fragment).context
                                            .getSharedPreferences("preferences", 0).getString(emojiKey, "ooooo");
                                    // Each item gets its own push key under "items". A null key
                                    // ends the method at once, leaving any items already written
                                    // in place.
                                    String itemKey = listReference.child("items").push().getKey();
                                    if (itemKey == null) {
                                        return;
                                    }
                                    DatabaseReference itemReference = listReference.child("items").child(itemKey);
                                    itemReference.child("emoji").setValue(emoji);
                                    itemReference.child("category").setValue(categories.get(i));
                                    itemReference.child("description").setValue(descriptions.get(i));
                                    itemReference.child("status").setValue(statuses.get(i));
                                    itemReference.child("price").setValue(prices.get(i));
                                    itemReference.child("month").setValue(months.get(i));
                                    itemReference.child("year").setValue(years.get(i));
                                    itemReference.child("day").setValue(days.get(i));
                                    itemReference.child("time").setValue(times.get(i));
                                    itemReference.child("quantity").setValue(quantities.get(i));
                                    itemReference.child("favourites").setValue(favourites.get(i));
                                    itemReference.child("photourl").setValue(photoUrls.get(i));
                                    itemReference.child("unit").setValue(units.get(i));
                                    itemReference.child("tax").setValue(taxes.get(i));
                                    itemReference.child("store").setValue(stores.get(i));
                                    itemReference.child("note").setValue(notes.get(i));
                                }
                                cursor.close();
                                SharedPreferences sharedPreferences = ((ShoppingListFragment) refreshClickListener2.fragment).context
                                        .getSharedPreferences("prefs", 0);
                                // The id of the previously shared list is read from the separate
                                // "prefs" file. On a first run it is the default "noListCreated",
                                // which is then used as the child name to delete.
                                String lastListId = sharedPreferences.getString("last_created_list_id", "noListCreated");
                                // The delete result goes to ActivityInsetsListener tags 13 and 14.
                                // The new id is saved right after without waiting for the delete,
                                // so the stored id always names the latest list.
                                FirebaseDatabase.getInstance().getReference("sharedLists").child(lastListId).setValue(null)
                                        .addOnSuccessListener(new ActivityInsetsListener(13))
                                        .addOnFailureListener(new ActivityInsetsListener(14));
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("last_created_list_id", listId);
                                edit.apply();
                                ((ShoppingListFragment) refreshClickListener2.fragment).refreshLayout.setRefreshing(false);
                                // On success the result layout shows the new list id, and its
                                // button gets ActionClickListener4 tag 4 with this listener and
                                // that id.
                                refreshClickListener2.layout.setVisibility(0);
                                refreshClickListener2.label.setText(listId);
                                refreshClickListener2.button.setOnClickListener(new ActionClickListener4(4, this, listId));
                                return;
                            }
                        } else {
                            ((ShoppingListFragment) refreshClickListener2.fragment).refreshLayout.setRefreshing(false);
                            ((ShoppingListFragment) refreshClickListener2.fragment).optionsDialog.dismiss();
                            // The fragment is cast once more only to reach its loader and string
                            // resources for the message.
                            ShoppingListFragment shoppingListFragment = (ShoppingListFragment) refreshClickListener2.fragment;
                            shoppingListFragment.itemsLoader.showMessage(shoppingListFragment.getString(2131952007));
                        }
                    } else {
                        ((ShoppingListFragment) refreshClickListener2.fragment).refreshLayout.setRefreshing(false);
                        ((ShoppingListFragment) refreshClickListener2.fragment).optionsDialog.dismiss();
                        // A negative result replaces the fragment's deleteDialog with a new
                        // untitled dialog. Its layout and view ids are the same ones the login and
                        // sign-up dialogs use below.
                        ShoppingListFragment shoppingListFragment = (ShoppingListFragment) refreshClickListener2.fragment;
                        shoppingListFragment.getClass();
                        (shoppingListFragment.deleteDialog = new Dialog(shoppingListFragment.context)).requestWindowFeature(1);
                        shoppingListFragment.deleteDialog.setContentView(2131558577);
                        TextView textView = (TextView) shoppingListFragment.deleteDialog.findViewById(2131362563);
                        TextView textView2 = (TextView) shoppingListFragment.deleteDialog.findViewById(2131362564);
                        TextView textView3 = (TextView) shoppingListFragment.deleteDialog.findViewById(2131362565);
                        Button button = (Button) shoppingListFragment.deleteDialog.findViewById(2131363009);
                        // customTextSize must be non-null; getClass throws NullPointerException
                        // before the switch otherwise.
                        String textSize = shoppingListFragment.settings.customTextSize;
                        textSize.getClass();
                        // Each case nests three ViewUtils calls. The innermost takes textView, its
                        // return value feeds the call that takes textView2, and that result feeds
                        // the call that takes textView3. The outermost result becomes the button's
                        // size in pixels. Any other size string leaves the defaults.
                        switch (textSize) {
                            case "textLarge":
                                button.setTextSize(0,
                                        ViewUtils.setTextSizeAndGetDimen(textView3, 0,
                                        ViewUtils.setTextSizeAndGetDimen(textView2, 0,
                                        ViewUtils.setTextSizeAndGetDimen(shoppingListFragment, 2131165355, textView, 0, 2131166236),
                                        shoppingListFragment.context, 2131166236),
                                        shoppingListFragment.context, 2131165355));
                                break;
                            case "textSmall":
                                button.setTextSize(0,
                                        ViewUtils.setTextSizeAndGetDimen(textView3, 0,
                                        ViewUtils.setTextSizeAndGetDimen(textView2, 0,
                                        ViewUtils.setTextSizeAndGetDimen(shoppingListFragment, 2131166227, textView, 0, 2131166237),
                                        shoppingListFragment.context, 2131166237),
                                        shoppingListFragment.context, 2131166227));
                                break;
                            case "textMedium":
                                button.setTextSize(0,
                                        ViewUtils.setTextSizeAndGetDimen(textView3, 0,
                                        ViewUtils.setTextSizeAndGetDimen(textView2, 0,
                                        ViewUtils.setTextSizeAndGetDimen(shoppingListFragment, 2131165285, textView, 0, 2131166235),
                                        shoppingListFragment.context, 2131166235),
                                        shoppingListFragment.context, 2131165285));
                                break;
                            default:
                                break;
                        }
                        button.setOnClickListener(new HomeFragmentClickListener(shoppingListFragment, 1));
                        // When a window exists, the dialog fills the width, gets a transparent
                        // background and an animation style, and sits at the bottom (80 is
                        // Gravity.BOTTOM). It is shown either way.
                        if (shoppingListFragment.deleteDialog.getWindow() != null) {
                            shoppingListFragment.deleteDialog.getWindow().setLayout(-1, -2);
                            shoppingListFragment.deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            shoppingListFragment.deleteDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                            shoppingListFragment.deleteDialog.getWindow().setGravity(80);
                        }
                        shoppingListFragment.deleteDialog.show();
                    }
                    return;
                }
            case 8:
                {
                    // On a positive result the login form is validated and submitted. On a
                    // negative one a bottom dialog is shown.
                    LogInActivity logInActivity = (LogInActivity) this.target;
                    if (z) {
                        logInActivity.progressBar.setVisibility(4);
                        // Errors are reported one at a time in this order: empty email, empty
                        // password, then an email that fails Patterns.EMAIL_ADDRESS. Only the
                        // first failing check sets an error. Both inputs are trimmed, so a
                        // password made of spaces counts as empty.
                        if (logInActivity.emailInput.getText() != null && logInActivity.passwordInput.getText() != null) {
                            String email = logInActivity.emailInput.getText().toString().trim();
                            String password = logInActivity.passwordInput.getText().toString().trim();
                            if (!email.isEmpty()) {
                                if (!password.isEmpty()) {
                                    if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                        FirebaseAuth auth = logInActivity.auth;
                                        auth.getClass();
                                        // Both strings are known non-empty at this point, from the
                                        // checks above, so these checks pass.
                                        Preconditions.checkNotEmpty(email);
                                        Preconditions.checkNotEmpty(password);
                                        // Success goes to LoginCallback tag 0 with the email and
                                        // password; failure goes to CallbackDispatcher tag 9.
                                        auth.signInWithEmailAndPassword(email, password)
                                                .addOnSuccessListener(new LoginCallback(this, email, password, 0))
                                                .addOnFailureListener(new CallbackDispatcher(this, 9));
                                    } else {
                                        logInActivity.emailLayout.setError(logInActivity.getString(2131951986));
                                    }
                                } else {
                                    logInActivity.passwordLayout.setError(logInActivity.getString(2131951980));
                                }
                            } else {
                                logInActivity.emailLayout.setError(logInActivity.getString(2131951908));
                            }
                        } else {
                            // Null editable text in either field only logs, and no field error is
                            // shown.
                            Log.e("Login", "One or both input fields are null!");
                        }
                    } else {
                        // The progress bar is made invisible (4 is View.INVISIBLE) before the
                        // dialog is built.
                        logInActivity.progressBar.setVisibility(4);
                        Dialog dialog = new Dialog(logInActivity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(2131558577);
                        TextView textView = (TextView) dialog.findViewById(2131362563);
                        TextView textView2 = (TextView) dialog.findViewById(2131362564);
                        TextView textView3 = (TextView) dialog.findViewById(2131362565);
                        Button button = (Button) dialog.findViewById(2131363009);
                        String textSize = logInActivity.userSettings.customTextSize;
                        textSize.getClass();
                        // Maps the size string to an index: "textLarge" to 0, "textMedium" to 2,
                        // and anything unknown to -1, which skips sizing in the next switch.
                        // "textSmall" keeps the initial 1. Example: "textMedium" gives 2, so the
                        // heading and button share one dimension and the two body texts another.
                        switch (textSize) {
                            case "textLarge":
                                sizeIndex = 0;
                                break;
                            case "textSmall":
                                break;
                            case "textMedium":
                                sizeIndex = 2;
                                break;
                            default:
                                sizeIndex = -1;
                                break;
                        }
                        switch (sizeIndex) {
                            case 0:
                                textView.setTextSize(0, logInActivity.getResources().getDimension(2131165355));
                                textView2.setTextSize(0, logInActivity.getResources().getDimension(2131166236));
                                textView3.setTextSize(0, logInActivity.getResources().getDimension(2131166236));
                                button.setTextSize(0, logInActivity.getResources().getDimension(2131165355));
                                break;
                            case 1:
                                textView.setTextSize(0, logInActivity.getResources().getDimension(2131166227));
                                textView2.setTextSize(0, logInActivity.getResources().getDimension(2131166237));
                                textView3.setTextSize(0, logInActivity.getResources().getDimension(2131166237));
                                button.setTextSize(0, logInActivity.getResources().getDimension(2131166227));
                                break;
                            case 2:
                                textView.setTextSize(0, logInActivity.getResources().getDimension(2131165285));
                                textView2.setTextSize(0, logInActivity.getResources().getDimension(2131166235));
                                textView3.setTextSize(0, logInActivity.getResources().getDimension(2131166235));
                                button.setTextSize(0, logInActivity.getResources().getDimension(2131165285));
                                break;
                            default:
                                break;
                        }
                        // The button is wired to DialogDismissListener tag 16. The window is sized
                        // and given a background through ViewUtils, then placed at the bottom.
                        button.setOnClickListener(new DialogDismissListener(dialog, 16));
                        if (dialog.getWindow() != null) {
                            ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, -1, -2), dialog).windowAnimations = 2132017453;
                            dialog.getWindow().setGravity(80);
                        }
                        // The dialog is shown only while the activity is still alive.
                        if (!logInActivity.isFinishing() && !logInActivity.isDestroyed()) {
                            dialog.show();
                        }
                    }
                    return;
                }
            default:
                {
                    SignUpActivity signUpActivity = (SignUpActivity) this.target;
                    // A positive result requests a credential through the activity's credential
                    // object, using a fresh CancellationSignal and a new single-thread executor.
                    // The result goes to CallbackDispatcher tag 16.
                    if (z) {
                        signUpActivity.backPressHandler.getCredentialAsync(signUpActivity, signUpActivity.credentialRequest,
                                new CancellationSignal(), Executors.newSingleThreadExecutor(), new CallbackDispatcher(this, 16));
                    } else {
                        // A negative result hides the progress bar and builds the same bottom
                        // dialog layout as the login branch.
                        signUpActivity.progressBar.setVisibility(8);
                        Dialog dialog = new Dialog(signUpActivity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(2131558577);
                        TextView textView = (TextView) dialog.findViewById(2131362563);
                        TextView textView2 = (TextView) dialog.findViewById(2131362564);
                        TextView textView3 = (TextView) dialog.findViewById(2131362565);
                        Button button = (Button) dialog.findViewById(2131363009);
                        String textSize = signUpActivity.userSettings.customTextSize;
                        textSize.getClass();
                        // The first size switch sets all four views to one dimension. For the
                        // three known strings, the second switch then resets textView2 and
                        // textView3 to their body dimensions. Example: "textLarge" ends with the
                        // heading and button on one dimension and the two body texts on another,
                        // as in the login dialog.
                        switch (textSize) {
                            case "textLarge":
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                break;
                            case "textSmall":
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                break;
                            case "textMedium":
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                break;
                            default:
                                break;
                        }
                        String textSize2 = signUpActivity.userSettings.customTextSize;
                        textSize2.getClass();
                        // sizeIndex still holds its initial 1 here, since nothing in this branch
                        // assigned it, so "textSmall" selects case 1.
                        switch (textSize2) {
                            case "textLarge":
                                sizeIndex = 0;
                                break;
                            case "textSmall":
                                break;
                            case "textMedium":
                                sizeIndex = 2;
                                break;
                            default:
                                sizeIndex = -1;
                                break;
                        }
                        switch (sizeIndex) {
                            case 0:
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131166236));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131166236));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131165355));
                                break;
                            case 1:
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131166237));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131166237));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131166227));
                                break;
                            case 2:
                                textView.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                textView2.setTextSize(0, signUpActivity.getResources().getDimension(2131166235));
                                textView3.setTextSize(0, signUpActivity.getResources().getDimension(2131166235));
                                button.setTextSize(0, signUpActivity.getResources().getDimension(2131165285));
                                break;
                            default:
                                break;
                        }
                        // The button is wired to DialogDismissListener tag 20, and the dialog is
                        // shown only while the activity is alive.
                        button.setOnClickListener(new DialogDismissListener(dialog, 20));
                        if (dialog.getWindow() != null) {
                            ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, -1, -2), dialog).windowAnimations = 2132017453;
                            dialog.getWindow().setGravity(80);
                        }
                        if (!signUpActivity.isFinishing() && !signUpActivity.isDestroyed()) {
                            dialog.show();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Launches a purchase flow for each product returned when the response code is 0; any other
     * code does nothing. target is a CallbackAdapter whose target is the PremiumActivity that owns
     * the billing client.
     */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result) {
        if (billingResult.getResponseCode() == 0) {
            for (ProductDetails productDetails : (List<ProductDetails>) result.getProductDetailsList()) {
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                paramsBuilder.setProductDetails(productDetails);
                BillingFlowParams.ProductDetailsParams productDetailsParams = paramsBuilder.build();
                // Each flow carries exactly one product, and the singleton list is copied into an
                // ArrayList before it reaches the builder.
                List paramsList = Collections.singletonList(productDetailsParams);
                BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                flowBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
                BillingFlowParams flowParams = flowBuilder.build();
                PremiumActivity premiumActivity = (PremiumActivity) ((CallbackAdapter) this.target).target;
                // When the result holds several products, launchBillingFlow runs once per product
                // in list order.
                premiumActivity.billingClient.launchBillingFlow(premiumActivity, flowParams);
            }
        }
    }

    /**
     * Reacts only to FirebaseAuthUserCollisionException: it hides the sign-up progress bar and
     * puts an error on the email field. Other failures are ignored. The SignUpActivity is reached
     * through the TaskRunnable target's third value, a RefreshListener.
     */
    @Override
    public void onFailure(Exception exc) {
        TaskRunnable taskRunnable = (TaskRunnable) this.target;
        if (exc instanceof FirebaseAuthUserCollisionException) {
            ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).progressBar.setVisibility(4);
            SignUpActivity signUpActivity = (SignUpActivity) ((RefreshListener) taskRunnable.third).target;
            signUpActivity.emailInputLayout.setError(signUpActivity.getString(2131951882));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 12 finishes password recovery, and every other kind completes a sign-out on
        // UserActivity. Both expect a Void result.
        switch (this.kind) {
            case 12:
                {
                    Void unused = (Void) obj;
                    // The ContextHolder's owner is the RecoverPasswordActivity, which hides its
                    // progress bar, shows a styled toast and finishes.
                    ContextHolder holder = (ContextHolder) this.target;
                    ((RecoverPasswordActivity) holder.owner).progressBar.setVisibility(4);
                    RecoverPasswordActivity recoverPasswordActivity = (RecoverPasswordActivity) holder.owner;
                    StyleableToast.makeText(recoverPasswordActivity, recoverPasswordActivity.getString(2131952227), 2132018405).show();
                    recoverPasswordActivity.finish();
                    return;
                }
            default:
                {
                    Void unused = (Void) obj;
                    // The chain is ContextHolder owner to CallbackAdapter, whose target is an
                    // ActionClickListener4. Its target is the UserActivity and its payload is the
                    // ProgressBar hidden below.
                    CallbackAdapter adapter = (CallbackAdapter) ((ContextHolder) this.target).owner;
                    Context context = (UserActivity) ((ActionClickListener4) adapter.target).target;
                    StyleableToast.makeText(context, context.getString(2131951645), 2132018405).show();
                    ActionClickListener4 clickListener = (ActionClickListener4) adapter.target;
                    UserActivity userActivity = (UserActivity) clickListener.target;
                    UserSettings userSettings = userActivity.userSettings;
                    // The in-memory settings change before the editor reads them, so the saved
                    // values are "notAuthenticated" and the name string resource. The drawer's
                    // account item reads this same "isAuthenticated" key.
                    userSettings.isAuthenticated = "notAuthenticated";
                    userSettings.userName = userActivity.getString(2131952340);
                    SharedPreferences.Editor edit = ((UserActivity) clickListener.target).getSharedPreferences("preferences", 0)
                            .edit();
                    edit.putString("isAuthenticated", ((UserActivity) clickListener.target).userSettings.isAuthenticated);
                    edit.putString("userName", ((UserActivity) clickListener.target).userSettings.userName);
                    edit.apply();
                    ((ProgressBar) clickListener.payload).setVisibility(4);
                    // SignUpActivity is started first, with flags set on the intent. Credential
                    // state is then cleared on a new single-thread executor, and the result goes
                    // to CallbackDispatcher tag 17.
                    Intent intent = new Intent((UserActivity) clickListener.target, SignUpActivity.class);
                    intent.setFlags(268468224);
                    ((UserActivity) clickListener.target).startActivity(intent);
                    ClearCredentialStateRequest request = new ClearCredentialStateRequest();
                    ((UserActivity) clickListener.target).backPressHandler
                            .clearCredentialStateAsync(request, new CancellationSignal(), Executors.newSingleThreadExecutor(),
                                    new CallbackDispatcher(this, 17));
                    return;
                }
        }
    }

    /**
     * Submitting never filters; every kind returns true to mark the submit as handled. Filtering
     * happens only in onQueryTextChange.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (this.kind) {
            case 4:
                return true;
            case 6:
                return true;
            default:
                return true;
        }
    }

    public void prepare() {
        int kind = this.kind;
    }

    // case 7: HomeActivity's drawer
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Swaps fragments or opens activities from the HomeActivity held in target. An id matching
        // no branch only closes the drawer.
        HomeActivity homeActivity = (HomeActivity) this.target;
        int itemId = item.getItemId();
        // Only the all-lists item records itself as lastOpenedFragment, in memory and in
        // "preferences". The invoices item also checks the first bottom item but stores nothing.
        if (itemId == R.id.nav_allLists) {
            homeActivity.getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_container, new ShoppingListFragment()).commit();
            homeActivity.bottomNavigation.getMenu().getItem(0).setChecked(true);
            homeActivity.userSettings.lastOpenedFragment = "createdListFragment";
            SharedPreferences.Editor edit = homeActivity.getSharedPreferences("preferences", 0).edit();
            edit.putString("lastOpenedFragment", homeActivity.userSettings.lastOpenedFragment);
            edit.apply();
        } else if (itemId == R.id.nav_invoices) {
            homeActivity.getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_container, new CategoryListFragment()).commit();
            homeActivity.bottomNavigation.getMenu().getItem(0).setChecked(true);
        } else if (itemId == R.id.nav_account) {
            // Signed-in state is the exact stored string "isAuthenticated" under the key of the
            // same name, with default "notAuthenticated". Signed-in users open UserActivity and
            // everyone else opens SignUpActivity.
            boolean signedIn = "isAuthenticated".equals(homeActivity.getSharedPreferences("preferences", 0).getString("isAuthenticated", "notAuthenticated"));
            homeActivity.startActivity(new Intent(homeActivity, signedIn ? UserActivity.class : SignUpActivity.class));
        } else if (itemId == R.id.nav_backup) {
            homeActivity.startActivity(new Intent(homeActivity, BackupActivity.class));
        } else if (itemId == R.id.nav_premium) {
            homeActivity.startActivity(new Intent(homeActivity, PremiumActivity.class));
        } else if (itemId == R.id.nav_settings) {
            homeActivity.startActivity(new Intent(homeActivity, SettingsActivity.class));
        } else if (itemId == R.id.nav_about) {
            homeActivity.startActivity(new Intent(homeActivity, AboutActivity.class));
        }
        // The drawer closes for every item and true is returned, so the tapped item is shown as
        // selected.
        homeActivity.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Main constructor, binding the object that each branch casts target to.
     */
    public MultiListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind 24, which has no case in any switch here, so every switched callback runs its
     * default branch. target starts as a new empty ArrayDeque.
     */
    public MultiListener() {
        this.kind = 24;
        this.target = new ArrayDeque<>();
    }
}
