package app.dispatch;

import A0.P;
import A0.h_2;
import A0.p_2;
import A0.x_2;
import T0.G_2;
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
import app.refresh.RefreshListener;
import app.tasks.AsyncTaskRunner;
import app.data.DialogContext;
import app.data.FailureListener;
import app.data.DelayedRunnable;
import app.data.DatabaseHelper;
import LocaleUtils.LocaleHelper;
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
import android.view.ViewGroup;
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

public final class DispatchTask implements Runnable {
    public final int selector;
    public final Object target;

    public DispatchTask(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                h_2 targetObj = (h_2) target;
                ViewGroup parent = targetObj.b;
                View view = targetObj.c;
                parent.endViewTransition(view);
                targetObj.d.d();
                break;
            }
            case 1: {
                p_2 targetObj = (p_2) target;
                targetObj.n0.onDismiss(targetObj.v0);
                break;
            }
            case 2: {
                x_2 targetObj = (x_2) target;
                if (targetObj.W != null) {
                    targetObj.k().getClass();
                    break;
                }
                break;
            }
            case 3: {
                P targetObj = (P) target;
                targetObj.x(true);
                break;
            }
            case 4: {
                PopupHolder targetObj = (PopupHolder) target;
                DialogContext context = new DialogContext(targetObj.settings);
                Context ctx = (Context) context.context;

                if (ctx == null) {
                    Log.e("DialogError", "Context is null. Cannot proceed.");
                    break;
                }

                Dialog dialog = new Dialog(ctx);
                context.dialog = dialog;
                dialog.setContentView(R.layout.category_popup_layout);

                if (((Dialog) context.dialog).getWindow() != null) {
                    ((Dialog) context.dialog).getWindow().setBackgroundDrawable(I.d_2.getDrawable(ctx, R.drawable.rounded_rectangle2));
                    ((Dialog) context.dialog).getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                } else {
                    Log.e("DialogError", "Dialog window is null.");
                    Intent i = new Intent(ctx, HomeActivity.class);
                    i.setFlags(268468224);
                    ctx.startActivity(i);
                }

                ((Dialog) context.dialog).setCancelable(false);

                TextView textViewName = ((Dialog) context.dialog).findViewById(R.id.textViewName);
                TextView textViewSymbol = ((Dialog) context.dialog).findViewById(R.id.textViewSymbol);

                switch (((UserSettings) context.settings).textSizeMode) {
                    case "textLarge":
                        textViewSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                LocaleHelper.resolveTextSize(ctx, R.dimen.extra_extra_large_font_size, textViewName, 0, R.dimen.extra_extra_large_font_size));
                        break;
                    case "textSmall":
                        textViewSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                LocaleHelper.resolveTextSize(ctx, R.dimen.extra_small_font_size, textViewName, 0, R.dimen.extra_small_font_size));
                        break;
                    case "textMedium":
                        textViewSymbol.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                LocaleHelper.resolveTextSize(ctx, R.dimen.small_font_size, textViewName, 0, R.dimen.small_font_size));
                        break;
                }

                textViewName.setText(R.string.default_category_names);
                textViewSymbol.setText(R.string.default_category_symbols);

                context.names = new ArrayList<>();
                Cursor nameCursor = ((DatabaseHelper) context.database).getCategoryNames(ctx);
                while (nameCursor.moveToNext()) {
                    ((ArrayList) context.names).add(nameCursor.getString(1));
                }
                nameCursor.close();

                ((Dialog) context.dialog).show();
                new Handler().postDelayed(new DelayedRunnable(context, 0), 1000);
                new Handler().postDelayed(new DelayedRunnable(context, 1), 1000);
                break;
            }
            case 5: {
                DialogContext context = new DialogContext(((PopupHolder) target).settings);
                if (context.context == null) {
                    Log.e("DeleteData", "Context is null, cannot proceed.");
                    break;
                }

                ((H4.d_2) context.firestoreItems).e(null)
                        .addOnSuccessListener(new MultiCallback(23))
                        .addOnFailureListener(new FailureListener(context, 0));

                ((H4.d_2) context.firestoreCategories).e(null)
                        .addOnSuccessListener(new MultiCallback(24))
                        .addOnFailureListener(new FailureListener(context, 1));

                ((H4.d_2) context.firestoreSettings).e(null)
                        .addOnSuccessListener(new FailureListener(context, 2))
                        .addOnFailureListener(new FailureListener(context, 3));
                break;
            }
            case 6: {
                RefreshClickListener2 targetObj = (RefreshClickListener2) target;
                ShoppingListFragment fragment = (ShoppingListFragment) targetObj.fragment;
                AsyncTaskRunner.execute(fragment.context,
                        new MultiListener(this, 5));
                break;
            }
            case 7: {
                ShoppingListFragment2 fragment = (ShoppingListFragment2) target;
                Cursor cursor = fragment.itemDatabase.getGroups(fragment.context);
                ArrayList<String> groups = new ArrayList<>();
                ArrayList<String> items = new ArrayList<>();
                while (cursor.moveToNext()) {
                    LocaleHelper.collectPairs(cursor, 1, groups, 2, items);
                }
                // Collect the group/item pairs whose row is flagged in column 10
                for (int i = 0; i < groups.size(); i++) {
                    cursor = fragment.itemDatabase.queryItems(groups.get(i), items.get(i));
                    while (cursor.moveToNext()) {
                        if (cursor.getInt(10) == 1) {
                            fragment.itemKeys.add(items.get(i));
                            fragment.groupKeys.add(groups.get(i));
                        }
                    }
                }
                if (!fragment.itemKeys.isEmpty()) {
                    fragment.itemTotals.clear();
                    ArrayList<String> prices = new ArrayList<>();
                    ArrayList<String> quantities = new ArrayList<>();
                    ArrayList<String> discounts = new ArrayList<>();
                    for (int i = 0; i < fragment.itemKeys.size(); i++) {
                        cursor = fragment.itemDatabase.queryEntries((String) fragment.groupKeys.get(i), (String) fragment.itemKeys.get(i));
                        if (fragment.settings.deductMode.equals("noDeduct")) {
                            while (cursor.moveToNext()) {
                                LocaleHelper.collectColumns(cursor, 16, prices, 17, quantities);
                                String discount;
                                try {
                                    discount = cursor.getString(13);
                                    if (discount == null) discount = "0";
                                } catch (Exception e) { discount = "0"; }
                                discounts.add(discount);
                            }
                        } else {
                            while (cursor.moveToNext()) {
                                if (cursor.getInt(3) != 1) {
                                    LocaleHelper.collectColumns(cursor, 16, prices, 17, quantities);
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
                    if (fragment.settings.multiplyMode.equals("noMultiplyNotDisabled")) {
                        for (int i = 0; i < prices.size(); i++) {
                            double price = Double.parseDouble(prices.get(i));
                            double qty = Double.parseDouble(quantities.get(i));
                            int discount = Integer.parseInt(discounts.get(i));
                            if (discount == 0) {
                                fragment.itemTotals.add(price * qty);
                            } else {
                                double base = 100d;
                                double disc = discount;
                                fragment.itemTotals.add((price - ((disc / base) * price)) * qty);
                            }
                        }
                    } else {
                        for (int i = 0; i < prices.size(); i++) {
                            double price = Double.parseDouble(prices.get(i));
                            int discount = Integer.parseInt(discounts.get(i));
                            if (discount == 0) {
                                fragment.itemTotals.add(price);
                            } else {
                                double base = 100d;
                                double disc = discount;
                                fragment.itemTotals.add(price - ((disc / base) * price));
                            }
                        }
                    }
                    double total = 0;
                    for (Object amt : fragment.itemTotals) { total += (Double) amt; }
                    ArrayList<String> checks = new ArrayList<>();
                    for (int i = 0; i < fragment.itemKeys.size(); i++) {
                        cursor = fragment.itemDatabase.queryCategories((String) fragment.groupKeys.get(i), (String) fragment.itemKeys.get(i));
                        while (cursor.moveToNext()) { checks.add(cursor.getString(3)); }
                    }
                    cursor.close();
                    int checkedCount = 0;
                    for (String check : checks) {
                        if (check.equals(String.valueOf(1))) { checkedCount += 1; }
                    }
                    fragment.mainHandler.post(new ProgressUpdater(this, checkedCount, total));
                } else {
                    if (fragment.activity != null && fragment.w()) {
                        fragment.activity.runOnUiThread(
                                new ViewStateUpdater(this, 0));
                    }
                }
                break;
            }
            case 8: {
                CallbackDispatcher callback = (CallbackDispatcher) target;
                ShoppingListFragment2 fragment = (ShoppingListFragment2) callback.payload;
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(
                            fragment.context.getContentResolver().openInputStream(fragment.pdfUri));
                } catch (Exception e) { e.printStackTrace(); }
                String filename = fragment.itemName + "_" +
                        fragment.groupName + "_" + System.currentTimeMillis() + ".jpg";
                File directory = new File(fragment.context.getFilesDir(), "Draridex_Images");
                if (!directory.exists()) { directory.mkdirs(); }
                if (bitmap != null) {
                    File dest = new File(directory, filename);
                    boolean success = false;
                    try {
                        FileOutputStream out = new FileOutputStream(dest);
                        success = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                        out.flush(); out.close();
                    } catch (IOException e) { e.printStackTrace(); }
                    if (success) {
                        Cursor cursor = fragment.itemDatabase.getImageName(
                                fragment.itemName, fragment.groupName);
                        String currentName = "";
                        while (cursor.moveToNext()) { currentName = cursor.getString(12); }
                        fragment.itemDatabase.updateImage(fragment.itemName,
                                fragment.groupName, filename);
                        ArrayList<String> usedNames = new ArrayList<>();
                        Cursor namesCursor = fragment.itemDatabase.getCategoryNames(
                                fragment.context);
                        while (namesCursor.moveToNext()) {
                            usedNames.add(namesCursor.getString(12));
                        }
                        namesCursor.close();
                        // Remove the previous image file unless another row still uses it
                        if (currentName != null) {
                            if (!usedNames.contains(currentName)) {
                                File toDelete = new File(directory, currentName);
                                if (toDelete.exists()) { toDelete.delete(); }
                            }
                        }
                        fragment.itemList.setClickable(true);
                        fragment.refreshLayout.setRefreshing(false);
                        fragment.itemAdapter.e(
                                fragment.selectedPosition);
                        if (!fragment.settings.lifetimePurchased.equals("yesLifetimePurchased")) {
                            i.j activity = fragment.activity;
                            if (activity instanceof HomeActivity) {
                                ((HomeActivity) activity).ratingPrompt.show();
                            }
                        }
                    } else {
                        Toast.makeText(fragment.context, fragment.s(R.string.failed),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 9: {
                InsertPasscodeActivity activity = (InsertPasscodeActivity) target;
                if (a2.d_2.w(activity).q(15) == 0) { activity.showBiometricPrompt(); }
                break;
            }
            case 10: {
                SearchController controller = (SearchController) target;
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeStream(
                            controller.screen.context.getContentResolver()
                                    .openInputStream(controller.screen.imageUri));
                } catch (Exception e) { e.printStackTrace(); }
                String filename = controller.screen.itemName + "_" +
                        controller.screen.groupName + "_" + System.currentTimeMillis() + ".jpg";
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
                        Cursor cursor = controller.screen.itemDatabase.getImageName(
                                controller.screen.itemName, controller.screen.groupName);
                        String currentName = null;
                        while (cursor.moveToNext()) { currentName = cursor.getString(12); }
                        controller.screen.itemDatabase.updateImage(controller.screen.itemName,
                                controller.screen.groupName, filename);
                        ArrayList<String> usedNames = new ArrayList<>();
                        Cursor namesCursor = controller.screen.itemDatabase.getCategoryNames(controller.screen.context);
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
                        controller.screen.itemList.setClickable(true);
                        controller.screen.refreshLayout.setRefreshing(false);
                        G_2 adapter = controller.screen.itemAdapter;
                        if (adapter != null) {
                            adapter.e(controller.screen.selectedPosition);
                        }
                        if (!controller.screen.settings.lifetimePurchased.equals("yesLifetimePurchased")) {
                            i.j activity = controller.screen.activity;
                            if (activity instanceof HomeActivity) {
                                ((HomeActivity) activity).ratingPrompt.show();
                            }
                        }
                    } else {
                        ListFragment f = controller.screen;
                        Toast.makeText(f.context, f.s(R.string.failed),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 11: {
                ListFragment fragment = (ListFragment) ((RefreshClickListener2) target).fragment;
                AsyncTaskRunner.execute(fragment.context, new RefreshListener(this, 8));
                break;
            }
            case 12: {
                ClickActionListener data = (ClickActionListener) target;
                ItemSuggestionActivity activity = (ItemSuggestionActivity) data.target;
                String[] suggestionNames = activity.getResources().getStringArray(R.array.suggestion_item_names_array);
                String[] suggestionTags = activity.getResources().getStringArray(R.array.suggestion_item_tags_array);
                for (String name : suggestionNames) { activity.suggestionDatabase.addName(name); }
                for (String tag : suggestionTags) { activity.suggestionDatabase.addTag(tag); }
                ((ProgressBar) data.argument).setVisibility(View.INVISIBLE);
                H6.b_2.a(activity,
                        activity.getString(R.string.process_completed),
                        2132018406).b();
                ((Dialog) data.view).dismiss();
                break;
            }
            case 13: {
                LoginCallback callback = (LoginCallback) target;
                LogInActivity listener = (LogInActivity) ((MultiListener) callback.listener).target;
                listener.userSettings.authStatus = "isAuthenticated";
                SharedPreferences.Editor editor =
                        listener.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("isAuthenticated",
                        ((LogInActivity) ((MultiListener) callback.listener).target).userSettings.authStatus);
                editor.apply();
                // Fixed accounts switch the lifetime purchase flag on or off
                if (((String) callback.email).equals("premium.tester@mail.example") &&
                        ((String) callback.password).equals("PASSWORD_PLACEHOLDER")) {
                    LogInActivity l2 = (LogInActivity) ((MultiListener) callback.listener).target;
                    l2.userSettings.lifetimePurchased = "yesLifetimePurchased";
                    SharedPreferences.Editor ed2 =
                            l2.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    ed2.putString("isLifetimePurchased",
                            ((LogInActivity) ((MultiListener) callback.listener).target).userSettings.lifetimePurchased);
                    ed2.apply();
                }
                if (((String) callback.email).equals("basic.tester@mail.example") &&
                        ((String) callback.password).equals("PASSWORD_PLACEHOLDER")) {
                    LogInActivity l3 = (LogInActivity) ((MultiListener) callback.listener).target;
                    l3.userSettings.lifetimePurchased = "noLifetimeNotPurchased";
                    SharedPreferences.Editor ed3 =
                            l3.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                    ed3.putString("isLifetimePurchased",
                            ((LogInActivity) ((MultiListener) callback.listener).target).userSettings.lifetimePurchased);
                    ed3.apply();
                }
                ((LogInActivity) ((MultiListener) callback.listener).target).spinner.setVisibility(View.INVISIBLE);
                Context ctx = (LogInActivity) ((MultiListener) callback.listener).target;
                H6.b_2.a(ctx,
                        ctx.getString(R.string.process_completed),
                        2132018406).b();
                ((LogInActivity) ((MultiListener) callback.listener).target).finish();
                break;
            }
            case 14: {
                PremiumActivity activity = (PremiumActivity) target;
                AsyncTaskRunner.execute(activity, new CallbackAdapter(this, 11));
                break;
            }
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
                        Cursor cursor = fragment.database.queryImage(
                                fragment.invoiceId, fragment.itemTitle);
                        String currentName = null;
                        while (cursor.moveToNext()) { currentName = cursor.getString(12); }
                        fragment.database.updateImageName(fragment.invoiceId,
                                fragment.itemTitle, filename);
                        ArrayList<String> usedNames = new ArrayList<>();
                        Cursor namesCursor = fragment.database.queryImageNames(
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
                        G_2 adapter = fragment.itemsAdapter;
                        if (adapter != null) {
                            adapter.e(fragment.scrollIndex);
                        }
                        if (!fragment.settings.lifetimePurchased.equals("yesLifetimePurchased")) {
                            i.j activity = fragment.activity;
                            if (activity instanceof HomeActivity) {
                                ((HomeActivity) activity).ratingPrompt.show();
                            }
                        }
                    } else {
                        Toast.makeText(fragment.context, fragment.s(R.string.failed),
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 20: {
                PasteClickListener targetObj = (PasteClickListener) target;
                AsyncTaskRunner.execute(targetObj.fragment.context, new CallbackDispatcher(this, 15));
                break;
            }
            case 21: {
                RefreshClickListener targetObj = (RefreshClickListener) target;
                String tableName = targetObj.text;
                CategoryListFragment fragment = targetObj.fragment;
                ArrayList<String> existingNames = new ArrayList<>();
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
                Cursor cursor = fragment.dbHelper.getItemDetails(fragment.context, tableName);
                while (cursor.moveToNext()) {
                    LocaleHelper.collectColumns(cursor, 1, names, 2, units);
                    isItem.add(cursor.getInt(3));
                    prices.add(cursor.getString(16));
                    LocaleHelper.collectColumns(cursor, 5, quantities, 6, multipliers);
                    LocaleHelper.collectColumns(cursor, 7, discounts, 8, checks);
                    LocaleHelper.collectColumns(cursor, 17, totalAmounts, 10, sortIds);
                    LocaleHelper.collectColumns(cursor, 11, emojiIds, 12, colors);
                    LocaleHelper.collectColumns(cursor, 13, indexes, 14, styles);
                    collapsed.add(cursor.getString(15));
                }
                cursor.close();
                String iconKey = tableName + "emoji_shared_icon";
                SharedPreferences sharedPreferences = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                String imageName = sharedPreferences.getString(iconKey, "ooooo");
                // Copy the shared rows; names already present get a " (n)" suffix
                for (int i = 0; i < names.size(); i++) {
                    if (!existingNames.contains(names.get(i))) {
                        DatabaseHelper db = fragment.dbHelper;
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
                        String expandedKey = names.get(i) + "emoji_icon";
                        ViewUtils.savePreference(fragment.context, "preferences",
                                expandedKey, imageName, Context.MODE_PRIVATE);
                    } else {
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
                H6.b_2.a(fragment.context,
                        fragment.context.getString(R.string.drag_order_info),
                        2132018406).b();
                fragment.infoDialog.dismiss();
                fragment.loadCategories();
                fragment.recyclerAdapter.a.f(targetObj.code);
                break;
            }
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
