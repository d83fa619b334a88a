/*
 * Dispatches a click to one of several unrelated actions chosen by kind, reusing the four Object
 * fields in a different role for each case through casts, so each constructor call must put the
 * right types in the right slots. The actions save the PDF encoding before a PDF flow, uncheck or
 * delete selected items and notes, check a name entry, create, move or copy lists, and build a
 * category picker dialog. Most database cases find the current screen by taking the last visible
 * fragment from the activity's fragment manager. They then refresh that screen, or replace the
 * container with a fresh list screen when nothing is left. The default branch finds an
 * android:onClick method by reflection on first use and caches it in dialog and owner.
 */
package app.listeners;

import io.github.muddz.styleabletoast.StyleableToast;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.UserActivity;
import com.bratelor.draridex.Widget.NoteWidgetProvider;
import com.bratelor.draridex.Widget.ShoppingWidgetProvider;

import database.DatabaseHelper;
import app.dialogs.DismissClickListener;
import app.dialogs.ItemDialogHelper;
import app.dialogs.MessageDialogs;
import app.holders.ContextHolder;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ClickAction implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; the name-dialog constructor fixes it at 3 and the
     * View-plus-method-name constructor at 7, which has no case of its own and so reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Left non-final because the default branch overwrites it with the Context that declares the
     * resolved onClick method.
     */
    public Object owner;
    public final Object target;
    /**
     * Also non-final. The default branch starts with it null and caches the reflected Method here
     * after the first successful lookup.
     */
    public Object dialog;
    /**
     * Its type depends on kind: a String for cases 0, 4 and 6 and for the default branch, an
     * ArrayList for cases 1 and 2, and a TextInputEditText for case 3.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        // Every case casts the fields to the types its caller supplied; a mismatched constructor
        // call fails here with a ClassCastException rather than at construction.
        switch (this.kind) {
            case 0: {
                // payload is the origin type handed on to the PDF step, target is a progress bar
                // and dialog is the encoding sheet.
                final String originType = (String) this.payload;
                final ShoppingListFragment2 fragment2 = (ShoppingListFragment2) this.owner;
                // The encoding is persisted before the sheet is dismissed, so the choice made by
                // the checkbox rows survives a restart; apply writes asynchronously.
                SharedPreferences preferences = fragment2.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("pdfEncoding", fragment2.settings.pdfEncoding);
                editor.apply();
                ((ProgressBar) this.target).setVisibility(View.VISIBLE);
                ((Dialog) this.dialog).dismiss();
                // Only the exact string "yesLifetimePurchased" goes straight to launchPdfCreator;
                // any other value routes through showSavedDialog with the same origin type.
                if (!fragment2.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    ShoppingListFragment2.showSavedDialog(fragment2, originType);
                    return;
                } else {
                    fragment2.launchPdfCreator(originType);
                    return;
                }
            }
            case 1: {
                final Dialog dialog = (Dialog) this.dialog;
                // payload holds group titles and target holds item names, paired by index. The
                // title list must therefore be at least as long as the name list.
                final ArrayList itemTitles = (ArrayList) this.payload;
                final ArrayList itemNames = (ArrayList) this.target;
                final ShoppingListFragment2 fragment = (ShoppingListFragment2) ((ToolbarUpdater) this.owner).fragment;
                for (int i = 0; i < itemNames.size(); i++) {
                    // Clears the checked flag in the database for each title and name pair, one
                    // row at a time.
                    fragment.itemDatabase.updateChecked(0,
                            (String) itemTitles.get(i),
                            (String) itemNames.get(i)
                    );
                    // Removes by value from the in-memory selection sets so that the emptiness
                    // check below sees what is left.
                    fragment.itemKeys.remove(itemNames.get(i));
                    fragment.groupKeys.remove(itemTitles.get(i));
                }
                // Refresh or update UI
                if (fragment.itemKeys.isEmpty()) {
                    // With no checked keys left, a fresh ShoppingListFragment replaces the
                    // container so the screen reloads from the database instead of patching the
                    // adapter.
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.activity.getSupportFragmentManager();

                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.framelayout_container, new ShoppingListFragment2());
                    transaction.commit();
                } else {
                    dialog.dismiss();
                    // Items remain, so the adapter is redrawn in place and the totals recomputed
                    // from the updated state.
                    fragment.itemAdapter.notifyDataSetChanged();
                    fragment.updateTotals();
                }
                // Runs on both paths, so the dialog also closes after the fragment replacement.
                dialog.dismiss();
                break;
            }
            case 2: {
                // The field roles shift here: dialog carries note contents, target the titles and
                // payload the dates, all three lists paired by index.
                final ArrayList contents = (ArrayList) this.dialog;
                final ArrayList noteTitles = (ArrayList) this.target;
                final NotesListFragment fragment3 = (NotesListFragment) ((ToolbarMenuListener) this.owner).host;
                for (int i = 0; i < noteTitles.size(); i++) {
                    // A note is deleted by its title and content together, then the same index is
                    // dropped from each of the fragment's three parallel lists.
                    fragment3.noteDatabase.deleteNote((String) noteTitles.get(i), (String) contents.get(i));
                    fragment3.titles.remove(noteTitles.get(i));
                    fragment3.contents.remove(contents.get(i));
                    fragment3.dates.remove(((ArrayList) this.payload).get(i));
                }
                fragment3.dialog.dismiss();
                // Broadcasts the note-widget update action so home-screen widgets redraw without
                // the deleted notes.
                Intent intent = new Intent(fragment3.context, NoteWidgetProvider.class);
                intent.setAction("com.example.draridex.UPDATE_NOTE_WIDGET");
                fragment3.context.sendBroadcast(intent);
                androidx.fragment.app.FragmentActivity fragmentHost1 = fragment3.requireActivity();
                androidx.fragment.app.FragmentManager fragmentManager = fragmentHost1.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replacing the screen with a new NotesListFragment reloads the list from the
                // database after the deletions.
                transaction.replace(R.id.framelayout_container, new NotesListFragment());
                transaction.commit();
                break;
            }
            case 3: {
                final String title;
                final TextInputEditText firstNamebox = (TextInputEditText) this.payload;
                if (firstNamebox.getText() != null) {
                    // Leading and trailing spaces are trimmed first, so an entry such as "   "
                    // counts as empty and gets the invalid-input toast.
                    title = firstNamebox.getText().toString().trim();
                    if (!title.isEmpty()) {
                        ((ProgressBar) this.target).setVisibility(View.VISIBLE);
                        // Shows the progress bar, then after 1500 ms runs ContextHolder with this
                        // listener and the trimmed name. The no-argument Handler posts to the
                        // current thread's looper, which is the main thread inside a click
                        // handler.
                        new Handler().postDelayed(new ContextHolder(this, title, 5, false), 1500);
                        break;
                    } else {
                        Context context11 = (UserActivity) this.owner;
                        Toast.makeText(context11, context11.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Only logs, leaving the dialog open with no feedback to the user.
                    Log.e("UserName", "firstNamebox.getText() is null!");
                }
                break;
            }
            case 4: {
                // cate picks the flow: "moved" and "copy" work on the visible list's selection,
                // and any other value creates a new list.
                String cate = (String) this.payload;
                final Dialog dialog1 = (Dialog) this.dialog;
                final ItemDialogHelper helper = (ItemDialogHelper) this.owner;
                ArrayList listNames = helper.listNames;
                final Context context = helper.context;
                final androidx.appcompat.app.AppCompatActivity activity = helper.activity;
                // Both references come from the helper and may be null once it is detached, so the
                // click is ignored.
                if (activity == null || context == null) {
                    return;
                }
                String newName = ((EditText) this.target).getText().toString().trim();

                if (!newName.isEmpty()) {
                    // A name not yet used leads to move, copy or plain creation. A name already in
                    // listNames instead gets a numbered variant below.
                    if (!listNames.contains(newName)) {

                        // Stops before touching the fragment manager of an activity that is being
                        // torn down.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }

                        androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        List<androidx.fragment.app.Fragment> fragments = (List<androidx.fragment.app.Fragment>) fragmentManager.getFragments();
                        androidx.fragment.app.Fragment fragment4 = null;
                        // The loop keeps the last visible fragment in manager order and treats it
                        // as the current screen; the same lookup recurs throughout onClick.
                        for (androidx.fragment.app.Fragment candidate : fragments) {
                            if (candidate != null && candidate.isVisible()) {
                                fragment4 = candidate;
                            }
                        }
                        // If the visible screen is a ListFragment but cate is neither "moved" nor
                        // "copy", only the emoji is stored and the dialog closed; the settings
                        // dialog opens only from the else branch.
                        if (fragment4 instanceof ListFragment) {
                            if (cate.equals("moved")) {
                                ListFragment fragment5 = (ListFragment) fragment4;
                                // The move flow reads its selection, context and database from
                                // selectionContext, whereas the copy flow below uses
                                // multiSelectionContext.
                                ArrayList selectedNames = (ArrayList) fragment5.selectionContext.targetList;
                                String selectedCate = fragment5.listKey;


                                androidx.fragment.app.FragmentActivity activity2 = (androidx.appcompat.app.AppCompatActivity) fragment5.selectionContext.activity;
                                Context context7 = (Context) fragment5.selectionContext.context;
                                ArrayList<String> listNames1 = new ArrayList<>();
                                DatabaseHelper itemDatabase1 = (DatabaseHelper) fragment5.selectionContext.database;
                                // Collects the names already in the target list (column 2) so that
                                // clashing names can be renamed instead of overwriting.
                                Cursor cursor2 = itemDatabase1.getListItems(context7, newName);
                                while (cursor2.moveToNext()) {
                                    listNames1.add(cursor2.getString(2)); // names already in the target list
                                }
                                cursor2.close();
                                String oldName;
                                ListFragment fragment6;
                                for (int i = 0; i < selectedNames.size(); i++) {
                                    oldName = (String) selectedNames.get(i);
                                    // A clash makes the moved item take the first free "(n)"
                                    // suffix.
                                    if (listNames1.contains(oldName)) {
                                        // Find a unique name
                                        String baseNewName = oldName + "(1)";
                                        String checkName = baseNewName;
                                        int suffix = 1;
                                        while (listNames1.contains(checkName)) {
                                            suffix++;
                                            checkName = oldName + "(" + suffix + ")";
                                        }
                                        // 1. copying the items from the source list to the newly created list
                                        String validExpiry = null;
                                        String formattedPrice1 = "0.0";
                                        String formattedQuantity = "1.0";
                                        int isChecked2 = 0;
                                        int quantity2 = 0;
                                        String category22 = null, inventory2 = null, invoiceID2 = null;
                                        String itemTitle2 = null, itemUnit2 = null, itemDate2 = null, itemNotes2 = null;
                                        String raw3 = null;
                                        // Reads the source row. If several rows match, the last
                                        // one's values win; if none match, the defaults set above
                                        // are used.
                                        Cursor cursor3 = itemDatabase1.getItemDetails(selectedCate, oldName);
                                        while (cursor3.moveToNext()) {
                                            quantity2 = cursor3.getInt(3);
                                            isChecked2 = cursor3.getInt(10);
                                            // Columns 16 and 17 must hold numeric text, because
                                            // both are passed through Double.parseDouble below,
                                            // which throws on anything else.
                                            formattedPrice1 = cursor3.getString(16); // raw value
                                            formattedQuantity = cursor3.getString(17); // raw value
                                            itemTitle2 = cursor3.getString(5);
                                            itemUnit2 = cursor3.getString(6);
                                            itemDate2 = cursor3.getString(7);
                                            itemNotes2 = cursor3.getString(8);
                                            category22 = cursor3.getString(11);
                                            inventory2 = cursor3.getString(12);
                                            invoiceID2 = cursor3.getString(13);
                                            raw3 = cursor3.getString(14);
                                            validExpiry = cursor3.getString(15);
                                        }
                                        cursor3.close();

                                        // The source row is deleted before the copy is inserted,
                                        // which makes this a move rather than a copy.
                                        itemDatabase1.deleteItem(selectedCate, oldName);
                                        ((DatabaseHelper) fragment5.selectionContext.database).insertItem(
                                                newName,
                                                checkName,
                                                quantity2,
                                                Double.parseDouble(formattedPrice1),
                                                itemTitle2,
                                                itemUnit2,
                                                itemDate2,
                                                itemNotes2,
                                                Double.parseDouble(formattedQuantity),
                                                category22,
                                                invoiceID2,
                                                raw3,
                                                validExpiry);
                                        // 2. carry over the checked state
                                        itemDatabase1.updateChecked(isChecked2, newName, checkName);
                                        // 3. carry over the image
                                        itemDatabase1.updateImage(newName, checkName, inventory2);
                                        // drop the moved item from the current list
                                        fragment4 = null;
                                        // Looks up the visible fragment again after each item and
                                        // drops the old name from its in-memory list, so the final
                                        // size check reflects the items that are left.
                                        for (androidx.fragment.app.Fragment candidate : (List<androidx.fragment.app.Fragment>) activity2.getSupportFragmentManager().getFragments()) {
                                            if (candidate != null && candidate.isVisible()) {
                                                fragment4 = candidate;
                                            }
                                        }
                                        if (fragment4 instanceof ListFragment) {
                                            ((ListFragment) fragment4).itemNames.remove(oldName);
                                        }
                                    } else {
                                        // 1. copying the items from the source list to the newly created list
                                        String formattedPrice1 = "0.0";
                                        // Without a clash the item keeps its name in the target
                                        // list; otherwise the steps match the renamed branch
                                        // above.
                                        String formattedQuantity = "1.0";
                                        int isChecked = 0;
                                        int quantity1 = 0;
                                        String category2 = null, inventory1 = null, invoiceID1 = null;
                                        String itemTitle = null, itemUnit1 = null, itemDate1 = null, itemNotes1 = null;
                                        String receipt = null, colorspecs = null;
                                        Cursor cursor3 = itemDatabase1.getItemDetails(selectedCate, oldName);
                                        while (cursor3.moveToNext()) {
                                            quantity1 = cursor3.getInt(3);
                                            isChecked = cursor3.getInt(10);
                                            formattedPrice1 = cursor3.getString(16);
                                            formattedQuantity = cursor3.getString(17);
                                            itemTitle = cursor3.getString(5);
                                            itemUnit1 = cursor3.getString(6);
                                            itemDate1 = cursor3.getString(7);
                                            itemNotes1 = cursor3.getString(8);
                                            category2 = cursor3.getString(11);
                                            inventory1 = cursor3.getString(12);
                                            invoiceID1 = cursor3.getString(13);
                                            receipt = cursor3.getString(14);
                                            colorspecs = cursor3.getString(15);
                                        }
                                        cursor3.close();

                                        // As in the renamed branch, delete comes before insert,
                                        // and the checked flag and image follow in two separate
                                        // updates because insertItem takes neither.
                                        itemDatabase1.deleteItem(selectedCate, oldName);
                                        ((DatabaseHelper) fragment5.selectionContext.database).insertItem(
                                                newName,
                                                oldName,
                                                quantity1,
                                                Double.parseDouble(formattedPrice1),
                                                itemTitle,
                                                itemUnit1,
                                                itemDate1,
                                                itemNotes1,
                                                Double.parseDouble(formattedQuantity),
                                                category2,
                                                invoiceID1,
                                                receipt,
                                                colorspecs);
                                        // 2. carry over the checked state
                                        itemDatabase1.updateChecked(isChecked, newName, oldName);
                                        // 3. carry over the image
                                        itemDatabase1.updateImage(newName, oldName, inventory1);
                                        // drop the moved item from the current list
                                        fragment4 = null;
                                        // Same per-item lookup as in the renamed branch, keeping
                                        // itemNames in step with the database.
                                        for (androidx.fragment.app.Fragment candidate : (List<androidx.fragment.app.Fragment>) activity2.getSupportFragmentManager().getFragments()) {
                                            if (candidate != null && candidate.isVisible()) {
                                                fragment4 = candidate;
                                            }
                                        }
                                        if (fragment4 instanceof ListFragment) {
                                            ((ListFragment) fragment4).itemNames.remove(oldName);
                                        }
                                    }
                                }
                                fragment4 = null;
                                // A final lookup after all moves decides whether to leave the list
                                // screen or refresh it.
                                for (androidx.fragment.app.Fragment candidate : (List<androidx.fragment.app.Fragment>) activity2.getSupportFragmentManager().getFragments()) {
                                    if (candidate != null && candidate.isVisible()) {
                                        fragment4 = candidate;
                                    }
                                }

                                if (fragment4 instanceof ListFragment) {
                                    int listSize = ((ListFragment) fragment4).itemNames.size();

                                    // The toast names the target list and is shown whether or not
                                    // the source list is now empty.
                                    Toast.makeText(context7, context7.getString(R.string.successfully_copied) + " " + newName, Toast.LENGTH_SHORT).show();
                                    // An emptied source list sends the user back to the lists
                                    // screen; reordering is allowed for this transaction.
                                    if (listSize == 0) {
                                        // If no items left, navigate back
                                        androidx.fragment.app.FragmentManager fragmentManager1 = activity2.getSupportFragmentManager();
                                        ShoppingListFragment listsFragment = new ShoppingListFragment();
                                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager1.beginTransaction();
                                        transaction.replace(R.id.framelayout_container, listsFragment);
                                        transaction.setReorderingAllowed(true);
                                        transaction.commit();
                                    } else {
                                        // If items remain, refresh the adapter
                                        fragment6 = (ListFragment) fragment4;
                                        // The selection is removed from the fragment before
                                        // onRefresh reloads what is left.
                                        fragment6.removeItems(selectedNames);
                                        fragment6.onRefresh();
                                    }
                                }
                            } else if (cate.equals("copy")) {
                                ListFragment fragment5 = (ListFragment) fragment4;
                                // Copying reads from multiSelectionContext and never deletes, so
                                // the source rows stay in place.
                                ArrayList selectedNames = (ArrayList) fragment5.multiSelectionContext.targetList;
                                String selectedCate = fragment5.listKey;
                                Context context7 = (Context) fragment5.multiSelectionContext.context;
                                DatabaseHelper itemDatabase1 = (DatabaseHelper) fragment5.multiSelectionContext.database;
                                ArrayList<String> listNames1 = new ArrayList<>();
                                fragment4 = null;
                                androidx.appcompat.app.AppCompatActivity activity2 = (androidx.appcompat.app.AppCompatActivity) fragment5.multiSelectionContext.activity;
                                androidx.fragment.app.FragmentManager fragmentManager1 = activity2.getSupportFragmentManager();
                                boolean isListFragmentActive = false;
                                boolean isInvoiceFragmentActive = false;

                                List<androidx.fragment.app.Fragment> fragments1 = (List<androidx.fragment.app.Fragment>) fragmentManager1.getFragments();
                                for (androidx.fragment.app.Fragment candidate : fragments1) {
                                    if (candidate != null && candidate.isVisible()) {
                                        fragment4 = candidate;
                                    }
                                }
                                // The visible screen decides which table family is used: list
                                // items or invoice items.
                                isListFragmentActive = fragment4 instanceof ListFragment;
                                isInvoiceFragmentActive = fragment4 instanceof InvoiceItemsFragment;

                                if (isListFragmentActive) {
                                    // Existing target names come from the list table, column 2,
                                    // and drive the suffix check below.
                                    Cursor cursor2 = itemDatabase1.getListItems(context7, newName);
                                    while (cursor2.moveToNext()) {
                                        listNames1.add(cursor2.getString(2)); // names already in the target list
                                    }
                                    cursor2.close();
                                } else if (isInvoiceFragmentActive) {
                                    // For an invoice screen the clash check reads the invoice
                                    // table of the target instead.
                                    Cursor cursor2 = itemDatabase1.getInvoiceListItems(context7, newName);
                                    while (cursor2.moveToNext()) {
                                        listNames1.add(cursor2.getString(2)); // names already in the target list
                                    }
                                    cursor2.close();
                                }

                                String oldName;
                                for (int i = 0; i < selectedNames.size(); i++) {
                                    oldName = (String) selectedNames.get(i);
                                    // Same "(n)" renaming as in the move flow, checked only
                                    // against names that were in the target before this copy.
                                    if (listNames1.contains(oldName)) {
                                        // Find a unique name
                                        String baseNewName = oldName + "(1)";
                                        String checkName = baseNewName;
                                        int suffix = 1;
                                        while (listNames1.contains(checkName)) {
                                            suffix++;
                                            checkName = oldName + "(" + suffix + ")";
                                        }
                                        if (isListFragmentActive) {
                                            // 1. copying the items from the source list to the newly created list
                                            String formattedPrice1 = "0.0";
                                            String formattedQuantity = "1.0";
                                            int isChecked2 = 0;
                                            int quantity2 = 0;
                                            String category22 = null, inventory2 = null, invoiceID2 = null;
                                            String itemTitle2 = null, itemUnit2 = null, itemDate2 = null, itemNotes2 = null;
                                            String raw3 = null, raw4 = null;
                                            // List copy: the row is read with getItemDetails and
                                            // written with insertItem under the suffixed name.
                                            Cursor cursor3 = itemDatabase1.getItemDetails(selectedCate, oldName);
                                            while (cursor3.moveToNext()) {
                                                quantity2 = cursor3.getInt(3);
                                                isChecked2 = cursor3.getInt(10);
                                                formattedPrice1 = cursor3.getString(16); // raw value
                                                formattedQuantity = cursor3.getString(17); // raw value
                                                itemTitle2 = cursor3.getString(5);
                                                itemUnit2 = cursor3.getString(6);
                                                itemDate2 = cursor3.getString(7);
                                                itemNotes2 = cursor3.getString(8);
                                                category22 = cursor3.getString(11);
                                                inventory2 = cursor3.getString(12);
                                                invoiceID2 = cursor3.getString(13);
                                                raw3 = cursor3.getString(14);
                                                raw4 = cursor3.getString(15);
                                            }
                                            cursor3.close();

                                            ((DatabaseHelper) fragment5.multiSelectionContext.database).insertItem(
                                                    newName,
                                                    checkName,
                                                    quantity2,
                                                    Double.parseDouble(formattedPrice1),
                                                    itemTitle2,
                                                    itemUnit2,
                                                    itemDate2,
                                                    itemNotes2,
                                                    Double.parseDouble(formattedQuantity),
                                                    category22,
                                                    invoiceID2,
                                                    raw3,
                                                    raw4);
                                            // 2. carry over the checked state
                                            itemDatabase1.updateChecked(isChecked2, newName, checkName);
                                            // 3. carry over the image
                                            itemDatabase1.updateImage(newName, checkName, inventory2);

                                        } else if (isInvoiceFragmentActive) {
                                            // 1. copying the items from the source list to the newly created list
                                            String formattedPrice1 = "0.0";
                                            String formattedQuantity = "1.0";
                                            int isChecked2 = 0;
                                            int quantity2 = 0;
                                            String category22 = null, inventory2 = null, invoiceID2 = null;
                                            String itemTitle2 = null, itemUnit2 = null, itemDate2 = null, itemNotes2 = null;
                                            String raw3 = null, raw4 = null;
                                            // Invoice copy: every read and write goes to the
                                            // invoice table, including the follow-up checked and
                                            // image updates.
                                            Cursor cursor3 = itemDatabase1.getInvoiceItemDetails(selectedCate, oldName);
                                            while (cursor3.moveToNext()) {
                                                quantity2 = cursor3.getInt(3);
                                                isChecked2 = cursor3.getInt(10);
                                                formattedPrice1 = cursor3.getString(16); // raw value
                                                formattedQuantity = cursor3.getString(17); // raw value
                                                itemTitle2 = cursor3.getString(5);
                                                itemUnit2 = cursor3.getString(6);
                                                itemDate2 = cursor3.getString(7);
                                                itemNotes2 = cursor3.getString(8);
                                                category22 = cursor3.getString(11);
                                                inventory2 = cursor3.getString(12);
                                                invoiceID2 = cursor3.getString(13);
                                                raw3 = cursor3.getString(14);
                                                raw4 = cursor3.getString(15);
                                            }
                                            cursor3.close();

                                            ((DatabaseHelper) fragment5.multiSelectionContext.database).insertInvoiceItem(
                                                    newName,
                                                    checkName,
                                                    quantity2,
                                                    Double.parseDouble(formattedPrice1),
                                                    itemTitle2,
                                                    itemUnit2,
                                                    itemDate2,
                                                    itemNotes2,
                                                    Double.parseDouble(formattedQuantity),
                                                    category22,
                                                    invoiceID2,
                                                    raw3,
                                                    raw4);
                                            // 2. carry over the checked state
                                            itemDatabase1.updateInvoiceChecked(isChecked2, newName, checkName);
                                            // 3. carry over the image
                                            itemDatabase1.updateInvoiceImage(newName, checkName, inventory2);
                                        }
                                    } else {

                                        // Without a clash the row is copied under its own name,
                                        // but this branch writes only when the list screen is
                                        // active.
                                        if (isListFragmentActive) {
                                            // 1. copying the items from the source list to the newly created list
                                            String formattedPrice1 = "0.0";
                                            String formattedQuantity = "1.0";
                                            int isChecked = 0;
                                            int quantity1 = 0;
                                            String category2 = null, inventory1 = null, invoiceID1 = null;
                                            String itemTitle = null, itemUnit1 = null, itemDate1 = null, itemNotes1 = null;
                                            String receipt = null, colorspecs = null;
                                            Cursor cursor3 = itemDatabase1.getItemDetails(selectedCate, oldName);
                                            while (cursor3.moveToNext()) {
                                                quantity1 = cursor3.getInt(3);
                                                isChecked = cursor3.getInt(10);
                                                formattedPrice1 = cursor3.getString(16);
                                                formattedQuantity = cursor3.getString(17);
                                                itemTitle = cursor3.getString(5);
                                                itemUnit1 = cursor3.getString(6);
                                                itemDate1 = cursor3.getString(7);
                                                itemNotes1 = cursor3.getString(8);
                                                category2 = cursor3.getString(11);
                                                inventory1 = cursor3.getString(12);
                                                invoiceID1 = cursor3.getString(13);
                                                receipt = cursor3.getString(14);
                                                colorspecs = cursor3.getString(15);
                                            }
                                            cursor3.close();

                                            ((DatabaseHelper) fragment5.multiSelectionContext.database).insertItem(
                                                    newName,
                                                    oldName,
                                                    quantity1,
                                                    Double.parseDouble(formattedPrice1),
                                                    itemTitle,
                                                    itemUnit1,
                                                    itemDate1,
                                                    itemNotes1,
                                                    Double.parseDouble(formattedQuantity),
                                                    category2,
                                                    invoiceID1,
                                                    receipt,
                                                    colorspecs);
                                            // 2. carry over the checked state
                                            itemDatabase1.updateChecked(isChecked, newName, oldName);
                                            // 3. carry over the image
                                            itemDatabase1.updateImage(newName, oldName, inventory1);
                                            ((ListFragment) fragment4).onRefresh();
                                        }
                                    }
                                }
                                Toast.makeText(context7, context7.getString(R.string.successfully_moved) + " " + newName, Toast.LENGTH_SHORT).show();
                            }

                            // Stores the emoji from temp_emoji under the list name plus
                            // "emoji_icon", for example "Groceriesemoji_icon". If temp_emoji was
                            // never set, the default "ooooo" is stored.
                            String iconKey1 = newName.concat("emoji_icon");
                            SharedPreferences preferences1 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                            String currentEmoji1 = preferences1.getString("temp_emoji", "ooooo");
                            SharedPreferences.Editor editor1 = preferences1.edit();
                            editor1.putString(iconKey1, currentEmoji1);
                            editor1.apply();
                            dialog1.dismiss();
                        } else {
                            String iconKey1 = newName.concat("emoji_icon");
                            SharedPreferences preferences1 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                            String currentEmoji1 = preferences1.getString("temp_emoji", "ooooo");
                            SharedPreferences.Editor editor1 = preferences1.edit();
                            editor1.putString(iconKey1, currentEmoji1);
                            editor1.apply();
                            // New-list path: store the emoji, open the settings dialog for the new
                            // name, then close the name dialog.
                            helper.showSettingsDialog(newName);
                            dialog1.dismiss();
                        }
                    } else {

                        // Example: if "Groceries" and "Groceries (1)" both exist, the loop settles
                        // on "Groceries (2)". Unlike the item suffix, this form has a space before
                        // the bracket.
                        String uniqueName = newName + " (1)";
                        int suffix = 1;
                        while (listNames.contains(uniqueName)) {
                            suffix++;
                            uniqueName = newName + " (" + suffix + ")";
                        }
                        // The dialog is closed before the lifecycle check so it does not linger
                        // even when the activity is finishing.
                        dialog1.dismiss();

                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }

                        // The emoji is keyed by the final unique name, so it attaches to the list
                        // that is actually created.
                        String iconKey2 = uniqueName.concat("emoji_icon");
                        SharedPreferences preferences2 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        String currentEmoji2 = preferences2.getString("temp_emoji", "ooooo");
                        SharedPreferences.Editor editor1 = preferences2.edit();
                        editor1.putString(iconKey2, currentEmoji2);
                        editor1.apply();
                        helper.showSettingsDialog(uniqueName);
                        dialog1.dismiss();
                    }

                } else {
                    // Reached when the trimmed title is empty.
                    StyleableToast.makeText(context, context.getString(R.string.title_cannot_be_empty), R.style.SnackbarStyle).show();
                }
                break;
            }
            case 5: {
                ItemDialogHelper helper1 = (ItemDialogHelper) this.owner;
                Context context1 = helper1.context;
                // Plays a fade-in on the clicked view before the dialog is built.
                Animation animation = AnimationUtils.loadAnimation(context1, R.anim.fade_in);
                view.startAnimation(animation);
                // Without an attached activity no dialog can be shown, so the click only logs.
                if (helper1.activity == null) {
                    Log.e("HomeFragment", "showBottomDialogue called when fragment is not attached.");
                    return;
                } else {
                    if (context1 == null) {
                        return;
                    }
                    // Each click builds a fresh dialog and replaces the helper's previous
                    // reference, which later code reaches through helper1.dialog.
                    helper1.dialog = new Dialog(context1);
                    helper1.dialog.setContentView(R.layout.dialog_layout);
                    if (helper1.dialog.getWindow() != null) {
                        helper1.dialog.getWindow().setBackgroundDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context1, R.drawable.curved_edittext));
                        // The dialog window fills the screen in both directions.
                        helper1.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    RecyclerView categoryList = helper1.dialog.findViewById(R.id.recycler_view_category_popup);
                    categoryList.setOnClickListener(new DismissClickListener(this, 0));
                    LinearLayout nolistsLayout = helper1.dialog.findViewById(R.id.noListsLayout);
                    ImageView closeButton = helper1.dialog.findViewById(R.id.closePopUp);
                    closeButton.setOnClickListener(new DismissClickListener(this, 1));
                    helper1.titleView = helper1.dialog.findViewById(R.id.titleName);
                    SharedPreferences preferences = context1.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    // The title shows the chosen emoji only when temp_emoji holds a real value;
                    // the "ooooo" default leaves the layout text unchanged.
                    String currentEmoji = preferences.getString("temp_emoji", "ooooo");
                    if (!currentEmoji.equals("ooooo")) {
                        helper1.titleView.setText(currentEmoji);
                    }
                    SearchView searchView = helper1.dialog.findViewById(R.id.searchview);
                    EditText searchEditText = searchView.findViewById(R.id.search_src_text);
                    // Typing in the search view is handled by LoginCallback, which is given the
                    // empty-state layout and the list so it can switch between them.
                    searchView.setOnQueryTextListener(new LoginCallback(this, nolistsLayout, categoryList, 4));
                    TextView desc = helper1.dialog.findViewById(R.id.textNoLists);
                    ProgressBar progressBar = helper1.dialog.findViewById(R.id.progressBar);
                    // The spinner is shown before loading starts on the background thread.
                    progressBar.setVisibility(View.VISIBLE);

                    // sizes the empty-list text and returns the matching search text size
                    switch (helper1.settings.customTextSize) {
                        case "textSmall":
                            desc.setTextSize(0, context1.getResources().getDimension(R.dimen.small_text_size));
                            float fontSizeSp = context1.getResources().getDimension(R.dimen.smaller_small_text_size);
                            searchEditText.setTextSize(0, fontSizeSp);
                            break;
                        case "textMedium":
                            desc.setTextSize(0, context1.getResources().getDimension(R.dimen.medium_text_size));
                            float fontSizeSp1 = context1.getResources().getDimension(R.dimen.smaller_medium_text_size);
                            searchEditText.setTextSize(0, fontSizeSp1);
                            break;
                        case "textLarge":
                            desc.setTextSize(0, context1.getResources().getDimension(R.dimen.large_text_size));
                            float fontSizeSp2 = context1.getResources().getDimension(2131165355);
                            searchEditText.setTextSize(0, fontSizeSp2);
                            break;
                        default:
                            break;
                    }

                    // A new single-thread executor runs TaskRunnable off the UI thread; the
                    // handler it receives is bound to the main looper, so anything posted through
                    // it runs on the UI thread.
                    Executor executor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    executor.execute(new TaskRunnable(this, handler, categoryList, progressBar, 1));

                    helper1.dialog.show();
                    // The dismiss listener is attached after show and still fires on any later
                    // dismiss.
                    helper1.dialog.setOnDismissListener(new app.dispatch.DismissListener(this, 4));
                }
                break;
            }
            case 6: {
                final Dialog dialog2 = (Dialog) this.dialog;
                final ArrayList itemsList = (ArrayList) this.target;
                // key is the list or invoice the items belong to, and target holds the names to
                // delete.
                final String key = (String) this.payload;
                final MessageDialogs helper2 = (MessageDialogs) this.owner;
                androidx.fragment.app.Fragment fragment5;
                String itemName1, imageName1;
                final DatabaseHelper itemDatabase = helper2.database;
                final Context context3 = helper2.context;
                final androidx.fragment.app.FragmentActivity activity3 = helper2.activity;

                fragment5 = null;
                androidx.fragment.app.FragmentManager fragmentManager = activity3.getSupportFragmentManager();
                List<androidx.fragment.app.Fragment> fragments = (List<androidx.fragment.app.Fragment>) fragmentManager.getFragments();
                for (androidx.fragment.app.Fragment candidate : fragments) {
                    if (candidate != null && candidate.isVisible()) {
                        fragment5 = candidate;
                    }
                }

                // The visible screen type decides the table: list items for ListFragment and
                // invoice items for InvoiceItemsFragment.
                if (fragment5 instanceof ListFragment) {

                    for (Object name3 : itemsList) {
                        itemName1 = (String) name3;
                        Cursor cursor4 = itemDatabase.getItem(key, itemName1);
                        imageName1 = "";
                        while (cursor4.moveToNext()) {
                            // Column 12 holds the image file name. The last matching row wins, and
                            // with no rows the name stays empty and the file step is skipped.
                            imageName1 = cursor4.getString(12);
                        }
                        if (!imageName1.isEmpty()) {
                            // The row's image is set to a single space before scanning, so this
                            // item no longer counts as a user of the file. Example: if A and B
                            // both use x.jpg, deleting A finds B still naming x.jpg, and the file
                            // is kept.
                            itemDatabase.updateImage(key, itemName1, " ");
                            ArrayList<String> imageList = new ArrayList<>();
                            Cursor cursor5 = itemDatabase.getAllItems(context3);
                            while (cursor5.moveToNext()) {
                                imageList.add(cursor5.getString(12)); // image name
                            }
                            cursor5.close();
                            // remove the image file once no other item uses it
                            File mainDir = new File(context3.getFilesDir(), "Draridex_Images");
                            // A file is deleted only when no remaining row in the table names it,
                            // and only if it exists in the images folder.
                            if (!imageList.contains(imageName1)) {
                                File imageFile = new File(mainDir, imageName1);
                                if (imageFile.exists()) {
                                    imageFile.delete();
                                }
                            }
                        }
                        // The database row and the in-memory name are removed together, so the
                        // emptiness check below matches the database.
                        itemDatabase.deleteItem(key, itemName1);
                        ((ListFragment) fragment5).itemNames.remove(itemName1);
                    }

                    dialog2.dismiss();

                    ListFragment listFragment = (ListFragment) fragment5;
                    // Deleting the last item also clears that list's emoji key and switches the
                    // screen and both navigation menus to the lists view.
                    if (listFragment.itemNames.isEmpty()) {

                        String iconKey5 = key + "emoji_icon";
                        SharedPreferences preferences5 = context3.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor21 = preferences5.edit();
                        editor21.remove(iconKey5);
                        editor21.apply();

                        fragmentManager = activity3.getSupportFragmentManager();

                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.framelayout_container, new ShoppingListFragment());
                        transaction.commit();
                        ((HomeActivity) activity3).navigationView.setCheckedItem(R.id.nav_allLists);
                        ((HomeActivity) activity3).bottomNavigation.getMenu().getItem(0).setChecked(true);
                    } else {
                        // Items remain, so the list reloads in place.
                        listFragment.onRefresh();
                    }

                } else if (fragment5 instanceof InvoiceItemsFragment) {
                    for (Object value2 : itemsList) {
                        itemName1 = (String) value2;
                        // Invoice deletion follows the same steps against the invoice table and
                        // invoice cursors.
                        Cursor cursor4 = itemDatabase.getInvoiceItem(key, itemName1);
                        imageName1 = "";
                        while (cursor4.moveToNext()) {
                            imageName1 = cursor4.getString(12);
                        }
                        if (!imageName1.isEmpty()) {
                            // Same blank-first trick as the list branch, so the reference scan
                            // ignores the row being deleted.
                            itemDatabase.updateInvoiceImage(key, itemName1, " ");
                            ArrayList<String> imageList = new ArrayList<>();
                            Cursor cursor5 = itemDatabase.getAllInvoiceItems(context3);
                            while (cursor5.moveToNext()) {
                                imageList.add(cursor5.getString(12));
                            }
                            cursor5.close();
                            File mainDir = new File(context3.getFilesDir(), "Draridex_Images");
                            if (!imageList.contains(imageName1)) {
                                File imageFile = new File(mainDir, imageName1);
                                if (imageFile.exists()) {
                                    imageFile.delete();
                                }
                            }
                        }
                        itemDatabase.deleteInvoiceItem(key, itemName1);
                        ((InvoiceItemsFragment) fragment5).itemNames.remove(itemName1);
                    }
                    dialog2.dismiss();
                    InvoiceItemsFragment listFragment = (InvoiceItemsFragment) fragment5;
                    // An emptied invoice clears its emoji key and opens CategoryListFragment,
                    // checking the invoices menu entry.
                    if (listFragment.itemNames.isEmpty()) {
                        String iconKey5 = key + "emoji_icon";

                        SharedPreferences preferences5 = context3.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor21 = preferences5.edit();
                        editor21.remove(iconKey5);
                        editor21.apply();

                        fragmentManager = activity3.getSupportFragmentManager();

                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.framelayout_container, new CategoryListFragment());
                        transaction.commit();
                        ((HomeActivity) activity3).navigationView.setCheckedItem(R.id.nav_invoices);
                        ((HomeActivity) activity3).bottomNavigation.getMenu().getItem(0).setChecked(true);
                    } else {
                        // Here only the adapter is notified, while the list branch calls
                        // onRefresh.
                        listFragment.itemsAdapter.notifyDataSetChanged();
                    }
                }
                // The shopping widget is told to refresh even when neither screen type matched and
                // nothing was deleted.
                Intent intent = new Intent(context3, ShoppingWidgetProvider.class);
                intent.setAction("com.exampledev.draridex.UPDATE_LIST");
                context3.sendBroadcast(intent);
                break;
            }
            default: {
                // target is the view that declared the handler; payload is the method name to look
                // up.
                View view2 = (View) this.target;
                // resolve the android:onClick handler once on the first context that declares it
                resolve:
                if (((Method) this.dialog)
                        == null) {
                    // Starts from the view's own Context and walks outward until a context
                    // declares a public method with the name in payload and a single View
                    // parameter.
                    Context context2 = view2.getContext();
                    while (context2 != null) {
                        try {
                            // Restricted contexts are skipped rather than searched.
                            if (!context2.isRestricted()) {
                                // getMethod finds public methods only, inherited ones included;
                                // otherwise it throws NoSuchMethodException and the walk moves on.
                                Method method = context2.getClass()
                                        .getMethod((String) this.payload, View.class);
                                if (method != null) {

                                    // Caching the Method and its Context means later clicks skip
                                    // the lookup entirely.
                                    this.dialog = method;
                                    this.owner = context2;
                                    break resolve;
                                }
                            }
                        } catch (NoSuchMethodException ignored) {
                            // Failed to find method, keep searching up the hierarchy.
                        }
                        // Each ContextWrapper, such as a themed wrapper around an Activity, yields
                        // its base context. A context that is not a wrapper ends the search.
                        if (context2 instanceof ContextWrapper) {
                            context2 = ((ContextWrapper) context2).getBaseContext();
                        } else {
                            // Can't search up the hierarchy, null out so we fail.
                            context2 = null;
                        }
                    }
                    // The error message adds the view's resource entry name when it has an id, or
                    // nothing when it has NO_ID.
                    int id = view2.getId();
                    String idText;
                    if (id == View.NO_ID) {
                        idText = "";
                    } else {
                        idText = " with id '"
                                + view2.getContext().getResources().getResourceEntryName(id) + "'";
                    }
                    throw new IllegalStateException("Could not find method "
                            + (String) this.payload + "(View) in a parent or ancestor Context for"
                            + " android:onClick attribute defined on view "
                            + view2.getClass() + idText);
                }
                try {
                    ((Method) this.dialog).invoke((Context) this.owner, view);
                    break;
                } catch (IllegalAccessException e) {
                    // Both reflective failures are rethrown as IllegalStateException with the
                    // cause kept.
                    throw new IllegalStateException("Could not execute non-public method"
                            + " for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method"
                            + " for android:onClick", e);
                }
            }
        }
    }

    /**
     * Wires the name dialog to case 3: owner is the activity, payload the name field, target the
     * progress bar and dialog the name dialog.
     */
    public ClickAction(final UserActivity userActivity,
                               final TextInputEditText firstNamebox, final ProgressBar progressbarName, final Dialog nameDialog) {
        this.kind = 3;
        this.owner = userActivity;
        this.payload = firstNamebox;
        this.target = progressbarName;
        this.dialog = nameDialog;
    }


    /**
     * General form for the other cases; each field must hold what the chosen kind casts it to.
     */
    public ClickAction(Object owner, Object target, Object dialog, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.dialog = dialog;
        this.payload = payload;
    }

    /**
     * Stores the same four fields as the general constructor, just with payload and dialog given
     * in a different order.
     */
    public ClickAction(Object owner, Object target, Serializable payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }


    /**
     * Kind 7 has no case and so runs the default branch. owner and dialog start null, which makes
     * the first click do the lookup.
     */
    public ClickAction(final View target, final String payload) {
        this.kind = 7;
        this.target = target;
        this.payload = payload;
    }

}
