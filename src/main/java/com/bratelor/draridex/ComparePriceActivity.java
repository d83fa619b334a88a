/*
 * Sets up a screen that lists shops read from ShopTable, one per distinct description, and saves a
 * price comparison as a PDF. onCreate applies the stored theme and language before inflating the
 * layout, then wires the toolbar, search field and save button to listener objects that receive
 * this activity. It fills the two parallel lists that PriceAdapter was given. Each PDF launcher
 * starts a create-document intent with a suggested file name, and its result goes to a
 * ComparePriceResultHandler with code 0 or 1. showSuccessDialog needs the handler created at the
 * end of onCreate, and onDestroy clears that handler.
 */
package com.bratelor.draridex;


import app.dispatch.BackPressedCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import app.listeners.ActivityInsetsListener;
import app.listeners.ButtonCountdown;
import app.listeners.ClickActionListener;
import app.listeners.ComparePriceClickListener;
import app.listeners.ComparePriceResultHandler;
import app.listeners.ActionClickListener4;
import app.listeners.DialogTimeoutAction;
import app.listeners.TimerDismissListener;

import app.draridex.lists.PriceAdapter;

import database.DatabaseHelper;

import app.dispatch2.MultiListener;

import app.ads.AdCounter;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bratelor.draridex.Database.UserSettings;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class ComparePriceActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public UserSettings userSettings;
    public static final int DEFAULT_TEXT_SIZE_INDEX = 0;
    public Button saveButton;
    public SearchView searchView;
    public EditText searchEditText;
    public NestedScrollView scrollView;
    public LinearLayout emptyStateLayout;
    public TextView emptyStateText;
    public RecyclerView recyclerView;
    public DatabaseHelper shopDatabase;
    public AdCounter adLoader;
    public Handler handler;
    public String pendingSearchQuery = "";
    /**
     * Parallel to shopNames: the description at index i belongs to the name at index i. The
     * adapter holds these same list objects, so onCreate fills them in place rather than replacing
     * them.
     */
    public ArrayList<String> shopDescriptions;
    public ArrayList <String>  shopNames;
    public PriceAdapter priceAdapter;
    /**
     * Registered with the back-press dispatcher in onCreate, tied to this activity's lifecycle.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 1);
    /**
     * registerForActivityResult must run before the activity reaches STARTED; a field initializer
     * runs while the activity is constructed, which meets that rule. This launcher's results go to
     * handler code 0 and are used by launchDefaultPdfSaveIntent.
     */
    public final ActivityResultLauncher<Intent> createPdfLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComparePriceResultHandler(this, 0));
    /**
     * Launched by launchPdfSaveIntent; its results go to the handler with code 1.
     */
    public final ActivityResultLauncher<Intent> savePdfLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ComparePriceResultHandler(this, 1));


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast needs the application class to be UserSettings, or a ClassCastException is
        // thrown. Because this is the application object, values written to it later in onCreate
        // are seen by the adapter and listeners that share it.
        userSettings = (UserSettings) getApplication();

        SharedPreferences dims_prefs = getSharedPreferences("preferences",MODE_PRIVATE);
        userSettings.customTheme = dims_prefs.getString("customTheme","defaultTheme");

        userSettings.isDimThemeEnabled = dims_prefs.getString("isDimThemeEnabled","noDimThemeNotEnabled");

        // setTheme runs before setContentView so the inflated views pick up the dim theme. For
        // example, defaultTheme with the system in night mode and "yesDimThemeEnabled" gives
        // AppTheme_Dim. In day mode, or with dim off, no theme is set here.
        if(userSettings.customTheme.equals("defaultTheme")){

            int nightModeFlags =
                    getResources().getConfiguration().uiMode &
                            Configuration.UI_MODE_NIGHT_MASK;

            if(nightModeFlags==Configuration.UI_MODE_NIGHT_YES && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) setTheme(R.style.AppTheme_Dim);

        }else if(userSettings.customTheme.equals("darkTheme") && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) setTheme(R.style.AppTheme_Dim);


        // The language code comes from "App_Lang" and defaults to "en". It updates both the JVM
        // default locale and the resource configuration before the layout is inflated, so strings
        // and getString calls below resolve in that language.
        Locale locale = new Locale(getSharedPreferences("preferences", MODE_PRIVATE).getString("App_Lang", "en"));
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        setContentView(R.layout.compare_prices);

        EdgeToEdge.enable(this);

        //setup toolbar
        toolbar = findViewById(R.id.initial_entry_toolbar);
        toolbar.setTitle(getString(R.string.compare_and_save));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ComparePriceClickListener(this,0));
        //Setup search Toolbar
        searchView = findViewById(R.id.search_view);
        // Reaches the SearchView's internal text field by the appcompat id so the text-size switch
        // below can resize it.
        searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchView.setQueryHint(getString(R.string.enter_shop));
        searchView.setOnQueryTextListener(new MultiListener(this,4));

        //setup scroll view
        scrollView = findViewById(R.id.scroll_view);

        saveButton = findViewById(R.id.save_button);
        saveButton.setOnClickListener(new ComparePriceClickListener(this,1));

        shopDescriptions = new ArrayList<>();
        shopNames = new ArrayList<>();

        //setup recycler view
        recyclerView = findViewById(R.id.recycler_view);
        // The adapter gets the list objects by reference, so rows added to them below appear in
        // the RecyclerView.
        priceAdapter = new PriceAdapter(this,userSettings,shopNames,shopDescriptions,this);

        recyclerView.setAdapter(priceAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        emptyStateLayout = findViewById(R.id.empty_state_layout);
        emptyStateText = findViewById(R.id.empty_state_text);

        shopDatabase = DatabaseHelper.getInstance(this);

        // Defaults apply when a key is missing, for example currency "$", tax "0" and multiply
        // disabled.
        SharedPreferences prefs = getSharedPreferences("preferences",MODE_PRIVATE);
        userSettings.customTheme = prefs.getString("customTheme","defaultTheme");

        userSettings.customTextSize = prefs.getString("customTextSize","textMedium");

        userSettings.isMultiplyDisabled = prefs.getString("isMultiplyDisabled","yesMultiplyDisabled");
        userSettings.currency = prefs.getString("currency","$");
        userSettings.isLifetimePurchased = prefs.getString("isLifetimePurchased","noLifetimeNotPurchased");
        userSettings.tax = prefs.getString("tax","0");
        userSettings.alwaysAskPdfEncoding = prefs.getString("alwaysAskPdfEncoding", "yesAsk");


        // Maps the stored theme name to the app-wide night mode. Any other value leaves the
        // current default night mode unchanged.
        if(userSettings.customTheme.equals("defaultTheme")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        if(userSettings.customTheme.equals("lightTheme")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        if(userSettings.customTheme.equals("darkTheme")){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }

        // A value other than the three known sizes leaves the sizes set in the layout.
        switch (userSettings.customTextSize) {
            case "textSmall":

                searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                emptyStateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                saveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));


                break;
            case "textMedium":

                searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
                emptyStateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
                saveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));


                break;

            case "textLarge":

                searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
                emptyStateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));
                saveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_large));


                break;
        }
        // Emptied first so the rows below start from nothing.
        shopNames.clear();
        shopDescriptions.clear();


        getApplicationContext();
        SQLiteDatabase db = shopDatabase.getReadableDatabase();
        // Sorting by description keeps equal descriptions next to each other, and the list order
        // follows it.
        String query = "SELECT * FROM ShopTable ORDER BY description ASC";
        Cursor cursor = db.rawQuery(query, null);
        // one entry per distinct shop description
        while (cursor.moveToNext()) {
            // Column 2 is read as the description and column 1 as the name, so this depends on
            // ShopTable's column order. Only the first row for each description is kept. For
            // example, rows (A, "milk"), (B, "milk"), (C, "rice") give descriptions [milk, rice]
            // and names [A, C]. contains is a linear scan, so the cost grows with the square of
            // the row count.
            if(!shopDescriptions.contains(cursor.getString(2))){

                shopDescriptions.add(cursor.getString(2));
                shopNames.add(cursor.getString(1));

            }
        }
        cursor.close();

        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);


        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(5));

        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        ViewCompat.setOnApplyWindowInsetsListener(scrollView, new ActivityInsetsListener(6));

        // Bound to the main looper so delayed dialog actions run on the UI thread; onDestroy drops
        // anything still queued on it.
        handler = new Handler(Looper.getMainLooper());
        // adLoader stays null when the lifetime purchase flag is "yesLifetimePurchased".
        if(!userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            adLoader = new AdCounter(this, this);

        }


    }

    @Override
    public final void onDestroy(){
        shopDatabase.close();
        // Removing all callbacks stops a pending DialogTimeoutAction from running after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    /**
     * Static, so it takes the activity explicitly and uses its settings and handler; it works only
     * after onCreate has set both. The dialog cannot be cancelled by the user. It is handed,
     * together with fileUri, to a DialogTimeoutAction that runs 2000 ms after it is shown.
     */
    public static void showSuccessDialog(ComparePriceActivity activity, String fileUri){
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.success_dialog);
        // getWindow can return null, so window styling is skipped in that case and the dialog
        // still shows.
        if(dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.dialog_rounded_corner));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        dialog.setCancelable(false);
        TextView header = dialog.findViewById(R.id.body_title);
        TextView body = dialog.findViewById(R.id.body_message);

        switch (activity.userSettings.customTextSize){
            case "textSmall":
                header.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_small));
                body.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_small));

                break;
            case "textMedium":
                header.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_medium));
                body.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_medium));

                break;
            case "textLarge":
                header.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_large));
                body.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_large));

                break;
        }

        header.setText(R.string.price_analysis_dialog_title);
        body.setText(R.string.pdf_save_success);


        dialog.show();

        activity.handler.postDelayed(new DialogTimeoutAction(activity,dialog,fileUri,1), 2000);

    }



    /**
     * Builds a non-cancelable loading dialog with a random tip and a cancel button driven by a
     * ButtonCountdown. uriString reaches only the cancel button's ClickActionListener. The timer
     * starts before the dialog is shown, and the dismiss listener is given the same timer.
     */
    public final void showCountdownDialog(String uriString){
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null);


        builder.setView(dialogView);
        builder.setCancelable(false);
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, typedValue.data holds the resolved colour value of
        // colorPrimaryDark, which is passed to the countdown.
        getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, typedValue, true);
        int color = typedValue.data;

        String[] tips = getResources().getStringArray(R.array.tips_array);
        AlertDialog dialog = builder.create();



        ConstraintLayout loadingLayout = dialogView.findViewById(R.id.loading_scroll_view);
        loadingLayout.setOnClickListener(new ActionClickListener4(1,this,dialog));

        Button cancelButton = dialogView.findViewById(R.id.cancel_button);
        TextView randomTip = dialogView.findViewById(R.id.tip_text_view);

        String tip = getString(R.string.random_tip_colon);
        Random rand = new Random();
        // nextInt returns 0 to length-1. An empty tips_array would make it throw
        // IllegalArgumentException.
        int randomIndex = rand.nextInt(tips.length);

        randomTip.setText(tips[randomIndex]);


        cancelButton.setOnClickListener(new ClickActionListener(this, dialog, uriString, 1));

        // The countdown length is picked at random; for example, index 2 gives 30000 ms.
        int[] delays = {15000, 20000,30000,60000};
        int randomDelayIndex = rand.nextInt(delays.length);
        int randomDelay = delays[randomDelayIndex];

        CountDownTimer timer;
        timer = new ButtonCountdown(this, randomDelay,cancelButton,tip, color,dialog,0);


        timer.start();
        dialog.setOnDismissListener(new TimerDismissListener(timer, 0));

        dialog.show();

    }

    public final void launchPdfSaveIntent(String uriString){

        // Example: uriString "Shop A" with millis 123 gives X_Y_Shop_A_123.pdf, where X and Y are
        // the app name and the compare-and-save string, assuming neither contains spaces. The
        // timestamp keeps suggested names distinct between saves.
        String pdfName = getString(R.string.app_name) + "_" + getString(R.string.social_media_compare_and_save) + " " + uriString + "_" + System.currentTimeMillis() + ".pdf";

        Intent value = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        value.addCategory(Intent.CATEGORY_OPENABLE);
        value.setType("application/pdf");
        // replaceAll treats " " as a regex that matches single spaces only, so tabs and other
        // whitespace are kept.
        value.putExtra(Intent.EXTRA_TITLE, pdfName.replaceAll(" ","_"));
        savePdfLauncher.launch(value);


    }

    /**
     * Same as launchPdfSaveIntent, but uses the etc string in place of a caller-supplied part and
     * sends the result through createPdfLauncher (handler code 0).
     */
    public final void launchDefaultPdfSaveIntent(){
        String pdfName = getString(R.string.app_name) + "_" + getString(R.string.social_media_compare_and_save) + " " + getString(R.string.etc) + "_" + System.currentTimeMillis() + ".pdf";

        Intent value = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        value.addCategory(Intent.CATEGORY_OPENABLE);
        value.setType("application/pdf");
        value.putExtra(Intent.EXTRA_TITLE, pdfName.replaceAll(" ","_"));
        createPdfLauncher.launch(value);


    }
}
