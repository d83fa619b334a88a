/*
 * Handles every click by running one of many UI actions, chosen by the integer kind given at
 * construction, after casting target and payload to the types that action expects. The actions
 * fall into a few groups. Some gates send users without the lifetime purchase to PremiumActivity.
 * Others show a language picker before PDF export, open bottom option sheets for a tapped row, or
 * apply a confirm dialog's text to selected items. A copy or move step is capped at four names for
 * non-purchasers, and the rest copy text to the clipboard or save the deduct preference. Several
 * actions write selection state into the owning fragment before opening a dialog.
 */
package app.listeners;

import app.draridex.lists.ViewUtils;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.CompareSharedPriceActivity;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.UserActivity;

import app.callbacks.CallbackAdapter;
import database.DatabaseHelper;
import app.dialogs.ConfirmDialogListener;

import app.dialogs.DialogFactory;
import app.dialogs.ItemDialogHelper;
import app.dialogs.ListConfirmDialogListener;
import app.dialogs.NavigationClickListener;
import app.dialogs.SelectionContext;
import androidx.fragment.app.Fragment;
import app.dispatch.DispatchTask;
import app.dispatch2.MultiListener;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.draridex.lists.ActionTarget;
import app.draridex.lists.CardAdapter;
import app.draridex.lists.CompactItemViewHolder;
import app.draridex.lists.NoteItemMarker;
import app.draridex.lists.ReorderSharedViewHolder;
import app.draridex.lists.ReorderViewHolder;
import app.draridex.lists.ReorderViewHolder2;
import app.draridex.lists.ShopItemMarker;
import app.draridex.lists.ShopItemViewHolder;
import app.draridex.lists.ShopItemViewHolder2;
import app.draridex.lists.ShopItemViewHolder3;
import app.draridex.lists.ShopItemViewHolder4;
import refresh.RefreshListener;
import io.github.muddz.styleabletoast.StyleableToast;
import app.tasks.AsyncTaskRunner;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * All three fields are final, so one instance always performs the same action on the same objects.
 * To change what a view does on tap, attach a new instance with a different kind rather than
 * reusing this one.
 */
public final class ActionClickListener4 implements View.OnClickListener {

    /**
     * Selects the branch of onClick. The values 0 to 28 have their own cases, and any other value
     * falls into the default branch, which appends selected items and opens the icon picker tagged
     * "moved".
     */
    public final int kind;
    /**
     * The object the action works on: a view holder, fragment, activity, dialog listener or
     * SelectionContext, depending on kind. It is cast only when the click arrives, so a type that
     * does not match the kind throws ClassCastException on tap, not when the listener is built.
     */
    public final Object target;
    /**
     * The second argument, also cast per kind. It is often the dialog to dismiss, and otherwise
     * the owning fragment, the String to copy, a ProgressBar to show, a marker object or the
     * ArrayList of selected items.
     */
    public final Object payload;
    /**
     * Stores the three references exactly as passed; nothing is checked or cast until onClick
     * runs.
     */
    public ActionClickListener4(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Kind 16 opens a bottom option sheet for the category row held by the ShopItemViewHolder3
     * target, with payload as the owning CategoryListFragment. The sheet is stored in the
     * fragment's infoDialog field, so the fragment keeps a handle to the open sheet. Each row of
     * the sheet gets its own listener carrying the tapped name or position. The View argument is
     * not read.
     */
    private void showFontSizeDialog(View view) {
        // The position is read from the holder at click time, not captured at bind time, so a row
        // that has moved since binding still resolves to its current item. The index is used
        // directly for the lookup, so the holder must still be bound to an adapter position when
        // tapped.
        int pos = ((ShopItemViewHolder3) target).getAdapterPosition();
        // The adapter's items are expected to be Strings; any other element type fails at this
        // cast.
        String itemName = (String) ((CategoryListFragment)payload).recyclerAdapter.items.get(pos);
        ((CategoryListFragment)payload).searchQuery = itemName;
        // searchQuery is written before this guard, so the fragment records the tapped name even
        // when no sheet is shown. The guard skips building the dialog when the fragment is
        // detached or has no context, because a Dialog needs a live context to be created.
        if (((CategoryListFragment)payload).isAdded() && ((CategoryListFragment)payload).context != null) {
            ((CategoryListFragment)payload).infoDialog = new Dialog(((CategoryListFragment)payload).context);
            ((CategoryListFragment)payload).infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ((CategoryListFragment)payload).infoDialog.setContentView(2131558496);
            // The sheet layout must contain every id looked up here. findViewById returns null for
            // a missing id, and the setText, setTextSize or setOnClickListener call that follows
            // would then throw NullPointerException.
            TextView itemNameView = ((CategoryListFragment)payload).infoDialog.findViewById(2131362001);
            LinearLayout addToCart = ((CategoryListFragment)payload).infoDialog.findViewById(2131362763);
            TextView addToCartText = ((CategoryListFragment)payload).infoDialog.findViewById(2131362764);
            LinearLayout refreshAmount = ((CategoryListFragment)payload).infoDialog.findViewById(2131362198);
            ImageView refreshImage = ((CategoryListFragment)payload).infoDialog.findViewById(2131362199);
            // This sheet sets its own icon on the refresh row. The shopping-list sheet in kind 15
            // uses the same layout but never touches this image view, so it keeps the layout's
            // icon.
            refreshImage.setImageResource(2131230962);
            TextView refreshAmountText = ((CategoryListFragment)payload).infoDialog.findViewById(2131362200);
            // The refresh row's label is also set only here; kind 15 leaves the layout's text, so
            // the two sheets read differently on that row.
            refreshAmountText.setText(2131952067);
            LinearLayout moveItem = ((CategoryListFragment)payload).infoDialog.findViewById(2131362814);
            TextView moveItemText = ((CategoryListFragment)payload).infoDialog.findViewById(2131362817);
            LinearLayout deleteItem = ((CategoryListFragment)payload).infoDialog.findViewById(2131362754);
            TextView deleteItemText = ((CategoryListFragment)payload).infoDialog.findViewById(2131361930);
            LinearLayout deleteNonGlobal = ((CategoryListFragment)payload).infoDialog.findViewById(2131362129);
            TextView deleteNonGlobalText = ((CategoryListFragment)payload).infoDialog.findViewById(2131362130);
            // The tapped name becomes the sheet's title text.
            itemNameView.setText(itemName);
            // Sizes follow the user's customTextSize setting. A value matching none of
            // "textSmall", "textMedium" or "textLarge" skips every case, and all labels keep the
            // sizes from the layout.
            switch (((CategoryListFragment)payload).settings.customTextSize) {
                case "textSmall":
                    // The nested calls run innermost first. setCategoryTextSize handles the title
                    // with its own dimension id. Then each chainCategoryTextSize handles
                    // addToCart, refreshAmount, moveItem and deleteItem in that order, each
                    // receiving the value returned by the call inside it. The outermost return
                    // value becomes deleteNonGlobalText's size.
                    deleteNonGlobalText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(deleteItemText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(moveItemText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(refreshAmountText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(addToCartText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.setCategoryTextSize(((CategoryListFragment)payload), 2131166225, itemNameView, TypedValue.COMPLEX_UNIT_PX, 2131166227),
                            ((CategoryListFragment)payload), 2131166227), ((CategoryListFragment)payload), 2131166227),
                            ((CategoryListFragment)payload), 2131166227), ((CategoryListFragment)payload), 2131166227));
                    break;
                case "textMedium":
                    // The medium case builds the same chain with its own two dimension ids. All
                    // three cases must keep the same nesting so that every label is sized
                    // whichever setting is active.
                    deleteNonGlobalText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(deleteItemText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(moveItemText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(refreshAmountText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(addToCartText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.setCategoryTextSize(((CategoryListFragment)payload), 2131165280, itemNameView, TypedValue.COMPLEX_UNIT_PX, 2131165285),
                            ((CategoryListFragment)payload), 2131165285), ((CategoryListFragment)payload), 2131165285),
                            ((CategoryListFragment)payload), 2131165285), ((CategoryListFragment)payload), 2131165285));
                    break;
                case "textLarge":
                    // The large case is the same chain again with the large pair of dimension ids.
                    deleteNonGlobalText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(deleteItemText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(moveItemText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(refreshAmountText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.chainCategoryTextSize(addToCartText, TypedValue.COMPLEX_UNIT_PX,
                            ViewUtils.setCategoryTextSize(((CategoryListFragment)payload), 2131165353, itemNameView, TypedValue.COMPLEX_UNIT_PX, 2131165355),
                            ((CategoryListFragment)payload), 2131165355), ((CategoryListFragment)payload), 2131165355),
                            ((CategoryListFragment)payload), 2131165355), ((CategoryListFragment)payload), 2131165355));
                    break;
            }
            // The refresh row needs the position as well as the name. The other rows act on the
            // name alone, and the trailing int picks the action inside DialogClickListener2: 3 for
            // addToCart, 0 for move and 1 for delete.
            refreshAmount.setOnClickListener(new RefreshClickListener(((CategoryListFragment)payload), itemName, pos));
            addToCart.setOnClickListener(new DialogClickListener2(((CategoryListFragment)payload), itemName, 3));
            moveItem.setOnClickListener(new DialogClickListener2(((CategoryListFragment)payload), itemName, 0));
            deleteItem.setOnClickListener(new DialogClickListener2(((CategoryListFragment)payload), itemName, 1));
            // The last row acts by adapter position through PositionActionListener kind 1. Kind 15
            // wires the same row with kind 0 for the shopping-list fragment.
            deleteNonGlobal.setOnClickListener(new PositionActionListener(((CategoryListFragment)payload), pos, 1));

            // getWindow can return null, so window styling is skipped in that case and the sheet
            // still shows with default window settings. Otherwise the sheet is set to full width
            // and wrapped height, with a transparent ColorDrawable(0) background, a window
            // animation resource and bottom gravity, so it sits at the screen's bottom edge.
            if (((CategoryListFragment)payload).infoDialog.getWindow() != null) {
                ((CategoryListFragment)payload).infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                ((CategoryListFragment)payload).infoDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                ((CategoryListFragment)payload).infoDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                ((CategoryListFragment)payload).infoDialog.getWindow().setGravity(Gravity.BOTTOM);
            }
            ((CategoryListFragment)payload).infoDialog.show();
        }
    }
    /**
     * Kind 23 writes the confirm dialog's text to every item in the target's list under one parent
     * name, then closes both dialogs and refreshes whichever list fragment is visible. target is a
     * ConfirmDialogListener holding the edit dialog, the parent label, the item list, the input
     * field and the owning DialogFactory. The View argument is not read.
     */
    private void moveSelected(View v2) {
        // payload is the dialog that holds the confirm button, and editDialog is the dialog behind
        // it; both are dismissed only when a matching fragment is found.
        Dialog dialog = (Dialog) payload;
        Dialog editDialog = ((ConfirmDialogListener) target).dialog;
        String parentName = ((ConfirmDialogListener) target).label;
        ArrayList itemsToModify = ((ConfirmDialogListener) target).list;
        DialogFactory swipeOptionDialog = ((ConfirmDialogListener) target).owner;

        // The trimmed input is the value written. An empty entry becomes a single space, so the
        // database calls never receive an empty string. For example, "   " trims to "" and is
        // stored as " ", while "  Box 4 " is stored as "Box 4".
        String inputText = ((ConfirmDialogListener) target).input.getText().toString().trim();
        String strError = inputText.isEmpty() ? " " : inputText;
        // The loop keeps the last visible fragment in the manager's list order, so if several
        // fragments are visible the last one decides the branch.
        Fragment baseFragment = null;
        List<Fragment> list = (List<Fragment>) swipeOptionDialog.activity.getSupportFragmentManager().getFragments();
        // If no fragment is visible, baseFragment stays null and no instanceof test passes.
        // Nothing is written and both dialogs stay open.
        for (Fragment fragment : list) {
            if (fragment != null && fragment.isVisible()) {
                baseFragment = fragment;
            }
        }

        // Each fragment type gets the same write, suggest, dismiss and refresh steps but its own
        // table call and refresh method. ShoppingListFragment2 and ListFragment use
        // updateListItem, while InvoiceItemsFragment uses updateInvoiceItem.
        if (baseFragment instanceof ShoppingListFragment2) {
            // Each item is written as its own database call, in list order; an empty list writes
            // nothing but still adds the suggestion and closes both dialogs.
            for (int i = 0; i < itemsToModify.size(); i++) {
                swipeOptionDialog.database.updateListItem(parentName, (String) itemsToModify.get(i), strError);
            }
            // The new value goes to the suggestion store once per click, not once per item.
            swipeOptionDialog.suggestions.addSuggestion(strError);
            // Both dialogs are closed before the refresh, and the refresh comes last so it reads
            // rows that have already been written.
            dialog.dismiss();
            editDialog.dismiss();
            ((ShoppingListFragment2) baseFragment).itemAdapter.refreshItems();
        } else if (baseFragment instanceof ListFragment) {
            // The ListFragment branch refreshes through the fragment's onRefresh here, while
            // deleteSelected refreshes the fragment's itemAdapter directly.
            for (int i = 0; i < itemsToModify.size(); i++) {
                swipeOptionDialog.database.updateListItem((String) parentName, (String) itemsToModify.get(i), strError);
            }
            swipeOptionDialog.suggestions.addSuggestion(strError);
            dialog.dismiss();
            editDialog.dismiss();
            ((ListFragment) baseFragment).onRefresh();
        } else if (baseFragment instanceof InvoiceItemsFragment) {
            // Invoice items take the same parent and new value but go through updateInvoiceItem,
            // and the invoice adapter is refreshed afterwards.
            for (int i = 0; i < itemsToModify.size(); i++) {
                swipeOptionDialog.database.updateInvoiceItem((String) parentName, (String) itemsToModify.get(i), strError);
            }
            swipeOptionDialog.suggestions.addSuggestion(strError);
            dialog.dismiss();
            editDialog.dismiss();
            ((InvoiceItemsFragment)baseFragment).itemsAdapter.refresh();
        }
    }
    /**
     * Kind 24 works like kind 23, except each selected item carries its own parent name. The
     * parent comes from the parallel items list of a ListConfirmDialogListener, so a selection
     * spanning several parents is updated in one pass.
     */
    private void moveSelectedNamed(View v2) {
        Dialog dialog = (Dialog) payload;
        Dialog editDialog = ((ListConfirmDialogListener) target).dialog;
        ArrayList parentNames = ((ListConfirmDialogListener) target).items;
        ArrayList itemsToModify = ((ListConfirmDialogListener) target).names;
        DialogFactory swipeOptionDialog = ((ListConfirmDialogListener) target).owner;

        String inputText = ((ListConfirmDialogListener) target).input.getText().toString().trim();
        // Empty input is replaced by a single space, as in kind 23.
        String strError = inputText.isEmpty() ? " " : inputText;
        Fragment baseFragment = null;
        List<Fragment> list = (List<Fragment>) swipeOptionDialog.activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : list) {
            // The last visible fragment wins; with none visible, nothing happens and the dialogs
            // remain.
            if (fragment != null && fragment.isVisible()) {
                baseFragment = fragment;
            }
        }

        if (baseFragment instanceof ShoppingListFragment2) {
            // Index i pairs items.get(i) as the parent with names.get(i) as the item. The loop is
            // bounded by names, so items must be at least as long or get throws
            // IndexOutOfBoundsException. For example, with items [A, B] and names [x, y], the
            // calls are (A, x) and then (B, y).
            for (int i = 0; i < itemsToModify.size(); i++) {
                swipeOptionDialog.database.updateListItem((String) parentNames.get(i), (String) itemsToModify.get(i), strError);
            }
            // The suggestion is added once after all rows are written, as in kind 23.
            swipeOptionDialog.suggestions.addSuggestion(strError);
            dialog.dismiss();
            editDialog.dismiss();
            ((ShoppingListFragment2) baseFragment).itemAdapter.refreshItems();
        } else if (baseFragment instanceof ListFragment) {
            for (int i = 0; i < itemsToModify.size(); i++) {
                swipeOptionDialog.database.updateListItem((String) parentNames.get(i), (String) itemsToModify.get(i), strError);
            }
            swipeOptionDialog.suggestions.addSuggestion(strError);
            dialog.dismiss();
            editDialog.dismiss();
            ((ListFragment) baseFragment).onRefresh();
        } else if (baseFragment instanceof InvoiceItemsFragment) {
            // Invoice rows use the same index pairing through updateInvoiceItem.
            for (int i = 0; i < itemsToModify.size(); i++) {
                swipeOptionDialog.database.updateInvoiceItem((String) parentNames.get(i), (String) itemsToModify.get(i), strError);
            }
            swipeOptionDialog.suggestions.addSuggestion(strError);
            dialog.dismiss();
            editDialog.dismiss();
            ((InvoiceItemsFragment)baseFragment).itemsAdapter.refresh();
        }
    }
    /**
     * Kind 25 performs the same parent-and-list writes as kind 23, calling updateListItem or
     * updateInvoiceItem with the entered text. It differs only in that the ListFragment branch
     * refreshes the fragment's itemAdapter instead of calling onRefresh.
     */
    private void deleteSelected(View v2) {
        Dialog dialog = (Dialog) payload;
        Dialog editDialog = ((ConfirmDialogListener) target).dialog;
        String parentName = ((ConfirmDialogListener) target).label;
        ArrayList itemsToRemove = ((ConfirmDialogListener) target).list;
        DialogFactory swipeOptionDialog = ((ConfirmDialogListener) target).owner;

        String inputText = ((ConfirmDialogListener) target).input.getText().toString().trim();
        // An empty trimmed entry is written as " ".
        String strError = inputText.isEmpty() ? " " : inputText;
        Fragment baseFragment = null;
        List<Fragment> list = (List<Fragment>) swipeOptionDialog.activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : list) {
            if (fragment != null && fragment.isVisible()) {
                baseFragment = fragment;
            }
        }
        // With no visible fragment of these three types, the method returns without writing or
        // dismissing anything.
        if (baseFragment instanceof ShoppingListFragment2) {
            for (int i = 0; i < itemsToRemove.size(); i++) {
                swipeOptionDialog.database.updateListItem(parentName, (String) itemsToRemove.get(i), strError);
            }
            swipeOptionDialog.suggestions.addSuggestion(strError);
            dialog.dismiss();
            editDialog.dismiss();
            ((ShoppingListFragment2) baseFragment).itemAdapter.refreshItems();
        } else if (baseFragment instanceof ListFragment) {
            // Both list-style branches write through updateListItem with the single parent label.
            for (int i = 0; i < itemsToRemove.size(); i++) {
                swipeOptionDialog.database.updateListItem(parentName, (String) itemsToRemove.get(i), strError);
            }
            swipeOptionDialog.suggestions.addSuggestion(strError);
            dialog.dismiss();
            editDialog.dismiss();
            ((ListFragment) baseFragment).itemAdapter.refresh();
        } else if (baseFragment instanceof InvoiceItemsFragment) {
            for (int i = 0; i < itemsToRemove.size(); i++) {
                swipeOptionDialog.database.updateInvoiceItem(parentName, (String) itemsToRemove.get(i), strError);
            }
            swipeOptionDialog.suggestions.addSuggestion(strError);
            dialog.dismiss();
            editDialog.dismiss();
            ((InvoiceItemsFragment)baseFragment).itemsAdapter.refresh();
        }
    }
    /**
     * Kind 26 is the per-item-parent form of kind 25. It pairs items and names by index as kind 24
     * does and refreshes a ListFragment through its itemAdapter.
     */
    private void deleteSelectedNamed(View v2) {
        Dialog dialog = (Dialog) payload;
        Dialog editDialog = ((ListConfirmDialogListener) target).dialog;
        ArrayList parentNames = ((ListConfirmDialogListener) target).items;
        ArrayList itemsToRemove = ((ListConfirmDialogListener) target).names;
        DialogFactory swipeOptionDialog = ((ListConfirmDialogListener) target).owner;

        String inputText = ((ListConfirmDialogListener) target).input.getText().toString().trim();
        String strError = inputText.isEmpty() ? " " : inputText;
        Fragment baseFragment = null;
        List<Fragment> list = (List<Fragment>) swipeOptionDialog.activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : list) {
            if (fragment != null && fragment.isVisible()) {
                baseFragment = fragment;
            }
        }
        if (baseFragment instanceof ShoppingListFragment2) {
            for (int i = 0; i < itemsToRemove.size(); i++) {
                // The items list supplies the parent and names supplies the item at the same
                // index, so both lists must stay aligned.
                swipeOptionDialog.database.updateListItem((String) parentNames.get(i), (String) itemsToRemove.get(i), strError);
            }
            swipeOptionDialog.suggestions.addSuggestion(strError);
            dialog.dismiss();
            editDialog.dismiss();
            ((ShoppingListFragment2) baseFragment).itemAdapter.refreshItems();
        } else if (baseFragment instanceof ListFragment) {
            for (int i = 0; i < itemsToRemove.size(); i++) {
                swipeOptionDialog.database.updateListItem((String) parentNames.get(i), (String) itemsToRemove.get(i), strError);
            }
            swipeOptionDialog.suggestions.addSuggestion(strError);
            dialog.dismiss();
            editDialog.dismiss();
            ((ListFragment) baseFragment).itemAdapter.refresh();
        } else if (baseFragment instanceof InvoiceItemsFragment) {
            for (int i = 0; i < itemsToRemove.size(); i++) {
                swipeOptionDialog.database.updateInvoiceItem((String) parentNames.get(i), (String) itemsToRemove.get(i), strError);
            }
            swipeOptionDialog.suggestions.addSuggestion(strError);
            dialog.dismiss();
            editDialog.dismiss();
            ((InvoiceItemsFragment)baseFragment).itemsAdapter.refresh();
        }
    }
    /**
     * Kind 27 copies the selected items into the selection's target list and opens the icon picker
     * with the "copy" tag. If the user lacks the lifetime purchase and four or more distinct names
     * already exist, an upgrade sheet is shown instead and nothing is copied. target is a
     * SelectionContext whose untyped fields are cast here, and payload is the ArrayList of
     * selected items.
     */
    private void copyItems(View v2) {
        ArrayList selectedItems = (ArrayList) payload;
        SelectionContext selection = (SelectionContext) target;
        DatabaseHelper db = (DatabaseHelper) selection.database;
        CardAdapter adapter = (CardAdapter) selection.adapter;
        ItemDialogHelper dialog = (ItemDialogHelper) selection.dialogHelper;
        ArrayList targetList = (ArrayList) selection.targetList;
        Context context = (Context) selection.context;
        UserSettings settings = (UserSettings) selection.settings;
        // Only the exact string "yesLifetimePurchased" skips the limit. Any other value, including
        // a different spelling or case, goes through the count below, and a null field throws at
        // equals.
        if (!settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            // LinkedHashSet drops repeated names, so the limit counts distinct trimmed names
            // rather than rows.
            Set<String> existing = new LinkedHashSet<>();
            Fragment activeFragment = null;

            // Only the visible fragment's type decides which table is counted; the last visible
            // one in list order wins.
            List<Fragment> fragments = (List<Fragment>) ((AppCompatActivity) selection.activity).getSupportFragmentManager().getFragments();

            for (Fragment f : fragments) {
                if (f != null && f.isVisible()) {
                    activeFragment = f;
                }
            }

            // Names come from the list table when a ListFragment is visible and from the invoice
            // table when InvoiceItemsFragment is visible. For any other visible fragment, or none,
            // the set stays empty and the copy goes ahead.
            if (activeFragment instanceof ListFragment) {
                Cursor nPersons = db.getListCursor(context);
                while (nPersons.moveToNext()) {
                    // Column index 1 of each row is read and trimmed, so names that differ only in
                    // outer spaces count once.
                    String name = nPersons.getString(1).trim();
                    existing.add(name);
                }
                // The cursor is closed before any dialog is built, so it is not held while the
                // sheet is open.
                nPersons.close();
            } else if (activeFragment instanceof InvoiceItemsFragment) {
                // The invoice table is read the same way, through column index 1 with trimming.
                Cursor nProducts = db.getInvoiceCursor(context);
                while (nProducts.moveToNext()) {
                    String name = nProducts.getString(1).trim();
                    existing.add(name);
                }
                nProducts.close();
            }
            // Worked example: the rows "A", "B", "B " and "C" trim to {A, B, C}, a size of 3, so
            // the copy proceeds. Adding a fourth distinct name makes the size 4 and shows the
            // upgrade sheet instead.
            if (existing.size() >= 4) {
                // The upgrade sheet is a new Dialog on the selection's context, built on each
                // blocked attempt.
                final Dialog upgradeDialog = new Dialog(context);
                upgradeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                upgradeDialog.setContentView(2131558518);
                TextView warningMessage = (TextView) upgradeDialog.findViewById(2131362412);
                TextView warningMessageIsNew = (TextView) upgradeDialog.findViewById(2131362413);
                Button dialogDenyButton = (Button) upgradeDialog.findViewById(2131361996);
                ExtendedFloatingActionButton upgradeButton = (ExtendedFloatingActionButton) upgradeDialog.findViewById(2131363028);

                // The main message, deny button and upgrade button share one dimension per
                // setting, while the second message has its own. A setting matching no case leaves
                // the layout's sizes.
                switch (settings.customTextSize) {
                    case "textSmall":
                        warningMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166227));
                        warningMessageIsNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166237));
                        dialogDenyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166227));
                        upgradeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166227));
                        break;
                    case "textMedium":
                        warningMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165285));
                        warningMessageIsNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166235));
                        dialogDenyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165285));
                        upgradeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165285));
                        break;
                    case "textLarge":
                        warningMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165355));
                        warningMessageIsNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166236));
                        dialogDenyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165355));
                        upgradeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165355));
                        break;
                }
                // Deny only dismisses the sheet, through DialogDismissListener kind 0. Upgrade is
                // a new instance of this class with kind 28, which opens PremiumActivity and then
                // closes the sheet.
                dialogDenyButton.setOnClickListener(new DialogDismissListener(upgradeDialog, 0));
                upgradeButton.setOnClickListener(new ActionClickListener4(28, selection , upgradeDialog));
                // This uses the same null-checked bottom-sheet window styling as the option
                // sheets.
                if (upgradeDialog.getWindow() != null) {
                    upgradeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    upgradeDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                    upgradeDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                    upgradeDialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                upgradeDialog.show();
            } else {
                // ArrayList.addAll appends in selection order and does not filter items already in
                // the target list. The source dialog is closed before the picker opens.
                targetList.addAll(selectedItems);
                ((Dialog)selection.dialog).dismiss();
                dialog.showIconPicker(adapter, "copy");
            }
        } else {
            // Lifetime purchasers take the same append, dismiss and picker path with no database
            // query and no count check.
            targetList.addAll(selectedItems);
            ((Dialog)selection.dialog).dismiss();
            dialog.showIconPicker(adapter, "copy");
        }
    }
    /**
     * Every case casts target and payload for itself, so a listener built with the wrong types
     * fails only when the view is tapped. The View is passed only to helper methods, which do not
     * read it.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            // PDF export for ComparePriceActivity: target is a ComparePriceClickListener holding
            // the activity, and payload is the tapped dialog. That dialog is closed first,
            // whichever path follows.
            case 0: {
                ((Dialog)payload).dismiss();
                ComparePriceActivity activity = ((ComparePriceClickListener)target).activity;
                // Without the lifetime purchase the user goes to PremiumActivity. With it,
                // alwaysAskPdfEncoding decides between showing the language picker and calling the
                // default save intent directly.
                if (activity.userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    if (activity.userSettings.alwaysAskPdfEncoding.equals("yesAsk")) {
                        // A fresh picker dialog is created on each click. Besides the local
                        // variable, it is referenced only by the go-button listener created below.
                        final Dialog autoAskOrEnsureSeen = new Dialog(activity);
                        autoAskOrEnsureSeen.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        autoAskOrEnsureSeen.setContentView(2131558590);
                        TextView askPDFEncoding = (TextView) autoAskOrEnsureSeen.findViewById(2131362263);
                        LinearLayout encodingEnglishLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362644);
                        CheckBox checkBoxEnglishLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362036);
                        TextView textEnglishLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362645);
                        // The checkbox is made unclickable so that it does not take taps itself;
                        // its row layout, which gets a click listener below, receives the tap
                        // along with all sixteen boxes.
                        checkBoxEnglishLang.setClickable(false);

                        // Every language uses the same trio of row layout, checkbox and label, and
                        // each checkbox is made unclickable in the same way.
                        LinearLayout encodingFrenchLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362646);
                        CheckBox checkBoxFrenchLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362037);
                        TextView textFrenchLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362647);
                        checkBoxFrenchLang.setClickable(false);

                        LinearLayout encodingSpanishLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362666);
                        CheckBox checkBoxSpanishLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362047);
                        TextView textSpanishLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362667);
                        checkBoxSpanishLang.setClickable(false);

                        LinearLayout encodingMalayLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362656);
                        CheckBox checkBoxMalayLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362042);
                        TextView textMalayLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362657);
                        checkBoxMalayLang.setClickable(false);

                        LinearLayout encodingRussianLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362664);
                        CheckBox checkBoxRussianLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362046);
                        TextView textRussianLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362665);
                        checkBoxRussianLang.setClickable(false);

                        LinearLayout encodingArabicLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362638);
                        CheckBox checkBoxArabicLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362033);
                        TextView textArabicLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362639);
                        checkBoxArabicLang.setClickable(false);

                        LinearLayout encodingHindiLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362650);
                        CheckBox checkBoxHindiLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362039);
                        TextView textHindiLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362651);
                        checkBoxHindiLang.setClickable(false);

                        LinearLayout encodingBengaliLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362640);
                        CheckBox checkBoxBengaliLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362034);
                        TextView textBengaliLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362641);
                        checkBoxBengaliLang.setClickable(false);

                        LinearLayout encodingNepaliLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362658);
                        CheckBox checkBoxNepaliLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362043);
                        TextView textNepaliLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362659);
                        checkBoxNepaliLang.setClickable(false);

                        LinearLayout encodingKannadaLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362654);
                        CheckBox checkBoxKannadaLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362041);
                        TextView textKannadaLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362655);
                        checkBoxKannadaLang.setClickable(false);

                        LinearLayout encodingTeluguLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362668);
                        CheckBox checkBoxTeluguLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362048);
                        TextView textTeluguLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362669);
                        checkBoxTeluguLang.setClickable(false);

                        LinearLayout encodingGermanLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362648);
                        CheckBox checkBoxGermanLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362038);
                        TextView textGermanLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362649);
                        checkBoxGermanLang.setClickable(false);

                        LinearLayout encodingPolishLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362660);
                        CheckBox checkBoxPolishLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362044);
                        TextView textPolishLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362661);
                        checkBoxPolishLang.setClickable(false);

                        LinearLayout encodingPortugueseLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362662);
                        CheckBox checkBoxPortugueseLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362045);
                        TextView textPortugueseLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362663);
                        checkBoxPortugueseLang.setClickable(false);

                        LinearLayout encodingChineseLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362642);
                        CheckBox checkBoxChineseLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362035);
                        TextView textChineseLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362643);
                        checkBoxChineseLang.setClickable(false);

                        LinearLayout encodingJapaneseLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362652);
                        CheckBox checkBoxJapaneseLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362040);
                        TextView textJapaneseLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362653);
                        checkBoxJapaneseLang.setClickable(false);

                        TextView autoAskPDFEncoding = (TextView) autoAskOrEnsureSeen.findViewById(2131362187);
                        SwitchCompat switchPDFEncoding = (SwitchCompat) autoAskOrEnsureSeen.findViewById(2131362186);
                        ExtendedFloatingActionButton goButtonPdfEncoding = (ExtendedFloatingActionButton) autoAskOrEnsureSeen.findViewById(2131362262);
                        // The progress bar is only hidden, after the dialog is shown at the end of
                        // this branch.
                        ProgressBar progressShowcase = (ProgressBar) autoAskOrEnsureSeen.findViewById(2131362705);

                        // The saved choice is re-read from the "preferences" file on every open
                        // and copied into userSettings, so the check below reflects the latest
                        // stored value. A missing key falls back to "English - English".
                        SharedPreferences prefs2 = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        String defaultValue2 = "English - English";
                        activity.userSettings.pdfEncoding = prefs2.getString("pdfEncoding", defaultValue2);

                        // The box whose case matches the stored string is checked. A string
                        // matching none of the sixteen cases leaves every box as the layout has
                        // it.
                        switch (activity.userSettings.pdfEncoding) {
                            case "English - English":
                                checkBoxEnglishLang.setChecked(true);
                                break;
                            case "English - Russian":
                                checkBoxRussianLang.setChecked(true);
                                break;
                            case "English - French":
                                checkBoxFrenchLang.setChecked(true);
                                break;
                            case "English - Spanish":
                                checkBoxSpanishLang.setChecked(true);
                                break;
                            case "English - Arabic":
                                checkBoxArabicLang.setChecked(true);
                                break;
                            case "English - Hindi":
                                checkBoxHindiLang.setChecked(true);
                                break;
                            case "English - Bengali":
                                checkBoxBengaliLang.setChecked(true);
                                break;
                            case "English - Nepali":
                                checkBoxNepaliLang.setChecked(true);
                                break;
                            case "English - Kannada":
                                checkBoxKannadaLang.setChecked(true);
                                break;
                            case "English - Polish":
                                checkBoxPolishLang.setChecked(true);
                                break;
                            case "English - German":
                                checkBoxGermanLang.setChecked(true);
                                break;
                            case "English - Telugu":
                                checkBoxTeluguLang.setChecked(true);
                                break;
                            case "English - Chinese":
                                checkBoxChineseLang.setChecked(true);
                                break;
                            case "English - Portuguese":
                                checkBoxPortugueseLang.setChecked(true);
                                break;
                            case "English - Japanese":
                                checkBoxJapaneseLang.setChecked(true);
                                break;
                            case "English - Malay":
                                checkBoxMalayLang.setChecked(true);
                                break;
                        }
                        // This branch runs only when alwaysAskPdfEncoding is "yesAsk", so the
                        // switch starts on. Its listener is attached after setChecked, so setting
                        // the initial state does not fire the listener.
                        switchPDFEncoding.setChecked(activity.userSettings.alwaysAskPdfEncoding.equals("yesAsk"));
                        switchPDFEncoding.setOnCheckedChangeListener(new PdfEncodingCheckListener(activity, 0));
                        // Each row listener receives the activity, its own checkbox first and then
                        // the other fifteen, plus a trailing int. The order of the others varies
                        // between rows, but every call lists all sixteen boxes exactly once.
                        encodingEnglishLang.setOnClickListener(new CompareCheckListener(activity, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxJapaneseLang, checkBoxMalayLang, 13));

                        encodingMalayLang.setOnClickListener(new CompareCheckListener(activity, checkBoxMalayLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxJapaneseLang, 14));

                        encodingFrenchLang.setOnClickListener(new CompareCheckListener(activity, checkBoxFrenchLang, checkBoxEnglishLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxJapaneseLang, checkBoxMalayLang, 15));

                        // Spanish is the one row wired through CompareFirstCheckListener, with
                        // kind 1. The other fifteen rows use CompareCheckListener with distinct
                        // kinds from 13 to 27 (English 13, Malay 14, French 15, then Russian 16
                        // through Japanese 27).
                        encodingSpanishLang.setOnClickListener(new CompareFirstCheckListener(activity, checkBoxSpanishLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxJapaneseLang, checkBoxMalayLang, 1));

                        encodingRussianLang.setOnClickListener(new CompareCheckListener(activity, checkBoxRussianLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxMalayLang, checkBoxJapaneseLang, 16));
                        encodingArabicLang.setOnClickListener(new CompareCheckListener(activity, checkBoxArabicLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxMalayLang, checkBoxJapaneseLang, 17));
                        encodingHindiLang.setOnClickListener(new CompareCheckListener(activity, checkBoxHindiLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxMalayLang, checkBoxJapaneseLang, 18));

                        encodingBengaliLang.setOnClickListener(new CompareCheckListener(activity, checkBoxBengaliLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxMalayLang, checkBoxJapaneseLang, 19));

                        encodingNepaliLang.setOnClickListener(new CompareCheckListener(activity, checkBoxNepaliLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxMalayLang, checkBoxChineseLang, checkBoxJapaneseLang, 20));

                        encodingKannadaLang.setOnClickListener(new CompareCheckListener(activity, checkBoxKannadaLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxMalayLang, checkBoxChineseLang, checkBoxJapaneseLang, 21));

                        encodingTeluguLang.setOnClickListener(new CompareCheckListener(activity, checkBoxTeluguLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxMalayLang, checkBoxChineseLang, checkBoxJapaneseLang, 22));

                        encodingGermanLang.setOnClickListener(new CompareCheckListener(activity, checkBoxGermanLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxMalayLang, checkBoxJapaneseLang, 23));

                        encodingPolishLang.setOnClickListener(new CompareCheckListener(activity, checkBoxPolishLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxMalayLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxJapaneseLang, 24));

                        encodingPortugueseLang.setOnClickListener(new CompareCheckListener(activity, checkBoxPortugueseLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxMalayLang, checkBoxChineseLang, checkBoxJapaneseLang, 25));

                        encodingChineseLang.setOnClickListener(new CompareCheckListener(activity, checkBoxChineseLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxMalayLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxJapaneseLang, 26));

                        encodingJapaneseLang.setOnClickListener(new CompareCheckListener(activity, checkBoxJapaneseLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxMalayLang, checkBoxPortugueseLang, checkBoxChineseLang, 27));

                        // The go button's listener is given both the activity and this dialog.
                        goButtonPdfEncoding.setOnClickListener(new PdfEncodingGoListener(activity, autoAskOrEnsureSeen, 0));

                        // The heading takes one dimension per setting, while the sixteen language
                        // labels and the switch label share another. A setting matching no case
                        // keeps the layout's sizes.
                        switch (activity.userSettings.customTextSize) {
                            case "textSmall":
                                askPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166225));
                                // The nested calls evaluate innermost first. The English label is
                                // handled first with the dimension read here, then French,
                                // Spanish, Malay, Russian and onward to Japanese, each call
                                // receiving the value returned by the one inside it. The outermost
                                // result becomes autoAskPDFEncoding's size.
                                autoAskPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textJapaneseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textChineseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textPortugueseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textPolishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textGermanLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textTeluguLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textKannadaLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textNepaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textBengaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textHindiLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textArabicLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textRussianLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textMalayLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textSpanishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textFrenchLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textEnglishLang, TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227), activity, 2131166227),
                                        activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227),
                                        activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227),
                                        activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227));
                                break;
                            case "textMedium":
                                // The medium case uses the same sixteen-level chain with its own
                                // pair of dimension ids; all three cases must keep the same
                                // nesting so that every label is sized.
                                askPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165280));
                                autoAskPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textJapaneseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textChineseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textPortugueseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textPolishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textGermanLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textTeluguLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textKannadaLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textNepaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textBengaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textHindiLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textArabicLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textRussianLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textMalayLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textSpanishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textFrenchLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textEnglishLang, TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285), activity, 2131165285),
                                        activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285),
                                        activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285),
                                        activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285));
                                break;
                            case "textLarge":
                                // The large case is the same chain again with the large
                                // dimensions.
                                askPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165353));
                                autoAskPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textJapaneseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textChineseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textPortugueseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textPolishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textGermanLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textTeluguLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textKannadaLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textNepaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textBengaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textHindiLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textArabicLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textRussianLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textMalayLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textSpanishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textFrenchLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainCompareTextSize(textEnglishLang, TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355), activity, 2131165355),
                                        activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355),
                                        activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355),
                                        activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355));
                                break;
                        }
                        // This applies the same null-checked bottom-sheet styling used by the
                        // other dialogs in this class.
                        if (autoAskOrEnsureSeen.getWindow() != null) {
                            autoAskOrEnsureSeen.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            autoAskOrEnsureSeen.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                            autoAskOrEnsureSeen.getWindow().getAttributes().windowAnimations = 2132017453;
                            autoAskOrEnsureSeen.getWindow().setGravity(Gravity.BOTTOM);
                        }
                        autoAskOrEnsureSeen.show();
                        // The spinner is hidden right after show(), so the picker opens without
                        // it.
                        progressShowcase.setVisibility(RelativeLayout.INVISIBLE);
                    } else {
                        // With asking turned off, no picker is built and the activity's default
                        // save intent starts at once.
                        activity.launchDefaultPdfSaveIntent();
                    }
                } else {
                    // Non-purchasers open PremiumActivity; the dialog closed at the top of the
                    // case stays closed.
                    activity.startActivity(new Intent(activity, PremiumActivity.class));
                }
                break;
            }
            // Closes the AlertDialog in payload, then opens PremiumActivity from the
            // ComparePriceActivity target.
            case 1:
                ((AlertDialog)payload).dismiss();
                ((ComparePriceActivity)target).startActivity(new Intent(((ComparePriceActivity)target), PremiumActivity.class));
                break;
            // This repeats the case 0 flow for CompareSharedPriceActivity, reached through a
            // CompareDialogClickListener. It differs in the listener classes attached to the
            // switch, rows and go button, in using chainSharedCompareTextSize, and in calling
            // launchCreatePdfIntent when no prompt is needed.
            case 2: {
                ((Dialog)payload).dismiss();
                CompareSharedPriceActivity activity = ((CompareDialogClickListener)target).activity;
                if (activity.userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    if (activity.userSettings.alwaysAskPdfEncoding.equals("yesAsk")) {
                        final Dialog autoAskOrEnsureSeen = new Dialog(activity);
                        autoAskOrEnsureSeen.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        autoAskOrEnsureSeen.setContentView(2131558590);
                        TextView askPDFEncoding = (TextView) autoAskOrEnsureSeen.findViewById(2131362263);
                        LinearLayout encodingEnglishLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362644);
                        CheckBox checkBoxEnglishLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362036);
                        TextView textEnglishLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362645);
                        checkBoxEnglishLang.setClickable(false);

                        LinearLayout encodingFrenchLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362646);
                        CheckBox checkBoxFrenchLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362037);
                        TextView textFrenchLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362647);
                        checkBoxFrenchLang.setClickable(false);

                        LinearLayout encodingSpanishLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362666);
                        CheckBox checkBoxSpanishLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362047);
                        TextView textSpanishLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362667);
                        checkBoxSpanishLang.setClickable(false);

                        LinearLayout encodingMalayLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362656);
                        CheckBox checkBoxMalayLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362042);
                        TextView textMalayLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362657);
                        checkBoxMalayLang.setClickable(false);

                        LinearLayout encodingRussianLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362664);
                        CheckBox checkBoxRussianLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362046);
                        TextView textRussianLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362665);
                        checkBoxRussianLang.setClickable(false);

                        LinearLayout encodingArabicLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362638);
                        CheckBox checkBoxArabicLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362033);
                        TextView textArabicLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362639);
                        checkBoxArabicLang.setClickable(false);

                        LinearLayout encodingHindiLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362650);
                        CheckBox checkBoxHindiLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362039);
                        TextView textHindiLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362651);
                        checkBoxHindiLang.setClickable(false);

                        LinearLayout encodingBengaliLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362640);
                        CheckBox checkBoxBengaliLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362034);
                        TextView textBengaliLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362641);
                        checkBoxBengaliLang.setClickable(false);

                        LinearLayout encodingNepaliLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362658);
                        CheckBox checkBoxNepaliLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362043);
                        TextView textNepaliLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362659);
                        checkBoxNepaliLang.setClickable(false);

                        LinearLayout encodingKannadaLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362654);
                        CheckBox checkBoxKannadaLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362041);
                        TextView textKannadaLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362655);
                        checkBoxKannadaLang.setClickable(false);

                        LinearLayout encodingTeluguLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362668);
                        CheckBox checkBoxTeluguLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362048);
                        TextView textTeluguLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362669);
                        checkBoxTeluguLang.setClickable(false);

                        LinearLayout encodingGermanLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362648);
                        CheckBox checkBoxGermanLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362038);
                        TextView textGermanLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362649);
                        checkBoxGermanLang.setClickable(false);

                        LinearLayout encodingPolishLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362660);
                        CheckBox checkBoxPolishLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362044);
                        TextView textPolishLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362661);
                        checkBoxPolishLang.setClickable(false);

                        LinearLayout encodingPortugueseLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362662);
                        CheckBox checkBoxPortugueseLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362045);
                        TextView textPortugueseLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362663);
                        checkBoxPortugueseLang.setClickable(false);

                        LinearLayout encodingChineseLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362642);
                        CheckBox checkBoxChineseLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362035);
                        TextView textChineseLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362643);
                        checkBoxChineseLang.setClickable(false);

                        LinearLayout encodingJapaneseLang = (LinearLayout) autoAskOrEnsureSeen.findViewById(2131362652);
                        CheckBox checkBoxJapaneseLang = (CheckBox) autoAskOrEnsureSeen.findViewById(2131362040);
                        TextView textJapaneseLang = (TextView) autoAskOrEnsureSeen.findViewById(2131362653);
                        checkBoxJapaneseLang.setClickable(false);

                        TextView autoAskPDFEncoding = (TextView) autoAskOrEnsureSeen.findViewById(2131362187);
                        SwitchCompat switchPDFEncoding = (SwitchCompat) autoAskOrEnsureSeen.findViewById(2131362186);
                        ExtendedFloatingActionButton goButtonPdfEncoding = (ExtendedFloatingActionButton) autoAskOrEnsureSeen.findViewById(2131362262);
                        ProgressBar progressShowcase = (ProgressBar) autoAskOrEnsureSeen.findViewById(2131362705);

                        // As in case 0, the stored encoding is reloaded with "English - English"
                        // as the fallback and copied into userSettings.
                        SharedPreferences prefs2 = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        String defaultValue2 = "English - English";
                        activity.userSettings.pdfEncoding = prefs2.getString("pdfEncoding", defaultValue2);

                        switch (activity.userSettings.pdfEncoding) {
                            case "English - English":
                                checkBoxEnglishLang.setChecked(true);
                                break;
                            case "English - Russian":
                                checkBoxRussianLang.setChecked(true);
                                break;
                            case "English - French":
                                checkBoxFrenchLang.setChecked(true);
                                break;
                            case "English - Spanish":
                                checkBoxSpanishLang.setChecked(true);
                                break;
                            case "English - Arabic":
                                checkBoxArabicLang.setChecked(true);
                                break;
                            case "English - Hindi":
                                checkBoxHindiLang.setChecked(true);
                                break;
                            case "English - Bengali":
                                checkBoxBengaliLang.setChecked(true);
                                break;
                            case "English - Nepali":
                                checkBoxNepaliLang.setChecked(true);
                                break;
                            case "English - Kannada":
                                checkBoxKannadaLang.setChecked(true);
                                break;
                            case "English - Polish":
                                checkBoxPolishLang.setChecked(true);
                                break;
                            case "English - German":
                                checkBoxGermanLang.setChecked(true);
                                break;
                            case "English - Telugu":
                                checkBoxTeluguLang.setChecked(true);
                                break;
                            case "English - Chinese":
                                checkBoxChineseLang.setChecked(true);
                                break;
                            case "English - Portuguese":
                                checkBoxPortugueseLang.setChecked(true);
                                break;
                            case "English - Japanese":
                                checkBoxJapaneseLang.setChecked(true);
                                break;
                            case "English - Malay":
                                checkBoxMalayLang.setChecked(true);
                                break;
                        }
                        switchPDFEncoding.setChecked(activity.userSettings.alwaysAskPdfEncoding.equals("yesAsk"));
                        // PdfEncodingSwitchListener takes the role of case 0's
                        // PdfEncodingCheckListener. It is likewise attached after setChecked so
                        // the initial state does not trigger it.
                        switchPDFEncoding.setOnCheckedChangeListener(new PdfEncodingSwitchListener(activity, 0));
                        encodingEnglishLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxJapaneseLang, checkBoxMalayLang, 13));

                        encodingMalayLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxMalayLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxJapaneseLang, 14));

                        encodingFrenchLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxFrenchLang, checkBoxEnglishLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxJapaneseLang, checkBoxMalayLang, 15));

                        // Spanish again has its own class, EncodingSelectListener with kind 1. The
                        // other rows use CheckBoxClickListener3 with the same 13 to 27 numbering
                        // as case 0, and each call still lists all sixteen boxes once.
                        encodingSpanishLang.setOnClickListener(new EncodingSelectListener(activity, checkBoxSpanishLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxJapaneseLang, checkBoxMalayLang, 1));
                        encodingRussianLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxRussianLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxMalayLang, checkBoxJapaneseLang, 16));
                        encodingArabicLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxArabicLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxMalayLang, checkBoxJapaneseLang, 17));
                        encodingHindiLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxHindiLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxMalayLang, checkBoxJapaneseLang, 18));
                        encodingBengaliLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxBengaliLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxMalayLang, checkBoxJapaneseLang, 19));
                        encodingNepaliLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxNepaliLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxMalayLang, checkBoxChineseLang, checkBoxJapaneseLang, 20));
                        encodingKannadaLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxKannadaLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxMalayLang, checkBoxChineseLang, checkBoxJapaneseLang, 21));
                        encodingTeluguLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxTeluguLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxMalayLang, checkBoxChineseLang, checkBoxJapaneseLang, 22));
                        encodingGermanLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxGermanLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxMalayLang, checkBoxJapaneseLang, 23));
                        encodingPolishLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxPolishLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxMalayLang, checkBoxPortugueseLang, checkBoxChineseLang, checkBoxJapaneseLang, 24));
                        encodingPortugueseLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxPortugueseLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxMalayLang, checkBoxChineseLang, checkBoxJapaneseLang, 25));
                        encodingChineseLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxChineseLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxMalayLang, checkBoxPolishLang, checkBoxPortugueseLang, checkBoxJapaneseLang, 26));
                        encodingJapaneseLang.setOnClickListener(new CheckBoxClickListener3(activity, checkBoxJapaneseLang, checkBoxEnglishLang, checkBoxFrenchLang, checkBoxSpanishLang, checkBoxRussianLang, checkBoxArabicLang, checkBoxHindiLang, checkBoxBengaliLang, checkBoxNepaliLang, checkBoxKannadaLang, checkBoxTeluguLang, checkBoxGermanLang, checkBoxPolishLang, checkBoxMalayLang, checkBoxPortugueseLang, checkBoxChineseLang, 27));

                        // DialogClickHandler stands in for case 0's PdfEncodingGoListener and is
                        // also given the picker dialog.
                        goButtonPdfEncoding.setOnClickListener(new DialogClickHandler(activity, autoAskOrEnsureSeen, 0));
                        switch (activity.userSettings.customTextSize) {
                            case "textSmall":
                                askPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166225));
                                // This is the same innermost-first chain as case 0, starting with
                                // English and ending with Japanese, using the shared-compare
                                // sizing helper.
                                autoAskPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textJapaneseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textChineseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textPortugueseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textPolishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textGermanLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textTeluguLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textKannadaLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textNepaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textBengaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textHindiLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textArabicLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textRussianLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textMalayLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textSpanishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textFrenchLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textEnglishLang, TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227), activity, 2131166227),
                                        activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227),
                                        activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227),
                                        activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227));
                                break;
                            case "textMedium":
                                askPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165280));
                                autoAskPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textJapaneseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textChineseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textPortugueseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textPolishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textGermanLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textTeluguLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textKannadaLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textNepaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textBengaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textHindiLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textArabicLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textRussianLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textMalayLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textSpanishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textFrenchLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textEnglishLang, TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285), activity, 2131165285),
                                        activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285),
                                        activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285),
                                        activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285));
                                break;
                            case "textLarge":
                                askPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165353));
                                autoAskPDFEncoding.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textJapaneseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textChineseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textPortugueseLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textPolishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textGermanLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textTeluguLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textKannadaLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textNepaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textBengaliLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textHindiLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textArabicLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textRussianLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textMalayLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textSpanishLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textFrenchLang, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.chainSharedCompareTextSize(textEnglishLang, TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355), activity, 2131165355),
                                        activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355),
                                        activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355),
                                        activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355));
                                break;
                        }

                        if (autoAskOrEnsureSeen.getWindow() != null) {
                            autoAskOrEnsureSeen.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            autoAskOrEnsureSeen.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                            autoAskOrEnsureSeen.getWindow().getAttributes().windowAnimations = 2132017453;
                            autoAskOrEnsureSeen.getWindow().setGravity(Gravity.BOTTOM);
                        }
                        autoAskOrEnsureSeen.show();
                        progressShowcase.setVisibility(RelativeLayout.INVISIBLE);
                    } else {
                        // When asking is off, this activity starts launchCreatePdfIntent directly.
                        activity.launchCreatePdfIntent();
                    }
                } else {
                    // Non-purchasers are sent to PremiumActivity, as in case 0.
                    activity.startActivity(new Intent(activity, PremiumActivity.class));
                }
                break;
            }
            // Closes the AlertDialog in payload and opens PremiumActivity from the
            // CompareSharedPriceActivity target.
            case 3:
                ((AlertDialog)payload).dismiss();
                ((CompareSharedPriceActivity)target).startActivity(new Intent(((CompareSharedPriceActivity)target), PremiumActivity.class));
                break;
            // Copies the payload String to the clipboard for a ShoppingListFragment. The fragment
            // is reached in three casts: MultiListener.target, then DispatchTask.target, then
            // RefreshClickListener2.fragment. The chain is re-walked in each statement, so all
            // statements use the same fragment.
            case 4: {
                ClipboardManager clipboard = (ClipboardManager) (((ShoppingListFragment)(((RefreshClickListener2)(((DispatchTask)(((MultiListener)target).target)).target)).fragment)).context).getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label comes from a string resource and the text is the payload.
                // setPrimaryClip replaces whatever was on the clipboard.
                ClipData clip = ClipData.newPlainText(((ShoppingListFragment)(((RefreshClickListener2)(((DispatchTask)(((MultiListener)target).target)).target)).fragment)).getString(2131952002), (String) payload);
                clipboard.setPrimaryClip(clip);
                ((ShoppingListFragment)(((RefreshClickListener2)(((DispatchTask)(((MultiListener)target).target)).target)).fragment)).optionsDialog.dismiss();
                // The options sheet is closed before the confirmation toast, which StyleableToast
                // shows with a style resource.
                StyleableToast.makeText((((ShoppingListFragment)(((RefreshClickListener2)(((DispatchTask)(((MultiListener)target).target)).target)).fragment)).context), (((ShoppingListFragment)(((RefreshClickListener2)(((DispatchTask)(((MultiListener)target).target)).target)).fragment)).context.getString(2131951823)), 2132018405).show();
                break;
            }
            // Closes the AlertDialog in payload and opens PremiumActivity from the
            // ShoppingListFragment's context.
            case 5:
                ((AlertDialog)payload).dismiss();
                (((ShoppingListFragment)target).context).startActivity(new Intent(((ShoppingListFragment)target).context, PremiumActivity.class));
                break;
            // This is the same premium redirect for ShoppingListFragment2, using its context.
            case 6:
                ((AlertDialog)payload).dismiss();
                (((ShoppingListFragment2)target).context).startActivity(new Intent(((ShoppingListFragment2)target).context, PremiumActivity.class));
                break;
            // Opens an ACTION_VIEW intent for a URI built by appending the app's own package name
            // to a string resource, then closes the dialog. startActivity runs first, so if no
            // activity can handle the URI it throws ActivityNotFoundException before dismiss is
            // reached.
            case 7: {
                Uri uri = Uri.parse(((HomeActivity)target).getString(2131951722) +((HomeActivity)target).getPackageName());
                ((HomeActivity)target).startActivity(new Intent(Intent.ACTION_VIEW, uri));
                ((Dialog)payload).dismiss();
                break;
            }
            // Saves the fragment's current deductOption under "DeductOption" and then recomputes
            // totals. apply() updates the in-memory preferences immediately and writes to disk in
            // the background, so updateTotals and later reads already see the new value.
            case 8: {
                SharedPreferences prefs2 = ((ListFragment)target).context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = prefs2.edit();
                editor2.putString("DeductOption", ((ListFragment)target).u.deductOption);
                editor2.apply();
                ((Dialog)payload).dismiss();
                ((ListFragment)target).updateTotals();
                break;
            }
            // This is the clipboard copy for ListFragment, reached through RefreshListener,
            // DispatchTask and RefreshClickListener2. It closes sheetDialog where case 4 closes
            // optionsDialog, then shows the same styled toast.
            case 9: {
                ClipboardManager clipboard2 = (ClipboardManager) (((ListFragment)(((RefreshClickListener2)(((DispatchTask)(((RefreshListener)target).target)).target)).fragment)).context).getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip2 = ClipData.newPlainText(((ListFragment)(((RefreshClickListener2)(((DispatchTask)(((RefreshListener)target).target)).target)).fragment)).getString(2131952002), (String) payload);
                clipboard2.setPrimaryClip(clip2);
                ((ListFragment)(((RefreshClickListener2)(((DispatchTask)(((RefreshListener)target).target)).target)).fragment)).sheetDialog.dismiss();
                StyleableToast.makeText((((ListFragment)(((RefreshClickListener2)(((DispatchTask)(((RefreshListener)target).target)).target)).fragment)).context), (((ListFragment)(((RefreshClickListener2)(((DispatchTask)(((RefreshListener)target).target)).target)).fragment)).getString(2131951823)), 2132018405).show();
                break;
            }
            // Closes the AlertDialog in payload and starts PremiumActivity through the
            // ListFragment itself, with its context as the intent's source.
            case 10:
                ((AlertDialog)payload).dismiss();
                ((ListFragment)target).startActivity(new Intent(((ListFragment)target).context, PremiumActivity.class));
                break;
            // This is the invoice counterpart of case 8. It takes deductOption from the fragment's
            // settings object and writes it to the same "DeductOption" key before recomputing
            // totals.
            case 11: {
                SharedPreferences prefs555 = ((InvoiceItemsFragment)target).context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor555 = prefs555.edit();
                editor555.putString("DeductOption", ((InvoiceItemsFragment)target).settings.deductOption);
                editor555.apply();
                ((Dialog)payload).dismiss();
                ((InvoiceItemsFragment)target).updateTotals();
                break;
            }
            // This premium redirect starts PremiumActivity through the InvoiceItemsFragment.
            case 12:
                ((AlertDialog)payload).dismiss();
                ((InvoiceItemsFragment)target).startActivity(new Intent(((InvoiceItemsFragment)target).context, PremiumActivity.class));
                break;
            // This premium redirect uses the CategoryListFragment's context to start
            // PremiumActivity.
            case 13:
                ((AlertDialog)payload).dismiss();
                ((CategoryListFragment)target).context.startActivity(new Intent(((CategoryListFragment)target).context, PremiumActivity.class));
                break;
            // Makes the ProgressBar in payload visible (0 is View.VISIBLE) before starting the
            // runner on the UserActivity target. The callback is a CallbackAdapter wrapping this
            // listener with kind 18.
            case 14:
                ((ProgressBar) payload).setVisibility(0);
                AsyncTaskRunner.execute(((UserActivity) target), new CallbackAdapter(this, 18));
                break;
            // Opens the option sheet for a ShoppingListFragment row, built like
            // showFontSizeDialog. This version stores the sheet in renameDialog and the tapped
            // name in selectedCategory, and reads each size with getDimension instead of the
            // chained helpers.
            case 15: {
                ShoppingListFragment fragment = (ShoppingListFragment) payload;
                // The row's position is taken at tap time from the ShopItemViewHolder2 target and
                // used directly as an index into categoryAdapter's items.
                int pos = ((ShopItemViewHolder2) target).getAdapterPosition();
                String itemName = (String) fragment.categoryAdapter.items.get(pos);
                fragment.selectedCategory = itemName;
                // As with the category sheet, selectedCategory is set even when the fragment is
                // detached, while the dialog itself is built only with a live context.
                if (fragment.isAdded() && fragment.context != null) {
                    fragment.renameDialog = new Dialog(fragment.context);
                    fragment.renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    fragment.renameDialog.setContentView(2131558496);
                    TextView itemNameView = fragment.renameDialog.findViewById(2131362001);
                    LinearLayout addToCart = fragment.renameDialog.findViewById(2131362763);
                    TextView addToCartText = fragment.renameDialog.findViewById(2131362764);
                    LinearLayout refreshAmount = fragment.renameDialog.findViewById(2131362198);
                    TextView refreshAmountText = fragment.renameDialog.findViewById(2131362200);
                    LinearLayout moveItem = fragment.renameDialog.findViewById(2131362814);
                    TextView moveItemText = fragment.renameDialog.findViewById(2131362817);
                    LinearLayout deleteItem = fragment.renameDialog.findViewById(2131362754);
                    TextView deleteItemText = fragment.renameDialog.findViewById(2131361930);
                    LinearLayout deleteNonGlobal = fragment.renameDialog.findViewById(2131362129);
                    TextView deleteNonGlobalText = fragment.renameDialog.findViewById(2131362130);
                    itemNameView.setText(itemName);
                    // For each setting, the title gets one dimension and the five row labels share
                    // another. Unknown values keep the layout's sizes.
                    switch (fragment.settings.customTextSize) {
                        case "textSmall":
                            itemNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166225));
                            addToCartText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166227));
                            refreshAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166227));
                            moveItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166227));
                            deleteItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166227));
                            deleteNonGlobalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166227));
                            break;
                        case "textMedium":
                            itemNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165280));
                            addToCartText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165285));
                            refreshAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165285));
                            moveItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165285));
                            deleteItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165285));
                            deleteNonGlobalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165285));
                            break;
                        case "textLarge":
                            itemNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165353));
                            addToCartText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165355));
                            refreshAmountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165355));
                            moveItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165355));
                            deleteItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165355));
                            deleteNonGlobalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165355));
                            break;
                    }
                    // OptionClickListener2 uses kinds 4 and 5 for the add and refresh rows, and 0
                    // and 1 for move and delete. The last row uses PositionActionListener kind 0,
                    // where the category sheet uses kind 1.
                    addToCart.setOnClickListener(new OptionClickListener2(fragment, itemName, 4));
                    refreshAmount.setOnClickListener(new OptionClickListener2(fragment, itemName, 5));
                    moveItem.setOnClickListener(new OptionClickListener2(fragment, itemName, 0));
                    deleteItem.setOnClickListener(new OptionClickListener2(fragment, itemName, 1));
                    deleteNonGlobal.setOnClickListener(new PositionActionListener(fragment, pos, 0));
                    // Bottom-sheet window styling is applied only when the dialog has a window.
                    if (fragment.renameDialog.getWindow() != null) {
                        fragment.renameDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        fragment.renameDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        fragment.renameDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                        fragment.renameDialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                    fragment.renameDialog.show();

                }
                break;
            }
            case 16:
                // The category option sheet is built in showFontSizeDialog, which reads target and
                // payload itself.
                showFontSizeDialog(v);
                break;
            // Handles a row tap for ShoppingListFragment2. It does nothing while the holder's
            // adapter is in selection mode.
            case 17: {
                ShopItemViewHolder4 holder = (ShopItemViewHolder4) target;
                if (!holder.adapter.selectionMode) {
                    ShoppingListFragment2 fragment = (ShoppingListFragment2) payload;
                    int pos = holder.getAdapterPosition();
                    // Search focus is cleared, and the row's value, name and position are stored
                    // on the fragment before the transaction dialog opens.
                    fragment.searchView.clearFocus();
                    fragment.selectedItemName = fragment.itemAdapter.getValueAt(pos);
                    fragment.selectedListName = fragment.itemAdapter.getNameAt(pos);
                    fragment.selectedPosition = pos;
                    // Name and value are read from the adapter again at the same position, so they
                    // match the fields just stored.
                    fragment.transactionDialog.showDialog(pos, fragment.itemAdapter.getNameAt(pos), fragment.itemAdapter.getValueAt(pos));
                }
                break;
            }
            case 18: {
                ActionTarget actionTarget = (ActionTarget) payload;
                ((ReorderViewHolder2) target).getAdapterPosition();
                actionTarget.getClass();
                break;
            }
            case 19: {
                // This is the ListFragment form of the row tap, also ignored during selection
                // mode.
                CompactItemViewHolder holder = (CompactItemViewHolder) target;
                if (!holder.adapter.selectionMode) {
                    ListFragment fragment = (ListFragment) payload;
                    int pos = holder.getAdapterPosition();
                    fragment.searchView.clearFocus();
                    fragment.selectedItemName = fragment.itemAdapter.getItem(pos);
                    fragment.selectedPosition = pos;
                    // The fragment's listKey is passed as the list name, unlike kind 17, which
                    // reads a name per row.
                    fragment.transactionDialog.showDialog(pos, fragment.listKey, fragment.itemAdapter.getItem(pos));
                }
                break;
            }
            case 20: {
                ShopItemMarker marker = (ShopItemMarker) payload;
                ((ReorderViewHolder) target).getAdapterPosition();
                marker.getClass();
                break;
            }
            case 21: {
                // This is the invoice form of the row tap. The position goes to scrollIndex and
                // the item to itemTitle, and options open through footerHelper with the fragment's
                // invoiceId.
                ShopItemViewHolder holder = (ShopItemViewHolder) target;
                if (!holder.adapter.selectionMode) {
                    InvoiceItemsFragment fragment = (InvoiceItemsFragment) payload;
                    int pos = holder.getAdapterPosition();
                    fragment.searchView.clearFocus();
                    fragment.scrollIndex = pos;
                    fragment.itemTitle = fragment.itemsAdapter.getItem(pos);
                    fragment.footerHelper.showOptions(pos, fragment.invoiceId, fragment.itemsAdapter.getItem(pos));
                }
                break;
            }
            case 22: {
                NoteItemMarker marker = (NoteItemMarker) payload;
                ((ReorderSharedViewHolder) target).getAdapterPosition();
                marker.getClass();
                break;
            }
            // Kinds 23 to 27 delegate to the helper methods above, each of which casts target and
            // payload for itself.
            case 23:
                moveSelected(v);
                break;
            case 24:
                moveSelectedNamed(v);
                break;
            case 25:
                deleteSelected(v);
                break;
            case 26:
                deleteSelectedNamed(v);
                break;
            case 27:
                copyItems(v);
                break;
            // Opens PremiumActivity from the selection's context with a slide transition.
            // overridePendingTransition must follow startActivity to apply to that launch. The
            // upgrade sheet in payload is dismissed last.
            case 28: {
                SelectionContext selection = (SelectionContext) target;
                Context context = (Context) selection.context;
                Intent intent = new Intent(context, PremiumActivity.class);
                ((Context) selection.context).startActivity(intent);
                ((AppCompatActivity) selection.activity).overridePendingTransition(com.bratelor.draridex.R.anim.slide_in_left, com.bratelor.draridex.R.anim.slide_out_left);
                ((Dialog) payload).dismiss();
                break;
            }
            // Every kind without its own case lands here. It appends the selected items to the
            // target list and opens the icon picker tagged "moved", under the same four-name limit
            // as copyItems for non-purchasers.
            default: {
                ArrayList selectedItems = (ArrayList) payload;
                SelectionContext selection = (SelectionContext) target;
                Context context = (Context) selection.context;
                CardAdapter adapter = (CardAdapter) selection.adapter;
                ItemDialogHelper dialog = (ItemDialogHelper) selection.dialogHelper;
                ArrayList targetList = (ArrayList) selection.targetList;
                UserSettings settings = (UserSettings) selection.settings;
                if (!settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    Set<String> existing = new LinkedHashSet<>();
                    Fragment activeFragment = null;

                    List<Fragment> fragments = (List<Fragment>) ((AppCompatActivity) selection.activity).getSupportFragmentManager().getFragments();

                    for (Fragment f : fragments) {
                        if (f != null && f.isVisible()) {
                            activeFragment = f;
                        }
                    }

                    // Only the list table is counted here. With InvoiceItemsFragment or any other
                    // fragment visible, the set stays empty, its size is 0, and the items are
                    // appended without the upgrade sheet.
                    if (activeFragment instanceof ListFragment) {
                        Cursor nPersons = ((DatabaseHelper) selection.database).getListCursor(context);
                        while (nPersons.moveToNext()) {
                            String name = nPersons.getString(1).trim();
                            existing.add(name);
                        }
                        nPersons.close();
                    }
                    // As in copyItems, four or more distinct trimmed names block the action and
                    // show the upgrade sheet; three or fewer let it through.
                    if (existing.size() >= 4) {
                        final Dialog upgradeDialog = new Dialog(context);
                        upgradeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        upgradeDialog.setContentView(2131558518);
                        TextView warningMessage = (TextView) upgradeDialog.findViewById(2131362412);
                        TextView warningMessageIsNew = (TextView) upgradeDialog.findViewById(2131362413);
                        Button dialogDenyButton = (Button) upgradeDialog.findViewById(2131361996);
                        ExtendedFloatingActionButton upgradeButton = (ExtendedFloatingActionButton) upgradeDialog.findViewById(2131363028);

                        // The setting is first mapped to k (small is 1, medium 2, large 0,
                        // anything else -1), and k then picks the sizes. A value of -1 matches no
                        // case, so an unknown setting keeps the layout's sizes. For example,
                        // "textLarge" gives k = 0 and the large dimensions.
                        int k;
                        switch (settings.customTextSize) {
                            case "textSmall":
                                k = 1;
                                break;
                            case "textMedium":
                                k = 2;
                                break;
                            case "textLarge":
                                k = 0;
                                break;
                            default:
                                k = -1;
                                break;
                        }

                        switch (k) {
                            case 0:
                                warningMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165355));
                                warningMessageIsNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166236));
                                dialogDenyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165355));
                                upgradeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165355));
                                break;
                            case 1:
                                warningMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166227));
                                warningMessageIsNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166237));
                                dialogDenyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166227));
                                upgradeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166227));
                                break;
                            case 2:
                                warningMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165285));
                                warningMessageIsNew.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166235));
                                dialogDenyButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165285));
                                upgradeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131165285));
                                break;
                        }
                        // Deny dismisses through DialogDismissListener kind 8. Upgrade goes
                        // through NavigationClickListener kind 0 with the selection and the sheet,
                        // rather than through kind 28 of this class.
                        dialogDenyButton.setOnClickListener(new DialogDismissListener(upgradeDialog, 8));
                        upgradeButton.setOnClickListener(new NavigationClickListener(selection, upgradeDialog, 0));
                        // This applies the same null-checked bottom-sheet styling before show.
                        if (upgradeDialog.getWindow() != null) {
                            upgradeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            upgradeDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                            upgradeDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                            upgradeDialog.getWindow().setGravity(Gravity.BOTTOM);
                        }
                        upgradeDialog.show();
                    } else {
                        // The append, dismiss and picker steps run in the same order as in
                        // copyItems, but with the "moved" tag.
                        targetList.addAll(selectedItems);
                        ((Dialog) selection.dialog).dismiss();
                        dialog.showIconPicker(adapter, "moved");
                    }
                } else {
                    // Lifetime purchasers skip the count and the cursor query entirely.
                    targetList.addAll(selectedItems);
                    ((Dialog) selection.dialog).dismiss();
                    dialog.showIconPicker(adapter, "moved");
                }
            }
        }
    }
}
