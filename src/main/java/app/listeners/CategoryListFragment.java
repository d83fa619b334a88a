/*
 * Shows the distinct category names stored in the database as a RecyclerView list, ordered by a
 * saved sort preference, with an empty state, an item count and optional grid layout. onAttach
 * applies the saved app language, onCreateView binds the views and copies string preferences into
 * a UserSettings object, and onViewCreated sets up the host toolbar and then calls loadCategories.
 * loadCategories refills the shared `categories` list in place and hands that same list to a new
 * ShopItemAdapter, then applyLayoutManager picks linear or grid. The remaining methods build the
 * ad countdown, rename and saved-notice dialogs and start the PDF create-document request. Delayed
 * work goes through `handler`, whose queue is cleared in onDestroyView.
 */
package app.listeners;

import app.draridex.lists.ViewUtils;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.R;

import app.draridex.lists.CardAdapter;
import app.draridex.lists.ShopItemAdapter;
import app.callbacks.CallbackAdapter;
import database.DatabaseHelper;
import app.dialogs.ItemDialogHelper;
import app.dialogs.MessageDialogs;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import app.dispatch.CategoryAdapter;
import androidx.activity.result.contract.ActivityResultContracts;
import refresh.RefreshListener;
import androidx.core.content.ContextCompat;
import app.holders.ContextHolder;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

public class CategoryListFragment extends Fragment {
    public AppCompatActivity activity;
    public CardAdapter cardAdapter;
    public CategoryAdapter secondaryAdapter;
    public UserSettings settings;
    public MessageDialogs listAdapter;
    public String searchQuery;
    public ArrayList<String> categories;
    public TextView countLabel;
    public LinearLayout emptyLayout;
    public CategoryAdapter itemAdapter;
    public RecyclerView recyclerView;
    public ShopItemAdapter recyclerAdapter;
    public SearchView searchView;
    public EditText searchEditText;
    public ExtendedFloatingActionButton addFab;
    public SwipeRefreshLayout refreshLayout;
    public Handler handler;
    public DatabaseHelper dbHelper;
    public Dialog loadingDialog;
    public Dialog successDialog;
    public Dialog deleteDialog;
    public Dialog renameDialog;
    public Dialog confirmDialog;
    public Dialog infoDialog;
    public Dialog optionsDialog;
    public TextView headerText, subtitleText;
    public ImageView emptyImage;
    public Context context;
    public ItemDialogHelper pdfExporter;
    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is started, as registerForActivityResult requires. Results of the
     * create-document intent sent by createPdfDocument are delivered to ExportResultCallback with
     * code 6.
     */
    public final ActivityResultLauncher createDocumentLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ExportResultCallback(this, 6));

    @Override
    public final void onAttach(Context context) {
        // Reads the saved language code, using "en" when none is stored. Mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences("preferences", 0);
        Locale locale = new Locale(preferences.getString("App_Lang", "en"));
        // Works on a copy of the resources' configuration, so the locale change does not touch the
        // shared configuration object; only the derived context passed to super carries it.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        super.onAttach(context.createConfigurationContext(config));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shared_lists, container, false);

        this.settings = new UserSettings();
        // context, activity and dbHelper are captured once here and used by every later method, so
        // those methods assume onCreateView has already run.
        this.context = getContext();
        this.activity = (AppCompatActivity) getActivity();
        this.dbHelper = DatabaseHelper.getInstance(this.context);

        SearchView searchView = (SearchView) view.findViewById(R.id.search_text);
        this.searchView = searchView;
        // Reaches the SearchView's inner text field through the AppCompat id so its text size can
        // be set with the other views below.
        this.searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        this.searchView.setOnQueryTextListener(new CallbackAdapter(this, 15));

        this.emptyImage = (ImageView) view.findViewById(R.id.emptyImage);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.emptyListLayout);
        this.headerText = (TextView) view.findViewById(R.id.headerTextView);
        this.subtitleText = (TextView) view.findViewById(R.id.subtitleTextView);
        // This list instance lives as long as the fragment; loadCategories clears and refills it
        // rather than replacing it, so the adapter that holds it sees the new contents.
        this.categories = new ArrayList<>();
        this.recyclerView = (RecyclerView) view.findViewById(R.id.myRecycler);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);

        this.refreshLayout.setOnRefreshListener(new RefreshListener(this, 12));

        new ArrayList();
        this.addFab = (ExtendedFloatingActionButton) view.findViewById(R.id.addListFab);
        this.addFab.setOnClickListener(new PremiumClickListener(this, 1));
        this.countLabel = (TextView) view.findViewById(R.id.itemCountText);
        this.itemAdapter = new CategoryAdapter(this.context, this.activity, this.settings);
        this.listAdapter = new MessageDialogs(this.context, this.activity, this.settings, 1);
        this.secondaryAdapter = new CategoryAdapter(this.context, this.activity);
        // Main-looper handler for delayed UI work, such as the two-second task posted by
        // showSavedDialog.
        this.handler = new Handler(Looper.getMainLooper());

        // Each preference is copied into settings as a string flag with its own default; for
        // example, a missing text size becomes "textMedium" and a missing tax becomes "0".
        SharedPreferences prefs = this.context.getSharedPreferences("preferences", 0);
        String savedSize = prefs.getString("customTextSize", "textMedium");
        this.settings.customTextSize = savedSize;
        String sharePrice = prefs.getString("isSharePriceDisabled", "noSharePriceNotDisabled");
        this.settings.isSharePriceDisabled = sharePrice;
        String shareQty = prefs.getString("isShareQuantityDisabled", "noShareQuantityNotDisabled");
        this.settings.isShareQuantityDisabled = shareQty;
        String shareTotal = prefs.getString("isShareTotalDisabled", "noShareTotalNotDisabled");
        this.settings.isShareTotalDisabled = shareTotal;
        String currency = prefs.getString("currency", "$");
        this.settings.currency = currency;
        String userName = prefs.getString("userName", "userNameNotSet");
        this.settings.userName = userName;
        String multiply = prefs.getString("isMultiplyDisabled", "yesMultiplyDisabled");
        this.settings.isMultiplyDisabled = multiply;
        String lifetime = prefs.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        this.settings.isLifetimePurchased = lifetime;
        String suggestion = prefs.getString("isSuggestionDisabled", "noSuggestionNotDisabled");
        this.settings.isSuggestionDisabled = suggestion;
        String tax = prefs.getString("tax", "0");
        this.settings.tax = tax;
        String pdfEncoding = prefs.getString("alwaysAskPdfEncoding", "yesAsk");
        this.settings.alwaysAskPdfEncoding = pdfEncoding;
        String bottomDialog = prefs.getString("showMoreInBottomDialog", "yesShow");
        this.settings.showMoreInBottomDialog = bottomDialog;

        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, and getDimension already returns pixels, so the
        // sizes are not scaled twice. The subtitle uses the smaller *Info dimension. Any other
        // stored value matches no case and leaves the layout's own sizes in place.
        switch (this.settings.customTextSize) {
            case "textSmall":
                this.searchEditText.setTextSize(0, this.getResources().getDimension(R.dimen.textSmall));
                this.countLabel.setTextSize(0, this.getResources().getDimension(R.dimen.textSmall));
                this.headerText.setTextSize(0, this.getResources().getDimension(R.dimen.textSmall));
                this.subtitleText.setTextSize(0, this.getResources().getDimension(R.dimen.textSmallInfo));
                this.addFab.setTextSize(0, this.getResources().getDimension(R.dimen.textSmall));
                break;
            case "textLarge":
                this.searchEditText.setTextSize(0, this.getResources().getDimension(R.dimen.textLarge));
                this.countLabel.setTextSize(0, this.getResources().getDimension(R.dimen.textLarge));
                this.headerText.setTextSize(0, this.getResources().getDimension(R.dimen.textLarge));
                this.subtitleText.setTextSize(0, this.getResources().getDimension(R.dimen.textLargeInfo));
                this.addFab.setTextSize(0, this.getResources().getDimension(R.dimen.textLarge));
                break;
            case "textMedium":
                this.searchEditText.setTextSize(0, this.getResources().getDimension(R.dimen.textMedium));
                this.countLabel.setTextSize(0, this.getResources().getDimension(R.dimen.textMedium));
                this.headerText.setTextSize(0, this.getResources().getDimension(R.dimen.textMedium));
                this.subtitleText.setTextSize(0, this.getResources().getDimension(R.dimen.textMediumInfo));
                this.addFab.setTextSize(0, this.getResources().getDimension(R.dimen.textMedium));
                break;
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        // Closes the database helper when the fragment is destroyed, if one was obtained.
        super.onDestroy();
        if (this.dbHelper != null) {
            this.dbHelper.close();
        }
    }

    @Override
    public final void onDestroyView() {
        // Passing null removes every pending callback and message, so runnables posted with a
        // delay, such as the one from showSavedDialog, do not run after the view is gone.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Only forwards to the superclass.
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Only forwards to the superclass.
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // The host is cast to HomeActivity, so this fragment must be hosted there or a
        // ClassCastException is thrown. It swaps in a back icon and hides the bottom navigation.
        Toolbar toolbar = ((HomeActivity) requireActivity()).toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_back_foreground);
        toolbar.setNavigationOnClickListener(new PremiumClickListener(this, 2));
        ((HomeActivity) requireActivity()).bottomNavigation.setVisibility(View.GONE);

        // Tying the menu provider to the view lifecycle owner removes it when this view is
        // destroyed, so providers do not pile up if the view is recreated.
        requireActivity().addMenuProvider(new ToolbarMenuListener(this, toolbar, 2), getViewLifecycleOwner());

        // The first load happens only after views and settings are set up in onCreateView.
        loadCategories();
    }

    public final void loadCategories() {
        // A LinkedHashSet drops duplicate names while keeping first-seen cursor order. For
        // example, rows "Fruit", " Fruit " and "Dairy" become [Fruit, Dairy] after trimming.
        Set<String> uniqueLegacy = new LinkedHashSet<>();
        // Try-with-resources closes the cursor on every path, including the early return for an
        // empty result.
        try (Cursor cursor = this.dbHelper.readAllData(this.context)) {
            // Empty path: shows the empty layout, clears the list and sets the count to "0" plus
            // the singular word. It returns before any adapter is built, so recyclerAdapter keeps
            // its previous value.
            if (cursor == null || cursor.getCount() == 0) {
                this.recyclerView.setVisibility(View.GONE);
                this.emptyLayout.setVisibility(View.VISIBLE);
                this.searchView.setQueryHint(getString(R.string.search_shopping_list));
                this.categories.clear();
                TextView textView = this.countLabel;
                textView.setText("0 " + this.context.getString(R.string.buy_mate_item));
                return;
            }
            while (cursor.moveToNext()) {
                // Column index 1 is read as the name and trimmed before deduplication.
                String name = cursor.getString(1).trim();
                uniqueLegacy.add(name);
            }
        }

        // The sort key is re-read on every load, so a changed preference takes effect on the next
        // call. It defaults to "dateAscending".
        String savedSort = this.context.getSharedPreferences("preferences", 0).getString("sharedCustomCategorySort", "dateAscending");
        this.settings.sharedCustomCategorySort = savedSort;

        this.recyclerView.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.GONE);
        this.categories.clear();
        this.categories.addAll(uniqueLegacy);

        String sort = this.settings.sharedCustomCategorySort;

        // "dateAscending" and any unknown key fall through to default and keep cursor order.
        // "dateDescending" reverses that order. The name sorts use String's natural,
        // case-sensitive order, so "Zoo" sorts before "apple".
        switch (sort) {
            case "nameAscending":
                Collections.sort(this.categories);
                break;
            case "nameDescending":
                this.categories.sort(Collections.reverseOrder());
                break;
            case "priceAscending":
            case "priceDescending": {
                // Count the items of each category so the comparator can order by them
                ArrayList<Integer> itemCounts = new ArrayList<>();
                // Makes one cursor query per category; itemCounts.get(i) is the row count for
                // categories.get(i). A null cursor counts as 0.
                for (String category : this.categories) {
                    int count;
                    try (Cursor countCursor = this.dbHelper.readItemsByCategory(this.context, category)) {
                        count = (countCursor != null) ? countCursor.getCount() : 0;
                    }
                    itemCounts.add(count);
                }
                // The sort runs on a copy, so this.categories and itemCounts stay index-aligned
                // until the sort has finished. The original list is then refilled in place so the
                // instance is kept.
                ArrayList<String> sortedCopy = new ArrayList<>(this.categories);
                sortedCopy.sort(new PriceSortComparator(this, itemCounts));
                this.categories.clear();
                this.categories.addAll(sortedCopy);
                break;
            }
            case "dateDescending":
                Collections.reverse(this.categories);
                break;
            default:
                break;
        }

        // The plural word is used only for more than one category; this path always has at least
        // one, so a single category reads "1" plus the singular word.
        String itemWord = this.categories.size() > 1 ? this.context.getString(R.string.buy_mates_items) : this.context.getString(R.string.buy_mate_item);
        String countText = this.categories.size() + " " + itemWord;
        this.countLabel.setText(countText);
        // The PDF helper and card adapter are rebuilt only when the host is a HomeActivity.
        // Otherwise the adapter below receives whatever these fields already hold, which may be
        // null.
        if (this.activity instanceof HomeActivity) {
            this.pdfExporter = new ItemDialogHelper(this.context, this.activity, ((HomeActivity) this.activity).navigationHelper, this.settings);
            this.cardAdapter = new CardAdapter(this.context, (ArrayList) ((HomeActivity) this.activity).navigationHelper.items, pdfExporter);
        }
        Context context = this.context;
        AppCompatActivity activity = this.activity;
        UserSettings settings = this.settings;
        ArrayList<String> categories = this.categories;
        ItemDialogHelper suggestionSource = pdfExporter;
        CardAdapter holderFactory = cardAdapter;
        // A fresh adapter is built on every load. It starts with selection mode off, nothing
        // highlighted and an empty selection, and its items field is the same categories list
        // instance.
        ShopItemAdapter adapter = new ShopItemAdapter(1);
        adapter.selectionMode = false;
        adapter.highlightAll = false;
        adapter.selectedItems = new ArrayList<>();
        adapter.context = context;
        adapter.activity = activity;
        adapter.items = categories;
        adapter.host = this;
        adapter.settings = settings;
        adapter.suggestionSource = suggestionSource;
        adapter.holderFactory = holderFactory;
        adapter.database = DatabaseHelper.getInstance(context);
        this.recyclerAdapter = adapter;
        // The adapter is set here and set again by applyLayoutManager together with the chosen
        // layout manager.
        this.recyclerView.setAdapter(adapter);
        this.applyLayoutManager();
    }

    public final void showAdDialog(String listName) {
        AlertDialog.Builder adBuilder = new AlertDialog.Builder(this.context);
        View adView = LayoutInflater.from(this.context).inflate(R.layout.shopping_list_ad_layout, null);
        adBuilder.setView(adView);
        // Not cancelable, so back presses and outside touches do not close it; only the dialog's
        // own controls can.
        adBuilder.setCancelable(false);
        TypedValue tv = new TypedValue();
        // Resolves the theme attribute for the positive button color; tv.data holds the resolved
        // color integer passed to the countdown.
        this.context.getTheme().resolveAttribute(R.attr.dialog_yes_background_color, tv, true);
        int yesColor = tv.data;

        String[] adMessages = this.getResources().getStringArray(R.array.list_ad_messages);

        AlertDialog dialog = adBuilder.create();
        ConstraintLayout openAdButton = (ConstraintLayout) adView.findViewById(R.id.adLayout);
        openAdButton.setOnClickListener(new ActionClickListener4(13, this, dialog));
        Button countdownButton = (Button) adView.findViewById(R.id.watchAdButton);
        TextView adMessageText = (TextView) adView.findViewById(R.id.adMessageText);

        String buttonText = this.context.getString(R.string.ad_button);
        Random adMessageRandom = new Random();
        // Picks one message at random. nextInt throws IllegalArgumentException if the string array
        // is empty.
        adMessageText.setText(adMessages[adMessageRandom.nextInt(adMessages.length)]);
        countdownButton.setOnClickListener(new ClickActionListener(this, dialog, listName, 16));

        // The countdown length is drawn from four values. For example, nextInt(4) returning 2
        // selects 30000 ms, a 30-second countdown on the button.
        int[] durations = new int[]{15000, 20000, 30000, 60000};
        int duration = durations[adMessageRandom.nextInt(durations.length)];
        // The timer starts before the dialog is shown, and the same timer is handed to the dismiss
        // listener when the dialog closes.
        CountDownTimer timer = new ButtonCountdown(this, duration, countdownButton, buttonText, yesColor, dialog, 6);
        timer.start();
        dialog.setOnDismissListener(new TimerDismissListener(timer, 6));

        dialog.show();
    }

    public final void showRenameDialog() {
        // Returns without showing anything if the fragment has no activity or context.
        if (this.activity == null || this.context == null) {
            return;
        }
        this.renameDialog = new Dialog(this.context);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        this.renameDialog.requestWindowFeature(1);
        this.renameDialog.setContentView(R.layout.dialog_rename_layout);
        TextView renameText = (TextView) this.renameDialog.findViewById(R.id.renameTextView);
        TextView existingNameText = (TextView) this.renameDialog.findViewById(R.id.addToTextView);
        Button yesButton = (Button) this.renameDialog.findViewById(R.id.yesBtn);
        ExtendedFloatingActionButton cancelButton = (ExtendedFloatingActionButton) this.renameDialog.findViewById(R.id.cancelBtn);
        AutoCompleteTextView newNameInput = (AutoCompleteTextView) this.renameDialog.findViewById(R.id.listNameEditText);

        // In each case, the label views and the matching dimens go through the ViewUtils helpers,
        // and the value returned becomes the input's pixel size. The two buttons get the base size
        // directly. Any other setting leaves the layout sizes.
        switch (this.settings.customTextSize) {
            case "textSmall":
                newNameInput.setTextSize(0, ViewUtils.setSizeAndGetDimension(existingNameText, 0, ViewUtils.applyCategoryTextSize(this, 2131166225, renameText, 0, R.dimen.textSmallInfo), this, R.dimen.textSmall));
                yesButton.setTextSize(0, this.getResources().getDimension(R.dimen.textSmall));
                cancelButton.setTextSize(0, this.getResources().getDimension(R.dimen.textSmall));
                break;
            case "textLarge":
                newNameInput.setTextSize(0, ViewUtils.setSizeAndGetDimension(existingNameText, 0, ViewUtils.applyCategoryTextSize(this, 2131165353, renameText, 0, R.dimen.textLargeInfo), this, R.dimen.textLarge));
                yesButton.setTextSize(0, this.getResources().getDimension(R.dimen.textLarge));
                cancelButton.setTextSize(0, this.getResources().getDimension(R.dimen.textLarge));
                break;
            case "textMedium":
                newNameInput.setTextSize(0, ViewUtils.setSizeAndGetDimension(existingNameText, 0, ViewUtils.applyCategoryTextSize(this, 2131165280, renameText, 0, R.dimen.textMediumInfo), this, R.dimen.textMedium));
                yesButton.setTextSize(0, this.getResources().getDimension(R.dimen.textMedium));
                cancelButton.setTextSize(0, this.getResources().getDimension(R.dimen.textMedium));
                break;
        }

        // Both buttons share one listener class with the same input, told apart only by the last
        // argument, 0 or 1.
        yesButton.setOnClickListener(new PasteClickListener(this, newNameInput, 0));
        cancelButton.setOnClickListener(new PasteClickListener(this, newNameInput, 1));

        if (this.renameDialog.getWindow() != null) {
            // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height. The transparent
            // ColorDrawable lets the layout's own background show, and gravity 80 (Gravity.BOTTOM)
            // anchors the dialog to the bottom edge.
            this.renameDialog.getWindow().setLayout(-1, -2);
            this.renameDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            this.renameDialog.getWindow().getAttributes().windowAnimations = R.style.SmoothDialogAnimation;
            this.renameDialog.getWindow().setGravity(80);
        }

        // The dialog stays in renameDialog so other code can reach it after it is shown.
        this.renameDialog.show();
    }

    public final void createPdfDocument(String pdfName) {
        // Builds app name, list name and current milliseconds joined by underscores. For example,
        // "My App", "Week list" and 1700 give "My App_Week list_1700.pdf", which the replace below
        // turns into "My_App_Week_list_1700.pdf".
        String safeName = this.getString(R.string.app_name) + "_" + pdfName + "_" + System.currentTimeMillis() + ".pdf";
        // ACTION_CREATE_DOCUMENT with CATEGORY_OPENABLE asks the system picker for a new PDF
        // location. EXTRA_TITLE only suggests the file name, and the user may change it.
        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("application/pdf");
        intent.putExtra("android.intent.extra.TITLE", safeName.replaceAll(" ", "_"));
        // The chosen location comes back through createDocumentLauncher to ExportResultCallback.
        this.createDocumentLauncher.launch(intent);
    }

    public final void applyLayoutManager() {
        // Does nothing when context is null, before onCreateView has run.
        if (this.context != null) {
            SharedPreferences prefs = this.context.getSharedPreferences("preferences", 0);
            // "isSharedGrid" defaults to false, so the list is linear unless grid was saved; true
            // gives a two-column grid.
            boolean isGrid = prefs.getBoolean("isSharedGrid", false);
            if (isGrid) {
                this.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 2));
            } else {
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            }
            // Setting the adapter again after replacing the layout manager rebinds the current
            // recyclerAdapter, which may be null if no non-empty load has happened yet.
            this.recyclerView.setAdapter(this.recyclerAdapter);
        }
    }

    /**
     * Static, and takes the fragment explicitly. It returns early if the fragment has no activity
     * or context, and keeps the dialog in successDialog.
     */
    public static void showSavedDialog(CategoryListFragment fragment, String listName) {
        TextView messageTextView;
        TextView titleTextView;
        int textSizeValue;
        if (fragment.activity == null || fragment.context == null) {
            return;
        }
        fragment.successDialog = new Dialog(fragment.context);
        fragment.successDialog.setContentView(R.layout.shopping_saved_dialog);
        if (fragment.successDialog.getWindow() != null) {
            fragment.successDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.red_border_id_round));
            // -2 makes the dialog wrap its content in both directions. The drawable replaces the
            // default window background.
            fragment.successDialog.getWindow().setLayout(-2, -2);
        }
        // Not cancelable, so it cannot be dismissed by a back press or an outside touch.
        fragment.successDialog.setCancelable(false);
        TextView savedText = (TextView) fragment.successDialog.findViewById(R.id.savedTextView);
        TextView savedListText = (TextView) fragment.successDialog.findViewById(R.id.savedListTextView);
        // All three cases pass the same base dimension for the title and for the returned message
        // size; only the dimen differs. Any other setting leaves the layout sizes.
        switch (fragment.settings.customTextSize) {
            case "textSmall":
                titleTextView = savedText;
                messageTextView = savedListText;
                textSizeValue = R.dimen.textSmall;
                messageTextView.setTextSize(0, ViewUtils.applyCategoryTextSize(fragment, textSizeValue, titleTextView, 0, textSizeValue));
                break;
            case "textLarge":
                titleTextView = savedText;
                messageTextView = savedListText;
                textSizeValue = R.dimen.textLarge;
                messageTextView.setTextSize(0, ViewUtils.applyCategoryTextSize(fragment, textSizeValue, titleTextView, 0, textSizeValue));
                break;
            case "textMedium":
                titleTextView = savedText;
                messageTextView = savedListText;
                textSizeValue = R.dimen.textMedium;
                messageTextView.setTextSize(0, ViewUtils.applyCategoryTextSize(fragment, textSizeValue, titleTextView, 0, textSizeValue));
                break;
        }
        savedText.setText(R.string.list_saved);
        savedListText.setText(R.string.can_find_list);
        fragment.successDialog.show();
        // After 2000 ms, a ContextHolder built with the fragment, the list name and code 3 runs on
        // the main thread. If onDestroyView runs first, the callback is removed and never runs.
        fragment.handler.postDelayed(new ContextHolder(fragment, listName, 3, false), 2000L);
    }

}
