/*
 * Shows the items of one invoice list, chosen by the "ITEM" fragment argument, and computes a
 * running total plus how many items are checked. onCreateView reads the "preferences" file into a
 * UserSettings object that sets text sizes, theme, currency and the totals rules, then builds
 * dialog helpers around those settings. onViewCreated loads the rows from DatabaseHelper on the
 * main thread, fills four parallel lists, computes the total, count and progress, and attaches the
 * ItemAdapter. Later refreshes go through onRefresh, which empties the lists and runs a
 * RefreshTask on a single-thread executor, while updateTotals recomputes the figures
 * synchronously. Delayed work is posted to a main-looper Handler, and onDestroyView clears that
 * Handler and shuts down the executor.
 */
package app.listeners;

import app.draridex.lists.ViewUtils;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.storage.FirebaseStorage;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.R;

import app.draridex.lists.CardAdapter;
import app.draridex.lists.ItemAdapter;
import app.draridex.lists.ShopItemSwipeCallback;
import app.callbacks.CallbackAdapter;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatActivity;
import database.DatabaseHelper;
import app.dialogs.DialogFactory;
import app.dialogs.ItemDialogHelper;
import app.dialogs.ItemDialogs;
import app.dialogs.LifetimeSource;
import app.dialogs.MessageDialogs;
import app.dialogs.SelectionContext;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import app.dispatch.CancelListener;
import app.dispatch.CategoryAdapter;
import androidx.activity.result.contract.ActivityResultContracts;
import app.dispatch2.MultiListener;
import app.dispatch3.CallbackDispatcher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import refresh.RefreshListener;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.transaction.TransactionDialog;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener, but the swipe layout's listener is a
 * CallbackDispatcher, so onRefresh is called directly from onResume.
 */
public class InvoiceItemsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreateView from getContext() and getActivity(), so it is null before the view is
     * first created.
     */
    public Context context;
    public AppCompatActivity activity;
    /**
     * Holds the name of every row returned for the invoice, and its size is the denominator of the
     * checked count and of the progress.
     */
    public ArrayList itemNames;
    /**
     * prices, quantities and taxRates are filled together, so their indices line up. When a deduct
     * option is active they skip rows whose column 3 equals 1, so they can be shorter than
     * itemNames and do not line up with it.
     */
    public ArrayList prices;
    public ArrayList quantities;
    public ArrayList taxRates;
    /**
     * Single-thread executor created in onCreateView and shut down in onDestroyView, so background
     * refreshes run one at a time.
     */
    public ExecutorService executor;
    /**
     * Bound to the main looper, so the Runnables posted here run on the UI thread. onDestroyView
     * drops any that are still pending.
     */
    public Handler handler;
    public DatabaseHelper db;
    public RecyclerView recyclerView;
    /**
     * Read from the "ITEM" argument and stays null when there are no arguments. It is also the
     * prefix of the invoiceId+"shared" keys passed to UserSettings.
     */
    public String invoiceId;
    public TextView totalText;
    public TextView countText;
    public ProgressBar progressBar;
    public TextView progressText;
    public Button actionButton;
    public FloatingActionButton addFab;
    public LinearLayout sharedPanel;
    public MessageDialogs bulkMenu;
    public TransactionDialog syncHelper;
    public ItemDialogHelper receiptController;
    public MessageDialogs menuController;
    public ItemDialogs sortSelector;
    public ItemDialogs filterSelector;
    public SelectionContext printController;
    public SelectionContext exportController;
    public CardAdapter totalsAdapter;
    /**
     * Shown in parentheses in the options dialog header.
     */
    public String itemTitle;
    public CategoryAdapter reminderHelper;
    public ImageView shareIcon;
    public UserSettings settings;
    public ItemAdapter itemsAdapter;
    public DialogFactory rowActions;
    public DialogFactory deleteActions;
    public DialogFactory shareActions;
    public SwipeRefreshLayout swipeRefresh;

    public Dialog waitDialog;
    public Dialog noticeDialog;
    public Dialog optionsDialog;
    public Dialog pinDialog;
    public Dialog passwordDialog;
    public LifetimeSource footerHelper;
    public ConstraintLayout lockedLayout;

    public TextView currencyText;
    public CallbackAdapter pdfHelper;
    public LinearLayout headerLayout;
    public int scrollIndex;
    public SearchView searchView;
    public EditText searchField;

    public Uri pdfUri;
    /**
     * Registered as a field initializer so that registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created. The
     * result of the create-document picker goes to ResultCallback with code 0.
     */
    public final ActivityResultLauncher createDocumentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));

    /**
     * Unboxed in showOptionsDialog to choose between the lock and unlock labels.
     */
    public Boolean isLocked = Boolean.FALSE;

    /**
     * Set to true only when the camera permission is already granted at view creation. Otherwise
     * the request result goes to cameraPermissionLauncher's callback.
     */
    public boolean cameraGranted = false;

    /**
     * Handles the answer to the camera permission request made in onCreateView, through
     * ResultCallback code 1.
     */
    public final ActivityResultLauncher cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 1));

    /**
     * Content picker whose result goes to ResultCallback code 2.
     */
    public final ActivityResultLauncher imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ResultCallback(this, 2));
    public final ActivityResultLauncher fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 14));

    public final ActivityResultLauncher pdfPickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RefreshListener(this, 11));

    /**
     * Builds a non-cancelable wait dialog with the share title and message, sized by the text-size
     * setting. After 2000 ms it posts a DialogTimeoutAction that receives the dialog and
     * shareMessage. Because the action sits on the fragment's handler, it is dropped if
     * onDestroyView runs within those two seconds.
     */
    public static void showLoading(InvoiceItemsFragment interfaceInvoiceItems, String shareMessage) {
        Dialog dialog = new Dialog(interfaceInvoiceItems.context);
        dialog.setContentView(R.layout.dialog_menu_wait);
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(interfaceInvoiceItems.context, R.drawable.background));
            dialog.getWindow().setLayout(width, height);
        }
        dialog.setCancelable(false);

        TextView textView = dialog.findViewById(R.id.dialogMenuWait_title_Id);
        TextView textView2 = dialog.findViewById(R.id.dialogMenuWait_note_Id);
        // Switching on a null String throws NullPointerException, so onCreateView must have loaded
        // customTextSize first. Any value outside the three cases leaves the layout's own sizes in
        // place.
        String waitDialog_SizeId = interfaceInvoiceItems.settings.customTextSize;
        switch (waitDialog_SizeId) {
            case "textLarge":
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, interfaceInvoiceItems.getResources().getDimension(R.dimen.textLarge));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, interfaceInvoiceItems.getResources().getDimension(R.dimen.textLarge));
                break;
            case "textSmall":
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, interfaceInvoiceItems.getResources().getDimension(R.dimen.textSmaller));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, interfaceInvoiceItems.getResources().getDimension(R.dimen.textSmaller));
                break;
            case "textMedium":
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, interfaceInvoiceItems.getResources().getDimension(R.dimen.textNormal));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, interfaceInvoiceItems.getResources().getDimension(R.dimen.textNormal));
                break;
        }

        textView.setText(R.string.shareAlert_Title_Id);
        textView2.setText(R.string.shareAlert_Msg_id);

        dialog.show();

        interfaceInvoiceItems.handler.postDelayed(new DialogTimeoutAction(interfaceInvoiceItems, dialog, shareMessage,6), 2000);
    }

    /**
     * Wraps the host context in one whose configuration uses the "App_Lang" preference as its
     * locale, defaulting to "en".
     */
    @Override
    public final void onAttach(Context base) {
        SharedPreferences sp =
                base.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String lang = sp.getString("App_Lang", "en");
        Locale locale = new Locale(lang);

        // Copies the configuration, so setting the locale does not modify the base context's own
        // Configuration object.
        Configuration config =
                new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);

        Context updatedContext = base.createConfigurationContext(config);
        super.onAttach(updatedContext);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_box, container, false);

        context = getContext();
        activity = (AppCompatActivity) getActivity();
        settings = new UserSettings();

        SharedPreferences sp =
                getContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);

        String customTheme = sp.getString("customTheme", "defaultTheme");

        settings.customTheme = customTheme;

        String isDimThemeEnabled = sp.getString("isDimThemeEnabled", "noDimThemeNotEnabled");

        settings.isDimThemeEnabled = isDimThemeEnabled;

        // Unlike onAttach, this changes the configuration of the Resources object returned by
        // getResources() directly, so later getString and getDimension calls in this fragment use
        // the chosen language.
        Locale lang = new Locale(getContext().getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("App_Lang", "en"));
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(lang);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        if (getArguments() != null) {
            BaseBundle listBundle = getArguments();
            invoiceId = listBundle.getString("ITEM");

        }

        FirebaseStorage.getInstance().getReference();

        swipeRefresh = view.findViewById(R.id.swipeRefreshId);
        // The refresh gesture is handled by CallbackDispatcher code 14, not by this fragment's
        // onRefresh.
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 14));

        itemNames = new ArrayList();
        new ArrayList();
        currencyText = view.findViewById(R.id.currencyIdTag);
        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.getMainLooper());
        recyclerView = view.findViewById(R.id.recyclerItemsViewId);

        sharedPanel = view.findViewById(R.id.layoutShareId);
        progressBar = view.findViewById(R.id.progressBarId);
        progressText = view.findViewById(R.id.progressTextId);
        lockedLayout = view.findViewById(R.id.constraintLayoutLockId);
        headerLayout = view.findViewById(R.id.invoiceHeaderId);

        titleText = view.findViewById(R.id.invoiceTitleId);

        searchView = view.findViewById(R.id.searchView);
        // Uses the SearchView's inner query EditText, found by its appcompat id, so its text size
        // can be set and handleBackPress can clear its text.
        searchField = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchView.setQueryHint(getString(R.string.search_music));
        searchView.setOnQueryTextListener(new MultiListener(this, 13));

        totalText = view.findViewById(R.id.invoiceTotalTextId);
        countText = view.findViewById(R.id.itemsNumberIdTag);
        summaryText = view.findViewById(R.id.categorySummaryId);
        db = DatabaseHelper.getInstance(context);
        shareIcon = view.findViewById(R.id.shareIconId);
        shareIcon.setOnClickListener(new ActionClickListener(this, 5));
        prices = new ArrayList();
        taxRates = new ArrayList();
        new ArrayList();
        quantities = new ArrayList();
        new ArrayList();
        actionButton = view.findViewById(R.id.summaryActionButtonId);
        addFab = view.findViewById(R.id.fab);

        // Each key has its own default when absent. For example, isMultiplyDisabled defaults to
        // "yesMultiplyDisabled", so totals ignore quantities unless the stored value is exactly
        // "noMultiplyNotDisabled".
        SharedPreferences sharedPref2 =
                getContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);

        settings.customTheme = sharedPref2.getString("customTheme", "defaultTheme");
        settings.customTextSize = sharedPref2.getString("customTextSize", "textMedium");
        settings.isSwipeDisabled = sharedPref2.getString("isSwipeDisabled","notDisabled");

        settings.isSharePriceDisabled = sharedPref2.getString("isSharePriceDisabled","noSharePriceNotDisabled");

        settings.isShareQuantityDisabled = sharedPref2.getString("isShareQuantityDisabled","noShareQuantityNotDisabled");

        settings.isShareTotalDisabled = sharedPref2.getString("isShareTotalDisabled","noShareTotalNotDisabled");

        settings.isMultiplyDisabled = sharedPref2.getString("isMultiplyDisabled","yesMultiplyDisabled");

        settings.isCrossDisabled = sharedPref2.getString("isCrossDisabled","noCrossNotDisabled");

        settings.currency = sharedPref2.getString("currency","$");



        settings.isLifetimePurchased = sharedPref2.getString("isLifetimePurchased","noLifetimeNotPurchased");

        settings.isSuggestionDisabled = sharedPref2.getString("isSuggestionDisabled","noSuggestionNotDisabled");

        settings.tax = sharedPref2.getString("tax", "0");

        settings.isDeductShown = sharedPref2.getString("isDeductShown", "noDeductNotShown");

        // The stored key is "DeductOption". Any value other than "noDeduct" makes the totals skip
        // rows whose column 3 equals 1.
        settings.deductOption = sharedPref2.getString("DeductOption", "noDeduct");

        settings.alwaysAskPdfEncoding = sharedPref2.getString("alwaysAskPdfEncoding", "yesAsk");

        settings.appFirstMultiply = sharedPref2.getString("appFirstMultiply", "yesAppFirstMultiply");

        settings.showMoreInBottomDialog = sharedPref2.getString("showMoreInBottomDialog", "yesShow");

        SharedPreferences sharedPref3 =
                getContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        boolean isFirstStart = sharedPref3.getBoolean("isFirstStart",true);
        // Three separate checks: an unrecognized size matches none and leaves the layout's sizes.
        // The total and currency always get larger dimensions than the other texts.
        if(settings.customTextSize.equals("textSmall")) {
            totalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textLargest));
            countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSmaller));
            summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSmaller));
            actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSmaller));
            currencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textLargest));
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSmaller));

            searchField.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textSmaller));
        }
        if(settings.customTextSize.equals("textMedium")){
            totalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textExtraLarge));
            countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textNormal));
            summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textNormal));
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textNormal));
            actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textNormal));
            currencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textExtraLarge));
            searchField.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textNormal));
        }
        if(settings.customTextSize.equals("textLarge")){
            totalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textLarger));
            countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textLarge));
            summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textLarge));
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textLarge));
            actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textLarge));
            currencyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textLarger));
            searchField.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textLarge));
        }

        // The same invoiceId+"shared" flag that shows or masks the total picks the icon here: the
        // cross when the total is visible, the share icon otherwise.
        if (UserSettings.isTotalVisible(context,invoiceId+"shared")) {
            shareIcon.setImageResource(R.drawable.cross);
        } else {
            shareIcon.setImageResource(R.drawable.share);
        }
        currencyText.setText(settings.currency);
        // The values are AppCompatDelegate night modes: -1 follows the system, 1 forces light and
        // 2 forces dark. Any other theme string leaves the current mode as it is.
        if (settings.customTheme.equals("defaultTheme")) {
            AppCompatDelegate.setDefaultNightMode(-1);
        }
        if (settings.customTheme.equals("lightTheme")) {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        if (settings.customTheme.equals("darkTheme")) {
            AppCompatDelegate.setDefaultNightMode(2);
        }

        // These helpers receive the settings object filled above, so they must be built after the
        // preferences are read.
        menuController = new MessageDialogs(context, activity, settings, 0);
        sortSelector = new ItemDialogs(context, activity, settings, 1);
        filterSelector = new ItemDialogs(context, activity, settings, 0);
        bulkMenu = new MessageDialogs(context, activity, settings, 1);

        // Only a HomeActivity host provides navigationHelper and adCounter. With any other host
        // these helper fields stay null.
        if (activity instanceof  HomeActivity) {
            receiptController = new ItemDialogHelper(context, activity, ((HomeActivity) activity).navigationHelper, settings);
            // The totals adapter is given the item list held by the activity's navigationHelper.
            totalsAdapter = new CardAdapter(context, (ArrayList) ((HomeActivity) activity).navigationHelper.items, receiptController);
            syncHelper = new TransactionDialog(context, activity, ((HomeActivity) activity).adCounter, settings);

            rowActions = new DialogFactory(context, activity, ((HomeActivity) activity).navigationHelper, settings, 1);
            deleteActions = new DialogFactory(context, activity, ((HomeActivity) activity).navigationHelper, settings, 0);
            shareActions = new DialogFactory(context, activity, ((HomeActivity) activity).navigationHelper, settings, 2);
            exportController = new SelectionContext(context, activity, receiptController, totalsAdapter, settings, 0);
            printController = new SelectionContext(context, activity, receiptController, totalsAdapter, settings, 1);
        }

        footerHelper = new LifetimeSource(context, activity, settings);
        reminderHelper = new CategoryAdapter(context, activity);
        pdfHelper = new CallbackAdapter(24);
        actionButton.setOnClickListener(new ActionClickListener(this, 6));
        addFab.setOnClickListener(new ActionClickListener(this, 7));

        // Check camera permission
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            cameraGranted = true;
        } else {
            // The request is possible during onCreateView because the launcher was registered at
            // construction.
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        ExecutorService service = executor;
        if (service != null && !service.isShutdown()) {
            executor.shutdownNow();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (itemsAdapter != null) {
            onRefresh();
        }
    }

    public TextView titleText;
    public TextView summaryText;

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {

        Toolbar toolbar = ((HomeActivity) requireActivity()).toolbar;
        toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24);
        toolbar.setNavigationOnClickListener(new ActionClickListener(this, 8));
        ((HomeActivity) requireActivity()).bottomNavigation.setVisibility(View.GONE);

        requireActivity().addMenuProvider(new ToolbarBackCallback(this, toolbar, 2), getViewLifecycleOwner());

        swipeRefresh.setRefreshing(true);

        itemNames.clear();
        prices.clear();
        quantities.clear();
        taxRates.clear();

        // The column indices used here are fixed: 2 is the name, 3 is the flag compared with 1, 13
        // is the tax, and 16 and 17 are price and quantity.
        Cursor cursor = db.queryItemsShared(context,invoiceId);
        while (cursor.moveToNext()) {
            itemNames.add(cursor.getString(2));
        }
        // An empty list closes the screen. If handleBackPress does not consume the back press, the
        // toolbar back listener is invoked directly with a null view. The cursor is closed before
        // returning.
        if(itemNames.isEmpty()){
            swipeRefresh.setRefreshing(false);
            if (isAdded() && getActivity() != null) {
                if (!handleBackPress()) {
                    new ActionClickListener(this, 8).onClick(null); // the toolbar's back: the shared lists
                }
            }
            cursor.close();
            return;
        }
        // Rewinds to before the first row so the second pass reads the same rows again.
        cursor.moveToPosition(-1);
        if(settings.deductOption.equals("noDeduct")){
            while (cursor.moveToNext()) {
                prices.add(cursor.getString(16));
                quantities.add(cursor.getString(17));
                String tax = "0";
                // A null or unreadable tax column becomes "0", so every row added to prices also
                // has an entry in taxRates.
                try {
                    tax = cursor.getString(13);
                    if (tax == null) {
                        tax = "0";
                    }
                } catch (Exception e) {
                    tax = "0";
                }
                taxRates.add(tax);
            }
        }else {
            while (cursor.moveToNext()) {
                // With a deduct option active, rows whose column 3 equals 1 add no price, quantity
                // or tax. They still appear in itemNames and in the checked count.
                if (cursor.getInt(3) != 1) {
                    prices.add(cursor.getString(16));
                    quantities.add(cursor.getString(17));
                    String tax = "0";
                    try {
                        tax = cursor.getString(13);
                        if (tax == null) {
                            tax = "0";
                        }
                    } catch (Exception e) {
                        tax = "0";
                    }
                    taxRates.add(tax);

                }
            }
        }

        cursor.close();


        double total = 0.0;

        // Tax strings go through Integer.parseInt, so a value such as "7.5" throws
        // NumberFormatException. Prices and quantities must parse as doubles. Example: price "10",
        // quantity "3", tax "20" gives (0.2*10+10)*3 = 36 with multiplication, and 12 without it.
        if(settings.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
            for (int i = 0; i < prices.size(); i++) {
                double price = Double.parseDouble((String) prices.get(i));
                double quantity = Double.parseDouble((String) quantities.get(i));
                int tax = Integer.parseInt((String) taxRates.get(i));


                if(tax==0){
                    total += (price * quantity);
                }else {
                    total += ((tax / 100.0 * price + price) * quantity);
                }

            }
        }else {
            for (int i = 0; i < prices.size(); i++) {
                double price = Double.parseDouble((String) prices.get(i));

                int tax = Integer.parseInt((String) taxRates.get(i));

                if(tax==0){
                    total += (price );
                }else {
                    total += (tax / 100.0 * price + price);
                }

            }
        }
        // Collects column 3 of each item's detail rows. Every value equal to "1" counts as one
        // checked entry.
        ArrayList<String> detailss = new ArrayList<>();
        for(int i=0; i<itemNames.size();i++) {
            Cursor c = db.queryItemDetails(invoiceId,(String) itemNames.get(i));
            while (c.moveToNext()) {
                detailss.add(c.getString(3));
            }
            c.close();
        }
        int Checked=0;
        for(String chk:detailss){
            if(chk.equals(String.valueOf(1))){
                Checked = Checked +1;
            }
        }
        // The database work above can leave the fragment detached, so views are touched only while
        // it is added and its view exists.
        if(!isAdded()){
            return;
        }
        if (getView() == null) {
            return;
        }
        if(UserSettings.isTotalVisible(context,invoiceId+"shared")) {
            // Formats with grouping and two decimals in the default locale, for example 1234.5
            // becomes "1,234.50" under an English locale. The total is masked when the visibility
            // flag is off.
            totalText.setText(String.format(Locale.getDefault(), "%,.2f", total));
        }
        else {
            totalText.setText("*****");
        }
        Context ctx = getContext();
        if (ctx != null) {
            countText.setText(ctx.getString(R.string.item_fragment) + " " + Checked + "/" + itemNames.size());
        }
        int progress = 0;
        if(itemNames != null && !itemNames.isEmpty()){
            // Integer division truncates, so 2 checked out of 3 gives 66.
            progress = (Checked * 100) / itemNames.size();
        }
        progressBar.setProgress(progress);
        progressText.setText(Checked + "/" + itemNames.size());
        itemsAdapter = new ItemAdapter(context, settings, itemNames, this,invoiceId, this);
        recyclerView.setAdapter(itemsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Swipe handling is attached only when the setting is "notDisabled", which is also its
        // default.
        if(settings.isSwipeDisabled.equals("notDisabled")) {
            new ItemTouchHelper(new ShopItemSwipeCallback(itemsAdapter, settings, invoiceId, this)).attachToRecyclerView(recyclerView);
        }

        recyclerView.setVisibility(View.VISIBLE);


        // When the invoiceId+"shared" flag reads true, the lock overlay replaces the share panel
        // and the add button.
        if(!UserSettings.readFlag(context,invoiceId+"shared")) {
            lockedLayout.setVisibility(View.GONE);
            sharedPanel.setVisibility(View.VISIBLE);
            addFab.setVisibility(View.VISIBLE);
        }else {
            lockedLayout.setVisibility(View.VISIBLE);
            sharedPanel.setVisibility(View.GONE);
            addFab.setVisibility(View.GONE);

        }
        swipeRefresh.setRefreshing(false);

        if (isAdded()) {
            // Makes the activity rebuild its options menu, so the menu provider sees the loaded
            // state.
            requireActivity().invalidateOptionsMenu();
        }
        // Runs one second later on the main thread, unless onDestroyView removes it first.
        handler.postDelayed(new RefreshTask(this, 0), 1000);
    }

    /**
     * Empties the four lists on the calling thread, then hands the reload to RefreshTask code 1 on
     * the executor, so this method returns before the data is back.
     */
    public final void reloadData() {
        itemNames.clear();
        prices.clear();
        quantities.clear();
        taxRates.clear();


        executor.execute(new RefreshTask(this, 1));
    }

    /**
     * Recomputes the total from the database into local lists, leaving the field lists untouched,
     * and takes the checked count and denominator from itemNames as it currently stands. It runs
     * synchronously on the calling thread.
     */
    public final void updateTotals() {
        if(!isAdded()) {
            return;
        }

        ArrayList<String> prices2 = new ArrayList<>();
        ArrayList<String> quantities2 = new ArrayList<>();
        ArrayList<String> taxRates2 = new ArrayList<>();


        Cursor cursor = db.queryItemsShared(context, invoiceId);
        if (settings.deductOption.equals("noDeduct")) {
            while (cursor.moveToNext()) {
                prices2.add(cursor.getString(16));
                quantities2.add(cursor.getString(17));
                // Only a null tax becomes "0" here. Unlike onViewCreated, there is no exception
                // guard around reading the column.
                taxRates2.add(cursor.getString(13) == null ? "0" : cursor.getString(13));
            }
        } else {
            while (cursor.moveToNext()) {
                if (cursor.getInt(3) != 1) {
                    prices2.add(cursor.getString(16));
                    quantities2.add(cursor.getString(17));
                    taxRates2.add(cursor.getString(13) == null ? "0" : cursor.getString(13));
                }
            }
        }
        cursor.close();

        double total2 = 0.0;

        boolean multiplyEnabled = settings.isMultiplyDisabled.equals("noMultiplyNotDisabled");
        for (int i = 0; i < prices2.size(); i++) {
            double price2 = Double.parseDouble((String) prices2.get(i));
            int tax2 = Integer.parseInt((String) taxRates2.get(i));
            // Adds the tax before the optional quantity multiplication, so price "10" with tax
            // "20" gives 12, or 36 with quantity "3".
            double priceWithTax = price2 + (tax2 / 100.0 * price2);

            if (multiplyEnabled) {
                double quantity2 = Double.parseDouble((String) quantities2.get(i));
                total2 += priceWithTax * quantity2;
            } else {
                total2 += priceWithTax;
            }
        }
        int checkedCount = 0;
        if (itemNames != null && !itemNames.isEmpty()) {
            for (String name : (ArrayList<String>) itemNames) {
                Cursor c = db.queryItemDetails(invoiceId, name);
                while (c.moveToNext()) {
                    if ("1".equals(c.getString(3))) {
                        checkedCount++;
                    }
                }
                c.close();
            }
        }
        if (!isAdded()) return;
        if (getView() == null) return;
        if (UserSettings.isTotalVisible(context,invoiceId+"shared")) {
            totalText.setText(String.format(Locale.getDefault(), "%,.2f", total2));
        } else {
            totalText.setText("*****");
        }

        int totalItems = (itemNames == null) ? 0 : itemNames.size();
        countText.setText(getString(R.string.item_fragment) + " " + checkedCount + "/" + totalItems);


        // The zero guard avoids dividing by zero when the list is empty, and progress then shows
        // 0.
        int progress = (totalItems > 0) ? (checkedCount * 100) / totalItems : 0;
        progressBar.setProgress(progress);
        progressText.setText(checkedCount + "/" + totalItems);
    }

    /**
     * The adapter removes the row first. The totals are then read again from the database and
     * itemNames, not from the adapter.
     */
    public final void onItemRemoved(int position) {
        itemsAdapter.removeItem(position);
        updateTotals();

    }

    /**
     * Returns true when it consumed the back press. An open search is closed first, then an active
     * selection is cleared. Otherwise it checks navigation menu entry 1 and returns false, so the
     * caller goes on with the back navigation.
     */
    public final boolean handleBackPress() {
        if (searchView.getVisibility() == View.VISIBLE) {
            if (searchView != null && searchView.isAttachedToWindow()) {
                searchView.clearFocus();
            }
            searchField.setText("");
            searchView.setVisibility(View.GONE);
            return true;
        }
        if (itemsAdapter != null) {
            if (itemsAdapter.selectionMode) {
                itemsAdapter.clearSelection();
                return true;
            } else {
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).navigationView.getMenu().getItem(1).setChecked(true);
                }
                return false;
            }
        } else {
            if (activity instanceof HomeActivity) {
                ((HomeActivity) activity).navigationView.getMenu().getItem(1).setChecked(true);
            }
        }
        return false;
    }

    /**
     * Builds a new dialog on every call and keeps it in optionsDialog. Rows 0, 1 and 2 get
     * ActionClickListener actions, and the lock row's label follows isLocked.
     */
    public final void showOptionsDialog() {
        optionsDialog = new Dialog(context);
        optionsDialog.setContentView(R.layout.dialog_item_menu);
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (optionsDialog.getWindow() != null) {
            optionsDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.background));
            optionsDialog.getWindow().setLayout(width, height);
        }

        ImageView imageView1 = optionsDialog.findViewById(R.id.dialogMenuImageviewIdItem);
        LinearLayout ll1 = optionsDialog.findViewById(R.id.dialogMenuRenameListId);
        LinearLayout ll2 = optionsDialog.findViewById(R.id.dialogMenuLockListId);
        LinearLayout ll3 = optionsDialog.findViewById(R.id.dialogMenuDuplicateId);
        ll1.setOnClickListener(new ActionClickListener(this, 0));

        optionsDialog.setOnShowListener(
                new DialogImageLoader(this, ll1, imageView1, 2)
        );
        ll2.setOnClickListener(new ActionClickListener(this, 1));
        ll3.setOnClickListener(new ActionClickListener(this, 2));
        TextView textView1 = optionsDialog.findViewById(R.id.dialogMenuTitleIdItem);
        TextView textView2 = optionsDialog.findViewById(R.id.dialogMenuTitleIdTwit);
        textView2.setText("(" + itemTitle + ")");
        if (!isLocked) {
            textView1.setText(getString(R.string.lock));
        } else {
            textView1.setText(getString(R.string.unlock));
        }
        TextView textView3 = optionsDialog.findViewById(R.id.dialogMenuRefresh);
        TextView textView4 = optionsDialog.findViewById(R.id.dialogMenuTitleIdRefresh);
        String optionsDialog_SizeId = settings.customTextSize;
        // Each helper call sizes one view and hands on the size for the next one.
        switch (optionsDialog_SizeId) {
            case "textSmall":
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textTitleSmall));
                textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.applyTextSize(textView3, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textView2, TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textTitleSmall), this, R.dimen.textSmaller),
                                this, R.dimen.textSmaller));
                break;
            case "textMedium":
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textTitleMedium));
                textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.applyTextSize(textView3, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textView2, TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textTitleMedium), this, R.dimen.textNormal),
                                this, R.dimen.textNormal));
                break;
            case "textLarge":
                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textTitleLarge));
                textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.applyTextSize(textView3, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textView2, TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textTitleLarge), this, R.dimen.textLarge),
                                this, R.dimen.textLarge));
                break;
        }
        // Cancelling the dialog is handled by CancelListener code 4.
        optionsDialog.setOnCancelListener(new CancelListener(this, 4));
        optionsDialog.show();
    }

    /**
     * Shows a non-cancelable prompt with a random waiting quote. A ButtonCountdown runs on the
     * Later button, and that button's listener receives shareMessage.
     */
    public final void showDelayedPrompt(String shareMessage) {
        AlertDialog.Builder ab = new AlertDialog.Builder(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_shareitem_timer, null);
        ab.setView(contentView);

        ab.setCancelable(false);

        TypedValue typedValue = new TypedValue();

        // typedValue.data holds the color when colorAccent resolves to a direct color value. It is
        // passed to the countdown with the label text.
        this.context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int attrForegroundColor = typedValue.data;

        Resources resources = getResources();
        String[] quotes = resources.getStringArray(R.array.waitingQuotes);

        AlertDialog dialog = ab.create();

        ConstraintLayout threeBtnLayout = contentView.findViewById(R.id.waitLargeLayoutId);
        threeBtnLayout.setOnClickListener(new ActionClickListener4(12, this, dialog));

        Button buttonLater = contentView.findViewById(R.id.waitLaterId);
        TextView messageView = contentView.findViewById(R.id.sharedWaitTextId);
        String later = getString(R.string.later);
        Random random = new Random();

        // nextInt needs a positive bound, so the waitingQuotes array must not be empty.
        messageView.setText(quotes[random.nextInt(quotes.length)]);

        buttonLater.setOnClickListener(new ClickActionListener(this, dialog, shareMessage, 15));
        int delays[] = {15000, 20000, 30000, 60000};

        // nextInt(4) picks an index from 0 to 3 of the delays array, so index 2 gives a 30000 ms
        // countdown.
        CountDownTimer timer = new ButtonCountdown(this, delays[random.nextInt(4)], buttonLater, later, attrForegroundColor, dialog, 5);

        timer.start();

        // The timer is handed to the dismiss listener, so dismissing the dialog can reach the
        // running countdown.
        dialog.setOnDismissListener(new TimerDismissListener(timer, 5));
        dialog.show();
    }

    // Lets the user choose where the PDF file is created.
    public final void createPdfFile(String name) {
        String item = getString(R.string.item_pdf);
        // Builds a name such as <prefix>_My_List_<millis>.pdf for the name "My List". The
        // millisecond timestamp keeps repeated exports distinct, and only spaces are replaced with
        // underscores.
        String sanitizedFileName = item + "_" + name + "_" + System.currentTimeMillis() + ".pdf";
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, sanitizedFileName.replaceAll(" ", "_"));
        // The chosen document location comes back through createDocumentLauncher's ResultCallback
        // code 0.
        createDocumentLauncher.launch( intent);
    }

    @Override
    public final void onRefresh() {
        swipeRefresh.setRefreshing(false);
        reloadData();
        itemsAdapter.refresh();
    }
}
