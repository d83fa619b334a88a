/*
 * Builds the bottom-anchored item-entry, icon and emoji dialogs, and writes new items into the
 * database: saveItem targets a regular list and saveItemToList a shared one. Both save paths first
 * record the name, store and unit in HomeState, read the list's current names into itemNames, and
 * pick a free name by appending a counter. They then insert the row and patch whichever fragment
 * is visible. Each dialog method inflates a layout, sizes its text from
 * UserSettings.customTextSize, and attaches listener objects that receive this helper plus an
 * integer code. Window size, gravity and animation are set last, just before show(). itemNames and
 * listNames are shared scratch lists that each filling call clears and refills, so they hold
 * whatever the latest such call read.
 */
package app.dialogs;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.draridex.lists.CardAdapter;
import app.draridex.lists.ViewUtils;

import app.callbacks.CallbackAdapter;

import database.DatabaseHelper;

import app.listeners.ClickAction;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;
import app.listeners.InvoiceItemsFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.home.HomeState;

/**
 * Shows the dialogs for adding items and picking icons or emojis,
 * and adds items to lists.
 */
public final class ItemDialogHelper {
    /**
     * Public field that no method of this class assigns; the two item-form builders declare a
     * local TextView with the same name, which shadows it inside those methods.
     */
    public TextView titleView;
    /**
     * Public field that no method of this class assigns; every dialog builder creates its own
     * local Dialog with this name, so this field stays untouched by them.
     */
    public Dialog dialog;
    /**
     * Raw-typed scratch lists whose entries are always trimmed strings. itemNames is refilled from
     * column 2 of a list's items in both save methods, and from column 1 of getLists in the two
     * emoji pickers. listNames is refilled from column 1 of getLists only by showIconPicker.
     */
    public final ArrayList itemNames = new ArrayList(), listNames = new ArrayList();
    /**
     * Constructed with 24; its getDateString() result becomes the text of the emoji3Item slot in
     * every picker dialog built here.
     */
    public final CallbackAdapter cache = new CallbackAdapter(24);
    /**
     * Used to build every Dialog, to resolve dimension and string resources, and as the argument
     * to the database queries.
     */
    public final Context context;
    /**
     * Needed for getSupportFragmentManager() when the save methods look up and refresh the visible
     * fragment; every public method checks it for null first.
     */
    public final AppCompatActivity activity;
    /**
     * Supplies the category, unit and store autocomplete data for the item forms, and receives the
     * name, store and unit recorded by both save methods.
     */
    public final HomeState suggestions;
    /**
     * Single database handle obtained in the constructor and used for all reads and inserts in
     * this class.
     */
    public final DatabaseHelper database;
    /**
     * Read for the currency prefix, the default tax text, the suggestion switch, the
     * expanded-state flag and the text-size choice.
     */
    public final UserSettings settings;
    /**
     * Handle to the private "preferences" file, opened once in the constructor. The item forms
     * read isFirstStart through it, while the emoji pickers open the same file again by name, so
     * both see the same stored values.
     */
    public SharedPreferences preferences;

    /**
     * The cast of host to AppCompatActivity happens here, so passing an Activity of any other type
     * throws ClassCastException at construction rather than later, when the fragment manager is
     * first needed.
     */
    public ItemDialogHelper(Context context, Activity host, HomeState suggestions, UserSettings settings) {
        this.context = context;
        this.activity = (AppCompatActivity) host;
        this.suggestions = suggestions;
        // getInstance hands back the helper's shared database object instead of opening a new
        // connection for each dialog helper.
        this.database = DatabaseHelper.getInstance(context);
        this.settings = settings;
        this.preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * Adds an item to a shopping list. If the name is already taken, a numbered
     * name such as "name (1)" is used instead. The visible fragment is then updated.
     *
     * @param listName the name of the shopping list
     * @param name     the name of the item
     */
    public final void saveItem(String listName, String name, double price, String category, String unit, String volume, String itemEmoji, double quantity, String store, int quantity_ch, String unit_ch) {
        // The three suggestions are recorded before the activity null check. They are therefore
        // updated even when the method ends up only logging an error and writing no row.
        suggestions.addNameSuggestion(name);
        suggestions.addStoreSuggestion(store);
        suggestions.addUnitSuggestion(unit_ch);
        if (this.activity != null) {
            // The integer quantity is stored as text; for example, 3 becomes "3" and is passed as
            // quantity_od to addItem.
            String quantity_od = String.valueOf(quantity_ch);
            DatabaseHelper db = database;
            // Reads every current item of listName so the duplicate check below runs against what
            // is already stored, not against any cached state.
            Cursor cursor = db.getItems(context, listName);
            itemNames.clear();
            while (cursor.moveToNext()) {
                // Column 2 of the getItems cursor is copied and trimmed, so a stored "Milk " is
                // held as "Milk" for the comparison.
                itemNames.add(cursor.getString(2).trim());
            }
            // The cursor is closed as soon as the names are copied, before the insert below
            // touches the same database.
            cursor.close();
            // The incoming name is trimmed before the lookup. "Milk " therefore counts as taken
            // when "Milk" is stored, and control goes to the renaming branch instead.
            if (!itemNames.contains(name.trim())) {
                // Inserts under the name exactly as passed, without trimming. The literal 0 and
                // the trailing " " are fixed values for those columns on every new row.
                db.addItem(listName, name, 0, price, category, unit, volume, itemEmoji, quantity, store, quantity_od, unit_ch, " ");

                // Scans all fragments of the support manager for visible ones. If several are
                // visible, the last one in getFragments() order is kept; if none is,
                // activeFragment stays null and none of the branches below runs.
                Fragment activeFragment = null;
                List<Fragment> fragments = (List<Fragment>) activity.getSupportFragmentManager().getFragments();
                for (Fragment f : fragments) {
                    if (f != null && f.isVisible()) {
                        activeFragment = f;
                    }
                }
                // A visible ShoppingListFragment is replaced by a fresh ListFragment whose "ITEM"
                // argument is listName, using the slide animations inside framelayout_container.
                // commit() only schedules the swap; it does not run it immediately.
                if (activeFragment instanceof ShoppingListFragment) {
                    Bundle args = new Bundle();
                    args.putString("ITEM", listName);
                    Fragment fragment = new ListFragment();
                    fragment.setArguments(args);
                    FragmentManager fm = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down);
                    transaction.replace(R.id.framelayout_container, fragment);
                    transaction.commit();
                } else if (activeFragment instanceof ShoppingListFragment2) {
                    // For ShoppingListFragment2, the row's status is set to 1 in the database
                    // before the fragment is told to add the item, so the write comes first.
                    db.setItemStatus(1, listName, name);
                    ((ShoppingListFragment2) activeFragment).addItem(listName, name);
                } else if (activeFragment instanceof ListFragment) {
                    ((ListFragment) activeFragment).addItemName(name);
                }
            } else {
                // Renaming starts with name + " (1)" and raises the counter until the result is
                // not among the stored names. Example: with "Milk" and "Milk (1)" stored, the
                // counter goes from 1 to 2 and "Milk (2)" is saved. The suffix is appended to the
                // untrimmed name.
                int counter = 1;
                String newName = name.concat(" (1)");
                while (itemNames.contains(newName)) {
                    counter++;
                    newName = name + " (" + counter + ")";
                }
                // Same insert as the first branch, but under the generated unique name, so the
                // stored row never collides with an existing trimmed name.
                db.addItem(listName, newName, 0, price, category, unit, volume, itemEmoji, quantity, store, quantity_od, unit_ch, " ");

                // Same visible-fragment lookup as above. The refresh passes newName, so the screen
                // shows the name that was actually stored.
                Fragment activeFragment = null;
                List<Fragment> fragments = (List<Fragment>) activity.getSupportFragmentManager().getFragments();
                for (Fragment f : fragments) {
                    if (f != null && f.isVisible()) {
                        activeFragment = f;
                    }
                }
                // Same fragment swap as in the first branch; the new ListFragment reloads listName
                // and therefore shows the renamed row.
                if (activeFragment instanceof ShoppingListFragment) {
                    Bundle args = new Bundle();
                    args.putString("ITEM", listName);
                    Fragment fragment = new ListFragment();
                    fragment.setArguments(args);
                    FragmentManager fm = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down);
                    transaction.replace(R.id.framelayout_container, fragment);
                    transaction.commit();
                } else if (activeFragment instanceof ShoppingListFragment2) {
                    // Status and fragment update use newName; passing the original name here would
                    // target the older row with that name.
                    db.setItemStatus(1, listName, newName);
                    ((ShoppingListFragment2) activeFragment).addItem(listName, newName);
                } else if (activeFragment instanceof ListFragment) {
                    ((ListFragment) activeFragment).addItemName(newName);
                }
            }
        } else {
            // Reached only when activity is null. Nothing is written to the database and no
            // fragment is touched.
            Log.e("Fragment", "Activity is null!.");
        }
    }

    /**
     * Adds an item to a shared list, updates the item suggestions and refreshes
     * the visible fragment.
     *
     * @param listName the name of the list
     * @param name     the name of the item
     */
    public final void saveItemToList(String listName, String name, double price, String category, String unit, String volume, String itemEmoji, double quantity, String store, int quantity_ch, String unit_ch) {
        // Works like saveItem but against the shared-item table, through getSharedItems and
        // addSharedItem, and refreshes only an invoice-items screen.
        suggestions.addNameSuggestion(name);
        suggestions.addStoreSuggestion(store);
        suggestions.addUnitSuggestion(unit_ch);

        if (this.activity != null) {
            // The integer quantity is turned into text the same way as in saveItem; for example, 2
            // becomes "2".
            String quantity_od = String.valueOf(quantity_ch);
            // Current names of the shared list are read fresh on every call; column 2 of the
            // cursor is trimmed into itemNames.
            Cursor cursor = database.getSharedItems(context, listName);
            itemNames.clear();

            while (cursor.moveToNext()) {
                itemNames.add(cursor.getString(2).trim());
            }
            // The cursor is released before the insert, as in saveItem.
            cursor.close();

            // Trimmed comparison: a name differing from a stored one only by surrounding spaces is
            // treated as a duplicate.
            if (!itemNames.contains(name.trim())) {
                // Stores the name as given, with the same fixed 0 and " " values used by addItem
                // in saveItem.
                database.addSharedItem(listName, name, 0, price, category, unit, volume, itemEmoji, quantity, store, quantity_od, unit_ch, " ");
                // Get the active Fragment
                Fragment activeFragment = null;
                // Picks the last visible fragment from the support manager; when no fragment is
                // visible, nothing is refreshed.
                List<Fragment> fragments = (List<Fragment>) activity.getSupportFragmentManager().getFragments();
                for (Fragment f : fragments) {
                    if (f != null && f.isVisible()) {
                        activeFragment = f;
                    }
                }
                // Only an InvoiceItemsFragment is updated. The new name is appended to its public
                // itemNames list, its adapter is notified so the row appears, and updateTotals()
                // recomputes its totals. Any other visible fragment is left as it is.
                if (activeFragment instanceof InvoiceItemsFragment) {
                    List<String> list = ((InvoiceItemsFragment) activeFragment).itemNames;
                    InvoiceItemsFragment innerFragment = (InvoiceItemsFragment) activeFragment;
                    list.add(name);
                    innerFragment.itemsAdapter.notifyDataSetChanged();
                    innerFragment.updateTotals();
                }
            } else {
                // Same counter scheme as in saveItem. With "Bread" already stored, the first
                // candidate "Bread (1)" is free and is used at once.
                int counter = 1;
                String newName = name.concat(" (1)");
                while (itemNames.contains(newName)) {
                    counter++;
                    newName = name + " (" + counter + ")";
                }
                // Inserts the renamed row into the shared table.
                database.addSharedItem(listName, newName, 0, price, category, unit, volume, itemEmoji, quantity, store, quantity_od, unit_ch, " ");

                // Get the active Fragment
                Fragment activeFragment = null;
                List<Fragment> fragments = (List<Fragment>) activity.getSupportFragmentManager().getFragments();
                for (Fragment f : fragments) {
                    if (f != null && f.isVisible()) {
                        activeFragment = f;
                    }
                }
                // The invoice screen receives newName, which matches the stored row, and its
                // totals are recomputed after the adapter is notified.
                if (activeFragment instanceof InvoiceItemsFragment) {
                    List<String> list = ((InvoiceItemsFragment) activeFragment).itemNames;
                    InvoiceItemsFragment innerFragment = (InvoiceItemsFragment) activeFragment;
                    list.add(newName);
                    innerFragment.itemsAdapter.notifyDataSetChanged();
                    innerFragment.updateTotals();
                }
            }

        } else {
            // Reached only without an activity; no shared row is written.
            Log.e("Fragment", "Activity is null!.");
        }
    }

    /**
     * Creates and shows the dialog for entering a new item.
     *
     * @param listName the name of the shopping list
     */
    public final void showSettingsDialog(String listName) {
        // Builds the item-entry dialog for listName and silently does nothing if activity or
        // context is null. It matches showSettingsPanel line for line, except for the codes handed
        // to its listeners: 1 for the expand toggle, 0 for the submit button and 4 for cancel.
        if (activity != null) {
            if (context != null) {
                Dialog dialog = new Dialog(context);
                // The no-title feature must be requested before setContentView; Android rejects
                // window features requested after content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_custom_layout_item);
                // This local shadows the field with the same object, so the resource lookups below
                // read the same context either way.
                Context context = this.context;
                SharedPreferences sharedPreferences = preferences;
                // A missing key reads as true, so the form keeps the layout's own title until the
                // flag is stored as false elsewhere.
                boolean isFirstStart = sharedPreferences.getBoolean("isFirstStart", true);

                // Local view lookups shadow the fields titleView and dialog; only these locals are
                // configured and passed to the listeners.
                TextView titleView = dialog.findViewById(R.id.appTitleTextView);
                TextView subTitleView = dialog.findViewById(R.id.appTitleTextSubView);
                EditText priceEditText = dialog.findViewById(R.id.priceEditText);
                EditText quantityEditText = dialog.findViewById(R.id.quantityEditText);
                EditText itemNameEditText = dialog.findViewById(R.id.itemNameEditText);
                LinearLayout forms = dialog.findViewById(R.id.inputLayoutItem);
                ImageButton fab = dialog.findViewById(R.id.fab);

                UserSettings us = settings;
                TextInputLayout currency = dialog.findViewById(R.id.currencyTextInputLayout);
                // The prefix comes from settings.currency, so the price field shows the user's
                // currency symbol in front of the number.
                currency.setPrefixText(us.currency);
                TextInputLayout percentage = dialog.findViewById(R.id.percentageTextInputLayout6);
                percentage.setSuffixText("%");
                // The field held in quantityEditText sits inside the "%" layout and is prefilled
                // with settings.tax, so it opens with the stored tax text.
                quantityEditText.setText(us.tax);

                // Suggestion fields
                AutoCompleteTextView categoryEditText = dialog.findViewById(R.id.categoryEditText);
                AutoCompleteTextView unitEditText = dialog.findViewById(R.id.unitSpinner);
                AutoCompleteTextView setEditText = dialog.findViewById(R.id.storeEditText);

                // Autocomplete adapters are attached unless the flag equals
                // "yesSuggestionDisabled" exactly; any other value enables them. The category and
                // unit sets are copied into ArrayLists because ArrayAdapter takes a List. HashSet
                // order is unspecified, so those dropdowns are not sorted. Store suggestions
                // already arrive as a list from getStoreSuggestions().
                if (!us.isSuggestionDisabled.equals("yesSuggestionDisabled")) {
                    HomeState hs2 = suggestions;
                    HashSet<String> uniqueCategories = (HashSet<String>) hs2.categorySuggestions;
                    HashSet<String> uniqueUnits = (HashSet<String>) hs2.unitSuggestions;
                    ArrayList<String> categoryList = new ArrayList<>(uniqueCategories);
                    ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(context, R.layout.dropdown_item_layout, categoryList);
                    categoryEditText.setAdapter(categoryAdapter);
                    ArrayList<String> unitList = new ArrayList<>(uniqueUnits);
                    ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(context, R.layout.dropdown_item_layout, unitList);
                    unitEditText.setAdapter(unitAdapter);
                    ArrayList<String> list = suggestions.getStoreSuggestions();
                    ArrayAdapter<String> setAdapter = new ArrayAdapter<>(context, R.layout.dropdown_item_layout, list);
                    setEditText.setAdapter(setAdapter);
                }

                LinearLayout expandCollapseLayout = dialog.findViewById(R.id.expandCollapseLayout);
                LinearLayout layoutContent = dialog.findViewById(R.id.layoutContent);
                TextView textViewExpandCollapse = dialog.findViewById(R.id.textViewExpandCollapse);
                ImageView imageViewArrow = dialog.findViewById(R.id.imageViewArrow);

                // Restore the expanded state of the extra fields
                String stateExpanded = us.showMoreInBottomDialog;
                // Only the exact value "yesShow" opens the extra fields with an up arrow; every
                // other value collapses them and shows a down arrow.
                if (stateExpanded.equals("yesShow")) {
                    layoutContent.setVisibility(View.VISIBLE);
                    imageViewArrow.setImageResource(R.drawable.baseline_keyboard_arrow_up_24);
                } else {
                    layoutContent.setVisibility(View.GONE);
                    imageViewArrow.setImageResource(R.drawable.baseline_keyboard_arrow_down_24);
                }

                // getDimension returns pixels, which is why every call uses COMPLEX_UNIT_PX. Each
                // case gives the title, subtitle and six inputs the base size, and the
                // expand/collapse label the matching _plus size. A value other than the three
                // cases leaves the sizes from the layout.
                String fontSize = us.customTextSize;
                switch (fontSize) {
                    case "textSmall":
                        float size_ts_titleText = context.getResources().getDimension(R.dimen.font_size_small);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_titleText);

                        float size_ts_bodyText = context.getResources().getDimension(R.dimen.font_size_small);
                        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_bodyText);

                        float size_ts_ed = context.getResources().getDimension(R.dimen.font_size_small);
                        priceEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);
                        itemNameEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);
                        quantityEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);
                        categoryEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);
                        unitEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);
                        setEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);

                        float size_ts_ge = context.getResources().getDimension(R.dimen.font_size_small_plus);
                        textViewExpandCollapse.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ge);
                        break;
                    case "textMedium":
                        float size_tm_titleText = context.getResources().getDimension(R.dimen.font_size_medium);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_titleText);

                        float size_tm_bodyText = context.getResources().getDimension(R.dimen.font_size_medium);
                        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_bodyText);

                        float size_tm_ed = context.getResources().getDimension(R.dimen.font_size_medium);
                        priceEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);
                        itemNameEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);
                        quantityEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);
                        categoryEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);
                        unitEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);
                        setEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);

                        float size_tm_ge = context.getResources().getDimension(R.dimen.font_size_medium_plus);
                        textViewExpandCollapse.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ge);
                        break;
                    case "textLarge":
                        float size_tl_titleText = context.getResources().getDimension(R.dimen.font_size_large);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_titleText);

                        float size_tl_bodyText = context.getResources().getDimension(R.dimen.font_size_large);
                        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_bodyText);

                        float size_tl_ed = context.getResources().getDimension(R.dimen.font_size_large);
                        priceEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);
                        itemNameEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);
                        quantityEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);
                        categoryEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);
                        unitEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);
                        setEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);

                        float size_tl_ge = context.getResources().getDimension(R.dimen.font_size_large_plus);
                        textViewExpandCollapse.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ge);
                        break;
                }

                // Both branches make the form visible. When isFirstStart is false, the title also
                // shows the keep_products string and the subtitle is hidden; otherwise the title
                // and subtitle keep their layout state.
                if (isFirstStart) {
                    forms.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(context.getString(R.string.keep_products));
                    subTitleView.setVisibility(View.GONE);
                    forms.setVisibility(View.VISIBLE);
                }

                //set Listeners
                expandCollapseLayout.setOnClickListener(new ToggleVisibilityListener(this, layoutContent, imageViewArrow, 1));
                // The submit listener receives every input view, listName and this dialog with
                // code 0, so it can read the entered values and close the dialog it belongs to.
                fab.setOnClickListener(new ItemFormSubmitListener(this, categoryEditText, priceEditText, itemNameEditText, unitEditText, setEditText, quantityEditText, listName, dialog, 0));
                // Cancel listener for this form, created with code 4.
                dialog.setOnCancelListener(new EmojiCancelListener(this, 4));
                Dialog d = dialog;
                // Window settings apply only when a window exists and must come before show(). -1
                // and -2 are MATCH_PARENT width and WRAP_CONTENT height, the returned params take
                // the DialogAnimation style, and gravity 80 is Gravity.BOTTOM, which anchors the
                // dialog to the screen's bottom edge.
                if (d.getWindow() != null) {
                    ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(d, -1, -2), d).windowAnimations = R.style.DialogAnimation;
                    d.getWindow().setGravity(80);
                }
                // Shown even when getWindow() returned null, in which case the size, gravity and
                // animation settings are skipped.
                d.show();
            }
        }
    }

    /**
     * Shows a dialog for choosing an icon for a new entry.
     *
     * @param cardAdapter Object used to adapt and manipulate cards in a card view representation.
     * @param description The description of the item
     */
    public final void showIconPicker(CardAdapter cardAdapter, String description) {
        // Builds the icon picker for a new entry from dialog_new_icon_picker and does nothing
        // without an activity or context. Unlike the two emoji pickers, it neither prefills
        // descriptionInput nor reads a saved emoji from preferences.
        if (activity != null) {
            if (context != null) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_new_icon_picker);
                EditText descriptionInput = dialog.findViewById(R.id.descriptionInput);
                LinearLayout emojiContainer = dialog.findViewById(R.id.emojiGridLayout);

                TextView headerText = dialog.findViewById(R.id.headerText);
                TextView subHeaderText = dialog.findViewById(R.id.subHeaderText);
                TextView emojiItem = dialog.findViewById(R.id.emojiItem);
                TextView emoji1Item = dialog.findViewById(R.id.emoji1Item);
                TextView emoji2Item = dialog.findViewById(R.id.emoji2Item);
                TextView emoji3Item = dialog.findViewById(R.id.emoji3Item);
                // The emoji3Item slot shows whatever cache.getDateString() returns instead of the
                // layout's text.
                emoji3Item.setText(cache.getDateString());
                TextView emoji4Item = dialog.findViewById(R.id.emoji4Item);
                TextView emoji5Item = dialog.findViewById(R.id.emoji5Item);
                TextView emoji6Item = dialog.findViewById(R.id.emoji6Item);
                TextView emoji7Item = dialog.findViewById(R.id.emoji7Item);
                TextView emoji8Item = dialog.findViewById(R.id.emoji8Item);

                CardView next = dialog.findViewById(R.id.next);
                ImageView nextImage = dialog.findViewById(R.id.nextImageView);
                TextView nextText = dialog.findViewById(R.id.nextText);

                Button saveIconButton = dialog.findViewById(R.id.saveIconButton);

                // The emoji row is made visible on every opening, regardless of its state in the
                // layout.
                emojiContainer.setVisibility(View.VISIBLE);
                // The cases are ordered differently here, but the mapping is the same as in the
                // emoji pickers. Description, headers, emojiItem and the save button get the base
                // size, and the eight slots get the _plus size. An unknown value keeps the layout
                // sizes.
                String fontSize = settings.customTextSize;
                switch (fontSize) {
                    case "textSmall":
                        float size_ts = context.getResources().getDimension(R.dimen.font_size_small);
                        descriptionInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts);
                        headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts);
                        subHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts);
                        emojiItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts);

                        float size_ts_emoji = context.getResources().getDimension(R.dimen.font_size_small_plus);

                        emoji1Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji2Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji3Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji4Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji5Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji6Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji7Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji8Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);

                        float size_ts_ge = context.getResources().getDimension(R.dimen.font_size_small);
                        saveIconButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ge);
                        break;
                    case "textLarge":
                        float size_tl = context.getResources().getDimension(R.dimen.font_size_large);
                        descriptionInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl);
                        headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl);
                        subHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl);
                        emojiItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl);

                        float size_tl_emoji = context.getResources().getDimension(R.dimen.font_size_large_plus);

                        emoji1Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji2Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji3Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji4Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji5Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji6Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji7Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji8Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);

                        float size_tl_ge = context.getResources().getDimension(R.dimen.font_size_large);
                        saveIconButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ge);
                        break;
                    case "textMedium":
                        float size_tm = context.getResources().getDimension(R.dimen.font_size_medium);
                        descriptionInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm);
                        headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm);
                        subHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm);
                        emojiItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm);

                        float size_tm_emoji = context.getResources().getDimension(R.dimen.font_size_medium_plus);

                        emoji1Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji2Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji3Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji4Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji5Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji6Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji7Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji8Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);

                        float size_tm_ge = context.getResources().getDimension(R.dimen.font_size_medium);
                        saveIconButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ge);
                        break;
                }

                // The next card gets a ClickAction with code 5 and the card adapter, plus nextText
                // and nextImage so the action can switch between the text and image previews.
                next.setOnClickListener(new ClickAction(this, cardAdapter, nextText, nextImage, 5));

                // Each of the eight slots gets its own listener with its TextView, the description
                // input and both preview views. This picker uses codes 14 and 17 to 23.
                emoji1Item.setOnClickListener(new EmojiClickListener(this, emoji1Item, descriptionInput, nextText, nextImage, 14));
                emoji2Item.setOnClickListener(new EmojiClickListener(this, emoji2Item, descriptionInput, nextText, nextImage, 17));
                emoji3Item.setOnClickListener(new EmojiClickListener(this, emoji3Item, descriptionInput, nextText, nextImage, 18));
                emoji4Item.setOnClickListener(new EmojiClickListener(this, emoji4Item, descriptionInput, nextText, nextImage, 19));
                emoji5Item.setOnClickListener(new EmojiClickListener(this, emoji5Item, descriptionInput, nextText, nextImage, 20));
                emoji6Item.setOnClickListener(new EmojiClickListener(this, emoji6Item, descriptionInput, nextText, nextImage, 21));
                emoji7Item.setOnClickListener(new EmojiClickListener(this, emoji7Item, descriptionInput, nextText, nextImage, 22));
                emoji8Item.setOnClickListener(new EmojiClickListener(this, emoji8Item, descriptionInput, nextText, nextImage, 23));

                // The local named itemNames refers to the listNames field here, not to the
                // itemNames field. It is cleared and refilled with column 1 of getLists, trimmed,
                // before the save listener is created.
                Cursor cursor = database.getLists(context);
                ArrayList<String> itemNames = listNames;
                itemNames.clear();
                while (cursor.moveToNext()) {
                    itemNames.add(cursor.getString(1).trim());
                }
                cursor.close();
                // The save action gets the description input, the original description and the
                // dialog with code 4, so it can compare the edited text with the starting value
                // and close the dialog.
                saveIconButton.setOnClickListener(new ClickAction(this, descriptionInput, description, dialog, 4));
                Dialog d = dialog;
                // Same bottom-anchored, full-width, wrap-height window setup as the other dialogs.
                if (d.getWindow() != null) {
                    ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(d, -1, -2), d).windowAnimations = R.style.DialogAnimation;
                    d.getWindow().setGravity(80);
                }
                // Cancel listener with code 0. It is attached after the window setup here, which
                // still counts because it happens before show().
                d.setOnCancelListener(new EmojiCancelListener(this, 0));
                d.show();
            }
        }
    }

    /**
     * Creates a dialog window that allows the user to select or enter an emoji for a given description.
     * If a saved emoji exists for the given description, it is displayed as the default option.
     *
     * @param cardAdapter Object used to adapt and manipulate cards in a card view representation.
     * @param description Description for which the emoji is being specified.
     */
    public final void showEmojiPicker(CardAdapter cardAdapter, String description) {
        // Builds the emoji picker for an existing description from dialog_icon_picker, prefilled
        // with that description, and does nothing when activity or context is null.
        if (activity != null) {
            if (context != null) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_icon_picker);
                EditText descriptionInput = dialog.findViewById(R.id.descriptionInput);
                descriptionInput.setText(description);

                TextView emojiItem = dialog.findViewById(R.id.emojiItem);
                TextView emoji1Item = dialog.findViewById(R.id.emoji1Item);
                TextView emoji2Item = dialog.findViewById(R.id.emoji2Item);
                TextView emoji3Item = dialog.findViewById(R.id.emoji3Item);
                // The emoji3Item slot again takes its text from cache.getDateString().
                emoji3Item.setText(cache.getDateString());
                TextView emoji4Item = dialog.findViewById(R.id.emoji4Item);
                TextView emoji5Item = dialog.findViewById(R.id.emoji5Item);
                TextView emoji6Item = dialog.findViewById(R.id.emoji6Item);
                TextView emoji7Item = dialog.findViewById(R.id.emoji7Item);
                TextView emoji8Item = dialog.findViewById(R.id.emoji8Item);

                CardView next = dialog.findViewById(R.id.next);
                ImageView nextImage = dialog.findViewById(R.id.nextImageView);
                TextView nextText = dialog.findViewById(R.id.nextText);

                Button saveIconButton = dialog.findViewById(R.id.saveIconButton);

                // The saved emoji is stored under description + "emoji_icon"; for example,
                // description "Fruit" reads the key "Fruitemoji_icon". The default "ooooo" marks a
                // missing key, so a stored value equal to "ooooo" is also treated as having no
                // saved emoji.
                SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                String KEY_SELECTED_ICON = description.concat("emoji_icon");
                String savedIconResId = sharedPreferences.getString(KEY_SELECTED_ICON, "ooooo");

                // When a saved emoji exists, the next card hides its image and shows the emoji
                // text instead, so the user starts from the current choice.
                if (!savedIconResId.equals("ooooo")) {
                    nextText.setText(savedIconResId);
                    nextImage.setVisibility(View.GONE);
                    nextText.setVisibility(View.VISIBLE);
                }

                // Same size mapping as showIconPicker, minus the two header views that this
                // layout's code does not touch.
                String fontSize = settings.customTextSize;
                switch (fontSize) {
                    case "textSmall":
                        float size_ts = context.getResources().getDimension(R.dimen.font_size_small);
                        descriptionInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts);
                        emojiItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts);

                        float size_ts_emoji = context.getResources().getDimension(R.dimen.font_size_small_plus);

                        emoji1Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji2Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji3Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji4Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji5Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji6Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji7Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji8Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);

                        float size_ts_ge = context.getResources().getDimension(R.dimen.font_size_small);
                        saveIconButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ge);
                        break;
                    case "textLarge":
                        float size_tl = context.getResources().getDimension(R.dimen.font_size_large);
                        descriptionInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl);
                        emojiItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl);

                        float size_tl_emoji = context.getResources().getDimension(R.dimen.font_size_large_plus);

                        emoji1Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji2Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji3Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji4Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji5Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji6Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji7Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji8Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);

                        float size_tl_ge = context.getResources().getDimension(R.dimen.font_size_large);
                        saveIconButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ge);
                        break;
                    case "textMedium":
                        float size_tm = context.getResources().getDimension(R.dimen.font_size_medium);
                        descriptionInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm);
                        emojiItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm);

                        float size_tm_emoji = context.getResources().getDimension(R.dimen.font_size_medium_plus);

                        emoji1Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji2Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji3Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji4Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji5Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji6Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji7Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji8Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);

                        float size_tm_ge = context.getResources().getDimension(R.dimen.font_size_medium);
                        saveIconButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ge);
                        break;
                }

                // The next card uses EmojiPickerClickListener with the description and card
                // adapter, code 0 for this non-shared picker.
                next.setOnClickListener(new EmojiPickerClickListener(this, description, cardAdapter, nextText, nextImage, 0));

                // This picker's slot listeners use codes 0 to 7, in slot order.
                emoji1Item.setOnClickListener(new EmojiClickListener(this, emoji1Item, descriptionInput, nextText, nextImage, 0));
                emoji2Item.setOnClickListener(new EmojiClickListener(this, emoji2Item, descriptionInput, nextText, nextImage, 1));
                emoji3Item.setOnClickListener(new EmojiClickListener(this, emoji3Item, descriptionInput, nextText, nextImage, 2));
                emoji4Item.setOnClickListener(new EmojiClickListener(this, emoji4Item, descriptionInput, nextText, nextImage, 3));
                emoji5Item.setOnClickListener(new EmojiClickListener(this, emoji5Item, descriptionInput, nextText, nextImage, 4));
                emoji6Item.setOnClickListener(new EmojiClickListener(this, emoji6Item, descriptionInput, nextText, nextImage, 5));
                emoji7Item.setOnClickListener(new EmojiClickListener(this, emoji7Item, descriptionInput, nextText, nextImage, 6));
                emoji8Item.setOnClickListener(new EmojiClickListener(this, emoji8Item, descriptionInput, nextText, nextImage, 7));

                // Here the itemNames field itself is cleared and refilled with column 1 of
                // getLists, trimmed. This replaces any item names a save method left there.
                Cursor cursor = database.getLists(context);
                ArrayList<String> list = itemNames;
                list.clear();
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(1).trim());
                }
                cursor.close();
                // The save listener receives nextText, which carries the emoji currently shown on
                // the next card, along with the input, the original description and the dialog,
                // code 0.
                saveIconButton.setOnClickListener(new ItemSaveListener(this, descriptionInput, description, nextText, dialog, 0));
                // Cancel listener with code 1.
                dialog.setOnCancelListener(new EmojiCancelListener(this, 1));
                Dialog d = dialog;
                // Bottom-anchored window setup, applied before show() and skipped if there is no
                // window.
                if (d.getWindow() != null) {
                    ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(d, -1, -2), d).windowAnimations = R.style.DialogAnimation;
                    d.getWindow().setGravity(80);
                }
                d.show();
            }
        }
    }

    /**
     * Creates a shared emoji picker dialog to select an emoji for a given description.
     *
     * @param cardAdapter Object used to adapt and manipulate cards in a card view representation
     * @param description Specific description for which the user wishes to select an emoji.
     */
    public final void showSharedEmojiPicker(CardAdapter cardAdapter, String description) {
        // Same dialog and flow as showEmojiPicker, but for shared lists. It reads the key
        // description + "emoji_shared_icon" and passes the shared set of codes: 1 for the next
        // card, 8 to 13, 15 and 16 for the slots, 1 for save and 2 for cancel.
        if (activity != null) {
            if (context != null) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_icon_picker);
                EditText descriptionInput = dialog.findViewById(R.id.descriptionInput);
                descriptionInput.setText(description);

                TextView emojiItem = dialog.findViewById(R.id.emojiItem);
                TextView emoji1Item = dialog.findViewById(R.id.emoji1Item);
                TextView emoji2Item = dialog.findViewById(R.id.emoji2Item);
                TextView emoji3Item = dialog.findViewById(R.id.emoji3Item);
                // The emoji3Item slot shows cache.getDateString(), as in the other pickers.
                emoji3Item.setText(cache.getDateString());
                TextView emoji4Item = dialog.findViewById(R.id.emoji4Item);
                TextView emoji5Item = dialog.findViewById(R.id.emoji5Item);
                TextView emoji6Item = dialog.findViewById(R.id.emoji6Item);
                TextView emoji7Item = dialog.findViewById(R.id.emoji7Item);
                TextView emoji8Item = dialog.findViewById(R.id.emoji8Item);

                CardView next = dialog.findViewById(R.id.next);
                ImageView nextImage = dialog.findViewById(R.id.nextImageView);
                TextView nextText = dialog.findViewById(R.id.nextText);

                Button saveIconButton = dialog.findViewById(R.id.saveIconButton);

                // The shared key keeps shared choices apart from regular ones: description "Fruit"
                // reads "Fruitemoji_shared_icon", not "Fruitemoji_icon".
                SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                String KEY_SHARED_SELECTED_ICON = description.concat("emoji_shared_icon");
                String savedIconResId = sharedPreferences.getString(KEY_SHARED_SELECTED_ICON, "ooooo");

                // A saved shared emoji replaces the preview image with its text; "ooooo" means no
                // value was stored under the key.
                if (!savedIconResId.equals("ooooo")) {
                    nextText.setText(savedIconResId);
                    nextImage.setVisibility(View.GONE);
                    nextText.setVisibility(View.VISIBLE);
                }

                // Same text-size mapping as showEmojiPicker; an unknown value leaves the layout
                // sizes.
                String fontSize = settings.customTextSize;
                switch (fontSize) {
                    case "textSmall":
                        float size_ts = context.getResources().getDimension(R.dimen.font_size_small);
                        descriptionInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts);
                        emojiItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts);

                        float size_ts_emoji = context.getResources().getDimension(R.dimen.font_size_small_plus);

                        emoji1Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji2Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji3Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji4Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji5Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji6Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji7Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);
                        emoji8Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_emoji);

                        float size_ts_ge = context.getResources().getDimension(R.dimen.font_size_small);
                        saveIconButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ge);
                        break;
                    case "textLarge":
                        float size_tl = context.getResources().getDimension(R.dimen.font_size_large);
                        descriptionInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl);
                        emojiItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl);

                        float size_tl_emoji = context.getResources().getDimension(R.dimen.font_size_large_plus);

                        emoji1Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji2Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji3Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji4Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji5Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji6Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji7Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);
                        emoji8Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_emoji);

                        float size_tl_ge = context.getResources().getDimension(R.dimen.font_size_large);
                        saveIconButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ge);
                        break;
                    case "textMedium":
                        float size_tm = context.getResources().getDimension(R.dimen.font_size_medium);
                        descriptionInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm);
                        emojiItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm);

                        float size_tm_emoji = context.getResources().getDimension(R.dimen.font_size_medium_plus);

                        emoji1Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji2Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji3Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji4Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji5Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji6Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji7Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);
                        emoji8Item.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_emoji);

                        float size_tm_ge = context.getResources().getDimension(R.dimen.font_size_medium);
                        saveIconButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ge);
                        break;
                }

                // Next card listener for the shared picker, code 1.
                next.setOnClickListener(new EmojiPickerClickListener(this, description, cardAdapter, nextText, nextImage, 1));

                // Slot codes for the shared picker skip 14, so the eighth slot ends at 16.
                emoji1Item.setOnClickListener(new EmojiClickListener(this, emoji1Item, descriptionInput, nextText, nextImage, 8));
                emoji2Item.setOnClickListener(new EmojiClickListener(this, emoji2Item, descriptionInput, nextText, nextImage, 9));
                emoji3Item.setOnClickListener(new EmojiClickListener(this, emoji3Item, descriptionInput, nextText, nextImage, 10));
                emoji4Item.setOnClickListener(new EmojiClickListener(this, emoji4Item, descriptionInput, nextText, nextImage, 11));
                emoji5Item.setOnClickListener(new EmojiClickListener(this, emoji5Item, descriptionInput, nextText, nextImage, 12));
                emoji6Item.setOnClickListener(new EmojiClickListener(this, emoji6Item, descriptionInput, nextText, nextImage, 13));
                emoji7Item.setOnClickListener(new EmojiClickListener(this, emoji7Item, descriptionInput, nextText, nextImage, 15));
                emoji8Item.setOnClickListener(new EmojiClickListener(this, emoji8Item, descriptionInput, nextText, nextImage, 16));

                // Refills the itemNames field with trimmed column 1 of getLists, as
                // showEmojiPicker does.
                Cursor cursor = database.getLists(context);
                ArrayList<String> list = itemNames;
                list.clear();
                while (cursor.moveToNext()) {
                    list.add(cursor.getString(1).trim());
                }
                cursor.close();
                // Save listener for the shared picker, code 1, receiving the emoji shown in
                // nextText.
                saveIconButton.setOnClickListener(new ItemSaveListener(this, descriptionInput, description, nextText, dialog, 1));
                // Cancel listener with code 2.
                dialog.setOnCancelListener(new EmojiCancelListener(this, 2));
                Dialog d = dialog;
                // Bottom-anchored window setup before show().
                if (d.getWindow() != null) {
                    ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(d, -1, -2), d).windowAnimations = R.style.DialogAnimation;
                    d.getWindow().setGravity(80);
                }
                d.show();
            }
        }
    }

    /**
     * Creates and shows the dialog for entering a new item.
     *
     * @param listName the name of the shopping list
     */
    public final void showSettingsPanel(String listName) {
        // Builds the same item-entry dialog as showSettingsDialog and does nothing without an
        // activity or context. Only its listener codes differ: 0 for the expand toggle, 1 for the
        // submit button and 3 for cancel.
        if (activity != null) {
            if (context != null) {
                Dialog dialog = new Dialog(context);
                // The title feature is requested before setContentView, which Android requires for
                // window features.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_custom_layout_item);
                // Local alias of the field, used for the resource lookups below.
                Context context = this.context;
                SharedPreferences sharedPreferences = preferences;
                // Defaults to true when the key has never been stored.
                boolean isFirstStart = sharedPreferences.getBoolean("isFirstStart", true);

                TextView titleView = dialog.findViewById(R.id.appTitleTextView);
                TextView subTitleView = dialog.findViewById(R.id.appTitleTextSubView);
                EditText priceEditText = dialog.findViewById(R.id.priceEditText);
                EditText quantityEditText = dialog.findViewById(R.id.quantityEditText);
                EditText itemNameEditText = dialog.findViewById(R.id.itemNameEditText);
                LinearLayout forms = dialog.findViewById(R.id.inputLayoutItem);
                ImageButton fab = dialog.findViewById(R.id.fab);

                UserSettings us = settings;
                TextInputLayout currency = dialog.findViewById(R.id.currencyTextInputLayout);
                // Currency prefix and "%" suffix come from settings; the field inside the
                // percentage layout is prefilled with settings.tax.
                currency.setPrefixText(us.currency);
                TextInputLayout percentage = dialog.findViewById(R.id.percentageTextInputLayout6);
                percentage.setSuffixText("%");
                quantityEditText.setText(us.tax);

                // Suggestion fields
                AutoCompleteTextView categoryEditText = dialog.findViewById(R.id.categoryEditText);
                AutoCompleteTextView unitEditText = dialog.findViewById(R.id.unitSpinner);
                AutoCompleteTextView setEditText = dialog.findViewById(R.id.storeEditText);

                // Adapters are attached unless suggestions are switched off by the exact value
                // "yesSuggestionDisabled". Category and unit entries are copied from unordered
                // sets, so their dropdown order is not sorted.
                if (!us.isSuggestionDisabled.equals("yesSuggestionDisabled")) {
                    HomeState hs2 = suggestions;
                    HashSet<String> uniqueCategories = (HashSet<String>) hs2.categorySuggestions;
                    HashSet<String> uniqueUnits = (HashSet<String>) hs2.unitSuggestions;
                    ArrayList<String> categoryList = new ArrayList<>(uniqueCategories);
                    ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(context, R.layout.dropdown_item_layout, categoryList);
                    categoryEditText.setAdapter(categoryAdapter);
                    ArrayList<String> unitList = new ArrayList<>(uniqueUnits);
                    ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(context, R.layout.dropdown_item_layout, unitList);
                    unitEditText.setAdapter(unitAdapter);
                    ArrayList<String> list = suggestions.getStoreSuggestions();
                    ArrayAdapter<String> setAdapter = new ArrayAdapter<>(context, R.layout.dropdown_item_layout, list);
                    setEditText.setAdapter(setAdapter);
                }

                LinearLayout expandCollapseLayout = dialog.findViewById(R.id.expandCollapseLayout);
                LinearLayout layoutContent = dialog.findViewById(R.id.layoutContent);
                TextView textViewExpandCollapse = dialog.findViewById(R.id.textViewExpandCollapse);
                ImageView imageViewArrow = dialog.findViewById(R.id.imageViewArrow);

                // Restore the expanded state of the extra fields
                String stateExpanded = us.showMoreInBottomDialog;
                // Only "yesShow" expands the extra fields; any other stored value collapses them
                // with the down arrow.
                if (stateExpanded.equals("yesShow")) {
                    layoutContent.setVisibility(View.VISIBLE);
                    imageViewArrow.setImageResource(R.drawable.baseline_keyboard_arrow_up_24);
                } else {
                    layoutContent.setVisibility(View.GONE);
                    imageViewArrow.setImageResource(R.drawable.baseline_keyboard_arrow_down_24);
                }

                // Sizes are in pixels from getDimension, hence COMPLEX_UNIT_PX; the expand label
                // uses the _plus dimen of the chosen size.
                String fontSize = us.customTextSize;
                switch (fontSize) {
                    case "textSmall":
                        float size_ts_titleText = context.getResources().getDimension(R.dimen.font_size_small);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_titleText);

                        float size_ts_bodyText = context.getResources().getDimension(R.dimen.font_size_small);
                        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_bodyText);

                        float size_ts_ed = context.getResources().getDimension(R.dimen.font_size_small);
                        priceEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);
                        itemNameEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);
                        quantityEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);
                        categoryEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);
                        unitEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);
                        setEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ed);

                        float size_ts_ge = context.getResources().getDimension(R.dimen.font_size_small_plus);
                        textViewExpandCollapse.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_ts_ge);
                        break;
                    case "textMedium":
                        float size_tm_titleText = context.getResources().getDimension(R.dimen.font_size_medium);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_titleText);

                        float size_tm_bodyText = context.getResources().getDimension(R.dimen.font_size_medium);
                        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_bodyText);

                        float size_tm_ed = context.getResources().getDimension(R.dimen.font_size_medium);
                        priceEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);
                        itemNameEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);
                        quantityEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);
                        categoryEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);
                        unitEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);
                        setEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ed);

                        float size_tm_ge = context.getResources().getDimension(R.dimen.font_size_medium_plus);
                        textViewExpandCollapse.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tm_ge);
                        break;
                    case "textLarge":
                        float size_tl_titleText = context.getResources().getDimension(R.dimen.font_size_large);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_titleText);

                        float size_tl_bodyText = context.getResources().getDimension(R.dimen.font_size_large);
                        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_bodyText);

                        float size_tl_ed = context.getResources().getDimension(R.dimen.font_size_large);
                        priceEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);
                        itemNameEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);
                        quantityEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);
                        categoryEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);
                        unitEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);
                        setEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ed);

                        float size_tl_ge = context.getResources().getDimension(R.dimen.font_size_large_plus);
                        textViewExpandCollapse.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_tl_ge);
                        break;
                }

                // The form is visible in both branches; on a non-first start, the keep_products
                // title replaces the subtitle.
                if (isFirstStart) {
                    forms.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(context.getString(R.string.keep_products));
                    subTitleView.setVisibility(View.GONE);
                    forms.setVisibility(View.VISIBLE);
                }

                //set Listeners
                expandCollapseLayout.setOnClickListener(new ToggleVisibilityListener(this, layoutContent, imageViewArrow, 0));
                // Submit listener with code 1, receiving the same inputs, listName and dialog as
                // in showSettingsDialog.
                fab.setOnClickListener(new ItemFormSubmitListener(this, categoryEditText, priceEditText, itemNameEditText, unitEditText, setEditText, quantityEditText, listName, dialog, 1));
                // Cancel listener with code 3.
                dialog.setOnCancelListener(new EmojiCancelListener(this, 3));

                Dialog d = dialog;
                // -1 and -2 give full width and content height, and gravity 80 (Gravity.BOTTOM)
                // anchors the dialog at the bottom; all of this is skipped if no window exists.
                if (d.getWindow() != null) {
                    ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(d, -1, -2), d).windowAnimations = R.style.DialogAnimation;
                    d.getWindow().setGravity(80);
                }
                // The dialog appears only after every listener and window setting is in place.
                d.show();
            }
        }
    }

}
