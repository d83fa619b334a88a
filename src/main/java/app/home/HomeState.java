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
    public HashSet<String> categorySuggestions = new HashSet<>();
    public HashSet<String> noteSuggestions = new HashSet<>();
    public ArrayList<String> items = new ArrayList<>(Arrays.asList(
            "🛒", "🍎", "🍌", "🍇", "🍓", "🥕", "🥦", "🍅", "🥔", "🧅", "🍞", "🥐", "🧀", "🥚", "🥛", "🧈",
            "🍗", "🥩", "🐟", "🍝", "🍚", "🥫", "🧂", "☕", "🍵", "🧃", "🍺", "🍷", "🍫", "🍪", "🍰", "🧁",
            "🧴", "🧻", "🧼", "🧽", "💊", "🐶", "🐱", "👶", "🎁", "🏠", "🔧", "💡", "📦", "📝", "⭐", "❤️"));

    public HomeState(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.database = DatabaseHelper.getInstance(context);
        load("SuggestTable", itemSuggestions);
        load("SuggestUnitTable", unitSuggestions);
        load("SuggestStoreTable", storeSuggestions);
        load("MealPlanTableSuggestions", suggestions);
        loadDistinct("SELECT DISTINCT category FROM ShopTable", categorySuggestions);
        loadDistinct("SELECT DISTINCT note FROM ShopTable", noteSuggestions);
    }

    public final void load(String table, HashSet<String> into) {
        loadDistinct("SELECT * FROM " + table, into);
    }

    public final void loadDistinct(String query, HashSet<String> into) {
        Cursor cursor = database.getReadableDatabase().rawQuery(query, null);
        int column = cursor.getColumnCount() > 1 ? 1 : 0;
        while (cursor.moveToNext()) {
            String value = cursor.getString(column);
            if (value != null && !value.trim().isEmpty()) {
                into.add(value);
            }
        }
        cursor.close();
    }

    public final void save(String table, HashSet<String> into, String value) {
        if (value == null || value.trim().isEmpty() || into.contains(value)) {
            return;
        }
        into.add(value);
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("suggestion", value);
        db.insert(table, null, values);
    }

    public final List<String> getSuggestions() {
        return new ArrayList<>(itemSuggestions);
    }

    public final ArrayList<String> getStoreSuggestions() {
        return new ArrayList<>(storeSuggestions);
    }

    public final void addSuggestion(String name) {
        save("SuggestTable", itemSuggestions, name);
    }

    public final void addNameSuggestion(String name) {
        addSuggestion(name);
    }

    public final void addRecentSuggestion(String name) {
        addSuggestion(name);
    }

    public final void addUnitSuggestion(String unit) {
        save("SuggestUnitTable", unitSuggestions, unit);
    }

    public final void addStoreSuggestion(String store) {
        save("SuggestStoreTable", storeSuggestions, store);
    }

    // a meal-plan entry typed into the meal dialog
    public final void setDisplayText(String meal) {
        save("MealPlanTableSuggestions", suggestions, meal);
    }
}
