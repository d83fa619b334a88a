/*
 * Shows the items flagged as selected across every group in the local database as a swipeable
 * list, under a header with the completed count, a progress bar and a money total. onCreateView
 * reads display and pricing preferences into a UserSettings object, finds the views and builds the
 * dialog helpers. onViewCreated wires the toolbar and calls loadItems, which queries the database
 * on the calling thread, fills the parallel groupKeys/itemKeys lists and builds the adapter.
 * onResume recreates the single-thread executor that onPause shuts down, then reloads through
 * reloadItemsAsync and the adapter. updateTotals recomputes the header from the same parallel
 * lists after single-row changes such as addItem or removeItemAt.
 */
package app.listeners;

import app.tasks.ItemHolder;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import app.dispatch.CancelListener;
import app.dispatch.CategoryAdapter;
import app.dispatch.DispatchTask;
import app.dispatch2.MultiListener;
import app.dispatch3.CallbackDispatcher;
import app.callbacks.CallbackAdapter;
import app.dialogs.DialogFactory;
import app.dialogs.ItemDialogHelper;
import app.dialogs.ItemDialogs;
import app.dialogs.LifetimeSource;
import app.dialogs.MessageDialogs;
import app.transaction.TransactionDialog;
import app.draridex.lists.ShopItemAdapter2;
import app.draridex.lists.ShopItemSwipeCallback;
import app.draridex.lists.ViewUtils;
import app.format.CurrencyFormatter;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import database.DatabaseHelper;
import refresh.RefreshListener;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps its state in public fields, and passes itself to helpers such as ShopItemAdapter2,
 * ShopItemSwipeCallback and the listener classes, which receive this fragment together with an
 * integer selector.
 */
public class ShoppingListFragment2 extends Fragment
{
    public Context context;
    public AppCompatActivity activity;

    /**
     * itemKeys and groupKeys are parallel lists: index i of each names one selected item and its
     * group. loadItems and updateTotals index them together, and addItem appends to both, so their
     * sizes must stay equal.
     */
    public ArrayList<String> itemKeys;
    public ArrayList<String> groupKeys;
    /**
     * Cleared at the start of every loadItems and reloadItemsAsync, together with the key lists.
     */
    public ArrayList<String> pendingItems;
    /**
     * One amount per priced row, filled by loadItems in the same order as the rows read from
     * readItemPrices; updateTotals clears it first.
     */
    public ArrayList<Double> totals;

    /**
     * Shared instance from DatabaseHelper.getInstance; every query in this class goes through it.
     */
    public DatabaseHelper itemDatabase;

    /**
     * Filled from SharedPreferences in onCreateView. Its string flags are later compared by exact
     * value, so a stored value outside the expected literals takes none of the branches.
     */
    public UserSettings settings;
    /**
     * Set to true in onCreateView only when the camera permission is already granted at that
     * moment.
     */
    public boolean isPinVisible = false;

    public CategoryAdapter categoryAdapter;
    /**
     * Created in onCreateView with selector 24.
     */
    public CallbackAdapter sortHelper;
    public int sortOrder;

    // The row last tapped (set by ShopItemViewHolder4): its list, its item and its position
    public String selectedListName, selectedItemName;
    public int selectedPosition;

    // Header
    public TextView countText, totalText, labelText;

    // Views
    public LinearLayout emptyLayout, starredLayout, listLayout;
    public ProgressBar progressBar;
    /**
     * Receives the completed count as text in the form "count/size", for example "2/5", not a
     * percentage.
     */
    public TextView percentText;
    public RecyclerView itemList;
    /**
     * This field shares a row ID with emptyLayout-era icons only by name; it is looked up in
     * onCreateView and not changed elsewhere here.
     */
    public ImageView emptyIcon;

    // Column headers
    public TextView nameText, priceText, quantityText, currencyText;

    //    FAB
    public FloatingActionButton fab;
    public Button addButton;

    /**
     * Its image follows isFavEyeDisabled; when that flag is not "noFavEyeNotDisabled", loadItems
     * and updateTotals print "*****" instead of the total.
     */
    public ImageView favEyeIcon;

    // Refresh
    public SwipeRefreshLayout refreshLayout;

    // Dialogs
    public ItemDialogs itemDialogs, itemDialogsAlt;
    public MessageDialogs messageDialogs, messageDialogsAlt;
    public DialogFactory itemPickerDialogs, noteDialogs, descriptionDialogs;
    /**
     * Built in onCreateView from the context, activity and settings.
     */
    public LifetimeSource lifetimeSource;
    public ItemHolder itemHolder;
    public TransactionDialog transactionDialog;
    public ItemDialogHelper listPresenter;

    /**
     * Stays null until loadItems finds at least one selected item. While it is null, onResume
     * skips reloading.
     */
    public ShopItemAdapter2 itemAdapter;

    // Camera
    public final ActivityResultLauncher cameraPermissionLauncher =
            (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImageResultHandler(this, 0));

    // Save file (PDF)
    public final ActivityResultLauncher saveFileLauncher =
            (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImageResultHandler(this, 1));


    /**
     * Builds a context whose configuration locale is the language stored under "App_Lang" (default
     * "en") and hands that context to super.onAttach instead of the original one.
     */
    @Override
    public final void onAttach(Context context) {

        // Same "preferences" file that onCreateView reads for the display settings.
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("App_Lang", "en");
        Locale locale = new Locale(language);


        // Update the configuration with the selected locale
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Copies the current configuration first, so only the locale differs from the host's
        // resources.
        configuration.setLocale(locale);

        // Create a new context with the updated configuration
        Context updatedContext = context.createConfigurationContext(configuration);

        // Call the super.onAttach method with the updated context
        super.onAttach(updatedContext);
    }

    // Search
    public SearchView searchView;
    /**
     * Boxed Boolean, unboxed in showOptionsDialog to pick the dialog's heading text.
     */
    public Boolean isSearchOpen = false;
    public EditText searchInput;

    /**
     * Its activity result is handled by RefreshListener with selector 5.
     */
    public final ActivityResultLauncher pickerLauncher =
            (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RefreshListener(this, 5));

    /**
     * GetContent launcher whose returned content Uri goes to ImageResultHandler with selector 2.
     */
    public final ActivityResultLauncher galleryLauncher =
            (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.GetContent(), new ImageResultHandler(this, 2));

    /**
     * Final but assigned in the constructor rather than inline, so the constructor is where its
     * registration happens.
     */
    public final ActivityResultLauncher documentLauncher;


    // Async
    public ExecutorService executor;
    /**
     * Bound to the main looper. updateTotals and showSavedDialog post to it, and onDestroy clears
     * everything still pending on it.
     */
    public Handler mainHandler;

    public Dialog progressDialog;

    public Uri pdfUri;

    /**
     * Shown in parentheses under the heading of showOptionsDialog; if it is null, the text reads
     * "(null)".
     */
    public String dialogSubtitle;
    public String headerLabel;


    /**
     * Registration here also happens before the fragment is created. documentLauncher hands its
     * results to CallbackDispatcher with selector 5.
     */
    public ShoppingListFragment2()
    {
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImageResultHandler(this, 3));
        documentLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 5));
    }

    /**
     * Inflates the layout, captures context and activity, reads every preference into settings,
     * applies the text size and eye icon, builds the dialog helpers, wires the buttons and asks
     * for the camera permission if needed. Data is loaded later, in onViewCreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(2131558504, container, false);

        // Later methods use these captured fields rather than calling getContext() again.
        // showOptionsDialog and showSavedDialog return early when either one is null.
        context = getContext();
        settings = new UserSettings();
        activity = (AppCompatActivity) getActivity();

        itemDatabase = DatabaseHelper.getInstance(context);
        FirebaseAuth.getInstance();

        // Firebase Storage
        FirebaseStorage.getInstance().getReference();


        // Initialize views
        // Search
        searchView = view.findViewById(2131362793);
        // The search field inside the SearchView is looked up so its text size can follow
        // customTextSize below.
        searchInput = searchView.findViewById(2131362802);
        searchView.setQueryHint(getString(2131952245));
        // Query text changes are handled by MultiListener with selector 6.
        searchView.setOnQueryTextListener(new MultiListener(this, 6));


        // Lists
        itemKeys = new ArrayList<>();
        groupKeys = new ArrayList<>();
        pendingItems = new ArrayList<>();
        totals = new ArrayList<>();

        // Header
        countText = view.findViewById(2131362950);
        totalText = view.findViewById(2131362993);
        labelText = view.findViewById(2131362951);

        // Views
        emptyLayout = view.findViewById(2131362248);
        starredLayout = view.findViewById(2131362278);
        progressBar = view.findViewById(2131362029);
        percentText = view.findViewById(2131362025);
        listLayout = view.findViewById(2131362030);
        itemList = view.findViewById(2131362282);
        emptyIcon = view.findViewById(2131362244);
        nameText = view.findViewById(2131362258);
        priceText = view.findViewById(2131362259);
        quantityText = view.findViewById(2131362260);
        currencyText = view.findViewById(2131362096);


        // refreshLayout
        refreshLayout = view.findViewById(2131362908);
        // Pull-to-refresh is handled by CallbackAdapter with selector 6.
        refreshLayout.setOnRefreshListener(new CallbackAdapter(this, 6));


        // Async
        executor = Executors.newSingleThreadExecutor();
        // Main-looper handler used to run work on the UI thread from other code paths.
        mainHandler = new Handler(Looper.getMainLooper());


        // Add eye icon
        favEyeIcon = view.findViewById(2131362273);

        // Eye icon clicks go to ShoppingClickListener with selector 1.
        favEyeIcon.setOnClickListener(new ShoppingClickListener(this, 1));

        //        FAB
        addButton = view.findViewById(2131361925);
        fab = view.findViewById(2131362896);

        // Each preference is a string flag with a default used when the key is absent. Code
        // elsewhere matches these with equals against fixed literals.
        SharedPreferences sharedPref = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);

        String textSizePref = sharedPref.getString("customTextSize", "textMedium");
        settings.customTextSize = textSizePref;

        // Default "notDisabled" is the exact value for which loadItems attaches the swipe helper.
        String strikeThroughPref = sharedPref.getString("isSwipeDisabled", "notDisabled");
        settings.isSwipeDisabled = strikeThroughPref;

        String sharePricePref = sharedPref.getString("isSharePriceDisabled", "noSharePriceNotDisabled");
        settings.isSharePriceDisabled = sharePricePref;

        String shareQuantityPref = sharedPref.getString("isShareQuantityDisabled", "noShareQuantityNotDisabled");
        settings.isShareQuantityDisabled = shareQuantityPref;

        String shareTotalPref = sharedPref.getString("isShareTotalDisabled", "noShareTotalNotDisabled");
        settings.isShareTotalDisabled = shareTotalPref;

        // Default "yesMultiplyDisabled" means totals ignore quantity unless the stored value is
        // exactly "noMultiplyNotDisabled".
        String multiplyPref = sharedPref.getString("isMultiplyDisabled", "yesMultiplyDisabled");
        settings.isMultiplyDisabled = multiplyPref;

        String eyeIconPref = sharedPref.getString("isFavEyeDisabled", "noFavEyeNotDisabled");
        settings.isFavEyeDisabled = eyeIconPref;

        String crossPref = sharedPref.getString("isCrossDisabled", "noCrossNotDisabled");
        settings.isCrossDisabled = crossPref;

        String currencyPref = sharedPref.getString("currency", "$");
        settings.currency = currencyPref;

        String lifetimePurchasedPref = sharedPref.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        settings.isLifetimePurchased = lifetimePurchasedPref;

        String suggestionPref = sharedPref.getString("isSuggestionDisabled", "noSuggestionNotDisabled");
        settings.isSuggestionDisabled = suggestionPref;

        String taxPref = sharedPref.getString("tax", "0");
        settings.tax = taxPref;

        String deductPref = sharedPref.getString("isDeductShown", "noDeductNotShown");
        settings.isDeductShown = deductPref;

        // Default "noDeduct" counts every price row. Any other value makes loadItems and
        // updateTotals skip rows whose column 3 is 1.
        String deductOptionPref = sharedPref.getString("DeductOption", "noDeduct");
        settings.deductOption = deductOptionPref;

        String alwaysAskPdfPref = sharedPref.getString("alwaysAskPdfEncoding", "yesAsk");
        settings.alwaysAskPdfEncoding = alwaysAskPdfPref;

        String appFirstMultiplyPref = sharedPref.getString("appFirstMultiply", "yesAppFirstMultiply");
        settings.appFirstMultiply = appFirstMultiplyPref;

        String showMoreInBottomDialogPref = sharedPref.getString("showMoreInBottomDialog", "yesShow");
        settings.showMoreInBottomDialog = showMoreInBottomDialogPref;

        sharedPref.getLong("install_date", 0L);

        // Size unit 0 is TypedValue.COMPLEX_UNIT_PX, the same as the named constant used for
        // searchInput and addButton, so the dimension values are applied as pixels. A value
        // matching none of the three cases leaves the sizes from the layout.
        switch (settings.customTextSize) {
            case "textSmall":
                countText.setTextSize(0, this.getResources().getDimension(2131166227));
                searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                totalText.setTextSize(0, this.getResources().getDimension(2131166226));
                labelText.setTextSize(0, this.getResources().getDimension(2131166227));
                nameText.setTextSize(0, this.getResources().getDimension(2131166227));
                currencyText.setTextSize(0, this.getResources().getDimension(2131166226));
                priceText.setTextSize(0, this.getResources().getDimension(2131166237));
                addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166227));
                quantityText.setTextSize(0, this.getResources().getDimension(2131166237));
                break;
            case "textMedium":
                countText.setTextSize(0, this.getResources().getDimension(2131165285));
                searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                totalText.setTextSize(0, this.getResources().getDimension(2131165282));
                labelText.setTextSize(0, this.getResources().getDimension(2131165285));
                nameText.setTextSize(0, this.getResources().getDimension(2131165285));
                currencyText.setTextSize(0, this.getResources().getDimension(2131165282));
                priceText.setTextSize(0, this.getResources().getDimension(2131166235));
                addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165285));
                quantityText.setTextSize(0, this.getResources().getDimension(2131166235));
                break;
            case "textLarge":
                countText.setTextSize(0, this.getResources().getDimension(2131165355));
                searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                totalText.setTextSize(0, this.getResources().getDimension(2131165354));
                labelText.setTextSize(0, this.getResources().getDimension(2131165355));
                nameText.setTextSize(0, this.getResources().getDimension(2131165355));
                currencyText.setTextSize(0, this.getResources().getDimension(2131165354));
                priceText.setTextSize(0, this.getResources().getDimension(2131166236));
                addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131165355));
                quantityText.setTextSize(0, this.getResources().getDimension(2131166236));
                break;
        }

        // If the flag holds neither literal, the icon keeps the image set in the layout.
        if (settings.isFavEyeDisabled.equals("noFavEyeNotDisabled"))
        {
            favEyeIcon.setImageResource(2131230943); // open eye
        }
        else if (settings.isFavEyeDisabled.equals("yesFavEyeDisabled"))
        {
            favEyeIcon.setImageResource(2131230944); // closed eye
        }

        // Currency
        currencyText.setText(settings.currency);

        sortHelper = new CallbackAdapter(24);


        // The trailing integer selects a variant: 0 and 1 build two differently configured
        // instances of the same dialog class.
        messageDialogs = new MessageDialogs(context, activity, settings, 0);

        itemDialogs = new ItemDialogs(context, activity, settings, 0);

        itemDialogsAlt = new ItemDialogs(context, activity, settings, 1);

        messageDialogsAlt = new MessageDialogs(context, activity, settings, 1);

        // These helpers need adCounter or navigationHelper from HomeActivity. Under any other host
        // activity they stay null.
        if(activity instanceof HomeActivity)
        {
            // Safe to access methods now
            transactionDialog = new TransactionDialog(context, activity, ((HomeActivity)activity).adCounter, settings);
            listPresenter = new ItemDialogHelper(context, activity, ((HomeActivity)activity).navigationHelper, settings);
            noteDialogs = new DialogFactory(context, activity, ((HomeActivity)activity).navigationHelper, settings, 1);
            itemPickerDialogs = new DialogFactory(context, activity, ((HomeActivity)activity).navigationHelper, settings, 0);
            descriptionDialogs = new DialogFactory(context, activity, ((HomeActivity)activity).navigationHelper, settings, 2);
        }

        categoryAdapter = new CategoryAdapter(context, activity);
        lifetimeSource = new LifetimeSource(context, activity, settings);
        itemHolder = new ItemHolder(context, activity, settings);


        //        FAB
        addButton.setOnClickListener(new ShoppingClickListener(this, 2));
        fab.setOnClickListener(new ShoppingClickListener(this, 3));

        // Request permissions AFTER layout is ready
        if (activity != null) {
            if (ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            }
            else {
                isPinVisible = true;
            }
        }

        return view;
    }



    @Override
    public final void onStart()
    {
        super.onStart();
    }




    /**
     * shutdownNow tries to interrupt a running reload task and drops queued ones; onResume creates
     * a fresh executor afterwards.
     */
    @Override
    public final void onPause()
    {
        super.onPause();

        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
    }



    /**
     * Removing all callbacks with a null token also drops the delayed DialogTimeoutAction from
     * showSavedDialog and any SwitchRunnable posted by updateTotals, so they do not run after
     * destruction.
     */
    @Override
    public final void onDestroy()
    {
        super.onDestroy();

        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The executor is restored before reloadItemsAsync runs, because that method submits to it.
     * Both the async reload and adapter.refreshItems run only once loadItems has built an adapter.
     */
    @Override
    public final void onResume()
    {
        super.onResume();

        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }

        if(itemAdapter  != null)
        {
            reloadItemsAsync();
            itemAdapter.refreshItems();
        }
    }


    /**
     * Casts the host to HomeActivity through requireActivity, so this fragment needs a
     * HomeActivity host at this point; any other host throws ClassCastException.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        Toolbar toolbar = ((HomeActivity)requireActivity()).toolbar;
        toolbar.setNavigationIcon(2131230923);
        // Toolbar navigation clicks go to ShoppingClickListener with selector 4.
        toolbar.setNavigationOnClickListener(new ShoppingClickListener(this, 4));
        ((HomeActivity)requireActivity()).bottomNavigation.setVisibility(View.VISIBLE);

        // Passing getViewLifecycleOwner removes the menu provider when this view is destroyed, so
        // recreating the view does not stack providers.
        requireActivity().addMenuProvider(new ToolbarUpdater(this, toolbar, 0), getViewLifecycleOwner());

        // The first load runs synchronously on the main thread, during view creation.
        loadItems();
    }

    /**
     * Works in passes. It reads every (group, item) name pair, keeps the pairs whose readItem row
     * has column 10 equal to 1, sums their price rows into totals, counts status rows equal to
     * "1", then updates the header and builds a new adapter. With no kept pairs it shows the empty
     * layout instead.
     */
    public final void loadItems()
    {
        // The refresh spinner is switched off again at the end of whichever branch updates the UI.
        refreshLayout.setRefreshing(true);

        itemKeys.clear();
        groupKeys.clear();
        pendingItems.clear();

        Cursor cursor = itemDatabase.readAllItems(context);

        ArrayList<String> groupNames = new ArrayList<>();
        ArrayList<String> itemNames = new ArrayList<>();

        // Names are copied out of the first cursor before the per-item queries reassign the cursor
        // variable.
        while (cursor.moveToNext())
        {
            groupNames.add(cursor.getString(1));
            itemNames.add(cursor.getString(2));
        }



        // A pair is added once for each readItem row whose column 10 is 1, so duplicate matching
        // rows add the pair more than once.
        for (int i = 0; i < groupNames.size(); i++)
        {
            cursor = itemDatabase.readItem(groupNames.get(i), itemNames.get(i));

            // Loop through the cursor
            while (cursor.moveToNext())
            {
                // Get the integer value from column 10
                int columnValue = cursor.getInt(10);

                // Check if the integer value is 1
                if (columnValue == 1)
                {
                    itemKeys.add(itemNames.get(i));
                    groupKeys.add(groupNames.get(i));
                }
            }
        }


        if (!itemKeys.isEmpty())
        {
            totals.clear();

            ArrayList<String> total = new ArrayList<>();
            ArrayList<String> quantity = new ArrayList<>();
            ArrayList<String> discount = new ArrayList<>();

            // total, quantity and discount grow together, so one index across them describes one
            // price row.
            for (int i = 0; i< itemKeys.size(); i++)
            {
                cursor = itemDatabase.readItemPrices(groupKeys.get(i), itemKeys.get(i));

                // With "noDeduct" every row counts; otherwise rows with column 3 equal to 1 are
                // left out of the total.
                if(settings.deductOption.equals("noDeduct"))
                {
                    while (cursor.moveToNext())
                    {
                        total.add(cursor.getString(16));
                        quantity.add(cursor.getString(17));

                        try
                        {
                            // A null discount becomes "0", and any exception while reading it also
                            // adds "0", so discount keeps the same length as total.
                            discount.add(cursor.getString(13)==null ? "0" : cursor.getString(13));
                        }
                        catch (Exception e)
                        {
                            discount.add("0");
                        }
                    }
                }
                else
                {
                    while (cursor.moveToNext())
                    {
                        if(cursor.getInt(3)!=1)
                        {
                            total.add(cursor.getString(16));
                            quantity.add(cursor.getString(17));

                            try
                            {
                                discount.add(cursor.getString(13)==null ? "0" : cursor.getString(13));
                            }
                            catch (Exception e)
                            {
                                discount.add("0");
                            }
                        }
                    }
                }
            }

            cursor.close();

            // Example: price "10", quantity "3", discount "20". discounted = 0.2, discountedPrice
            // = 2, totalOfProduct = 12, so 36 is added. A discount of 0 adds 10 × 3 = 30. A
            // non-numeric price or quantity makes parseDouble throw, and a decimal discount such
            // as "2.5" makes parseInt throw.
            if (settings.isMultiplyDisabled.equals("noMultiplyNotDisabled"))
            {
                for (int i = 0; i< total.size(); i++)
                {
                    double discountedPrice;
                    double totalOfProduct;
                    double quantityOfProduct = Double.parseDouble(quantity.get(i));
                    int discountOfProduct = Integer.parseInt(discount.get(i));

                    if(discountOfProduct == 0)
                    {
                        totalOfProduct = Double.parseDouble(total.get(i));
                        totals.add(totalOfProduct * quantityOfProduct);
                    }
                    else
                    {
                        // Dividing by 100.00 makes this floating-point division, so 20 gives 0.2
                        // rather than the integer 0.
                        double discounted = (double) (discountOfProduct / 100.00);
                        discountedPrice = discounted * Double.parseDouble(total.get(i));
                        totalOfProduct = Double.parseDouble(total.get(i)) + discountedPrice;
                        totals.add(totalOfProduct * quantityOfProduct);
                    }
                }
            }
            else
            {
                // Same computation without the quantity. The example above adds 12, or 10 when
                // there is no discount.
                for (int i = 0; i< total.size(); i++)
                {
                    double discountedPrice;
                    double totalOfProduct;
                    int discountOfProduct = Integer.parseInt(discount.get(i));


                    if(discountOfProduct == 0)
                    {
                        totalOfProduct = Double.parseDouble(total.get(i));
                        totals.add(totalOfProduct);
                    }
                    else
                    {
                        double discounted = (discountOfProduct / 100.00);
                        discountedPrice = discounted * Double.parseDouble(total.get(i));
                        totalOfProduct = Double.parseDouble(total.get(i)) + discountedPrice;
                        totals.add(totalOfProduct);
                    }
                }
            }

            double totalAmount = 0;

            for(int j = 0; j < totals.size(); j++)
            {
                totalAmount += totals.get(j);
            }

            // Status is column 3 of readItemStatus. Only the exact string "1" counts as completed.
            ArrayList<String> status = new ArrayList<>();

            for (int i = 0; i< itemKeys.size(); i++)
            {
                cursor = itemDatabase.readItemStatus(groupKeys.get(i), itemKeys.get(i));

                while (cursor.moveToNext())
                {
                    status.add(cursor.getString(3));
                }

                cursor.close();
            }

            int count = 0;

            for (String s : status)
            {
                if(s.equals(String.valueOf(1)))
                {
                    count += 1;
                }
            }



            // UI fields are touched only while the fragment is added and still has its view.
            if(isAdded() && getView()!= null)
            {
                Context hostContext = getContext();

                // Produces the label string, a space, then count/size, for example "label 2/5"; it
                // falls back to "0/0" without a host context.
                String counter = (hostContext != null)
                        ? (hostContext.getString(2131951995) + " " + count + "/" + itemKeys.size())
                        : "0/0";
                countText.setText(counter);

                //        Progress bar
                int progress = (this.itemKeys != null && !this.itemKeys.isEmpty())
                        ? ((count * 100) / this.itemKeys.size())
                        : 0;
                progressBar.setProgress(progress);
                percentText.setText(count+"/"+itemKeys.size());

                if (settings.isFavEyeDisabled.equals("noFavEyeNotDisabled"))
                {
                    totalText.setText(CurrencyFormatter.format(totalAmount));
                }
                else
                {
                    totalText.setText("*****");
                }

                // A new adapter and layout manager are created on every load, using the
                // just-refilled key lists and this fragment as two callbacks.
                itemAdapter = new ShopItemAdapter2(context, settings, groupKeys, itemKeys, this, this);
                itemList.setAdapter(itemAdapter);
                itemList.setLayoutManager(new LinearLayoutManager(context));

                // Swipe actions are attached only for the exact value "notDisabled".
                if(settings.isSwipeDisabled.equals("notDisabled"))
                {
                    ItemTouchHelper itemSwipe = new ItemTouchHelper(new ShopItemSwipeCallback(itemAdapter, settings, this, activity));
                    itemSwipe.attachToRecyclerView(itemList);
                }

                if(activity!=null)
                {
                    if(isAdded() && getView()!= null)
                    {
                        itemList.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);

                        // When the starred flag read through UserSettings.readFlag is set,
                        // starredLayout replaces the list and the FAB is hidden.
                        if (!UserSettings.readFlag(context, "com.example.draridex.starred"))
                        {
                            starredLayout.setVisibility(View.GONE);
                            listLayout.setVisibility(View.VISIBLE);
                            fab.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            starredLayout.setVisibility(View.VISIBLE);
                            listLayout.setVisibility(View.GONE);
                            fab.setVisibility(View.GONE);
                        }

                        refreshLayout.setRefreshing(false);
                        // Invalidating the options menu makes the menu provider added in
                        // onViewCreated rebuild its items for the new list state.
                        if (context instanceof AppCompatActivity)
                        {
                            ((AppCompatActivity) context).invalidateOptionsMenu();
                        }

                        activity.invalidateOptionsMenu();

                        refreshLayout.setRefreshing(false);
                    }
                }
            }

        }
        else
        {
            // No selected items: every list view and the FAB are hidden and only emptyLayout
            // shows. itemAdapter is left as it was, so after a first empty load it stays null.
            if(activity!=null)
            {
                if(isAdded() && getView()!= null)
                {
                    itemList.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    starredLayout.setVisibility(View.GONE);
                    listLayout.setVisibility(View.GONE);
                    fab.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    if (context instanceof AppCompatActivity)
                    {
                        ((AppCompatActivity) context).invalidateOptionsMenu();
                    }

                    refreshLayout.setRefreshing(false);
                }

            }
        }

    }




    /**
     * Clears the key lists on the calling thread, then hands the reload to DispatchTask with
     * selector 7 on the executor. The lists stay empty until that task refills them. The executor
     * must not be shut down when this is called; onResume guarantees that before calling it.
     */
    public final void reloadItemsAsync()
    {
        refreshLayout.setRefreshing(true);
        itemKeys.clear();
        groupKeys.clear();
        pendingItems.clear();

        // ///////////////////////////////////////////////////////////////////////////////////////////////////////
        // ////////////////////////// Asynchronously Reloading Items////////////////////////////////////////////
        // ///////////////////////////////////////////////////////////////////////////////////////////////////////
        executor.execute(new DispatchTask(this, 7));
    }



    /**
     * Recalculates the total amount, the completed item count and the progress.
     * Expects that groupKeys and itemKeys are already populated.
     */
    public final void updateTotals()
    {
        // Input validation
        totals.clear();

        // Invalid state, such as empty lists or 3 items against 2 groups, posts SwitchRunnable
        // with selector 0 to the main thread and returns without touching the header here.
        if (itemKeys == null || itemKeys.isEmpty() || groupKeys == null || groupKeys.size() != itemKeys.size())
        {
            Handler handler = mainHandler; // Save reference to handler
            handler.post(new SwitchRunnable(this, 0));
            return;
        }

        ArrayList<String> total = new ArrayList<>();
        ArrayList<String> quantity = new ArrayList<>();
        ArrayList<String> discount = new ArrayList<>();

        // Collect price/quantity/discount
        for (int i = 0; i < itemKeys.size() && i < itemKeys.size(); i++)
        {
            Cursor cursor = itemDatabase.readItemPrices(groupKeys.get(i), itemKeys.get(i));
            // A null cursor skips that item, so it adds nothing to the total.
            if (cursor == null)
            {
                continue;
            }

            if (settings.deductOption.equals("noDeduct"))
            {
                while (cursor.moveToNext())
                {
                    total.add(cursor.getString(16));
                    quantity.add(cursor.getString(17));
                    // Unlike loadItems, a failing discount read here is not caught and propagates.
                    discount.add(cursor.getString(13) == null ? "0" : cursor.getString(13));
                }
            }
            else
            {
                while (cursor.moveToNext())
                {
                    if (cursor.getInt(3) != 1)
                    {
                        total.add(cursor.getString(16));
                        quantity.add(cursor.getString(17));
                        discount.add(cursor.getString(13) == null ? "0" : cursor.getString(13));
                    }
                }
            }

            cursor.close();
        }

        // Calculate total amount
        double totalAmount = 0.0;
        // When quantity is not applied, qty is 1 below, so each row contributes only its adjusted
        // price.
        boolean applyQuantity = settings.isMultiplyDisabled.equals("noMultiplyNotDisabled");

        // Bounded by the shortest of the three lists, so a row missing from any of them is not
        // summed.
        for (int i = 0; i < total.size() && i < quantity.size() && i < discount.size(); i++)
        {
            double price = Double.parseDouble(total.get(i));
            double qty = applyQuantity ? Double.parseDouble(quantity.get(i)) : 1;
            int discountPercent = Integer.parseInt(discount.get(i));

            // Example: price 10, discount 20, quantity 3 with multiply enabled gives 10 + 0.2 × 10
            // = 12, then 36 added to totalAmount, the same as loadItems. Unlike loadItems, this
            // result is not stored in totals.
            double finalPrice = price + (discountPercent / 100.0) * price;
            totalAmount += finalPrice * qty;
        }

        // Count the items whose status is 1
        int count = 0;

        // Counts every status row equal to "1" across all selected items; a null cursor is
        // skipped.
        for (int i = 0; i < itemKeys.size() && i < groupKeys.size(); i++)
        {
            Cursor cursor = itemDatabase.readItemStatus(groupKeys.get(i), itemKeys.get(i));

            if (cursor == null)
            {
                continue;
            }
            while (cursor.moveToNext())
            {
                String status = cursor.getString(3);
                if ("1".equals(status))
                {
                    count++;

                }

            }

            cursor.close();
        }

        // Calculate progress
        int itemSize = itemKeys.size(); // number of selected items
        // Integer percentage as in loadItems, for example 1 of 4 gives 25, and 0 when there are no
        // items.
        int progress = itemSize > 0 ? (count * 100) / itemSize : 0;
        // totalText is null before onCreateView has run, so the header is left untouched then.
        if (totalText == null)
        {
            return; // avoid crash
        }
        // Update UI
        if (settings.isFavEyeDisabled.equals("noFavEyeNotDisabled"))
        {
            totalText.setText(CurrencyFormatter.format(totalAmount));
        }
        else
        {
            totalText.setText("*****");
        }

        // The same label format as loadItems, with getString requiring the fragment to be
        // attached.
        countText.setText(getString(2131951995) + " " + count + "/" + itemSize);

        progressBar.setProgress(progress);
        percentText.setText(count + "/" + itemSize);
    }


    /**
     * Removes the item at the given position from the adapter and updates the totals.
     *
     */
    public final void removeItemAt(int position) {
        itemAdapter.notifyItemChanged(position);
        updateTotals();
    }


    /**
     * Builds a wrap-content dialog with image, PDF and spreadsheet options. Each option layout
     * gets a listener that receives the dialog and a distinct selector (0, 1, 2), and
     * DialogImageLoader fills the preview once the dialog is shown.
     */
    public final void showOptionsDialog()
    {
        // Both fields are set in onCreateView; before that this method does nothing.
        if (activity == null || context == null) return;

        Dialog dialog = new Dialog(context);
        dialog.setContentView(2131558471);

        if (dialog.getWindow() != null)
        {
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(context, 2131230860));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        ImageView v_img = dialog.findViewById(2131362363);
        LinearLayout pdfLayout = dialog.findViewById(2131362940);
        LinearLayout excelLayout = dialog.findViewById(2131363030);
        LinearLayout imgLayout = dialog.findViewById(2131362758);
        imgLayout.setOnClickListener(new ImageOptionClickListener(this, dialog, 0));

        dialog.setOnShowListener(new DialogImageLoader(this, imgLayout, v_img, 0));

        pdfLayout.setOnClickListener(new ImageOptionClickListener(this, dialog, 1));
        excelLayout.setOnClickListener(new ImageOptionClickListener(this, dialog, 2));

        TextView more_txt = dialog.findViewById(2131362364);
        TextView note_txt = dialog.findViewById(2131362365);
        note_txt.setText("("+dialogSubtitle+")");

        // The heading text depends on whether search is open.
        if (!isSearchOpen)
        {
            more_txt.setText(getString(2131952334));
        }
        else
        {
            more_txt.setText(getString(2131951701));
        }


        TextView download_pdf_txt = dialog.findViewById(2131362941);
        TextView export_excel_txt = dialog.findViewById(2131363031);

        // Three independent checks: a customTextSize outside these values keeps the sizes from the
        // layout.
        if(settings.customTextSize.equals("textSmall"))
        {
            more_txt.setTextSize(0, this.getResources().getDimension(2131166225));
            note_txt.setTextSize(0, this.getResources().getDimension(2131166225));
            download_pdf_txt.setTextSize(0, this.getResources().getDimension(2131166227));
            export_excel_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(2131166227));

        }

        if(settings.customTextSize.equals("textMedium"))
        {
            more_txt.setTextSize(0, this.getResources().getDimension(2131165280));
            note_txt.setTextSize(0, this.getResources().getDimension(2131165280));
            download_pdf_txt.setTextSize(0, this.getResources().getDimension(2131165285));
            export_excel_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(2131165285));
        }

        if(settings.customTextSize.equals("textLarge"))
        {
            more_txt.setTextSize(0, this.getResources().getDimension(2131165353));
            note_txt.setTextSize(0, this.getResources().getDimension(2131165353));
            download_pdf_txt.setTextSize(0, this.getResources().getDimension(2131165355));
            export_excel_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(2131165355));
        }

        // Cancelling the dialog is handled by CancelListener with selector 2.
        dialog.setOnCancelListener(new CancelListener(this, 2));

        dialog.show();

    }



    /**
     * Shows a non-cancelable dialog with a randomly chosen tip string and a button whose click is
     * handled by ClickActionListener with the given amount. ButtonCountdown drives the button
     * using one randomly chosen duration value, the OK label and a theme colour.
     */
    public final void showTipDialog(String amount)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        // Inflate the custom view
        View customView = LayoutInflater.from(context).inflate(2131558463, null);

        // Set the view to the builder
        builder.setView(customView);
        builder.setCancelable(false);

        TypedValue typedValue = new TypedValue();
        // Resolve the button color from the theme
        this.context.getTheme().resolveAttribute(com.bratelor.draridex.R.attr.dialog_yes_background_color, typedValue, true);

        int buttonColor = typedValue.data;

        // Create an array of strings
        String[] stringArray = getResources().getStringArray(2130903041);

        // Create the dialog
        AlertDialog alertDialog = builder.create();

        ConstraintLayout constraintLayout = customView.findViewById(2131362683);
        // Taps on this layout go to ActionClickListener4 with selector 6 and the dialog.
        constraintLayout.setOnClickListener(new ActionClickListener4(6, this, alertDialog));

        // Access the views within the custom view
        Button button = customView.findViewById(2131362061);
        TextView txtViewTips = customView.findViewById(2131362275);

        String ok = context.getString(2131951631);

        // Generate a random integer index within the range of the array size
        Random random = new Random();
        // nextInt(length) needs a non-empty array; an empty string array would throw
        // IllegalArgumentException.
        int randomIndex = random.nextInt(stringArray.length);

        // Assign the random string to a variable
        String randomString = stringArray[randomIndex];

        txtViewTips.setText(randomString);

        button.setOnClickListener(new ClickActionListener(this, alertDialog, amount, 7));

        // Define your array of integers
        int[] intArray = {15000, 20000, 30000, 60000};

        // Generate a random integer index within the range of the array size
        int randomIndex2 = random.nextInt(intArray.length);

        // Assign the random duration to a variable
        int randomInt2 = intArray[randomIndex2];


        // Start the countdown timer
        CountDownTimer countDownTimer = new ButtonCountdown(this, randomInt2, button, ok, buttonColor, alertDialog, 3);

        countDownTimer.start();
        // The timer starts before the dialog is shown, and is handed to the dismiss listener
        // together with selector 3.
        alertDialog.setOnDismissListener(new TimerDismissListener(countDownTimer, 3));

        // Show the dialog
        alertDialog.show();
    }

    /**
     * Static so it can take the fragment explicitly. It reads context, activity and settings from
     * it, shows a non-cancelable dialog, and schedules DialogTimeoutAction with the dialog and
     * file name to run 2000 ms later on mainHandler. onDestroy drops that action if it is still
     * pending.
     */
    public static void showSavedDialog(ShoppingListFragment2 fragment, String fileName)
    {
        AppCompatActivity activity = fragment.activity;
        Context context = fragment.context;
        if (activity == null || context == null) return;

        Dialog dialog = new Dialog(context);
        dialog.setContentView(2131558461);

        if (dialog.getWindow() != null)
        {
            Drawable drawable = ContextCompat.getDrawable(context, 2131230860);
            dialog.getWindow().setBackgroundDrawable(drawable);
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        // Not cancelable, so the dialog stays until the delayed action handles it.
        dialog.setCancelable(false);

        TextView dialogTitle = dialog.findViewById(2131362671);
        TextView dialogDescription = dialog.findViewById(2131362371);
        // Same size mapping as onCreateView; an unrecognised value keeps the layout sizes.
        switch (fragment.settings.customTextSize) {
            case "textLarge":
                dialogTitle.setTextSize(0, fragment.getResources().getDimension(2131165355));
                dialogDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165355));
                break;

            case "textSmall":
                dialogTitle.setTextSize(0, fragment.getResources().getDimension(2131166227));
                dialogDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166227));
                break;

            case "textMedium":
                dialogTitle.setTextSize(0, fragment.getResources().getDimension(2131165285));
                dialogDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165285));
                break;
        }

        dialogTitle.setText(2131952006);
        dialogDescription.setText(2131951626);

        dialog.show();

        // Runs after 2 seconds
        fragment.mainHandler.postDelayed(new DialogTimeoutAction(fragment, dialog, fileName, 4), 2000L);
    }

    /**
     * Builds a file name from a resource prefix, the given title and the current time in
     * milliseconds, with every space turned into "_". For example, title "My list" becomes
     * prefix_My_list_123.pdf. It then opens the system create-document picker; the result arrives
     * through saveFileLauncher.
     */
    public final void launchPdfCreator(String toastTitle)
    {
        String fileName = getString(2131951724) + "_" + toastTitle + "_" + System.currentTimeMillis() + ".pdf";

        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf"); // PDF only
        intent.putExtra(Intent.EXTRA_TITLE, fileName.replaceAll(" ", "_"));
        saveFileLauncher.launch(intent);
    }

    /**
     * Appends to both key lists together so they stay parallel, refreshes the adapter and
     * recomputes the header. For users without a lifetime purchase on a HomeActivity host, it also
     * records one action on adCounter.
     */
    public final void addItem(String group, String item)
    {
        groupKeys.add(group);
        itemKeys.add(item);

        // itemAdapter must already exist here, which requires a prior loadItems that found at
        // least one item.
        itemAdapter.refreshItems();
        updateTotals();

        if (!settings.isLifetimePurchased.equals("yesLifetimePurchased"))
        {
            if (activity instanceof HomeActivity)
            {
                ((HomeActivity) activity).adCounter.recordAction();
            }
        }
    }
}
