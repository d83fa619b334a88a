package app.pdf;

import A6.p_2;
import A6.r_2;

import K5.z_2;

import S5.n_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import app.callbacks.CallbackAdapter;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;

import database.DatabaseHelper;

import e6.F_2;
import e6.i_2;

import format.CurrencyFormatter;

import i.j;

import utils.CalculationUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class ShopListExporter {
    private static final String AppFontName = "lexend.ttf";
    public String monthText;
    public String yearText;
    public String dayText;
    public String timeText;
    public ArrayList<String> firstKeys;
    public ArrayList<String> secondKeys;
    public Context appContext;
    public j assetContext;
    public DatabaseHelper database;
    public UserSettings settings;
    public SharedPreferences preferences;
    public ArrayList<String> itemNames;
    public ArrayList<String> itemPrices;
    public ArrayList<String> itemTotals;
    public ArrayList<String> itemQuantities;
    public ArrayList<String> itemUnits;

    public ShopListExporter(Context appContext, j assetContext, int unused) {
        firstKeys = new ArrayList<>();
        secondKeys = new ArrayList<>();
        this.appContext = appContext;
        this.assetContext = assetContext;
        database = DatabaseHelper.getInstance(appContext);
        UserSettings settings = new UserSettings();
        this.settings = settings;
        itemNames = new ArrayList<>();
        itemPrices = new ArrayList<>();
        itemTotals = new ArrayList<>();
        itemQuantities = new ArrayList<>();
        itemUnits = new ArrayList<>();
        preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        settings.currency = preferences.getString("currency", "$");
        settings.isMultiplyDisabled = preferences.getString("isMultiplyDisabled", "yesMultiplyDisabled");
        settings.isLifetimePurchased = preferences.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        settings.tax = preferences.getString("tax", "0");
        settings.alwaysAskPdfEncoding = preferences.getString("alwaysAskPdfEncoding", "yesAsk");
        settings.isSharePriceDisabled = preferences.getString("isSharePriceDisabled", "noSharePriceNotDisabled");
        settings.isShareQuantityDisabled = preferences.getString("isShareQuantityDisabled", "noShareQuantityNotDisabled");
        settings.isShareTotalDisabled = preferences.getString("isShareTotalDisabled", "noShareTotalNotDisabled");
        settings.isShareCheckedDisabled = preferences.getString("isShareCheckedDisabled", "noShareCheckedNotDisabled");
        settings.isShareZeroDisabled = preferences.getString("isShareZeroDisabled", "noShareZeroNotDisabled");
    }

    public static int parseIntRounded(String value) {
        if (value == null || value.trim().isEmpty()) return 0;
        try {
            return (int) Math.round(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final void loadDateParts() {
        final CallbackAdapter callbackAdapter = new CallbackAdapter(24);
        dayText = callbackAdapter.getWeekdayName() + " " + callbackAdapter.getDayOfMonth();
        monthText = callbackAdapter.getMonthName();
        yearText = callbackAdapter.getYearString();
        timeText = callbackAdapter.getTimeString();
        long currentTimeMillis = System.currentTimeMillis();
        String.valueOf(currentTimeMillis);
        callbackAdapter.getDateString();
    }

    public final void exportTablePdf(ArrayList<String> keys, ArrayList<String> titles, Uri uri) {
        p_2 center = p_2.CENTER;
        UserSettings settings = this.settings;
        p_2 left = p_2.LEFT;
        Context assetContext = this.assetContext;
        Context appContext = this.appContext;
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> quantities = new ArrayList<>();
        ArrayList<String> units = new ArrayList<>();
        ArrayList<String> prices = new ArrayList<>();
        ArrayList<String> totals = new ArrayList<>();
        ArrayList<String> firstNotes = new ArrayList<>();
        ArrayList<String> secondNotes = new ArrayList<>();
        ArrayList<String> thirdNotes = new ArrayList<>();
        ArrayList<String> discounts = new ArrayList<>();
        Cursor itemCursor = null;
        for (int i = 0; i < keys.size(); i++) {
            itemCursor = database.getShopItems(keys.get(i), titles.get(i));
            while (itemCursor.moveToNext()) {
                CalculationUtils.addTwoColumns(itemCursor, 14, names, 17, quantities);
                CalculationUtils.addTwoColumns(itemCursor, 11, units, 16, prices);
                CalculationUtils.addTwoColumns(itemCursor, 7, firstNotes, 5, secondNotes);
                CalculationUtils.addTwoColumns(itemCursor, 6, thirdNotes, 13, discounts);
            }
        }
        if (itemCursor != null) {
            itemCursor.close();
        }
        for (int i = 0; i < keys.size(); i++) {
            double priceValue = Double.parseDouble(prices.get(i));
            double quantityValue = Double.parseDouble(quantities.get(i));
            if (settings.getIsMultiplyDisabled().equals("yesMultiplyDisabled")) {
                // price is not multiplied by the quantity
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            } else {
                priceValue *= quantityValue;
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            }
            totals.add(String.valueOf(priceValue));
        }
        try {
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            F_2 writer = new F_2(output);
            i_2 pdfDocument = new i_2(writer);
            c6.f_2 defaultSize = c6.d_2.e;
            pdfDocument.a = new c6.d_2(defaultSize.d, defaultSize.c);
            t6.a_2 document = new t6.a_2(pdfDocument);
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            b6.f_2 appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
            preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(preferences.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                case "English - Hindi" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
            }
            Drawable logo = I.d_2.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            S5.d_2 image = n_2.b(stream.toByteArray());
            document.i0(new v6.f_2(image));
            int textColorValue = I.d_2.getColor(appContext, R.color.black);
            W5.f_2 textColor = new W5.f_2(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = I.d_2.getColor(appContext, R.color.red_TableHeader);
            W5.f_2 accentColor = new W5.f_2(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = I.d_2.getColor(appContext, R.color.black_text);
            new W5.f_2(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            String titlePrefix = appContext.getString(2131952200);
            v6.g paragraph = new v6.g(titlePrefix + " " + titles.get(0));
            paragraph.d0(left);
            paragraph.b0();
            paragraph.a0(20.0F);
            paragraph.W(1.5F);
            paragraph.U();
            paragraph.Y(appFont);
            paragraph.k0(20.0F);
            paragraph.Z(accentColor);
            document.h0(paragraph);
            loadDateParts();
            v6.g dateParagraph = new v6.g(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.d0(left);
            dateParagraph.b0();
            dateParagraph.a0(17.0F);
            dateParagraph.Y(appFont);
            dateParagraph.W(1.5F);
            document.h0(dateParagraph);
            String currency = settings.getCurrency();
            v6.i_2 pdfTable = new v6.i_2(5);
            pdfTable.o0(r_2.a(100.0F));
            pdfTable.k0(20.0F);
            pdfTable.a0(18.0F);
            pdfTable.Y(appFont);
            pdfTable.Z(textColor);
            v6.c_2 cell = new v6.c_2();
            cell.p0(new v6.g(appContext.getString(2131952308)));
            cell.d0(left);
            cell.U();
            cell.m0();
            cell.W(1.5F);
            cell.Z(textColor);
            pdfTable.p0(cell);
            v6.c_2 cell2 = new v6.c_2();
            cell2.p0(new v6.g(appContext.getString(2131952207)));
            cell2.d0(center);
            cell2.m0();
            cell2.U();
            cell2.W(1.5F);
            cell2.Z(textColor);
            pdfTable.p0(cell2);
            v6.c_2 cell3 = new v6.c_2();
            cell3.p0(new v6.g(appContext.getString(2131952199) + "(" + currency + ")"));
            cell3.d0(center);
            cell3.m0();
            cell3.U();
            cell3.W(1.5F);
            cell3.Z(textColor);
            pdfTable.p0(cell3);
            v6.c_2 cell4 = new v6.c_2();
            cell4.p0(new v6.g(appContext.getString(2131952170)));
            cell4.d0(center);
            cell4.m0();
            cell4.U();
            cell4.W(1.5F);
            cell4.Z(textColor);
            pdfTable.p0(cell4);
            v6.c_2 cell5 = new v6.c_2();
            cell5.p0(new v6.g(appContext.getString(R.string.note)));
            cell5.d0(left);
            cell5.m0();
            cell5.U();
            cell5.W(1.5F);
            cell5.Z(textColor);
            pdfTable.p0(cell5);
            for (int k = 0; k < keys.size(); k++) {
                // a blank name is replaced by a placeholder text
                String nameText = names.get(k).trim().isEmpty() ? appContext.getString(2131952163) : names.get(k);
                v6.c_2 cell6 = new v6.c_2();
                v6.g nameParagraph = new v6.g(nameText);
                nameParagraph.p0();
                cell6.p0(nameParagraph);
                cell6.d0(left);
                cell6.m0();
                cell6.n0();
                pdfTable.p0(cell6);
                v6.c_2 cell7 = new v6.c_2();
                v6.g quantityParagraph = new v6.g(CurrencyFormatter.formatQuantity(Double.parseDouble(quantities.get(k))) + " " + units.get(k));
                quantityParagraph.p0();
                cell7.p0(quantityParagraph);
                cell7.d0(center);
                cell7.m0();
                pdfTable.p0(cell7);
                v6.c_2 cell8 = new v6.c_2();
                v6.g totalParagraph = new v6.g(CurrencyFormatter.formatAmount(Double.parseDouble(totals.get(k))));
                totalParagraph.p0();
                cell8.p0(totalParagraph);
                cell8.d0(center);
                cell8.m0();
                pdfTable.p0(cell8);
                v6.c_2 cell9 = new v6.c_2();
                v6.g keyParagraph = new v6.g(keys.get(k));
                keyParagraph.p0();
                cell9.p0(keyParagraph);
                cell9.d0(center);
                cell9.m0();
                pdfTable.p0(cell9);
                v6.c_2 cell10 = new v6.c_2();
                v6.g noteParagraph = new v6.g(firstNotes.get(k) + " " + secondNotes.get(k) + " " + thirdNotes.get(k));
                noteParagraph.p0();
                cell10.p0(noteParagraph);
                cell10.d0(left);
                cell10.m0();
                pdfTable.p0(cell10);
            }
            document.h0(pdfTable);
            float liner = 100f;
            v6.d_2 thinLine = new v6.d_2();
            thinLine.o0(r_2.a(liner));
            thinLine.V(new u6.b_2());
            thinLine.k0(10.0F);
            document.h0(thinLine);
            v6.g footerParagraph = new v6.g(appContext.getString(R.string.curlybuddy));
            footerParagraph.d0(left);
            footerParagraph.b0();
            footerParagraph.a0(15.0F);
            footerParagraph.W(2.0F);
            footerParagraph.k0(10.0F);
            footerParagraph.Y(appFont);
            footerParagraph.Z(textColor);
            document.h0(footerParagraph);
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void exportShopTablesPdf(ArrayList<String> descriptions, Uri uri) {
        p_2 center = p_2.CENTER;
        DatabaseHelper database = this.database;
        UserSettings settings = this.settings;
        p_2 left = p_2.LEFT;
        Context assetContext = this.assetContext;
        Context appContext = this.appContext;
        try {
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            F_2 writer = new F_2(output);
            i_2 pdfDocument = new i_2(writer);
            c6.f_2 defaultSize = c6.d_2.e;
            pdfDocument.a = new c6.d_2(defaultSize.d, defaultSize.c);
            t6.a_2 document = new t6.a_2(pdfDocument);
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            b6.f_2 appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
            preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(preferences.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                case "English - Hindi" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
            }
            Drawable logo = I.d_2.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            S5.d_2 image = n_2.b(stream.toByteArray());
            document.i0(new v6.f_2(image));
            int textColorValue = I.d_2.getColor(appContext, R.color.black);
            W5.f_2 textColor = new W5.f_2(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = I.d_2.getColor(appContext, R.color.red_TableHeader);
            W5.f_2 accentColor = new W5.f_2(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = I.d_2.getColor(appContext, R.color.black_text);
            new W5.f_2(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            loadDateParts();
            v6.g dateParagraph = new v6.g(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.d0(left);
            dateParagraph.b0();
            dateParagraph.a0(17.0F);
            dateParagraph.Y(appFont);
            dateParagraph.W(1.5F);
            document.h0(dateParagraph);
            for (int i = 0; i < descriptions.size(); i++) {
                ArrayList<String> shopKeys = new ArrayList<>();
                ArrayList<String> shopTitles = new ArrayList<>();
                Cursor itemCursor = database.getWritableDatabase()
                        .rawQuery("select * from ShopTable  where description = ? order by _id asc", new String[]{descriptions.get(i)});
                while (itemCursor.moveToNext()) {
                    shopKeys.add(itemCursor.getString(1));
                    shopTitles.add(itemCursor.getString(2));
                }
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> quantities = new ArrayList<>();
                ArrayList<String> units = new ArrayList<>();
                ArrayList<String> prices = new ArrayList<>();
                ArrayList<String> totals = new ArrayList<>();
                ArrayList<String> firstNotes = new ArrayList<>();
                ArrayList<String> secondNotes = new ArrayList<>();
                ArrayList<String> thirdNotes = new ArrayList<>();
                ArrayList<String> discounts = new ArrayList<>();
                for (int k = 0; k < shopKeys.size(); k++) {
                    itemCursor = database.getShopItems(shopKeys.get(k), shopTitles.get(k));
                    while (itemCursor.moveToNext()) {
                        names.add(itemCursor.getString(14));
                        quantities.add(itemCursor.getString(17));
                        units.add(itemCursor.getString(11));
                        prices.add(itemCursor.getString(16));
                        firstNotes.add(itemCursor.getString(7));
                        secondNotes.add(itemCursor.getString(5));
                        thirdNotes.add(itemCursor.getString(6));
                        discounts.add(itemCursor.getString(13));
                    }
                }
                itemCursor.close();
                for (int k = 0; k < shopKeys.size(); k++) {
                    double priceValue = Double.parseDouble(prices.get(k));
                    double quantityValue = Double.parseDouble(quantities.get(k));
                    if (settings.getIsMultiplyDisabled().equals("yesMultiplyDisabled")) {
                        // price is not multiplied by the quantity
                        if (discounts.get(k) != null) {
                            priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(k)), 100.0, priceValue, priceValue);
                        }
                    } else {
                        priceValue *= quantityValue;
                        if (discounts.get(k) != null) {
                            priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(k)), 100.0, priceValue, priceValue);
                        }
                    }
                    totals.add(String.valueOf(priceValue));
                }
                String titlePrefix = appContext.getString(2131952200);
                v6.g paragraph = new v6.g(titlePrefix + " " + shopTitles.get(0));
                paragraph.d0(left);
                paragraph.b0();
                paragraph.a0(20.0F);
                paragraph.W(1.5F);
                paragraph.U();
                paragraph.Y(appFont);
                paragraph.k0(20.0F);
                paragraph.Z(accentColor);
                document.h0(paragraph);
                String currency = settings.getCurrency();
                v6.i_2 pdfTable = new v6.i_2(5);
                pdfTable.o0(r_2.a(100.0F));
                pdfTable.k0(5.0F);
                pdfTable.a0(18.0F);
                pdfTable.Y(appFont);
                pdfTable.Z(textColor);
                v6.c_2 cell = new v6.c_2();
                cell.p0(new v6.g(appContext.getString(2131952308)));
                cell.d0(left);
                cell.U();
                cell.m0();
                cell.W(1.5F);
                cell.Z(textColor);
                pdfTable.p0(cell);
                v6.c_2 cell2 = new v6.c_2();
                cell2.p0(new v6.g(appContext.getString(2131952207)));
                cell2.d0(center);
                cell2.m0();
                cell2.U();
                cell2.W(1.5F);
                cell2.Z(textColor);
                pdfTable.p0(cell2);
                v6.c_2 cell3 = new v6.c_2();
                cell3.p0(new v6.g(appContext.getString(2131952199) + "(" + currency + ")"));
                cell3.d0(center);
                cell3.m0();
                cell3.U();
                cell3.W(1.5F);
                cell3.Z(textColor);
                pdfTable.p0(cell3);
                v6.c_2 cell4 = new v6.c_2();
                cell4.p0(new v6.g(appContext.getString(2131952170)));
                cell4.d0(center);
                cell4.m0();
                cell4.U();
                cell4.W(1.5F);
                cell4.Z(textColor);
                pdfTable.p0(cell4);
                v6.c_2 cell5 = new v6.c_2();
                cell5.p0(new v6.g(appContext.getString(R.string.note)));
                cell5.d0(left);
                cell5.m0();
                cell5.U();
                cell5.W(1.5F);
                cell5.Z(textColor);
                pdfTable.p0(cell5);
                for (int k = 0; k < shopKeys.size(); k++) {
                    // a blank name is replaced by a placeholder text
                    String nameText = names.get(k).trim().isEmpty() ? appContext.getString(2131952163) : names.get(k);
                    v6.c_2 cell6 = new v6.c_2();
                    v6.g nameParagraph = new v6.g(nameText);
                    nameParagraph.p0();
                    cell6.p0(nameParagraph);
                    cell6.d0(left);
                    cell6.m0();
                    cell6.n0();
                    pdfTable.p0(cell6);
                    v6.c_2 cell7 = new v6.c_2();
                    v6.g quantityParagraph = new v6.g(CurrencyFormatter.formatQuantity(Double.parseDouble(quantities.get(k))) + " " + units.get(k));
                    quantityParagraph.p0();
                    cell7.p0(quantityParagraph);
                    cell7.d0(center);
                    cell7.m0();
                    pdfTable.p0(cell7);
                    v6.c_2 cell8 = new v6.c_2();
                    v6.g totalParagraph = new v6.g(CurrencyFormatter.formatAmount(Double.parseDouble(totals.get(k))));
                    totalParagraph.p0();
                    cell8.p0(totalParagraph);
                    cell8.d0(center);
                    cell8.m0();
                    pdfTable.p0(cell8);
                    v6.c_2 cell9 = new v6.c_2();
                    v6.g keyParagraph = new v6.g(shopKeys.get(k));
                    keyParagraph.p0();
                    cell9.p0(keyParagraph);
                    cell9.d0(center);
                    cell9.m0();
                    pdfTable.p0(cell9);
                    v6.c_2 cell10 = new v6.c_2();
                    v6.g noteParagraph = new v6.g(firstNotes.get(k) + " " + secondNotes.get(k) + " " + thirdNotes.get(k));
                    noteParagraph.p0();
                    cell10.p0(noteParagraph);
                    cell10.d0(left);
                    cell10.m0();
                    pdfTable.p0(cell10);
                }
                document.h0(pdfTable);
                float liner = 100f;
                v6.d_2 thinLine = new v6.d_2();
                thinLine.o0(r_2.a(liner));
                thinLine.V(new u6.b_2());
                thinLine.k0(10.0F);
                document.h0(thinLine);
            }
            v6.g footerParagraph = new v6.g(appContext.getString(R.string.curlybuddy));
            footerParagraph.d0(left);
            footerParagraph.b0();
            footerParagraph.a0(15.0F);
            footerParagraph.W(2.0F);
            footerParagraph.k0(10.0F);
            footerParagraph.Y(appFont);
            footerParagraph.Z(textColor);
            document.h0(footerParagraph);
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void exportSharedTablesPdf(ArrayList<String> descriptions, Uri uri) {
        p_2 center = p_2.CENTER;
        DatabaseHelper database = this.database;
        UserSettings settings = this.settings;
        p_2 left = p_2.LEFT;
        Context assetContext = this.assetContext;
        Context appContext = this.appContext;
        try {
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            F_2 writer = new F_2(output);
            i_2 pdfDocument = new i_2(writer);
            c6.f_2 defaultSize = c6.d_2.e;
            pdfDocument.a = new c6.d_2(defaultSize.d, defaultSize.c);
            t6.a_2 document = new t6.a_2(pdfDocument);
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            b6.f_2 appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
            preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(preferences.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                case "English - Hindi" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
            }
            Drawable logo = I.d_2.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            S5.d_2 image = n_2.b(stream.toByteArray());
            document.i0(new v6.f_2(image));
            int textColorValue = I.d_2.getColor(appContext, R.color.black);
            W5.f_2 textColor = new W5.f_2(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = I.d_2.getColor(appContext, R.color.red_TableHeader);
            W5.f_2 accentColor = new W5.f_2(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = I.d_2.getColor(appContext, R.color.black_text);
            new W5.f_2(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            loadDateParts();
            v6.g dateParagraph = new v6.g(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.d0(left);
            dateParagraph.b0();
            dateParagraph.a0(17.0F);
            dateParagraph.Y(appFont);
            dateParagraph.W(1.5F);
            document.h0(dateParagraph);
            for (int i = 0; i < descriptions.size(); i++) {
                ArrayList<String> shopKeys = new ArrayList<>();
                ArrayList<String> shopTitles = new ArrayList<>();
                Cursor itemCursor = database.getReadableDatabase()
                        .rawQuery("select * from ShopSharedTable  where description = ? order by _id asc", new String[]{descriptions.get(i)});
                while (itemCursor.moveToNext()) {
                    shopKeys.add(itemCursor.getString(1));
                    shopTitles.add(itemCursor.getString(2));
                }
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> quantities = new ArrayList<>();
                ArrayList<String> units = new ArrayList<>();
                ArrayList<String> prices = new ArrayList<>();
                ArrayList<String> totals = new ArrayList<>();
                ArrayList<String> firstNotes = new ArrayList<>();
                ArrayList<String> secondNotes = new ArrayList<>();
                ArrayList<String> thirdNotes = new ArrayList<>();
                ArrayList<String> discounts = new ArrayList<>();
                for (int k = 0; k < shopKeys.size(); k++) {
                    itemCursor = database.getSharedShopItems(shopKeys.get(k), shopTitles.get(k));
                    while (itemCursor.moveToNext()) {
                        names.add(itemCursor.getString(14));
                        quantities.add(itemCursor.getString(17));
                        units.add(itemCursor.getString(11));
                        prices.add(itemCursor.getString(16));
                        firstNotes.add(itemCursor.getString(7));
                        secondNotes.add(itemCursor.getString(5));
                        thirdNotes.add(itemCursor.getString(6));
                        discounts.add(itemCursor.getString(13));
                    }
                }
                itemCursor.close();
                for (int k = 0; k < shopKeys.size(); k++) {
                    double priceValue = Double.parseDouble(prices.get(k));
                    double quantityValue = Double.parseDouble(quantities.get(k));
                    if (settings.getIsMultiplyDisabled().equals("yesMultiplyDisabled")) {
                        // price is not multiplied by the quantity
                        if (discounts.get(k) != null) {
                            priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(k)), 100.0, priceValue, priceValue);
                        }
                    } else {
                        priceValue *= quantityValue;
                        if (discounts.get(k) != null) {
                            priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(k)), 100.0, priceValue, priceValue);
                        }
                    }
                    totals.add(String.valueOf(priceValue));
                }
                String titlePrefix = appContext.getString(2131952200);
                v6.g paragraph = new v6.g(titlePrefix + " " + shopTitles.get(0));
                paragraph.d0(left);
                paragraph.b0();
                paragraph.a0(20.0F);
                paragraph.W(1.5F);
                paragraph.U();
                paragraph.Y(appFont);
                paragraph.k0(20.0F);
                paragraph.Z(accentColor);
                document.h0(paragraph);
                String currency = settings.getCurrency();
                v6.i_2 pdfTable = new v6.i_2(5);
                pdfTable.o0(r_2.a(100.0F));
                pdfTable.k0(5.0F);
                pdfTable.a0(18.0F);
                pdfTable.Y(appFont);
                pdfTable.Z(textColor);
                v6.c_2 cell = new v6.c_2();
                cell.p0(new v6.g(appContext.getString(2131952308)));
                cell.d0(left);
                cell.U();
                cell.m0();
                cell.W(1.5F);
                cell.Z(textColor);
                pdfTable.p0(cell);
                v6.c_2 cell2 = new v6.c_2();
                cell2.p0(new v6.g(appContext.getString(2131952207)));
                cell2.d0(center);
                cell2.m0();
                cell2.U();
                cell2.W(1.5F);
                cell2.Z(textColor);
                pdfTable.p0(cell2);
                v6.c_2 cell3 = new v6.c_2();
                cell3.p0(new v6.g(appContext.getString(2131952199) + "(" + currency + ")"));
                cell3.d0(center);
                cell3.m0();
                cell3.U();
                cell3.W(1.5F);
                cell3.Z(textColor);
                pdfTable.p0(cell3);
                v6.c_2 cell4 = new v6.c_2();
                cell4.p0(new v6.g(appContext.getString(2131952170)));
                cell4.d0(center);
                cell4.m0();
                cell4.U();
                cell4.W(1.5F);
                cell4.Z(textColor);
                pdfTable.p0(cell4);
                v6.c_2 cell5 = new v6.c_2();
                cell5.p0(new v6.g(appContext.getString(R.string.note)));
                cell5.d0(left);
                cell5.m0();
                cell5.U();
                cell5.W(1.5F);
                cell5.Z(textColor);
                pdfTable.p0(cell5);
                for (int k = 0; k < shopKeys.size(); k++) {
                    // a blank name is replaced by a placeholder text
                    String nameText = names.get(k).trim().isEmpty() ? appContext.getString(2131952163) : names.get(k);
                    v6.c_2 cell6 = new v6.c_2();
                    v6.g nameParagraph = new v6.g(nameText);
                    nameParagraph.p0();
                    cell6.p0(nameParagraph);
                    cell6.d0(left);
                    cell6.m0();
                    cell6.n0();
                    pdfTable.p0(cell6);
                    v6.c_2 cell7 = new v6.c_2();
                    v6.g quantityParagraph = new v6.g(CurrencyFormatter.formatQuantity(Double.parseDouble(quantities.get(k))) + " " + units.get(k));
                    quantityParagraph.p0();
                    cell7.p0(quantityParagraph);
                    cell7.d0(center);
                    cell7.m0();
                    pdfTable.p0(cell7);
                    v6.c_2 cell8 = new v6.c_2();
                    v6.g totalParagraph = new v6.g(CurrencyFormatter.formatAmount(Double.parseDouble(totals.get(k))));
                    totalParagraph.p0();
                    cell8.p0(totalParagraph);
                    cell8.d0(center);
                    cell8.m0();
                    pdfTable.p0(cell8);
                    v6.c_2 cell9 = new v6.c_2();
                    v6.g keyParagraph = new v6.g(shopKeys.get(k));
                    keyParagraph.p0();
                    cell9.p0(keyParagraph);
                    cell9.d0(center);
                    cell9.m0();
                    pdfTable.p0(cell9);
                    v6.c_2 cell10 = new v6.c_2();
                    v6.g noteParagraph = new v6.g(firstNotes.get(k) + " " + secondNotes.get(k) + " " + thirdNotes.get(k));
                    noteParagraph.p0();
                    cell10.p0(noteParagraph);
                    cell10.d0(left);
                    cell10.m0();
                    pdfTable.p0(cell10);
                }
                document.h0(pdfTable);
                float liner = 100f;
                v6.d_2 thinLine = new v6.d_2();
                thinLine.o0(r_2.a(liner));
                thinLine.V(new u6.b_2());
                thinLine.k0(10.0F);
                document.h0(thinLine);
            }
            v6.g footerParagraph = new v6.g(appContext.getString(R.string.curlybuddy));
            footerParagraph.d0(left);
            footerParagraph.b0();
            footerParagraph.a0(15.0F);
            footerParagraph.W(2.0F);
            footerParagraph.k0(10.0F);
            footerParagraph.Y(appFont);
            footerParagraph.Z(textColor);
            document.h0(footerParagraph);
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void exportListPdf(Uri uri, String listKey) {
        final p_2 left = p_2.LEFT;
        final Context assetContext = this.assetContext;
        final DatabaseHelper database = this.database;
        final Context appContext = this.appContext;
        Cursor itemCursor = database.getListItems(appContext, listKey);
        ArrayList<String> itemNames = this.itemNames;
        itemNames.clear();
        ArrayList<String> itemPrices = this.itemPrices;
        itemPrices.clear();
        ArrayList<String> itemTotals = this.itemTotals;
        itemTotals.clear();
        ArrayList<String> itemQuantities = this.itemQuantities;
        itemQuantities.clear();
        ArrayList<String> itemUnits = this.itemUnits;
        itemUnits.clear();
        ArrayList<String> discounts = new ArrayList<>();
        final UserSettings settings = this.settings;
        if (settings.isShareCheckedDisabled.equals("noShareCheckedNotDisabled")) {
            // checked items are shared as well
            if (settings.getIsShareZeroDisabled().equals("noShareZeroNotDisabled")) {
                while (itemCursor.moveToNext()) {
                    CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                    itemQuantities.add(itemCursor.getString(17).trim());
                    discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                }
            } else {
                while (itemCursor.moveToNext()) {
                    if (parseIntRounded(itemCursor.getString(9)) > 0) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                        itemQuantities.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                    }
                }
            }
        } else {
            while (itemCursor.moveToNext()) {
                // checked items are left out
                if (itemCursor.getInt(3) != 1) {
                    if (settings.getIsShareZeroDisabled().equals("noShareZeroNotDisabled")) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                        itemQuantities.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                        continue;
                    }
                    if (parseIntRounded(itemCursor.getString(9)) > 0) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                        itemQuantities.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                    }
                }
            }
        }
        itemCursor.close();
        double booktotal = 0.0;
        for (int i = 0; i < itemNames.size(); i++) {
            double priceValue = Double.parseDouble(itemPrices.get(i));
            double quantityValue = Double.parseDouble(itemQuantities.get(i));
            if (settings.getIsMultiplyDisabled().equals("yesMultiplyDisabled")) {
                // price is not multiplied by the quantity
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            } else {
                priceValue *= quantityValue;
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            }
            itemTotals.add(String.valueOf(priceValue));
            booktotal += priceValue;
        }
        try {
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            F_2 writer = new F_2(output);
            t6.a_2 document = new t6.a_2(new i_2(writer));
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            b6.f_2 appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
            preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(preferences.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                case "English - Hindi" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
            }
            Drawable logo = I.d_2.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            S5.d_2 image = n_2.b(stream.toByteArray());
            document.i0(new v6.f_2(image));
            int textColorValue = I.d_2.getColor(appContext, R.color.black);
            W5.f_2 textColor = new W5.f_2(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = I.d_2.getColor(appContext, R.color.red_TableHeader);
            W5.f_2 accentColor = new W5.f_2(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = I.d_2.getColor(appContext, R.color.black_text);
            W5.f_2 totalTextColor = new W5.f_2(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            v6.g paragraph = new v6.g(listKey);
            paragraph.d0(left);
            paragraph.b0();
            paragraph.a0(20.0F);
            paragraph.W(1.5F);
            paragraph.U();
            paragraph.Y(appFont);
            paragraph.k0(20.0F);
            paragraph.Z(textColor);
            document.h0(paragraph);
            loadDateParts();
            v6.g dateParagraph = new v6.g(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.d0(left);
            dateParagraph.b0();
            dateParagraph.a0(17.0F);
            dateParagraph.Y(appFont);
            dateParagraph.W(1.5F);
            document.h0(dateParagraph);
            String currency = settings.getCurrency();
            int columns = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled") ? 3 : 2;
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                columns++;
            }
            v6.i_2 pdfTable = new v6.i_2(columns);
            pdfTable.o0(r_2.a(100.0F));
            pdfTable.k0(20.0F);
            pdfTable.a0(18.0F);
            pdfTable.Y(appFont);
            pdfTable.Z(textColor);
            v6.c_2 cell = new v6.c_2();
            cell.p0(new v6.g(appContext.getString(2131951969)));
            cell.d0(left);
            cell.U();
            cell.m0();
            cell.W(1.5F);
            cell.Z(textColor);
            pdfTable.p0(cell);
            v6.c_2 cell2 = new v6.c_2();
            cell2.p0(new v6.g(appContext.getString(2131951988)));
            cell2.d0(left);
            cell2.U();
            cell2.m0();
            cell2.W(1.5F);
            cell2.Z(textColor);
            pdfTable.p0(cell2);
            boolean isQuantityShared = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled");
            p_2 center = p_2.CENTER;
            if (isQuantityShared) {
                v6.c_2 cell3 = new v6.c_2();
                cell3.p0(new v6.g(appContext.getString(2131952207)));
                cell3.d0(center);
                cell3.U();
                cell3.W(1.5F);
                cell3.Z(textColor);
                pdfTable.p0(cell3);
            }
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                v6.c_2 cell3 = new v6.c_2();
                cell3.p0(new v6.g(appContext.getString(2131952199) + "(" + currency + ")"));
                cell3.d0(center);
                cell3.U();
                cell3.W(1.5F);
                cell3.Z(textColor);
                pdfTable.p0(cell3);
            }
            for (int i = 0, number = 1; i < itemNames.size(); i++, number++) {
                v6.c_2 cell4 = new v6.c_2();
                v6.g numberParagraph = new v6.g(String.valueOf(number));
                numberParagraph.p0();
                cell4.p0(numberParagraph);
                cell4.d0(left);
                cell4.m0();
                pdfTable.p0(cell4);
                v6.c_2 cell5 = new v6.c_2();
                v6.g nameParagraph = new v6.g(itemNames.get(i));
                nameParagraph.p0();
                cell5.p0(nameParagraph);
                cell5.d0(left);
                cell5.m0();
                pdfTable.p0(cell5);
                if (settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled")) {
                    v6.c_2 cell6 = new v6.c_2();
                    v6.g quantityParagraph = new v6.g(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantities.get(i))) + " " + itemUnits.get(i));
                    quantityParagraph.p0();
                    cell6.p0(quantityParagraph);
                    cell6.d0(center);
                    pdfTable.p0(cell6);
                }
                if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                    v6.c_2 cell6 = new v6.c_2();
                    v6.g priceParagraph = new v6.g(CurrencyFormatter.formatAmount(Double.parseDouble(itemTotals.get(i))));
                    priceParagraph.p0();
                    cell6.p0(priceParagraph);
                    cell6.d0(center);
                    pdfTable.p0(cell6);
                }
            }
            if (settings.isShareTotalDisabled.equals("noShareTotalNotDisabled")) {
                // the total row spans the table's columns
                if (columns == 2) {
                    v6.c_2 cell9 = new v6.c_2(1, 1);
                    cell9.p0(new v6.g(appContext.getString(R.string.total)));
                    cell9.d0(center);
                    cell9.a0(22.0F);
                    cell9.U();
                    cell9.W(2.0F);
                    cell9.Z(totalTextColor);
                    cell9.T(accentColor);
                    cell9.l0();
                    pdfTable.p0(cell9);
                    v6.c_2 cell10 = new v6.c_2(1, 1);
                    cell10.p0(new v6.g(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.d0(center);
                    cell10.a0(22.0F);
                    cell10.U();
                    cell10.W(2.0F);
                    cell10.Z(totalTextColor);
                    cell10.T(accentColor);
                    cell10.l0();
                    pdfTable.p0(cell10);
                } else if (columns == 3) {
                    v6.c_2 cell9 = new v6.c_2(1, 1);
                    cell9.p0(new v6.g(appContext.getString(R.string.total)));
                    cell9.d0(center);
                    cell9.a0(22.0F);
                    cell9.U();
                    cell9.W(2.0F);
                    cell9.Z(totalTextColor);
                    cell9.T(accentColor);
                    cell9.l0();
                    pdfTable.p0(cell9);
                    v6.c_2 cell10 = new v6.c_2(1, 2);
                    cell10.p0(new v6.g(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.d0(center);
                    cell10.a0(22.0F);
                    cell10.U();
                    cell10.W(2.0F);
                    cell10.Z(totalTextColor);
                    cell10.T(accentColor);
                    cell10.l0();
                    pdfTable.p0(cell10);
                } else if (columns == 4) {
                    v6.c_2 cell9 = new v6.c_2(1, 2);
                    cell9.p0(new v6.g(appContext.getString(R.string.total)));
                    cell9.d0(center);
                    cell9.a0(22.0F);
                    cell9.U();
                    cell9.W(2.0F);
                    cell9.Z(totalTextColor);
                    cell9.T(accentColor);
                    cell9.l0();
                    pdfTable.p0(cell9);
                    v6.c_2 cell10 = new v6.c_2(1, 2);
                    cell10.p0(new v6.g(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.d0(center);
                    cell10.a0(22.0F);
                    cell10.U();
                    cell10.W(2.0F);
                    cell10.Z(totalTextColor);
                    cell10.T(accentColor);
                    cell10.l0();
                    pdfTable.p0(cell10);
                }
            }
            document.h0(pdfTable);
            float liner = 100f;
            v6.d_2 thinLine = new v6.d_2();
            thinLine.o0(r_2.a(liner));
            thinLine.V(new u6.b_2());
            thinLine.k0(10.0F);
            document.h0(thinLine);
            v6.g footerParagraph = new v6.g(appContext.getString(R.string.curlybuddy));
            footerParagraph.d0(left);
            footerParagraph.b0();
            footerParagraph.a0(15.0F);
            footerParagraph.W(2.0F);
            footerParagraph.k0(10.0F);
            footerParagraph.Y(appFont);
            footerParagraph.Z(textColor);
            document.h0(footerParagraph);
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void exportAllListsPdf(Uri uri, String key) {
        ArrayList<String> secondKeys = this.secondKeys;
        final p_2 left = p_2.LEFT;
        final UserSettings settings = this.settings;
        Context appContext = this.appContext;
        Context assetContext = this.assetContext;
        if (assetContext == null || appContext == null) {
            return;
        }
        ArrayList<String> prices = new ArrayList<>();
        ArrayList<String> priceRowsData = new ArrayList<>();
        ArrayList<String> quantities = new ArrayList<>();
        ArrayList<String> units = new ArrayList<>();
        ArrayList<String> discounts = new ArrayList<>();
        ArrayList<String> tempFirstKeys = new ArrayList<>(this.firstKeys);
        ArrayList<String> tempSecondKeys = new ArrayList<>(secondKeys);
        for (int i = 0; i < tempSecondKeys.size(); i++) {
            Cursor itemCursor = database.getItemsByKeys(tempFirstKeys.get(i), tempSecondKeys.get(i));
            if (settings.isShareCheckedDisabled.equals("noShareCheckedNotDisabled")) {
                // checked items are shared as well
                if (settings.getIsShareZeroDisabled().equals("noShareZeroNotDisabled")) {
                    while (itemCursor.moveToNext()) {
                        prices.add(itemCursor.getString(16).trim());
                        quantities.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), units, 13));
                    }
                } else {
                    while (itemCursor.moveToNext()) {
                        if (parseIntRounded(itemCursor.getString(9)) > 0) {
                            prices.add(itemCursor.getString(16).trim());
                            quantities.add(itemCursor.getString(17).trim());
                            discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), units, 13));
                        }
                    }
                }
            } else {
                while (itemCursor.moveToNext()) {
                    // checked items are left out
                    if (itemCursor.getInt(3) != 1) {
                        if (settings.getIsShareZeroDisabled().equals("noShareZeroNotDisabled")) {
                            prices.add(itemCursor.getString(16).trim());
                            quantities.add(itemCursor.getString(17).trim());
                            discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), units, 13));
                            continue;
                        }
                        if (parseIntRounded(itemCursor.getString(9)) > 0) {
                            prices.add(itemCursor.getString(16).trim());
                            quantities.add(itemCursor.getString(17).trim());
                            discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), units, 13));
                        }
                    }
                }
            }
            itemCursor.close();
        }
        double booktotal = 0.0;
        for (int i = 0; i < secondKeys.size(); i++) {
            double priceValue = Double.parseDouble(prices.get(i));
            double quantityValue = Double.parseDouble(quantities.get(i));
            if (settings.getIsMultiplyDisabled().equals("noMultiplyNotDisabled")) {
                priceValue *= quantityValue;
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            } else if (discounts.get(i) != null) {
                // price is not multiplied by the quantity
                priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
            }
            priceRowsData.add(String.valueOf(priceValue));
            booktotal += priceValue;
        }
        try {
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            F_2 writer = new F_2(output);
            t6.a_2 document = new t6.a_2(new i_2(writer));
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            b6.f_2 appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
            SharedPreferences sharedPref = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(sharedPref.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                case "English - Hindi" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
            }
            Drawable logo = I.d_2.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            S5.d_2 image = n_2.b(stream.toByteArray());
            document.i0(new v6.f_2(image));
            int textColorValue = I.d_2.getColor(appContext, R.color.black);
            W5.f_2 textColor = new W5.f_2(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = I.d_2.getColor(appContext, R.color.red_TableHeader);
            W5.f_2 accentColor = new W5.f_2(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = I.d_2.getColor(appContext, R.color.black_text);
            W5.f_2 totalTextColor = new W5.f_2(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            v6.g paragraph = new v6.g(key);
            paragraph.d0(left);
            paragraph.b0();
            paragraph.a0(20.0F);
            paragraph.W(1.5F);
            paragraph.U();
            paragraph.Y(appFont);
            paragraph.k0(20.0F);
            paragraph.Z(textColor);
            document.h0(paragraph);
            loadDateParts();
            v6.g dateParagraph = new v6.g(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.d0(left);
            dateParagraph.b0();
            dateParagraph.a0(17.0F);
            dateParagraph.Y(appFont);
            dateParagraph.W(1.5F);
            document.h0(dateParagraph);
            String currency = settings.getCurrency();
            int columns = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled") ? 3 : 2;
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                columns++;
            }
            v6.i_2 pdfTable = new v6.i_2(columns);
            pdfTable.o0(r_2.a(100.0F));
            pdfTable.k0(20.0F);
            pdfTable.a0(18.0F);
            pdfTable.Y(appFont);
            pdfTable.Z(textColor);
            v6.c_2 cell = new v6.c_2();
            cell.p0(new v6.g(appContext.getString(2131951969)));
            cell.d0(left);
            cell.U();
            cell.m0();
            cell.W(1.5F);
            cell.Z(textColor);
            pdfTable.p0(cell);
            v6.c_2 cell2 = new v6.c_2();
            cell2.p0(new v6.g(appContext.getString(2131951988)));
            cell2.d0(left);
            cell2.U();
            cell2.m0();
            cell2.W(1.5F);
            cell2.Z(textColor);
            pdfTable.p0(cell2);
            boolean isQuantityShared = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled");
            p_2 center = p_2.CENTER;
            if (isQuantityShared) {
                v6.c_2 cell3 = new v6.c_2();
                cell3.p0(new v6.g(appContext.getString(2131952207)));
                cell3.d0(center);
                cell3.U();
                cell3.W(1.5F);
                cell3.Z(textColor);
                pdfTable.p0(cell3);
            }
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                v6.c_2 cell3 = new v6.c_2();
                cell3.p0(new v6.g(appContext.getString(2131952199) + "(" + currency + ")"));
                cell3.d0(center);
                cell3.U();
                cell3.W(1.5F);
                cell3.Z(textColor);
                pdfTable.p0(cell3);
            }
            for (int i = 0, number = 1; i < tempSecondKeys.size(); i++, number++) {
                v6.c_2 cell4 = new v6.c_2();
                v6.g numberParagraph = new v6.g(String.valueOf(number));
                numberParagraph.p0();
                cell4.p0(numberParagraph);
                cell4.d0(left);
                cell4.m0();
                pdfTable.p0(cell4);
                v6.c_2 cell5 = new v6.c_2();
                v6.g nameParagraph = new v6.g(tempSecondKeys.get(i));
                nameParagraph.p0();
                cell5.p0(nameParagraph);
                cell5.d0(left);
                cell5.m0();
                pdfTable.p0(cell5);
                if (settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled")) {
                    v6.c_2 cell6 = new v6.c_2();
                    v6.g quantityParagraph = new v6.g(CurrencyFormatter.formatQuantity(Double.parseDouble(quantities.get(i))) + " " + units.get(i));
                    quantityParagraph.p0();
                    cell6.p0(quantityParagraph);
                    cell6.d0(center);
                    pdfTable.p0(cell6);
                }
                if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                    v6.c_2 cell6 = new v6.c_2();
                    v6.g priceParagraph = new v6.g(CurrencyFormatter.formatAmount(Double.parseDouble(priceRowsData.get(i))));
                    priceParagraph.p0();
                    cell6.p0(priceParagraph);
                    cell6.d0(center);
                    pdfTable.p0(cell6);
                }
            }
            if (settings.isShareTotalDisabled.equals("noShareTotalNotDisabled")) {
                // the total row spans the table's columns
                if (columns == 2) {
                    v6.c_2 cell9 = new v6.c_2(1, 1);
                    cell9.p0(new v6.g(appContext.getString(R.string.total)));
                    cell9.d0(center);
                    cell9.a0(22.0F);
                    cell9.U();
                    cell9.W(2.0F);
                    cell9.Z(totalTextColor);
                    cell9.T(accentColor);
                    cell9.l0();
                    pdfTable.p0(cell9);
                    v6.c_2 cell10 = new v6.c_2(1, 1);
                    cell10.p0(new v6.g(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.d0(center);
                    cell10.a0(22.0F);
                    cell10.U();
                    cell10.W(2.0F);
                    cell10.Z(totalTextColor);
                    cell10.T(accentColor);
                    cell10.l0();
                    pdfTable.p0(cell10);
                } else if (columns == 3) {
                    v6.c_2 cell9 = new v6.c_2(1, 1);
                    cell9.p0(new v6.g(appContext.getString(R.string.total)));
                    cell9.d0(center);
                    cell9.a0(22.0F);
                    cell9.U();
                    cell9.W(2.0F);
                    cell9.Z(totalTextColor);
                    cell9.T(accentColor);
                    cell9.l0();
                    pdfTable.p0(cell9);
                    v6.c_2 cell10 = new v6.c_2(1, 2);
                    cell10.p0(new v6.g(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.d0(center);
                    cell10.a0(22.0F);
                    cell10.U();
                    cell10.W(2.0F);
                    cell10.Z(totalTextColor);
                    cell10.T(accentColor);
                    cell10.l0();
                    pdfTable.p0(cell10);
                } else if (columns == 4) {
                    v6.c_2 cell9 = new v6.c_2(1, 2);
                    cell9.p0(new v6.g(appContext.getString(R.string.total)));
                    cell9.d0(center);
                    cell9.a0(22.0F);
                    cell9.U();
                    cell9.W(2.0F);
                    cell9.Z(totalTextColor);
                    cell9.T(accentColor);
                    cell9.l0();
                    pdfTable.p0(cell9);
                    v6.c_2 cell10 = new v6.c_2(1, 2);
                    cell10.p0(new v6.g(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.d0(center);
                    cell10.a0(22.0F);
                    cell10.U();
                    cell10.W(2.0F);
                    cell10.Z(totalTextColor);
                    cell10.T(accentColor);
                    cell10.l0();
                    pdfTable.p0(cell10);
                }
            }
            document.h0(pdfTable);
            float liner = 100f;
            v6.d_2 thinLine = new v6.d_2();
            thinLine.o0(r_2.a(liner));
            thinLine.V(new u6.b_2());
            thinLine.k0(10.0F);
            document.h0(thinLine);
            v6.g footerParagraph = new v6.g(appContext.getString(R.string.curlybuddy));
            footerParagraph.d0(left);
            footerParagraph.Y(appFont);
            footerParagraph.b0();
            footerParagraph.a0(15.0F);
            footerParagraph.W(2.0F);
            footerParagraph.k0(10.0F);
            footerParagraph.Z(textColor);
            document.h0(footerParagraph);
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void shareSharedListText(String inputString) {
        final UserSettings settings = this.settings;
        final Context appContext = this.appContext;
        if (assetContext == null || appContext == null) {
            return;
        }
        StringBuilder list = new StringBuilder();
        Cursor itemCursor = database.getSharedListItems(appContext, inputString);
        ArrayList<String> itemNames = this.itemNames;
        itemNames.clear();
        ArrayList<String> itemPrice = this.itemPrices;
        itemPrice.clear();
        ArrayList<String> itemQuantity = this.itemQuantities;
        itemQuantity.clear();
        ArrayList<String> itemUnits = this.itemUnits;
        itemUnits.clear();
        ArrayList<String> discounts = new ArrayList<>();
        if (settings.isShareCheckedDisabled.equals("noShareCheckedNotDisabled")) {
            // checked items are shared as well
            if (settings.isShareZeroDisabled.equals("noShareZeroNotDisabled")) {
                while (itemCursor.moveToNext()) {
                    CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrice);
                    itemQuantity.add(itemCursor.getString(17).trim());
                    discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                }
            } else {
                while (itemCursor.moveToNext()) {
                    if (parseIntRounded(itemCursor.getString(9)) > 0) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrice);
                        itemQuantity.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                    }
                }
            }
        } else {
            while (itemCursor.moveToNext()) {
                // checked items are left out
                if (itemCursor.getInt(3) != 1) {
                    if (settings.isShareZeroDisabled.equals("noShareZeroNotDisabled")) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrice);
                        itemQuantity.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                        continue;
                    }
                    if (parseIntRounded(itemCursor.getString(9)) > 0) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrice);
                        itemQuantity.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                    }
                }
            }
        }
        itemCursor.close();
        double productTotal = 0.00;
        for (int i = 0; i < itemNames.size(); i++) {
            double priceValue = Double.parseDouble(itemPrice.get(i));
            double quantityValue = Double.parseDouble(itemQuantity.get(i));
            if (settings.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
                priceValue *= quantityValue;
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            } else if (discounts.get(i) != null) {
                // price is not multiplied by the quantity
                priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
            }
            productTotal += priceValue;
            list.append("● ").append(itemNames.get(i));
            if (settings.isShareQuantityDisabled.equals("noShareQuantityNotDisabled")) {
                if (Double.parseDouble(itemQuantity.get(i)) != 1.0) {
                    if (!itemUnits.get(i).trim().isEmpty()) {
                        list.append(" [").append(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantity.get(i)))).append(" ").append(itemUnits.get(i).trim()).append("]");
                    } else {
                        list.append(" [").append(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantity.get(i)))).append(itemUnits.get(i).trim()).append("]");
                    }
                } else {
                    if (!itemUnits.get(i).trim().isEmpty()) {
                        list.append(" [").append(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantity.get(i)))).append(" ").append(itemUnits.get(i).trim()).append("]");
                    }
                }
            }
            if (settings.isSharePriceDisabled.equals("noSharePriceNotDisabled")) {
                list.append("   ").append(CurrencyFormatter.formatAmount(priceValue));
            }
            list.append("\n");
        }
        if (settings.isShareTotalDisabled.equals("noShareTotalNotDisabled")) {
            list.append("\n");
            list.append(appContext.getString(R.string.total));
            list.append("       ").append(CurrencyFormatter.formatAmount(productTotal));
        }
        String dynamiclink = appContext.getString(R.string.dev_rateappLink) + appContext.getPackageName();
        String message = CalculationUtils.joinWith(list.append("\n\n\n").append(appContext.getString(R.string.curlybuddy)).append("\n\n")
                .append(appContext.getString(R.string.rateApp)), "\n", dynamiclink);
        Intent ic = new Intent(Intent.ACTION_SEND);
        ic.setType("text/plain");
        ic.putExtra(Intent.EXTRA_TEXT, inputString.toUpperCase() + "\n \n" + message + "\n");
        appContext.startActivity(Intent.createChooser(ic, appContext.getString(R.string.shareVia)));
    }

    public final void shareListText(String inputString) {
        final UserSettings settings = this.settings;
        final Context appContext = this.appContext;
        if (assetContext == null || appContext == null) {
            return;
        }
        StringBuilder list = new StringBuilder();
        Cursor itemCursor = database.getListItems(appContext, inputString);
        ArrayList<String> itemNames = this.itemNames;
        itemNames.clear();
        ArrayList<String> itemPrice = this.itemPrices;
        itemPrice.clear();
        ArrayList<String> itemQuantity = this.itemQuantities;
        itemQuantity.clear();
        ArrayList<String> itemUnits = this.itemUnits;
        itemUnits.clear();
        ArrayList<String> discounts = new ArrayList<>();
        if (settings.isShareCheckedDisabled.equals("noShareCheckedNotDisabled")) {
            // checked items are shared as well
            if (settings.isShareZeroDisabled.equals("noShareZeroNotDisabled")) {
                while (itemCursor.moveToNext()) {
                    CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrice);
                    itemQuantity.add(itemCursor.getString(17).trim());
                    discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                }
            } else {
                while (itemCursor.moveToNext()) {
                    if (parseIntRounded(itemCursor.getString(9)) > 0) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrice);
                        itemQuantity.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                    }
                }
            }
        } else {
            while (itemCursor.moveToNext()) {
                // checked items are left out
                if (itemCursor.getInt(3) != 1) {
                    if (settings.isShareZeroDisabled.equals("noShareZeroNotDisabled")) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrice);
                        itemQuantity.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                        continue;
                    }
                    if (parseIntRounded(itemCursor.getString(9)) > 0) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrice);
                        itemQuantity.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                    }
                }
            }
        }
        itemCursor.close();
        double productTotal = 0.00;
        for (int i = 0; i < itemNames.size(); i++) {
            double priceValue = Double.parseDouble(itemPrice.get(i));
            double quantityValue = Double.parseDouble(itemQuantity.get(i));
            if (settings.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
                priceValue *= quantityValue;
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            } else if (discounts.get(i) != null) {
                // price is not multiplied by the quantity
                priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
            }
            productTotal += priceValue;
            list.append("● ").append(itemNames.get(i));
            if (settings.isShareQuantityDisabled.equals("noShareQuantityNotDisabled")) {
                if (Double.parseDouble(itemQuantity.get(i)) != 1.0) {
                    if (!itemUnits.get(i).trim().isEmpty()) {
                        list.append(" [").append(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantity.get(i)))).append(" ").append(itemUnits.get(i).trim()).append("]");
                    } else {
                        list.append(" [").append(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantity.get(i)))).append(itemUnits.get(i).trim()).append("]");
                    }
                } else {
                    if (!itemUnits.get(i).trim().isEmpty()) {
                        list.append(" [").append(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantity.get(i)))).append(" ").append(itemUnits.get(i).trim()).append("]");
                    }
                }
            }
            if (settings.isSharePriceDisabled.equals("noSharePriceNotDisabled")) {
                list.append("   ").append(CurrencyFormatter.formatAmount(priceValue));
            }
            list.append("\n");
        }
        if (settings.isShareTotalDisabled.equals("noShareTotalNotDisabled")) {
            list.append("\n");
            list.append(appContext.getString(R.string.total));
            list.append("       ").append(CurrencyFormatter.formatAmount(productTotal));
        }
        String dynamiclink = appContext.getString(R.string.dev_rateappLink) + appContext.getPackageName();
        String message = CalculationUtils.joinWith(list.append("\n\n\n").append(appContext.getString(R.string.curlybuddy)).append("\n\n")
                .append(appContext.getString(R.string.rateApp)), "\n", dynamiclink);
        Intent ic = new Intent(Intent.ACTION_SEND);
        ic.setType("text/plain");
        ic.putExtra(Intent.EXTRA_TEXT, inputString.toUpperCase() + "\n \n" + message + "\n");
        appContext.startActivity(Intent.createChooser(ic, appContext.getString(R.string.shareVia)));
    }

    public final void exportShopPdf(Uri uri, String key) {
        final p_2 left = p_2.LEFT;
        final Context assetContext = this.assetContext;
        final DatabaseHelper database = this.database;
        final Context appContext = this.appContext;
        Cursor itemCursor = database.getSharedListItems(appContext, key);
        ArrayList<String> itemNames = this.itemNames;
        itemNames.clear();
        ArrayList<String> itemPrices = this.itemPrices;
        itemPrices.clear();
        ArrayList<String> itemTotals = this.itemTotals;
        itemTotals.clear();
        ArrayList<String> itemQuantities = this.itemQuantities;
        itemQuantities.clear();
        ArrayList<String> itemUnits = this.itemUnits;
        itemUnits.clear();
        ArrayList<String> discounts = new ArrayList<>();
        final UserSettings settings = this.settings;
        if (settings.isShareCheckedDisabled.equals("noShareCheckedNotDisabled")) {
            // checked items are shared as well
            if (settings.getIsShareZeroDisabled().equals("noShareZeroNotDisabled")) {
                while (itemCursor.moveToNext()) {
                    CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                    itemQuantities.add(itemCursor.getString(17).trim());
                    discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                }
            } else {
                while (itemCursor.moveToNext()) {
                    if (parseIntRounded(itemCursor.getString(9)) > 0) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                        itemQuantities.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                    }
                }
            }
        } else {
            while (itemCursor.moveToNext()) {
                // checked items are left out
                if (itemCursor.getInt(3) != 1) {
                    if (settings.getIsShareZeroDisabled().equals("noShareZeroNotDisabled")) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                        itemQuantities.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                        continue;
                    }
                    if (parseIntRounded(itemCursor.getString(9)) > 0) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                        itemQuantities.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                    }
                }
            }
        }
        itemCursor.close();
        double booktotal = 0.0;
        for (int i = 0; i < itemNames.size(); i++) {
            double priceValue = Double.parseDouble(itemPrices.get(i));
            double quantityValue = Double.parseDouble(itemQuantities.get(i));
            if (settings.getIsMultiplyDisabled().equals("yesMultiplyDisabled")) {
                // price is not multiplied by the quantity
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            } else {
                priceValue *= quantityValue;
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            }
            itemTotals.add(String.valueOf(priceValue));
            booktotal += priceValue;
        }
        try {
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            F_2 writer = new F_2(output);
            t6.a_2 document = new t6.a_2(new i_2(writer));
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            b6.f_2 appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
            preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(preferences.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                case "English - Hindi" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = L5.e_2.k(z_2.b(fontBytes), "Identity-H", 3);
                }
            }
            Drawable logo = I.d_2.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            S5.d_2 image = n_2.b(stream.toByteArray());
            document.i0(new v6.f_2(image));
            int textColorValue = I.d_2.getColor(appContext, R.color.black);
            W5.f_2 textColor = new W5.f_2(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = I.d_2.getColor(appContext, R.color.red_TableHeader);
            W5.f_2 accentColor = new W5.f_2(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = I.d_2.getColor(appContext, R.color.black_text);
            W5.f_2 totalTextColor = new W5.f_2(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            v6.g paragraph = new v6.g(key);
            paragraph.d0(left);
            paragraph.b0();
            paragraph.a0(20.0F);
            paragraph.W(1.5F);
            paragraph.U();
            paragraph.Y(appFont);
            paragraph.k0(20.0F);
            paragraph.Z(textColor);
            document.h0(paragraph);
            loadDateParts();
            v6.g dateParagraph = new v6.g(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.d0(left);
            dateParagraph.b0();
            dateParagraph.a0(17.0F);
            dateParagraph.Y(appFont);
            dateParagraph.W(1.5F);
            document.h0(dateParagraph);
            String currency = settings.getCurrency();
            int columns = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled") ? 3 : 2;
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                columns++;
            }
            v6.i_2 pdfTable = new v6.i_2(columns);
            pdfTable.o0(r_2.a(100.0F));
            pdfTable.k0(20.0F);
            pdfTable.a0(18.0F);
            pdfTable.Y(appFont);
            pdfTable.Z(textColor);
            v6.c_2 cell = new v6.c_2();
            cell.p0(new v6.g(appContext.getString(2131951969)));
            cell.d0(left);
            cell.U();
            cell.m0();
            cell.W(1.5F);
            cell.Z(textColor);
            pdfTable.p0(cell);
            v6.c_2 cell2 = new v6.c_2();
            cell2.p0(new v6.g(appContext.getString(2131951988)));
            cell2.d0(left);
            cell2.U();
            cell2.m0();
            cell2.W(1.5F);
            cell2.Z(textColor);
            pdfTable.p0(cell2);
            boolean isQuantityShared = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled");
            p_2 center = p_2.CENTER;
            if (isQuantityShared) {
                v6.c_2 cell3 = new v6.c_2();
                cell3.p0(new v6.g(appContext.getString(2131952207)));
                cell3.d0(center);
                cell3.U();
                cell3.W(1.5F);
                cell3.Z(textColor);
                pdfTable.p0(cell3);
            }
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                v6.c_2 cell3 = new v6.c_2();
                cell3.p0(new v6.g(appContext.getString(2131952199) + "(" + currency + ")"));
                cell3.d0(center);
                cell3.U();
                cell3.W(1.5F);
                cell3.Z(textColor);
                pdfTable.p0(cell3);
            }
            for (int i = 0, number = 1; i < itemNames.size(); i++, number++) {
                v6.c_2 cell4 = new v6.c_2();
                v6.g numberParagraph = new v6.g(String.valueOf(number));
                numberParagraph.p0();
                cell4.p0(numberParagraph);
                cell4.d0(left);
                cell4.m0();
                pdfTable.p0(cell4);
                v6.c_2 cell5 = new v6.c_2();
                v6.g nameParagraph = new v6.g(itemNames.get(i));
                nameParagraph.p0();
                cell5.p0(nameParagraph);
                cell5.d0(left);
                cell5.m0();
                pdfTable.p0(cell5);
                if (settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled")) {
                    v6.c_2 cell6 = new v6.c_2();
                    v6.g quantityParagraph = new v6.g(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantities.get(i))) + " " + itemUnits.get(i));
                    quantityParagraph.p0();
                    cell6.p0(quantityParagraph);
                    cell6.d0(center);
                    pdfTable.p0(cell6);
                }
                if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                    v6.c_2 cell6 = new v6.c_2();
                    v6.g priceParagraph = new v6.g(CurrencyFormatter.formatAmount(Double.parseDouble(itemTotals.get(i))));
                    priceParagraph.p0();
                    cell6.p0(priceParagraph);
                    cell6.d0(center);
                    pdfTable.p0(cell6);
                }
            }
            if (settings.isShareTotalDisabled.equals("noShareTotalNotDisabled")) {
                // the total row spans the table's columns
                if (columns == 2) {
                    v6.c_2 cell9 = new v6.c_2(1, 1);
                    cell9.p0(new v6.g(appContext.getString(R.string.total)));
                    cell9.d0(center);
                    cell9.a0(22.0F);
                    cell9.U();
                    cell9.W(2.0F);
                    cell9.Z(totalTextColor);
                    cell9.T(accentColor);
                    cell9.l0();
                    pdfTable.p0(cell9);
                    v6.c_2 cell10 = new v6.c_2(1, 1);
                    cell10.p0(new v6.g(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.d0(center);
                    cell10.a0(22.0F);
                    cell10.U();
                    cell10.W(2.0F);
                    cell10.Z(totalTextColor);
                    cell10.T(accentColor);
                    cell10.l0();
                    pdfTable.p0(cell10);
                } else if (columns == 3) {
                    v6.c_2 cell9 = new v6.c_2(1, 1);
                    cell9.p0(new v6.g(appContext.getString(R.string.total)));
                    cell9.d0(center);
                    cell9.a0(22.0F);
                    cell9.U();
                    cell9.W(2.0F);
                    cell9.Z(totalTextColor);
                    cell9.T(accentColor);
                    cell9.l0();
                    pdfTable.p0(cell9);
                    v6.c_2 cell10 = new v6.c_2(1, 2);
                    cell10.p0(new v6.g(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.d0(center);
                    cell10.a0(22.0F);
                    cell10.U();
                    cell10.W(2.0F);
                    cell10.Z(totalTextColor);
                    cell10.T(accentColor);
                    cell10.l0();
                    pdfTable.p0(cell10);
                } else if (columns == 4) {
                    v6.c_2 cell9 = new v6.c_2(1, 2);
                    cell9.p0(new v6.g(appContext.getString(R.string.total)));
                    cell9.d0(center);
                    cell9.a0(22.0F);
                    cell9.U();
                    cell9.W(2.0F);
                    cell9.Z(totalTextColor);
                    cell9.T(accentColor);
                    cell9.l0();
                    pdfTable.p0(cell9);
                    v6.c_2 cell10 = new v6.c_2(1, 2);
                    cell10.p0(new v6.g(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.d0(center);
                    cell10.a0(22.0F);
                    cell10.U();
                    cell10.W(2.0F);
                    cell10.Z(totalTextColor);
                    cell10.T(accentColor);
                    cell10.l0();
                    pdfTable.p0(cell10);
                }
            }
            document.h0(pdfTable);
            float liner = 100f;
            v6.d_2 thinLine = new v6.d_2();
            thinLine.o0(r_2.a(liner));
            thinLine.V(new u6.b_2());
            thinLine.k0(10.0F);
            document.h0(thinLine);
            v6.g footerParagraph = new v6.g(appContext.getString(R.string.curlybuddy));
            footerParagraph.d0(left);
            footerParagraph.b0();
            footerParagraph.a0(15.0F);
            footerParagraph.W(2.0F);
            footerParagraph.k0(10.0F);
            footerParagraph.Y(appFont);
            footerParagraph.Z(textColor);
            document.h0(footerParagraph);
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public ShopListExporter(Context appContext, j assetContext) {
        firstKeys = new ArrayList<>();
        secondKeys = new ArrayList<>();
        this.appContext = appContext;
        this.assetContext = assetContext;
        database = DatabaseHelper.getInstance(appContext);
        UserSettings settings = new UserSettings();
        this.settings = settings;
        preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        settings.currency = preferences.getString("currency", "$");
        settings.isMultiplyDisabled = preferences.getString("isMultiplyDisabled", "yesMultiplyDisabled");
        settings.isLifetimePurchased = preferences.getString("isLifetimePurchased", "noLifetimeNotPurchased");
        settings.tax = preferences.getString("tax", "0");
        settings.alwaysAskPdfEncoding = preferences.getString("alwaysAskPdfEncoding", "yesAsk");
    }

    public ShopListExporter() {}
}
