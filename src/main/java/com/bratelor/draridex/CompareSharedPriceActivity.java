package com.bratelor.draridex;

import helpers.LocaleHelper;

import app.dispatch.BackPressedCallback;
import app.dispatch.ActivityResultContract;

import app.listeners.ActivityInsetsListener;
import app.listeners.ActionClickListener4;
import app.listeners.ActivityResultHandler;
import app.listeners.ButtonCountdown;
import app.listeners.ClickActionListener;
import app.listeners.CompareDialogClickListener;
import app.listeners.DialogTimeoutAction;
import app.listeners.TimerDismissListener;

import A6.p_2;
import A6.r_2;

import app.draridex.lists.PriceAdapter;

import B6.E_2;

import database.CrudDbHandler;

import I.d_2;

import K5.z_2;

import L5.e_2;

import V.P;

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

import ads.AdCounter;

import c6.f_2;

import com.bratelor.draridex.Database.UserSettings;

import d.l_2;

import e6.F_2;

import f.h_2;

import i.j;
import i.o_2;

import app.callbacks.CallbackAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;

import app.arrow.b_2;

import v6.c_2;
import v6.g;

public class CompareSharedPriceActivity extends j {
    public final h_2 createPdfLauncher = (h_2) n(new ActivityResultContract(4), new ActivityResultHandler(this, 0));
    public Handler handler;
    public final h_2 savePdfLauncher = (h_2) n(new ActivityResultContract(4), new ActivityResultHandler(this, 1));
    public EditText searchEditText;
    public AdCounter adHelper;
    public CrudDbHandler pageCache;
    public SearchView searchView;
    public RecyclerView recyclerView;
    public static final int DEFAULT_FLAG = 0;
    
    public LinearLayout emptyStateLayout;
    public TextView emptyStateText;
    
    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 2);

    public Toolbar toolbar;
    public NestedScrollView scrollView;
    public PriceAdapter comparisonAdapter;

    public Button actionButton;

    public ArrayList sharedNames;

    public ArrayList sharedDescriptions;
    public String searchDescription = "";
    public UserSettings userSettings;

public static void showTimedDialog(CompareSharedPriceActivity activity, String offString) {
    Dialog markerOn = new Dialog(activity);
    markerOn.setContentView(R.layout.toast_dialog_layout);
    if (markerOn.getWindow() != null) {
        markerOn.getWindow().setBackgroundDrawable(d_2.getDrawable(activity, R.drawable.dialog_bg));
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


    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        userSettings = (UserSettings) getApplication();

        SharedPreferences onOffSetting5 = getSharedPreferences("preferences", MODE_PRIVATE);
        String customTheme = onOffSetting5.getString("customTheme", "defaultTheme");
        userSettings.customTheme = customTheme;
        String isDimThemeEnabled = onOffSetting5.getString("isDimThemeEnabled", "noDimThemeNotEnabled");
        userSettings.isDimThemeEnabled = isDimThemeEnabled;

        switch (userSettings.customTheme) {
            case "defaultTheme": {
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
        String languageCode = onOffSetting5a.getString("App_Lang", "en");
        Locale locale = LocaleHelper.getLocale(languageCode);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        LocaleHelper.applyLocale(config, locale, resources, config);

        setContentView(R.layout.compare_shared_price);

        l_2.a(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.compare_prices));
        r(toolbar);
        toolbar.setNavigationOnClickListener(new CompareDialogClickListener(this, 0));
        searchView = findViewById(R.id.search_view);
        searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchView.setQueryHint(getString(R.string.search_1));
        searchView.setOnQueryTextListener(new CallbackAdapter(this, 4));
        scrollView = findViewById(R.id.nested_scroll_view);
        actionButton = findViewById(R.id.action_button);
        actionButton.setOnClickListener(new CompareDialogClickListener(this, 1));
        sharedDescriptions = new ArrayList();
        sharedNames = new ArrayList();
        recyclerView = findViewById(R.id.recyclerView);
        comparisonAdapter = new PriceAdapter(this, userSettings, sharedNames, sharedDescriptions, this);
        recyclerView.setAdapter(comparisonAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        emptyStateLayout = findViewById(R.id.empty_state_layout);
        emptyStateText = findViewById(R.id.empty_state_text);

        pageCache = CrudDbHandler.getInstance(this);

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

        if (userSettings.customTheme.equals("defaultTheme")) {
            o_2.l(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        if (userSettings.customTheme.equals("lightTheme")) {
            o_2.l(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (userSettings.customTheme.equals("darkTheme")) {
            o_2.l(AppCompatDelegate.MODE_NIGHT_YES);
        }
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


        sharedNames.clear();
        sharedDescriptions.clear();

        Cursor cursor1 = pageCache.getReadableDatabase().rawQuery("SELECT * FROM ShopSharedTable ORDER BY description ASC", null);

        while (cursor1.moveToNext()) {
            if (!sharedDescriptions.contains(cursor1
                    .getString(2))) {
                sharedDescriptions.add(cursor1
                        .getString(2));
                sharedNames.add(cursor1
                        .getString(1));
            }
        }

        cursor1.close();

        k().a(backPressedCallback, this);

        WeakHashMap viewMap = P.a;
        V.H_2.l(toolbar, new ActivityInsetsListener(7));
        k().a(backPressedCallback, this);
        V.H_2.l(scrollView, new ActivityInsetsListener(8));

        handler = new Handler(Looper.getMainLooper());

        if (!userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            adHelper = new AdCounter(this, this);
        }

    }

    public final void showTipDialog(String offString) {
        E_2 mBuilder = new E_2(
                this);
        View mView2 = LayoutInflater.from(this).inflate(R.layout.tip_dialog, null);
        i.d_2 mAlertParams = (i.d_2) mBuilder.c;
        mAlertParams.l = mView2;
        mAlertParams.h = false;

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(R.attr.themeColor, typedValue, true);
        int themeColor = typedValue.data;

        String[] mExampleStringArray = getResources().getStringArray(R.array.tip_array);

        i.h_2 mDialog = mBuilder.e();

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

    @Override
    public final void onDestroy() {
        pageCache.close();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void writeComparisonPdf(Uri uri) {

        ArrayList<String> arrayList1 = new ArrayList<String>();

        ArrayList<String> arrayList2 = new ArrayList<String>();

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

        CrudDbHandler database;
        database = CrudDbHandler
                .getInstance(this);

        UserSettings currentUserSettings;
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

        p_2 leftAlignment = p_2.LEFT;
        p_2 centerAlignment = p_2.CENTER;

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
            OutputStream outputStream = getContentResolver().openOutputStream(uri);

            if (outputStream == null) {
                Toast.makeText(this, getText(R.string.alert_message), Toast.LENGTH_SHORT).show();
            } else {
                F_2 pdfWriter = new F_2(outputStream);
                e6.i_2 documentBuilder = new e6.i_2(pdfWriter);
                // Page size built from the preset's two dimensions
                f_2 presetSize = c6.d_2.e;
                documentBuilder.a = new c6.d_2(presetSize.d, presetSize.c);
                t6.a_2 pdfDocument = new t6.a_2(documentBuilder);
                // Load font file from assets
                InputStream fontStream = getAssets().open("lexend.ttf");
                byte[] fontBytes = new byte[fontStream.available()];
                fontStream.read(fontBytes);
                fontStream.close();
                // Use correct encoding (e.g. "Identity-H" for Unicode support)
                b6.f_2 selectedFont = e_2.k(z_2.b(fontBytes), "Identity-H", 3);

                currentUserSettings.setPdfEncoding(getSharedPreferences("preferences", MODE_PRIVATE).getString("pdfEncoding", "English - English"));

                switch (currentUserSettings.getPdfEncoding()) {
                    case "English - English":
                        break;
                    case "English - Hindi":
                        InputStream mInFonts = getAssets().open("hindi_font.ttf");
                        byte[] mBytes = new byte[mInFonts.available()];
                        mInFonts.read(mBytes);
                        mInFonts.close();

                        selectedFont = e_2.k(z_2.b(mBytes), "Identity-H", 3);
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

                        selectedFont = e_2.k(z_2.b(mBytes2), "Identity-H", 3);
                        break;
                    case "English - Japanese":
                    case "English - Chinese":
                        InputStream mInFonts3 = getAssets().open("japanese_font.ttf");
                        byte[] mBytes3 = new byte[mInFonts3.available()];
                        mInFonts3.read(mBytes3);
                        mInFonts3.close();

                        selectedFont = e_2.k(z_2.b(mBytes3), "Identity-H", 3);
                        break;
                    case "English - Bengali":
                        InputStream mInFonts4 = getAssets().open("bengali_font.ttf");
                        byte[] mBytes4 = new byte[mInFonts4.available()];
                        mInFonts4.read(mBytes4);
                        mInFonts4.close();

                        selectedFont = e_2.k(z_2.b(mBytes4), "Identity-H", 3);
                        break;
                    case "English - Telugu":
                        InputStream mInFonts5 = getAssets().open("telugu_font.ttf");
                        byte[] mBytes5 = new byte[mInFonts5.available()];
                        mInFonts5.read(mBytes5);
                        mInFonts5.close();

                        selectedFont = e_2.k(z_2.b(mBytes5), "Identity-H", 3);
                        break;
                    case "English - Kannada":
                        InputStream mInFonts6 = getAssets().open("kannada_font.ttf");
                        byte[] mBytes6 = new byte[mInFonts6.available()];
                        mInFonts6.read(mBytes6);
                        mInFonts6.close();

                        selectedFont = e_2.k(z_2.b(mBytes6), "Identity-H", 3);
                        break;
                    case "English - Russian":
                        InputStream mInFonts7 = getAssets().open("russian_font.ttf");
                        byte[] mBytes7 = new byte[mInFonts7.available()];
                        mInFonts7.read(mBytes7);
                        mInFonts7.close();

                        selectedFont = e_2.k(z_2.b(mBytes7), "Identity-H", 3);
                        break;
                    case "English - Arabic":
                        InputStream mInFonts8 = getAssets().open("arabic_font.ttf");
                        byte[] mBytes8 = new byte[mInFonts8.available()];
                        mInFonts8.read(mBytes8);
                        mInFonts8.close();

                        selectedFont = e_2.k(z_2.b(mBytes8), "Identity-H", 3);
                        break;
                    case "English - Nepali":
                        InputStream mInFonts9 = getAssets().open("hindi_font.ttf");
                        byte[] mBytes9 = new byte[mInFonts9.available()];
                        mInFonts9.read(mBytes9);
                        mInFonts9.close();

                        selectedFont = e_2.k(z_2.b(mBytes9), "Identity-H", 3);
                        break;
                }

                // --- ICON ---
                Drawable drawable = d_2.getDrawable(this, R.drawable.logo);

                if (drawable == null) {
                    return;
                }

                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                ByteArrayOutputStream imgStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, imgStream);
                S5.d_2 imageData =
                        S5.n_2.b(imgStream.toByteArray());
                v6.f_2 icon = new v6.f_2(imageData);
                pdfDocument.i0(icon);

                int colourValue;
                colourValue = d_2.getColor(this, R.color.shop_primary);

                // Extract RGB color values
                float red = Color.red(colourValue) / 255f;
                float green = Color.green(colourValue) / 255f;
                float blue = Color.blue(colourValue) / 255f;

                W5.f_2 tColor2 = new
                        W5.f_2(red, green, blue);

                int textColor;

                textColor = d_2.getColor(this, R.color.black);

                float textRed = Color.red(textColor) / 255f;
                float textGreen = Color.green(textColor) / 255f;
                float textBlue = Color.blue(textColor) / 255f;

                W5.f_2 tTextColor = new
                        W5.f_2(textRed, textGreen, textBlue);

                int lastTextColor;

                lastTextColor = d_2.getColor(this, R.color.shop_on_surface);

                float lastTextRed = Color.red(lastTextColor) / 255f;
                float lastTextGreen = Color.green(lastTextColor) / 255f;
                float lastTextBlue = Color.blue(lastTextColor) / 255f;

                // --- TITLE ---
                v6.g title = new v6.g(getString(R.string.price_comparison) + " " + arrayList2.get(0));
                title.d0(leftAlignment);
                title.b0();
                title.a0(20f);
                title.W(1.5f);
                title.U();
                title.Y(selectedFont);
                title.k0(20f);

                title.Z(tTextColor);
                pdfDocument.h0(title);

                CallbackAdapter helper = new CallbackAdapter(24);

                String monthName = helper.getMonthName();
                String day = helper.getDay() + " " + helper.getDayLabel();
                String year = helper.getYear();

                String timeString = helper.getTime();

                helper.getDateTime();

                String mon_day_year_time = monthName + " " + day + ", " + year + " " + timeString;

                v6.g date = new v6.g(mon_day_year_time);
                date.d0(leftAlignment);
                date.b0();
                date.a0(17f);
                date.Y(selectedFont);
                date.W(1.5f);
                pdfDocument.h0(date);

                // TABLE
                float colWidth = 100f;
                v6.i_2 table = new v6.i_2(5);
                table.o0(r_2.a(colWidth));
                table.k0(20f);
                table.a0(18f);
                table.Y(selectedFont);
                table.Z(tColor2);

                // Shown in the cost header
                String taxedString = currentUserSettings.getCurrency();

                c_2 cell;

                // Headers
                cell = new c_2();
                cell.p0(new v6.g(getString(R.string.item_name)));
                cell.d0(leftAlignment);
                cell.U();
                cell.m0();
                cell.W(1.5f);
                cell.Z(tColor2);
                table.p0(cell);

                cell = new c_2();
                cell.p0(new v6.g(getString(R.string.pack_quantity)));
                cell.d0(centerAlignment);
                cell.m0();
                cell.U();
                cell.W(1.5f);
                cell.Z(tColor2);
                table.p0(cell);

                cell = new c_2();
                cell.p0(new v6.g(getString(R.string.cost) + "(" + taxedString + ")"));
                cell.d0(centerAlignment);
                cell.m0();
                cell.U();
                cell.W(1.5f);
                cell.Z(tColor2);
                table.p0(cell);

                cell = new c_2();
                cell.p0(new v6.g(getString(R.string.units)));
                cell.d0(centerAlignment);
                cell.m0();
                cell.U();
                cell.W(1.5f);
                cell.Z(tColor2);
                table.p0(cell);

                cell = new c_2();
                cell.p0(new v6.g(getString(R.string.details)));
                cell.d0(leftAlignment);
                cell.m0();
                cell.U();
                cell.W(1.5f);
                cell.Z(tColor2);
                table.p0(cell);

                for (int i = 0; i < arrayList1.size(); i++) {

                    if (itemNames.get(i).trim().isEmpty()) {
                        cell = new c_2();
                        g descriptionText2 = new g(getString(R.string.item));
                        descriptionText2.p0();
                        cell.p0(descriptionText2);
                        cell.d0(leftAlignment);
                        cell.m0();
                        cell.n0();
                        table.p0(cell);

                    } else {
                        cell = new c_2();
                        g descriptionText = new g(itemNames.get(i));
                        descriptionText.p0();
                        cell.p0(descriptionText);
                        cell.d0(leftAlignment);
                        cell.m0();
                        cell.n0();
                        table.p0(cell);

                    }

                    cell = new c_2();
                    g priceText = new g(B6.i_2.D(Double.parseDouble(itemPrices.get(i))) + " " + itemUnits.get(i));
                    priceText.p0();
                    cell.p0(priceText);
                    cell.d0(centerAlignment);
                    cell.m0();
                    table.p0(cell);

                    cell = new c_2();
                    g halfPriceText = new g(B6.i_2.E(Double.parseDouble(comparisonTotals.get(i))));
                    halfPriceText.p0();
                    cell.p0(halfPriceText);
                    cell.d0(centerAlignment);
                    cell.m0();
                    table.p0(cell);

                    cell = new c_2();
                    g halfQuantityText = new g(arrayList1.get(i));
                    halfQuantityText.p0();
                    cell.p0(halfQuantityText);
                    cell.d0(centerAlignment);
                    cell.m0();
                    table.p0(cell);

                    cell = new c_2();
                    g detailText = new g(itemQuantityUnits.get(i) + " " + itemDetails.get(i) + " " + itemSizes.get(i));
                    detailText.p0();
                    cell.p0(detailText);
                    cell.d0(leftAlignment);
                    cell.m0();
                    table.p0(cell);

                }

                pdfDocument.h0(table);

                v6.d_2 banner = new v6.d_2();
                banner.o0(r_2.a(100f));
                banner.V(new b_2());
                banner.k0(10f);

                pdfDocument.h0(banner);

                // --- Footer Note ---
                g footer = new g(getString(R.string.thi_document_is_generated_by_an_automated));
                footer.d0(leftAlignment);
                footer.b0();
                footer.a0(15f);
                footer.W(2f);
                footer.k0(10f);
                footer.Y(selectedFont);
                footer.Z(tColor2);
                pdfDocument.h0(footer);

                // --- Close ---
                pdfDocument.close();
                pdfWriter.close();
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public final void launchSavePdfIntent(String oldDescription) {

        String pdfFileName = getString(R.string.app_name_2) + "_" + getString(R.string.price_comparison) + " " + oldDescription + "_" + System.currentTimeMillis() + ".pdf";

        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, pdfFileName.replaceAll(" ", "_"));
        savePdfLauncher.a(intent);

    }

    public final void launchCreatePdfIntent() {

        String pdfFileName = getString(R.string.app_name_2) + "_" + getString(R.string.price_comparison) + " " + getString(R.string.shared_prices) + "_" + System.currentTimeMillis() + ".pdf";

        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, pdfFileName.replaceAll(" ", "_"));
        createPdfLauncher.a(intent);

    }

}
