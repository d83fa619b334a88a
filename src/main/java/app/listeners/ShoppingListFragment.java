/*
 * Shows the saved item categories (each a named list of items with quantity and price) as a list
 * or a two-column grid, with a search box, pull-to-refresh, an empty state and buttons for adding
 * and exporting. onAttach wraps the context in the saved app language, onCreateView binds the
 * views and copies the saved preferences into a UserSettings object, and onViewCreated sets up the
 * toolbar and then calls loadCategories. loadCategories reads the category names from
 * DatabaseHelper, sorts them by the saved order and refills the shared categories list that a
 * fresh ShopItemAdapter displays. duplicateCategory, the dialogs and the PDF export each act on
 * one category name and rely on the views and helpers created in onCreateView.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;

import app.draridex.lists.CardAdapter;
import app.draridex.lists.ShopItemAdapter;
import app.home.HomeState;
import database.DatabaseHelper;
import app.dialogs.ItemDialogHelper;
import app.dialogs.MessageDialogs;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import app.dispatch.CategoryAdapter;
import androidx.activity.result.contract.ActivityResultContracts;
import app.dispatch3.CallbackDispatcher;
import app.callbacks.CallbackAdapter;
import app.tasks.ItemHolder;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Random;

/**
 * The views and helpers in the fields below are assigned in onCreateView, so every method that
 * touches them must run after it; showOptionsDialog and showAutoDismissDialog also return early
 * while activity or context is still null.
 */
public class ShoppingListFragment extends Fragment {

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires; the document
     * chosen through exportPdf comes back to ExportResultCallback.
     */
    public final ActivityResultLauncher exportLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ExportResultCallback(this, 0));

    /**
     * Runs once the view exists, so the loadCategories call at the end passes its isAdded and
     * getView checks and can fill the views.
     */
    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Toolbar toolbar = ((HomeActivity) requireActivity()).toolbar;
        toolbar.setNavigationIcon(2131230923);
        toolbar.setNavigationOnClickListener(new HomeFragmentClickListener(this, 4));
        ((HomeActivity) requireActivity()).bottomNavigation.setVisibility(View.VISIBLE);
        androidx.activity.ComponentActivity menuHost = requireActivity();
        ToolbarMenuListener menuProvider = new ToolbarMenuListener(this, toolbar, 0);
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // The menu provider is tied to the view lifecycle owner, so its entries are removed when
        // this fragment's view is destroyed and are not added a second time when the view is
        // recreated.
        menuHost.addMenuProvider(menuProvider, owner);

        loadCategories();
    }

    @Override
    public final void onAttach(Context context) {
        // Reads the saved language code from the "preferences" file, falling back to "en", and
        // applies it to a copy of the current configuration so the resources' own configuration
        // object is left untouched; the derived context is the one super.onAttach receives.
        SharedPreferences constants = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String appLang = constants.getString("App_Lang", "en");
        Locale locale = new Locale(appLang);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context = context.createConfigurationContext(config);
        super.onAttach(context);
    }

    public UserSettings settings;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup containerView, android.os.Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(2131558503, containerView, false);

        settings = new UserSettings();
        context = getContext();
        activity = (AppCompatActivity) getActivity();
        // The helper comes from getInstance, and onDestroy closes it when the fragment goes away.
        database = DatabaseHelper.getInstance(context);

        // Find the search view and its internal edit text
        searchView = view.findViewById(2131362793);
        // The text field is looked up inside the SearchView rather than the fragment layout
        // because it belongs to the SearchView's own layout; here it is used only to resize its
        // text.
        searchInput = searchView.findViewById(2131362802);
        searchView.setOnQueryTextListener(new CallbackDispatcher(this, 4));

        // Initialize the empty state views and layout
        emptyImage = view.findViewById(2131362244);
        emptyLayout = view.findViewById(2131362256);
        emptyTitle = view.findViewById(2131362253);
        emptySubtitle = view.findViewById(2131362254);
        emptyHint = view.findViewById(2131362255);

        //pull to refresh layout
        refreshLayout = view.findViewById(2131362908);
        refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 5));

        // Initialize the category list
        categories = new ArrayList<>();

        // The RecyclerView gets its adapter and layout manager only later, in loadCategories and
        // updateLayoutManager.
        categoryList = view.findViewById(2131362987);

        new ArrayList<>();
        // statsHelper and itemAdapter need the HomeActivity navigationHelper, so they are built
        // only for that host; with any other host they stay null and loadCategories hands those
        // nulls to the adapter.
        if (activity instanceof HomeActivity) {
            statsHelper = new ItemDialogHelper(context,
                    activity, ((HomeActivity) activity).navigationHelper, settings);
            HomeState navigationHelper = ((HomeActivity) activity).navigationHelper;
            itemAdapter = new CardAdapter(context, (ArrayList) navigationHelper.items, statsHelper);
        }

        addFab = view.findViewById(2131362274);
        addFab.setOnClickListener(new HomeFragmentClickListener(this, 0));

        exportFab = view.findViewById(2131362748);
        exportFab.setOnClickListener(new HomeFragmentClickListener(this, 2));

        exportButton = view.findViewById(2131362257);
        exportButton.setOnClickListener(new HomeFragmentClickListener(this, 3));

        itemCountText = view.findViewById(2131362425);

        itemsLoader = new CategoryAdapter(context, activity, settings);
        categoryLoader = new CategoryAdapter(context, activity);
        shareHelper = new MessageDialogs(context, activity, settings, 1);
        idGenerator = new CallbackAdapter(24);
        summaryCalculator = new ItemHolder(context, activity, settings);

        // Bound to the main looper so delayed dialog actions run on the UI thread; onDestroy
        // clears every pending callback on it.
        uiHandler = new Handler(Looper.getMainLooper());

        SharedPreferences constants = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Get textSize string and set it to textSize variable
        String textSize = constants.getString("customTextSize", "textMedium");
        // Each getString default below equals the initial value of the matching UserSettings
        // field, so a missing key leaves the setting at the same value either way.
        settings.customTextSize = textSize;
        String isSharePriceDisabled = constants.getString("isSharePriceDisabled", "noSharePriceNotDisabled");
        settings.isSharePriceDisabled = isSharePriceDisabled;
        String isShareQuantityDisabled = constants.getString("isShareQuantityDisabled", "noShareQuantityNotDisabled");
        settings.isShareQuantityDisabled = isShareQuantityDisabled;
        String isShareTotalDisabled = constants.getString("isShareTotalDisabled", "noShareTotalNotDisabled");
        settings.isShareTotalDisabled = isShareTotalDisabled;
        String currencyStr = constants.getString("currency", "$");
        settings.currency = currencyStr;
        String userName = constants.getString("userName", "userNameNotSet");
        settings.userName = userName;
        String isMultiplyDisabled = constants.getString("isMultiplyDisabled", "yesMultiplyDisabled");
        settings.isMultiplyDisabled = isMultiplyDisabled;
        String isLifetimePurchased = constants.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        settings.isLifetimePurchased = isLifetimePurchased;
        String isSuggestionDisabled = constants.getString("isSuggestionDisabled", "noSuggestionNotDisabled");
        settings.isSuggestionDisabled = isSuggestionDisabled;
        String tax = constants.getString("tax", "0");
        settings.tax = tax;
        String alwaysAskPdfEncoding = constants.getString("alwaysAskPdfEncoding", "yesAsk");
        settings.alwaysAskPdfEncoding = alwaysAskPdfEncoding;
        String showMoreInBottomDialog = constants.getString("showMoreInBottomDialog", "yesShow");
        settings.showMoreInBottomDialog = showMoreInBottomDialog;

        //******* Start Category Accessibility ********
        String fontSetting = settings.customTextSize;
        // Each known size key picks one dimension for the search text, count, empty title and
        // export button and a separate one for the empty subtitle and hint; any other stored value
        // keeps the sizes from the layout.
        switch (fontSetting) {
            case "textLarge":
                searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                itemCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                emptyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                emptySubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166236));
                emptyHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166236));
                exportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                break;
            case "textSmall":
                searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                itemCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                emptyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                emptySubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166237));
                emptyHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166237));
                exportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                break;
            case "textMedium":
                searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                itemCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                emptyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                emptySubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166235));
                emptyHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166235));
                exportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                break;
            default:
                break;
        }
        //******* End Category Accessibility ********

        return view;
    }

    public Context context;
    public AppCompatActivity activity;
    public ItemDialogHelper statsHelper;
    public CardAdapter itemAdapter;
    public ShopItemAdapter categoryAdapter;
    public ArrayList categories;
    public RecyclerView categoryList;
    public CategoryAdapter itemsLoader;
    public CategoryAdapter categoryLoader;
    public ItemHolder summaryCalculator;
    public SearchView searchView;
    public EditText searchInput;
    public DatabaseHelper database;
    public Handler uiHandler;
    public LinearLayout emptyLayout;
    public ImageView emptyImage;
    public TextView emptyTitle, emptySubtitle, emptyHint;
    public SwipeRefreshLayout refreshLayout;
    public FloatingActionButton addFab, exportFab;
    public Button exportButton;
    public TextView itemCountText;
    public Dialog categoryDialog, deleteDialog, renameDialog, sortDialog, shareDialog, optionsDialog;
    public String selectedCategory;
    public MessageDialogs shareHelper;
    public CallbackAdapter idGenerator;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so an auto-dismiss action
        // posted by showAutoDismissDialog does not run after the fragment is destroyed.
        uiHandler.removeCallbacksAndMessages(null);
        if (database != null) {
            database.close();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Builds the result in a temporary list and touches the views only at the end, after checking
     * the fragment is still attached and has a view, so the database reads and sorting finish even
     * when the UI can no longer be updated.
     */
    public final void loadCategories() {
        Cursor categoriesCursor = database.getAllCategories(context);
        ArrayList tempCategories = new ArrayList();
        boolean hasData = false;
        boolean isFirstStart = false;

        try {
            if (categoriesCursor.getCount() > 0) {
                // A LinkedHashSet drops repeats while keeping first-seen cursor order; rows "Milk
                // ", "Milk" and "Bread" become ["Milk", "Bread"] because each name is trimmed
                // before it is added.
                AbstractCollection orderedSet = new LinkedHashSet();

                while (categoriesCursor.moveToNext()) {
                    // Column 1 of getAllCategories holds the category name; a null value there
                    // throws on trim.
                    String categoryName = categoriesCursor.getString(1);
                    orderedSet.add(categoryName.trim());
                }

                tempCategories.addAll(orderedSet);
                hasData = true;
            } else {
                SharedPreferences constants = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                // Reached only when the table is empty; the flag defaults to true when the key is
                // absent, and this method reads it without writing it.
                isFirstStart = constants.getBoolean("isFirstStart", true);

                // The default categories and item suggestions come from two string-array
                // resources; hasData stays false, so this pass still shows the empty state and the
                // seeded categories appear on the next load.
                if (isFirstStart) {
                    String[] firstCategories = getResources().getStringArray(2130903049);
                    String[] firstItems = getResources().getStringArray(2130903052);

                    for (String name : firstCategories) {
                        database.addCategory(name);
                    }

                    for (String name : firstItems) {
                        database.addItemSuggestion(name);
                    }
                }
            }
        } finally {
            // The finally block closes the cursor on both branches, also when a read or a trim
            // throws.
            if (categoriesCursor != null && !categoriesCursor.isClosed()) {
                categoriesCursor.close();
            }
        }

        if (hasData) {
            SharedPreferences constants = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            // The sort key is stored in settings for other readers; dateAscending and any unknown
            // key keep the cursor order, and dateDescending simply reverses it.
            String sortOrder = constants.getString("customCategorySort", "dateAscending");
            settings.customCategorySort = sortOrder;

            switch (sortOrder) {
                case "nameAscending":
                    // Natural String order compares character codes, so it is case-sensitive:
                    // "Zoo" sorts before "apple"; nameDescending applies the reverse of the same
                    // order.
                    Collections.sort(tempCategories);
                    break;

                case "nameDescending":
                    tempCategories.sort(Collections.reverseOrder());
                    break;

                // Both price keys rank categories by how many item rows getItemsForCategory
                // returns for each one, not by a price; counts are collected in tempCategories
                // order, so index i of the counts belongs to name i.
                case "priceAscending":
                case "priceDescending":
                    ArrayList categoryItemCounts = new ArrayList();

                    for (Object obj : tempCategories) {
                        String catName = (String) obj;

                        int itemCount = 0;
                        Cursor cursor = database.getItemsForCategory(context, catName);
                        try {
                            while (cursor.moveToNext()) {
                                itemCount++;
                            }
                        } finally {
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                        categoryItemCounts.add(itemCount);
                    }

                    // Sorting positions instead of names lets the comparator look up each
                    // position's count; with names [A, B, C] and counts [3, 1, 2], the list [0, 1,
                    // 2] is sorted by those counts and each resulting position is mapped back to
                    // its name.
                    ArrayList indices = new ArrayList();
                    for (int i = 0; i < tempCategories.size(); i++) {
                        indices.add(i);
                    }
                    Collections.sort(indices, new OrderComparator(categoryItemCounts, 0));

                    ArrayList sortedCategories = new ArrayList();
                    for (Object obj : indices) {
                        int index = (Integer) obj;
                        sortedCategories.add((String) tempCategories.get(index));
                    }

                    tempCategories.clear();
                    tempCategories.addAll(sortedCategories);

                    // priceDescending shares the count-based ordering above and then reverses it.
                    if (settings.customCategorySort.equals("priceDescending")) {
                        Collections.reverse(tempCategories);
                    }
                    break;

                case "dateDescending":
                    Collections.reverse(tempCategories);
                    break;

                default:
                    break;
            }
        }

        // categories is the same list object later handed to the adapter as items, so it is
        // cleared and refilled in place rather than replaced.
        if (isAdded() && getView() != null) {
            categories.clear();
            categories.addAll(tempCategories);

            if (!hasData) {
                categoryList.setVisibility(View.GONE);
                addFab.setVisibility(View.GONE);
                exportFab.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                refreshLayout.setRefreshing(false);
                searchView.setQueryHint(getString(2131952155));

                // On first start the empty title keeps its layout text; later empty loads replace
                // it with another string resource.
                if (!isFirstStart) {
                    emptyTitle.setText(getString(2131952153));
                }
            } else {
                categoryList.setVisibility(View.VISIBLE);
                addFab.setVisibility(View.VISIBLE);
                exportFab.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }

            // Only counts above 1 take the first string resource; 0 and 1 both take the second, so
            // three categories show "3 " plus the first string and one shows "1 " plus the second.
            String countText = categories.size() + " " + (categories.size() > 1 ?
                    context.getString(2131951967) : context.getString(2131951966));
            itemCountText.setText(countText);

            // A new adapter is built on every load with selection off and an empty selectedItems
            // list; its database is fetched from getInstance again.
            ShopItemAdapter adapter = new ShopItemAdapter(0);
            adapter.selectionMode = false;
            adapter.highlightAll = false;
            adapter.selectedItems = new ArrayList<>();
            adapter.context = context;
            adapter.activity = activity;
            adapter.items = categories;
            adapter.host = this;
            adapter.settings = settings;
            adapter.suggestionSource = statsHelper;
            adapter.holderFactory = itemAdapter;
            adapter.database = DatabaseHelper.getInstance(context);
            categoryAdapter = adapter;

            categoryList.setAdapter(adapter);
            // Applies the saved grid or linear layout and sets categoryAdapter on the list once
            // more.
            updateLayoutManager();
            // The refresh spinner is stopped on both the empty and the filled path, but only while
            // the fragment still has a view.
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Static helper that takes the fragment explicitly; the dialog is kept in optionsDialog, and
     * the remove button's RefreshClickListener2 receives the category name plus the icon
     * container, product text and add button from this layout.
     */
    public static void showOptionsDialog(ShoppingListFragment fragment, String categoryName) {
        if (fragment.activity == null || fragment.context == null) return;

        Dialog dialog = fragment.optionsDialog = new Dialog(fragment.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fragment.optionsDialog.setContentView(2131558514);

        TextView headerText = fragment.optionsDialog.findViewById(2131362333);
        TextView messageText = fragment.optionsDialog.findViewById(2131362897);
        TextView subMessageText = fragment.optionsDialog.findViewById(2131363050);
        TextView productText = fragment.optionsDialog.findViewById(2131362063);
        LinearLayout iconSlidesContainer = fragment.optionsDialog.findViewById(2131362351);
        Button addItemsButton = fragment.optionsDialog.findViewById(2131362085);
        ExtendedFloatingActionButton removeFav = fragment.optionsDialog.findViewById(2131362319);

        // Same size scheme as onCreateView, with its own dimension choice for the header text.
        String fontSetting = fragment.settings.customTextSize;
        switch (fontSetting) {
            case "textLarge":
                headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165353));
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166236));
                subMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166236));
                productText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165355));
                addItemsButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165355));
                removeFav.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165355));
                break;
            case "textSmall":
                headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166225));
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166237));
                subMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166237));
                productText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166227));
                addItemsButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166227));
                removeFav.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166227));
                break;
            case "textMedium":
                headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165280));
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166235));
                subMessageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166235));
                productText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165285));
                addItemsButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165285));
                removeFav.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165285));
                break;
            default:
                break;
        }

        removeFav.setOnClickListener(new RefreshClickListener2(fragment, categoryName, iconSlidesContainer, productText, addItemsButton, 0));

        // getWindow can return null; when present the dialog spans the full width, sits at the
        // bottom, gets a transparent background from ColorDrawable(0) and uses the given window
        // animation style.
        if (fragment.optionsDialog.getWindow() != null) {
            fragment.optionsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fragment.optionsDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            fragment.optionsDialog.getWindow().getAttributes().windowAnimations = 2132017453;
            fragment.optionsDialog.getWindow().setGravity(Gravity.BOTTOM);
        }

        fragment.optionsDialog.show();
    }

    /**
     * The dialog cannot be cancelled by the user; DialogTimeoutAction, given the category name,
     * runs 2000 ms after it is shown, and if the fragment is destroyed first, onDestroy drops that
     * pending action.
     */
    public static void showAutoDismissDialog(ShoppingListFragment fragment, String categoryName) {
        if (fragment.activity == null || fragment.context == null) return;

        Dialog dialog = new Dialog(fragment.context);
        dialog.setContentView(2131558461);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(fragment.context, 2131230860));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCancelable(false);

        TextView titleText = dialog.findViewById(2131362671);
        TextView messageText = dialog.findViewById(2131362371);

        // Only the title and message are resized here, both with the same dimension per size key.
        String fontSetting = fragment.settings.customTextSize;
        switch (fontSetting) {
            case "textLarge":
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165355));
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165355));
                break;
            case "textSmall":
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166227));
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166227));
                break;
            case "textMedium":
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165285));
                messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165285));
                break;
            default:
                break;
        }

        titleText.setText(2131952006);
        messageText.setText(2131951626);
        dialog.show();

        fragment.uiHandler.postDelayed(new DialogTimeoutAction(fragment, dialog, categoryName, 3), 2000L);
    }

    /**
     * Copies a category under a free name: it reads every item of the source, then for each item
     * copies the category's emoji and flags and inserts the item under the new name. When the
     * source has no items the loop never runs, so nothing is written and only the final reload
     * happens.
     */
    public final void duplicateCategory(String categoryName) {
        ArrayList itemNames = new ArrayList();
        ArrayList quantities = new ArrayList();
        ArrayList prices = new ArrayList();
        ArrayList totalPrices = new ArrayList();
        ArrayList ids = new ArrayList();
        ArrayList notes = new ArrayList();
        ArrayList images = new ArrayList();
        ArrayList priorities = new ArrayList();
        ArrayList colors = new ArrayList();
        ArrayList fullDescs = new ArrayList();

        // The emoji is kept under the category name followed by "emoji_icon"; when that key is
        // absent, the fallback "ooooo" is what gets copied.
        String emojiKey = categoryName + "emoji_icon";
        SharedPreferences constants = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String emoji = constants.getString(emojiKey, "ooooo");

        Cursor cursor = database.getItemsForCategory(context, categoryName);
        try {
            while (cursor.moveToNext()) {
                // Column indexes: 2 name, 3 quantity, 16 price, 17 total, 10 id, 11 note, 12
                // image, 13 priority, 14 color, 15 description; the ten lists stay index-aligned
                // because each row adds exactly one entry to each.
                itemNames.add(cursor.getString(2));
                quantities.add(cursor.getInt(3));
                prices.add(cursor.getString(16));
                totalPrices.add(cursor.getString(17));
                ids.add(cursor.getInt(10));
                notes.add(cursor.getString(11));
                images.add(cursor.getString(12));
                priorities.add(cursor.getInt(13));
                colors.add(cursor.getString(14));
                fullDescs.add(cursor.getString(15));
            }
        } finally {
            cursor.close();
        }

        ArrayList existingNames = new ArrayList();
        Cursor catCursor = database.getAllCategories(context);
        while (catCursor.moveToNext()) {
            // Names are trimmed as in loadCategories, so they compare against the untrimmed
            // categoryName passed in.
            existingNames.add(catCursor.getString(1).trim());
        }
        catCursor.close();

        // Find a free name by appending a counter
        String uniqueName = categoryName;
        // Copying "Milk" while "Milk" and "Milk (1)" exist first tries "Milk (1)", finds it taken
        // and settles on "Milk (2)"; a name not in the list is used unchanged.
        if (existingNames.contains(categoryName)) {
            uniqueName = categoryName + " (1)";
            int counter = 1;

            while (existingNames.contains(uniqueName)) {
                counter++;
                uniqueName = categoryName + " (" + counter + ")";
            }
        }

        for (int i = 0; i < itemNames.size(); i++) {
            // The emoji and the three per-category flags (locked, total visible, photo shown) are
            // copied inside the item loop, so the same values are written once per item.
            String newEmojiKey = uniqueName + "emoji_icon";
            constants.edit().putString(newEmojiKey, emoji).apply();

            boolean hasMultipleProducts = UserSettings.readFlag(context, categoryName);
            UserSettings.setFlag(context, uniqueName, hasMultipleProducts);

            boolean isFavorite = UserSettings.isTotalVisible(context, categoryName);
            UserSettings.setTotalVisible(context, uniqueName, isFavorite);

            boolean isLocalizedTitle = UserSettings.isPhotoShown(context, categoryName);
            UserSettings.setPhotoShown(context, uniqueName, isLocalizedTitle);

            String itemName = (String) itemNames.get(i);
            int quantity = (Integer) quantities.get(i);
            // Prices and totals are stored as strings and parsed here; a value that is not a
            // number throws NumberFormatException and ends the copy after the items already
            // inserted.
            double price = Double.parseDouble((String) prices.get(i));
            // The copy's date and time fields come from idGenerator at copy time, not from the
            // source item.
            String month = idGenerator.getMonthName();
            String year = idGenerator.getYearString();
            String yearMonth = idGenerator.getDayOfMonth();
            String day = idGenerator.getTimeString();
            double totalPrice = Double.parseDouble((String) totalPrices.get(i));
            String note = (String) notes.get(i);
            int priority = (Integer) priorities.get(i);
            String color = (String) colors.get(i);
            String fullDesc = (String) fullDescs.get(i);
            String priorityStr = String.valueOf(priority);

            database.insertItem(uniqueName, itemName, quantity, price, month,
                    year, yearMonth, day, totalPrice, note, priorityStr, color, fullDesc);

            // Reloading after each insert lets the new category show up as soon as its first item
            // exists; the adapter is then told a row was added at the end.
            loadCategories();
            RecyclerView.Adapter adapter = categoryAdapter;
            adapter.notifyItemInserted(categories.size() - 1);
            // The starred state uses the source item's id together with the new category and item
            // name, and the image is copied by category and item name.
            database.setItemStarred((Integer) ids.get(i), uniqueName, (String) itemNames.get(i));

            database.updateItemImage(uniqueName, (String) itemNames.get(i), (String) images.get(i));
        }

        // A final reload and full refresh show the finished copy.
        loadCategories();
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a non-cancelable tip dialog with one randomly chosen tip; its OK button is driven by
     * a ButtonCountdown that runs for one of four durations picked at random and receives the
     * "good" text and the theme color.
     */
    public final void showTipDialog(String categoryName) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(2131558463, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, typedValue.data holds the final color value rather than a
        // reference.
        context.getTheme().resolveAttribute(com.bratelor.draridex.R.attr.dialog_yes_background_color, typedValue, true);
        int color = typedValue.data;

        String[] tips = getResources().getStringArray(2130903041);
        AlertDialog dialog = dialogBuilder.create();

        ConstraintLayout layout = dialogView.findViewById(2131362683);
        layout.setOnClickListener(new ActionClickListener4(5, this, dialog));

        Button okExit = dialogView.findViewById(2131362061);
        TextView textView = dialogView.findViewById(2131362275);
        String good = context.getString(2131951631);

        Random random = new Random();
        // nextInt(tips.length) yields 0 to length minus 1; an empty tips array makes nextInt throw
        // IllegalArgumentException.
        textView.setText(tips[random.nextInt(tips.length)]);

        okExit.setOnClickListener(new ClickActionListener(this, dialog, categoryName, 4));

        int[] timeOptions = {15000, 20000, 30000, 60000};
        // nextInt(4) yields 0 to 3, one index for each of the 15, 20, 30 and 60 second options.
        int duration = timeOptions[random.nextInt(4)];

        CountDownTimer countDownTimer = new ButtonCountdown(this, duration, okExit, good, color, dialog, 2);

        // start the timer when the dialog is shown
        countDownTimer.start();

        // stop the timer when the dialog is dismissed
        dialog.setOnDismissListener(new TimerDismissListener(countDownTimer, 2));

        // Shown after the countdown has started and the dismiss listener is set.
        dialog.show();
    }

    /**
     * With a prefix string "List", category "Weekly food" and a current time of 123 ms, the name
     * is "List_Weekly food_123.pdf", offered as "List_Weekly_food_123.pdf" once spaces become
     * underscores; the millisecond suffix keeps repeated exports apart.
     */
    public final void exportPdf(String categoryName) {
        String fileName = getString(2131951724) +
                "_" + categoryName + "_" + System.currentTimeMillis() + ".pdf";
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, fileName.replaceAll(" ", "_"));
        // Opens the system document picker for a new PDF; the chosen location is delivered to
        // ExportResultCallback through exportLauncher.
        exportLauncher.launch(intent);
    }

    /**
     * Reads isGrid (default false) on every call: true gives a two-column grid, otherwise a
     * vertical linear list; nothing changes while context is null.
     */
    public final void updateLayoutManager() {
        Context context = this.context;
        if (context != null) {
            int preferencesMode = Context.MODE_PRIVATE;
            SharedPreferences constants = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            boolean grid = constants.getBoolean("isGrid", false);

            if (grid) {
                categoryList.setLayoutManager(new GridLayoutManager(context, 2));
            } else {
                categoryList.setLayoutManager(new LinearLayoutManager(context));
            }

            // The adapter is set again after the layout manager is swapped.
            categoryList.setAdapter(categoryAdapter);
        }
    }
}
