/*
 * Runs one of many UI, storage and sync actions, chosen by an integer selector and applied to a
 * target object whose expected type depends on that selector. Each case casts target to the class
 * it needs, so a task built with a mismatched pair fails with ClassCastException when run. Several
 * cases only start background work through AsyncTaskRunner, passing a listener that wraps this
 * same task so the later callback can reach the target again. The image cases share one sequence:
 * decode a picked URI, write a JPEG into a private folder, store the new filename in a row, then
 * delete the old file if no row still names it.
 */
package app.dispatch;

import android.app.Activity;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.database.DatabaseReference;
import io.github.muddz.styleabletoast.StyleableToast;

import app.listeners.InvoiceItemsFragment;
import app.listeners.SearchController;
import app.listeners.ListFragment;
import app.listeners.LoginCallback;
import app.listeners.PasteClickListener;
import app.listeners.RefreshClickListener;
import app.listeners.CategoryListFragment;
import app.listeners.SwipeActionClickListener;
import app.listeners.MultiCallback;
import app.listeners.ProgressUpdater;
import app.listeners.ViewStateUpdater;
import app.listeners.PremiumClickListener2;
import app.listeners.ShoppingListFragment2;
import app.listeners.SettingsDialogClickListener;
import app.listeners.PopupHolder;
import app.listeners.ClickActionListener;
import app.listeners.RefreshClickListener2;
import app.listeners.ShoppingListFragment;
import app.dispatch2.MultiListener;
import app.dispatch3.CallbackDispatcher;
import app.callbacks.CallbackAdapter;
import refresh.RefreshListener;
import app.tasks.AsyncTaskRunner;
import app.data.DialogContext;
import app.data.FailureListener;
import app.data.DelayedRunnable;
import database.DatabaseHelper;
import app.draridex.lists.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.InsertPasscodeActivity;
import com.bratelor.draridex.ItemSuggestionActivity;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Immutable pairing of an action code and the object it acts on; the whole behaviour lives in run,
 * and both fields are public so wrapping listeners can read them back.
 */
public final class DispatchTask implements Runnable {
    /**
     * Action code read by run; values 4 to 21 have their own cases, while 22 to 28 and every other
     * value, including those below 4, fall to the dialog-dismiss branches at the end.
     */
    public final int selector;
    /**
     * Object the chosen case casts and acts on; its required class differs per selector, for
     * example PopupHolder for 4 and 5 and InvoiceItemsFragment reached through a CallbackAdapter
     * for 19.
     */
    public final Object target;

    /**
     * Stores both values unchecked; a bad pairing only surfaces when run executes the matching
     * case.
     */
    public DispatchTask(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Executes the case for selector on whatever thread calls it; cases that create a Handler with
     * no looper argument need a thread that has a Looper, such as the main thread.
     */
    @Override
    public final void run() {
        switch (selector) {
            // Builds a non-cancelable category popup from the PopupHolder's activity, sizes its
            // two labels from the user's text-size setting, loads category names, shows it, and
            // schedules two follow-up runnables.
            case 4: {
                PopupHolder targetObj = (PopupHolder) target;
                // The DialogContext carries the context, dialog, settings, database and names
                // list, and is later handed to the delayed runnables, so whatever this case stores
                // on it is what they see.
                DialogContext context = new DialogContext(targetObj.activity);
                Context ctx = (Context) context.context;

                // A Dialog cannot be built without a context, so the case stops here and nothing
                // is shown.
                if (ctx == null) {
                    Log.e("DialogError", "Context is null. Cannot proceed.");
                    break;
                }

                Dialog dialog = new Dialog(ctx);
                context.dialog = dialog;
                dialog.setContentView(R.layout.category_popup_layout);

                // When the window exists it gets a rounded background and wrap-content size; when
                // it is null the code logs, starts HomeActivity with the given flags, and still
                // goes on to set up and show the dialog.
                if (((Dialog) context.dialog).getWindow() != null) {
                    ((Dialog) context.dialog).getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ctx, R.drawable.rounded_rectangle2));
                    ((Dialog) context.dialog).getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    Log.e("DialogError", "Dialog window is null.");
                    Intent i = new Intent(ctx, HomeActivity.class);
                    i.setFlags(268468224);
                    ctx.startActivity(i);
                }

                ((Dialog) context.dialog).setCancelable(false);

                // Both views come from category_popup_layout set above, so a layout without these
                // ids yields null here and the size calls below would throw.
                TextView textViewName = ((Dialog) context.dialog).findViewById(R.id.textViewName);
                TextView textViewSymbol = ((Dialog) context.dialog).findViewById(R.id.textViewSymbol);

                // getDimension returns pixels, so both views use pixel units (0 is the value of
                // COMPLEX_UNIT_PX); any setting other than the three shown keeps the sizes from
                // the layout.
                switch (((UserSettings) context.settings).customTextSize) {
                    case "textLarge":
                        textViewName.setTextSize(0, ctx.getResources().getDimension(R.dimen.extra_extra_large_font_size));
                        textViewSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ctx.getResources().getDimension(R.dimen.extra_extra_large_font_size));
                        break;
                    case "textSmall":
                        textViewName.setTextSize(0, ctx.getResources().getDimension(R.dimen.extra_small_font_size));
                        textViewSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ctx.getResources().getDimension(R.dimen.extra_small_font_size));
                        break;
                    case "textMedium":
                        textViewName.setTextSize(0, ctx.getResources().getDimension(R.dimen.small_font_size));
                        textViewSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ctx.getResources().getDimension(R.dimen.small_font_size));
                        break;
                }

                // Fixed default texts fill both labels before the names are loaded.
                textViewName.setText(R.string.default_category_names);
                textViewSymbol.setText(R.string.default_category_symbols);

                // Column 1 of each category row is collected onto the shared context rather than a
                // local list, so the delayed runnables given that context can reach it; an empty
                // table leaves the list empty.
                context.names = new ArrayList<>();
                Cursor nameCursor = ((DatabaseHelper) context.database).getCategoryNames(ctx);
                while (nameCursor.moveToNext()) {
                    ((ArrayList) context.names).add(nameCursor.getString(1));
                }
                nameCursor.close();

                ((Dialog) context.dialog).show();
                // Both runnables fire about one second after show, on the looper of the thread
                // that ran this case, with the same context and sub-selectors 0 and 1.
                new Handler().postDelayed(new DelayedRunnable(context, 0), 1000);
                new Handler().postDelayed(new DelayedRunnable(context, 1), 1000);
                break;
            }
            // Clears items, categories and settings by writing null to three Firebase references;
            // the three writes complete independently and in no set order.
            case 5: {
                DialogContext context = new DialogContext(((PopupHolder) target).activity);
                // Without a context the references on DialogContext are not used and nothing is
                // deleted.
                if (context.context == null) {
                    Log.e("DeleteData", "Context is null, cannot proceed.");
                    break;
                }

                ((DatabaseReference) context.firestoreItems).setValue(null)
                        .addOnSuccessListener(new MultiCallback(23))
                        .addOnFailureListener(new FailureListener(context, 0));

                ((DatabaseReference) context.firestoreCategories).setValue(null)
                        .addOnSuccessListener(new MultiCallback(24))
                        .addOnFailureListener(new FailureListener(context, 1));

                ((DatabaseReference) context.firestoreSettings).setValue(null)
                        .addOnSuccessListener(new FailureListener(context, 2))
                        .addOnFailureListener(new FailureListener(context, 3));
                break;
            }
            // Starts background work with the fragment's context and a MultiListener holding this
            // task under code 5, so the result path can reach the same RefreshClickListener2
            // later.
            case 6: {
                RefreshClickListener2 targetObj = (RefreshClickListener2) target;
                ShoppingListFragment fragment = (ShoppingListFragment) targetObj.fragment;
                AsyncTaskRunner.execute(fragment.context,
                        new MultiListener(this, 5));
                break;
            }
            // Totals the flagged items of a shopping list in three passes over the database, then
            // posts the checked count and sum to the main handler, or shows an empty state when
            // nothing is flagged.
            case 7: {
                ShoppingListFragment2 fragment = (ShoppingListFragment2) target;
                // Column 1 gives the group and column 2 the item, so groups and items stay
                // index-aligned as pairs.
                Cursor cursor = fragment.itemDatabase.getGroups(fragment.context);
                ArrayList<String> groups = new ArrayList<>();
                ArrayList<String> items = new ArrayList<>();
                while (cursor.moveToNext()) {
                    groups.add(cursor.getString(1));
                    items.add(cursor.getString(2));
                }
                // Collect the group/item pairs whose row is flagged in column 10
                for (int i = 0; i < groups.size(); i++) {
                    // A pair is appended once per flagged row its query returns; itemKeys and
                    // groupKeys are appended to here and not reset in this case.
                    cursor = fragment.itemDatabase.queryItems(groups.get(i), items.get(i));
                    while (cursor.moveToNext()) {
                        if (cursor.getInt(10) == 1) {
                            fragment.itemKeys.add(items.get(i));
                            fragment.groupKeys.add(groups.get(i));
                        }
                    }
                }
                // An empty key list skips all arithmetic and goes to the empty-state branch below.
                if (!fragment.itemKeys.isEmpty()) {
                    // Cleared so the sum below covers only the values added in this run.
                    fragment.totals.clear();
                    ArrayList<String> prices = new ArrayList<>();
                    ArrayList<String> quantities = new ArrayList<>();
                    ArrayList<String> discounts = new ArrayList<>();
                    for (int i = 0; i < fragment.itemKeys.size(); i++) {
                        cursor = fragment.itemDatabase.queryItems((String) fragment.groupKeys.get(i), (String) fragment.itemKeys.get(i));
                        // With "noDeduct" every row counts; otherwise rows whose column 3 is 1 are
                        // left out of the totals. Column 16 is the price, 17 the quantity and 13
                        // the discount.
                        if (fragment.settings.deductOption.equals("noDeduct")) {
                            while (cursor.moveToNext()) {
                                prices.add(cursor.getString(16));
                                quantities.add(cursor.getString(17));
                                String discount;
                                // A null or unreadable discount becomes "0", so Integer.parseInt
                                // below never receives null; text that is not an integer would
                                // still throw NumberFormatException.
                                try {
                                    discount = cursor.getString(13);
                                    if (discount == null) discount = "0";
                                } catch (Exception e) { discount = "0"; }
                                discounts.add(discount);
                            }
                        } else {
                            while (cursor.moveToNext()) {
                                if (cursor.getInt(3) != 1) {
                                    prices.add(cursor.getString(16));
                                    quantities.add(cursor.getString(17));
                                    String discount;
                                    try {
                                        discount = cursor.getString(13);
                                        if (discount == null) discount = "0";
                                    } catch (Exception e) { discount = "0"; }
                                    discounts.add(discount);
                                }
                            }
                        }
                    }
                    // Line value is (price + discount/100 × price) × quantity. Example: price 10,
                    // quantity 2, discount 20 gives (10 + 0.2 × 10) × 2 = 24; with discount 0 it
                    // is 10 × 2 = 20.
                    if (fragment.settings.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
                        for (int i = 0; i < prices.size(); i++) {
                            double price = Double.parseDouble(prices.get(i));
                            double qty = Double.parseDouble(quantities.get(i));
                            int discount = Integer.parseInt(discounts.get(i));
                            if (discount == 0) {
                                fragment.totals.add(price * qty);
                            } else {
                                double base = 100d;
                                double disc = discount;
                                fragment.totals.add((price + ((disc / base) * price)) * qty);
                            }
                        }
                    } else {
                        // Quantity is ignored in this mode. Example: price 10, discount 20 gives
                        // 10 + 0.2 × 10 = 12; with discount 0 the price 10 is added as is.
                        for (int i = 0; i < prices.size(); i++) {
                            double price = Double.parseDouble(prices.get(i));
                            int discount = Integer.parseInt(discounts.get(i));
                            if (discount == 0) {
                                fragment.totals.add(price);
                            } else {
                                double base = 100d;
                                double disc = discount;
                                fragment.totals.add(price + ((disc / base) * price));
                            }
                        }
                    }
                    // Sums every entry in totals; each was added as a double above, so the cast
                    // holds.
                    double total = 0;
                    for (Object amt : fragment.totals) { total += (Double) amt; }
                    // Column 3 of every row for each flagged pair is collected, regardless of the
                    // deduct option.
                    ArrayList<String> checks = new ArrayList<>();
                    for (int i = 0; i < fragment.itemKeys.size(); i++) {
                        cursor = fragment.itemDatabase.queryItems((String) fragment.groupKeys.get(i), (String) fragment.itemKeys.get(i));
                        while (cursor.moveToNext()) { checks.add(cursor.getString(3)); }
                    }
                    cursor.close();
                    // Only the exact text "1" counts; for checks "1", "0", "1" the count is 2.
                    int checkedCount = 0;
                    for (String check : checks) {
                        if (check.equals(String.valueOf(1))) { checkedCount += 1; }
                    }
                    // The count and total travel to the fragment's main handler inside a
                    // ProgressUpdater that also holds this task.
                    fragment.mainHandler.post(new ProgressUpdater(this, checkedCount, total));
                } else {
                    // The empty-state update is posted only while the fragment is attached and has
                    // an activity; otherwise nothing happens.
                    if (fragment.activity != null && fragment.isAdded()) {
                        fragment.activity.runOnUiThread(
                                new ViewStateUpdater(this, 0));
                    }
                }
                break;
            }
            // Saves a picked image for the selected shopping-list item, swaps the stored filename,
            // removes the old file when no longer referenced, and refreshes the row.
            case 8: {
                CallbackDispatcher callback = (CallbackDispatcher) target;
                ShoppingListFragment2 fragment = (ShoppingListFragment2) callback.payload;
                Bitmap bitmap = null;
                try {
                    // Any failure opening or decoding the URI is printed and leaves bitmap null,
                    // which skips the save with no message to the user.
                    bitmap = BitmapFactory.decodeStream(
                            fragment.context.getContentResolver().openInputStream(fragment.pdfUri));
                } catch (Exception e) { e.printStackTrace(); }
                // Name has the form <list>_<item>_<millis>.jpg, so a second save of the same item
                // gets a different file name.
                String filename = fragment.selectedListName + "_" +
                        fragment.selectedItemName + "_" + System.currentTimeMillis() + ".jpg";
                // Images live in a folder under the app's private files directory, created on
                // first use.
                File directory = new File(fragment.context.getFilesDir(), "Draridex_Images");
                if (!directory.exists()) { directory.mkdirs(); }
                if (bitmap != null) {
                    File dest = new File(directory, filename);
                    boolean success = false;
                    try {
                        FileOutputStream out = new FileOutputStream(dest);
                        // JPEG at quality 90; success reflects only the compress result, and an
                        // IOException leaves it false.
                        success = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.flush(); out.close();
                    } catch (IOException e) { e.printStackTrace(); }
                    if (success) {
                        // The old filename is read from column 12 before the update; with several
                        // matching rows the last one wins, and with none it stays "".
                        Cursor cursor = fragment.itemDatabase.getImageName(
                                fragment.selectedListName, fragment.selectedItemName);
                        String currentName = "";
                        while (cursor.moveToNext()) { currentName = cursor.getString(12); }
                        // The row now points at the new file, so the reference check below sees
                        // the new name, not the old one.
                        fragment.itemDatabase.updateImage(fragment.selectedListName,
                                fragment.selectedItemName, filename);
                        // Column 12 of every row from getCategoryNames is gathered to decide
                        // whether any row still names the old file.
                        ArrayList<String> usedNames = new ArrayList<>();
                        Cursor namesCursor = fragment.itemDatabase.getCategoryNames(
                                fragment.context);
                        while (namesCursor.moveToNext()) {
                            usedNames.add(namesCursor.getString(12));
                        }
                        namesCursor.close();
                        // Remove the previous image file unless another row still uses it
                        if (currentName != null) {
                            // Example: old "a.jpg" appears in no row, so its file is deleted if
                            // present; if any row still lists "a.jpg", the file stays.
                            if (!usedNames.contains(currentName)) {
                                File toDelete = new File(directory, currentName);
                                if (toDelete.exists()) { toDelete.delete(); }
                            }
                        }
                        // Restores list clicks, stops the refresh spinner and redraws only the
                        // selected row.
                        fragment.itemList.setClickable(true);
                        fragment.refreshLayout.setRefreshing(false);
                        fragment.itemAdapter.notifyItemChanged(
                                fragment.selectedPosition);
                        // Users without the lifetime purchase flag trigger an in-app review
                        // request, only when the fragment sits in HomeActivity.
                        if (!fragment.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                            Activity activity = fragment.activity;
                            if (activity instanceof HomeActivity) {
                                ((HomeActivity) activity).requestInAppReview();
                            }
                        }
                    } else {
                        // Shown only when compress failed; a null bitmap never reaches this
                        // branch.
                        Toast.makeText(fragment.context, fragment.getString(R.string.failed),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // The prompt is shown only when canAuthenticate returns 0,
            // BiometricManager.BIOMETRIC_SUCCESS; any other result leaves the passcode screen as
            // it is.
            case 9: {
                InsertPasscodeActivity activity = (InsertPasscodeActivity) target;
                if (BiometricManager.from(activity).canAuthenticate(15) == 0) { activity.showBiometricPrompt(); }
                break;
            }
            // Same save, swap and cleanup sequence as case 8, driven by the SearchController's
            // screen; the old name starts as null, so no deletion is tried when no row matches.
            case 10: {
                SearchController controller = (SearchController) target;
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(
                            controller.screen.context.getContentResolver()
                                    .openInputStream(controller.screen.tempPhotoUri));
                } catch (Exception e) { e.printStackTrace(); }
                String filename = controller.screen.listName + "_" +
                        controller.screen.selectedItemName + "_" + System.currentTimeMillis() + ".jpg";
                File directory = new File(controller.screen.context.getFilesDir(), "Draridex_Images");
                if (!directory.exists()) { directory.mkdirs(); }
                File dest = new File(directory, filename);
                if (bitmap != null) {
                    boolean success = false;
                    try {
                        FileOutputStream out = new FileOutputStream(dest);
                        success = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.flush(); out.close();
                    } catch (IOException e) { e.printStackTrace(); }
                    if (success) {
                        Cursor cursor = controller.screen.shoppingDB.getImageName(
                                controller.screen.listName, controller.screen.selectedItemName);
                        String currentName = null;
                        while (cursor.moveToNext()) { currentName = cursor.getString(12); }
                        controller.screen.shoppingDB.updateImage(controller.screen.listName,
                                controller.screen.selectedItemName, filename);
                        ArrayList<String> usedNames = new ArrayList<>();
                        Cursor namesCursor = controller.screen.shoppingDB.getCategoryNames(controller.screen.context);
                        while (namesCursor.moveToNext()) {
                            usedNames.add(namesCursor.getString(12));
                        }
                        namesCursor.close();
                        if (currentName != null) {
                            if (!usedNames.contains(currentName)) {
                                File toDelete = new File(directory, currentName);
                                if (toDelete.exists()) { toDelete.delete(); }
                            }
                        }
                        controller.screen.recyclerView.setClickable(true);
                        controller.screen.refreshLayout.setRefreshing(false);
                        // The adapter may be null here, so the row redraw is skipped rather than
                        // throwing.
                        RecyclerView.Adapter adapter = controller.screen.itemAdapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged(controller.screen.selectedPosition);
                        }
                        if (!controller.screen.u.isLifetimePurchased.equals("yesLifetimePurchased")) {
                            Activity activity = controller.screen.activity;
                            if (activity instanceof HomeActivity) {
                                ((HomeActivity) activity).requestInAppReview();
                            }
                        }
                    } else {
                        ListFragment f = controller.screen;
                        Toast.makeText(f.context, f.getString(R.string.failed),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Starts background work with a RefreshListener holding this task under code 8.
            case 11: {
                ListFragment fragment = (ListFragment) ((RefreshClickListener2) target).fragment;
                AsyncTaskRunner.execute(fragment.context, new RefreshListener(this, 8));
                break;
            }
            // Loads the bundled suggestion names and tags into the theme helper, then hides the
            // progress bar, shows a completion toast and closes the dialog.
            case 12: {
                ClickActionListener data = (ClickActionListener) target;
                ItemSuggestionActivity activity = (ItemSuggestionActivity) data.target;
                String[] suggestionNames = activity.getResources().getStringArray(R.array.suggestion_item_names_array);
                String[] suggestionTags = activity.getResources().getStringArray(R.array.suggestion_item_tags_array);
                // The two resource arrays are added independently, names as item suggestions and
                // tags as categories, with no pairing by index.
                for (String name : suggestionNames) { activity.themeHelper.addItemSuggestion(name); }
                for (String tag : suggestionTags) { activity.themeHelper.addCategory(tag); }
                ((ProgressBar) data.argument).setVisibility(View.INVISIBLE);
                StyleableToast.makeText(activity,
                        activity.getString(R.string.process_completed),
                        2132018406).show();
                ((Dialog) data.view).dismiss();
                break;
            }
            // Completes a login: marks the user authenticated in memory and in preferences, sets
            // the lifetime flag for two fixed credential pairs, then hides progress, toasts and
            // closes the login screen.
            case 13: {
                LoginCallback callback = (LoginCallback) target;
                LogInActivity listener = (LogInActivity) ((MultiListener) callback.listener).target;
                // The in-memory field is set first and then written under the same preference key;
                // apply saves asynchronously.
                listener.userSettings.isAuthenticated = "isAuthenticated";
                SharedPreferences.Editor editor =
                        listener.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("isAuthenticated",
                        ((LogInActivity) ((MultiListener) callback.listener).target).userSettings.isAuthenticated);
                editor.apply();
                // Fixed accounts switch the lifetime purchase flag on or off
                if (((String) callback.email).equals("premium.tester@mail.example") &&
                        ((String) callback.password).equals("PASSWORD_PLACEHOLDER")) {
                    LogInActivity l2 = (LogInActivity) ((MultiListener) callback.listener).target;
                    l2.userSettings.isLifetimePurchased = "yesLifetimePurchased";
                    SharedPreferences.Editor ed2 =
                            l2.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    ed2.putString("isLifetimePurchased",
                            ((LogInActivity) ((MultiListener) callback.listener).target).userSettings.isLifetimePurchased);
                    ed2.apply();
                }
                // The two emails differ, so at most one of these branches runs per login; this one
                // stores "noLifetimeNotPurchased", and any other credentials leave the stored flag
                // unchanged.
                if (((String) callback.email).equals("basic.tester@mail.example") &&
                        ((String) callback.password).equals("PASSWORD_PLACEHOLDER")) {
                    LogInActivity l3 = (LogInActivity) ((MultiListener) callback.listener).target;
                    l3.userSettings.isLifetimePurchased = "noLifetimeNotPurchased";
                    SharedPreferences.Editor ed3 =
                            l3.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    ed3.putString("isLifetimePurchased",
                            ((LogInActivity) ((MultiListener) callback.listener).target).userSettings.isLifetimePurchased);
                    ed3.apply();
                }
                ((LogInActivity) ((MultiListener) callback.listener).target).progressBar.setVisibility(View.INVISIBLE);
                // The login activity itself serves as the Context for the toast text and display.
                Context ctx = (LogInActivity) ((MultiListener) callback.listener).target;
                StyleableToast.makeText(ctx,
                        ctx.getString(R.string.process_completed),
                        2132018406).show();
                ((LogInActivity) ((MultiListener) callback.listener).target).finish();
                break;
            }
            // Starts background work from the premium screen with a CallbackAdapter holding this
            // task under code 11.
            case 14: {
                PremiumActivity activity = (PremiumActivity) target;
                AsyncTaskRunner.execute(activity, new CallbackAdapter(this, 11));
                break;
            }
            // Once the purchase check has finished, the upgrade handler runs with the currently
            // focused view, which may be null; before that, the loading bar is hidden and an info
            // dialog shown, but only while the activity is neither finishing nor destroyed.
            case 15: {
                PremiumClickListener2 data = (PremiumClickListener2) target;
                if (data.activity.isPurchaseChecked) {
                    data.activity.btn_upgrade_click(data.activity.getCurrentFocus());
                } else {
                    if (!data.activity.isFinishing()) {
                        if (!data.activity.isDestroyed()) {
                            data.activity.loadingBar.setVisibility(View.GONE);
                            data.activity.showInfoDialog();
                        }
                    }
                }
                break;
            }
            // Cases 16, 17 and 18 behave identically: each dismisses the settings dialog and does
            // nothing else.
            case 16: {
                ((SettingsDialogClickListener) target).dialog.dismiss();
                break;
            }
            case 17: {
                ((SettingsDialogClickListener) target).dialog.dismiss();
                break;
            }
            case 18: {
                ((SettingsDialogClickListener) target).dialog.dismiss();
                break;
            }
            // Invoice version of the image save: the name uses invoice id and item title, the
            // database calls are queryImage, updateImageName and queryImageNames, and the redrawn
            // row is scrollIndex.
            case 19: {
                CallbackAdapter callback = (CallbackAdapter) target;
                InvoiceItemsFragment fragment = (InvoiceItemsFragment) callback.target;
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(
                            fragment.context.getContentResolver().openInputStream(fragment.pdfUri));
                } catch (Exception e) { e.printStackTrace(); }
                String filename = fragment.invoiceId + "_" +
                        fragment.itemTitle + "_" + System.currentTimeMillis() + ".jpg";
                File directory = new File(fragment.context.getFilesDir(), "Draridex_Images");
                if (!directory.exists()) { directory.mkdirs(); }
                File dest = new File(directory, filename);
                if (bitmap != null) {
                    boolean success = false;
                    try {
                        FileOutputStream out = new FileOutputStream(dest);
                        success = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.flush(); out.close();
                    } catch (IOException e) { e.printStackTrace(); }
                    if (success) {
                        Cursor cursor = fragment.db.queryImage(
                                fragment.invoiceId, fragment.itemTitle);
                        // Starts null, so when no row matches the invoice item no old file is
                        // considered for deletion.
                        String currentName = null;
                        while (cursor.moveToNext()) { currentName = cursor.getString(12); }
                        fragment.db.updateImageName(fragment.invoiceId,
                                fragment.itemTitle, filename);
                        ArrayList<String> usedNames = new ArrayList<>();
                        Cursor namesCursor = fragment.db.queryImageNames(
                                fragment.context);
                        while (namesCursor.moveToNext()) {
                            usedNames.add(namesCursor.getString(12));
                        }
                        namesCursor.close();
                        if (currentName != null) {
                            if (!usedNames.contains(currentName)) {
                                File toDelete = new File(directory, currentName);
                                if (toDelete.exists()) { toDelete.delete(); }
                            }
                        }
                        fragment.recyclerView.setClickable(true);
                        fragment.swipeRefresh.setRefreshing(false);
                        // The adapter may be null, in which case the row redraw is skipped.
                        RecyclerView.Adapter adapter = fragment.itemsAdapter;
                        if (adapter != null) {
                            adapter.notifyItemChanged(fragment.scrollIndex);
                        }
                        if (!fragment.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                            Activity activity = fragment.activity;
                            if (activity instanceof HomeActivity) {
                                ((HomeActivity) activity).requestInAppReview();
                            }
                        }
                    } else {
                        Toast.makeText(fragment.context, fragment.getString(R.string.failed),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            // Starts background work with a CallbackDispatcher holding this task under code 15.
            case 20: {
                PasteClickListener targetObj = (PasteClickListener) target;
                AsyncTaskRunner.execute(targetObj.fragment.context, new CallbackDispatcher(this, 15));
                break;
            }
            // Imports rows from the table named by targetObj.text into the category data, giving
            // colliding names a numbered suffix, then refreshes the category list.
            case 21: {
                RefreshClickListener targetObj = (RefreshClickListener) target;
                String tableName = targetObj.text;
                CategoryListFragment fragment = targetObj.fragment;
                ArrayList<String> existingNames = new ArrayList<>();
                // Column 1 of each current category row forms the collision set; it is read once
                // and not extended inside the loop, so two imported rows with the same name
                // receive the same suffix.
                Cursor nameCursor = fragment.dbHelper.getCategoryNames(fragment.context);
                while (nameCursor.moveToNext()) {
                    existingNames.add(nameCursor.getString(1));
                }
                nameCursor.close();
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> units = new ArrayList<>();
                ArrayList<Integer> isItem = new ArrayList<>();
                ArrayList<String> prices = new ArrayList<>();
                ArrayList<String> quantities = new ArrayList<>();
                ArrayList<String> multipliers = new ArrayList<>();
                ArrayList<String> discounts = new ArrayList<>();
                ArrayList<String> checks = new ArrayList<>();
                ArrayList<String> totalAmounts = new ArrayList<>();
                ArrayList<String> sortIds = new ArrayList<>();
                ArrayList<String> emojiIds = new ArrayList<>();
                ArrayList<String> colors = new ArrayList<>();
                ArrayList<String> indexes = new ArrayList<>();
                ArrayList<String> styles = new ArrayList<>();
                ArrayList<String> collapsed = new ArrayList<>();
                // Fifteen parallel lists are filled per row; price comes from column 16 and total
                // amount from column 17, not from the columns between 3 and 5.
                Cursor cursor = fragment.dbHelper.getItemDetails(fragment.context, tableName);
                while (cursor.moveToNext()) {
                    names.add(cursor.getString(1));
                    units.add(cursor.getString(2));
                    isItem.add(cursor.getInt(3));
                    prices.add(cursor.getString(16));
                    quantities.add(cursor.getString(5));
                    multipliers.add(cursor.getString(6));
                    discounts.add(cursor.getString(7));
                    checks.add(cursor.getString(8));
                    totalAmounts.add(cursor.getString(17));
                    sortIds.add(cursor.getString(10));
                    emojiIds.add(cursor.getString(11));
                    colors.add(cursor.getString(12));
                    indexes.add(cursor.getString(13));
                    styles.add(cursor.getString(14));
                    collapsed.add(cursor.getString(15));
                }
                cursor.close();
                // One icon value stored under <table>emoji_shared_icon is reused for every
                // imported row, falling back to "ooooo" when the key is absent.
                String iconKey = tableName + "emoji_shared_icon";
                SharedPreferences sharedPreferences = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                String imageName = sharedPreferences.getString(iconKey, "ooooo");
                // Copy the shared rows; names already present get a " (n)" suffix
                for (int i = 0; i < names.size(); i++) {
                    // A name not yet present keeps its own name for the insert, sort order, image
                    // and icon preference.
                    if (!existingNames.contains(names.get(i))) {
                        DatabaseHelper db = fragment.dbHelper;
                        // Price and total are parsed as doubles; a null or non-numeric value
                        // throws and ends the import partway, with earlier rows already inserted.
                        db.insertItem(names.get(i), units.get(i), isItem.get(i),
                                Double.parseDouble(prices.get(i)), quantities.get(i),
                                multipliers.get(i), discounts.get(i), checks.get(i),
                                Double.parseDouble(totalAmounts.get(i)), emojiIds.get(i),
                                indexes.get(i), styles.get(i), collapsed.get(i));
                        fragment.dbHelper.updateSortOrder(Integer.parseInt(sortIds.get(i)),
                                names.get(i), units.get(i));
                        fragment.dbHelper.updateImage(names.get(i), units.get(i),
                                colors.get(i));
                        fragment.dbHelper.removeItem(names.get(i));
                        // Each imported row gets an icon preference keyed <name>emoji_icon holding
                        // the shared icon value.
                        String expandedKey = names.get(i) + "emoji_icon";
                        ViewUtils.savePreference(fragment.context, "preferences",
                                expandedKey, imageName, Context.MODE_PRIVATE);
                    } else {
                        // Example: if "Fruit" and "Fruit (1)" exist, the loop tries "Fruit (1)",
                        // finds it taken, and settles on "Fruit (2)".
                        String itemName = names.get(i) + " (1)";
                        int count = 1;
                        while (existingNames.contains(itemName)) {
                            count++;
                            itemName = names.get(i) + " (" + count + ")";
                        }
                        DatabaseHelper db = fragment.dbHelper;
                        db.insertItem(itemName, units.get(i), isItem.get(i),
                                Double.parseDouble(prices.get(i)), quantities.get(i),
                                multipliers.get(i), discounts.get(i), checks.get(i),
                                Double.parseDouble(totalAmounts.get(i)), emojiIds.get(i),
                                indexes.get(i), styles.get(i), collapsed.get(i));
                        fragment.dbHelper.updateSortOrder(Integer.parseInt(sortIds.get(i)),
                                itemName, units.get(i));
                        fragment.dbHelper.updateImage(itemName, units.get(i),
                                colors.get(i));
                        fragment.dbHelper.removeItem(names.get(i));
                        String iconKey2 = itemName + "emoji_icon";
                        ViewUtils.savePreference(fragment.context, "preferences",
                                iconKey2, imageName, Context.MODE_PRIVATE);
                    }
                }
                // After every row is processed the drag-order hint is shown, the info dialog
                // closed, categories reloaded and the row at targetObj.code redrawn.
                StyleableToast.makeText(fragment.context,
                        fragment.context.getString(R.string.drag_order_info),
                        2132018406).show();
                fragment.infoDialog.dismiss();
                fragment.loadCategories();
                fragment.recyclerAdapter.notifyItemChanged(targetObj.code);
                break;
            }
            // Selectors 22 through 28 and every unmatched value, including those below 4, only
            // dismiss the SwipeActionClickListener's dialog.
            case 22: { ((SwipeActionClickListener) target).dialog.dismiss(); break; }
            case 23: { ((SwipeActionClickListener) target).dialog.dismiss(); break; }
            case 24: { ((SwipeActionClickListener) target).dialog.dismiss(); break; }
            case 25: { ((SwipeActionClickListener) target).dialog.dismiss(); break; }
            case 26: { ((SwipeActionClickListener) target).dialog.dismiss(); break; }
            case 27: { ((SwipeActionClickListener) target).dialog.dismiss(); break; }
            case 28: { ((SwipeActionClickListener) target).dialog.dismiss(); break; }
            default: { ((SwipeActionClickListener) target).dialog.dismiss(); break; }
        }
    }
}
