package app.listeners;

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

import app.database.ItemDatabase;
import app.dialogs.DismissClickListener;
import app.dialogs.ItemDialogHelper;
import app.dialogs.MessageDialogs;
import app.tasks.ContextHolder;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Every field is an untyped Object that each branch casts to what it expects, so a construction
 * site must fill each slot to match the kind it passes; a mismatch shows up only as a
 * ClassCastException when the view is clicked.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick and is fixed at construction; values 0 to 6 have their
     * own branches, and every other value, including the 7 set by the View/String constructor,
     * falls to default.
     */
    public final int kind;
    /**
     * Per kind this is a ShoppingListFragment2 (0), a FragmentRef (1), a ToolbarMenuListener (2),
     * a UserActivity (3), an ItemDialogHelper (4, 5) or a MessageDialogs (6); in default it starts
     * null and receives the context that declares the resolved method.
     */
    public Object owner;
    /**
     * Per kind this is a ProgressBar (0, 3), the item-name list (1), the note-title list (2), the
     * EditText holding the new list name (4), the list of items to delete (6), or the view whose
     * context chain is searched (default).
     */
    public final Object target;
    /**
     * Holds a Dialog in most kinds and the note contents list in kind 2; in default it caches the
     * resolved Method, and null there means the lookup has not run yet.
     */
    public Object dialog;
    /**
     * Per kind this is the origin type String (0), the item titles list (1), the note dates list
     * (2), the first-name input box (3), the transfer mode "moved" or "copy" (4), the list key
     * (6), or the method name to look up (default).
     */
    public final Object payload;

    /**
     * Every branch takes its inputs only from the fields; the clicked view itself is used only by
     * case 5, for the fade-in animation, and by default, as the argument passed to the invoked
     * method.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The chosen encoding is saved under "pdfEncoding" before anything else; apply()
            // updates the in-memory preferences at once and writes to disk in the background, so
            // later reads in the same process already see the value.
            case 0: {
                final String originType = (String) this.payload;
                final ShoppingListFragment2 fragment2 = (ShoppingListFragment2) this.owner;
                SharedPreferences preferences = fragment2.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("pdfEncoding", fragment2.settings.encoding);
                editor.apply();
                ((ProgressBar) this.target).setVisibility(View.VISIBLE);
                ((Dialog) this.dialog).dismiss();
                // Only the exact string "yesLifetimePurchased" goes straight to launchPdfCreator;
                // any other purchase state, including a null-safe but differently cased value,
                // calls showSavedDialog with the same originType.
                if (!fragment2.settings.purchaseState.equals("yesLifetimePurchased")) {
                    ShoppingListFragment2.showSavedDialog(fragment2, originType);
                    return;
                } else {
                    fragment2.launchPdfCreator(originType);
                    return;
                }
            }
            // Unchecks each selected item; index i of payload (titles) and index i of target
            // (names) form one pair, so the two lists must be aligned, and the loop is bounded by
            // the names list, so a shorter titles list throws IndexOutOfBoundsException.
            case 1: {
                final Dialog dialog = (Dialog) this.dialog;
                final ArrayList itemTitles = (ArrayList) this.payload;
                final ArrayList itemNames = (ArrayList) this.target;
                // owner is a FragmentRef here, and its target field is the ShoppingListFragment2
                // whose database and key collections are changed.
                final ShoppingListFragment2 fragment = (ShoppingListFragment2) ((FragmentRef) this.owner).target;
                for (int i = 0; i < itemNames.size(); i++) {
                    // updateChecked is given 0 first, then the title and the name, and the same
                    // pair is then removed from itemKeys and groupKeys so the fragment's in-memory
                    // keys agree with the database without a reload.
                    fragment.itemDatabase.updateChecked(0,
                            (String) itemTitles.get(i),
                            (String) itemNames.get(i)
                    );
                    fragment.itemKeys.remove(itemNames.get(i));
                    fragment.groupKeys.remove(itemTitles.get(i));
                }
                // Refresh or update UI
                if (fragment.itemKeys.isEmpty()) {
                    // With no keys left, a new ShoppingListFragment2 is passed to i() on an A0.a_2
                    // built over the activity's o() result, and e(false) is then called, instead
                    // of refreshing the current adapter.
                    A0.P fragmentManager = fragment.activity.o();

                    A0.a_2 transaction = new A0.a_2(fragmentManager);
                    transaction.i(new ShoppingListFragment2());
                    transaction.e(false);
                } else {
                    dialog.dismiss();
                    // When keys remain, the same fragment stays and only its adapter notification
                    // and updateTotals run, so the totals reflect the unchecked items.
                    fragment.itemAdapter.notifyDataChanged();
                    fragment.updateTotals();
                }
                dialog.dismiss();
                break;
            }
            // Deletes each selected note by title and content taken at the same index; here dialog
            // holds the contents list and payload the dates list, and both must line up with the
            // titles in target.
            case 2: {
                final ArrayList contents = (ArrayList) this.dialog;
                final ArrayList noteTitles = (ArrayList) this.target;
                final NotesListFragment fragment3 = (NotesListFragment) ((ToolbarMenuListener) this.owner).target;
                for (int i = 0; i < noteTitles.size(); i++) {
                    fragment3.noteDatabase.deleteNote((String) noteTitles.get(i), (String) contents.get(i));
                    // The fragment's titles, contents and dates lists are trimmed by value
                    // alongside each database delete, so all three stay in step with the stored
                    // notes.
                    fragment3.titles.remove(noteTitles.get(i));
                    fragment3.contents.remove(contents.get(i));
                    fragment3.dates.remove(((ArrayList) this.payload).get(i));
                }
                // The dismissed dialog is the fragment's own dialog field, not a field of this
                // listener.
                fragment3.dialog.dismiss();
                // The update-note-widget action is broadcast to NoteWidgetProvider only after
                // every delete has been issued.
                Intent intent = new Intent(fragment3.context, NoteWidgetProvider.class);
                intent.setAction("com.exampledev.draridex.UPDATE_NOTE_WIDGET");
                fragment3.context.sendBroadcast(intent);
                // A new NotesListFragment goes to i() on an A0.a_2 built over the fragment manager
                // of the host returned by S(), followed by e(false).
                A0.C_2 fragmentHost1 = fragment3.S();
                A0.P fragmentManager = fragmentHost1.o();
                A0.a_2 transaction = new A0.a_2(fragmentManager);
                transaction.i(new NotesListFragment());
                transaction.e(false);
                break;
            }
            // Trims the name box text; non-empty text shows the progress bar and schedules a
            // ContextHolder, empty text shows the invalid_input toast, and a null Editable is only
            // logged.
            case 3: {
                final String title;
                final TextInputEditText firstNamebox = (TextInputEditText) this.payload;
                // getText() on an EditText can return null, so it is checked before toString() and
                // trim().
                if (firstNamebox.getText() != null) {
                    title = firstNamebox.getText().toString().trim();
                    // Example: "  Ann " trims to "Ann" and is scheduled; "   " trims to "" and
                    // shows the toast instead.
                    if (!title.isEmpty()) {
                        ((ProgressBar) this.target).setVisibility(View.VISIBLE);
                        // The Handler has no explicit Looper, so it binds to the calling thread's
                        // looper; onClick runs on the main thread, so ContextHolder runs there
                        // 1500 ms later with this listener, the title, 5 and false.
                        new Handler().postDelayed(new ContextHolder(this, title, 5, false), 1500);
                        break;
                    } else {
                        // owner is cast to UserActivity only for the toast context; the dialog is
                        // not dismissed on this path, so the user can correct the name.
                        Context context11 = (UserActivity) this.owner;
                        Toast.makeText(context11, context11.getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.e("UserName", "firstNamebox.getText() is null!");
                }
                break;
            }
            // Turns the typed name into a new or existing target list; empty input is rejected, a
            // taken name is made unique and created, and a new name either receives moved or
            // copied items when a ListFragment is current or is created through helper.createList.
            case 4: {
                String cate = (String) this.payload;
                final Dialog dialog1 = (Dialog) this.dialog;
                final ItemDialogHelper helper = (ItemDialogHelper) this.owner;
                ArrayList listNames = helper.listNames;
                final Context context = helper.context;
                final i.j activity = helper.activity;
                // A helper that has lost its activity or context returns silently and leaves the
                // dialog open.
                if (activity == null || context == null) {
                    return;
                }
                String newName = ((EditText) this.target).getText().toString().trim();

                if (!newName.isEmpty()) {
                    // This branch handles a name not yet in helper.listNames; the else further
                    // down handles a taken one.
                    if (!listNames.contains(newName)) {

                        // Guards the fragment-manager access below against a finishing or
                        // destroyed activity.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }

                        // Picks the current fragment from the list returned by c.o() on the
                        // manager: the last non-null entry whose z() is true wins, and it stays
                        // null when none qualifies; the same scan is repeated after each transfer
                        // below.
                        A0.P fragmentManager = activity.o();
                        List<A0.x_2> fragments = (List<A0.x_2>) fragmentManager.c.o();
                        A0.x_2 fragment4 = null;
                        for (A0.x_2 candidate : fragments) {
                            if (candidate != null && candidate.z()) {
                                fragment4 = candidate;
                            }
                        }
                        // Transfers only happen when that fragment is a ListFragment; in the else
                        // branch the name is simply created through createList.
                        if (fragment4 instanceof ListFragment) {
                            // "moved" takes source names, list key, activity, context and database
                            // from moveSelection, and for each name reads the row, deletes it from
                            // the source list and inserts it under newName.
                            if (cate.equals("moved")) {
                                ListFragment fragment5 = (ListFragment) fragment4;
                                ArrayList selectedNames = (ArrayList) fragment5.moveSelection.names;
                                String selectedCate = fragment5.listKey;


                                A0.C_2 activity2 = (i.j) fragment5.moveSelection.activity;
                                Context context7 = (Context) fragment5.moveSelection.context;
                                ArrayList<String> listNames1 = new ArrayList<>();
                                ItemDatabase itemDatabase1 = (ItemDatabase) fragment5.moveSelection.database;
                                // Names already present in the target list (column 2 of each row)
                                // are collected once before the loop and used to detect
                                // collisions.
                                Cursor cursor2 = itemDatabase1.getListItems(context7, newName);
                                while (cursor2.moveToNext()) {
                                    listNames1.add(cursor2.getString(2)); // names already in the target list
                                }
                                cursor2.close();
                                String oldName;
                                ListFragment fragment6;
                                // Each selected name is processed on its own, so a failure partway
                                // leaves earlier items already moved.
                                for (int i = 0; i < selectedNames.size(); i++) {
                                    oldName = (String) selectedNames.get(i);
                                    // A name already in the target gets a suffixed name: checkName
                                    // starts as o.X0_2.e(oldName, "(1)"), and while listNames1
                                    // still contains it, suffix rises from 2 upward and
                                    // b_2.k(suffix, oldName, "(", ")") builds the next candidate.
                                    if (listNames1.contains(oldName)) {
                                        // Find a unique name
                                        String baseNewName = o.X0_2.e(oldName, "(1)");
                                        String checkName = baseNewName;
                                        int suffix = 1;
                                        while (listNames1.contains(checkName)) {
                                            suffix++;
                                            checkName = com.google.android.gms.internal.ads.b_2.k(suffix, oldName, "(", ")");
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
                                        // With several detail rows the loop keeps the last row's
                                        // values; with none the defaults remain: price "0.0",
                                        // quantity "1.0", count 0, unchecked and null text fields.
                                        Cursor cursor3 = itemDatabase1.getItemDetails(selectedCate, oldName);
                                        while (cursor3.moveToNext()) {
                                            quantity2 = cursor3.getInt(3);
                                            isChecked2 = cursor3.getInt(10);
                                            // Columns 16 and 17 are kept as strings and parsed
                                            // with Double.parseDouble at insert, so a null stored
                                            // value throws NullPointerException and a non-numeric
                                            // one NumberFormatException; the defaults parse to 0.0
                                            // and 1.0.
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

                                        // The source row is deleted before the insert, so the copy
                                        // depends entirely on the values read into locals above.
                                        itemDatabase1.deleteItem(selectedCate, oldName);
                                        ((ItemDatabase) fragment5.moveSelection.database).insertItem(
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
                                        // Rescans for the current fragment through the activity
                                        // stored on moveSelection and, if it is a ListFragment,
                                        // drops oldName from its selectedNames so the moved item
                                        // is no longer selected.
                                        for (A0.x_2 candidate : (List<A0.x_2>) activity2.o().c.o()) {
                                            if (candidate != null && candidate.z()) {
                                                fragment4 = candidate;
                                            }
                                        }
                                        if (fragment4 instanceof ListFragment) {
                                            ((ListFragment) fragment4).selectedNames.remove(oldName);
                                        }
                                    } else {
                                        // 1. copying the items from the source list to the newly created list
                                        String formattedPrice1 = "0.0";
                                        String formattedQuantity = "1.0";
                                        int isChecked = 0;
                                        int quantity1 = 0;
                                        String category2 = null, inventory1 = null, invoiceID1 = null;
                                        String itemTitle = null, itemUnit1 = null, itemDate1 = null, itemNotes1 = null;
                                        String receipt = null, colorspecs = null;
                                        // Same read, delete and insert sequence as the collision
                                        // branch, but the item keeps oldName in the target list,
                                        // and column 15 is passed as the last insert argument.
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

                                        // As above, the source row is deleted first and then
                                        // re-created under newName from the cached values.
                                        itemDatabase1.deleteItem(selectedCate, oldName);
                                        ((ItemDatabase) fragment5.moveSelection.database).insertItem(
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
                                        for (A0.x_2 candidate : (List<A0.x_2>) activity2.o().c.o()) {
                                            if (candidate != null && candidate.z()) {
                                                fragment4 = candidate;
                                            }
                                        }
                                        if (fragment4 instanceof ListFragment) {
                                            ((ListFragment) fragment4).selectedNames.remove(oldName);
                                        }
                                    }
                                }
                                // After all items are processed, one final scan picks the fragment
                                // used to decide between navigating away and refreshing in place.
                                fragment4 = null;
                                for (A0.x_2 candidate : (List<A0.x_2>) activity2.o().c.o()) {
                                    if (candidate != null && candidate.z()) {
                                        fragment4 = candidate;
                                    }
                                }

                                if (fragment4 instanceof ListFragment) {
                                    // listSize is read from the fragment's items.list as it stands
                                    // once the moves have finished.
                                    int listSize = ((ListFragment) fragment4).items.list.size();

                                    Toast.makeText(context7, context7.getString(R.string.successfully_copied) + " " + newName, Toast.LENGTH_SHORT).show();
                                    if (listSize == 0) {
                                        // If no items left, navigate back
                                        A0.P fragmentManager1 = activity2.o();
                                        ShoppingListFragment listsFragment = new ShoppingListFragment();
                                        A0.a_2 transaction = new A0.a_2(fragmentManager1);
                                        transaction.i(listsFragment);
                                        // Unlike the other fragment swaps in this listener, this
                                        // one also calls c() on the A0.a_2 before e(false).
                                        transaction.c();
                                        transaction.e(false);
                                    } else {
                                        // If items remain, refresh the adapter
                                        fragment6 = (ListFragment) fragment4;
                                        // onItemsMoved receives the whole original selection, then
                                        // refreshList is called on the same fragment.
                                        fragment6.onItemsMoved(selectedNames);
                                        fragment6.refreshList();
                                    }
                                }
                            } else if (cate.equals("copy")) {
                                // "copy" reads from copySelection instead, never deletes the
                                // source, and supports both ListFragment and InvoiceItemsFragment
                                // sources, the latter through the invoice table methods.
                                ListFragment fragment5 = (ListFragment) fragment4;
                                ArrayList selectedNames = (ArrayList) fragment5.copySelection.names;
                                String selectedCate = fragment5.listKey;
                                Context context7 = (Context) fragment5.copySelection.context;
                                ItemDatabase itemDatabase1 = (ItemDatabase) fragment5.copySelection.database;
                                ArrayList<String> listNames1 = new ArrayList<>();
                                fragment4 = null;
                                i.j activity2 = (i.j) fragment5.copySelection.activity;
                                A0.P fragmentManager1 = activity2.o();
                                // The type of the rescanned current fragment chooses which table
                                // supplies the collision names and which insert and update calls
                                // run; if it is neither type, listNames1 stays empty and the loop
                                // writes nothing.
                                boolean isListFragmentActive = false;
                                boolean isInvoiceFragmentActive = false;

                                List<A0.x_2> fragments1 = (List<A0.x_2>) fragmentManager1.c.o();
                                for (A0.x_2 candidate : fragments1) {
                                    if (candidate != null && candidate.z()) {
                                        fragment4 = candidate;
                                    }
                                }
                                isListFragmentActive = fragment4 instanceof ListFragment;
                                isInvoiceFragmentActive = fragment4 instanceof InvoiceItemsFragment;

                                if (isListFragmentActive) {
                                    // List mode collects names from newName's regular list items
                                    // (column 2).
                                    Cursor cursor2 = itemDatabase1.getListItems(context7, newName);
                                    while (cursor2.moveToNext()) {
                                        listNames1.add(cursor2.getString(2)); // names already in the target list
                                    }
                                    cursor2.close();
                                } else if (isInvoiceFragmentActive) {
                                    // Invoice mode collects names from newName's invoice items
                                    // instead.
                                    Cursor cursor2 = itemDatabase1.getInvoiceListItems(context7, newName);
                                    while (cursor2.moveToNext()) {
                                        listNames1.add(cursor2.getString(2)); // names already in the target list
                                    }
                                    cursor2.close();
                                }

                                String oldName;
                                for (int i = 0; i < selectedNames.size(); i++) {
                                    oldName = (String) selectedNames.get(i);
                                    // Colliding names get the same suffix scheme as in "moved":
                                    // start from o.X0_2.e(oldName, "(1)"), then b_2.k with suffix
                                    // 2, 3 and so on until the candidate is free.
                                    if (listNames1.contains(oldName)) {
                                        // Find a unique name
                                        String baseNewName = o.X0_2.e(oldName, "(1)");
                                        String checkName = baseNewName;
                                        int suffix = 1;
                                        while (listNames1.contains(checkName)) {
                                            suffix++;
                                            checkName = com.google.android.gms.internal.ads.b_2.k(suffix, oldName, "(", ")");
                                        }
                                        // Copying under checkName writes only to the target; the
                                        // source row stays, so insert, checked state and image are
                                        // the only changes.
                                        if (isListFragmentActive) {
                                            // 1. copying the items from the source list to the newly created list
                                            String formattedPrice1 = "0.0";
                                            String formattedQuantity = "1.0";
                                            int isChecked2 = 0;
                                            int quantity2 = 0;
                                            String category22 = null, inventory2 = null, invoiceID2 = null;
                                            String itemTitle2 = null, itemUnit2 = null, itemDate2 = null, itemNotes2 = null;
                                            String raw3 = null, raw4 = null;
                                            // Regular list rows are read with getItemDetails from
                                            // the source list key; the last matching row wins.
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

                                            ((ItemDatabase) fragment5.copySelection.database).insertItem(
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
                                            // Invoice rows come from getInvoiceItemDetails and are
                                            // written with insertInvoiceItem, updateInvoiceChecked
                                            // and updateInvoiceImage, keeping the table pairing
                                            // consistent.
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

                                            ((ItemDatabase) fragment5.copySelection.database).insertInvoiceItem(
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

                                        // Without a collision the item is copied under oldName,
                                        // and refreshList runs on the ListFragment after each such
                                        // item.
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

                                            ((ItemDatabase) fragment5.copySelection.database).insertItem(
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
                                            ((ListFragment) fragment4).refreshList();
                                        }
                                    }
                                }
                                // One toast after the loop names the target list.
                                Toast.makeText(context7, context7.getString(R.string.successfully_moved) + " " + newName, Toast.LENGTH_SHORT).show();
                            }

                            // The emoji picked earlier is read from "temp_emoji" (default "ooooo")
                            // and stored under newName + "emoji_icon"; for a list named
                            // "Groceries" the key is "Groceriesemoji_icon". This runs whether or
                            // not any items were transferred.
                            String iconKey1 = newName.concat("emoji_icon");
                            SharedPreferences preferences1 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                            String currentEmoji1 = preferences1.getString("temp_emoji", "ooooo");
                            SharedPreferences.Editor editor1 = preferences1.edit();
                            editor1.putString(iconKey1, currentEmoji1);
                            editor1.apply();
                            dialog1.dismiss();
                        } else {
                            // New name with no ListFragment current: the icon key is written
                            // before createList is called, then the dialog is dismissed.
                            String iconKey1 = newName.concat("emoji_icon");
                            SharedPreferences preferences1 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                            String currentEmoji1 = preferences1.getString("temp_emoji", "ooooo");
                            SharedPreferences.Editor editor1 = preferences1.edit();
                            editor1.putString(iconKey1, currentEmoji1);
                            editor1.apply();
                            helper.createList(newName);
                            dialog1.dismiss();
                        }
                    } else {

                        // Taken name: the first candidate is newName + " (1)", and while listNames
                        // contains it, suffix rises from 2 and b_2.k(suffix, newName, " (", ")")
                        // supplies the next one; with "Home" and "Home (1)" taken, the first
                        // candidate is rejected and b_2.k is called with 2.
                        String uniqueName = newName + " (1)";
                        int suffix = 1;
                        while (listNames.contains(uniqueName)) {
                            suffix++;
                            uniqueName = com.google.android.gms.internal.ads.b_2.k(suffix, newName, " (", ")");
                        }
                        // The dialog is dismissed before the activity check, so it closes even
                        // when the method then returns early.
                        dialog1.dismiss();

                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }

                        // The emoji key uses uniqueName, not the typed name, so the icon is stored
                        // under the name actually passed to createList.
                        String iconKey2 = uniqueName.concat("emoji_icon");
                        SharedPreferences preferences2 = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        String currentEmoji2 = preferences2.getString("temp_emoji", "ooooo");
                        SharedPreferences.Editor editor1 = preferences2.edit();
                        editor1.putString(iconKey2, currentEmoji2);
                        editor1.apply();
                        helper.createList(uniqueName);
                        dialog1.dismiss();
                    }

                } else {
                    // For empty or whitespace-only input, the title_cannot_be_empty string and
                    // R.style.SnackbarStyle go to H6.b_2.a and b() is called on the result; the
                    // dialog stays open.
                    H6.b_2.a(context, context.getString(R.string.title_cannot_be_empty), R.style.SnackbarStyle).b();
                }
                break;
            }
            // Builds and shows a full-screen dialog with a category RecyclerView, a search view
            // and a progress bar, storing it in helper1.dialog and its title view in
            // helper1.titleView, which replaces any earlier dialog reference on the helper.
            case 5: {
                ItemDialogHelper helper1 = (ItemDialogHelper) this.owner;
                Context context1 = helper1.context;
                // The tapped view starts the fade_in animation before the attachment checks, so it
                // animates even when the method then returns.
                Animation animation = AnimationUtils.loadAnimation(context1, R.anim.fade_in);
                view.startAnimation(animation);
                // A null activity logs and returns; a null context returns without logging.
                if (helper1.activity == null) {
                    Log.e("HomeFragment", "showBottomDialogue called when fragment is not attached.");
                    return;
                } else {
                    if (context1 == null) {
                        return;
                    }
                    helper1.dialog = new Dialog(context1);
                    helper1.dialog.setContentView(R.layout.dialog_layout);
                    // getWindow() is checked because the background drawable and the MATCH_PARENT
                    // size are set on the window.
                    if (helper1.dialog.getWindow() != null) {
                        helper1.dialog.getWindow().setBackgroundDrawable(a.a_2.o(context1, R.drawable.curved_edittext));
                        helper1.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                    RecyclerView categoryList = helper1.dialog.findViewById(R.id.recycler_view_category_popup);
                    // Each DismissClickListener receives this listener and a code: 0 for the
                    // recycler view, 1 for the close button.
                    categoryList.setOnClickListener(new DismissClickListener(this, 0));
                    LinearLayout nolistsLayout = helper1.dialog.findViewById(R.id.noListsLayout);
                    ImageView closeButton = helper1.dialog.findViewById(R.id.closePopUp);
                    closeButton.setOnClickListener(new DismissClickListener(this, 1));
                    helper1.titleView = helper1.dialog.findViewById(R.id.titleName);
                    // A stored "temp_emoji" other than the "ooooo" default becomes the title text;
                    // otherwise the title from the layout stays.
                    SharedPreferences preferences = context1.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    String currentEmoji = preferences.getString("temp_emoji", "ooooo");
                    if (!currentEmoji.equals("ooooo")) {
                        helper1.titleView.setText(currentEmoji);
                    }
                    SearchView searchView = helper1.dialog.findViewById(R.id.searchview);
                    // The search field is found inside the SearchView by the support library's
                    // search_src_text id so its text size can be set below.
                    EditText searchEditText = searchView.findViewById(R.id.search_src_text);
                    // A LoginCallback built with this listener, the empty-state layout, the
                    // recycler view and code 4 receives the query text changes.
                    searchView.setOnQueryTextListener(new LoginCallback(this, nolistsLayout, categoryList, 4));
                    TextView desc = helper1.dialog.findViewById(R.id.textNoLists);
                    ProgressBar progressBar = helper1.dialog.findViewById(R.id.progressBar);
                    // The progress bar is made visible here and passed to the background
                    // TaskRunnable together with the recycler view.
                    progressBar.setVisibility(View.VISIBLE);

                    // sizes the empty-list text and returns the matching search text size
                    switch (helper1.settings.textSize) {
                        // Each size setting passes two dimension resources and the empty-list
                        // TextView to A.a_2.e and applies the returned float with unit 0, which is
                        // TypedValue.COMPLEX_UNIT_PX, so the value is taken as pixels.
                        case "textSmall":
                            float fontSizeSp = A.a_2.e(context1, R.dimen.small_text_size, desc, 0, R.dimen.smaller_small_text_size);
                            searchEditText.setTextSize(0, fontSizeSp);
                            break;
                        case "textMedium":
                            float fontSizeSp1 = A.a_2.e(context1, R.dimen.medium_text_size, desc, 0, R.dimen.smaller_medium_text_size);
                            searchEditText.setTextSize(0, fontSizeSp1);
                            break;
                        case "textLarge":
                            float fontSizeSp2 = A.a_2.e(context1, R.dimen.large_text_size, desc, 0, 2131165355);
                            searchEditText.setTextSize(0, fontSizeSp2);
                            break;
                        // Any other textSize value, or an unset one, leaves both text sizes as the
                        // layout defines them.
                        default:
                            break;
                    }

                    // A new single-thread executor runs TaskRunnable (code 1) off the UI thread,
                    // with a Handler on the main looper so results can be posted back to the main
                    // thread.
                    Executor executor = Executors.newSingleThreadExecutor();
                    Handler handler = new Handler(Looper.getMainLooper());
                    executor.execute(new TaskRunnable(this, handler, categoryList, progressBar, 1));

                    // show() is called first; the dismiss listener, an A0.n_2 built with this
                    // listener and code 4, is attached afterwards.
                    helper1.dialog.show();
                    helper1.dialog.setOnDismissListener(new A0.n_2(this, 4));
                }
                break;
            }
            // Deletes the selected items of list key, first clearing each item's image reference
            // and deleting the file from Draridex_Images once no remaining row names it; then it
            // refreshes the view or, when nothing is left, hands over a top-level fragment.
            case 6: {
                final Dialog dialog2 = (Dialog) this.dialog;
                final ArrayList itemsList = (ArrayList) this.target;
                final String key = (String) this.payload;
                final MessageDialogs helper2 = (MessageDialogs) this.owner;
                A0.x_2 fragment5;
                String itemName1, imageName1;
                final ItemDatabase itemDatabase = helper2.database;
                final Context context3 = helper2.context;
                final A0.C_2 activity3 = helper2.activity;

                // Same current-fragment scan as in case 4, run on the helper's activity.
                fragment5 = null;
                A0.P fragmentManager = activity3.o();
                List<A0.x_2> fragments = (List<A0.x_2>) fragmentManager.c.o();
                for (A0.x_2 candidate : fragments) {
                    if (candidate != null && candidate.z()) {
                        fragment5 = candidate;
                    }
                }

                if (fragment5 instanceof ListFragment) {

                    for (Object name3 : itemsList) {
                        itemName1 = (String) name3;
                        // Column 12 of the item's row names its image; with several rows the last
                        // wins, and with none it stays "", which skips the image cleanup.
                        Cursor cursor4 = itemDatabase.getItem(key, itemName1);
                        imageName1 = "";
                        while (cursor4.moveToNext()) {
                            imageName1 = cursor4.getString(12);
                        }
                        if (!imageName1.isEmpty()) {
                            // The reference is overwritten with a single space before all image
                            // names are gathered, so this item no longer counts as a user of the
                            // file; if another item still names "photo1.png", imageList contains
                            // it and the file is kept.
                            itemDatabase.updateImage(key, itemName1, " ");
                            ArrayList<String> imageList = new ArrayList<>();
                            Cursor cursor5 = itemDatabase.getAllItems(context3);
                            while (cursor5.moveToNext()) {
                                imageList.add(cursor5.getString(12)); // image name
                            }
                            cursor5.close();
                            // remove the image file once no other item uses it
                            File mainDir = new File(context3.getFilesDir(), "Draridex_Images");
                            if (!imageList.contains(imageName1)) {
                                File imageFile = new File(mainDir, imageName1);
                                if (imageFile.exists()) {
                                    imageFile.delete();
                                }
                            }
                        }
                        // Row deletion and deselection follow the image handling, one item at a
                        // time.
                        itemDatabase.deleteItem(key, itemName1);
                        ((ListFragment) fragment5).selectedNames.remove(itemName1);
                    }

                    dialog2.dismiss();

                    ListFragment listFragment = (ListFragment) fragment5;
                    // An empty selectedNames after the removals decides the outcome: the list's
                    // icon key o.X0_2.e(key, "emoji_icon") is removed from preferences and a new
                    // ShoppingListFragment is handed over; otherwise refreshList runs.
                    if (listFragment.selectedNames.isEmpty()) {

                        // Removing the icon key means a later list with the same key starts
                        // without the old emoji.
                        String iconKey5 = o.X0_2.e(key, "emoji_icon");
                        SharedPreferences preferences5 = context3.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor21 = preferences5.edit();
                        editor21.remove(iconKey5);
                        editor21.apply();

                        fragmentManager = activity3.o();

                        A0.a_2 transaction = new A0.a_2(fragmentManager);
                        // activity3 is cast to HomeActivity to mark nav_allLists and the first
                        // bottom item as checked; any other activity type throws
                        // ClassCastException.
                        transaction.i(new ShoppingListFragment());
                        transaction.e(false);
                        ((HomeActivity) activity3).navigationView.setCheckedItem(R.id.nav_allLists);
                        ((HomeActivity) activity3).bottomNavigation.getMenu().getItem(0).setChecked(true);
                    } else {
                        listFragment.refreshList();
                    }

                } else if (fragment5 instanceof InvoiceItemsFragment) {
                    // Invoice variant: the same steps against the invoice tables, tracked in
                    // itemNames; an empty result shows a new CategoryListFragment with
                    // nav_invoices checked.
                    for (Object value2 : itemsList) {
                        itemName1 = (String) value2;
                        Cursor cursor4 = itemDatabase.getInvoiceItem(key, itemName1);
                        imageName1 = "";
                        while (cursor4.moveToNext()) {
                            imageName1 = cursor4.getString(12);
                        }
                        if (!imageName1.isEmpty()) {
                            // The invoice image reference is blanked before invoice image names
                            // are gathered, so only other invoice items can keep the file.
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
                    if (listFragment.itemNames.isEmpty()) {
                        String iconKey5 = o.X0_2.e(key, "emoji_icon");

                        SharedPreferences preferences5 = context3.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor21 = preferences5.edit();
                        editor21.remove(iconKey5);
                        editor21.apply();

                        fragmentManager = activity3.o();

                        A0.a_2 transaction = new A0.a_2(fragmentManager);
                        transaction.i(new CategoryListFragment());
                        transaction.e(false);
                        ((HomeActivity) activity3).navigationView.setCheckedItem(R.id.nav_invoices);
                        ((HomeActivity) activity3).bottomNavigation.getMenu().getItem(0).setChecked(true);
                    } else {
                        // When invoice items remain, only the adapter is notified; unlike the list
                        // case, refreshList is not called.
                        listFragment.itemsAdapter.notifyDataChanged();
                    }
                }
                // Runs after either branch, and also when the current fragment is neither type, in
                // which case nothing was deleted but the broadcast is still sent.
                Intent intent = new Intent(context3, ShoppingWidgetProvider.class);
                intent.setAction("com.exampledev.draridex.UPDATE_LIST");
                context3.sendBroadcast(intent);
                break;
            }
            // Handles kind 7 and any other unlisted kind: payload names a public method taking one
            // View, found on the view's context or its wrapped base contexts, cached in dialog and
            // owner, then invoked.
            default: {
                View view2 = (View) this.target;
                // resolve the android:onClick handler once on the first context that declares it
                resolve:
                if (((Method) this.dialog)
                        == null) {
                    // Walks outward: each step tries the current context unless isRestricted() is
                    // true, then unwraps a ContextWrapper through getBaseContext(); a context that
                    // is not a wrapper ends the walk. getMethod finds only public methods,
                    // inherited ones included.
                    Context context2 = view2.getContext();
                    while (context2 != null) {
                        try {
                            if (!context2.isRestricted()) {
                                Method method = context2.getClass()
                                        .getMethod((String) this.payload, View.class);
                                if (method != null) {

                                    // Caching here lets later clicks skip the walk; break resolve
                                    // leaves the labeled if and continues to the invoke below.
                                    this.dialog = method;
                                    this.owner = context2;
                                    break resolve;
                                }
                            }
                        } catch (NoSuchMethodException ignored) {
                            // Failed to find method, keep searching up the hierarchy.
                        }
                        if (context2 instanceof ContextWrapper) {
                            context2 = ((ContextWrapper) context2).getBaseContext();
                        } else {
                            // Can't search up the hierarchy, null out so we fail.
                            context2 = null;
                        }
                    }
                    // Reaching here means no context declared the method; the message names the
                    // method, the view's class and, if the view has an id, its resource entry
                    // name, such as " with id 'saveButton'", or nothing for NO_ID.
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
                // invoke is given the clicked view, which can differ from target, the view used
                // only for the lookup; checked reflection exceptions are rethrown as
                // IllegalStateException with the cause kept, and break ends the switch on success.
                try {
                    ((Method) this.dialog).invoke((Context) this.owner, view);
                    break;
                } catch (IllegalAccessException e) {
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
     * Kind 3 constructor: owner is the UserActivity used for the toast, payload the name box,
     * target the progress bar, and dialog the name dialog.
     */
    public DialogClickListener(final UserActivity userActivity,
                               final TextInputEditText firstNamebox, final ProgressBar progressbarName, final Dialog nameDialog) {
        this.kind = 3;
        this.owner = userActivity;
        this.payload = firstNamebox;
        this.target = progressbarName;
        this.dialog = nameDialog;
    }


    /**
     * General constructor: arguments are stored as given, so each slot must match what the chosen
     * kind's branch casts it to.
     */
    public DialogClickListener(Object owner, Object target, Object dialog, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.dialog = dialog;
        this.payload = payload;
    }

    /**
     * Same as the general constructor, but it types the payload as Serializable and the dialog as
     * Dialog; String and ArrayList payloads satisfy Serializable.
     */
    public DialogClickListener(Object owner, Object target, Serializable payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }


    /**
     * onClick-attribute constructor: kind 7 reaches default, and owner and dialog stay null until
     * the first click resolves them.
     */
    public DialogClickListener(final View target, final String payload) {
        this.kind = 7;
        this.target = target;
        this.payload = payload;
    }

}
