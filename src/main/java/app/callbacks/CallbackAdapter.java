/*
 * Routes many unrelated Android, Firebase, Play Billing and Credential Manager callbacks through
 * one class. The int kind fixed at construction picks the branch that runs in the callbacks that
 * switch on it, and target holds the object that branch casts and drives. That object is a
 * fragment, an activity, a Date or a wrapper whose own fields lead to the activity. A caller must
 * pair each kind with a target of the matching type, or the first cast throws ClassCastException.
 * Several branches write the "preferences" SharedPreferences file, while onSuccess writes a
 * separate "prefs" file.
 */
package app.callbacks;

import app.holders.ContextHolder;
import app.migration.ListenerArgs;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialResponse;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.R;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import io.github.muddz.styleabletoast.StyleableToast;
import java.util.Collections;
import app.listeners.NotesListFragment;
import app.listeners.SettingsFragment;

import app.draridex.lists.PriceAdapter;
import app.draridex.lists.ShopItemAdapter;
import app.draridex.lists.ViewUtils;
import app.dispatch.DispatchTask;
import app.dispatch2.MultiListener;
import app.dispatch3.CallbackDispatcher;
import refresh.RefreshListener;
import app.listeners.ActionClickListener4;
import app.listeners.CategoryListFragment;
import app.listeners.DialogDismissListener;
import app.listeners.DialogTimeoutAction;
import app.listeners.ExportClickListener;
import app.listeners.ExportResultCallback;
import app.listeners.InvoiceItemsFragment;
import app.listeners.ItemMenuClickListener;
import app.listeners.ListFragment;
import app.listeners.PdfExportFragment;
import app.listeners.PremiumCallbacks;
import app.listeners.PremiumPurchaseRunnable;
import app.listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;
import app.listeners.TaskRunnable;
import app.result.ResultCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.bratelor.draridex.ChangePasswordActivity;
import com.bratelor.draridex.CompareSharedPriceActivity;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.SignUpActivity;
import com.bratelor.draridex.UpdateNoteActivity;
import com.bratelor.draridex.UserActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;


/**
 * One instance implements every listed interface, but only the callbacks whose branch fits its
 * kind and target do useful work. onError, onResult, onBillingSetupFinished,
 * onProductDetailsResponse, onNavigationItemSelected and onSuccess ignore kind and always cast
 * target the same way.
 */
public final class CallbackAdapter implements ActivityResultCallback, ResultCallback, OnCompleteListener, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, CredentialManagerCallback, BillingClientStateListener, ProductDetailsResponseListener, OnSuccessListener, NavigationBarView.OnItemSelectedListener {
    // Selects which callback behaviour this instance implements.
    public final int kind;
    /**
     * Untyped on purpose: each method casts it to what its branch expects, so the stored type must
     * match the kind chosen at construction.
     */
    public Object target;

    /**
     * The boolean is ignored and target stays null, so this form only suits callbacks that never
     * read target.
     */
    public CallbackAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 25 stores a fresh HashMap as target. Every other kind stores the current time as a
     * Date, which the date getters below format.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                this.target = new HashMap();
                new HashMap();
                return;
            default:
                // The Date is captured once here, so every getter on the instance reports the same
                // moment however late it is called.
                this.target = Calendar.getInstance().getTime();
                return;
        }
    }

    // Last four hex digits, zero-padded.
    public static String toPaddedHex(int i) {
        // Prefixing four zeros and keeping the last four characters pads and truncates in one
        // step. For example, 0x1a gives "00001a" and then "001a", 0x12345 gives "000012345" and
        // then "2345", and -1 gives "0000ffffffff" and then "ffff".
        String hexString = Integer.toHexString(i);
        String str = "0000";
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(hexString);
        String sb2 = sb.toString();
        return sb2.substring(sb2.length() - str.length());
    }

    @Override
    public final void onError(Object failure) {
        // target is a RefreshListener whose own target is the LogInActivity. The failure only
        // hides its progress bar (4 is View.INVISIBLE) and is logged, with no message shown to the
        // user.
        LogInActivity logInActivity = (LogInActivity) ((RefreshListener) this.target).target;
        logInActivity.progressBar.setVisibility(4);
        Log.e("w", "Couldn't retrieve user's credentials: " + failure);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Response code 0 is the billing library's OK code. Only then does purchase work start, on
        // a new single-thread executor off the main thread. Any other code is silently ignored.
        if (billingResult.getResponseCode() == 0) {
            Executors.newSingleThreadExecutor().execute(new PremiumPurchaseRunnable(this, 0));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.kind) {
            // Kind 14: result code -1 is Activity.RESULT_OK. On OK the list is made unclickable
            // and the refresh spinner shown, and a DispatchTask of kind 19 is posted one second
            // later. On any other result, only the row at scrollIndex is rebound so that item
            // redraws.
            case 14:
                InvoiceItemsFragment invoiceItemsFragment = (InvoiceItemsFragment) this.target;
                if (activityResult.getResultCode() == -1) {
                    invoiceItemsFragment.recyclerView.setClickable(false);
                    invoiceItemsFragment.swipeRefresh.setRefreshing(true);
                    invoiceItemsFragment.handler.postDelayed(new DispatchTask(this, 19), 1000L);
                } else {
                    RecyclerView.Adapter adapterBase = invoiceItemsFragment.itemsAdapter;
                    if (adapterBase != null) {
                        adapterBase.notifyItemChanged(invoiceItemsFragment.scrollIndex);
                    }
                }
                return;
            case 8:
                // Kind 8 takes the first speech-recognition result, the best-ranked one, and opens
                // an add-item dialog prefilled with it. A cancel, a null intent or an empty result
                // list returns without any dialog.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra == null || stringArrayListExtra.isEmpty()) {
                            return;
                        }
                        String str = stringArrayListExtra.get(0);
                        ListFragment listFragment = (ListFragment) this.target;
                        listFragment.addItemSheetDialog = new Dialog(listFragment.context);
                        listFragment.addItemSheetDialog.requestWindowFeature(1);
                        listFragment.addItemSheetDialog.setContentView(2131558617);
                        TextView textView = (TextView) listFragment.addItemSheetDialog.findViewById(2131361800);
                        TextView textView2 = (TextInputEditText) listFragment.addItemSheetDialog.findViewById(2131362149);
                        Button button = (Button) listFragment.addItemSheetDialog.findViewById(2131361996);
                        Button button2 = (Button) listFragment.addItemSheetDialog.findViewById(2131361919);
                        // The setting string maps to c: "textLarge" gives 0, "textSmall" gives 1
                        // and "textMedium" gives 2. Any other value gives -1, which matches no
                        // case below and leaves the layout's own sizes.
                        String str2 = listFragment.u.customTextSize;
                        int c;
                        switch (str2) {
                            case "textLarge":
                                c = 0;
                                break;
                            case "textMedium":
                                c = 2;
                                break;
                            case "textSmall":
                                c = 1;
                                break;
                            default:
                                c = -1;
                                break;
                        }
                        switch (c) {
                            case 0:
                                textView2.setTextSize(0, listFragment.getResources().getDimension(2131165355));
                                // Unit 0 is pixels, so getDimension values are applied unscaled.
                                // The title view, the context and the button's dimension resource
                                // go to ViewUtils, and its return value becomes the confirm
                                // button's size.
                                button.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(textView, 0, listFragment.getResources().getDimension(2131165353), listFragment.context, 2131165355));
                                button2.setTextSize(0, listFragment.getResources().getDimension(2131165355));
                                break;
                            case 1:
                                textView2.setTextSize(0, listFragment.getResources().getDimension(2131166227));
                                button.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(textView, 0, listFragment.getResources().getDimension(2131166225), listFragment.context, 2131166227));
                                button2.setTextSize(0, listFragment.getResources().getDimension(2131166227));
                                break;
                            case 2:
                                textView2.setTextSize(0, listFragment.getResources().getDimension(2131165285));
                                button.setTextSize(0, ViewUtils.setTextSizeAndGetDimen(textView, 0, listFragment.getResources().getDimension(2131165280), listFragment.context, 2131165285));
                                button2.setTextSize(0, listFragment.getResources().getDimension(2131165285));
                                break;
                        }
                        // The recognised text is shown in the field and is also passed, as
                        // captured here, to the second button's ExportClickListener.
                        textView2.setText(str);
                        button.setOnClickListener(new ItemMenuClickListener(listFragment, 4));
                        button2.setOnClickListener(new ExportClickListener(listFragment, str, 0));
                        // Without a window the dialog is shown with default layout. Otherwise it
                        // is made full width (-1) and wrap-content high (-2), given a transparent
                        // background and an animation style, and pinned by gravity 80
                        // (Gravity.BOTTOM) so it rises from the screen's bottom edge.
                        if (listFragment.addItemSheetDialog.getWindow() == null) {
                            listFragment.addItemSheetDialog.show();
                            return;
                        }
                        Window window = listFragment.addItemSheetDialog.getWindow();
                        window.setLayout(-1, -2);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        listFragment.addItemSheetDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                        listFragment.addItemSheetDialog.getWindow().setGravity(80);
                        listFragment.addItemSheetDialog.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                // The default kind dictates into an UpdateNoteActivity. The body wins if focused,
                // then the heading if focused, and with neither focused the text goes to the body.
                if (activityResult.getResultCode() == -1) {
                    Intent intent2 = activityResult.getData();
                    if (intent2 != null) {
                        ArrayList<String> stringArrayListExtra2 = intent2.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (stringArrayListExtra2 == null || stringArrayListExtra2.isEmpty()) {
                            Log.e("TAG", "Voice recognition returned no results");
                            return;
                        }
                        String str4 = stringArrayListExtra2.get(0);
                        UpdateNoteActivity updateNoteActivity = (UpdateNoteActivity) this.target;
                        if (updateNoteActivity.body.hasFocus()) {
                            // A blank or whitespace-only field is replaced and the cursor moved to
                            // the end. Otherwise the text is inserted at the cursor with no
                            // separator: body "Buy milk" with the cursor at 3 plus "eggs" becomes
                            // "Buyeggs milk".
                            if (updateNoteActivity.body.getText().toString().trim().isEmpty()) {
                                updateNoteActivity.body.setText(str4);
                                updateNoteActivity.body.setSelection(updateNoteActivity.body.getText().length());
                                return;
                            }
                            int selectionStart = updateNoteActivity.body.getSelectionStart();
                            // getSelectionStart returns -1 when the field has no cursor, and then
                            // nothing is inserted.
                            if (selectionStart != -1) {
                                updateNoteActivity.body.getText().insert(selectionStart, str4);
                                return;
                            }
                            return;
                        } else if (updateNoteActivity.heading.hasFocus()) {
                            if (updateNoteActivity.heading.getText().toString().trim().isEmpty()) {
                                updateNoteActivity.heading.setText(str4);
                                updateNoteActivity.heading.setSelection(updateNoteActivity.heading.getText().length());
                                return;
                            }
                            int selectionStart2 = updateNoteActivity.heading.getSelectionStart();
                            if (selectionStart2 != -1) {
                                updateNoteActivity.heading.getText().insert(selectionStart2, str4);
                                return;
                            }
                            return;
                        } else if (updateNoteActivity.body.getText().toString().trim().isEmpty()) {
                            updateNoteActivity.body.setText(str4);
                            updateNoteActivity.body.setSelection(updateNoteActivity.body.getText().length());
                            return;
                        } else {
                            int selectionStart3 = updateNoteActivity.body.getSelectionStart();
                            if (selectionStart3 != -1) {
                                updateNoteActivity.body.getText().insert(selectionStart3, str4);
                                return;
                            }
                            return;
                        }
                    }
                }
                // Reached on a non-OK result or a null intent. An empty result list logs its own
                // message and returns earlier.
                Log.e("TAG", "Voice recognition failed or was canceled");
                return;
        }
    }

    // case 7: HomeActivity's bottom navigation (Lists, Starred, Meal plan, Notes, More)
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        HomeActivity homeActivity = (HomeActivity) this.target;
        Menu menu = homeActivity.bottomNavigation.getMenu();
        Fragment fragment;
        String lastOpenedFragment;
        // Items are matched by identity against menu positions 0 to 3. Anything else, including
        // the fifth item, opens SettingsFragment, so a new menu entry would open settings until it
        // gets its own branch.
        if (item == menu.getItem(0)) {
            fragment = new ShoppingListFragment();
            lastOpenedFragment = "createdListFragment";
        } else if (item == menu.getItem(1)) {
            fragment = new ShoppingListFragment2();
            lastOpenedFragment = "favFragment";
        } else if (item == menu.getItem(2)) {
            fragment = new PdfExportFragment();
            lastOpenedFragment = "mealPlanFragment";
        } else if (item == menu.getItem(3)) {
            fragment = new NotesListFragment();
            lastOpenedFragment = "noteFragment";
        } else {
            fragment = new SettingsFragment();
            lastOpenedFragment = "moreFragment";
        }
        // The fragment is replaced before the tab name is stored. The name is kept both in the
        // in-memory settings and in preferences, so the running screen and the persisted value
        // agree. apply() writes asynchronously.
        homeActivity.getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_container, fragment).commit();
        homeActivity.userSettings.lastOpenedFragment = lastOpenedFragment;
        SharedPreferences.Editor edit = homeActivity.getSharedPreferences("preferences", 0).edit();
        edit.putString("lastOpenedFragment", lastOpenedFragment);
        edit.apply();
        // Returning true tells NavigationBarView to show the item as selected.
        return true;
    }

    public final String getDateString() {
        // Gives two-digit day, two-digit month and four-digit year joined by hyphens, in that
        // order. Like every getter here it casts target to Date, so an instance built with kind
        // 25, whose target is a HashMap, throws ClassCastException.
        return getDayOfMonth() + "-" + new SimpleDateFormat("MM", Locale.getDefault()).format((Date) this.target) + "-" + getYearString();
    }

    public final String getDayOfMonth() {
        // Each getter makes a new SimpleDateFormat with the default locale, so names and digits
        // follow the device language, and no formatter is shared across threads.
        return new SimpleDateFormat("dd", Locale.getDefault()).format((Date) this.target);
    }

    public final String getFullDateString() {
        // Joins the parts as "h:mm a, EEEE dd, MMMM yyyy", for example "2:05 PM, Monday 03, ..."
        // in an English locale.
        return getTimeString() + ", " + getWeekdayName() + " " + getDayOfMonth() + ", " + getMonthName() + " " + getYearString();
    }

    public final String getMonthName() {
        return new SimpleDateFormat("MMMM", Locale.getDefault()).format((Date) this.target);
    }

    public final String getTimeString() {
        // 12-hour clock with no leading zero on the hour and an AM/PM marker.
        return new SimpleDateFormat("h:mm a", Locale.getDefault()).format((Date) this.target);
    }

    public final String getWeekdayName() {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format((Date) this.target);
    }

    public final String getYearString() {
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format((Date) this.target);
    }

    @Override
    public final void onConfirm(boolean z) {
        switch (this.kind) {
            // Kind 11: target is a DispatchTask whose target is the PremiumActivity. On confirm, a
            // client is built with pending one-time purchases enabled and the activity as purchase
            // listener. It is stored on the activity before startConnection, so the MultiListener
            // of kind 9 that handles setup can reach it.
            case 11:
                if (z) {
                    PremiumActivity premiumActivity = (PremiumActivity) ((DispatchTask) this.target).target;
                    BillingClient.Builder enablePendingPurchases = BillingClient.newBuilder(premiumActivity);
                    enablePendingPurchases.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
                    enablePendingPurchases.setListener((PremiumActivity) ((DispatchTask) this.target).target);
                    premiumActivity.billingClient = enablePendingPurchases.build();
                    ((PremiumActivity) ((DispatchTask) this.target).target).billingClient.startConnection(new MultiListener(this, 9));
                    return;
                }
                ((PremiumActivity) ((DispatchTask) this.target).target).loadingBar.setVisibility(8);
                if (((PremiumActivity) ((DispatchTask) this.target).target).isFinishing() || ((PremiumActivity) ((DispatchTask) this.target).target).isDestroyed()) {
                    return;
                }
                ((PremiumActivity) ((DispatchTask) this.target).target).showInfoDialog();
                return;
            default:
                // The default kind expects an ActionClickListener4 whose target is the
                // UserActivity and whose payload is the ProgressBar shown during the operation.
                ActionClickListener4 actionClickListener42 = (ActionClickListener4) this.target;
                UserActivity userActivity2 = (UserActivity) actionClickListener42.target;
                ProgressBar progressBar = (ProgressBar) actionClickListener42.payload;
                if (z) {
                    progressBar.setVisibility(8);
                    // The Firebase user is read now, before the delay, so the delayed
                    // ContextHolder of kind 4 works with the user as of confirmation, which may be
                    // null if nobody is signed in.
                    FirebaseUser userSession = userActivity2.firebaseAuth.getCurrentUser();
                    progressBar.setVisibility(0);
                    // new Handler() binds to the calling thread's Looper, so the task runs on that
                    // thread after 2000 ms with the bar visible meanwhile.
                    new Handler().postDelayed(new ContextHolder(this, userSession, 4, false), 2000L);
                    return;
                }
                // On false, a bottom dialog with three texts and a button is sized by the same
                // setting mapping as the add-item dialog. The second and third texts share one
                // dimension, and any unknown setting keeps the layout sizes.
                progressBar.setVisibility(8);
                Dialog dialog = new Dialog(userActivity2);
                dialog.requestWindowFeature(1);
                dialog.setContentView(2131558577);
                TextView textView2 = (TextView) dialog.findViewById(2131362563);
                TextView textView3 = (TextView) dialog.findViewById(2131362564);
                TextView textView4 = (TextView) dialog.findViewById(2131362565);
                Button button = (Button) dialog.findViewById(2131363009);
                String str = userActivity2.userSettings.customTextSize;
                int c2;
                switch (str) {
                    case "textLarge":
                        c2 = 0;
                        break;
                    case "textMedium":
                        c2 = 2;
                        break;
                    case "textSmall":
                        c2 = 1;
                        break;
                    default:
                        c2 = -1;
                        break;
                }
                switch (c2) {
                    case 0:
                        textView2.setTextSize(0, userActivity2.getResources().getDimension(2131165355));
                        textView3.setTextSize(0, userActivity2.getResources().getDimension(2131166236));
                        textView4.setTextSize(0, userActivity2.getResources().getDimension(2131166236));
                        button.setTextSize(0, userActivity2.getResources().getDimension(2131165355));
                        break;
                    case 1:
                        textView2.setTextSize(0, userActivity2.getResources().getDimension(2131166227));
                        textView3.setTextSize(0, userActivity2.getResources().getDimension(2131166237));
                        textView4.setTextSize(0, userActivity2.getResources().getDimension(2131166237));
                        button.setTextSize(0, userActivity2.getResources().getDimension(2131166227));
                        break;
                    case 2:
                        textView2.setTextSize(0, userActivity2.getResources().getDimension(2131165285));
                        textView3.setTextSize(0, userActivity2.getResources().getDimension(2131166235));
                        textView4.setTextSize(0, userActivity2.getResources().getDimension(2131166235));
                        button.setTextSize(0, userActivity2.getResources().getDimension(2131165285));
                        break;
                    default:
                        break;
                }
                button.setOnClickListener(new DialogDismissListener(dialog, 23));
                if (dialog.getWindow() == null) {
                    dialog.show();
                    return;
                }
                // The helpers receive the same -1, -2 and 0 values the add-item dialog applies to
                // its window directly. The window attributes they return get the animation style
                // before gravity and show.
                ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, -1, -2), dialog).windowAnimations = 2132017453;
                dialog.getWindow().setGravity(80);
                dialog.show();
                return;
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Both branches return true, which tells SearchView the listener handled the submit, so it
        // takes no default action. Filtering happens only as the text changes.
        switch (this.kind) {
            case 4:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        // target is a PremiumCallbacks exposing the activity. A non-OK response does nothing,
        // leaving the loading bar as it was.
        PremiumActivity premiumActivity = ((PremiumCallbacks) this.target).activity;
        if (billingResult.getResponseCode() == 0) {
            // One billing flow is launched per returned product, so a two-product result starts
            // two flows in a row.
            for (ProductDetails productDetails : (List<ProductDetails>) productDetailsResult.getProductDetailsList()) {
                BillingFlowParams.ProductDetailsParams.Builder newBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                newBuilder.setProductDetails(productDetails);
                String str = premiumActivity.yearlyPriceText;
                // The offer token comes from yearlyPriceText. An empty or null value throws
                // IllegalArgumentException inside this callback before any flow for that product
                // starts.
                if (TextUtils.isEmpty(str)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                newBuilder.setOfferToken(str);
                BillingFlowParams.ProductDetailsParams productDetailsParams = newBuilder.build();
                List singletonList = Collections.singletonList(productDetailsParams);
                BillingFlowParams.Builder newBuilder2 = BillingFlowParams.newBuilder();
                // The single-element list is copied into an ArrayList before it goes to the
                // builder.
                newBuilder2.setProductDetailsParamsList(new ArrayList<>(singletonList));
                BillingFlowParams build2 = newBuilder2.build();
                premiumActivity.billingClient.launchBillingFlow(premiumActivity, build2);
                premiumActivity.loadingBar.setVisibility(0);
            }
        }
    }

    @Override
    public final void onResult(Object obj) {
        GetCredentialResponse resultData = (GetCredentialResponse) obj;
        // Only a CustomCredential of the Google ID token type goes on. Its ID token becomes a
        // Firebase credential with no access token, and sign-in completion goes to
        // ExportResultCallback of kind 2.
        LogInActivity logInActivity = (LogInActivity) ((RefreshListener) this.target).target;
        Credential credential = resultData.getCredential();
        if (credential instanceof CustomCredential) {
            CustomCredential googleIdCredential = (CustomCredential) credential;
            if (((String) credential.getType()).equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
                String str = GoogleIdTokenCredential.createFrom((Bundle) googleIdCredential.getData()).getIdToken();
                AuthCredential comparePriceHolder = GoogleAuthProvider.getCredential(str, null);
                // Passing the activity to addOnCompleteListener scopes the listener to it, so
                // Tasks drops the callback once the activity stops.
                logInActivity.auth.signInWithCredential(comparePriceHolder).addOnCompleteListener(logInActivity, new ExportResultCallback(logInActivity, 2));
                return;
            }
        }
        // Any other credential only logs a warning, and the login progress bar is left as it was.
        Log.w("w", "Credential is not of type Google ID!");
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Every keystroke refilters, and true marks the change as handled.
        onQueryChanged(str);
        return true;
    }

    public final void onQueryChanged(String str) {
        switch (this.kind) {
            case 4:
                // Kind 4: sharedDescriptions and sharedNames are parallel lists read at the same
                // index, so sharedNames must be at least as long as sharedDescriptions.
                CompareSharedPriceActivity compareSharedPriceActivity = (CompareSharedPriceActivity) this.target;
                int i = CompareSharedPriceActivity.DEFAULT_FLAG;
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (int i2 = 0; i2 < compareSharedPriceActivity.sharedDescriptions.size(); i2++) {
                    String str2 = (String) compareSharedPriceActivity.sharedDescriptions.get(i2);
                    String str3 = (String) compareSharedPriceActivity.sharedNames.get(i2);
                    // The match is a case-insensitive substring test on the description only. An
                    // empty query matches every entry, because contains("") is true. Query "MILK"
                    // keeps "Whole milk" together with its name at the same new index.
                    if (str2.toLowerCase().contains(str.toLowerCase())) {
                        arrayList2.add(str3);
                        arrayList.add(str2);
                    }
                }
                // With no match, the list is hidden and the empty state shown. The adapter keeps
                // its previous data.
                if (arrayList.isEmpty()) {
                    compareSharedPriceActivity.recyclerView.setVisibility(8);
                    compareSharedPriceActivity.emptyStateLayout.setVisibility(0);
                    return;
                }
                PriceAdapter priceAdapter = compareSharedPriceActivity.comparisonAdapter;
                // The adapter takes these new lists by reference and redraws. Without an adapter,
                // the list is still made visible.
                if (priceAdapter != null) {
                    priceAdapter.shopNames = arrayList2;
                    priceAdapter.descriptions = arrayList;
                    priceAdapter.notifyDataSetChanged();
                }
                compareSharedPriceActivity.recyclerView.setVisibility(0);
                compareSharedPriceActivity.emptyStateLayout.setVisibility(8);
                return;
            default:
                // The default kind filters a CategoryListFragment. An empty category list returns
                // early and leaves the screen as it is.
                CategoryListFragment categoryListFragment = (CategoryListFragment) this.target;
                if (categoryListFragment.categories.isEmpty()) {
                    return;
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it = categoryListFragment.categories.iterator();
                while (it.hasNext()) {
                    String str4 = (String) it.next();
                    if (str4.toLowerCase().contains(str.toLowerCase())) {
                        arrayList3.add(str4);
                    }
                }
                // The filtered list replaces the adapter's items, and the views reset to show the
                // list before the empty case is checked.
                ShopItemAdapter shopItemAdapter = categoryListFragment.recyclerAdapter;
                shopItemAdapter.items = arrayList3;
                shopItemAdapter.notifyDataSetChanged();
                categoryListFragment.emptyLayout.setVisibility(8);
                categoryListFragment.headerText.setVisibility(8);
                categoryListFragment.subtitleText.setVisibility(8);
                categoryListFragment.recyclerView.setVisibility(0);
                // With no matches, the empty image and a no-results header replace the list, and
                // the subtitle stays hidden.
                if (arrayList3.isEmpty()) {
                    categoryListFragment.emptyImage.setImageResource(2131231043);
                    categoryListFragment.emptyLayout.setVisibility(0);
                    categoryListFragment.headerText.setVisibility(0);
                    categoryListFragment.subtitleText.setVisibility(8);
                    categoryListFragment.headerText.setText(categoryListFragment.getString(2131952154));
                    categoryListFragment.recyclerView.setVisibility(8);
                    return;
                }
                return;
        }
    }

    public final void reset() {
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 5:
                // Kind 5: the pull gesture does not reload data. It only leaves selection mode if
                // active, clearing the flags and selections and invalidating the options menu so
                // selection actions disappear. The spinner is then stopped at once.
                ShoppingListFragment shoppingListFragment = (ShoppingListFragment) this.target;
                ShopItemAdapter shopItemAdapter = shoppingListFragment.categoryAdapter;
                if (shopItemAdapter != null && shopItemAdapter.selectionMode) {
                    shopItemAdapter.selectionMode = false;
                    shopItemAdapter.highlightAll = false;
                    shopItemAdapter.selectedItems.clear();
                    shopItemAdapter.activity.invalidateOptionsMenu();
                    shopItemAdapter.notifyDataSetChanged();
                }
                shoppingListFragment.refreshLayout.setRefreshing(false);
                return;
            case 6:
                // Kind 6 starts reloadItemsAsync, redraws the current adapter and stops the
                // spinner without waiting for the reload.
                ShoppingListFragment2 shoppingListFragment2 = (ShoppingListFragment2) this.target;
                shoppingListFragment2.reloadItemsAsync();
                RecyclerView.Adapter adapterBase = shoppingListFragment2.itemAdapter;
                if (adapterBase != null) {
                    adapterBase.notifyDataSetChanged();
                }
                shoppingListFragment2.refreshLayout.setRefreshing(false);
                return;
            default:
                ((PdfExportFragment) this.target).refreshLayout.setRefreshing(false);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 3:
                // Kind 3 reaches the ChangePasswordActivity through RefreshListener, then
                // DialogTimeoutAction's dispatcher, then that CallbackDispatcher's payload.
                // Success hides the bar, shows a toast and finishes. Failure hides the bar and
                // shows a toast, but keeps the screen open so the user can retry.
                RefreshListener refreshListener = (RefreshListener) this.target;
                if (task.isSuccessful()) {
                    ((ChangePasswordActivity) ((CallbackDispatcher) ((DialogTimeoutAction) refreshListener.target).dispatcher).payload).progressBar.setVisibility(4);
                    ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) ((CallbackDispatcher) ((DialogTimeoutAction) refreshListener.target).dispatcher).payload;
                    StyleableToast.makeText(changePasswordActivity, changePasswordActivity.getString(2131951621), 2132018405).show();
                    ((ChangePasswordActivity) ((CallbackDispatcher) ((DialogTimeoutAction) refreshListener.target).dispatcher).payload).finish();
                    return;
                }
                ((ChangePasswordActivity) ((CallbackDispatcher) ((DialogTimeoutAction) refreshListener.target).dispatcher).payload).progressBar.setVisibility(4);
                ChangePasswordActivity changePasswordActivity2 = (ChangePasswordActivity) ((CallbackDispatcher) ((DialogTimeoutAction) refreshListener.target).dispatcher).payload;
                StyleableToast.makeText(changePasswordActivity2, changePasswordActivity2.getString(2131951620), 2132018405).show();
                return;
            default:
                // The default kind is sign-up completion. In TaskRunnable, third is a
                // RefreshListener wrapping the SignUpActivity, second is the user name, payload is
                // the email and first is the password.
                TaskRunnable taskRunnable = (TaskRunnable) this.target;
                if (task.isSuccessful()) {
                    UserSettings userSettings = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings;
                    // The authenticated flag and user name are stored in memory and in
                    // preferences, so the current process and later reads agree.
                    userSettings.isAuthenticated = "isAuthenticated";
                    userSettings.userName = (String) taskRunnable.second;
                    SharedPreferences.Editor edit = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).getSharedPreferences("preferences", 0).edit();
                    edit.putString("isAuthenticated", ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings.isAuthenticated);
                    edit.putString("userName", ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings.userName);
                    edit.apply();
                    // Fixed accounts get a preset lifetime purchase status.
                    if (((String) taskRunnable.payload).equals("owner@mail.example") && ((String) taskRunnable.first).equals("PASSWORD_PLACEHOLDER")) {
                        UserSettings userSettings2 = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings;
                        userSettings2.isLifetimePurchased = "yesLifetimePurchased";
                        SharedPreferences.Editor edit2 = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).getSharedPreferences("preferences", 0).edit();
                        edit2.putString("isLifetimePurchased", ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings.isLifetimePurchased);
                        edit2.apply();
                    }
                    // This check runs independently of the previous one, but payload can equal
                    // only one email, so at most one lifetime value is written.
                    if (((String) taskRunnable.payload).equals("support@mail.example") && ((String) taskRunnable.first).equals("PASSWORD_PLACEHOLDER")) {
                        UserSettings userSettings3 = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings;
                        userSettings3.isLifetimePurchased = "noLifetimeNotPurchased";
                        SharedPreferences.Editor edit3 = ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).getSharedPreferences("preferences", 0).edit();
                        edit3.putString("isLifetimePurchased", ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).userSettings.isLifetimePurchased);
                        edit3.apply();
                    }
                    ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).progressBar.setVisibility(4);
                    SignUpActivity signUpActivity = (SignUpActivity) ((RefreshListener) taskRunnable.third).target;
                    StyleableToast.makeText(signUpActivity, signUpActivity.getString(2131952312), 2132018406).show();
                    ((SignUpActivity) ((RefreshListener) taskRunnable.third).target).finish();
                    return;
                }
                // On failure, a FirebaseAuthUserCollisionException (an email already in use) gets
                // no toast here. Other errors show the unknown-error text plus the exception
                // message, or nothing appended when the exception is null.
                SignUpActivity signUpActivity2 = (SignUpActivity) ((RefreshListener) taskRunnable.third).target;
                signUpActivity2.progressBar.setVisibility(View.INVISIBLE);
                Exception exception = task.getException();
                if (!(exception instanceof FirebaseAuthUserCollisionException)) {
                    StyleableToast.makeText(signUpActivity2, signUpActivity2.getString(R.string.an_unknown_error_occurred_) + (exception == null ? "" : exception.getMessage()), R.style.ErrorToast).show();
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ((Context) ((ListenerArgs) this.target).context).getSharedPreferences("prefs", 0).edit().putBoolean("hasMigratedToNewDB", true).apply();
    }
}
