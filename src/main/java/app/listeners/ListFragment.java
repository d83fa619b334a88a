/*
 * Shows the items of one list, chosen by the "ITEM" argument, with a running price total, a
 * purchased count and a progress bar. onCreateView reads the stored preferences into the
 * UserSettings snapshot u, sizes text to match, and builds the dialog helpers. onViewCreated then
 * loads the item names from DatabaseHelper, orders them with applySort, sums the price, tax and
 * quantity columns, and attaches an ItemAdapter, or it swaps to ShoppingListFragment when the list
 * has no rows. Later edits go through addItemName, removeItemAt, removeItems and updateTotals,
 * which change itemNames, refresh the adapter and recompute the figures from the database.
 * Swipe-to-refresh and onResume reload through a single-thread executor, and delayed work is
 * posted to uiHandler; onDestroy cancels both.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.R;

import app.draridex.lists.CardAdapter;
import app.draridex.lists.ItemAdapter;
import app.draridex.lists.SharedItemSwipeCallback;
import app.callbacks.CallbackAdapter;
import androidx.core.content.ContextCompat;
import database.DatabaseHelper;
import app.dialogs.DialogFactory;
import app.dialogs.ItemDialogHelper;
import app.dialogs.ItemDialogs;
import app.dialogs.LifetimeSource;
import app.dialogs.MessageDialogs;
import app.dialogs.SelectionContext;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import app.dispatch.CategoryAdapter;
import app.dispatch.CancelListener;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.listeners.ToolbarBackCallback;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.transaction.TransactionDialog;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener, so registering the fragment itself on
 * refreshLayout routes each swipe-down gesture to onRefresh.
 */
public class ListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public CategoryAdapter categoryAdapter;
    /**
     * Key used in every DatabaseHelper query and UserSettings lookup; it is set from the same
     * "ITEM" argument as listName, and both stay null when the fragment has no arguments.
     */
    public String listKey;
    /**
     * Bound to the main looper, so the runnables posted here may touch views; onDestroy removes
     * every pending post.
     */
    public Handler uiHandler;
    public Context context;
    public AppCompatActivity activity;
    public CallbackAdapter callbackAdapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Read from preferences with a default of true; nothing in this class writes it back.
     */
    public boolean isFirstStart;
    public SearchView searchView;
    public EditText searchInput;
    public ConstraintLayout emptyLayout;
    /**
     * A single worker thread, so reloadItems tasks run one at a time in the order they are
     * submitted.
     */
    public ExecutorService executor;
    public RecyclerView recyclerView;
    public ItemAdapter itemAdapter;
    public Button exportButton;
    public FloatingActionButton addFab;
    /**
     * Parallel to quantities and taxRates: index i of each of the three lists comes from the same
     * database row, so all three must be filled and cleared together.
     */
    public ArrayList<String> prices;
    public ArrayList<String> quantities;
    public ArrayList<String> taxRates;
    public DatabaseHelper shoppingDB;
    public TextView totalText, countText, currencyText, footerText;
    public ImageView eyeIcon;
    public LinearLayout emptyContainer;
    public LinearLayout addLayout;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView titleText;
    public Dialog addItemSheetDialog, deleteListDialog, sheetDialog, editListSheetDialog;
    public Dialog settingsDialog, categoryDialog, shareDialog, encodingDialog;
    public Dialog menuDialog;
    /**
     * Holds the same value as listKey; it is shown in the options dialog and passed to
     * createPdfDocument.
     */
    public String listName, selectedItemName;
    public ArrayList<String> itemNames;
    public int selectedPosition;
    public MessageDialogs messageDialogs;
    public DialogFactory noteDialogs;
    public DialogFactory itemDialogs;
    public DialogFactory descriptionDialogs;
    public ItemDialogs sizeDialogs;
    public ItemDialogs valueDialogs;
    public SelectionContext selectionContext;
    public SelectionContext multiSelectionContext;
    public MessageDialogs amountDialogs;
    public TransactionDialog transactionDialog;
    public LoginCallback loginCallback;
    public LifetimeSource lifetimeSource;
    public CategoryAdapter plainCategoryAdapter;
    public ItemDialogHelper itemDialogHelper;
    public CardAdapter cardAdapter;
    public Uri tempPhotoUri;
    /**
     * Snapshot of the stored preferences, taken once in onCreateView; preference changes made
     * later are not seen until the view is created again.
     */
    public UserSettings u;
    /**
     * Set to true here only when the camera permission was already granted when the view was
     * created.
     */
    public boolean hasCameraPermission = false;
    /**
     * Boxed Boolean; showListOptionsDialog unboxes it, so it must never be set to null.
     */
    public Boolean isFiltered = false;

    /**
     * registerForActivityResult has to run before the fragment is created, which is why the
     * launchers are field initializers; the request code given to each callback selects its
     * handling: 0 for the permission result, 1 for the created PDF document, 2 for a picked image.
     */
    public final ActivityResultLauncher cameraPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImagePickerCallback(this, 0));
    public final ActivityResultLauncher createDocumentLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickerCallback(this, 1));
    public final ActivityResultLauncher imagePickerLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.GetContent(), new ImagePickerCallback(this, 2));
    /**
     * SearchController serves both as the result callback for this file picker and as the search
     * box's query listener.
     */
    public final ActivityResultLauncher filePickerLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SearchController(this));
    public final ActivityResultLauncher importLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 8));

    /**
     * Static helper that acts on the given fragment; it reads fragment.u and fragment.context, so
     * it works only after onCreateView has run.
     */
    public static void showFontSizeSheet(final ListFragment fragment, String itemKey) {
        // Replaces the fragment's sheetDialog reference each time, so only the most recently built
        // sheet can be reached through the field.
        fragment.sheetDialog = new Dialog(fragment.context);
        fragment.sheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fragment.sheetDialog.setContentView(R.layout.change_font);

        TextView header = fragment.sheetDialog.findViewById(R.id.header);
        TextView subheader = fragment.sheetDialog.findViewById(R.id.subheader);
        TextView textView = fragment.sheetDialog.findViewById(R.id.text);
        TextView sizeText = fragment.sheetDialog.findViewById(R.id.size);
        LinearLayout size = fragment.sheetDialog.findViewById(R.id.sizeLayout);
        Button okay = fragment.sheetDialog.findViewById(R.id.okay);
        ExtendedFloatingActionButton fab = fragment.sheetDialog.findViewById(2131362319);

        // Each size name picks a matching dimension set; any other value leaves the sizes from the
        // layout. Unit 0 passed to setTextSize is the same pixel unit as
        // TypedValue.COMPLEX_UNIT_PX, so the getDimension value is applied unscaled.
        switch (fragment.u.customTextSize) {
            case "textSmall":
                header.setTextSize(0, fragment.getResources().getDimension(2131166225));
                subheader.setTextSize(0, fragment.getResources().getDimension(2131166237));
                textView.setTextSize(0, fragment.getResources().getDimension(2131166237));
                sizeText.setTextSize(0, fragment.getResources().getDimension(R.dimen.text_size_small));
                okay.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.text_size_small));
                fab.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.text_size_small));
                break;
            case "textLarge":
                header.setTextSize(0, fragment.getResources().getDimension(2131165353));
                subheader.setTextSize(0, fragment.getResources().getDimension(2131166236));
                textView.setTextSize(0, fragment.getResources().getDimension(2131166236));
                sizeText.setTextSize(0, fragment.getResources().getDimension(R.dimen.text_size_large));
                okay.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.text_size_large));
                fab.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.text_size_large));
                break;
            case "textMedium":
                header.setTextSize(0, fragment.getResources().getDimension(2131165280));
                subheader.setTextSize(0, fragment.getResources().getDimension(2131166235));
                textView.setTextSize(0, fragment.getResources().getDimension(2131166235));
                sizeText.setTextSize(0, fragment.getResources().getDimension(R.dimen.text_size_medium));
                okay.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.text_size_medium));
                fab.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.text_size_medium));
                break;
        }

        // The fab listener gets the item key plus the size row, the size label and the okay
        // button, so those views can be changed when it is clicked.
        fab.setOnClickListener(new RefreshClickListener2(fragment, itemKey, size, sizeText, okay, 1));

        // getWindow can return null, so the full-width sizing, transparent background,
        // bottom-sheet animation and bottom gravity are all applied only when a window exists.
        if (fragment.sheetDialog.getWindow() != null) {
            fragment.sheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fragment.sheetDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            fragment.sheetDialog.getWindow().getAttributes().windowAnimations = com.google.android.material.R.style.Animation_Design_BottomSheetDialog;
            fragment.sheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        }

        fragment.sheetDialog.show();
    }

    /**
     * Shows a status dialog that the user cannot dismiss and leaves closing it to
     * DialogTimeoutAction, posted two seconds later.
     */
    public static void showAutoDismissDialog(final ListFragment fragment, String itemKey) {
        final Dialog dialog = new Dialog(fragment.context);
        dialog.setContentView(R.layout.updating);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(fragment.context, R.drawable.rounded_background));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // With cancel disabled, back presses and outside touches do nothing, so the posted timeout
        // action is the only way this method provides for the dialog to go away.
        dialog.setCancelable(false);

        TextView header = dialog.findViewById(2131362671);
        TextView description = dialog.findViewById(R.id.description);

        // Same small, large and medium mapping as the other dialogs; a size name that matches none
        // of the cases keeps the layout's sizes.
        switch (fragment.u.customTextSize) {
            case "textSmall":
                header.setTextSize(0, fragment.getResources().getDimension(R.dimen.text_size_small));
                description.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.text_size_small));
                break;
            case "textLarge":
                header.setTextSize(0, fragment.getResources().getDimension(R.dimen.text_size_large));
                description.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.text_size_large));
                break;
            case "textMedium":
                header.setTextSize(0, fragment.getResources().getDimension(R.dimen.text_size_medium));
                description.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(R.dimen.text_size_medium));
                break;
        }

        header.setText(R.string.upgrade);
        description.setText(R.string.done);
        dialog.show();

        // Runs on the main thread after 2000 ms; if the fragment is destroyed first, onDestroy's
        // removeCallbacksAndMessages drops the action before it runs.
        fragment.uiHandler.postDelayed(new DialogTimeoutAction(fragment, dialog, itemKey, 5), 2000);
    }

    @Override
    public void onAttach(Context context) {
        // The stored language code lives under "App_Lang" in the "preferences" file, with "en"
        // used when nothing is stored.
        String	preferences = "preferences", appLang = "App_Lang", en = "en";
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferences, Context.MODE_PRIVATE);

        String language = sharedPreferences.getString(appLang, en);

        Locale locale = new Locale(language);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);

        // createConfigurationContext returns a new context with the chosen locale and leaves the
        // incoming one unchanged; that new context is what gets passed to super.onAttach.
        Context updateContext = context.createConfigurationContext(config);
        super.onAttach(updateContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_frag_item, container, false);
        // requireContext throws IllegalStateException if the fragment is not attached, so context
        // is always non-null after this line.
        context = requireContext();
        activity = (AppCompatActivity) getActivity();
        u = new UserSettings();

        String	preferences = "preferences", appLang = "App_Lang", en = "en";
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferences, Context.MODE_PRIVATE);
        String language = sharedPreferences.getString(appLang, en);

        Locale locale = new Locale(language);
        // Unlike onAttach, this changes the fragment's own Resources configuration in place, so
        // the getString calls made below return text in the stored language.
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        // Without arguments, listKey stays null and every query below runs with a null key.
        if (getArguments() != null) {
            listKey = listName = getArguments().getString("ITEM");
        }

        // Only the default instances are fetched; nothing from these calls is stored.
        FirebaseAuth.getInstance();
        FirebaseStorage.getInstance().getReference();

        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(this);

        itemNames = new ArrayList<>();
        new ArrayList<>();

        currencyText = view.findViewById(R.id.currency);
        // Both are created per view; onDestroy shuts the executor down and clears the handler.
        executor = Executors.newSingleThreadExecutor();
        uiHandler = new Handler(Looper.getMainLooper());

        recyclerView = view.findViewById(R.id.recyclerView);
        addLayout = view.findViewById(R.id.addLayout);
        progressBar = view.findViewById(R.id.progressBar);
        progressText = view.findViewById(R.id.progress);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        emptyContainer = view.findViewById(R.id.emptyContainer);
        titleText = view.findViewById(R.id.no_item);

        searchView = view.findViewById(R.id.edit_text);
        // The SearchView's inner EditText is found by the AppCompat id so that the text-size
        // switch below can size the typed query.
        searchInput = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchView.setQueryHint(getString(R.string.number_sign));

        searchView.setOnQueryTextListener(new SearchController(this));
        totalText = view.findViewById(R.id.total);
        countText = view.findViewById(R.id.label);
        footerText = view.findViewById(R.id.sortBy);
        shoppingDB = DatabaseHelper.getInstance(context);
        eyeIcon = view.findViewById(R.id.eye);
        // Each ItemMenuClickListener takes the fragment and a code (7 for the eye icon, 8 for
        // export, 9 for the add fab, 10 for toolbar back) that selects its action.
        eyeIcon.setOnClickListener(new ItemMenuClickListener(this, 7));

        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        prices = new ArrayList<>();
        taxRates = new ArrayList<>();
        new ArrayList<>();
        quantities = new ArrayList<>();
        new ArrayList<>();

        exportButton = view.findViewById(R.id.export);
        addFab = view.findViewById(R.id.addFab);
        // Every flag is stored as a string and later compared to exact values such as
        // "notDisabled" or "noDeduct"; any other stored value counts as the other branch of each
        // check.
        SharedPreferences sharedPreferences2 = context.getSharedPreferences(preferences, Context.MODE_PRIVATE);
        String theme = sharedPreferences2.getString("customTheme", "defaultTheme");
        u.customTheme = theme;
        String textSize = sharedPreferences2.getString("customTextSize", "textMedium");
        u.customTextSize = textSize;
        String shareStatus = sharedPreferences2.getString("isSwipeDisabled", "notDisabled");
        u.isSwipeDisabled = shareStatus;
        String isSharePriceDisabled = sharedPreferences2.getString("isSharePriceDisabled", "noSharePriceNotDisabled");
        u.isSharePriceDisabled = isSharePriceDisabled;
        String isShareQuantityDisabled = sharedPreferences2.getString("isShareQuantityDisabled", "noShareQuantityNotDisabled");
        u.isShareQuantityDisabled = isShareQuantityDisabled;
        String isShareTotalDisabled = sharedPreferences2.getString("isShareTotalDisabled", "noShareTotalNotDisabled");
        u.isShareTotalDisabled = isShareTotalDisabled;
        // The default "yesMultiplyDisabled" is not "noMultiplyNotDisabled", so by default totals
        // leave quantities out and just sum the taxed prices.
        String isMultiplyDisabled = sharedPreferences2.getString("isMultiplyDisabled", "yesMultiplyDisabled");
        u.isMultiplyDisabled = isMultiplyDisabled;
        String isCrossDisabled = sharedPreferences2.getString("isCrossDisabled", "noCrossNotDisabled");
        u.isCrossDisabled = isCrossDisabled;
        String currency = sharedPreferences2.getString("currency", "$");
        u.currency = currency;
        String lifetimePurchased = sharedPreferences2.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        u.isLifetimePurchased = lifetimePurchased;
        String isSuggestionDisabled = sharedPreferences2.getString("isSuggestionDisabled", "noSuggestionNotDisabled");
        u.isSuggestionDisabled = isSuggestionDisabled;
        String tax = sharedPreferences2.getString("tax", "0");
        u.tax = tax;
        u.customSort = sharedPreferences2.getString("customSort", "dateAscending");
        String isDeductionShown = sharedPreferences2.getString("isDeductShown", "noDeductNotShown");
        u.isDeductShown = isDeductionShown;
        // "noDeduct" includes every row in the totals; any other value drops rows whose column 3
        // holds 1.
        String deductOption = sharedPreferences2.getString("DeductOption", "noDeduct");
        u.deductOption = deductOption;
        String askPdfEncoding = sharedPreferences2.getString("alwaysAskPdfEncoding", "yesAsk");
        u.alwaysAskPdfEncoding = askPdfEncoding;
        String multiplyFirst = sharedPreferences2.getString("appFirstMultiply", "yesAppFirstMultiply");
        u.appFirstMultiply = multiplyFirst;
        String showMore = sharedPreferences2.getString("showMoreInBottomDialog", "yesShow");
        u.showMoreInBottomDialog = showMore;

        SharedPreferences sharedPreferences3 = context.getSharedPreferences(preferences, Context.MODE_PRIVATE);
        isFirstStart = sharedPreferences3.getBoolean("isFirstStart", true);

        // The total and currency labels use the editText dimension set while the other labels use
        // the plain one, so changing one set does not resize the other views.
        switch (u.customTextSize) {
            case "textSmall":
                totalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small_editText));
                countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                exportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                currencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small_editText));
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                break;
            case "textLarge":
                totalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small_editText_large));
                countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
                footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
                exportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
                currencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small_editText_large));
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
                searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
                break;
            case "textMedium":
                totalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small_editText_medium));
                countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
                footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
                exportButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
                currencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small_editText_medium));
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
                searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
                break;
        }

        // The eye icon shows the per-list visibility flag; onViewCreated and updateTotals read the
        // same flag to print the sum or "*****".
        boolean isPriceVisible = UserSettings.isTotalVisible(context, listKey);

        if (isPriceVisible) {
            eyeIcon.setImageResource(R.drawable.visibility);
        } else {
            eyeIcon.setImageResource(R.drawable.visibility_off);
        }

        currencyText.setText(u.currency);
        // Maps each stored theme name to an AppCompat night mode; an unknown name leaves the
        // current mode as it is.
        switch (u.customTheme) {
            case "defaultTheme":
                AppCompatDelegate.setDefaultNightMode(-1);
                break;
            case "lightTheme":
                AppCompatDelegate.setDefaultNightMode(1);
                break;
            case "darkTheme":
                AppCompatDelegate.setDefaultNightMode(2);
                break;
        }
        callbackAdapter = new CallbackAdapter(24);

        messageDialogs = new MessageDialogs(context, activity, u, 0);
        sizeDialogs = new ItemDialogs(context, activity, u, 1);
        valueDialogs = new ItemDialogs(context, activity, u, 0);
        amountDialogs = new MessageDialogs(context, activity, u, 1);
        // These helpers need HomeActivity's navigationHelper or adCounter, so under any other host
        // activity they remain null and any code that uses them has to allow for that.
        if (activity instanceof HomeActivity) {
            itemDialogHelper = new ItemDialogHelper(context, activity, ((HomeActivity) activity).navigationHelper, u);
            cardAdapter = new CardAdapter(context, (ArrayList) ((HomeActivity) activity).navigationHelper.items, itemDialogHelper);
            transactionDialog = new TransactionDialog(context, activity, ((HomeActivity) activity).adCounter, u);
            noteDialogs = new DialogFactory(context, activity, ((HomeActivity) activity).navigationHelper, u, 1);
            itemDialogs = new DialogFactory(context, activity, ((HomeActivity) activity).navigationHelper, u, 0);
            descriptionDialogs = new DialogFactory(context, activity, ((HomeActivity) activity).navigationHelper, u, 2);
            selectionContext = new SelectionContext(context, activity, itemDialogHelper, cardAdapter, u, 0);
            multiSelectionContext = new SelectionContext(context, activity, itemDialogHelper, cardAdapter, u, 1);
        }
        // The callback gets its context, activity and settings by field assignment after
        // construction, not through the constructor.
        LoginCallback callback = new LoginCallback(9, false);
        callback.primaryRef = context;
        callback.secondaryRef = activity;
        DatabaseHelper.getInstance(context);
        callback.settingsRef = u;
        loginCallback = callback;
        lifetimeSource = new LifetimeSource(context, activity, u);

        plainCategoryAdapter = new CategoryAdapter(context, activity);
        categoryAdapter = new CategoryAdapter(context, activity, u);

        DatabaseHelper.getInstance(context);
        FirebaseAnalytics.getInstance(context);
        exportButton.setOnClickListener(new ItemMenuClickListener(this, 8));
        addFab.setOnClickListener(new ItemMenuClickListener(this, 9));

        // Asks for camera access as soon as the view is built when it has not been granted; the
        // answer arrives in ImagePickerCallback with code 0.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA);
        } else {
            hasCameraPermission = true;
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Passing null removes every pending runnable and message, including the posted dialog
        // timeout and the delayed totals runnable.
        uiHandler.removeCallbacksAndMessages(null);
        if ((executor != null) && (!executor.isShutdown())) {
            // shutdownNow interrupts a reload that is running and drops queued ones, so no
            // background work outlives the fragment.
            executor.shutdownNow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // itemAdapter is assigned only by onViewCreated's non-empty path, so a list with no rows
        // never triggers a reload here; a list with items reloads on every resume, the first one
        // included.
        if (itemAdapter != null) {
            onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // The cast assumes the host is HomeActivity and throws ClassCastException under any other
        // activity.
        Toolbar toolbar = ((HomeActivity) requireActivity()).toolbar;
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new ItemMenuClickListener(this, 10));

        ((HomeActivity) requireActivity()).bottomNavigation.setVisibility(View.GONE);
        // Tying the menu provider to the view lifecycle owner removes it automatically when this
        // view is destroyed.
        requireActivity().addMenuProvider(new ToolbarBackCallback(this, toolbar, 1), getViewLifecycleOwner());

        refreshLayout.setRefreshing(true);

        // Clearing first keeps the three parallel lists aligned with the rows read below.
        itemNames.clear();
        prices.clear();
        quantities.clear();
        taxRates.clear();

        // Column 2 of each returned row is the item name used as the key for the adapter and for
        // the later per-name queries.
        Cursor cursor = shoppingDB.queryItems(context, listKey);
        while (cursor.moveToNext()) {
            String names = cursor.getString(2);
            itemNames.add(names);
        }
        // applySort runs its own query and reorders only itemNames; prices, quantities and
        // taxRates keep the query's row order, which is fine because they are only summed.
        applySort();

        if (!itemNames.isEmpty()) {
            // The name loop above left the cursor after its last row
            cursor.moveToPosition(-1);

            // Both branches rescan the same cursor; the else branch leaves out rows whose column 3
            // is 1.
            if (u.deductOption.equals("noDeduct")) {
                while (cursor.moveToNext()) {
                    prices.add(cursor.getString(16));
                    quantities.add(cursor.getString(17));
                    String taxRate = "0";
                    try {
                        // A null tax column or a read error falls back to "0", so taxRates always
                        // has one entry per added price.
                        taxRate = cursor.getString(13);
                        if (taxRate == null) taxRate = "0";
                    } catch (Exception ignored) {
                    }
                    taxRates.add(taxRate);
                }
            } else {
                while (cursor.moveToNext()) {
                    if (cursor.getInt(3) != 1) {
                        prices.add(cursor.getString(16));
                        quantities.add(cursor.getString(17));
                        String taxRate = "0";
                        try {
                            taxRate = cursor.getString(13);
                            if (taxRate == null) taxRate = "0";
                        } catch (Exception ignored) {
                        }
                        taxRates.add(taxRate);
                    }
                }
            }

            // The cursor is closed only on this path, after its second pass.
            cursor.close();

            double totalSum = 0.0;

            // Only the exact value "noMultiplyNotDisabled" turns on quantity multiplication.
            if (u.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
                // Price with tax, multiplied by quantity
                for (int i = 0; i < prices.size(); i++) {
                    double price = Double.parseDouble(prices.get(i));
                    double quantity = Double.parseDouble(quantities.get(i));
                    int taxRate = Integer.parseInt(taxRates.get(i));
                    double lineTotal;
                    if (taxRate == 0) {
                        lineTotal = price * quantity;
                    } else {
                        // Example: price 10, tax 8 and quantity 3 give a tax amount of 0.8 and a
                        // line total of 10.8 times 3, which is 32.4.
                        double taxAmount = (price * (taxRate / 100.0));
                        lineTotal = (price + taxAmount) * quantity;
                    }
                    totalSum += lineTotal;
                }
            } else {
                // Price with tax, no quantity multiplication
                for (int i = 0; i < prices.size(); i++) {
                    double price = Double.parseDouble(prices.get(i));
                    int taxRate = Integer.parseInt(taxRates.get(i));
                    double lineTotal;
                    if (taxRate == 0) {
                        lineTotal = price;  // no tax, just price
                    } else {
                        double taxAmount = (price * (taxRate / 100.0));
                        lineTotal = price + taxAmount;  // price + tax
                    }
                    totalSum += lineTotal;
                }
            }

            // Each name gets its own query, and every matching row adds its column 3 value; that
            // count of rows, not of distinct names, feeds the purchased figure.
            ArrayList<String> statuses = new ArrayList<>();
            for (int i = 0; i < this.itemNames.size(); i++) {
                Cursor cursor1 = shoppingDB.queryItemsByName(listKey, this.itemNames.get(i));
                while (cursor1.moveToNext()) {
                    statuses.add(cursor1.getString(3));
                }
                cursor1.close();
            }

            int count = 0;

            for (String item : statuses) {
                // Only the exact string "1" counts as purchased.
                if (item.equals(String.valueOf(1))) {
                    count++;
                }
            }

            // The UI is updated only while the fragment is attached and has its view; otherwise
            // the computed figures are discarded.
            if (isAdded() && getView() != null) {
                boolean isPriceVisible = UserSettings.isTotalVisible(context, listKey);

                if (isPriceVisible) {
                    // The "%,.2f" pattern groups thousands and keeps two decimals in the device
                    // locale; for example, 1234.5 prints as 1,234.50 in an English locale.
                    totalText.setText(String.format(Locale.getDefault(), "%,.2f", totalSum));
                } else {
                    totalText.setText("*****");
                }

                String listItem = getString(R.string.bought_item);
                countText.setText(listItem + " " + count + "/" + this.itemNames.size());
                int progress = 0;
                if (this.itemNames != null && !this.itemNames.isEmpty()) {
                    // Integer division rounds down: 3 purchased out of 7 gives 300 / 7, which is
                    // 42 percent.
                    progress = count * 100 / this.itemNames.size();
                }
                progressBar.setProgress(progress);
                progressText.setText(count + "/" + this.itemNames.size());
                itemAdapter = new ItemAdapter(context, u, this.itemNames, this, listKey, this);
                recyclerView.setAdapter(itemAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));

                // Swipe gestures are attached only when the stored value is exactly "notDisabled".
                if (u.isSwipeDisabled.equals("notDisabled")) {
                    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SharedItemSwipeCallback(itemAdapter, u, listKey, this, activity));
                    itemTouchHelper.attachToRecyclerView(recyclerView);
                }

                recyclerView.setVisibility(View.VISIBLE);

                // When this flag is set, the add row and add fab are hidden and the layout held in
                // emptyLayout is shown above the list.
                boolean isShared = UserSettings.readFlag(context, listKey);

                if (!isShared) {
                    emptyLayout.setVisibility(View.GONE);
                    addLayout.setVisibility(View.VISIBLE);
                    addFab.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    addLayout.setVisibility(View.GONE);
                    addFab.setVisibility(View.GONE);
                }

                refreshLayout.setRefreshing(false);
                if (isAdded()) {
                    // invalidateOptionsMenu asks the activity to rebuild its menu, which lets the
                    // registered menu provider redraw for this list.
                    requireActivity().invalidateOptionsMenu();
                }

                // Posted for one second later on uiHandler, so onDestroy can cancel it if the
                // fragment goes away first.
                uiHandler.postDelayed(new DialogAndTotalsRunnable(this, 0), 1000);
            }
        } else {
            // Each guard stops the swap when the fragment or its activity is already leaving, so
            // the transaction is never started on a fragment that is detached or being removed.
            if (!isAdded()) return;
            if (getView() == null) return;
            if (isRemoving()) return;
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Committing after the state has been saved throws IllegalStateException, so in that
            // case the swap is skipped and this fragment stays in place.
            if (!fragmentManager.isStateSaved()) {
                FragmentTransaction ftx = fragmentManager.beginTransaction();
                ftx.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
                ftx.replace(R.id.framelayout_container, new ShoppingListFragment());
                ftx.setReorderingAllowed(true);
                // Checks the first entry of both navigation menus so that they match the list
                // screen being opened.
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).navigationView.getMenu().getItem(0).setChecked(true);
                    ((HomeActivity) activity).bottomNavigation.getMenu().getItem(0).setChecked(true);
                }
                // Records which screen to reopen under "lastOpenedFragment"; apply writes the
                // change asynchronously.
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("lastOpenedFragment", "createdListFragment");
                editor.apply();
                refreshLayout.setRefreshing(false);
                ftx.commit();
            }
        }
    }

    /** Orders the items by the settings sheet's choice (customSort); the date and the reorder screen's order is the rows'. */
    public void applySort() {
        // rows keeps the query order and is the basis of both date orders; the maps give each
        // name's price and quantity.
        final ArrayList<String> rows = new ArrayList<>();
        final HashMap<String, Double> prices = new HashMap<>();
        final HashMap<String, Double> quantities = new HashMap<>();
        Cursor cursor = shoppingDB.queryItems(context, listKey);
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(2));
            // If two rows share a name, the later row's price and quantity replace the earlier
            // ones, and indexOf returns the first position.
            prices.put(cursor.getString(2), cursor.getDouble(16));
            quantities.put(cursor.getString(2), cursor.getDouble(17));
        }
        cursor.close();
        Comparator<String> order;
        // An unknown or missing sort name falls to the default, which keeps the query order.
        switch (u.customSort) {
            case "nameAscending": order = String.CASE_INSENSITIVE_ORDER; break;
            case "nameDescending": order = String.CASE_INSENSITIVE_ORDER.reversed(); break;
            // Reversing the row position puts the last row returned first; for rows A, B, C the
            // result is C, B, A.
            case "dateDescending": order = Comparator.comparing((String name) -> rows.indexOf(name)).reversed(); break;
            case "priceAscending": order = Comparator.comparing(prices::get); break;
            case "priceDescending": order = Comparator.comparing(prices::get, Comparator.reverseOrder()); break;
            case "quantityAscending": order = Comparator.comparing(quantities::get); break;
            case "quantityDescending": order = Comparator.comparing(quantities::get, Comparator.reverseOrder()); break;
            default: order = Comparator.comparing(rows::indexOf); break;
        }
        // List.sort is stable, so names that compare equal, for example two items with the same
        // price, keep their query order.
        itemNames.sort(order);
    }

    public void clearSelections() {
        // Needs itemAdapter, which exists only after a non-empty load in onViewCreated.
        itemAdapter.clearSelection();
    }

    /**
     * The lists are cleared on the calling thread before the background runnable starts, so
     * anything reading them in between sees them empty.
     */
    public void reloadItems() {
        itemNames.clear();
        prices.clear();
        quantities.clear();
        taxRates.clear();

        // Code 1 selects the reload work of DialogAndTotalsRunnable; on the single-thread executor
        // it runs after any earlier reload has finished.
        executor.execute(new DialogAndTotalsRunnable(this, 1));
    }

    public void updateTotals() {
        // getString and the view updates below need an attached fragment, so a call after detach
        // does nothing.
        if (!isAdded()) return;
        // These locals hide the fields of the same names, so this method leaves the field lists as
        // they were.
        ArrayList<String> prices = new ArrayList<>();
        ArrayList<String> quantities = new ArrayList<>();
        ArrayList<String> taxRates = new ArrayList<>();

        Cursor cursor = shoppingDB.queryItems(context, listKey);
        // Collect prices, quantities, and tax rates
        if (u.deductOption.equals("noDeduct")) {
            // Include all items
            while (cursor.moveToNext()) {
                prices.add(cursor.getString(16));
                quantities.add(cursor.getString(17));
                // A null tax column counts as "0", while a non-numeric tax value throws at the
                // parseInt below.
                taxRates.add(cursor.getString(13) == null ? "0" : cursor.getString(13));
            }
        } else {
            // Skip items whose column 3 is 1
            while (cursor.moveToNext()) {
                if (cursor.getInt(3) != 1) {
                    prices.add(cursor.getString(16));
                    quantities.add(cursor.getString(17));
                    taxRates.add(cursor.getString(13) == null ? "0" : cursor.getString(13));
                }
            }
        }
        cursor.close();

        double sum = 0.0;
        // Only the exact value "noMultiplyNotDisabled" turns on multiplication, as in
        // onViewCreated.
        boolean multiplyByQuantity = u.isMultiplyDisabled.equals("noMultiplyNotDisabled");

        for (int i = 0; i < prices.size(); i++) {
            double price = Double.parseDouble(prices.get(i));
            int taxRate = Integer.parseInt(taxRates.get(i));
            double itemTotal = price;

            // Add tax
            itemTotal += price * (taxRate / 100.0);

            // Optionally multiply by quantity
            if (multiplyByQuantity) {
                double qty = Double.parseDouble(quantities.get(i));
                itemTotal *= qty;
            }

            sum += itemTotal;
        }

        // The purchased figure follows the names currently in itemNames, so rows for names taken
        // out of that list no longer count.
        int purchased = 0;
        if (itemNames != null && !itemNames.isEmpty()) {
            for (String name : itemNames) {
                Cursor c = shoppingDB.queryItemsByName(listKey, name);
                while (c.moveToNext()) {
                    if ("1".equals(c.getString(3))) {
                        purchased++;
                    }
                }
                c.close();
            }
        }

        boolean isPriceVisible = UserSettings.isTotalVisible(context, listKey);
        if (isPriceVisible) {
            totalText.setText(String.format(Locale.getDefault(), "%,.2f", sum));
        } else {
            totalText.setText("*****");
        }

        // The denominator is the size of itemNames, not the number of database rows.
        int total = itemNames == null ? 0 : itemNames.size();
        countText.setText(getString(R.string.bought_item) + " " + purchased + "/" + total);

        // The guard avoids dividing by zero when the list is empty; 2 purchased of 5 gives 40.
        int progress = total > 0 ? purchased * 100 / total : 0;
        progressBar.setProgress(progress);
        progressText.setText(purchased + "/" + total);

    }

    /**
     * The adapter removes the row first, then the totals are read again from the database.
     */
    public void removeItemAt(int index) {
        itemAdapter.removeItem(index);
        updateTotals();
    }

    /**
     * List.remove(Object) takes out only the first equal name for each entry, so a name listed
     * twice in selectedItems removes two copies.
     */
    public void removeItems(ArrayList<?> selectedItems) {
        for (int i = 0; i < selectedItems.size(); i++) {
            itemNames.remove(selectedItems.get(i));
        }
        // The selection is cleared before refreshing so the adapter does not keep pointing at rows
        // that were removed.
        if (!itemAdapter.selectedItems.isEmpty()) {
            itemAdapter.clearSelection();
        }
        itemAdapter.refresh();
    }

    /**
     * Builds the list options dialog each time and stores it in settingsDialog; its clickable rows
     * are given ItemMenuClickListener codes 0, 1 and 2.
     */
    public void showListOptionsDialog() {
        settingsDialog = new Dialog(context);
        settingsDialog.setContentView(R.layout.list_dialog);

        if (settingsDialog.getWindow() != null) {
            settingsDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_background));
            settingsDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        ImageView dismiss = settingsDialog.findViewById(R.id.dismiss);
        LinearLayout edit = settingsDialog.findViewById(R.id.edit);
        LinearLayout delete = settingsDialog.findViewById(R.id.deleteButton);
        LinearLayout linearLayout = settingsDialog.findViewById(R.id.deleteLinearLayout);


        linearLayout.setOnClickListener(new ItemMenuClickListener(this, 0));

        // DialogImageLoader gets the delete row and the dismiss icon, so it can work with them
        // once the dialog is shown.
        settingsDialog.setOnShowListener(new DialogImageLoader(this, linearLayout, dismiss, 1));
        edit.setOnClickListener(new ItemMenuClickListener(this, 1));
        delete.setOnClickListener(new ItemMenuClickListener(this, 2));


        TextView id = settingsDialog.findViewById(R.id.settings);
        TextView welcome = settingsDialog.findViewById(R.id.welcome);

        welcome.setText("(" + listName + ")");

        // isFiltered switches the dialog title from list options to delete list.
        if (!isFiltered) {
            id.setText(getString(R.string.list_options));
        } else {
            id.setText(getString(R.string.delete_list));
        }

        TextView editText = settingsDialog.findViewById(R.id.username);
        TextView deleteText = settingsDialog.findViewById(R.id.textView);

        switch (u.customTextSize) {
            case "textSmall":
                id.setTextSize(0, this.getResources().getDimension(2131166225));
                welcome.setTextSize(0, this.getResources().getDimension(2131166225));
                editText.setTextSize(0, this.getResources().getDimension(R.dimen.text_size_small));
                deleteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.text_size_small));
                break;
            case "textLarge":
                id.setTextSize(0, this.getResources().getDimension(2131165353));
                welcome.setTextSize(0, this.getResources().getDimension(2131165353));
                editText.setTextSize(0, this.getResources().getDimension(R.dimen.text_size_large));
                deleteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.text_size_large));
                break;
            case "textMedium":
                id.setTextSize(0, this.getResources().getDimension(2131165280));
                welcome.setTextSize(0, this.getResources().getDimension(2131165280));
                editText.setTextSize(0, this.getResources().getDimension(R.dimen.text_size_medium));
                deleteText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.text_size_medium));
                break;
        }
        // Cancel listener code 3 handles the dialog being cancelled by a back press or an outside
        // touch.
        settingsDialog.setOnCancelListener(new CancelListener(this, 3));
        settingsDialog.show();
    }

    /**
     * Shows a dialog that cannot be cancelled, with a random joke and a countdown button; the item
     * key is passed on to the button's click listener.
     */
    public void showAdDialog(String itemKey) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View adView = LayoutInflater.from(context).inflate(R.layout.ad_layout, null);

        builder.setView(adView);
        builder.setCancelable(false);

        TypedValue typedValue = new TypedValue();
        // Resolves the theme's colorSurfaceContainerHigh; the raw color data is handed to the
        // countdown timer.
        context.getTheme().resolveAttribute(com.google.android.material.R.attr.colorSurfaceContainerHigh, typedValue, true);
        final int surfaceColor = typedValue.data;

        String[] jokeArray = getResources().getStringArray(R.array.joke_array);
        final AlertDialog dialog = builder.create();

        ConstraintLayout hyperlink = adView.findViewById(R.id.hyperlink);
        hyperlink.setOnClickListener(new ActionClickListener4(10, this, dialog));

        Button countdownText = adView.findViewById(R.id.continueId);
        TextView advertText = adView.findViewById(R.id.advertText);

        String advertSet = getString(R.string.s_continue);

        Random random = new Random();
        // nextInt needs a positive bound, so joke_array must have at least one entry or this
        // throws IllegalArgumentException.
        String joke = jokeArray[random.nextInt(jokeArray.length)];
        advertText.setText(joke);
        countdownText.setOnClickListener(new ClickActionListener(this, dialog, itemKey, 9));

        // The countdown length is picked at random from 15, 20, 30 or 60 seconds.
        int[] timers = {15000, 20000, 30000, 60000};

        CountDownTimer timer = new ButtonCountdown(this, timers[random.nextInt(timers.length)], countdownText, advertSet, surfaceColor, dialog, 4);
        timer.start();
        // The dismiss listener holds the timer, which keeps the countdown reachable once the
        // dialog closes.
        dialog.setOnDismissListener(new TimerDismissListener(timer, 4));

        dialog.show();
    }

    /**
     * Asks the system document picker to create a PDF; the chosen location comes back to
     * ImagePickerCallback with code 1.
     */
    public void createPdfDocument(String listName) {
        String time = getString(R.string.the_list);
        String	underscore = "_";
        String pdf = ".pdf";
        String name = time + underscore + listName + underscore + System.currentTimeMillis() + pdf;
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        // Spaces are replaced in the whole name, the resource text included; with prefix "My list"
        // and list "Weekend shop" the name becomes My_list_Weekend_shop_123456.pdf, where 123456
        // stands for the current time in milliseconds.
        name = name.replaceAll(" ", "_");
        intent.putExtra(Intent.EXTRA_TITLE, name);
        createDocumentLauncher.launch(intent);
    }

    /**
     * Assumes itemAdapter already exists; the adapter is refreshed first so the new row shows
     * before the totals are recomputed.
     */
    public void addItemName(String itemName) {
        itemNames.add(itemName);
        itemAdapter.refresh();
        updateTotals();

        // Each add counts one action on HomeActivity's adCounter unless the lifetime flag equals
        // exactly "yesLifetimePurchased".
        if (!u.isLifetimePurchased.equals("yesLifetimePurchased")) {
            if (activity instanceof HomeActivity) {
                ((HomeActivity) activity).adCounter.recordAction();
            }
        }
    }

    /**
     * Called for swipe-to-refresh and from onResume; it stops the spinner at once, queues the
     * background reload and refreshes the adapter on the calling thread.
     */
    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(false);
        reloadItems();
        itemAdapter.refresh();
    }
}
