/*
 * Loads four suggestion sets from the app's SQLite database when constructed and appends new
 * entries as the user types. Each set is an in-memory cache of one table: load fills it, and save
 * checks the cache, adds to it and inserts a row, so cache and table grow together. The public add
 * methods pick a table and set and forward to save, some only by delegating to another add method.
 * getSuggestions and getStoreSuggestions hand out copies, and items holds the fixed emoji choices
 * for the list icon.
 */
package app.home;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

// The suggestions the item, meal and note dialogs offer (SuggestTable, SuggestUnitTable, SuggestStoreTable,
// MealPlanTableSuggestions; column 1 holds the text), and the emoji list of the list-icon picker.
public class HomeState {

    public final Context context;
    public final Activity activity;
    public final DatabaseHelper database;

    public HashSet<String> itemSuggestions = new HashSet<>();
    public HashSet<String> unitSuggestions = new HashSet<>();
    public HashSet<String> storeSuggestions = new HashSet<>();
    public HashSet<String> suggestions = new HashSet<>();
    // the add-item form's name field offers the item names; the quantity dialog's unit field the units
    public HashSet<String> categorySuggestions = itemSuggestions;
    public HashSet<String> noteSuggestions = unitSuggestions;
    public ArrayList<String> items = new ArrayList<>(Arrays.asList(
            "🛒", "🍎", "🍌", "🍇", "🍓", "🥕", "🥦", "🍅", "🥔", "🧅", "🍞", "🥐", "🧀", "🥚", "🥛", "🧈",
            "🍗", "🥩", "🐟", "🍝", "🍚", "🥫", "🧂", "☕", "🍵", "🧃", "🍺", "🍷", "🍫", "🍪", "🍰", "🧁",
            "🧴", "🧻", "🧼", "🧽", "💊", "🐶", "🐱", "👶", "🎁", "🏠", "🔧", "💡", "📦", "📝", "⭐", "❤️"));

    public HomeState(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.database = DatabaseHelper.getInstance(context);
        // All four loads read every row of their table on the constructing thread, so construction
        // blocks until they finish.
        load("SuggestTable", itemSuggestions);
        load("SuggestUnitTable", unitSuggestions);
        load("SuggestStoreTable", storeSuggestions);
        load("MealPlanTableSuggestions", suggestions);
    }

    public final void load(String table, HashSet<String> into) {
        loadDistinct("SELECT * FROM " + table, into);
    }

    public final void loadDistinct(String query, HashSet<String> into) {
        Cursor cursor = database.getReadableDatabase().rawQuery(query, null);
        // Column 1 is read when rows have more than one column, else column 0; e.g. an (id,
        // suggestion) row yields its text, a one-column row its only value.
        int column = cursor.getColumnCount() > 1 ? 1 : 0;
        while (cursor.moveToNext()) {
            String value = cursor.getString(column);
            // Null and whitespace-only values are skipped; the set drops exact duplicates only, so
            // "Milk" and "milk" both stay.
            if (value != null && !value.trim().isEmpty()) {
                into.add(value);
            }
        }
        cursor.close();
    }

    public final void save(String table, HashSet<String> into, String value) {
        // Values are compared exactly as typed, so " milk" counts as new even when "milk" is
        // cached; blank or cached values write nothing.
        if (value == null || value.trim().isEmpty() || into.contains(value)) {
            return;
        }
        // The cache is updated before the insert, so the value counts as known for the rest of
        // this instance even if insert returns -1 for a failed row.
        into.add(value);
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("suggestion", value);
        db.insert(table, null, values);
    }

    public final List<String> getSuggestions() {
        // A fresh list on each call, so callers may sort or filter it without touching the cache;
        // its order is the HashSet's, not insertion order.
        return new ArrayList<>(itemSuggestions);
    }

    public final ArrayList<String> getStoreSuggestions() {
        return new ArrayList<>(storeSuggestions);
    }

    public final void addSuggestion(String name) {
        save("SuggestTable", itemSuggestions, name);
    }

    /**
     * Identical to addSuggestion: the name lands in SuggestTable and itemSuggestions.
     */
    public final void addNameSuggestion(String name) {
        addSuggestion(name);
    }

    // the unit typed into the quantity dialog
    public final void addRecentSuggestion(String unit) {
        // The unit also becomes visible through noteSuggestions, which is the same set.
        save("SuggestUnitTable", unitSuggestions, unit);
    }

    // ItemDialogHelper.saveItem hands the store field's text here and the unit field's to addStoreSuggestion
    public final void addUnitSuggestion(String store) {
        save("SuggestStoreTable", storeSuggestions, store);
    }

    public final void addStoreSuggestion(String unit) {
        addRecentSuggestion(unit);
    }

    // a meal-plan entry typed into the meal dialog
    public final void setDisplayText(String meal) {
        save("MealPlanTableSuggestions", suggestions, meal);
    }
}
