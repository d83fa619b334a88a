/*
 * Shows the stored shared-price groups as a searchable list and exports one group as a landscape
 * A4 PDF comparison table. onCreate copies saved preferences into the application-wide
 * UserSettings, applies theme, locale and text size, then reads ShopSharedTable and keeps one name
 * per distinct description in the two lists the PriceAdapter displays. The two PDF launchers open
 * the system create-document picker, and their result handlers (modes 0 and 1) get the chosen
 * location; writeComparisonPdf fills a Uri with a table built from the rows whose description
 * equals searchDescription. The main-thread handler is created at the end of onCreate and cleared
 * in onDestroy, so showTimedDialog can only run between those two calls.
 */
package com.bratelor.draridex;


import app.dispatch.BackPressedCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import app.listeners.ActivityInsetsListener;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityResultHandler;
import app.listeners.ButtonCountdown;
import app.listeners.ClickActionListener;
import app.listeners.CompareDialogClickListener;
import app.listeners.DialogTimeoutAction;
import app.listeners.TimerDismissListener;

import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;
import com.itextpdf.layout.properties.VerticalAlignment;

import app.draridex.lists.PriceAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;

import database.DatabaseHelper;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.itextpdf.io.font.FontProgramFactory;

import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.font.PdfFont;


import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdCounter;

import com.itextpdf.kernel.geom.PageSize;

import com.bratelor.draridex.Database.UserSettings;

import androidx.activity.EdgeToEdge;

import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.Document;


import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.CallbackAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import com.itextpdf.layout.borders.DashedBorder;
import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.colors.DeviceRgb;

import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Div;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;

public class CompareSharedPriceActivity extends AppCompatActivity {
    /**
     * Registered as a field initializer so registration happens while the activity is constructed,
     * before it reaches STARTED, which registerForActivityResult requires; launched by
     * launchCreatePdfIntent.
     */
    public final ActivityResultLauncher<Intent> createPdfLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
    /**
     * Null until the end of onCreate; showTimedDialog posts its timeout here and onDestroy removes
     * everything still queued.
     */
    public Handler handler;
    /**
     * Same contract as createPdfLauncher but handled in mode 1; launched by launchSavePdfIntent.
     */
    public final ActivityResultLauncher<Intent> savePdfLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
    /**
     * The text field inside the SearchView, looked up only so its text size can follow the user's
     * setting.
     */
    public EditText searchEditText;
    /**
     * Created only when the lifetime purchase flag is not "yesLifetimePurchased"; otherwise it
     * stays null.
     */
    public AdCounter adHelper;
    /**
     * Process-wide DatabaseHelper instance; closed in onDestroy.
     */
    public DatabaseHelper pageCache;
    public SearchView searchView;
    public RecyclerView recyclerView;
    public static final int DEFAULT_FLAG = 0;
    
    /**
     * Empty-state views; onCreate resizes the text to the user's text-size setting.
     */
    public LinearLayout emptyStateLayout;
    public TextView emptyStateText;
    
    /**
     * Registered with the back-press dispatcher in onCreate.
     */
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 2);

    public Toolbar toolbar;
    public NestedScrollView scrollView;
    /**
     * Holds the same sharedNames and sharedDescriptions list objects that onCreate fills after
     * constructing it, before the first layout pass.
     */
    public PriceAdapter comparisonAdapter;

    public Button actionButton;

    /**
     * Parallel to sharedDescriptions: index i holds the name (column 1) of the first row read with
     * description i.
     */
    public ArrayList sharedNames;

    public ArrayList sharedDescriptions;
    /**
     * Description whose rows writeComparisonPdf queries and puts into the PDF; it is set outside
     * the code shown here.
     */
    public String searchDescription = "";
    /**
     * The Application object itself, so values written here are visible to every activity of the
     * process.
     */
    public UserSettings userSettings;

/**
 * Shows a non-cancelable message dialog sized to wrap_content (-2) in both directions, with
 * heading and description text scaled to the user's text size. Unit 0 is
 * TypedValue.COMPLEX_UNIT_PX, which matches getDimension's pixel result. Any size value other than
 * the three cases leaves the layout defaults. Because the dialog cannot be cancelled by the user,
 * it is handed to the DialogTimeoutAction posted two seconds later, together with offString. The
 * call reads activity.handler, so it needs onCreate to have finished.
 */
public static void showTimedDialog(CompareSharedPriceActivity activity, String offString) {
    Dialog markerOn = new Dialog(activity);
    markerOn.setContentView(R.layout.toast_dialog_layout);
    if (markerOn.getWindow() != null) {
        markerOn.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.dialog_bg));
        markerOn.getWindow().setLayout(-2, -2);
    }
    TextView txt_heading_1 = markerOn.findViewById(R.id.txt_heading);
    TextView txt_desc_1 = markerOn.findViewById(R.id.txt_desc);

    markerOn.setCancelable(false);

    switch (activity.userSettings.customTextSize) {
        case "textLarge":
            txt_heading_1.setTextSize(0, activity.getResources().getDimension(R.dimen.text_size_xl));
            txt_desc_1.setTextSize(0, activity.getResources().getDimension(R.dimen.text_size_xl));
            break;
        case "textMedium":
            txt_heading_1.setTextSize(0, activity.getResources().getDimension(R.dimen.text_size_medium));
            txt_desc_1.setTextSize(0, activity.getResources().getDimension(R.dimen.text_size_medium));
            break;
        case "textSmall":
            txt_heading_1.setTextSize(0, activity.getResources().getDimension(R.dimen.text_size_small));
            txt_desc_1.setTextSize(0, activity.getResources().getDimension(R.dimen.text_size_small));
            break;
    }

    txt_heading_1.setText(R.string.message_image);
    txt_desc_1.setText(R.string.share_text_instructions);

    markerOn.show();

        // Run the follow-up action after two seconds
        activity.handler.postDelayed(new DialogTimeoutAction(activity, markerOn, offString, 2), 2000);
}


    /**
     * Applies theme and locale before setContentView so the inflated views use them, then wires
     * the views, loads preferences into the shared UserSettings, fills the list from the database,
     * and sets up back handling, insets, the handler and ads.
     */
    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        // Cast needs the manifest's application class to be UserSettings; otherwise a
        // ClassCastException is thrown here.
        userSettings = (UserSettings) getApplication();

        SharedPreferences onOffSetting5 = getSharedPreferences("preferences", MODE_PRIVATE);
        String customTheme = onOffSetting5.getString("customTheme", "defaultTheme");
        userSettings.customTheme = customTheme;
        String isDimThemeEnabled = onOffSetting5.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        userSettings.isDimThemeEnabled = isDimThemeEnabled;

        // Default theme turns dim on only when the system is in night mode and dim is enabled;
        // dark theme turns it on whenever dim is enabled. Light theme or any other value calls no
        // setTheme and keeps the manifest theme.
        switch (userSettings.customTheme) {
            case "defaultTheme": {
                // Masking keeps only the night bits of uiMode, so the comparison ignores the other
                // mode flags.
                int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (nightMode == Configuration.UI_MODE_NIGHT_YES && userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                    setTheme(R.style.AppTheme_AppBarOverlay_Dim);
                }
                break;
            }
            case "darkTheme":
                if (userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                    setTheme(R.style.AppTheme_AppBarOverlay_Dim);
                }
                break;
        }

        SharedPreferences onOffSetting5a = getSharedPreferences("preferences", MODE_PRIVATE);
        // Locale comes from "App_Lang" (default "en"). Locale.setDefault also changes what
        // Locale.getDefault returns later, which controls the decimal separator in the PDF's
        // number formatting.
        String languageCode = onOffSetting5a.getString("App_Lang", "en");
        Locale locale = new Locale(languageCode);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        Locale.setDefault(locale);
        config.setLocale(locale);
        // Updating the configuration before setContentView makes the layout's strings and the
        // toolbar title resolve in the chosen language.
        resources.updateConfiguration(config, resources.getDisplayMetrics());

        setContentView(R.layout.compare_shared_price);

        // Content is drawn behind the system bars; the insets listeners set below on the toolbar
        // (7) and scroll view (8) handle the overlap.
        EdgeToEdge.enable(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.compare_prices));
        setSupportActionBar(toolbar);
        // Navigation icon and action button share one listener class, told apart by mode 0 and
        // mode 1.
        toolbar.setNavigationOnClickListener(new CompareDialogClickListener(this, 0));
        searchView = findViewById(R.id.search_view);
        // androidx's own id for the SearchView's text field; used only to resize its text.
        searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchView.setQueryHint(getString(R.string.search_1));
        // Query text changes go to the CallbackAdapter in mode 4.
        searchView.setOnQueryTextListener(new CallbackAdapter(this, 4));
        scrollView = findViewById(R.id.nested_scroll_view);
        actionButton = findViewById(R.id.action_button);
        actionButton.setOnClickListener(new CompareDialogClickListener(this, 1));
        sharedDescriptions = new ArrayList();
        sharedNames = new ArrayList();
        recyclerView = findViewById(R.id.recyclerView);
        comparisonAdapter = new PriceAdapter(this, userSettings, sharedNames, sharedDescriptions, this);
        recyclerView.setAdapter(comparisonAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyStateLayout = findViewById(R.id.empty_state_layout);
        emptyStateText = findViewById(R.id.empty_state_text);

        // Same singleton that writeComparisonPdf fetches again, so both use one open database.
        pageCache = DatabaseHelper.getInstance(this);

        // Reloads every setting this screen and the PDF need into the shared UserSettings;
        // showTimedDialog later reads customTextSize from here, so this must run before any dialog
        // is shown.
        SharedPreferences onOffSetting = getSharedPreferences("preferences", MODE_PRIVATE);
        String customTheme2 = onOffSetting.getString("customTheme", "defaultTheme");
        userSettings.customTheme = customTheme2;
        String customTextSize2 = onOffSetting.getString("customTextSize", "textMedium");
        userSettings.customTextSize = customTextSize2;
        String isMultiplyDisabled2 = onOffSetting.getString("isMultiplyDisabled", "yesMultiplyDisabled");
        userSettings.isMultiplyDisabled = isMultiplyDisabled2;
        String currency2 = onOffSetting.getString("currency", "$");
        userSettings.currency = currency2;
        String isLifetimePurchased3 = onOffSetting.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        userSettings.isLifetimePurchased = isLifetimePurchased3;
        String tax2 = onOffSetting.getString("tax", "0");
        userSettings.tax = tax2;
        String alwaysAskPdfEncoding2 = onOffSetting.getString("alwaysAskPdfEncoding", "yesAsk");
        userSettings.alwaysAskPdfEncoding = alwaysAskPdfEncoding2;

        // setDefaultNightMode applies across the app's AppCompat activities; a theme string other
        // than the three known values leaves the current mode unchanged.
        if (userSettings.customTheme.equals("defaultTheme")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        if (userSettings.customTheme.equals("lightTheme")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (userSettings.customTheme.equals("darkTheme")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        // Unit 0 is pixels, matching getDimension; an unrecognised size value keeps the layout's
        // sizes.
        switch (userSettings.customTextSize) {
            case "textLarge":
                searchEditText.setTextSize(0, getResources().getDimension(R.dimen.text_size_xl));
                emptyStateText.setTextSize(0, getResources().getDimension(R.dimen.text_size_xl));
                actionButton.setTextSize(0, getResources().getDimension(R.dimen.text_size_xl));
                break;
            case "textMedium":
                searchEditText.setTextSize(0, getResources().getDimension(R.dimen.text_size_medium));
                emptyStateText.setTextSize(0, getResources().getDimension(R.dimen.text_size_medium));
                actionButton.setTextSize(0, getResources().getDimension(R.dimen.text_size_medium));
                break;
            case "textSmall":
                searchEditText.setTextSize(0, getResources().getDimension(R.dimen.text_size_small));
                emptyStateText.setTextSize(0, getResources().getDimension(R.dimen.text_size_small));
                actionButton.setTextSize(0, getResources().getDimension(R.dimen.text_size_small));
                break;
        }


        // Clearing first makes the lists hold exactly one load's worth of groups.
        sharedNames.clear();
        sharedDescriptions.clear();

        // Rows come sorted by description, and for each description only the first row returned is
        // kept. Example: rows (A, milk), (B, milk), (C, bread) give descriptions [bread, milk] and
        // names [C, A or B], whichever milk row SQLite returns first. Column indices 1 and 2
        // depend on the table's column order under SELECT *.
        Cursor cursor1 = pageCache.getReadableDatabase().rawQuery("SELECT * FROM ShopSharedTable ORDER BY description ASC", null);

        while (cursor1.moveToNext()) {
            // contains is a linear scan, so the dedupe costs time proportional to rows × distinct
            // descriptions.
            if (!sharedDescriptions.contains(cursor1
                    .getString(2))) {
                sharedDescriptions.add(cursor1
                        .getString(2));
                sharedNames.add(cursor1
                        .getString(1));
            }
        }

        cursor1.close();

        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        ViewCompat.setOnApplyWindowInsetsListener(toolbar, new ActivityInsetsListener(7));
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        ViewCompat.setOnApplyWindowInsetsListener(scrollView, new ActivityInsetsListener(8));

        // Bound to the main looper so posted dialog actions run on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        // Exact string compare: any value other than "yesLifetimePurchased", including the
        // default, shows ads.
        if (!userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            adHelper = new AdCounter(this, this);
        }

    }

    /**
     * Shows a non-cancelable tip dialog with a random entry from tip_array and hands its OK button
     * to a ButtonCountdown of randomly 15, 20, 30 or 60 seconds. The countdown gets the button,
     * the seconds_ok label and the theme colour; the dismiss listener gets the timer.
     * random.nextInt throws IllegalArgumentException if tip_array is empty.
     */
    public final void showTipDialog(String offString) {
        MaterialAlertDialogBuilder mBuilder = new MaterialAlertDialogBuilder(
                this);
        View mView2 = LayoutInflater.from(this).inflate(R.layout.tip_dialog, null);
        mBuilder.setView(mView2);
        mBuilder.setCancelable(false);

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        // The resolved theme attribute holds a colour int in typedValue.data, passed to the
        // countdown for styling the button.
        theme.resolveAttribute(R.attr.themeColor, typedValue, true);
        int themeColor = typedValue.data;

        String[] mExampleStringArray = getResources().getStringArray(R.array.tip_array);

        AlertDialog mDialog = mBuilder.create();

        ConstraintLayout mLayout4;
        mLayout4 = mView2
                .findViewById(R.id.layout4);

        final Button btnOkay4;
        btnOkay4 = mView2
                .findViewById(R.id.btnOkay);

        final TextView displayTextView;
        displayTextView = mView2
                .findViewById(R.id.textDisplay);

        String s = getString(R.string.seconds_ok);

        Random random = new Random();
        int randomIndex = random.nextInt(mExampleStringArray.length);
        String randomString;
        randomString = mExampleStringArray[randomIndex];
        displayTextView.setText(randomString);

        // Tapping the dialog's outer layout goes to ActionClickListener4 in mode 3 with the
        // dialog; the OK button's listener also gets offString.
        mLayout4.setOnClickListener(new ActionClickListener4(3, this, mDialog));

        btnOkay4.setOnClickListener(new ClickActionListener(this, mDialog, offString, 3));

        // Define possible durations
        int[] values = new int[] {15000, 20000, 30000, 60000};
        // Pick a random index
        int randomIndex2 = random.nextInt(values.length);
        // Get the corresponding value
        int timerDuration = values[randomIndex2];
        final CountDownTimer countDownTimer;
        countDownTimer = new ButtonCountdown(this, timerDuration, btnOkay4, s, themeColor, mDialog, 1);
        countDownTimer.start();
        mDialog.setOnDismissListener(new TimerDismissListener(countDownTimer, 1));
        mDialog.show();
    }

    /**
     * Closes the database, then drops every queued handler message so a pending
     * DialogTimeoutAction does not run after the activity is gone.
     */
    @Override
    public final void onDestroy() {
        pageCache.close();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Writes a landscape PDF for the group whose description equals searchDescription: logo,
     * title, date, a five-column table with one row per shared row, a dashed separator and a
     * footer. Shared rows are ordered by _id, and each name/description pair is expanded through
     * getSharedItems into parallel item lists read by index. Only IOException is caught; parse
     * errors from malformed numbers surface as runtime exceptions.
     */
    public final void writeComparisonPdf(Uri uri) {

        ArrayList<String> arrayList1 = new ArrayList<String>();

        ArrayList<String> arrayList2 = new ArrayList<String>();

        // arrayList1 collects names (column 1) and arrayList2 descriptions (column 2), in _id
        // order, as parallel lists.
        Cursor cursor = pageCache.getReadableDatabase().rawQuery("select * from ShopSharedTable  where description = ? order by _id asc", new String[]{searchDescription});

        while (cursor.moveToNext()) {

            arrayList1.add(cursor
                    .getString(1));
            arrayList2.add(cursor
                    .getString(2));

        }

        cursor.close();

        ArrayList arrayList3 = new ArrayList<String>();

        ArrayList arrayList4 = new ArrayList<String>();

        DatabaseHelper database;
        database = DatabaseHelper
                .getInstance(this);

        UserSettings currentUserSettings;
        // A fresh UserSettings rather than the application one, filled straight from the saved
        // preferences so the PDF uses the stored values.
        currentUserSettings = new UserSettings();

        SharedPreferences nameSharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        String currency = nameSharedPreferences.getString("currency", "$");
        currentUserSettings.currency = currency;
        String saveImageSetting = nameSharedPreferences.getString("isMultiplyDisabled", "yesMultiplyDisabled");
        currentUserSettings.isMultiplyDisabled = saveImageSetting;
        String isLifetimePurchased = nameSharedPreferences.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        currentUserSettings.isLifetimePurchased = isLifetimePurchased;
        String tax = nameSharedPreferences.getString("tax", "0");
        currentUserSettings.tax = tax;
        String askPdfEncoding = nameSharedPreferences.getString("alwaysAskPdfEncoding", "yesAsk");
        currentUserSettings.alwaysAskPdfEncoding = askPdfEncoding;

        TextAlignment leftAlignment = TextAlignment.LEFT;
        TextAlignment centerAlignment = TextAlignment.CENTER;

        Cursor itemCursor = null;

        ArrayList<String> itemNames = new ArrayList<>();
        ArrayList<String> itemPrices = new ArrayList<>();
        ArrayList<String> itemUnits = new ArrayList<>();
        ArrayList<String> itemQuantities = new ArrayList<>();
        ArrayList<String> comparisonTotals = new ArrayList<>();
        ArrayList<String> itemQuantityUnits = new ArrayList<>();
        ArrayList<String> itemDetails = new ArrayList<>();
        ArrayList<String> itemSizes = new ArrayList<>();
        ArrayList<String> itemDiscountsOuter = new ArrayList<>();

        // Each (name, description) pair's item rows are appended in order to the same parallel
        // lists, so item index i follows the concatenated results.
        for (int i = 0; i < arrayList1.size(); i++) {
            itemCursor = database.getSharedItems(arrayList1.get(i), arrayList2.get(i));

            while (itemCursor.moveToNext()) {
                itemNames.add(itemCursor.getString(14));
                itemPrices.add(itemCursor.getString(17));
                itemUnits.add(itemCursor.getString(11));
                itemQuantities.add(itemCursor.getString(16));
                itemQuantityUnits.add(itemCursor.getString(7));
                itemDetails.add(itemCursor.getString(5));
                itemSizes.add(itemCursor.getString(6));
                itemDiscountsOuter.add(itemCursor.getString(13));
            }
        }

        if (itemCursor != null) {
            itemCursor.close();
        }

        // Totals, like the table, use arrayList1's size to index the item lists, so the item
        // queries must return at least that many rows. With multiply disabled, total = quantity
        // plus discount percent: quantity 2, discount 10 gives 2 + 0.2 = 2.2. Otherwise quantity
        // is first multiplied by price: 2 × 3.5 = 7.0, then 10% is added, giving 7.7. A null
        // discount skips the percentage step; a non-integer one throws NumberFormatException.
        for (int i = 0; i < arrayList1.size(); i++) {
            double multiplier = Double.parseDouble(itemQuantities.get(i));
            double price = Double.parseDouble(itemPrices.get(i));
            if (currentUserSettings.getIsMultiplyDisabled().equals("yesMultiplyDisabled")) {
                if (itemDiscountsOuter.get(i) != null) {
                    multiplier += multiplier * (Integer.parseInt(itemDiscountsOuter.get(i)) / 100.0);
                }
            } else {
                multiplier *= price;
                if (itemDiscountsOuter.get(i) != null) {
                    multiplier += multiplier * (Integer.parseInt(itemDiscountsOuter.get(i)) / 100.0);
                }
            }

            comparisonTotals.add(String.valueOf(multiplier));
        }

        try {
            // The content resolver may return null for the chosen Uri; then only a toast is shown
            // and nothing is written.
            OutputStream outputStream = getContentResolver().openOutputStream(uri);

            if (outputStream == null) {
                Toast.makeText(this, getText(R.string.alert_message), Toast.LENGTH_SHORT).show();
            } else {
                // Writer, PdfDocument and layout Document are chained, so content added to the
                // Document ends up in the output stream.
                PdfWriter pdfWriter = new PdfWriter(outputStream);
                PdfDocument documentBuilder = new PdfDocument(pdfWriter);
                // Page size built from the preset's two dimensions
                PageSize presetSize = PageSize.A4;
                // Swapping A4's width and height (595 × 842 points) gives an 842 × 595 landscape
                // page for the wide five-column table.
                documentBuilder.setDefaultPageSize(new PageSize(presetSize.getHeight(), presetSize.getWidth()));
                Document pdfDocument = new Document(documentBuilder);
                // Load font file from assets
                InputStream fontStream = getAssets().open("lexend.ttf");
                // The whole font file is read into memory, then turned into an embedded Identity-H
                // font used as the default for the title, date, table and footer.
                byte[] fontBytes = new byte[fontStream.available()];
                fontStream.read(fontBytes);
                fontStream.close();
                // Use correct encoding (e.g. "Identity-H" for Unicode support)
                PdfFont selectedFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);

                // The saved PDF language pair picks a script-specific font from assets; "English -
                // English" or any unlisted value keeps the font loaded above. Nepali reuses the
                // Hindi font, the six Latin-script pairs share one font, and Japanese and Chinese
                // share another.
                currentUserSettings.setPdfEncoding(getSharedPreferences("preferences", MODE_PRIVATE).getString("pdfEncoding", "English - English"));

                switch (currentUserSettings.getPdfEncoding()) {
                    case "English - English":
                        break;
                    case "English - Hindi":
                        InputStream mInFonts = getAssets().open("hindi_font.ttf");
                        byte[] mBytes = new byte[mInFonts.available()];
                        mInFonts.read(mBytes);
                        mInFonts.close();

                        selectedFont = PdfFontFactory.createFont(FontProgramFactory.createFont(mBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                        break;
                    case "English - Malay":
                    case "English - Portuguese":
                    case "English - Spanish":
                    case "English - Polish":
                    case "English - German":
                    case "English - French":
                        InputStream mInFonts2 = getAssets().open("french_font.ttf");
                        byte[] mBytes2 = new byte[mInFonts2.available()];
                        mInFonts2.read(mBytes2);
                        mInFonts2.close();

                        selectedFont = PdfFontFactory.createFont(FontProgramFactory.createFont(mBytes2), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                        break;
                    case "English - Japanese":
                    case "English - Chinese":
                        InputStream mInFonts3 = getAssets().open("japanese_font.ttf");
                        byte[] mBytes3 = new byte[mInFonts3.available()];
                        mInFonts3.read(mBytes3);
                        mInFonts3.close();

                        selectedFont = PdfFontFactory.createFont(FontProgramFactory.createFont(mBytes3), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                        break;
                    case "English - Bengali":
                        InputStream mInFonts4 = getAssets().open("bengali_font.ttf");
                        byte[] mBytes4 = new byte[mInFonts4.available()];
                        mInFonts4.read(mBytes4);
                        mInFonts4.close();

                        selectedFont = PdfFontFactory.createFont(FontProgramFactory.createFont(mBytes4), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                        break;
                    case "English - Telugu":
                        InputStream mInFonts5 = getAssets().open("telugu_font.ttf");
                        byte[] mBytes5 = new byte[mInFonts5.available()];
                        mInFonts5.read(mBytes5);
                        mInFonts5.close();

                        selectedFont = PdfFontFactory.createFont(FontProgramFactory.createFont(mBytes5), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                        break;
                    case "English - Kannada":
                        InputStream mInFonts6 = getAssets().open("kannada_font.ttf");
                        byte[] mBytes6 = new byte[mInFonts6.available()];
                        mInFonts6.read(mBytes6);
                        mInFonts6.close();

                        selectedFont = PdfFontFactory.createFont(FontProgramFactory.createFont(mBytes6), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                        break;
                    case "English - Russian":
                        InputStream mInFonts7 = getAssets().open("russian_font.ttf");
                        byte[] mBytes7 = new byte[mInFonts7.available()];
                        mInFonts7.read(mBytes7);
                        mInFonts7.close();

                        selectedFont = PdfFontFactory.createFont(FontProgramFactory.createFont(mBytes7), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                        break;
                    case "English - Arabic":
                        InputStream mInFonts8 = getAssets().open("arabic_font.ttf");
                        byte[] mBytes8 = new byte[mInFonts8.available()];
                        mInFonts8.read(mBytes8);
                        mInFonts8.close();

                        selectedFont = PdfFontFactory.createFont(FontProgramFactory.createFont(mBytes8), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                        break;
                    case "English - Nepali":
                        InputStream mInFonts9 = getAssets().open("hindi_font.ttf");
                        byte[] mBytes9 = new byte[mInFonts9.available()];
                        mInFonts9.read(mBytes9);
                        mInFonts9.close();

                        selectedFont = PdfFontFactory.createFont(FontProgramFactory.createFont(mBytes9), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                        break;
                }

                // --- ICON ---
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.logo);

                // With no logo drawable the method returns before adding any content.
                if (drawable == null) {
                    return;
                }

                // The cast needs R.drawable.logo to be a bitmap resource; a vector or other
                // drawable type throws ClassCastException here.
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                ByteArrayOutputStream imgStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect; the bytes are
                // re-encoded so iText can read them as image data.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, imgStream);
                ImageData imageData =
                        ImageDataFactory.create(imgStream.toByteArray());
                Image icon = new Image(imageData);
                pdfDocument.add(icon);

                int colourValue;
                // Android colour ints store channels as 0–255; dividing by 255 gives DeviceRgb's
                // 0–1 range, e.g. 255 → 1.0 and 128 → about 0.502.
                colourValue = ContextCompat.getColor(this, R.color.shop_primary);

                // Extract RGB color values
                float red = Color.red(colourValue) / 255f;
                float green = Color.green(colourValue) / 255f;
                float blue = Color.blue(colourValue) / 255f;

                DeviceRgb tColor2 = new
                        DeviceRgb(red, green, blue);

                int textColor;

                textColor = ContextCompat.getColor(this, R.color.black);

                float textRed = Color.red(textColor) / 255f;
                float textGreen = Color.green(textColor) / 255f;
                float textBlue = Color.blue(textColor) / 255f;

                DeviceRgb tTextColor = new
                        DeviceRgb(textRed, textGreen, textBlue);

                int lastTextColor;

                lastTextColor = ContextCompat.getColor(this, R.color.shop_on_surface);

                float lastTextRed = Color.red(lastTextColor) / 255f;
                float lastTextGreen = Color.green(lastTextColor) / 255f;
                float lastTextBlue = Color.blue(lastTextColor) / 255f;

                // --- TITLE ---
                Paragraph title = new Paragraph(getString(R.string.price_comparison) + " " + arrayList2.get(0));
                // The title reads arrayList2.get(0), so searchDescription must match at least one
                // row or an IndexOutOfBoundsException is thrown; every entry of arrayList2 equals
                // searchDescription.
                title.setTextAlignment(leftAlignment);
                title.setItalic();
                title.setFontSize(20f);
                title.setCharacterSpacing(1.5f);
                title.setBold();
                title.setFont(selectedFont);
                title.setMarginTop(20f);

                title.setFontColor(tTextColor);
                pdfDocument.add(title);

                // CallbackAdapter in mode 24 is used only as a date helper; the parts are joined
                // as "month day weekday, year time".
                CallbackAdapter helper = new CallbackAdapter(24);

                String monthName = helper.getMonthName();
                String day = helper.getDayOfMonth() + " " + helper.getWeekdayName();
                String year = helper.getYearString();

                String timeString = helper.getTimeString();

                helper.getFullDateString();

                String mon_day_year_time = monthName + " " + day + ", " + year + " " + timeString;

                Paragraph date = new Paragraph(mon_day_year_time);
                date.setTextAlignment(leftAlignment);
                date.setItalic();
                date.setFontSize(17f);
                date.setFont(selectedFont);
                date.setCharacterSpacing(1.5f);
                pdfDocument.add(date);

                // TABLE
                float colWidth = 100f;
                // Cells fill the five columns row by row: the five header cells below make the
                // first row and each loop pass adds exactly five more, so changing the column
                // count needs the same number of cells per row.
                Table table = new Table(5);
                table.setWidth(UnitValue.createPercentValue(colWidth));
                table.setMarginTop(20f);
                table.setFontSize(18f);
                table.setFont(selectedFont);
                table.setFontColor(tColor2);

                // Shown in the cost header
                String taxedString = currentUserSettings.getCurrency();

                // The cost header ends with the saved currency in brackets, e.g. the cost label
                // followed by "($)" with the default currency.
                Cell cell;

                // Headers
                cell = new Cell();
                cell.add(new Paragraph(getString(R.string.item_name)));
                cell.setTextAlignment(leftAlignment);
                cell.setBold();
                cell.setPadding(5f);
                cell.setCharacterSpacing(1.5f);
                cell.setFontColor(tColor2);
                table.addCell(cell);

                cell = new Cell();
                cell.add(new Paragraph(getString(R.string.pack_quantity)));
                cell.setTextAlignment(centerAlignment);
                cell.setPadding(5f);
                cell.setBold();
                cell.setCharacterSpacing(1.5f);
                cell.setFontColor(tColor2);
                table.addCell(cell);

                cell = new Cell();
                cell.add(new Paragraph(getString(R.string.cost) + "(" + taxedString + ")"));
                cell.setTextAlignment(centerAlignment);
                cell.setPadding(5f);
                cell.setBold();
                cell.setCharacterSpacing(1.5f);
                cell.setFontColor(tColor2);
                table.addCell(cell);

                cell = new Cell();
                cell.add(new Paragraph(getString(R.string.units)));
                cell.setTextAlignment(centerAlignment);
                cell.setPadding(5f);
                cell.setBold();
                cell.setCharacterSpacing(1.5f);
                cell.setFontColor(tColor2);
                table.addCell(cell);

                cell = new Cell();
                cell.add(new Paragraph(getString(R.string.details)));
                cell.setTextAlignment(leftAlignment);
                cell.setPadding(5f);
                cell.setBold();
                cell.setCharacterSpacing(1.5f);
                cell.setFontColor(tColor2);
                table.addCell(cell);

                // Row i shows the fallback item label when the item name is blank after trimming,
                // otherwise the name itself.
                for (int i = 0; i < arrayList1.size(); i++) {

                    if (itemNames.get(i).trim().isEmpty()) {
                        cell = new Cell();
                        Paragraph descriptionText2 = new Paragraph(getString(R.string.item));
                        descriptionText2.setMultipliedLeading(1.2f);
                        cell.add(descriptionText2);
                        cell.setTextAlignment(leftAlignment);
                        cell.setPadding(5f);
                        cell.setVerticalAlignment(VerticalAlignment.MIDDLE);
                        table.addCell(cell);

                    } else {
                        cell = new Cell();
                        Paragraph descriptionText = new Paragraph(itemNames.get(i));
                        descriptionText.setMultipliedLeading(1.2f);
                        cell.add(descriptionText);
                        cell.setTextAlignment(leftAlignment);
                        cell.setPadding(5f);
                        cell.setVerticalAlignment(VerticalAlignment.MIDDLE);
                        table.addCell(cell);

                    }

                    cell = new Cell();
                    // Price formatted to two decimals in the default locale set in onCreate, then
                    // the unit: 3.5 with unit kg gives "3.50 kg", or "3,50 kg" under a
                    // comma-decimal locale.
                    Paragraph priceText = new Paragraph(String.format(Locale.getDefault(), "%.2f", Double.parseDouble(itemPrices.get(i))) + " " + itemUnits.get(i));
                    priceText.setMultipliedLeading(1.2f);
                    cell.add(priceText);
                    cell.setTextAlignment(centerAlignment);
                    cell.setPadding(5f);
                    table.addCell(cell);

                    cell = new Cell();
                    // Total computed above, e.g. 7.7 becomes "7.70".
                    Paragraph halfPriceText = new Paragraph(String.format(Locale.getDefault(), "%.2f", Double.parseDouble(comparisonTotals.get(i))));
                    halfPriceText.setMultipliedLeading(1.2f);
                    cell.add(halfPriceText);
                    cell.setTextAlignment(centerAlignment);
                    cell.setPadding(5f);
                    table.addCell(cell);

                    cell = new Cell();
                    // This column shows the shared row's name from arrayList1, not an item field.
                    Paragraph halfQuantityText = new Paragraph(arrayList1.get(i));
                    halfQuantityText.setMultipliedLeading(1.2f);
                    cell.add(halfQuantityText);
                    cell.setTextAlignment(centerAlignment);
                    cell.setPadding(5f);
                    table.addCell(cell);

                    cell = new Cell();
                    // Three item fields joined by single spaces in the details column.
                    Paragraph detailText = new Paragraph(itemQuantityUnits.get(i) + " " + itemDetails.get(i) + " " + itemSizes.get(i));
                    detailText.setMultipliedLeading(1.2f);
                    cell.add(detailText);
                    cell.setTextAlignment(leftAlignment);
                    cell.setPadding(5f);
                    table.addCell(cell);

                }

                pdfDocument.add(table);

                // Full-width empty Div whose dashed border draws a separator line under the table.
                Div banner = new Div();
                banner.setWidth(UnitValue.createPercentValue(100f));
                banner.setBorder(new DashedBorder(1f));
                banner.setMarginTop(10f);

                pdfDocument.add(banner);

                // --- Footer Note ---
                Paragraph footer = new Paragraph(getString(R.string.thi_document_is_generated_by_an_automated));
                // Footer uses the table's colour but is added after the table, so it follows the
                // table's last page.
                footer.setTextAlignment(leftAlignment);
                footer.setItalic();
                footer.setFontSize(15f);
                footer.setCharacterSpacing(2f);
                footer.setMarginTop(10f);
                footer.setFont(selectedFont);
                footer.setFontColor(tColor2);
                pdfDocument.add(footer);

                // --- Close ---
                pdfDocument.close();
                // Closing the Document completes the PDF; until then the file in the stream is
                // incomplete.
                pdfWriter.close();
                outputStream.close();
            }
        } catch (IOException e) {
            // Failures are only logged; the caller receives no signal, and any partly written file
            // stays at the Uri.
            e.printStackTrace();
        }

    }

    /**
     * Builds a suggested file name "<app>_<comparison>_<description>_<millis>.pdf" with every
     * space replaced by an underscore, e.g. description "milk 1L" becomes
     * "..._milk_1L_<millis>.pdf", then asks the system picker where to create it. The millisecond
     * timestamp keeps repeated exports from suggesting the same name. The chosen location goes to
     * the handler registered in mode 1.
     */
    public final void launchSavePdfIntent(String oldDescription) {

        String pdfFileName = getString(R.string.app_name_2) + "_" + getString(R.string.price_comparison) + " " + oldDescription + "_" + System.currentTimeMillis() + ".pdf";

        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, pdfFileName.replaceAll(" ", "_"));
        savePdfLauncher.launch(intent);

    }

    /**
     * Same as launchSavePdfIntent but the name uses the fixed shared-prices label instead of a
     * description, and the result goes to the mode 0 handler.
     */
    public final void launchCreatePdfIntent() {

        String pdfFileName = getString(R.string.app_name_2) + "_" + getString(R.string.price_comparison) + " " + getString(R.string.shared_prices) + "_" + System.currentTimeMillis() + ".pdf";

        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, pdfFileName.replaceAll(" ", "_"));
        createPdfLauncher.launch(intent);

    }

}
