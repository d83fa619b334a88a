/*
 * Handles a menu item click on three reorder screens, picked by kind: 0 for a category's items, 1
 * for favourites, and any other kind for a shared list. Each branch first checks the lifetime
 * purchase flag; without it, the branch only opens PremiumActivity. With it, the branch reads the
 * full row for every name in the screen's name list, in list order. It then writes the j-th row
 * read under the j-th stored id, so row contents move between ids while the ids stay put. Finally
 * it records a customized sort in the "preferences" SharedPreferences and leaves the screen.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;


import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.ReorderActivity;
import com.bratelor.draridex.ReorderFavouritesActivity;
import com.bratelor.draridex.ReorderSharedActivity;

import java.util.ArrayList;

public final class ReorderMenuListener implements MenuItem.OnMenuItemClickListener {


    /**
     * Held as AppCompatActivity and cast per kind: kind 0 needs ReorderActivity, 1
     * ReorderFavouritesActivity, and anything else ReorderSharedActivity.
     */
    public final AppCompatActivity activity;
    public final int kind;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        switch (kind) {

            case 0: {
                ReorderActivity activity = (ReorderActivity) this.activity;

            // equals is called on the stored flag, so the flag must be non-null. Any value other
            // than "yesLifetimePurchased" opens PremiumActivity and leaves the table untouched.
            if (activity.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                ArrayList<String> categoryStringArrayList1 = new ArrayList<>();
                ArrayList<String> descriptionArrayList1 = new ArrayList<>();
                ArrayList<Integer> statusArrayList1 = new ArrayList<>();
                ArrayList<String> priceStringArrayList1 = new ArrayList<>();
                ArrayList<String> monthStringArrayList1 = new ArrayList<>();
                ArrayList<String> yearStringArrayList1 = new ArrayList<>();
                ArrayList<String> dayStringArrayList1 = new ArrayList<>();
                ArrayList<String> timeStringArrayList1 = new ArrayList<>();
                ArrayList<String> quantityStringArrayList1 = new ArrayList<>();
                ArrayList<Integer> favouritesArrayList1 = new ArrayList<>();
                ArrayList<String> unitStringArrayList1 = new ArrayList<>();
                ArrayList<String> photoUrlStringArrayList1 = new ArrayList<>();
                ArrayList<String> taxStringArrayList1 = new ArrayList<>();


                // Rows are gathered per name in itemNames order, all under the single category
                // itemName. Within one name, rows come in the cursor's order.
                for (int p = 0; p < activity.itemNames.size(); p++) {

                    Cursor res = activity.database.getReadableDatabase().rawQuery("select * from ShopTable where category = ? AND description = ?", new String[]{activity.itemName, (String) activity.itemNames.get(p)});


                    while (res.moveToNext()) {
                        // Column positions are read straight from the cursor. Price comes from 16
                        // and quantity from 17, and the rest from 1 to 13 with 4 and 9 skipped. A
                        // change to the table's column layout must be mirrored here and in the
                        // other two branches.
                        categoryStringArrayList1.add(res.getString(1));
                        descriptionArrayList1.add(res.getString(2));
                        statusArrayList1.add(res.getInt(3));
                        priceStringArrayList1.add(res.getString(16));
                        monthStringArrayList1.add(res.getString(5));
                        yearStringArrayList1.add(res.getString(6));
                        dayStringArrayList1.add(res.getString(7));
                        timeStringArrayList1.add(res.getString(8));
                        quantityStringArrayList1.add(res.getString(17));
                        favouritesArrayList1.add(res.getInt(10));
                        unitStringArrayList1.add(res.getString(11));
                        photoUrlStringArrayList1.add(res.getString(12));
                        taxStringArrayList1.add(res.getString(13));
                    }
                }


                // Pairing is by position: entry j of the gathered lists goes to insertRow with
                // itemIds.get(j). For example, itemIds [7, 3] with itemNames ["milk", "bread"]
                // pass milk's row with id 7 and bread's row with id 3. The gathered lists need at
                // least itemIds.size() entries, or get(j) throws IndexOutOfBoundsException.
                for (int j = 0; j < activity.itemIds.size(); j++) {
                    activity.database.insertRow(activity.itemIds.get(j), categoryStringArrayList1.get(j), descriptionArrayList1.get(j), statusArrayList1.get(j), priceStringArrayList1.get(j), monthStringArrayList1.get(j), yearStringArrayList1.get(j), dayStringArrayList1.get(j), timeStringArrayList1.get(j), quantityStringArrayList1.get(j), favouritesArrayList1.get(j), unitStringArrayList1.get(j), photoUrlStringArrayList1.get(j), taxStringArrayList1.get(j));
                }

                // The in-memory setting and the stored "customSort" value are both set to
                // "customized". apply() writes asynchronously, so finish() does not wait for the
                // disk.
                activity.settings.customSort = "customized";


                SharedPreferences preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor customEditor = preferences.edit();
                customEditor.putString("customSort", activity.settings.customSort);
                customEditor.apply();

                activity.finish();
            } else {
                // Without the purchase the reorder screen is not finished.
                activity.startActivity(new Intent(activity, PremiumActivity.class));

            }
            return true;
            }

            case 1: {
                ReorderFavouritesActivity activity = (ReorderFavouritesActivity) this.activity;
             if (activity.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
            ArrayList<Integer> statusArrayList1 = new ArrayList<>();
            ArrayList<String> priceStringArrayList1 = new ArrayList<>();
            ArrayList<String> monthStringArrayList1 = new ArrayList<>();
            ArrayList<String> yearStringArrayList1 = new ArrayList<>();
            ArrayList<String> dayStringArrayList1 = new ArrayList<>();
            ArrayList<String> timeStringArrayList1 = new ArrayList<>();
            ArrayList<String> quantityStringArrayList1 = new ArrayList<>();
            ArrayList<Integer> favouritesArrayList1 = new ArrayList<>();
            ArrayList<String> unitStringArrayList1 = new ArrayList<>();
            ArrayList<String> photoUrlStringArrayList1 = new ArrayList<>();
            ArrayList<String> taxStringArrayList1 = new ArrayList<>();


          // Unlike kind 0, each position carries its own category from favouriteKeys. The loop is
          // bounded by favouriteNames, so favouriteKeys must be at least as long.
          for (int p = 0; p < activity.favouriteNames.size(); p++) {

              Cursor res = activity.database.getReadableDatabase().rawQuery("select * from ShopTable where category = ? AND description = ?", new String[]{(String) activity.favouriteKeys.get(p), (String) activity.favouriteNames.get(p)});


                while (res.moveToNext()) {
                    // Category and description are not read back here; the write below takes them
                    // from favouriteKeys and favouriteNames at the same position.
                    statusArrayList1.add(res.getInt(3));
                    priceStringArrayList1.add(res.getString(16));
                    monthStringArrayList1.add(res.getString(5));
                    yearStringArrayList1.add(res.getString(6));
                    dayStringArrayList1.add(res.getString(7));
                    timeStringArrayList1.add(res.getString(8));
                    quantityStringArrayList1.add(res.getString(17));
                    favouritesArrayList1.add(res.getInt(10));
                    unitStringArrayList1.add(res.getString(11));
                    photoUrlStringArrayList1.add(res.getString(12));
                    taxStringArrayList1.add(res.getString(13));
                }
            }


            // As in kind 0, entry j goes to favouriteIds.get(j), so the lists gathered above need
            // at least favouriteIds.size() entries.
            for (int j = 0; j < activity.favouriteIds.size(); j++) {
               activity.database.insertRow(activity.favouriteIds.get(j), (String) activity.favouriteKeys.get(j), (String) activity.favouriteNames.get(j), statusArrayList1.get(j), priceStringArrayList1.get(j), monthStringArrayList1.get(j), yearStringArrayList1.get(j), dayStringArrayList1.get(j), timeStringArrayList1.get(j), quantityStringArrayList1.get(j), favouritesArrayList1.get(j), unitStringArrayList1.get(j), photoUrlStringArrayList1.get(j), taxStringArrayList1.get(j));
            }

            // Stored under "customFavSort", separate from the "customSort" key used by the other
            // two branches.
            activity.settings.customFavSort = "customized";


            SharedPreferences preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor customFavEditor = preferences.edit();
            customFavEditor.putString("customFavSort", activity.settings.customFavSort);
            customFavEditor.apply();


            // Unlike the other two branches, this one starts HomeActivity with the slide
            // animations named in R.anim before finishing.
            Intent i = new Intent(activity, HomeActivity.class);
            activity.startActivity(i);
            activity.overridePendingTransition(R.anim.slide_in_from_left_animation, R.anim.slide_out_to_right_animation);
            activity.finish();
        } else {
            activity.startActivity(new Intent(activity, PremiumActivity.class));
        }
        return true;
            }

            default: {
                ReorderSharedActivity activity = (ReorderSharedActivity) this.activity;

                // Same purchase gate, but read from userSettings rather than settings.
                if (activity.userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    ArrayList<String> categoryStringArrayList = new ArrayList<>();
                    ArrayList<String> descriptionArrayList = new ArrayList<>();
                    ArrayList<Integer> statusArrayList = new ArrayList<>();
                    ArrayList<String> priceStringArrayList = new ArrayList<>();
                    ArrayList<String> monthStringArrayList = new ArrayList<>();
                    ArrayList<String> yearStringArrayList = new ArrayList<>();
                    ArrayList<String> dayStringArrayList = new ArrayList<>();
                    ArrayList<String> timeStringArrayList = new ArrayList<>();
                    ArrayList<String> quantityList = new ArrayList<>();
                    ArrayList<Integer> favouritesList = new ArrayList<>();
                    ArrayList<String> unitList = new ArrayList<>();
                    ArrayList<String> photoUrlArrayList = new ArrayList<>();
                    ArrayList<String> taxList = new ArrayList<>();


                    for (int p = 0; p < activity.names.size(); p++) {

                        // Reads from ShopSharedTable with the same column positions as kind 0.
                        Cursor res = activity.database.getReadableDatabase().rawQuery("select * from ShopSharedTable where category = ? AND description = ?", new String[]{activity.itemName, activity.names.get(p)});


                        while (res.moveToNext()) {
                            categoryStringArrayList.add(res.getString(1));
                            descriptionArrayList.add(res.getString(2));
                            statusArrayList.add(res.getInt(3));
                            priceStringArrayList.add(res.getString(16));
                            monthStringArrayList.add(res.getString(5));
                            yearStringArrayList.add(res.getString(6));
                            dayStringArrayList.add(res.getString(7));
                            timeStringArrayList.add(res.getString(8));
                            quantityList.add(res.getString(17));
                            favouritesList.add(res.getInt(10));
                            unitList.add(res.getString(11));
                            photoUrlArrayList.add(res.getString(12));
                            taxList.add(res.getString(13));
                        }
                    }


                    // Instead of calling insertRow, each id is updated in place with the j-th
                    // gathered row. A fresh ContentValues per id keeps values from carrying over
                    // from the previous id.
                    for (int j = 0; j < activity.ids.size(); j++) {
                        int id = activity.ids.get(j);
                        // Each update is a separate write, so a failure part-way leaves the
                        // earlier ids already changed.
                        SQLiteDatabase db = activity.database.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("category", categoryStringArrayList.get(j));
                        contentValues.put("description", descriptionArrayList.get(j));
                        contentValues.put("status", statusArrayList.get(j));
                        contentValues.put("price", priceStringArrayList.get(j));
                        contentValues.put("month", monthStringArrayList.get(j));
                        contentValues.put("year", yearStringArrayList.get(j));
                        contentValues.put("day", dayStringArrayList.get(j));
                        contentValues.put("time", timeStringArrayList.get(j));
                        contentValues.put("quantity", quantityList.get(j));
                        contentValues.put("favourites", favouritesList.get(j));
                        contentValues.put("unit", unitList.get(j));
                        contentValues.put("photourl", photoUrlArrayList.get(j));
                        contentValues.put("tax", taxList.get(j));

                        // only a row that still exists is updated
                        try (Cursor cursor = db.rawQuery("SELECT * FROM ShopSharedTable WHERE _id = ?", new String[]{String.valueOf(id)})) {
                            // An id with no row is skipped without error, and its gathered row is
                            // not written anywhere.
                            if (cursor.getCount() > 0) {
                                db.update("ShopSharedTable", contentValues, "_id = ?", new String[]{String.valueOf(id)});
                            }
                        }
                    }

                    activity.userSettings.customSort = "customized";


                    SharedPreferences preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    SharedPreferences.Editor customEditor = preferences.edit();
                    customEditor.putString("customSort", activity.userSettings.customSort);
                    customEditor.apply();

                    // Like kind 0, this branch only finishes.
                    activity.finish();
                } else {
                    activity.startActivity(new Intent(activity, PremiumActivity.class));
                }
                // Every branch returns true, so the click counts as consumed whether or not the
                // purchase gate passed.
                return true;
                }

        }
    }

    public ReorderMenuListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
