/*
 * showDialog reads one item row into an 18-slot string array and derives price, quantity, tax and
 * total from it. It then fills a bottom sheet and wires listeners that get this object, the list
 * and item names and the row position. The constructor stores the context, activity, settings, ad
 * counter and database helper as plain Objects, and showDialog casts them back on each call. Which
 * table is read depends on the fragment visible at the moment of the call.
 */
package app.transaction;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdCounter;
import app.dialogs.DialogActionClickListener;
import app.dialogs.DialogClickListener;
import app.dialogs.ImageLoadOnShowListener;
import app.dialogs.QuantityClickListener;
import app.format.CurrencyFormatter;
import app.draridex.lists.ViewUtils;
import app.listeners.InvoiceItemsFragment;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import database.DatabaseHelper;

import java.util.List;

// The detail sheet of one item (a tap on a row): name, price, quantity with - and +, unit, tax, total,
// date added, store, note, star and photo, read from ShopTable (or ShopSharedTable on a shared list).
public final class TransactionDialog {
    public final Object contextRef;
    public final Object tertiaryRef;
    public final Object queueRef;
    public final Object databaseRef;
    public final Object adCounter;

    public TransactionDialog(Context context, AppCompatActivity activity, AdCounter adCounter, UserSettings settings) {
        this.contextRef = context;
        this.tertiaryRef = activity;
        this.adCounter = adCounter;
        this.queueRef = settings;
        this.databaseRef = DatabaseHelper.getInstance(context);
    }

    public final void showDialog(int position, String listName, String itemName) {
        Context context = (Context) contextRef;
        UserSettings settings = (UserSettings) queueRef;
        DatabaseHelper database = (DatabaseHelper) databaseRef;
        boolean shared = false;
        // Each visible fragment overwrites shared, so the last visible one in the manager's list
        // decides; with none visible the personal table is read.
        for (Fragment fragment : (List<Fragment>) ((AppCompatActivity) tertiaryRef).getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) shared = fragment instanceof InvoiceItemsFragment;
        }
        String[] row = new String[18];
        Cursor cursor = shared ? database.getSharedItemCursor(listName, itemName) : database.getItemCursor(listName, itemName);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // Only the first row is read, and at most 18 columns. The finally block closes
                    // the cursor even if getString throws.
                    for (int i = 0; i < row.length && i < cursor.getColumnCount(); i++) row[i] = cursor.getString(i);
                }
            } finally {
                cursor.close();
            }
        }
        // A missing row or short row leaves nulls, which become "" here so the trims and parses
        // below never see null.
        for (int i = 0; i < row.length; i++) if (row[i] == null) row[i] = "";
        // An empty price counts as 0 and an empty quantity as 1; a non-numeric value throws
        // NumberFormatException.
        double price = row[16].trim().isEmpty() ? 0.0 : Double.parseDouble(row[16]);
        double quantity = row[17].trim().isEmpty() ? 1.0 : Double.parseDouble(row[17]);
        String tax = row[13].trim().isEmpty() ? "0" : row[13].trim();
        // Quantity multiplies the price only when isMultiplyDisabled is "noMultiplyNotDisabled":
        // price 2.5 and quantity 4 give 10.0, otherwise 2.5.
        double total = settings.isMultiplyDisabled.equals("noMultiplyNotDisabled") ? price * quantity : price;
        // The tax must be a whole-number string, since "7.5" makes parseInt throw; an empty tax
        // was already turned into "0".
        total = ViewUtils.applyPercentage(Integer.parseInt(tax), 100.0, total, total);

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.info_item_layout);
        ((TextView) dialog.findViewById(R.id.item_name)).setText(itemName);
        ((TextView) dialog.findViewById(R.id.price_text)).setText(CurrencyFormatter.formatPrice(price));
        ((TextView) dialog.findViewById(R.id.currencybox)).setText(settings.currency);
        TextView quantityText = dialog.findViewById(R.id.quantity_text);
        quantityText.setText(CurrencyFormatter.formatQuantity(quantity));
        ((TextView) dialog.findViewById(R.id.unit)).setText(row[11].trim());
        ((TextView) dialog.findViewById(R.id.tax_text)).setText(tax + "%");
        TextView totalText = dialog.findViewById(R.id.total_price_item);
        totalText.setText(CurrencyFormatter.formatAmount(total));
        ((TextView) dialog.findViewById(R.id.full_date)).setText(row[5] + " " + row[6]);
        ((TextView) dialog.findViewById(R.id.full_day)).setText(row[7]);
        ((TextView) dialog.findViewById(R.id.full_time)).setText(row[8]);
        TextView storeText = dialog.findViewById(R.id.tax_per_unit);
        storeText.setText(row[14].trim());
        TextView noteText = dialog.findViewById(R.id.subtotal_text);
        noteText.setText(row[15].trim());

        ImageView starView = dialog.findViewById(R.id.favouritesIcon);
        // Only the exact string "1" shows the checked star; any other value, including "", shows
        // the unchecked one.
        starView.setImageResource(row[10].equals("1") ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        starView.setOnClickListener(new DialogClickListener(this, listName, itemName, starView, position, dialog));
        // Reduce and increase share one listener class, told apart by the last argument, 0 or 1.
        // Each gets the quantity, total and note views and the parsed price.
        dialog.findViewById(R.id.reduce).setOnClickListener(new QuantityClickListener(this, dialog, itemName, listName, position, quantityText, price, tax, totalText, noteText, 0));
        dialog.findViewById(R.id.increase).setOnClickListener(new QuantityClickListener(this, dialog, itemName, listName, position, quantityText, price, tax, totalText, noteText, 1));
        // The store and note texts share one listener class, told apart by 0 and 1. Each listener
        // gets the trimmed text shown in its view.
        storeText.setOnClickListener(new DialogActionClickListener(this, dialog, listName, itemName, row[14].trim(), position, 0));
        noteText.setOnClickListener(new DialogActionClickListener(this, dialog, listName, itemName, row[15].trim(), position, 1));
        // The image from row[12] is handed over only when the sheet is shown, along with the image
        // view and the item_image_null view.
        dialog.setOnShowListener(new ImageLoadOnShowListener(this, row[12], dialog.findViewById(R.id.item_image), dialog.findViewById(R.id.item_image_null)));
        dialog.show();
    }
}
