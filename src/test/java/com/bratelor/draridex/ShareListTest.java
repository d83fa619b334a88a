/*
 * Plays two accounts through a premium shared list. The first account signs in, opens a list's row
 * menu, makes a share code for "Hardware" and copies it. The second account tries a wrong code,
 * adds the copied one, and opens the imported list. It then adds an item, ticks one, picks a sort,
 * and saves a new order. Each step checks the database through DatabaseHelper as well as the
 * screens. The static helpers (premium, shown, holder, hasText) are shared with other tests in the
 * package.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.draridex.lists.ShopItemViewHolder;
import app.draridex.lists.ShopItemViewHolder2;
import app.draridex.lists.ShopItemViewHolder3;
import app.listeners.CategoryListFragment;
import app.listeners.InvoiceItemsFragment;
import app.listeners.ShoppingListFragment;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.auth.FirebaseAuth;

import database.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shared lists (premium): user A shares a list by code, user B imports it, opens it, adds and checks an item, and reorders. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareListTest {

    /**
     * Same "preferences" file the app writes its settings to; the sort choice is read back from it
     * after the sort dialog is used.
     */
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);

    @After
    public void forgetPurchases() {
        // Drops the purchase that premium() recorded, so a later test in the same run does not
        // start out premium.
        BillingClient.clearPurchasesForTests();
    }

    @Test
    public void listSharedByCodeIsImportedOpenedEditedAndReordered() throws Exception {
        DatabaseHelper db = StarredTabTest.resetDatabase();
        // Made premium before any app screen starts, because shared lists are a premium feature
        // and the start query in premium() is what records it.
        premium();
        // Creating the account also signs it in, so this account owns the list that is shared
        // next.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("owner.share@mail.example", "secret123");
        // Two rows added to "Hardware" in this order: Nails, then Glue. Every later name list and
        // the final order check build on that order.
        db.addItem("Hardware", "Nails", 0, 2.5, "12", "2026", "10", "10:00", 2, "box", "0", "Shop", " ");
        db.addItem("Hardware", "Glue", 0, 1.2, "12", "2026", "10", "10:01", 1, "pc", "0", "Shop", " ");

        // A: the list's row menu, Share, "share as code", then copy the code
        HomeActivity home = AddListItemTest.start();
        ShoppingListFragment lists = (ShoppingListFragment) shown(home);
        // holder() finds the row whose text is exactly "Hardware" among the rows the RecyclerView
        // has laid out.
        ShopItemViewHolder2 row = (ShopItemViewHolder2) holder(lists.categoryList, "Hardware");
        row.checkIcon.performClick();
        lists.renameDialog.findViewById(2131362814).performClick();
        lists.shareDialog.findViewById(R.id.shareMessageLayout).performClick();
        lists.optionsDialog.findViewById(2131362319).performClick();
        // Gives the share's asynchronous work time to finish before the code field is read.
        PremiumTest.settle(1500);
        String code = ((TextView) lists.optionsDialog.findViewById(2131362063)).getText().toString();
        // The test expects any valid share code to begin with a dash.
        assertTrue(code.startsWith("-"));
        lists.optionsDialog.findViewById(2131362085).performClick();
        // After signing out, the next account creation acts as a second, separate user.
        FirebaseAuth.getInstance().signOut();

        // B: the drawer's shared lists, add by code: a mistyped code first, then the pasted one
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("friend.share@mail.example", "secret123");
        // The drawer item with id nav_invoices is the one that leads to the shared lists, shown as
        // a CategoryListFragment.
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_invoices, 0);
        AccountTest.idle();
        CategoryListFragment shared = (CategoryListFragment) shown(home);
        shared.addFab.performClick();
        ((AutoCompleteTextView) shared.renameDialog.findViewById(R.id.listNameEditText)).setText("-wrongcode");
        shared.renameDialog.findViewById(R.id.cancelBtn).performClick();
        PremiumTest.settle(1500);
        // A code that matches no shared list ends with the invalid_input toast, and nothing is
        // imported.
        assertEquals(home.getString(R.string.invalid_input), ShadowToast.getTextOfLatestToast());
        shared.addFab.performClick();
        // No text is typed this time. The shared rows exist only after this yesBtn and cancelBtn
        // sequence, which the count check below confirms.
        shared.renameDialog.findViewById(R.id.yesBtn).performClick();
        shared.renameDialog.findViewById(R.id.cancelBtn).performClick();
        PremiumTest.settle(1500);
        Cursor rows = db.getSharedItems(home, "Hardware");
        // Both rows from the first account, Nails and Glue, were imported under "Hardware".
        assertEquals(2, rows.getCount());
        rows.close();
        ShopItemViewHolder3 sharedRow = (ShopItemViewHolder3) holder(shared.recyclerView, "Hardware");
        ScreensTest.rowsShowTheirLabels(ScreensTest.screenshot(home.getWindow().getDecorView(), "shared_lists"));
        // The row must be laid out with a real height, not just present in the adapter.
        assertTrue(ScreensTest.onScreen(sharedRow.itemView).height() > 0);
        assertEquals(View.GONE, shared.emptyLayout.getVisibility());
        sharedRow.itemView.performClick();
        PremiumTest.settle(1500);
        InvoiceItemsFragment items = (InvoiceItemsFragment) shown(home);
        // The list screen keeps the names in stored order, Nails then Glue.
        assertEquals("[Nails, Glue]", items.itemNames.toString());

        // B adds an item to the shared list and checks one
        items.addFab.performClick();
        // The add form opened by addFab is the newest dialog, so it is fetched through
        // ShadowDialog rather than through a field.
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.categoryEditText)).setText("Tape");
        ((TextView) form.findViewById(R.id.priceEditText)).setText("3");
        form.findViewById(R.id.fab).performClick();
        PremiumTest.settle(1500);
        rows = db.getSharedItems(home, "Hardware");
        // Three rows now: the two imported ones plus Tape.
        assertEquals(3, rows.getCount());
        rows.close();
        ShopItemViewHolder glue = (ShopItemViewHolder) holder(items.recyclerView, "Glue");
        glue.checkBox.performClick();
        PremiumTest.settle(500);
        rows = db.querySharedItem("Hardware", "Glue");
        rows.moveToFirst();
        // Column index 3 is the item's checked flag. Ticking Glue sets it to 1.
        assertEquals(1, rows.getInt(3));
        rows.close();

        // the shared list's menu: a sort, then reorder (Glue moved above Nails) and save
        shadowOf(home).clickMenuItem(R.id.action_sort_items);
        items.noticeDialog.findViewById(R.id.name_descend).performClick();
        // The name_descend option is stored as "nameDescending" under customSort. Reopening the
        // dialog shows its checkbox ticked.
        assertEquals("nameDescending", prefs.getString("customSort", null));
        shadowOf(home).clickMenuItem(R.id.action_sort_items);
        assertTrue(((CheckBox) items.noticeDialog.findViewById(R.id.check_name_descend)).isChecked());
        items.noticeDialog.findViewById(R.id.reorder_items).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ReorderSharedActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the activity is built from that intent
        // by hand.
        ReorderSharedActivity reorder = Robolectric.buildActivity(ReorderSharedActivity.class, next).setup().get();
        // The reorder screen lists rows in stored order, not by the chosen sort. Name descending
        // would have given [Tape, Nails, Glue].
        assertEquals("[Nails, Glue, Tape]", reorder.names.toString());
        RecyclerView.ViewHolder first = holder(reorder.recyclerView, "Nails");
        // Moving Nails onto Glue's position swaps them, so the list becomes Glue, Nails, Tape.
        reorder.swipeCallback.onMove(reorder.recyclerView, first, holder(reorder.recyclerView, "Glue"));
        // The okDeleteIcon menu item saves the new order and closes the screen.
        reorder.toolbar.getMenu().performIdentifierAction(R.id.okDeleteIcon, 0);
        assertTrue(reorder.isFinishing());
        rows = db.getSharedItems(home, "Hardware");
        StringBuilder order = new StringBuilder();
        while (rows.moveToNext()) {
            // Builds one token per row from its name (column 2) and checked flag (column 3). For
            // example, Glue checked gives "Glue1".
            order.append(rows.getString(2)).append(rows.getInt(3)).append(' ');
        }
        rows.close();
        // The rows come back in the saved order, and Glue's tick from earlier has been kept.
        assertEquals("Glue1 Nails0 Tape0 ", order.toString());
    }

    /** Online and premium: the test's own purchase, found by the app's start query. */
    static void premium() throws Exception {
        AccountTest.online();
        // Records a lifetime in-app purchase for FirstActivity's start query to find.
        BillingClient.recordPurchaseForTests("lifetime", BillingClient.ProductType.INAPP, true);
        Robolectric.buildActivity(FirstActivity.class).setup();
        // Three seconds, longer than the other waits, so the billing query can finish and store
        // its result.
        PremiumTest.settle(3000);
        // The start query marks the lifetime purchase by writing "yesLifetimePurchased" under
        // isLifetimePurchased.
        assertEquals("yesLifetimePurchased", RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getString("isLifetimePurchased", null));
    }

    static Fragment shown(HomeActivity home) {
        // Whatever fragment currently fills the home screen's container.
        return home.getSupportFragmentManager().findFragmentById(R.id.framelayout_container);
    }

    /** The row of a list screen's RecyclerView whose name is the given text, the whole window laid out. */
    static RecyclerView.ViewHolder holder(RecyclerView list, String name) {
        // Lays out the whole window first; before that, the RecyclerView has no child rows to
        // search.
        ListScreen.layOut(list);
        // Only rows currently attached as children are searched, so a row scrolled off screen is
        // not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (hasText(child, name)) {
                return list.getChildViewHolder(child);
            }
        }
        // Fails the test when no laid-out row carries that exact text.
        throw new AssertionError("no row " + name);
    }

    /**
     * Searches depth first, and matches only a TextView whose whole text equals the given string.
     * EditText and CheckBox also count, since they are TextViews.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
