/*
 * Builds PDF reports and plain-text shares of shopping lists and shop tables. It reads item rows
 * from DatabaseHelper cursors and, for the PDFs, lays them out with iText into a stream opened on
 * a content Uri. Every export follows the same path: collect cursor columns into index-aligned
 * string lists, compute a per-row amount from price, quantity and discount, then write logo,
 * heading, date line, table, dashed divider and footer. Filtering and display choices come from a
 * UserSettings object filled from the "preferences" SharedPreferences in the constructor; the PDF
 * font language is read again on each export. The item lists and date text fields are instance
 * state that each call overwrites, so calls on one instance must not overlap.
 */
package app.pdf;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.format.CurrencyFormatter;
import com.itextpdf.io.font.FontProgramFactory;
import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.borders.DashedBorder;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Div;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.properties.TextAlignment;
import com.itextpdf.layout.properties.UnitValue;
import com.itextpdf.layout.properties.VerticalAlignment;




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




import utils.CalculationUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Every public field is written by a constructor, by loadDateParts or by the export methods. The
 * one exception is firstKeys and secondKeys, which callers fill before calling exportAllListsPdf,
 * since that method reads them by index.
 */
public final class ShopListExporter {
    /**
     * Asset name of the default font. Every PDF export loads this font first and keeps it unless
     * the pdfEncoding preference matches one of the language cases that load a different asset.
     */
    private static final String AppFontName = "lexend.ttf";
    /**
     * The four date parts are written together by loadDateParts and read right after it to build
     * each PDF's date line. They always hold the text from the most recent call.
     */
    public String monthText;
    public String yearText;
    public String dayText;
    public String timeText;
    /**
     * Parallel lists read only by exportAllListsPdf. Index i pairs firstKeys.get(i) with
     * secondKeys.get(i) for getItemsByKeys, and secondKeys.get(i) also becomes the name shown on
     * every row found for that pair. firstKeys must be at least as long as secondKeys.
     */
    public ArrayList<String> firstKeys;
    public ArrayList<String> secondKeys;
    /**
     * Used for the content resolver, resources, colors, SharedPreferences, toasts and starting the
     * share chooser. assetContext is used only to open font files from the app's assets.
     */
    public Context appContext;
    public AppCompatActivity assetContext;
    /**
     * Comes from DatabaseHelper.getInstance in the three-argument constructor and stays null when
     * the no-argument constructor is used.
     */
    public DatabaseHelper database;
    /**
     * Filled from SharedPreferences in the constructor. The export methods compare its string
     * fields against fixed literals such as "noShareZeroNotDisabled", so a stored value that
     * matches none of them falls into whichever branch the comparison leaves as the default.
     */
    public UserSettings settings;
    /**
     * The export methods reassign this to the same "preferences" file just before they read
     * pdfEncoding.
     */
    public SharedPreferences preferences;
    /**
     * Working lists that are cleared and refilled by exportListPdf, exportShopPdf and the two
     * text-share methods; after a call they hold that call's kept rows. itemTotals is filled only
     * by the two single-list PDF exports.
     */
    public ArrayList<String> itemNames;
    public ArrayList<String> itemPrices;
    public ArrayList<String> itemTotals;
    public ArrayList<String> itemQuantities;
    public ArrayList<String> itemUnits;

    /**
     * Creates the empty lists, takes the DatabaseHelper singleton and copies each pricing and
     * sharing option from the "preferences" file into a new UserSettings. The getString defaults
     * apply to keys that were never written. With nothing stored, currency is "$", tax is "0",
     * price multiplication is off, the encoding prompt is on, and every share-disabled flag reads
     * as not disabled.
     */
    public ShopListExporter(Context appContext, AppCompatActivity assetContext, int unused) {
        firstKeys = new ArrayList<>();
        secondKeys = new ArrayList<>();
        this.appContext = appContext;
        this.assetContext = assetContext;
        database = DatabaseHelper.getInstance(appContext);
        // The local alias points at the same object that is stored in this.settings, so the
        // assignments below fill the instance's settings.
        UserSettings settings = new UserSettings();
        this.settings = settings;
        itemNames = new ArrayList<>();
        itemPrices = new ArrayList<>();
        itemTotals = new ArrayList<>();
        itemQuantities = new ArrayList<>();
        itemUnits = new ArrayList<>();
        preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Values are copied once here, so this instance does not see later preference changes. The
        // exception is pdfEncoding, which every PDF export reads again.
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

    /**
     * Turns cursor text into a whole number for the zero-count row filter. Null, empty or
     * whitespace-only input returns 0, as does any text Double.parseDouble rejects. Input is
     * trimmed, and Math.round rounds halves upward: "0.4" gives 0, "0.5" gives 1, " 2.6 " gives 3
     * and "-2.5" gives -2.
     */
    public static int parseIntRounded(String value) {
        if (value == null || value.trim().isEmpty()) return 0;
        try {
            // Parsing as a double first means decimal text such as "1.5" is accepted, which
            // Integer.parseInt would throw on. The long that Math.round returns is then narrowed
            // to int by the cast.
            return (int) Math.round(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            // Any text that is not a number counts as 0, so the zero-count filters leave that row
            // out.
            return 0;
        }
    }

    /**
     * Reads the weekday, day of month, month, year and time from a CallbackAdapter and stores them
     * in the four date fields; dayText joins weekday and day with a space. Each PDF export calls
     * this just before it builds its date line, so the printed date is the moment of export.
     */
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

    /**
     * Writes one landscape PDF holding a single five-column table of the items behind each
     * keys/titles pair. keys and titles are read at the same index, so titles must be at least as
     * long as keys. Items are gathered and their amounts computed before the output stream is
     * opened. A null stream shows an error toast and returns; an IOException is only printed.
     */
    public final void exportTablePdf(ArrayList<String> keys, ArrayList<String> titles, Uri uri) {
        TextAlignment center = TextAlignment.CENTER;
        UserSettings settings = this.settings;
        TextAlignment left = TextAlignment.LEFT;
        Context assetContext = this.assetContext;
        Context appContext = this.appContext;
        // Index-aligned column lists: entry n of each list belongs to the nth item row read,
        // across all key/title pairs in order.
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
            // Each pair gets its own cursor from getShopItems. Rows are appended in cursor order,
            // so the items of one pair come before those of the next pair.
            itemCursor = database.getShopItems(keys.get(i), titles.get(i));
            while (itemCursor.moveToNext()) {
                // Each addTwoColumns call passes two column-index and list pairs. Column 14 goes
                // with names, 17 with quantities, 11 with units, 16 with prices, 7, 5 and 6 with
                // the three note lists, and 13 with discounts.
                CalculationUtils.addTwoColumns(itemCursor, 14, names, 17, quantities);
                CalculationUtils.addTwoColumns(itemCursor, 11, units, 16, prices);
                CalculationUtils.addTwoColumns(itemCursor, 7, firstNotes, 5, secondNotes);
                CalculationUtils.addTwoColumns(itemCursor, 6, thirdNotes, 13, discounts);
            }
        }
        // When keys is empty the loop never assigns itemCursor, so it is still null here; the
        // check keeps close() from throwing a NullPointerException.
        if (itemCursor != null) {
            itemCursor.close();
        }
        // The amount loop reads prices, quantities and discounts at indexes 0 to keys.size() - 1.
        // Each of those lists must hold at least keys.size() entries, or get throws
        // IndexOutOfBoundsException. totals ends up with exactly keys.size() entries.
        for (int i = 0; i < keys.size(); i++) {
            // Double.parseDouble throws NumberFormatException on blank or non-numeric text and
            // NullPointerException on null. This method catches neither.
            double priceValue = Double.parseDouble(prices.get(i));
            double quantityValue = Double.parseDouble(quantities.get(i));
            // Any stored value other than exactly "yesMultiplyDisabled" takes the multiplying
            // branch. For example, price 2.5 with quantity 4 becomes 10.0 before any discount is
            // applied.
            if (settings.getIsMultiplyDisabled().equals("yesMultiplyDisabled")) {
                // price is not multiplied by the quantity
                if (discounts.get(i) != null) {
                    // The discount text must be a plain integer for Integer.parseInt.
                    // applyPercentage receives it, 100.0 and the current amount twice, and its
                    // result replaces the amount. A null discount leaves the amount unchanged.
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            } else {
                // The quantity multiplies the price before the discount, so the discount applies
                // to the line total. In the example, it applies to 10.0 rather than to 2.5.
                priceValue *= quantityValue;
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            }
            // Stored as text; the table loop parses it back and passes it to
            // CurrencyFormatter.formatAmount.
            totals.add(String.valueOf(priceValue));
        }
        try {
            // openOutputStream can return null when the provider cannot supply a stream. In that
            // case the errorOpeningFile toast is shown and nothing is written.
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            PdfWriter writer = new PdfWriter(output);
            PdfDocument pdfDocument = new PdfDocument(writer);
            PageSize defaultSize = PageSize.A4;
            // Swapping A4's width and height gives a landscape page, 842 by 595 points instead of
            // 595 by 842, which leaves room for five columns.
            pdfDocument.setDefaultPageSize(new PageSize(defaultSize.getHeight(), defaultSize.getWidth()));
            Document document = new Document(pdfDocument);
            // The font file is read into a byte array sized by available(). It is then built with
            // Identity-H encoding so that glyphs outside a single-byte code page can be shown, and
            // embedded in the PDF when the font permits it.
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            PdfFont appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
            // pdfEncoding is read here on every export, not in the constructor, so a language
            // chosen after this object was built still selects the matching font. With no stored
            // value the default "English - English" matches no case and lexend stays.
            preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(preferences.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                // Arrow cases do not fall through, so at most one font replaces lexend. Chinese
                // reuses japanese_font.ttf, Nepali reuses hindi_font.ttf, and French, Spanish,
                // German, Portuguese, Malay and Polish all share french_font.ttf. Any value not
                // listed keeps the default font.
                case "English - Hindi" -> {
                    // The default stream was already closed above, so reusing the variable here
                    // opens a second asset rather than reading on from the first.
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
            }
            // The logo drawable is cast to BitmapDrawable, so the cast throws ClassCastException
            // if the resource resolves to another drawable type. When getDrawable returns null the
            // method returns before anything is added to the document.
            Drawable logo = ContextCompat.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 does not change the bytes.
            // ImageDataFactory builds the embedded image from these encoded bytes.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            ImageData image = ImageDataFactory.create(stream.toByteArray());
            document.add(new Image(image));
            // ContextCompat.getColor returns a packed ARGB int, while DeviceRgb wants each channel
            // between 0 and 1. Each 0 to 255 channel is therefore divided by 255; for example, a
            // channel of 51 becomes 0.2. The alpha channel is dropped.
            int textColorValue = ContextCompat.getColor(appContext, R.color.black);
            DeviceRgb textColor = new DeviceRgb(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = ContextCompat.getColor(appContext, R.color.red_TableHeader);
            DeviceRgb accentColor = new DeviceRgb(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = ContextCompat.getColor(appContext, R.color.black_text);
            new DeviceRgb(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            // The heading is a resource-string prefix followed by the first title only, so titles
            // must not be empty or get(0) throws.
            String titlePrefix = appContext.getString(2131952200);
            Paragraph paragraph = new Paragraph(titlePrefix + " " + titles.get(0));
            paragraph.setTextAlignment(left);
            paragraph.setItalic();
            paragraph.setFontSize(20.0F);
            paragraph.setCharacterSpacing(1.5F);
            paragraph.setBold();
            paragraph.setFont(appFont);
            paragraph.setMarginTop(20.0F);
            // The accent color resolved above is used for this heading. The plain text color is
            // used for table text and the footer.
            paragraph.setFontColor(accentColor);
            document.add(paragraph);
            // loadDateParts must run before the date paragraph is built, because the paragraph
            // reads the four fields it sets.
            loadDateParts();
            // The line reads month, then weekday and day, a comma, year and time, in that
            // concatenation order.
            Paragraph dateParagraph = new Paragraph(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.setTextAlignment(left);
            dateParagraph.setItalic();
            dateParagraph.setFontSize(17.0F);
            dateParagraph.setFont(appFont);
            dateParagraph.setCharacterSpacing(1.5F);
            document.add(dateParagraph);
            // The currency symbol comes from the settings copied at construction. In this report
            // it appears only in the amount column header, not beside each amount.
            String currency = settings.getCurrency();
            // Five fixed columns: name, quantity with unit, amount, key and notes. iText fills
            // cells left to right and starts a new row after every fifth cell, so the five header
            // cells must be added before any data cell.
            Table pdfTable = new Table(5);
            pdfTable.setWidth(UnitValue.createPercentValue(100.0F));
            pdfTable.setMarginTop(20.0F);
            pdfTable.setFontSize(18.0F);
            pdfTable.setFont(appFont);
            pdfTable.setFontColor(textColor);
            // Each header cell sets bold, 5-point padding, 1.5-point character spacing and the
            // text color on itself, so only the first row gets this styling.
            Cell cell = new Cell();
            cell.add(new Paragraph(appContext.getString(2131952308)));
            cell.setTextAlignment(left);
            cell.setBold();
            cell.setPadding(5f);
            cell.setCharacterSpacing(1.5F);
            cell.setFontColor(textColor);
            pdfTable.addCell(cell);
            Cell cell2 = new Cell();
            cell2.add(new Paragraph(appContext.getString(2131952207)));
            cell2.setTextAlignment(center);
            cell2.setPadding(5f);
            cell2.setBold();
            cell2.setCharacterSpacing(1.5F);
            cell2.setFontColor(textColor);
            pdfTable.addCell(cell2);
            Cell cell3 = new Cell();
            // The currency is appended in parentheses after the header text; "$" gives a suffix of
            // "($)".
            cell3.add(new Paragraph(appContext.getString(2131952199) + "(" + currency + ")"));
            cell3.setTextAlignment(center);
            cell3.setPadding(5f);
            cell3.setBold();
            cell3.setCharacterSpacing(1.5F);
            cell3.setFontColor(textColor);
            pdfTable.addCell(cell3);
            Cell cell4 = new Cell();
            cell4.add(new Paragraph(appContext.getString(2131952170)));
            cell4.setTextAlignment(center);
            cell4.setPadding(5f);
            cell4.setBold();
            cell4.setCharacterSpacing(1.5F);
            cell4.setFontColor(textColor);
            pdfTable.addCell(cell4);
            Cell cell5 = new Cell();
            cell5.add(new Paragraph(appContext.getString(R.string.note)));
            cell5.setTextAlignment(left);
            cell5.setPadding(5f);
            cell5.setBold();
            cell5.setCharacterSpacing(1.5F);
            cell5.setFontColor(textColor);
            pdfTable.addCell(cell5);
            // One table row per index from 0 to keys.size() - 1. Every list read here, namely
            // names, quantities, units, totals, keys and the three note lists, must have at least
            // that many entries.
            for (int k = 0; k < keys.size(); k++) {
                // a blank name is replaced by a placeholder text
                String nameText = names.get(k).trim().isEmpty() ? appContext.getString(2131952163) : names.get(k);
                // The stored name is trimmed before the empty test, so a name of only spaces also
                // gets the placeholder. A null name throws NullPointerException at trim() instead.
                Cell cell6 = new Cell();
                Paragraph nameParagraph = new Paragraph(nameText);
                // A multiplied leading of 1.2 sets the line height to 1.2 times the font size, so
                // wrapped names stay readable; every data paragraph uses the same value.
                nameParagraph.setMultipliedLeading(1.2f);
                cell6.add(nameParagraph);
                cell6.setTextAlignment(left);
                cell6.setPadding(5f);
                // Only the name cell is centered vertically, so a tall row from a wrapped note
                // keeps the name in the middle.
                cell6.setVerticalAlignment(VerticalAlignment.MIDDLE);
                pdfTable.addCell(cell6);
                Cell cell7 = new Cell();
                // Quantity and unit share one cell: the formatQuantity text, a space, then the raw
                // unit string. An empty unit therefore leaves a trailing space.
                Paragraph quantityParagraph = new Paragraph(CurrencyFormatter.formatQuantity(Double.parseDouble(quantities.get(k))) + " " + units.get(k));
                quantityParagraph.setMultipliedLeading(1.2f);
                cell7.add(quantityParagraph);
                cell7.setTextAlignment(center);
                cell7.setPadding(5f);
                pdfTable.addCell(cell7);
                Cell cell8 = new Cell();
                // Shows the amount from totals, after multiplication and discount, not the unit
                // price, and with no currency symbol.
                Paragraph totalParagraph = new Paragraph(CurrencyFormatter.formatAmount(Double.parseDouble(totals.get(k))));
                totalParagraph.setMultipliedLeading(1.2f);
                cell8.add(totalParagraph);
                cell8.setTextAlignment(center);
                cell8.setPadding(5f);
                pdfTable.addCell(cell8);
                Cell cell9 = new Cell();
                // The fourth column shows keys.get(k), the key at the row's own index.
                Paragraph keyParagraph = new Paragraph(keys.get(k));
                keyParagraph.setMultipliedLeading(1.2f);
                cell9.add(keyParagraph);
                cell9.setTextAlignment(center);
                cell9.setPadding(5f);
                pdfTable.addCell(cell9);
                Cell cell10 = new Cell();
                // The three notes are joined with single spaces in the order of columns 7, 5 and
                // 6. Java string concatenation prints a null note as the text "null".
                Paragraph noteParagraph = new Paragraph(firstNotes.get(k) + " " + secondNotes.get(k) + " " + thirdNotes.get(k));
                noteParagraph.setMultipliedLeading(1.2f);
                cell10.add(noteParagraph);
                cell10.setTextAlignment(left);
                cell10.setPadding(5f);
                pdfTable.addCell(cell10);
            }
            // The table is added only after all its cells exist, so iText lays it out in one pass
            // and splits it across pages as needed.
            document.add(pdfTable);
            float liner = 100f;
            // An empty Div with a 1-point dashed border at full width draws the separator line
            // between the table and the footer.
            Div thinLine = new Div();
            thinLine.setWidth(UnitValue.createPercentValue(liner));
            thinLine.setBorder(new DashedBorder(1f));
            thinLine.setMarginTop(10.0F);
            document.add(thinLine);
            Paragraph footerParagraph = new Paragraph(appContext.getString(R.string.curlybuddy));
            footerParagraph.setTextAlignment(left);
            footerParagraph.setItalic();
            footerParagraph.setFontSize(15.0F);
            footerParagraph.setCharacterSpacing(2.0F);
            footerParagraph.setMarginTop(10.0F);
            footerParagraph.setFont(appFont);
            footerParagraph.setFontColor(textColor);
            document.add(footerParagraph);
            // Closing the Document flushes the laid-out content and writes the PDF trailer;
            // without it the file on the Uri would not be a readable PDF. The writer and stream
            // closes follow.
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            // Failures while opening assets, building fonts or writing are printed and then
            // dropped. The caller gets no return value and no toast in that case.
            e.printStackTrace();
        }
    }

    /**
     * Writes one landscape PDF holding a separate titled table for each description. The ShopTable
     * rows with that description give key/title pairs, and getShopItems supplies each pair's
     * items. The logo and date line appear once at the top and the footer once at the end, with a
     * dashed line after every section. An empty descriptions list produces only logo, date and
     * footer.
     */
    public final void exportShopTablesPdf(ArrayList<String> descriptions, Uri uri) {
        TextAlignment center = TextAlignment.CENTER;
        DatabaseHelper database = this.database;
        UserSettings settings = this.settings;
        TextAlignment left = TextAlignment.LEFT;
        Context assetContext = this.assetContext;
        Context appContext = this.appContext;
        // The output stream is opened before any database work, so a null stream returns before
        // the tables are queried.
        try {
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            PdfWriter writer = new PdfWriter(output);
            PdfDocument pdfDocument = new PdfDocument(writer);
            PageSize defaultSize = PageSize.A4;
            pdfDocument.setDefaultPageSize(new PageSize(defaultSize.getHeight(), defaultSize.getWidth()));
            Document document = new Document(pdfDocument);
            // Font setup here runs the same steps as in exportTablePdf: the default font is
            // loaded, then pdfEncoding may replace it.
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            PdfFont appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
            preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(preferences.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                // One case per language; several languages point at the same asset, and values not
                // listed keep the lexend font.
                case "English - Hindi" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
            }
            // If this resource does not resolve, the method returns after the stream has been
            // opened and before the logo is added.
            Drawable logo = ContextCompat.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            ImageData image = ImageDataFactory.create(stream.toByteArray());
            document.add(new Image(image));
            // These color conversions match those in exportTablePdf; accentColor is used for each
            // section heading and textColor for the table and footer.
            int textColorValue = ContextCompat.getColor(appContext, R.color.black);
            DeviceRgb textColor = new DeviceRgb(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = ContextCompat.getColor(appContext, R.color.red_TableHeader);
            DeviceRgb accentColor = new DeviceRgb(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = ContextCompat.getColor(appContext, R.color.black_text);
            new DeviceRgb(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            // The date is stamped once for the whole document, above the first section.
            loadDateParts();
            Paragraph dateParagraph = new Paragraph(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.setTextAlignment(left);
            dateParagraph.setItalic();
            dateParagraph.setFontSize(17.0F);
            dateParagraph.setFont(appFont);
            dateParagraph.setCharacterSpacing(1.5F);
            document.add(dateParagraph);
            // Each pass creates new lists, so sections never share rows. The amounts and table for
            // one description are finished before the next description is queried.
            for (int i = 0; i < descriptions.size(); i++) {
                ArrayList<String> shopKeys = new ArrayList<>();
                ArrayList<String> shopTitles = new ArrayList<>();
                // The description is passed as a bound argument, so its text is matched as a value
                // and never parsed as SQL. Rows come in _id order; column 1 is read as the key and
                // column 2 as the title.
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
                // Items for every pair of this description go into one set of lists, in pair
                // order.
                for (int k = 0; k < shopKeys.size(); k++) {
                    // itemCursor is reassigned for each pair, replacing the ShopTable cursor that
                    // was read above.
                    itemCursor = database.getShopItems(shopKeys.get(k), shopTitles.get(k));
                    while (itemCursor.moveToNext()) {
                        // Reads the same column indexes that exportTablePdf passes to
                        // addTwoColumns: 14 name, 17 quantity, 11 unit, 16 price, 7, 5 and 6
                        // notes, and 13 discount.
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
                // When shopKeys is empty the loop above never runs, so the cursor closed here is
                // the ShopTable query cursor.
                itemCursor.close();
                // As in exportTablePdf, the loop runs once per key/title pair of this description.
                // Every item list must hold at least that many entries.
                for (int k = 0; k < shopKeys.size(); k++) {
                    double priceValue = Double.parseDouble(prices.get(k));
                    double quantityValue = Double.parseDouble(quantities.get(k));
                    // Any value other than exactly "yesMultiplyDisabled" multiplies price by
                    // quantity; for example, 3.0 times 2 gives 6.0 before the discount.
                    if (settings.getIsMultiplyDisabled().equals("yesMultiplyDisabled")) {
                        // price is not multiplied by the quantity
                        if (discounts.get(k) != null) {
                            // A non-null discount must parse as an int. applyPercentage's result
                            // replaces the amount; a null discount leaves it unchanged.
                            priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(k)), 100.0, priceValue, priceValue);
                        }
                    } else {
                        priceValue *= quantityValue;
                        if (discounts.get(k) != null) {
                            priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(k)), 100.0, priceValue, priceValue);
                        }
                    }
                    // totals gets one entry per pair index, in step with the row loop below.
                    totals.add(String.valueOf(priceValue));
                }
                // The section heading uses the first title found for the description. Each
                // description must therefore match at least one ShopTable row, or get(0) throws.
                String titlePrefix = appContext.getString(2131952200);
                Paragraph paragraph = new Paragraph(titlePrefix + " " + shopTitles.get(0));
                paragraph.setTextAlignment(left);
                paragraph.setItalic();
                paragraph.setFontSize(20.0F);
                paragraph.setCharacterSpacing(1.5F);
                paragraph.setBold();
                paragraph.setFont(appFont);
                paragraph.setMarginTop(20.0F);
                paragraph.setFontColor(accentColor);
                document.add(paragraph);
                String currency = settings.getCurrency();
                // Same five-column layout as exportTablePdf, but with a 5-point top margin so each
                // table sits close under its section heading.
                Table pdfTable = new Table(5);
                pdfTable.setWidth(UnitValue.createPercentValue(100.0F));
                pdfTable.setMarginTop(5.0F);
                pdfTable.setFontSize(18.0F);
                pdfTable.setFont(appFont);
                pdfTable.setFontColor(textColor);
                Cell cell = new Cell();
                cell.add(new Paragraph(appContext.getString(2131952308)));
                cell.setTextAlignment(left);
                cell.setBold();
                cell.setPadding(5f);
                cell.setCharacterSpacing(1.5F);
                cell.setFontColor(textColor);
                pdfTable.addCell(cell);
                Cell cell2 = new Cell();
                cell2.add(new Paragraph(appContext.getString(2131952207)));
                cell2.setTextAlignment(center);
                cell2.setPadding(5f);
                cell2.setBold();
                cell2.setCharacterSpacing(1.5F);
                cell2.setFontColor(textColor);
                pdfTable.addCell(cell2);
                Cell cell3 = new Cell();
                // The amount header carries the currency in parentheses, taken from the settings
                // copied at construction.
                cell3.add(new Paragraph(appContext.getString(2131952199) + "(" + currency + ")"));
                cell3.setTextAlignment(center);
                cell3.setPadding(5f);
                cell3.setBold();
                cell3.setCharacterSpacing(1.5F);
                cell3.setFontColor(textColor);
                pdfTable.addCell(cell3);
                Cell cell4 = new Cell();
                cell4.add(new Paragraph(appContext.getString(2131952170)));
                cell4.setTextAlignment(center);
                cell4.setPadding(5f);
                cell4.setBold();
                cell4.setCharacterSpacing(1.5F);
                cell4.setFontColor(textColor);
                pdfTable.addCell(cell4);
                Cell cell5 = new Cell();
                cell5.add(new Paragraph(appContext.getString(R.string.note)));
                cell5.setTextAlignment(left);
                cell5.setPadding(5f);
                cell5.setBold();
                cell5.setCharacterSpacing(1.5F);
                cell5.setFontColor(textColor);
                pdfTable.addCell(cell5);
                // Rows are indexed by pair, so names, quantities, units, totals, shopKeys and the
                // note lists must all reach shopKeys.size() entries.
                for (int k = 0; k < shopKeys.size(); k++) {
                    // a blank name is replaced by a placeholder text
                    String nameText = names.get(k).trim().isEmpty() ? appContext.getString(2131952163) : names.get(k);
                    // The name text is trimmed for the emptiness test but shown as stored when it
                    // is not blank.
                    Cell cell6 = new Cell();
                    Paragraph nameParagraph = new Paragraph(nameText);
                    nameParagraph.setMultipliedLeading(1.2f);
                    cell6.add(nameParagraph);
                    cell6.setTextAlignment(left);
                    cell6.setPadding(5f);
                    cell6.setVerticalAlignment(VerticalAlignment.MIDDLE);
                    pdfTable.addCell(cell6);
                    Cell cell7 = new Cell();
                    Paragraph quantityParagraph = new Paragraph(CurrencyFormatter.formatQuantity(Double.parseDouble(quantities.get(k))) + " " + units.get(k));
                    quantityParagraph.setMultipliedLeading(1.2f);
                    cell7.add(quantityParagraph);
                    cell7.setTextAlignment(center);
                    cell7.setPadding(5f);
                    pdfTable.addCell(cell7);
                    Cell cell8 = new Cell();
                    // The amount cell shows the per-row value computed above, after multiplication
                    // and discount.
                    Paragraph totalParagraph = new Paragraph(CurrencyFormatter.formatAmount(Double.parseDouble(totals.get(k))));
                    totalParagraph.setMultipliedLeading(1.2f);
                    cell8.add(totalParagraph);
                    cell8.setTextAlignment(center);
                    cell8.setPadding(5f);
                    pdfTable.addCell(cell8);
                    Cell cell9 = new Cell();
                    // The fourth column shows the key from column 1 of the ShopTable row at the
                    // same index.
                    Paragraph keyParagraph = new Paragraph(shopKeys.get(k));
                    keyParagraph.setMultipliedLeading(1.2f);
                    cell9.add(keyParagraph);
                    cell9.setTextAlignment(center);
                    cell9.setPadding(5f);
                    pdfTable.addCell(cell9);
                    Cell cell10 = new Cell();
                    // Notes from columns 7, 5 and 6 are joined with single spaces; a null note
                    // prints as "null".
                    Paragraph noteParagraph = new Paragraph(firstNotes.get(k) + " " + secondNotes.get(k) + " " + thirdNotes.get(k));
                    noteParagraph.setMultipliedLeading(1.2f);
                    cell10.add(noteParagraph);
                    cell10.setTextAlignment(left);
                    cell10.setPadding(5f);
                    pdfTable.addCell(cell10);
                }
                // Each section's table is added as soon as its rows are complete, before the next
                // description is queried.
                document.add(pdfTable);
                // The divider is added inside the loop, so every section, including the last, ends
                // with a dashed line before the footer.
                float liner = 100f;
                Div thinLine = new Div();
                thinLine.setWidth(UnitValue.createPercentValue(liner));
                thinLine.setBorder(new DashedBorder(1f));
                thinLine.setMarginTop(10.0F);
                document.add(thinLine);
            }
            // The footer is written once, after all sections, in the plain text color.
            Paragraph footerParagraph = new Paragraph(appContext.getString(R.string.curlybuddy));
            footerParagraph.setTextAlignment(left);
            footerParagraph.setItalic();
            footerParagraph.setFontSize(15.0F);
            footerParagraph.setCharacterSpacing(2.0F);
            footerParagraph.setMarginTop(10.0F);
            footerParagraph.setFont(appFont);
            footerParagraph.setFontColor(textColor);
            document.add(footerParagraph);
            // Closing the Document finalizes the PDF; until then the pages of every section are
            // only held by iText.
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            // IOExceptions from font assets or writing are printed and dropped, so a partially
            // written file may be left at the Uri.
            e.printStackTrace();
        }
    }

    /**
     * Produces the same report as exportShopTablesPdf: one landscape PDF with a heading and
     * five-column table per description, the date once at the top and the footer once at the end.
     * The key/title pairs come from ShopSharedTable and each pair's items from getSharedShopItems.
     * A null output stream shows the error toast and returns.
     */
    public final void exportSharedTablesPdf(ArrayList<String> descriptions, Uri uri) {
        TextAlignment center = TextAlignment.CENTER;
        DatabaseHelper database = this.database;
        UserSettings settings = this.settings;
        TextAlignment left = TextAlignment.LEFT;
        Context assetContext = this.assetContext;
        Context appContext = this.appContext;
        try {
            // The stream is requested first, so no database query runs when the Uri cannot be
            // opened.
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            PdfWriter writer = new PdfWriter(output);
            PdfDocument pdfDocument = new PdfDocument(writer);
            PageSize defaultSize = PageSize.A4;
            pdfDocument.setDefaultPageSize(new PageSize(defaultSize.getHeight(), defaultSize.getWidth()));
            Document document = new Document(pdfDocument);
            // Loads the default font before reading pdfEncoding, so appFont is never null when the
            // switch leaves it unchanged.
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            PdfFont appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
            preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(preferences.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                // The language-to-asset mapping is the same as in the other exports; unlisted
                // encodings keep lexend.
                case "English - Hindi" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
            }
            // The logo is compressed to PNG and embedded at the top, above the date line.
            Drawable logo = ContextCompat.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            ImageData image = ImageDataFactory.create(stream.toByteArray());
            document.add(new Image(image));
            int textColorValue = ContextCompat.getColor(appContext, R.color.black);
            DeviceRgb textColor = new DeviceRgb(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = ContextCompat.getColor(appContext, R.color.red_TableHeader);
            DeviceRgb accentColor = new DeviceRgb(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = ContextCompat.getColor(appContext, R.color.black_text);
            new DeviceRgb(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            // The date parts are refreshed just before the date line, so they reflect the time of
            // this export.
            loadDateParts();
            Paragraph dateParagraph = new Paragraph(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.setTextAlignment(left);
            dateParagraph.setItalic();
            dateParagraph.setFontSize(17.0F);
            dateParagraph.setFont(appFont);
            dateParagraph.setCharacterSpacing(1.5F);
            document.add(dateParagraph);
            // Each description gets its own pair lists and item lists, so sections stay
            // independent.
            for (int i = 0; i < descriptions.size(); i++) {
                ArrayList<String> shopKeys = new ArrayList<>();
                ArrayList<String> shopTitles = new ArrayList<>();
                // This runs the same select as exportShopTablesPdf on ShopSharedTable, through
                // getReadableDatabase, with the description as a bound argument and rows in _id
                // order.
                Cursor itemCursor = database.getReadableDatabase()
                        .rawQuery("select * from ShopSharedTable  where description = ? order by _id asc", new String[]{descriptions.get(i)});
                while (itemCursor.moveToNext()) {
                    // Column 1 supplies the key and column 2 the title, which are passed together
                    // to getSharedShopItems.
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
                    // Shared items come from getSharedShopItems for each key/title pair. Rows are
                    // appended in pair order to one set of lists for this description.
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
                // When the description has no pairs, the cursor closed here is the ShopSharedTable
                // query cursor.
                itemCursor.close();
                // The amount loop runs once per pair index, like the row loop below.
                for (int k = 0; k < shopKeys.size(); k++) {
                    double priceValue = Double.parseDouble(prices.get(k));
                    double quantityValue = Double.parseDouble(quantities.get(k));
                    // As in the other table reports, only the exact value "yesMultiplyDisabled"
                    // skips the quantity multiplication.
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
                    // Amounts are kept as text and parsed again for formatAmount in the row loop.
                    totals.add(String.valueOf(priceValue));
                }
                String titlePrefix = appContext.getString(2131952200);
                // The heading uses the first title of the description's pairs, so at least one
                // matching row must exist.
                Paragraph paragraph = new Paragraph(titlePrefix + " " + shopTitles.get(0));
                paragraph.setTextAlignment(left);
                paragraph.setItalic();
                paragraph.setFontSize(20.0F);
                paragraph.setCharacterSpacing(1.5F);
                paragraph.setBold();
                paragraph.setFont(appFont);
                paragraph.setMarginTop(20.0F);
                paragraph.setFontColor(accentColor);
                document.add(paragraph);
                String currency = settings.getCurrency();
                // Five columns with a 5-point top margin, matching exportShopTablesPdf.
                Table pdfTable = new Table(5);
                pdfTable.setWidth(UnitValue.createPercentValue(100.0F));
                pdfTable.setMarginTop(5.0F);
                pdfTable.setFontSize(18.0F);
                pdfTable.setFont(appFont);
                pdfTable.setFontColor(textColor);
                Cell cell = new Cell();
                cell.add(new Paragraph(appContext.getString(2131952308)));
                cell.setTextAlignment(left);
                cell.setBold();
                cell.setPadding(5f);
                cell.setCharacterSpacing(1.5F);
                cell.setFontColor(textColor);
                pdfTable.addCell(cell);
                Cell cell2 = new Cell();
                cell2.add(new Paragraph(appContext.getString(2131952207)));
                cell2.setTextAlignment(center);
                cell2.setPadding(5f);
                cell2.setBold();
                cell2.setCharacterSpacing(1.5F);
                cell2.setFontColor(textColor);
                pdfTable.addCell(cell2);
                Cell cell3 = new Cell();
                cell3.add(new Paragraph(appContext.getString(2131952199) + "(" + currency + ")"));
                cell3.setTextAlignment(center);
                cell3.setPadding(5f);
                cell3.setBold();
                cell3.setCharacterSpacing(1.5F);
                cell3.setFontColor(textColor);
                pdfTable.addCell(cell3);
                Cell cell4 = new Cell();
                cell4.add(new Paragraph(appContext.getString(2131952170)));
                cell4.setTextAlignment(center);
                cell4.setPadding(5f);
                cell4.setBold();
                cell4.setCharacterSpacing(1.5F);
                cell4.setFontColor(textColor);
                pdfTable.addCell(cell4);
                Cell cell5 = new Cell();
                cell5.add(new Paragraph(appContext.getString(R.string.note)));
                cell5.setTextAlignment(left);
                cell5.setPadding(5f);
                cell5.setBold();
                cell5.setCharacterSpacing(1.5F);
                cell5.setFontColor(textColor);
                pdfTable.addCell(cell5);
                // Row k reads every list at index k, so all of them must reach shopKeys.size()
                // entries.
                for (int k = 0; k < shopKeys.size(); k++) {
                    // a blank name is replaced by a placeholder text
                    String nameText = names.get(k).trim().isEmpty() ? appContext.getString(2131952163) : names.get(k);
                    // A blank or whitespace-only name is shown as the placeholder resource string.
                    Cell cell6 = new Cell();
                    Paragraph nameParagraph = new Paragraph(nameText);
                    nameParagraph.setMultipliedLeading(1.2f);
                    cell6.add(nameParagraph);
                    cell6.setTextAlignment(left);
                    cell6.setPadding(5f);
                    cell6.setVerticalAlignment(VerticalAlignment.MIDDLE);
                    pdfTable.addCell(cell6);
                    Cell cell7 = new Cell();
                    // formatQuantity's text, a space and the raw unit share one cell.
                    Paragraph quantityParagraph = new Paragraph(CurrencyFormatter.formatQuantity(Double.parseDouble(quantities.get(k))) + " " + units.get(k));
                    quantityParagraph.setMultipliedLeading(1.2f);
                    cell7.add(quantityParagraph);
                    cell7.setTextAlignment(center);
                    cell7.setPadding(5f);
                    pdfTable.addCell(cell7);
                    Cell cell8 = new Cell();
                    Paragraph totalParagraph = new Paragraph(CurrencyFormatter.formatAmount(Double.parseDouble(totals.get(k))));
                    totalParagraph.setMultipliedLeading(1.2f);
                    cell8.add(totalParagraph);
                    cell8.setTextAlignment(center);
                    cell8.setPadding(5f);
                    pdfTable.addCell(cell8);
                    Cell cell9 = new Cell();
                    // The fourth column shows the pair's key from ShopSharedTable column 1.
                    Paragraph keyParagraph = new Paragraph(shopKeys.get(k));
                    keyParagraph.setMultipliedLeading(1.2f);
                    cell9.add(keyParagraph);
                    cell9.setTextAlignment(center);
                    cell9.setPadding(5f);
                    pdfTable.addCell(cell9);
                    Cell cell10 = new Cell();
                    Paragraph noteParagraph = new Paragraph(firstNotes.get(k) + " " + secondNotes.get(k) + " " + thirdNotes.get(k));
                    noteParagraph.setMultipliedLeading(1.2f);
                    cell10.add(noteParagraph);
                    cell10.setTextAlignment(left);
                    cell10.setPadding(5f);
                    pdfTable.addCell(cell10);
                }
                document.add(pdfTable);
                // The dashed line closes each section, so the last one sits just above the footer.
                float liner = 100f;
                Div thinLine = new Div();
                thinLine.setWidth(UnitValue.createPercentValue(liner));
                thinLine.setBorder(new DashedBorder(1f));
                thinLine.setMarginTop(10.0F);
                document.add(thinLine);
            }
            Paragraph footerParagraph = new Paragraph(appContext.getString(R.string.curlybuddy));
            footerParagraph.setTextAlignment(left);
            footerParagraph.setItalic();
            footerParagraph.setFontSize(15.0F);
            footerParagraph.setCharacterSpacing(2.0F);
            footerParagraph.setMarginTop(10.0F);
            footerParagraph.setFont(appFont);
            footerParagraph.setFontColor(textColor);
            document.add(footerParagraph);
            // The document is closed once, after the last section and the footer have been added.
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a portrait PDF of one list. Items from getListItems are filtered by the checked and
     * zero-count settings, each kept row gets an amount, and a table of 2 to 4 columns is built
     * with an optional total row. The database query and amount calculation run before the stream
     * is opened, so the shared item lists are filled even if the stream turns out to be null.
     */
    public final void exportListPdf(Uri uri, String listKey) {
        final TextAlignment left = TextAlignment.LEFT;
        final Context assetContext = this.assetContext;
        final DatabaseHelper database = this.database;
        final Context appContext = this.appContext;
        Cursor itemCursor = database.getListItems(appContext, listKey);
        // The shared field lists are cleared first, so rows from a previous export or share never
        // mix with this one.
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
        // Discounts stay local: one entry per kept row, aligned by index with the field lists.
        ArrayList<String> discounts = new ArrayList<>();
        final UserSettings settings = this.settings;
        // Two settings decide which rows are kept. When checked items are shared, the checked test
        // is skipped; otherwise rows whose column 3 equals 1 are skipped. Separately, unless zero
        // rows are shared, a row is kept only when column 9 rounds above 0 through
        // parseIntRounded, so "0.4" is dropped and "0.5" kept.
        if (settings.isShareCheckedDisabled.equals("noShareCheckedNotDisabled")) {
            // checked items are shared as well
            if (settings.getIsShareZeroDisabled().equals("noShareZeroNotDisabled")) {
                // Keeps every row: neither the checked test nor the zero-count test applies on
                // this path.
                while (itemCursor.moveToNext()) {
                    // addColumnPair gets column 2 with itemNames and column 16 with itemPrices.
                    // The addPrefixedColumn call gets column 11, a StringBuilder holding one
                    // space, itemUnits and column 13, and its return value is recorded as the
                    // row's discount.
                    CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                    // Column 17 holds the quantity; it is stored trimmed and parsed later for both
                    // the amount and the quantity cell.
                    itemQuantities.add(itemCursor.getString(17).trim());
                    discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                }
            } else {
                while (itemCursor.moveToNext()) {
                    // Column 9 goes through parseIntRounded, so blank or non-numeric values count
                    // as 0 and the row is left out.
                    if (parseIntRounded(itemCursor.getString(9)) > 0) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                        itemQuantities.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                    }
                }
            }
        } else {
            // Only a column-3 value of exactly 1 skips a row here; 0 and any other number pass on
            // to the zero-count test.
            while (itemCursor.moveToNext()) {
                // checked items are left out
                if (itemCursor.getInt(3) != 1) {
                    // With zero rows shared, the row is kept at once and continue skips the
                    // zero-count test below.
                    if (settings.getIsShareZeroDisabled().equals("noShareZeroNotDisabled")) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                        itemQuantities.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                        continue;
                    }
                    // Reached only when zero rows are not shared; the row is kept only if column 9
                    // rounds to at least 1.
                    if (parseIntRounded(itemCursor.getString(9)) > 0) {
                        CalculationUtils.addColumnPair(itemCursor, 2, itemNames, 16, itemPrices);
                        itemQuantities.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), itemUnits, 13));
                    }
                }
            }
        }
        // All rows are copied into lists before the PDF work starts, so the cursor can be closed
        // here.
        itemCursor.close();
        // Running sum of every kept row's amount after multiplication and discount. It feeds the
        // total row; for example, amounts 10.0 and 2.5 give 12.5.
        double booktotal = 0.0;
        // The loop is driven by itemNames; prices, quantities and discounts are read at the same
        // index and must be just as long.
        for (int i = 0; i < itemNames.size(); i++) {
            double priceValue = Double.parseDouble(itemPrices.get(i));
            double quantityValue = Double.parseDouble(itemQuantities.get(i));
            // Any value other than "yesMultiplyDisabled" multiplies. This matches exportShopPdf
            // but is the reverse of the test in exportAllListsPdf and the share methods, which
            // multiply only on "noMultiplyNotDisabled".
            if (settings.getIsMultiplyDisabled().equals("yesMultiplyDisabled")) {
                // price is not multiplied by the quantity
                if (discounts.get(i) != null) {
                    // With multiplication off, the discount applies to the unit price alone; a
                    // null discount keeps the price as parsed.
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            } else {
                priceValue *= quantityValue;
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            }
            // itemTotals stays index-aligned with itemNames and is what the price column prints.
            itemTotals.add(String.valueOf(priceValue));
            booktotal += priceValue;
        }
        try {
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            PdfWriter writer = new PdfWriter(output);
            // No page size is set here, so the PDF uses iText's default A4 portrait page, unlike
            // the landscape table reports.
            Document document = new Document(new PdfDocument(writer));
            // The default font is read fully and closed before the encoding switch may replace it
            // with another asset.
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            PdfFont appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
            preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(preferences.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                // A matching case replaces the font used by heading, date, table and footer; other
                // values keep lexend.
                case "English - Hindi" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
            }
            // If the drawable cannot be resolved, the method returns after opening the stream,
            // before the logo or any text is added.
            Drawable logo = ContextCompat.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            ImageData image = ImageDataFactory.create(stream.toByteArray());
            document.add(new Image(image));
            int textColorValue = ContextCompat.getColor(appContext, R.color.black);
            DeviceRgb textColor = new DeviceRgb(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = ContextCompat.getColor(appContext, R.color.red_TableHeader);
            DeviceRgb accentColor = new DeviceRgb(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = ContextCompat.getColor(appContext, R.color.black_text);
            // Unlike the table reports, this color is kept and used for the text of the total row.
            DeviceRgb totalTextColor = new DeviceRgb(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            // The list key itself is the heading, drawn in the plain text color rather than the
            // accent color used by the table reports.
            Paragraph paragraph = new Paragraph(listKey);
            paragraph.setTextAlignment(left);
            paragraph.setItalic();
            paragraph.setFontSize(20.0F);
            paragraph.setCharacterSpacing(1.5F);
            paragraph.setBold();
            paragraph.setFont(appFont);
            paragraph.setMarginTop(20.0F);
            paragraph.setFontColor(textColor);
            document.add(paragraph);
            // The date fields are refreshed just before use, so the line shows the time of this
            // export.
            loadDateParts();
            Paragraph dateParagraph = new Paragraph(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.setTextAlignment(left);
            dateParagraph.setItalic();
            dateParagraph.setFontSize(17.0F);
            dateParagraph.setFont(appFont);
            dateParagraph.setCharacterSpacing(1.5F);
            document.add(dateParagraph);
            // The currency appears in the price header and again in front of the total.
            String currency = settings.getCurrency();
            // Number and name columns are always present, plus one column each for quantity and
            // price when they are shared. Both shared gives 4, one gives 3, neither gives 2. The
            // header and row code add optional cells under the same two tests, so every row is
            // exactly this wide.
            int columns = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled") ? 3 : 2;
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                columns++;
            }
            Table pdfTable = new Table(columns);
            pdfTable.setWidth(UnitValue.createPercentValue(100.0F));
            pdfTable.setMarginTop(20.0F);
            pdfTable.setFontSize(18.0F);
            pdfTable.setFont(appFont);
            pdfTable.setFontColor(textColor);
            Cell cell = new Cell();
            // The first two headers are always present and use different resource strings from the
            // table reports.
            cell.add(new Paragraph(appContext.getString(2131951969)));
            cell.setTextAlignment(left);
            cell.setBold();
            cell.setPadding(5f);
            cell.setCharacterSpacing(1.5F);
            cell.setFontColor(textColor);
            pdfTable.addCell(cell);
            Cell cell2 = new Cell();
            cell2.add(new Paragraph(appContext.getString(2131951988)));
            cell2.setTextAlignment(left);
            cell2.setBold();
            cell2.setPadding(5f);
            cell2.setCharacterSpacing(1.5F);
            cell2.setFontColor(textColor);
            pdfTable.addCell(cell2);
            // Computed once for the header; the row loop repeats the same comparison, and both
            // must agree for the grid to stay aligned.
            boolean isQuantityShared = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled");
            TextAlignment center = TextAlignment.CENTER;
            // The optional headers are added without padding, unlike the first two.
            if (isQuantityShared) {
                Cell cell3 = new Cell();
                cell3.add(new Paragraph(appContext.getString(2131952207)));
                cell3.setTextAlignment(center);
                cell3.setBold();
                cell3.setCharacterSpacing(1.5F);
                cell3.setFontColor(textColor);
                pdfTable.addCell(cell3);
            }
            // Added only when prices are shared, matching the increment of columns above.
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                Cell cell3 = new Cell();
                cell3.add(new Paragraph(appContext.getString(2131952199) + "(" + currency + ")"));
                cell3.setTextAlignment(center);
                cell3.setBold();
                cell3.setCharacterSpacing(1.5F);
                cell3.setFontColor(textColor);
                pdfTable.addCell(cell3);
            }
            // number starts at 1 and moves with i, giving a 1-based row count in the first column
            // regardless of database ids.
            for (int i = 0, number = 1; i < itemNames.size(); i++, number++) {
                Cell cell4 = new Cell();
                Paragraph numberParagraph = new Paragraph(String.valueOf(number));
                numberParagraph.setMultipliedLeading(1.2f);
                cell4.add(numberParagraph);
                cell4.setTextAlignment(left);
                cell4.setPadding(5f);
                pdfTable.addCell(cell4);
                Cell cell5 = new Cell();
                Paragraph nameParagraph = new Paragraph(itemNames.get(i));
                nameParagraph.setMultipliedLeading(1.2f);
                cell5.add(nameParagraph);
                cell5.setTextAlignment(left);
                cell5.setPadding(5f);
                pdfTable.addCell(cell5);
                if (settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled")) {
                    Cell cell6 = new Cell();
                    // The itemUnits entry was filled by the addPrefixedColumn helper. The cell
                    // joins formatQuantity's text, a space and that entry.
                    Paragraph quantityParagraph = new Paragraph(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantities.get(i))) + " " + itemUnits.get(i));
                    quantityParagraph.setMultipliedLeading(1.2f);
                    cell6.add(quantityParagraph);
                    cell6.setTextAlignment(center);
                    pdfTable.addCell(cell6);
                }
                if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                    Cell cell6 = new Cell();
                    // Shows itemTotals, the amount after multiplication and discount, rather than
                    // the unit price in itemPrices.
                    Paragraph priceParagraph = new Paragraph(CurrencyFormatter.formatAmount(Double.parseDouble(itemTotals.get(i))));
                    priceParagraph.setMultipliedLeading(1.2f);
                    cell6.add(priceParagraph);
                    cell6.setTextAlignment(center);
                    pdfTable.addCell(cell6);
                }
            }
            // The total row does not depend on whether prices are shown, so with prices hidden it
            // still prints the sum.
            if (settings.isShareTotalDisabled.equals("noShareTotalNotDisabled")) {
                // the total row spans the table's columns
                if (columns == 2) {
                    // The label and amount spans always add up to columns: 1+1 for 2, 1+2 for 3
                    // and 2+2 for 4. The total row therefore fills exactly one table row.
                    Cell cell9 = new Cell(1, 1);
                    cell9.add(new Paragraph(appContext.getString(R.string.total)));
                    cell9.setTextAlignment(center);
                    cell9.setFontSize(22.0F);
                    cell9.setBold();
                    cell9.setCharacterSpacing(2.0F);
                    cell9.setFontColor(totalTextColor);
                    // Both total cells use the accent color as background and totalTextColor for
                    // text, with a 30-point minimum height.
                    cell9.setBackgroundColor(accentColor);
                    cell9.setMinHeight(30f);
                    pdfTable.addCell(cell9);
                    Cell cell10 = new Cell(1, 1);
                    // The sum is prefixed with the currency symbol and a space; with "$" and a sum
                    // of 12.5 the cell reads "$ " followed by formatAmount(12.5).
                    cell10.add(new Paragraph(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.setTextAlignment(center);
                    cell10.setFontSize(22.0F);
                    cell10.setBold();
                    cell10.setCharacterSpacing(2.0F);
                    cell10.setFontColor(totalTextColor);
                    cell10.setBackgroundColor(accentColor);
                    cell10.setMinHeight(30f);
                    pdfTable.addCell(cell10);
                } else if (columns == 3) {
                    Cell cell9 = new Cell(1, 1);
                    cell9.add(new Paragraph(appContext.getString(R.string.total)));
                    cell9.setTextAlignment(center);
                    cell9.setFontSize(22.0F);
                    cell9.setBold();
                    cell9.setCharacterSpacing(2.0F);
                    cell9.setFontColor(totalTextColor);
                    cell9.setBackgroundColor(accentColor);
                    cell9.setMinHeight(30f);
                    pdfTable.addCell(cell9);
                    Cell cell10 = new Cell(1, 2);
                    cell10.add(new Paragraph(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.setTextAlignment(center);
                    cell10.setFontSize(22.0F);
                    cell10.setBold();
                    cell10.setCharacterSpacing(2.0F);
                    cell10.setFontColor(totalTextColor);
                    cell10.setBackgroundColor(accentColor);
                    cell10.setMinHeight(30f);
                    pdfTable.addCell(cell10);
                } else if (columns == 4) {
                    // With four columns the label spans the number and name columns, and the
                    // amount spans quantity and price.
                    Cell cell9 = new Cell(1, 2);
                    cell9.add(new Paragraph(appContext.getString(R.string.total)));
                    cell9.setTextAlignment(center);
                    cell9.setFontSize(22.0F);
                    cell9.setBold();
                    cell9.setCharacterSpacing(2.0F);
                    cell9.setFontColor(totalTextColor);
                    cell9.setBackgroundColor(accentColor);
                    cell9.setMinHeight(30f);
                    pdfTable.addCell(cell9);
                    Cell cell10 = new Cell(1, 2);
                    cell10.add(new Paragraph(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.setTextAlignment(center);
                    cell10.setFontSize(22.0F);
                    cell10.setBold();
                    cell10.setCharacterSpacing(2.0F);
                    cell10.setFontColor(totalTextColor);
                    cell10.setBackgroundColor(accentColor);
                    cell10.setMinHeight(30f);
                    pdfTable.addCell(cell10);
                }
            }
            // The table, including the optional total row, is added in one call once every cell
            // exists.
            document.add(pdfTable);
            float liner = 100f;
            Div thinLine = new Div();
            thinLine.setWidth(UnitValue.createPercentValue(liner));
            thinLine.setBorder(new DashedBorder(1f));
            thinLine.setMarginTop(10.0F);
            document.add(thinLine);
            Paragraph footerParagraph = new Paragraph(appContext.getString(R.string.curlybuddy));
            footerParagraph.setTextAlignment(left);
            footerParagraph.setItalic();
            footerParagraph.setFontSize(15.0F);
            footerParagraph.setCharacterSpacing(2.0F);
            footerParagraph.setMarginTop(10.0F);
            footerParagraph.setFont(appFont);
            footerParagraph.setFontColor(textColor);
            document.add(footerParagraph);
            // Closing the Document writes the PDF trailer; the writer and stream closes follow.
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one portrait PDF that combines the items of several lists. For each index i,
     * getItemsByKeys(firstKeys[i], secondKeys[i]) supplies rows, filtered as in exportListPdf, and
     * each kept row is labelled with secondKeys[i] rather than an item name. A single total covers
     * all lists. The method returns at once when either context is null and leaves the shared item
     * fields untouched.
     */
    public final void exportAllListsPdf(Uri uri, String key) {
        ArrayList<String> secondKeys = this.secondKeys;
        final TextAlignment left = TextAlignment.LEFT;
        final UserSettings settings = this.settings;
        Context appContext = this.appContext;
        Context assetContext = this.assetContext;
        if (assetContext == null || appContext == null) {
            return;
        }
        // Local lists only: index n of prices, quantities, units, discounts, names and
        // priceRowsData all describe the same kept row.
        ArrayList<String> prices = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> priceRowsData = new ArrayList<>();
        ArrayList<String> quantities = new ArrayList<>();
        ArrayList<String> units = new ArrayList<>();
        ArrayList<String> discounts = new ArrayList<>();
        // Copies of the key lists are iterated, so later changes to the public fields do not
        // affect the pairs used here.
        ArrayList<String> tempFirstKeys = new ArrayList<>(this.firstKeys);
        ArrayList<String> tempSecondKeys = new ArrayList<>(secondKeys);
        // The loop length comes from secondKeys. firstKeys must be at least as long, because it is
        // read at every index.
        for (int i = 0; i < tempSecondKeys.size(); i++) {
            // Rows for each key pair come from getItemsByKeys; every cursor is read to the end and
            // closed before the next pair.
            Cursor itemCursor = database.getItemsByKeys(tempFirstKeys.get(i), tempSecondKeys.get(i));
            if (settings.isShareCheckedDisabled.equals("noShareCheckedNotDisabled")) {
                // checked items are shared as well
                if (settings.getIsShareZeroDisabled().equals("noShareZeroNotDisabled")) {
                    // Keeps every row of this pair. Only price, quantity, unit and discount are
                    // collected; the name is filled from the key below.
                    while (itemCursor.moveToNext()) {
                        prices.add(itemCursor.getString(16).trim());
                        quantities.add(itemCursor.getString(17).trim());
                        discounts.add(CalculationUtils.addPrefixedColumn(itemCursor, 11, new StringBuilder(" "), units, 13));
                    }
                } else {
                    while (itemCursor.moveToNext()) {
                        // Rows whose column 9 rounds to 0, including blank or non-numeric text,
                        // are skipped when zero rows are not shared.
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
                        // Column-3 value 1 rows were excluded just above; when zero rows are
                        // shared the row is kept and continue skips the zero-count test.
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
            // Pads names with the current secondKeys entry until it matches prices, so each row
            // kept in this pass is named after its list. For example, 3 rows kept for list "A" add
            // A, A, A; then 2 rows for "B" raise prices to 5 and add B, B.
            while (names.size() < prices.size()) {
                names.add(tempSecondKeys.get(i));
            }
            // Closed inside the loop, so each pair's cursor is released before the next query.
            itemCursor.close();
        }
        // Sum of all rows from all lists; the total row prints it.
        double booktotal = 0.0;
        for (int i = 0; i < prices.size(); i++) {
            double priceValue = Double.parseDouble(prices.get(i));
            double quantityValue = Double.parseDouble(quantities.get(i));
            // Here only the exact value "noMultiplyNotDisabled" multiplies. Any other stored
            // value, not just "yesMultiplyDisabled", keeps the plain price, whereas exportListPdf
            // and exportShopPdf multiply for every value except "yesMultiplyDisabled".
            if (settings.getIsMultiplyDisabled().equals("noMultiplyNotDisabled")) {
                priceValue *= quantityValue;
                if (discounts.get(i) != null) {
                    // The discount must be integer text; applyPercentage's result becomes the row
                    // amount.
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            } else if (discounts.get(i) != null) {
                // price is not multiplied by the quantity
                priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
            }
            // priceRowsData gets one entry per kept row, in the same order as names.
            priceRowsData.add(String.valueOf(priceValue));
            booktotal += priceValue;
        }
        try {
            // The stream is opened only after all lists have been read and summed.
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            PdfWriter writer = new PdfWriter(output);
            Document document = new Document(new PdfDocument(writer));
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            PdfFont appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
            // Reads pdfEncoding through a local SharedPreferences rather than the preferences
            // field. The stored value and its effect on the font are the same as in the other
            // exports.
            SharedPreferences sharedPref = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(sharedPref.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                // Same language-to-font mapping as the other exports; values not listed keep
                // lexend.
                case "English - Hindi" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
            }
            // A missing drawable ends the method before the logo, heading or table are added.
            Drawable logo = ContextCompat.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            ImageData image = ImageDataFactory.create(stream.toByteArray());
            document.add(new Image(image));
            int textColorValue = ContextCompat.getColor(appContext, R.color.black);
            DeviceRgb textColor = new DeviceRgb(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = ContextCompat.getColor(appContext, R.color.red_TableHeader);
            DeviceRgb accentColor = new DeviceRgb(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = ContextCompat.getColor(appContext, R.color.black_text);
            DeviceRgb totalTextColor = new DeviceRgb(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            // The caller's key string is the heading, in the plain text color.
            Paragraph paragraph = new Paragraph(key);
            paragraph.setTextAlignment(left);
            paragraph.setItalic();
            paragraph.setFontSize(20.0F);
            paragraph.setCharacterSpacing(1.5F);
            paragraph.setBold();
            paragraph.setFont(appFont);
            paragraph.setMarginTop(20.0F);
            paragraph.setFontColor(textColor);
            document.add(paragraph);
            // Refreshes the date fields just before the date line is built.
            loadDateParts();
            Paragraph dateParagraph = new Paragraph(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.setTextAlignment(left);
            dateParagraph.setItalic();
            dateParagraph.setFontSize(17.0F);
            dateParagraph.setFont(appFont);
            dateParagraph.setCharacterSpacing(1.5F);
            document.add(dateParagraph);
            String currency = settings.getCurrency();
            // Column count follows the same rule as exportListPdf: 2 base columns plus quantity
            // and price when each is shared.
            int columns = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled") ? 3 : 2;
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                columns++;
            }
            Table pdfTable = new Table(columns);
            pdfTable.setWidth(UnitValue.createPercentValue(100.0F));
            pdfTable.setMarginTop(20.0F);
            pdfTable.setFontSize(18.0F);
            pdfTable.setFont(appFont);
            pdfTable.setFontColor(textColor);
            Cell cell = new Cell();
            // The first two headers are always present and use the same resource strings as
            // exportListPdf.
            cell.add(new Paragraph(appContext.getString(2131951969)));
            cell.setTextAlignment(left);
            cell.setBold();
            cell.setPadding(5f);
            cell.setCharacterSpacing(1.5F);
            cell.setFontColor(textColor);
            pdfTable.addCell(cell);
            Cell cell2 = new Cell();
            cell2.add(new Paragraph(appContext.getString(2131951988)));
            cell2.setTextAlignment(left);
            cell2.setBold();
            cell2.setPadding(5f);
            cell2.setCharacterSpacing(1.5F);
            cell2.setFontColor(textColor);
            pdfTable.addCell(cell2);
            boolean isQuantityShared = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled");
            TextAlignment center = TextAlignment.CENTER;
            // The optional headers use the same tests as the column count, so the header fills
            // exactly one row.
            if (isQuantityShared) {
                Cell cell3 = new Cell();
                cell3.add(new Paragraph(appContext.getString(2131952207)));
                cell3.setTextAlignment(center);
                cell3.setBold();
                cell3.setCharacterSpacing(1.5F);
                cell3.setFontColor(textColor);
                pdfTable.addCell(cell3);
            }
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                Cell cell3 = new Cell();
                cell3.add(new Paragraph(appContext.getString(2131952199) + "(" + currency + ")"));
                cell3.setTextAlignment(center);
                cell3.setBold();
                cell3.setCharacterSpacing(1.5F);
                cell3.setFontColor(textColor);
                pdfTable.addCell(cell3);
            }
            // Loops over names, which the padding step kept the same length as prices, quantities,
            // units and priceRowsData.
            for (int i = 0, number = 1; i < names.size(); i++, number++) {
                Cell cell4 = new Cell();
                Paragraph numberParagraph = new Paragraph(String.valueOf(number));
                numberParagraph.setMultipliedLeading(1.2f);
                cell4.add(numberParagraph);
                cell4.setTextAlignment(left);
                cell4.setPadding(5f);
                pdfTable.addCell(cell4);
                Cell cell5 = new Cell();
                // The name cell holds the list's key string, not an item name.
                Paragraph nameParagraph = new Paragraph(names.get(i));
                nameParagraph.setMultipliedLeading(1.2f);
                cell5.add(nameParagraph);
                cell5.setTextAlignment(left);
                cell5.setPadding(5f);
                pdfTable.addCell(cell5);
                if (settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled")) {
                    Cell cell6 = new Cell();
                    // The quantity cell joins formatQuantity's text, a space and the unit entry
                    // for this row.
                    Paragraph quantityParagraph = new Paragraph(CurrencyFormatter.formatQuantity(Double.parseDouble(quantities.get(i))) + " " + units.get(i));
                    quantityParagraph.setMultipliedLeading(1.2f);
                    cell6.add(quantityParagraph);
                    cell6.setTextAlignment(center);
                    pdfTable.addCell(cell6);
                }
                if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                    Cell cell6 = new Cell();
                    // priceRowsData holds the per-row amount after multiplication and discount.
                    Paragraph priceParagraph = new Paragraph(CurrencyFormatter.formatAmount(Double.parseDouble(priceRowsData.get(i))));
                    priceParagraph.setMultipliedLeading(1.2f);
                    cell6.add(priceParagraph);
                    cell6.setTextAlignment(center);
                    pdfTable.addCell(cell6);
                }
            }
            if (settings.isShareTotalDisabled.equals("noShareTotalNotDisabled")) {
                // the total row spans the table's columns
                if (columns == 2) {
                    // The label and amount spans add up to the column count, as in exportListPdf.
                    Cell cell9 = new Cell(1, 1);
                    cell9.add(new Paragraph(appContext.getString(R.string.total)));
                    cell9.setTextAlignment(center);
                    cell9.setFontSize(22.0F);
                    cell9.setBold();
                    cell9.setCharacterSpacing(2.0F);
                    cell9.setFontColor(totalTextColor);
                    cell9.setBackgroundColor(accentColor);
                    cell9.setMinHeight(30f);
                    pdfTable.addCell(cell9);
                    Cell cell10 = new Cell(1, 1);
                    // Prints the currency, a space and the formatted sum of every row from every
                    // list.
                    cell10.add(new Paragraph(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.setTextAlignment(center);
                    cell10.setFontSize(22.0F);
                    cell10.setBold();
                    cell10.setCharacterSpacing(2.0F);
                    cell10.setFontColor(totalTextColor);
                    cell10.setBackgroundColor(accentColor);
                    cell10.setMinHeight(30f);
                    pdfTable.addCell(cell10);
                } else if (columns == 3) {
                    Cell cell9 = new Cell(1, 1);
                    cell9.add(new Paragraph(appContext.getString(R.string.total)));
                    cell9.setTextAlignment(center);
                    cell9.setFontSize(22.0F);
                    cell9.setBold();
                    cell9.setCharacterSpacing(2.0F);
                    cell9.setFontColor(totalTextColor);
                    cell9.setBackgroundColor(accentColor);
                    cell9.setMinHeight(30f);
                    pdfTable.addCell(cell9);
                    Cell cell10 = new Cell(1, 2);
                    cell10.add(new Paragraph(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.setTextAlignment(center);
                    cell10.setFontSize(22.0F);
                    cell10.setBold();
                    cell10.setCharacterSpacing(2.0F);
                    cell10.setFontColor(totalTextColor);
                    cell10.setBackgroundColor(accentColor);
                    cell10.setMinHeight(30f);
                    pdfTable.addCell(cell10);
                } else if (columns == 4) {
                    Cell cell9 = new Cell(1, 2);
                    cell9.add(new Paragraph(appContext.getString(R.string.total)));
                    cell9.setTextAlignment(center);
                    cell9.setFontSize(22.0F);
                    cell9.setBold();
                    cell9.setCharacterSpacing(2.0F);
                    cell9.setFontColor(totalTextColor);
                    cell9.setBackgroundColor(accentColor);
                    cell9.setMinHeight(30f);
                    pdfTable.addCell(cell9);
                    Cell cell10 = new Cell(1, 2);
                    cell10.add(new Paragraph(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.setTextAlignment(center);
                    cell10.setFontSize(22.0F);
                    cell10.setBold();
                    cell10.setCharacterSpacing(2.0F);
                    cell10.setFontColor(totalTextColor);
                    cell10.setBackgroundColor(accentColor);
                    cell10.setMinHeight(30f);
                    pdfTable.addCell(cell10);
                }
            }
            // The combined table goes into the document in one call after the total row.
            document.add(pdfTable);
            float liner = 100f;
            Div thinLine = new Div();
            thinLine.setWidth(UnitValue.createPercentValue(liner));
            thinLine.setBorder(new DashedBorder(1f));
            thinLine.setMarginTop(10.0F);
            document.add(thinLine);
            Paragraph footerParagraph = new Paragraph(appContext.getString(R.string.curlybuddy));
            footerParagraph.setTextAlignment(left);
            footerParagraph.setFont(appFont);
            footerParagraph.setItalic();
            footerParagraph.setFontSize(15.0F);
            footerParagraph.setCharacterSpacing(2.0F);
            footerParagraph.setMarginTop(10.0F);
            footerParagraph.setFontColor(textColor);
            document.add(footerParagraph);
            // Closing the Document writes the trailer; only then is the PDF at the Uri complete.
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a plain-text version of a list from getSharedListItems, with the same row filter as
     * the list PDFs, and hands it to the system share chooser as an ACTION_SEND intent. Each kept
     * row becomes a bullet line. An optional total, a footer string, a rating line and a store
     * link follow. The method returns without sharing when either context is null.
     */
    public final void shareSharedListText(String inputString) {
        final UserSettings settings = this.settings;
        final Context appContext = this.appContext;
        if (assetContext == null || appContext == null) {
            return;
        }
        // Collects the message body line by line; every row line ends with a newline.
        StringBuilder list = new StringBuilder();
        Cursor itemCursor = database.getSharedListItems(appContext, inputString);
        // The shared field lists are cleared and refilled with this list's kept rows, replacing
        // whatever a previous export left there.
        ArrayList<String> itemNames = this.itemNames;
        itemNames.clear();
        ArrayList<String> itemPrice = this.itemPrices;
        itemPrice.clear();
        ArrayList<String> itemQuantity = this.itemQuantities;
        itemQuantity.clear();
        ArrayList<String> itemUnits = this.itemUnits;
        itemUnits.clear();
        ArrayList<String> discounts = new ArrayList<>();
        // Same filter as exportListPdf: column 3 equal to 1 excludes a row unless checked items
        // are shared, and column 9 must round above 0 unless zero rows are shared.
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
                    // parseIntRounded turns "0.4" into 0, which drops the row, and "0.5" into 1,
                    // which keeps it.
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
                    // With zero rows shared the row is kept at once; continue skips the zero-count
                    // test.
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
        // All kept rows are in the lists before text building starts, so the cursor is released
        // here.
        itemCursor.close();
        // Sum of every kept row's amount, printed on the total line when totals are shared.
        double productTotal = 0.00;
        for (int i = 0; i < itemNames.size(); i++) {
            double priceValue = Double.parseDouble(itemPrice.get(i));
            double quantityValue = Double.parseDouble(itemQuantity.get(i));
            // Only "noMultiplyNotDisabled" multiplies here; any other stored value keeps the plain
            // price. For example, price 2.0, quantity 3 and no discount give 6.0 with
            // multiplication and 2.0 without.
            if (settings.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
                priceValue *= quantityValue;
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            } else if (discounts.get(i) != null) {
                // price is not multiplied by the quantity
                priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
            }
            // The amount is added to productTotal even when prices are hidden, so the total line
            // still sums every kept row.
            productTotal += priceValue;
            // Each line starts with a bullet and the item name as stored in itemNames.
            list.append("● ").append(itemNames.get(i));
            // With quantity shared, any quantity other than 1 is shown in brackets, with a space
            // before a non-empty unit. A quantity of 3 with unit "kg" gives the formatted 3 then "
            // kg", and with no unit just the formatted 3. A quantity of exactly 1 is shown only
            // when a unit exists.
            if (settings.isShareQuantityDisabled.equals("noShareQuantityNotDisabled")) {
                // The comparison uses the parsed double, so "1" and "1.00" both count as exactly
                // 1.
                if (Double.parseDouble(itemQuantity.get(i)) != 1.0) {
                    if (!itemUnits.get(i).trim().isEmpty()) {
                        list.append(" [").append(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantity.get(i)))).append(" ").append(itemUnits.get(i).trim()).append("]");
                    } else {
                        // The unit is blank on this path, so appending its trimmed form adds
                        // nothing to the brackets.
                        list.append(" [").append(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantity.get(i)))).append(itemUnits.get(i).trim()).append("]");
                    }
                } else {
                    // A bare quantity of 1 with no unit adds no brackets at all.
                    if (!itemUnits.get(i).trim().isEmpty()) {
                        list.append(" [").append(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantity.get(i)))).append(" ").append(itemUnits.get(i).trim()).append("]");
                    }
                }
            }
            if (settings.isSharePriceDisabled.equals("noSharePriceNotDisabled")) {
                // Three spaces separate the item part from the amount; no currency symbol is added
                // per line.
                list.append("   ").append(CurrencyFormatter.formatAmount(priceValue));
            }
            list.append("\n");
        }
        // The total comes after a blank line, with seven spaces between the total label and the
        // formatted sum.
        if (settings.isShareTotalDisabled.equals("noShareTotalNotDisabled")) {
            list.append("\n");
            list.append(appContext.getString(R.string.total));
            list.append("       ").append(CurrencyFormatter.formatAmount(productTotal));
        }
        // The link is the rating-link resource string followed by this app's package name.
        String dynamiclink = appContext.getString(R.string.dev_rateappLink) + appContext.getPackageName();
        // The footer and rate-app strings follow the list after two blank lines. joinWith then
        // receives that builder, a newline and the link.
        String message = CalculationUtils.joinWith(list.append("\n\n\n").append(appContext.getString(R.string.curlybuddy)).append("\n\n")
                .append(appContext.getString(R.string.rateApp)), "\n", dynamiclink);
        // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
        // message.
        Intent ic = new Intent(Intent.ACTION_SEND);
        ic.setType("text/plain");
        // The shared text starts with the list name in upper case (default locale), then a line
        // holding a single space, then the message and a final newline.
        ic.putExtra(Intent.EXTRA_TEXT, inputString.toUpperCase() + "\n \n" + message + "\n");
        // createChooser shows the app picker with the shareVia string as its title.
        appContext.startActivity(Intent.createChooser(ic, appContext.getString(R.string.shareVia)));
    }

    /**
     * Does the same work as shareSharedListText, but reads the rows from getListItems, the source
     * exportListPdf uses. The filter, amount rules, line format and share intent are identical. It
     * returns without sharing when either context is null and leaves the kept rows in the shared
     * item fields.
     */
    public final void shareListText(String inputString) {
        final UserSettings settings = this.settings;
        final Context appContext = this.appContext;
        if (assetContext == null || appContext == null) {
            return;
        }
        StringBuilder list = new StringBuilder();
        // Rows come from getListItems for the given list name. The same name, upper-cased, also
        // starts the shared text.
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
        // Column 3 equal to 1 excludes a row unless checked items are shared; column 9 must round
        // above 0 unless zero rows are shared.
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
                    // Blank or non-numeric column 9 text counts as 0 and drops the row.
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
                    // With zero rows shared the row is kept and continue skips the zero-count
                    // check.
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
            // As in shareSharedListText, only "noMultiplyNotDisabled" multiplies price by
            // quantity.
            if (settings.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
                priceValue *= quantityValue;
                if (discounts.get(i) != null) {
                    priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
                }
            } else if (discounts.get(i) != null) {
                // price is not multiplied by the quantity
                priceValue = CalculationUtils.applyPercentage(Integer.parseInt(discounts.get(i)), 100.0, priceValue, priceValue);
            }
            // productTotal includes every kept row, whether or not per-line prices are shown.
            productTotal += priceValue;
            list.append("● ").append(itemNames.get(i));
            // Brackets appear for any quantity other than 1, and for a quantity of 1 only when a
            // unit is present.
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
            // The formatted amount follows three spaces, without a currency symbol.
            if (settings.isSharePriceDisabled.equals("noSharePriceNotDisabled")) {
                list.append("   ").append(CurrencyFormatter.formatAmount(priceValue));
            }
            list.append("\n");
        }
        // The total line follows a blank line, with seven spaces after the label.
        if (settings.isShareTotalDisabled.equals("noShareTotalNotDisabled")) {
            list.append("\n");
            list.append(appContext.getString(R.string.total));
            list.append("       ").append(CurrencyFormatter.formatAmount(productTotal));
        }
        // The store link is built from the rating-link string and the package name.
        String dynamiclink = appContext.getString(R.string.dev_rateappLink) + appContext.getPackageName();
        String message = CalculationUtils.joinWith(list.append("\n\n\n").append(appContext.getString(R.string.curlybuddy)).append("\n\n")
                .append(appContext.getString(R.string.rateApp)), "\n", dynamiclink);
        Intent ic = new Intent(Intent.ACTION_SEND);
        ic.setType("text/plain");
        // The list name is upper-cased with the default locale and put before the message,
        // separated by a line holding one space.
        ic.putExtra(Intent.EXTRA_TEXT, inputString.toUpperCase() + "\n \n" + message + "\n");
        appContext.startActivity(Intent.createChooser(ic, appContext.getString(R.string.shareVia)));
    }

    /**
     * Writes the same portrait list PDF as exportListPdf, but its rows come from
     * getSharedListItems, the source shareSharedListText uses. Rows pass the checked and
     * zero-count filter and get amounts before the stream is opened. The kept rows and amounts
     * stay in the shared item fields after the call.
     */
    public final void exportShopPdf(Uri uri, String key) {
        final TextAlignment left = TextAlignment.LEFT;
        final Context assetContext = this.assetContext;
        final DatabaseHelper database = this.database;
        final Context appContext = this.appContext;
        Cursor itemCursor = database.getSharedListItems(appContext, key);
        // Clearing first keeps rows from an earlier export or share out of this document.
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
        // The checked test (column 3 equal to 1) applies only when checked items are not shared;
        // the zero-count test (column 9 via parseIntRounded) applies only when zero rows are not
        // shared.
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
                    // A column 9 value that rounds to 0, or is blank or non-numeric, leaves the
                    // row out.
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
                    // With zero rows shared the row is kept at once and continue skips the
                    // zero-count test.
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
        // Sum of the kept rows' amounts, shown in the total row.
        double booktotal = 0.0;
        for (int i = 0; i < itemNames.size(); i++) {
            double priceValue = Double.parseDouble(itemPrices.get(i));
            double quantityValue = Double.parseDouble(itemQuantities.get(i));
            // Only exactly "yesMultiplyDisabled" skips the multiplication, matching exportListPdf.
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
            // itemTotals gets one entry per kept row, in itemNames order.
            itemTotals.add(String.valueOf(priceValue));
            booktotal += priceValue;
        }
        try {
            // A null stream shows the error toast and returns, leaving the shared item fields
            // filled.
            OutputStream output = appContext.getContentResolver().openOutputStream(uri);
            if (output == null) {
                Toast.makeText(appContext, appContext.getText(R.string.errorOpeningFile), Toast.LENGTH_SHORT).show();
                return;
            }
            PdfWriter writer = new PdfWriter(output);
            // The default A4 portrait page is used because no page size is set.
            Document document = new Document(new PdfDocument(writer));
            InputStream fontStream = assetContext.getAssets().open(AppFontName);
            byte[] fontBytes = new byte[fontStream.available()];
            fontStream.read(fontBytes);
            fontStream.close();
            PdfFont appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
            preferences = appContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            settings.setPdfEncoding(preferences.getString("pdfEncoding", "English - English"));
            // languages outside the default font get their own embedded font
            switch (settings.getPdfEncoding()) {
                // Same language-to-font mapping as the other exports; any other value keeps
                // lexend.
                case "English - Hindi" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Japanese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Bengali" -> {
                    fontStream = assetContext.getAssets().open("bengali_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Arabic" -> {
                    fontStream = assetContext.getAssets().open("arabic_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Russian" -> {
                    fontStream = assetContext.getAssets().open("russian_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Kannada" -> {
                    fontStream = assetContext.getAssets().open("kannada_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Telugu" -> {
                    fontStream = assetContext.getAssets().open("telugu_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Chinese" -> {
                    fontStream = assetContext.getAssets().open("japanese_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - Nepali" -> {
                    fontStream = assetContext.getAssets().open("hindi_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
                case "English - French", "English - Spanish", "English - German",
                        "English - Portuguese", "English - Malay", "English - Polish" -> {
                    fontStream = assetContext.getAssets().open("french_font.ttf");
                    fontBytes = new byte[fontStream.available()];
                    fontStream.read(fontBytes);
                    fontStream.close();
                    appFont = PdfFontFactory.createFont(FontProgramFactory.createFont(fontBytes), "Identity-H", PdfFontFactory.EmbeddingStrategy.PREFER_EMBEDDED);
                }
            }
            // If the drawable cannot be resolved, the method returns before the logo or any text
            // is added.
            Drawable logo = ContextCompat.getDrawable(appContext, R.drawable.logocurry);
            if (logo == null) return;
            Bitmap bitmap = ((BitmapDrawable) logo).getBitmap();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            ImageData image = ImageDataFactory.create(stream.toByteArray());
            document.add(new Image(image));
            int textColorValue = ContextCompat.getColor(appContext, R.color.black);
            DeviceRgb textColor = new DeviceRgb(Color.red(textColorValue) / 255.0F, Color.green(textColorValue) / 255.0F, Color.blue(textColorValue) / 255.0F);
            int accentColorValue = ContextCompat.getColor(appContext, R.color.red_TableHeader);
            DeviceRgb accentColor = new DeviceRgb(Color.red(accentColorValue) / 255.0F, Color.green(accentColorValue) / 255.0F, Color.blue(accentColorValue) / 255.0F);
            int totalColorValue = ContextCompat.getColor(appContext, R.color.black_text);
            DeviceRgb totalTextColor = new DeviceRgb(Color.red(totalColorValue) / 255.0F, Color.green(totalColorValue) / 255.0F, Color.blue(totalColorValue) / 255.0F);
            // The key string passed in is the heading, in the plain text color.
            Paragraph paragraph = new Paragraph(key);
            paragraph.setTextAlignment(left);
            paragraph.setItalic();
            paragraph.setFontSize(20.0F);
            paragraph.setCharacterSpacing(1.5F);
            paragraph.setBold();
            paragraph.setFont(appFont);
            paragraph.setMarginTop(20.0F);
            paragraph.setFontColor(textColor);
            document.add(paragraph);
            // Refreshes the date fields so the date line shows the time of this export.
            loadDateParts();
            Paragraph dateParagraph = new Paragraph(monthText + " " + dayText + ", " + yearText + " " + timeText);
            dateParagraph.setTextAlignment(left);
            dateParagraph.setItalic();
            dateParagraph.setFontSize(17.0F);
            dateParagraph.setFont(appFont);
            dateParagraph.setCharacterSpacing(1.5F);
            document.add(dateParagraph);
            String currency = settings.getCurrency();
            // Column count is 2 plus one each for shared quantity and shared price, giving 2 to 4.
            int columns = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled") ? 3 : 2;
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                columns++;
            }
            Table pdfTable = new Table(columns);
            pdfTable.setWidth(UnitValue.createPercentValue(100.0F));
            pdfTable.setMarginTop(20.0F);
            pdfTable.setFontSize(18.0F);
            pdfTable.setFont(appFont);
            pdfTable.setFontColor(textColor);
            Cell cell = new Cell();
            cell.add(new Paragraph(appContext.getString(2131951969)));
            cell.setTextAlignment(left);
            cell.setBold();
            cell.setPadding(5f);
            cell.setCharacterSpacing(1.5F);
            cell.setFontColor(textColor);
            pdfTable.addCell(cell);
            Cell cell2 = new Cell();
            cell2.add(new Paragraph(appContext.getString(2131951988)));
            cell2.setTextAlignment(left);
            cell2.setBold();
            cell2.setPadding(5f);
            cell2.setCharacterSpacing(1.5F);
            cell2.setFontColor(textColor);
            pdfTable.addCell(cell2);
            boolean isQuantityShared = settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled");
            TextAlignment center = TextAlignment.CENTER;
            // The optional headers follow the same tests as the column count, so the header fills
            // exactly one row.
            if (isQuantityShared) {
                Cell cell3 = new Cell();
                cell3.add(new Paragraph(appContext.getString(2131952207)));
                cell3.setTextAlignment(center);
                cell3.setBold();
                cell3.setCharacterSpacing(1.5F);
                cell3.setFontColor(textColor);
                pdfTable.addCell(cell3);
            }
            if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                Cell cell3 = new Cell();
                cell3.add(new Paragraph(appContext.getString(2131952199) + "(" + currency + ")"));
                cell3.setTextAlignment(center);
                cell3.setBold();
                cell3.setCharacterSpacing(1.5F);
                cell3.setFontColor(textColor);
                pdfTable.addCell(cell3);
            }
            // number gives a 1-based row count independent of database ids.
            for (int i = 0, number = 1; i < itemNames.size(); i++, number++) {
                Cell cell4 = new Cell();
                Paragraph numberParagraph = new Paragraph(String.valueOf(number));
                numberParagraph.setMultipliedLeading(1.2f);
                cell4.add(numberParagraph);
                cell4.setTextAlignment(left);
                cell4.setPadding(5f);
                pdfTable.addCell(cell4);
                Cell cell5 = new Cell();
                Paragraph nameParagraph = new Paragraph(itemNames.get(i));
                nameParagraph.setMultipliedLeading(1.2f);
                cell5.add(nameParagraph);
                cell5.setTextAlignment(left);
                cell5.setPadding(5f);
                pdfTable.addCell(cell5);
                if (settings.getIsShareQuantityDisabled().equals("noShareQuantityNotDisabled")) {
                    Cell cell6 = new Cell();
                    // The quantity cell joins formatQuantity's text, a space and the unit entry.
                    Paragraph quantityParagraph = new Paragraph(CurrencyFormatter.formatQuantity(Double.parseDouble(itemQuantities.get(i))) + " " + itemUnits.get(i));
                    quantityParagraph.setMultipliedLeading(1.2f);
                    cell6.add(quantityParagraph);
                    cell6.setTextAlignment(center);
                    pdfTable.addCell(cell6);
                }
                if (settings.getIsSharePriceDisabled().equals("noSharePriceNotDisabled")) {
                    Cell cell6 = new Cell();
                    // Shows the amount after multiplication and discount from itemTotals.
                    Paragraph priceParagraph = new Paragraph(CurrencyFormatter.formatAmount(Double.parseDouble(itemTotals.get(i))));
                    priceParagraph.setMultipliedLeading(1.2f);
                    cell6.add(priceParagraph);
                    cell6.setTextAlignment(center);
                    pdfTable.addCell(cell6);
                }
            }
            if (settings.isShareTotalDisabled.equals("noShareTotalNotDisabled")) {
                // the total row spans the table's columns
                if (columns == 2) {
                    // The label and amount spans add up to the column count: 1+1, 1+2 or 2+2.
                    Cell cell9 = new Cell(1, 1);
                    cell9.add(new Paragraph(appContext.getString(R.string.total)));
                    cell9.setTextAlignment(center);
                    cell9.setFontSize(22.0F);
                    cell9.setBold();
                    cell9.setCharacterSpacing(2.0F);
                    cell9.setFontColor(totalTextColor);
                    cell9.setBackgroundColor(accentColor);
                    cell9.setMinHeight(30f);
                    pdfTable.addCell(cell9);
                    Cell cell10 = new Cell(1, 1);
                    // The total cell prints the currency, a space and the formatted sum.
                    cell10.add(new Paragraph(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.setTextAlignment(center);
                    cell10.setFontSize(22.0F);
                    cell10.setBold();
                    cell10.setCharacterSpacing(2.0F);
                    cell10.setFontColor(totalTextColor);
                    cell10.setBackgroundColor(accentColor);
                    cell10.setMinHeight(30f);
                    pdfTable.addCell(cell10);
                } else if (columns == 3) {
                    Cell cell9 = new Cell(1, 1);
                    cell9.add(new Paragraph(appContext.getString(R.string.total)));
                    cell9.setTextAlignment(center);
                    cell9.setFontSize(22.0F);
                    cell9.setBold();
                    cell9.setCharacterSpacing(2.0F);
                    cell9.setFontColor(totalTextColor);
                    cell9.setBackgroundColor(accentColor);
                    cell9.setMinHeight(30f);
                    pdfTable.addCell(cell9);
                    Cell cell10 = new Cell(1, 2);
                    cell10.add(new Paragraph(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.setTextAlignment(center);
                    cell10.setFontSize(22.0F);
                    cell10.setBold();
                    cell10.setCharacterSpacing(2.0F);
                    cell10.setFontColor(totalTextColor);
                    cell10.setBackgroundColor(accentColor);
                    cell10.setMinHeight(30f);
                    pdfTable.addCell(cell10);
                } else if (columns == 4) {
                    Cell cell9 = new Cell(1, 2);
                    cell9.add(new Paragraph(appContext.getString(R.string.total)));
                    cell9.setTextAlignment(center);
                    cell9.setFontSize(22.0F);
                    cell9.setBold();
                    cell9.setCharacterSpacing(2.0F);
                    cell9.setFontColor(totalTextColor);
                    cell9.setBackgroundColor(accentColor);
                    cell9.setMinHeight(30f);
                    pdfTable.addCell(cell9);
                    Cell cell10 = new Cell(1, 2);
                    cell10.add(new Paragraph(currency + " " + CurrencyFormatter.formatAmount(booktotal)));
                    cell10.setTextAlignment(center);
                    cell10.setFontSize(22.0F);
                    cell10.setBold();
                    cell10.setCharacterSpacing(2.0F);
                    cell10.setFontColor(totalTextColor);
                    cell10.setBackgroundColor(accentColor);
                    cell10.setMinHeight(30f);
                    pdfTable.addCell(cell10);
                }
            }
            document.add(pdfTable);
            float liner = 100f;
            Div thinLine = new Div();
            thinLine.setWidth(UnitValue.createPercentValue(liner));
            thinLine.setBorder(new DashedBorder(1f));
            thinLine.setMarginTop(10.0F);
            document.add(thinLine);
            Paragraph footerParagraph = new Paragraph(appContext.getString(R.string.curlybuddy));
            footerParagraph.setTextAlignment(left);
            footerParagraph.setItalic();
            footerParagraph.setFontSize(15.0F);
            footerParagraph.setCharacterSpacing(2.0F);
            footerParagraph.setMarginTop(10.0F);
            footerParagraph.setFont(appFont);
            footerParagraph.setFontColor(textColor);
            document.add(footerParagraph);
            // Closing the Document writes the PDF trailer; the writer and stream closes follow.
            document.close();
            writer.close();
            output.close();
        } catch (IOException e) {
            // An IOException is printed and dropped, so the caller gets no error signal.
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the three-argument constructor, so preferences are read and the lists created
     * the same way.
     */
    public ShopListExporter(Context appContext, AppCompatActivity assetContext) {
        this(appContext, assetContext, 0);
    }

    /**
     * Leaves every field null. The export and share methods dereference settings, database and the
     * contexts, so instances meant for exporting must use one of the other constructors.
     */
    public ShopListExporter() {}
}
