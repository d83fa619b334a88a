/*
 * Drives the toolbar of three list screens from one MenuProvider. An integer fixed at construction
 * picks the fragment class the host is cast to, and both callbacks branch on it first.
 * onCreateMenu rebuilds the menu and title from the adapter's selection state, showing a
 * selected/total count while selection mode is on. onMenuItemSelected handles the actions: a sort
 * bottom sheet, select-all, a share confirmation, a list/grid preference flip, a search bar toggle
 * and a price comparison screen. Select-all edits the adapter's selection lists and then
 * invalidates the options menu, which runs onCreateMenu again so the title count and menu match.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.draridex.lists.ShopItemAdapter;
import app.draridex.lists.NoteAdapter;
import app.dialogs.DeleteListsClickListener;
import app.dialogs.DialogDismissListener;
import app.dialogs.MessageDialogs;
import android.graphics.drawable.ColorDrawable;

import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.R;

import java.util.ArrayList;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

/**
 * Holds no state beyond its three final fields. Everything it changes lives on the host fragment,
 * that fragment's adapter and dialogs, or the app's "preferences" SharedPreferences file, so one
 * instance can be invoked any number of times.
 */
public final class ToolbarMenuListener implements MenuProvider {
    /**
     * Cast on every callback to the fragment class that type selects. The casts are unchecked, so
     * a host of another class throws ClassCastException on the first menu callback.
     */
    public final Fragment host;
    /**
     * Receives the title written by onCreateMenu: a count such as 2/7 during selection, otherwise
     * a fixed string resource.
     */
    public final Toolbar toolbar;

    // Selects which fragment this listener serves
    public final int type;

    /**
     * Callers must pair type with the matching host: 0 with ShoppingListFragment, 1 with
     * NotesListFragment and any other value with CategoryListFragment. Nothing is checked here, so
     * a mismatch surfaces only later as a ClassCastException in a menu callback.
     */
    public ToolbarMenuListener(Fragment host, Toolbar toolbar, int type) {
        this.host = host;
        this.toolbar = toolbar;
        this.type = type;
    }

    /**
     * Rebuilds the menu from scratch each time it runs, including after invalidateOptionsMenu from
     * the select-all action, so the shown items follow the adapter's current selectionMode. The
     * arrow-form switch has no fall-through, so each type runs only its own block even without
     * break statements.
     */
    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        switch (type) {
            case 0 -> {
                // The cast relies on the constructor pairing type 0 with a ShoppingListFragment.
                ShoppingListFragment frag = (ShoppingListFragment) host;
                // Clearing first keeps a rebuild from appending a second copy of the items already
                // in the menu.
                menu.clear();
                // In selection mode the selection menu replaces the normal one and the title
                // becomes selected/total. With 2 of 7 categories picked, the toolbar reads 2/7.
                if (frag.categoryAdapter != null && frag.categoryAdapter.selectionMode) {
                    inflater.inflate(R.menu.categorylistselectedtoolbarmenu, menu);
                    toolbar.setTitle(frag.categoryAdapter.selectedItems.size() + "/" + frag.categories.size());
                } else if (frag.categoryAdapter != null && !frag.categoryAdapter.selectionMode) {
                    // Outside selection mode the normal category menu is shown under the fixed
                    // categories title.
                    inflater.inflate(R.menu.categorylisttoolbarmenu, menu);
                    toolbar.setTitle(frag.context.getString(R.string.title_categories));
                } else {
                    // Before the adapter exists, no menu is inflated, so the toolbar shows only
                    // the title and no actions until a later rebuild finds an adapter.
                    toolbar.setTitle(frag.context.getString(R.string.title_categories));
                }
            }
            case 1 -> {
                // The notes screen counts selected headings against all titles.
                NotesListFragment frag = (NotesListFragment) host;
                menu.clear();
                // Unlike the category branches, a null adapter here falls into the else branch and
                // still inflates the normal notes menu.
                if (frag.notesAdapter != null && frag.notesAdapter.selectionMode) {
                    inflater.inflate(R.menu.notelistselectedtoolbarmenu, menu);
                    // With 3 of 10 notes selected, the title reads 3/10.
                    toolbar.setTitle(frag.notesAdapter.selectedHeadings.size() + "/" + frag.titles.size());
                } else {
                    inflater.inflate(R.menu.notelisttoolbarmenu, menu);
                    toolbar.setTitle(frag.getString(R.string.title_notes));
                }
            }
            default -> {
                // Any type other than 0 or 1 lands here, so CategoryListFragment is the fallback
                // host.
                CategoryListFragment frag = (CategoryListFragment) host;
                menu.clear();
                // Same selection logic as type 0, but over recyclerAdapter. The non-selection
                // title uses the share toolbar string instead of the categories string.
                if (frag.recyclerAdapter != null && frag.recyclerAdapter.selectionMode) {
                    inflater.inflate(R.menu.categorylistselectedtoolbarmenu, menu);
                    toolbar.setTitle(frag.recyclerAdapter.selectedItems.size() + "/" + frag.categories.size());
                } else if (frag.recyclerAdapter != null && !frag.recyclerAdapter.selectionMode) {
                    inflater.inflate(R.menu.categorylisttoolbarmenu, menu);
                    toolbar.setTitle(frag.context.getString(R.string.share_toolbar_title));
                } else {
                    // As in type 0, a missing adapter leaves the menu empty and sets only the
                    // title.
                    toolbar.setTitle(frag.context.getString(R.string.share_toolbar_title));
                }
            }
        }
    }

    /**
     * Returns true when the item was handled, which stops the click from being offered further,
     * and false for an id the branch does not know. Each type compares ids in an if/else chain, so
     * a new action needs a branch in the right type block.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        switch (type) {
            case 0 -> {
                // Type 0 returns from inside each branch. An id matching none of them reaches the
                // return false at the end of this block.
                ShoppingListFragment frag = (ShoppingListFragment) host;
            if (item.getItemId() == R.id.action_category_settings) {
                // getString and getResources on a fragment that is not attached throw
                // IllegalStateException, so the sheet is only built while the fragment is added.
                // The click is still reported as handled.
                if (!frag.isAdded()) return true;
                if (frag.context != null) {
                    // The dialog is kept on the fragment rather than in a local, so code holding
                    // the fragment can reach the open sort sheet.
                    frag.categoryDialog = new Dialog(frag.context);
                    // Dropping the title bar has to happen before setContentView, because a window
                    // rejects requestFeature once its content has been set.
                    frag.categoryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    frag.categoryDialog.setContentView(R.layout.bottom_sheet_category_setting);

                    // Each sort option is a row made of a LinearLayout, a CheckBox and a TextView,
                    // and the row is what takes clicks.
                    TextView title_textView = frag.categoryDialog.findViewById(R.id.title_textView);
                    LinearLayout sort_category_ascending_relativeLayout = frag.categoryDialog.findViewById(R.id.sort_category_ascending_relativeLayout);
                    CheckBox sort_category_ascending_checkBox = frag.categoryDialog.findViewById(R.id.sort_category_ascending_checkBox);
                    TextView sort_category_ascending_textView = frag.categoryDialog.findViewById(R.id.sort_category_ascending_textView);
                    // A non-clickable checkbox does not consume touches, so taps on it reach the
                    // row's listener. Only the row listeners change which box is checked.
                    sort_category_ascending_checkBox.setClickable(false);

                    LinearLayout sort_category_descending_relativeLayout = frag.categoryDialog.findViewById(R.id.sort_category_descending_relativeLayout);
                    CheckBox sort_category_descending_checkBox = frag.categoryDialog.findViewById(R.id.sort_category_descending_checkBox);
                    TextView sort_category_descending_textView = frag.categoryDialog.findViewById(R.id.sort_category_descending_textView);
                    sort_category_descending_checkBox.setClickable(false);

                    LinearLayout sort_category_date_ado_relativeLayout = frag.categoryDialog.findViewById(R.id.sort_category_date_ado_relativeLayout);
                    CheckBox sort_category_date_ado_checkBox = frag.categoryDialog.findViewById(R.id.sort_category_date_ado_checkBox);
                    TextView sort_category_date_ado_textView = frag.categoryDialog.findViewById(R.id.sort_category_date_ado_textView);
                    sort_category_date_ado_checkBox.setClickable(false);

                    LinearLayout sort_category_date_ado_descending_relativeLayout = frag.categoryDialog.findViewById(R.id.sort_category_date_ado_descending_relativeLayout);
                    CheckBox sort_category_date_ado_descending_checkBox = frag.categoryDialog.findViewById(R.id.sort_category_date_ado_descending_checkBox);
                    TextView sort_category_date_ado_descending_textView = frag.categoryDialog.findViewById(R.id.sort_category_date_ado_descending_textView);
                    sort_category_date_ado_descending_checkBox.setClickable(false);

                    // Both price rows get the same label string below. Only their position and
                    // checked state tell ascending from descending.
                    LinearLayout item_first_ascending_relativeLayout = frag.categoryDialog.findViewById(R.id.item_first_ascending_relativeLayout);
                    CheckBox item_first_ascending_checkBox = frag.categoryDialog.findViewById(R.id.item_first_ascending_checkBox);
                    item_first_ascending_checkBox.setClickable(false);
                    TextView item_first_ascending_textView = frag.categoryDialog.findViewById(R.id.item_first_ascending_textView);
                    item_first_ascending_textView.setText(frag.getString(R.string.category_price_first));

                    LinearLayout item_first_descending_relativeLayout = frag.categoryDialog.findViewById(R.id.item_first_descending_relativeLayout);
                    CheckBox item_first_descending_checkBox = frag.categoryDialog.findViewById(R.id.item_first_descending_checkBox);
                    item_first_descending_checkBox.setClickable(false);
                    TextView item_first_descending_textView = frag.categoryDialog.findViewById(R.id.item_first_descending_textView);
                    item_first_descending_textView.setText(frag.getString(R.string.category_price_first));

                    // These rows belong to the bottom_sheet_category_setting layout but take no
                    // part in sorting, so they are hidden for this sheet.
                    frag.categoryDialog.findViewById(R.id.disable_save_relativeLayout).setVisibility(View.GONE);
                    frag.categoryDialog.findViewById(R.id.set_price_relativeLayout).setVisibility(View.GONE);
                    frag.categoryDialog.findViewById(R.id.disable_save_checkbox).setVisibility(View.GONE);

                    // The stored sort is reloaded into frag.settings each time the sheet opens, so
                    // the in-memory setting and the checked box both match what is saved. A
                    // missing key falls back to dateAscending, which checks the ascending date
                    // row.
                    SharedPreferences preferences = frag.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    frag.settings.customCategorySort = preferences.getString("customCategorySort", "dateAscending");
                    // One box is checked for each of the six known values, and any other string
                    // leaves every box unchecked.
                    switch (frag.settings.customCategorySort) {
                        case "dateAscending" -> sort_category_date_ado_checkBox.setChecked(true);
                        case "dateDescending" -> sort_category_date_ado_descending_checkBox.setChecked(true);
                        case "nameAscending" -> sort_category_ascending_checkBox.setChecked(true);
                        case "nameDescending" -> sort_category_descending_checkBox.setChecked(true);
                        case "priceAscending" -> item_first_ascending_checkBox.setChecked(true);
                        case "priceDescending" -> item_first_descending_checkBox.setChecked(true);
                    }
                    // Text sizes follow the user's size setting. getDimension returns pixels,
                    // hence COMPLEX_UNIT_PX. A value other than the three handled ones leaves the
                    // sizes defined in the layout.
                    switch (frag.settings.customTextSize) {
                        // The large case pairs the large category title dimension with the large
                        // normal text dimension on every option label.
                        case "textLarge" -> {
                            float category_title_textSize_large = frag.getResources().getDimension(R.dimen.category_title_textSize_large);
                            title_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, category_title_textSize_large);
                            sort_category_date_ado_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                            sort_category_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                            sort_category_date_ado_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                            sort_category_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                            item_first_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                            item_first_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                        }
                        // The medium case uses the plain normalTextSize dimension for labels,
                        // which has no _medium suffix.
                        case "textMedium" -> {
                            float category_title_textSize_medium = frag.getResources().getDimension(R.dimen.category_title_textSize_medium);
                            title_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, category_title_textSize_medium);
                            sort_category_date_ado_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                            sort_category_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                            sort_category_date_ado_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                            sort_category_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                            item_first_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                            item_first_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                        }
                        // The small case uses the _small variants of both title and label
                        // dimensions.
                        case "textSmall" -> {
                            float category_title_textSize_small = frag.getResources().getDimension(R.dimen.category_title_textSize_small);
                            title_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, category_title_textSize_small);
                            sort_category_date_ado_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                            sort_category_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                            sort_category_date_ado_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                            sort_category_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                            item_first_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                            item_first_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                        }
                    }

                    // Each name or date row listener gets the row's own checkbox first, then the
                    // other three name and date checkboxes, then an index from 0 to 3 that differs
                    // per row.
                    sort_category_ascending_relativeLayout.setOnClickListener(new CategorySortClickListener(frag,
                            sort_category_ascending_checkBox, sort_category_descending_checkBox,
                            sort_category_date_ado_checkBox, sort_category_date_ado_descending_checkBox, 0));

                    sort_category_descending_relativeLayout.setOnClickListener(new CategorySortClickListener(frag,
                            sort_category_descending_checkBox, sort_category_ascending_checkBox,
                            sort_category_date_ado_checkBox, sort_category_date_ado_descending_checkBox, 1));

                    sort_category_date_ado_relativeLayout.setOnClickListener(new CategorySortClickListener(frag,
                            sort_category_date_ado_checkBox, sort_category_ascending_checkBox,
                            sort_category_descending_checkBox, sort_category_date_ado_descending_checkBox, 2));

                    sort_category_date_ado_descending_relativeLayout.setOnClickListener(new CategorySortClickListener(frag,
                            sort_category_date_ado_descending_checkBox, sort_category_date_ado_checkBox,
                            sort_category_ascending_checkBox, sort_category_descending_checkBox, 3));

                    // The price rows use a different listener class. Each gets its own checkbox,
                    // then all four name and date checkboxes, then 0 for ascending or 1 for
                    // descending.
                    item_first_ascending_relativeLayout.setOnClickListener(new ListActionClickListener(frag,
                            item_first_ascending_checkBox, sort_category_ascending_checkBox,
                            sort_category_descending_checkBox, sort_category_date_ado_checkBox,
                            sort_category_date_ado_descending_checkBox, 0));

                    item_first_descending_relativeLayout.setOnClickListener(new ListActionClickListener(frag,
                            item_first_descending_checkBox, sort_category_ascending_checkBox,
                            sort_category_descending_checkBox, sort_category_date_ado_checkBox,
                            sort_category_date_ado_descending_checkBox, 1));

                    // These window settings turn the dialog into a full-width bottom sheet:
                    // MATCH_PARENT width, WRAP_CONTENT height, a transparent ColorDrawable(0)
                    // background so the layout's own shape shows, the DialogAnimation style and
                    // bottom gravity. getWindow can return null, hence the guard.
                    if (frag.categoryDialog.getWindow() != null) {
                        frag.categoryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        frag.categoryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        frag.categoryDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        frag.categoryDialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                    frag.categoryDialog.show();
                }
                // Reported as handled whether or not a context was available.
                return true;
            } else if (item.getItemId() == R.id.action_select_all) {
                // Select-all toggles. When every item is already selected, it clears the selection
                // and leaves selection mode; otherwise it selects everything. With 5 items and 3
                // selected, the list is cleared and refilled to 5, and pressing again finds 5 == 5
                // and clears. An empty list with nothing selected matches 0 == 0, so it just
                // leaves selection mode.
                ShopItemAdapter x = frag.categoryAdapter;
                if (x.selectedItems.size() == x.items.size()) { //if selected already contains all just clear
                    x.selectionMode = false;
                    x.highlightAll = false;
                    x.selectedItems.clear();
                } else { //clear first then add all
                    x.highlightAll = true;
                    // Clearing before addAll keeps the already-selected entries from appearing
                    // twice, since ArrayList accepts duplicates. Duplicates would also push the
                    // size past items.size() and stop the equality test above from ever matching.
                    x.selectedItems.clear();
                    x.selectedItems.addAll(x.items);
                }
                // This runs onCreateMenu again, which updates the title to the new count, such as
                // 5/5, or drops back to the normal menu once selection mode is off.
                x.activity.invalidateOptionsMenu(); //get the toolbar menu to show the right menu
                x.notifyDataSetChanged(); //for the adapter to recognise the changes and implement it
                return true;
            }else if (item.getItemId() == R.id.action_share_category) {
                // The share confirmation is built from the fragment's MessageDialogs object, using
                // its context, activity and settings fields, and the adapter's current selection.
                MessageDialogs x = frag.shareHelper;
                ArrayList<String> selectedList = frag.categoryAdapter.selectedItems;
                Context context = x.context;
                // Without an activity or context no dialog can be built. The click is still
                // consumed, so nothing else reacts to it.
                if (x.activity == null || context == null) {
                    return true;
                }
                Dialog dialog = new Dialog(context);
                // The delete_item_dialog layout is reused for the share confirmation, and its
                // title and body are overwritten below.
                dialog.setContentView(R.layout.delete_item_dialog);
                if (dialog.getWindow() != null) {
                    // A rounded background drawable and WRAP_CONTENT sizing give a compact centred
                    // card rather than a bottom sheet.
                    dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.rounded_background));
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                StringBuilder builder = new StringBuilder();
                // Each selected name becomes one bullet line; selecting two categories yields two
                // lines, each ending in a newline. An empty selection leaves the body blank.
                for (String content : selectedList) builder.append("\u2022 ").append(content).append("\n");
                TextView dialogTitle = dialog.findViewById(R.id.dialog_title);
                TextView dialogMainText = dialog.findViewById(R.id.dialog_main_text);
                Button dialogPositiveBtn = dialog.findViewById(R.id.dialog_positive_btn);
                Button dialogNegativeBtn = dialog.findViewById(R.id.dialog_negative_btn);
                // Sizes here come from the MessageDialogs object's settings, not the fragment's.
                // The three cases mirror the sort sheet, and any other value keeps the layout
                // sizes.
                switch (x.settings.customTextSize) {
                    case "textLarge" -> {
                        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.category_title_textSize_large));
                        dialogMainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_large));
                        dialogPositiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_large));
                        dialogNegativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_large));
                    }
                    case "textMedium" -> {
                        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.category_title_textSize_medium));
                        dialogMainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize));
                        dialogPositiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize));
                        dialogNegativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize));
                    }
                    case "textSmall" -> {
                        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.category_title_textSize_small));
                        dialogMainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_small));
                        dialogPositiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_small));
                        dialogNegativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_small));
                    }
                }
                // The body receives the StringBuilder directly, since setText accepts any
                // CharSequence.
                dialogTitle.setText(context.getString(R.string.confirm_share));
                dialogMainText.setText(builder);
                // The confirm button gets the MessageDialogs object, the selected list, the dialog
                // and 0. The shared-category branch further down passes 1 here and 7 to its cancel
                // button, where this one passes 5.
                dialogPositiveBtn.setOnClickListener(new DeleteListsClickListener(x, selectedList, dialog, 0));
                dialogNegativeBtn.setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.show();
                return true;
            }else if (item.getItemId() == R.id.action_list_layout) {
                // The layout choice is a flip of the isGrid boolean in the preferences file,
                // defaulting to false on first use. false becomes true, and the next press turns
                // it back.
                boolean isGrid = frag.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("isGrid",
                        false);
                SharedPreferences.Editor editor = frag.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isGrid", !isGrid);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so any SharedPreferences read in the refresh that follows already
                // sees the flipped value.
                editor.apply();
                frag.updateLayoutManager();
                return true;
            }else if (item.getItemId() == R.id.action_search_list) {
                // Toggle the search bar visibility and clear content
                if (frag.searchView.getVisibility() == View.VISIBLE) {
                    // Closing clears the query before hiding the bar, so the next opening starts
                    // from an empty field.
                    frag.searchInput.setText("");
                    frag.searchView.setVisibility(View.GONE);

                    return true;
                } else {
                    // Opening shows the bar first. Focus and the keyboard request happen only when
                    // the fragment is added and the input is attached to a window, because focus
                    // and the soft keyboard need a view that is in a window.
                    frag.searchView.setVisibility(View.VISIBLE);
                    if (!frag.isAdded()) return true;
                    if (frag.searchInput != null && frag.searchInput.isAttachedToWindow()) {
                        frag.searchInput.requestFocus();
                        // SHOW_IMPLICIT marks the keyboard request as one the user did not make
                        // directly.
                        InputMethodManager imm = (InputMethodManager) frag.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(frag.searchInput, InputMethodManager.SHOW_IMPLICIT);
                        return true;
                    }
                }
                // Every path through the search toggle is reported as handled.
                return true;
            }else if (item.getItemId() == R.id.action_compare_global_prices) {
                // Opens the price comparison screen as a new activity, with no extras in the
                // intent.
                frag.startActivity(new Intent(frag.context, ComparePriceActivity.class));
                return true;
            }
            // Unknown ids on the shopping screen are left for other menu handlers.
            return false;
            }
            case 1 -> {
                // The notes adapter tracks its selection in three lists: headings, contents and
                // dates.
                NotesListFragment frag = (NotesListFragment) host;
                int itemId = item.getItemId();
            if (itemId == R.id.action_share_category) {
                // The three selection lists are taken from the adapter as references and handed to
                // the confirm button's listener below.
                NoteAdapter x = frag.notesAdapter;
                ArrayList<String> selectedHeadings = x.selectedHeadings;
                ArrayList<String> selectedParagraphs = x.selectedContents;
                ArrayList<String> selectedDates = x.selectedDates;
                // This confirmation dialog is stored on the fragment as frag.dialog, unlike the
                // category screens, which keep theirs in a local.
                frag.dialog = new Dialog(frag.context);
                frag.dialog.setContentView(R.layout.delete_item_dialog);
                if (frag.dialog.getWindow() != null) {
                    frag.dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(frag.context, R.drawable.rounded_background));
                    frag.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                StringBuilder builder = new StringBuilder();
                // Only headings appear in the body. Contents and dates go to the confirm listener
                // without being shown.
                for (String content : selectedHeadings) builder.append("\u2022 ").append(content).append("\n");
                TextView dialogTitle = frag.dialog.findViewById(R.id.dialog_title);
                TextView dialogMainText = frag.dialog.findViewById(R.id.dialog_main_text);
                Button dialogPositiveBtn = frag.dialog.findViewById(R.id.dialog_positive_btn);
                Button dialogNegativeBtn = frag.dialog.findViewById(R.id.dialog_negative_btn);
                // Sizes for this dialog come from the fragment's userSettings.
                switch (frag.userSettings.customTextSize) {
                    case "textLarge" -> {
                        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.category_title_textSize_large));
                        dialogMainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.normalTextSize_large));
                        dialogPositiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.normalTextSize_large));
                        dialogNegativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.normalTextSize_large));
                    }
                    case "textMedium" -> {
                        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.category_title_textSize_medium));
                        dialogMainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.normalTextSize));
                        dialogPositiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.normalTextSize));
                        dialogNegativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.normalTextSize));
                    }
                    case "textSmall" -> {
                        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.category_title_textSize_small));
                        dialogMainText.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.normalTextSize_small));
                        dialogPositiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.normalTextSize_small));
                        dialogNegativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, frag.getResources().getDimension(R.dimen.normalTextSize_small));
                    }
                }
                if (selectedHeadings.size() > 1) {
                    dialogTitle.setText(frag.getString(R.string.confirm_share));
                } else {
                    dialogTitle.setText(frag.getString(R.string.confirm_share));
                }
                dialogMainText.setText(builder.toString());
                // Both buttons get this listener instance rather than the fragment or the dialog.
                // The confirm button also gets the three selection lists and 2; the cancel button
                // gets 1.
                dialogPositiveBtn.setOnClickListener(new ClickAction(this, selectedHeadings, selectedParagraphs, selectedDates, 2));
                dialogNegativeBtn.setOnClickListener(new DispatchingClickListener(this, 1));
                frag.dialog.show();
                return true;
            } else if (itemId == R.id.action_select_all) {
                // This is the same toggle as type 0, compared on headings. With 4 notes all
                // selected, 4 == 4 clears all three lists and ends selection mode. Otherwise all
                // three lists are cleared and refilled from the adapter's headings, contents and
                // dates.
                NoteAdapter adapter = frag.notesAdapter;
                ArrayList<String> selectedDates = adapter.selectedDates;
                ArrayList<String> selectedParagraphs = adapter.selectedContents;
                ArrayList<String> selectedHeadings = adapter.selectedHeadings;
                if (selectedHeadings.size() == adapter.headings.size()) { //if selected already contains all just clear
                    adapter.selectionMode = false;
                    adapter.highlightAll = false;
                    // All three lists are cleared together, so none keeps entries the others
                    // dropped.
                    selectedHeadings.clear();
                    selectedParagraphs.clear();
                    selectedDates.clear();
                } else { // clear first before adding everything
                    adapter.highlightAll = true;
                    selectedHeadings.clear();
                    selectedParagraphs.clear();
                    selectedDates.clear();
                    selectedHeadings.addAll(adapter.headings);
                    selectedParagraphs.addAll(adapter.contents);
                    selectedDates.addAll(adapter.dates);
                }
                // The menu refresh goes through the host fragment's activity. That is what re-runs
                // onCreateMenu so the title shows the new heading count.
                adapter.host.getActivity().invalidateOptionsMenu(); //get the toolbar menu to show the right menu
                adapter.notifyDataSetChanged();
                return true;
            }else if (itemId == R.id.action_search_list) {
                // Toggle the search bar visibility and clear content
                if (frag.searchView.getVisibility() == View.VISIBLE) {
                    // The search toggle matches type 0, except that every path falls through to
                    // the single return below.
                    frag.searchInput.setText("");
                    frag.searchView.setVisibility(View.GONE);
                } else {
                    frag.searchView.setVisibility(View.VISIBLE);
                    if (!frag.isAdded()) return true;
                    if (frag.searchInput != null && frag.searchInput.isAttachedToWindow()) {
                        frag.searchInput.requestFocus();
                        InputMethodManager imm = (InputMethodManager) frag.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(frag.searchInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
                return true;
            }
            // Unknown ids on the notes screen are not consumed.
            return false;
            }
            default -> {
                // The fallback type mirrors type 0 against CategoryListFragment's fields, but its
                // branches do not return on their own. Every handled id reaches the return true at
                // the end, and only the final else returns false.
                CategoryListFragment frag = (CategoryListFragment) host;
            if (item.getItemId() == R.id.action_category_settings) {
                // As in type 0, a detached fragment skips the sheet and the click still counts as
                // handled.
                if (!frag.isAdded()) return true;
                if (frag.context != null) {
                    // This screen keeps its sort sheet in the fragment's loadingDialog field. Row
                    // wiring, hiding and window styling follow the type 0 sheet.
                    frag.loadingDialog = new Dialog(frag.context);
                    frag.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    frag.loadingDialog.setContentView(R.layout.bottom_sheet_category_setting);

                    TextView title_textView = frag.loadingDialog.findViewById(R.id.title_textView);
                    LinearLayout sort_category_ascending_relativeLayout = frag.loadingDialog.findViewById(R.id.sort_category_ascending_relativeLayout);
                    CheckBox sort_category_ascending_checkBox = frag.loadingDialog.findViewById(R.id.sort_category_ascending_checkBox);
                    TextView sort_category_ascending_textView = frag.loadingDialog.findViewById(R.id.sort_category_ascending_textView);
                    sort_category_ascending_checkBox.setClickable(false);

                    LinearLayout sort_category_descending_relativeLayout = frag.loadingDialog.findViewById(R.id.sort_category_descending_relativeLayout);
                    CheckBox sort_category_descending_checkBox = frag.loadingDialog.findViewById(R.id.sort_category_descending_checkBox);
                    TextView sort_category_descending_textView = frag.loadingDialog.findViewById(R.id.sort_category_descending_textView);
                    sort_category_descending_checkBox.setClickable(false);

                    LinearLayout sort_category_date_ado_relativeLayout = frag.loadingDialog.findViewById(R.id.sort_category_date_ado_relativeLayout);
                    CheckBox sort_category_date_ado_checkBox = frag.loadingDialog.findViewById(R.id.sort_category_date_ado_checkBox);
                    TextView sort_category_date_ado_textView = frag.loadingDialog.findViewById(R.id.sort_category_date_ado_textView);
                    sort_category_date_ado_checkBox.setClickable(false);

                    LinearLayout sort_category_date_ado_descending_relativeLayout = frag.loadingDialog.findViewById(R.id.sort_category_date_ado_descending_relativeLayout);
                    CheckBox sort_category_date_ado_descending_checkBox = frag.loadingDialog.findViewById(R.id.sort_category_date_ado_descending_checkBox);
                    TextView sort_category_date_ado_descending_textView = frag.loadingDialog.findViewById(R.id.sort_category_date_ado_descending_textView);
                    sort_category_date_ado_descending_checkBox.setClickable(false);

                    LinearLayout item_first_ascending_relativeLayout = frag.loadingDialog.findViewById(R.id.item_first_ascending_relativeLayout);
                    CheckBox item_first_ascending_checkBox = frag.loadingDialog.findViewById(R.id.item_first_ascending_checkBox);
                    item_first_ascending_checkBox.setClickable(false);
                    TextView item_first_ascending_textView = frag.loadingDialog.findViewById(R.id.item_first_ascending_textView);
                    item_first_ascending_textView.setText(frag.getString(R.string.category_price_first));

                    LinearLayout item_first_descending_relativeLayout = frag.loadingDialog.findViewById(R.id.item_first_descending_relativeLayout);
                    CheckBox item_first_descending_checkBox = frag.loadingDialog.findViewById(R.id.item_first_descending_checkBox);
                    item_first_descending_checkBox.setClickable(false);
                    TextView item_first_descending_textView = frag.loadingDialog.findViewById(R.id.item_first_descending_textView);
                    item_first_descending_textView.setText(frag.getString(R.string.category_price_first));

                    frag.loadingDialog.findViewById(R.id.disable_save_relativeLayout).setVisibility(View.GONE);
                    frag.loadingDialog.findViewById(R.id.set_price_relativeLayout).setVisibility(View.GONE);
                    frag.loadingDialog.findViewById(R.id.disable_save_checkbox).setVisibility(View.GONE);

                    SharedPreferences preferences = frag.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    // The shared list keeps its own sort under the sharedCustomCategorySort key,
                    // again defaulting to dateAscending, so it can differ from the shopping list's
                    // customCategorySort.
                    frag.settings.sharedCustomCategorySort = preferences.getString("sharedCustomCategorySort", "dateAscending");
                    switch (frag.settings.sharedCustomCategorySort) {
                        case "dateAscending" -> sort_category_date_ado_checkBox.setChecked(true);
                        case "dateDescending" -> sort_category_date_ado_descending_checkBox.setChecked(true);
                        case "nameAscending" -> sort_category_ascending_checkBox.setChecked(true);
                        case "nameDescending" -> sort_category_descending_checkBox.setChecked(true);
                        case "priceAscending" -> item_first_ascending_checkBox.setChecked(true);
                        case "priceDescending" -> item_first_descending_checkBox.setChecked(true);
                    }
                    // Text size still comes from customTextSize, the same setting the shopping
                    // screen reads.
                    switch (frag.settings.customTextSize) {
                        case "textLarge" -> {
                            float category_title_textSize_large = frag.getResources().getDimension(R.dimen.category_title_textSize_large);
                            title_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, category_title_textSize_large);
                            sort_category_date_ado_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                            sort_category_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                            sort_category_date_ado_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                            sort_category_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                            item_first_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                            item_first_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_large));
                        }
                        case "textMedium" -> {
                            float category_title_textSize_medium = frag.getResources().getDimension(R.dimen.category_title_textSize_medium);
                            title_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, category_title_textSize_medium);
                            sort_category_date_ado_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                            sort_category_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                            sort_category_date_ado_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                            sort_category_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                            item_first_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                            item_first_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize));
                        }
                        case "textSmall" -> {
                            float category_title_textSize_small = frag.getResources().getDimension(R.dimen.category_title_textSize_small);
                            title_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, category_title_textSize_small);
                            sort_category_date_ado_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                            sort_category_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                            sort_category_date_ado_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                            sort_category_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                            item_first_ascending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                            item_first_descending_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    frag.getResources().getDimension(R.dimen.normalTextSize_small));
                        }
                    }

                    // Name and date rows use SortOptionClickListener3 here, with the same argument
                    // order and indices 0 to 3 as the type 0 sheet.
                    sort_category_ascending_relativeLayout.setOnClickListener(new SortOptionClickListener3(frag,
                            sort_category_ascending_checkBox, sort_category_descending_checkBox,
                            sort_category_date_ado_checkBox, sort_category_date_ado_descending_checkBox, 0));

                    sort_category_descending_relativeLayout.setOnClickListener(new SortOptionClickListener3(frag,
                            sort_category_descending_checkBox, sort_category_ascending_checkBox,
                            sort_category_date_ado_checkBox, sort_category_date_ado_descending_checkBox, 1));

                    sort_category_date_ado_relativeLayout.setOnClickListener(new SortOptionClickListener3(frag,
                            sort_category_date_ado_checkBox, sort_category_ascending_checkBox,
                            sort_category_descending_checkBox, sort_category_date_ado_descending_checkBox, 2));

                    sort_category_date_ado_descending_relativeLayout.setOnClickListener(new SortOptionClickListener3(frag,
                            sort_category_date_ado_descending_checkBox, sort_category_date_ado_checkBox,
                            sort_category_ascending_checkBox, sort_category_descending_checkBox, 3));

                    // Price rows use SortOptionListener, with 0 for ascending and 1 for
                    // descending.
                    item_first_ascending_relativeLayout.setOnClickListener(new SortOptionListener(frag,
                            item_first_ascending_checkBox, sort_category_ascending_checkBox,
                            sort_category_descending_checkBox, sort_category_date_ado_checkBox,
                            sort_category_date_ado_descending_checkBox, 0));

                    item_first_descending_relativeLayout.setOnClickListener(new SortOptionListener(frag,
                            item_first_descending_checkBox, sort_category_ascending_checkBox,
                            sort_category_descending_checkBox, sort_category_date_ado_checkBox,
                            sort_category_date_ado_descending_checkBox, 1));

                    // Same bottom-sheet window styling as the type 0 sheet, guarded against a null
                    // window.
                    if (frag.loadingDialog.getWindow() != null) {
                        frag.loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        frag.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        frag.loadingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        frag.loadingDialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                    frag.loadingDialog.show();
                }
            } else if (item.getItemId() == R.id.action_select_all) {
                // Select-all over recyclerAdapter, identical to the type 0 toggle, including the
                // empty-list case where 0 == 0 just ends selection mode.
                ShopItemAdapter x = frag.recyclerAdapter;
                if (x.selectedItems.size() == x.items.size()) { //if selected already contains all just clear
                    x.selectionMode = false;
                    x.highlightAll = false;
                    x.selectedItems.clear();
                } else { //clear first then add all
                    x.highlightAll = true;
                    x.selectedItems.clear();
                    x.selectedItems.addAll(x.items);
                }
                x.activity.invalidateOptionsMenu(); //get the toolbar menu to show the right menu
                x.notifyDataSetChanged(); //for the adapter to recognise the changes and implement it
            } else if (item.getItemId() == R.id.action_share_category) {
                // Here the share confirmation uses the fragment's listAdapter field, a
                // MessageDialogs object, together with recyclerAdapter's selection.
                MessageDialogs x = frag.listAdapter;
                ArrayList<String> selectedItems = frag.recyclerAdapter.selectedItems;
                Context context = x.context;
                if (x.activity == null || context == null) {
                    return true;
                }
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.delete_item_dialog);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(AppCompatResources.getDrawable(context, R.drawable.rounded_background));
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                StringBuilder builder = new StringBuilder();
                for (String content : selectedItems) builder.append("\u2022 ").append(content).append("\n");
                TextView dialogTitle = dialog.findViewById(R.id.dialog_title);
                TextView dialogMainText = dialog.findViewById(R.id.dialog_main_text);
                Button dialogPositiveBtn = dialog.findViewById(R.id.dialog_positive_btn);
                Button dialogNegativeBtn = dialog.findViewById(R.id.dialog_negative_btn);
                switch (x.settings.customTextSize) {
                    case "textLarge" -> {
                        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.category_title_textSize_large));
                        dialogMainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_large));
                        dialogPositiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_large));
                        dialogNegativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_large));
                    }
                    case "textMedium" -> {
                        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.category_title_textSize_medium));
                        dialogMainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize));
                        dialogPositiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize));
                        dialogNegativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize));
                    }
                    case "textSmall" -> {
                        dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.category_title_textSize_small));
                        dialogMainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_small));
                        dialogPositiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_small));
                        dialogNegativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                context.getResources().getDimension(R.dimen.normalTextSize_small));
                    }
                }
                dialogTitle.setText(context.getString(R.string.confirm_share));
                dialogMainText.setText(builder);
                // This screen passes 1 to the confirm listener and 7 to the cancel listener, where
                // the shopping screen passes 0 and 5.
                dialogPositiveBtn.setOnClickListener(new DeleteListsClickListener(x, selectedItems, dialog, 1));
                dialogNegativeBtn.setOnClickListener(new DialogDismissListener(dialog, 7));
                dialog.show();
            } else if (item.getItemId() == R.id.action_list_layout) {
                // A separate isSharedGrid key keeps this screen's list/grid choice independent of
                // the shopping screen's isGrid, with the same false default and flip.
                boolean isGrid = frag.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("isSharedGrid",
                        false);
                SharedPreferences.Editor editor = frag.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isSharedGrid", !isGrid);
                editor.apply();

                // After the flip, this screen refreshes through its own applyLayoutManager method.
                frag.applyLayoutManager();
            } else if (item.getItemId() == R.id.action_search_list) {
                // Toggle the search bar visibility and clear content
                if (frag.searchView.getVisibility() == View.VISIBLE) {
                    // Here the search field is searchEditText; the open and close steps match the
                    // other two screens.
                    frag.searchEditText.setText("");
                    frag.searchView.setVisibility(View.GONE);
                } else {
                    frag.searchView.setVisibility(View.VISIBLE);
                    if (!frag.isAdded()) return true;
                    if (frag.searchEditText != null && frag.searchEditText.isAttachedToWindow()) {
                        frag.searchEditText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) frag.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(frag.searchEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            } else if (item.getItemId() == R.id.action_compare_global_prices) {
                // This screen opens its own comparison activity, referenced by fully qualified
                // class name, again with no extras.
                frag.startActivity(new Intent(frag.context, com.bratelor.draridex.CompareSharedPriceActivity.class));
            } else {
                // Only ids outside the chain above are passed on unhandled.
                return false;
            }
            // Reached by every handled branch above, including the settings branch when the
            // fragment has no context and no sheet is shown.
            return true;
            }
        }
    }

}
