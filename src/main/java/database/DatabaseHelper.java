/*
 * Owns the app's SQLite schema and every read and write the screens make on it. Private helpers
 * (all, list, item, images, set, insert, renameCategory, deleteCategory, deleteRow) hold the SQL.
 * Most public methods are thin wrappers that pick ShopTable or ShopSharedTable and pass their
 * arguments through, so many differently named methods run the very same query. Item rows are
 * addressed by category and description, or by category alone for a whole list; only insertRow and
 * setItemId write _id. Callers get the shared instance from getInstance, and SQLiteOpenHelper
 * opens the file on the first read or write.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;


/**
 * The app's one SQLite database.
 * ShopTable holds the items of the user's own lists, ShopSharedTable those of the shared lists; a list is the
 * set of rows with the same category (the list name), an item is a row's description. Column order (the code
 * reads rows by index): 0 _id, 1 category, 2 description, 3 status (checked 0/1), 4 price, 5 month, 6 year,
 * 7 day, 8 time, 9 quantity, 10 favourites (starred 0/1), 11 unit, 12 photourl (file in Draridex_Images),
 * 13 tax (%), 14 store, 15 note, 16 price_value, 17 quantity_value.
 * NotesTable: 0 _id, 1 heading, 2 content, 3 date. MealPlanTable: 0 _id, 1 day, 2 breakfast, 3 lunch, 4 dinner,
 * 5 snack. SuggestTable, SuggestUnitTable, SuggestStoreTable, MealPlanTableSuggestions: 0 _id, 1 suggestion.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Changing DATABASE_NAME opens a different, empty file. Raising DATABASE_VERSION makes
     * onUpgrade run, which drops everything.
     */
    public static final String DATABASE_NAME = "ShopDatabase.db";
    public static final int DATABASE_VERSION = 1;
    public static final String SHOP_TABLE = "ShopTable";
    public static final String SHARED_TABLE = "ShopSharedTable";
    public static final String NOTES_TABLE = "NotesTable";
    public static final String MEAL_TABLE = "MealPlanTable";
    /**
     * Order and spelling matter. onCreate seeds one meal row per entry, and setMeal matches day
     * text exactly, so a caller's day must equal one of these strings; "monday" would not match.
     */
    public static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    /**
     * The WHERE clause shared by every single-item read and write. Both values are bound as
     * arguments rather than built into the SQL text.
     */
    private static final String ITEM = "category = ? AND description = ?";
    private static DatabaseHelper instance;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * synchronized makes concurrent first calls share one instance. The application context is
     * stored so the instance does not keep the caller's activity alive.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both item tables get the same columns in the same order, which the UNION ALL in images()
        // relies on.
        for (String table : new String[]{SHOP_TABLE, SHARED_TABLE}) {
            // price and quantity are kept twice: as TEXT and as REAL in price_value and
            // quantity_value. The writers below fill both forms from one double.
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, description TEXT,"
                    + " status INTEGER DEFAULT 0, price TEXT DEFAULT '0', month TEXT, year TEXT, day TEXT, time TEXT,"
                    + " quantity TEXT DEFAULT '1', favourites INTEGER DEFAULT 0, unit TEXT DEFAULT ' ', photourl TEXT DEFAULT ' ',"
                    + " tax TEXT DEFAULT '0', store TEXT DEFAULT ' ', note TEXT DEFAULT ' ', price_value REAL DEFAULT 0,"
                    + " quantity_value REAL DEFAULT 1)");
        }
        db.execSQL("CREATE TABLE " + NOTES_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, heading TEXT, content TEXT, date TEXT)");
        db.execSQL("CREATE TABLE " + MEAL_TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, day TEXT, breakfast TEXT DEFAULT ' ',"
                + " lunch TEXT DEFAULT ' ', dinner TEXT DEFAULT ' ', snack TEXT DEFAULT ' ')");
        // Seeds Monday to Sunday so each day already has a row with blank meals, letting setMeal
        // update instead of insert.
        for (String day : DAYS) {
            ContentValues values = new ContentValues();
            values.put("day", day);
            db.insert(MEAL_TABLE, null, values);
        }
        for (String table : new String[]{"SuggestTable", "SuggestUnitTable", "SuggestStoreTable", "MealPlanTableSuggestions"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, suggestion TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table is dropped, user data and seeded meal rows alike, before onCreate rebuilds
        // the empty schema; no rows are carried over.
        for (String table : new String[]{SHOP_TABLE, SHARED_TABLE, NOTES_TABLE, MEAL_TABLE, "SuggestTable",
                "SuggestUnitTable", "SuggestStoreTable", "MealPlanTableSuggestions"}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    // ---- shared SQL ----

    private Cursor all(String table) {
        // The cursor returned here, as with every reader below, belongs to the caller, who must
        // close it.
        return getReadableDatabase().rawQuery("select * from " + table + " order by _id asc", null);
    }

    private Cursor list(String table, String category) {
        // Returns one list's rows in insertion order (ascending _id). An unknown category gives an
        // empty cursor, not null.
        return getReadableDatabase().rawQuery("select * from " + table + " where category = ? order by _id asc", new String[]{category});
    }

    private Cursor item(String table, String category, String description) {
        // There is no ORDER BY. If a list holds two rows with the same description, both come
        // back.
        return getReadableDatabase().rawQuery("select * from " + table + " where " + ITEM, new String[]{category, description});
    }

    private Cursor images() {
        // UNION ALL keeps duplicates, so a photo named by rows in both tables appears once per
        // row. The two column lists line up because onCreate builds both tables alike.
        return getReadableDatabase().rawQuery("select * from " + SHOP_TABLE + " union all select * from " + SHARED_TABLE, null);
    }

    private boolean set(String table, String category, String description, ContentValues values) {
        // Updates every row matching the pair and reports whether at least one did. When no item
        // matches, the result is a plain false, not an exception.
        return getWritableDatabase().update(table, values, ITEM, new String[]{category, description}) > 0;
    }

    /**
     * The String overload here and the int overload below each wrap one column and value for the
     * general set.
     */
    private boolean set(String table, String category, String description, String column, String value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        return set(table, category, description, values);
    }

    private boolean set(String table, String category, String description, String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        return set(table, category, description, values);
    }

    /**
     * A new row always starts unstarred, with photourl a single space (also the column default)
     * and _id chosen by AUTOINCREMENT.
     */
    private boolean insert(String table, String category, String description, int status, double price, String month,
                           String year, String day, String time, double quantity, String unit, String tax, String store,
                           String note) {
        ContentValues values = new ContentValues();
        values.put("category", category);
        values.put("description", description);
        values.put("status", status);
        // For example, price 2.5 is stored as text "2.5" and as REAL 2.5; quantity 1 is stored as
        // "1.0" and 1.0.
        values.put("price", String.valueOf(price));
        values.put("month", month);
        values.put("year", year);
        values.put("day", day);
        values.put("time", time);
        values.put("quantity", String.valueOf(quantity));
        values.put("favourites", 0);
        values.put("unit", unit);
        values.put("photourl", " ");
        values.put("tax", tax);
        values.put("store", store);
        values.put("note", note);
        values.put("price_value", price);
        values.put("quantity_value", quantity);
        // insert returns -1 on failure, so false means no row was added.
        return getWritableDatabase().insert(table, null, values) != -1;
    }

    /**
     * The result is true whatever the update changed, even when no row had oldName. If newName is
     * already a list, the two lists become one, since a list is only the rows sharing a category.
     */
    private boolean renameCategory(String table, String newName, String oldName) {
        ContentValues values = new ContentValues();
        values.put("category", newName);
        getWritableDatabase().update(table, values, "category = ?", new String[]{oldName});
        return true;
    }

    private void deleteCategory(String table, String category) {
        // Removes the whole list: every row with this category.
        getWritableDatabase().delete(table, "category = ?", new String[]{category});
    }

    private void deleteRow(String table, String category, String description) {
        // Removes every row matching the pair, duplicates included.
        getWritableDatabase().delete(table, ITEM, new String[]{category, description});
    }

    // ---- own lists (ShopTable) ----

    public boolean insertItem(String category, String description, int status, double price, String month, String year,
                              String day, String time, double quantity, String unit, String tax, String store, String note) {
        // Writes to the own lists' table; addItem and insertListItem pass straight through to
        // here.
        return insert(SHOP_TABLE, category, description, status, price, month, year, day, time, quantity, unit, tax, store, note);
    }

    public boolean addItem(String category, String description, int status, double price, String month, String year,
                           String day, String time, double quantity, String unit, String tax, String store, String note) {
        return insertItem(category, description, status, price, month, year, day, time, quantity, unit, tax, store, note);
    }

    public boolean insertListItem(String category, String description, int status, double price, String month, String year,
                                  String day, String time, double quantity, String unit, String tax, String store, String note) {
        return insertItem(category, description, status, price, month, year, day, time, quantity, unit, tax, store, note);
    }

    /**
     * The reorder screens write the rows back in their new order, each under the id of the row that stood at its new
     * place. The row standing there steps aside (its id negated) until its own turn; the moved row keeps the columns
     * the screens don't pass (store, note).
     */
    public void insertRow(Object id, String category, String description, int status, String price, String month,
                          String year, String day, String time, String quantity, int favourites, String unit,
                          String photourl, String tax) {
        ContentValues values = new ContentValues();
        // id may be any object whose text is an integer. Other text throws NumberFormatException
        // before anything is written, as does non-numeric price or quantity below.
        values.put("_id", Integer.parseInt(String.valueOf(id)));
        values.put("category", category);
        values.put("description", description);
        values.put("status", status);
        values.put("price", price);
        values.put("month", month);
        values.put("year", year);
        values.put("day", day);
        values.put("time", time);
        values.put("quantity", quantity);
        values.put("favourites", favourites);
        values.put("unit", unit);
        values.put("photourl", photourl);
        values.put("tax", tax);
        values.put("price_value", Double.parseDouble(price));
        values.put("quantity_value", Double.parseDouble(quantity));
        SQLiteDatabase db = getWritableDatabase();
        // Negating frees the target id: the row holding it is renumbered to its negative, so the
        // moved row can take the id without a primary-key clash. Example, with A(1), B(2) and new
        // order B, A: insertRow(1, B) turns A into -1 and B into 1. insertRow(2, A) then finds no
        // row with 2 and turns A from -1 into 2.
        db.execSQL("UPDATE " + SHOP_TABLE + " SET _id = -_id WHERE _id = ?", new Object[]{String.valueOf(id)});
        // The moved row is found by category and description and keeps store and note, because
        // values does not include them. With no match a new row is inserted, and those two columns
        // take their defaults.
        if (db.update(SHOP_TABLE, values, ITEM, new String[]{category, description}) == 0) {
            db.insert(SHOP_TABLE, null, values);
        }
    }

    public void setItemId(int id, String category, String description) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        // CONFLICT_IGNORE skips the update when another row already holds id, leaving this row's
        // id unchanged instead of throwing.
        getWritableDatabase().updateWithOnConflict(SHOP_TABLE, values, ITEM, new String[]{category, description},
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * The own lists' rows, all columns, ordered by _id. Each whole-table reader below runs this
     * same query on one of the two tables.
     */
    public Cursor readAllItems(Context context) {
        return all(SHOP_TABLE);
    }

    /** The shared lists' rows (the shared-lists overview). */
    public Cursor readAllData(Context context) {
        // The same query as readAllItems, on the shared table.
        return all(SHARED_TABLE);
    }

    public Cursor getLists(Context context) {
        return all(SHOP_TABLE);
    }

    public Cursor getListCursor(Context context) {
        return all(SHOP_TABLE);
    }

    /** The shared lists' rows (an imported list is named apart from these). */
    public Cursor queryLists(Context context) {
        return all(SHARED_TABLE);
    }

    public Cursor getGroups(Context context) {
        return all(SHOP_TABLE);
    }

    public Cursor getCategoryNames(Context context) {
        return all(SHOP_TABLE);
    }

    public Cursor getAllCategories(Context context) {
        return all(SHOP_TABLE);
    }

    public Cursor getItemsCursor(Context context) {
        return all(SHOP_TABLE);
    }

    public Cursor getAllItems(Context context) {
        return all(SHOP_TABLE);
    }

    /**
     * Every one-list reader in this group runs the same category query on ShopTable.
     */
    public Cursor getItems(Context context, String category) {
        return list(SHOP_TABLE, category);
    }

    public Cursor getListItems(Context context, String category) {
        return list(SHOP_TABLE, category);
    }

    public Cursor getItemNames(Context context, String category) {
        return list(SHOP_TABLE, category);
    }

    public Cursor queryItems(Context context, String category) {
        return list(SHOP_TABLE, category);
    }

    public Cursor readItemsByCategory(Context context, String category) {
        return list(SHOP_TABLE, category);
    }

    public Cursor getItemsForCategory(Context context, String category) {
        return list(SHOP_TABLE, category);
    }

    /**
     * Every reader from here to getFavourites runs the same pair lookup on ShopTable, whatever its
     * name says. getStatus and getFavourites return full rows, not a single column.
     */
    public Cursor getItem(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    /**
     * getListItems exists twice: with a Context and a category it returns a whole list, with two
     * strings a single item.
     */
    public Cursor getListItems(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor getListItem(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    /**
     * Like getListItems, queryItems is overloaded: a Context and a category give a list, two
     * strings give one item.
     */
    public Cursor queryItems(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor queryItem(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor queryItemChecked(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor queryItemsByName(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor getItemDetails(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor getItemCursor(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor getItemRow(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor getItemStatus(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor getImageName(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor findItem(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor readItem(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor readItemPrices(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor readItemStatus(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor getShopItems(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor getItemsByKeys(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor getStatus(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    public Cursor getFavourites(String category, String description) {
        return item(SHOP_TABLE, category, description);
    }

    /**
     * Writes status, the checked flag. updateItemChecked forwards here, and so does updateStatus,
     * which takes status last instead of first.
     */
    public void setItemChecked(int status, String category, String description) {
        set(SHOP_TABLE, category, description, "status", status);
    }

    public void updateItemChecked(int status, String category, String description) {
        setItemChecked(status, category, description);
    }

    /** Carries the starred state over (the move and copy actions, the Starred tab's unstar of selected items). */
    public void updateChecked(int favourites, String category, String description) {
        // Although its signature looks like updateItemChecked, this writes favourites, not status.
        setItemStarred(favourites, category, description);
    }

    public void updateStatus(String category, String description, int status) {
        setItemChecked(status, category, description);
    }

    /**
     * Writes favourites, the starred flag. setItemStatus, setListItemStatus, updateSortOrder and
     * updateFavourites all forward here, so each of them changes only the star.
     */
    public void setItemStarred(int favourites, String category, String description) {
        set(SHOP_TABLE, category, description, "favourites", favourites);
    }

    public void setItemStatus(int favourites, String category, String description) {
        setItemStarred(favourites, category, description);
    }

    public void setListItemStatus(int favourites, String category, String description) {
        setItemStarred(favourites, category, description);
    }

    public void updateSortOrder(int favourites, String category, String description) {
        setItemStarred(favourites, category, description);
    }

    public void updateFavourites(String category, String description, int favourites) {
        setItemStarred(favourites, category, description);
    }

    /**
     * Writes photourl. updateItemImage, updateItemField and setListItemNote forward here, so
     * setListItemNote changes the photo name, not the note.
     */
    public void updateImage(String category, String description, String photourl) {
        set(SHOP_TABLE, category, description, "photourl", photourl);
    }

    public void updateItemImage(String category, String description, String photourl) {
        updateImage(category, description, photourl);
    }

    public void updateItemField(String category, String description, String photourl) {
        updateImage(category, description, photourl);
    }

    public void setListItemNote(String category, String description, String photourl) {
        updateImage(category, description, photourl);
    }

    /**
     * Writes only note; updateListItem forwards here.
     */
    public void updateNote(String category, String description, String note) {
        set(SHOP_TABLE, category, description, "note", note);
    }

    public void updateListItem(String category, String description, String note) {
        updateNote(category, description, note);
    }

    /**
     * Keeps the text price and price_value in step from one double, as insert does.
     */
    public void updatePrice(String category, String description, double price) {
        ContentValues values = new ContentValues();
        values.put("price", String.valueOf(price));
        values.put("price_value", price);
        set(SHOP_TABLE, category, description, values);
    }

    public void updateTax(String category, String description, String tax) {
        set(SHOP_TABLE, category, description, "tax", tax);
    }

    public void updateDetail(String category, String description, String store) {
        set(SHOP_TABLE, category, description, "store", store);
    }

    /**
     * Takes description before category, the reverse of most methods here; swapped arguments match
     * no row and nothing changes. Quantity is set in both forms, and note is replaced in the same
     * update.
     */
    public void updateItemQuantity(String description, String category, double quantity, String note) {
        ContentValues values = new ContentValues();
        values.put("quantity", String.valueOf(quantity));
        values.put("quantity_value", quantity);
        values.put("note", note);
        set(SHOP_TABLE, category, description, values);
    }

    /**
     * Renames one item inside a list. If newName already exists in that list, two rows then share
     * that description, and pair-based calls affect both.
     */
    public void renameItem(String category, String newName, String oldName) {
        set(SHOP_TABLE, category, oldName, "description", newName);
    }

    /** The quantity and unit editor. */
    public void updateEntry(String category, String description, double quantity, String unit) {
        set(SHOP_TABLE, category, description, quantityAndUnit(quantity, unit));
    }

    private static ContentValues quantityAndUnit(double quantity, String unit) {
        ContentValues values = new ContentValues();
        values.put("quantity", String.valueOf(quantity));
        values.put("quantity_value", quantity);
        values.put("unit", unit);
        return values;
    }

    /**
     * Renames a list by rewriting category on all of its rows.
     */
    public boolean renameList(String newName, String oldName) {
        return renameCategory(SHOP_TABLE, newName, oldName);
    }

    public void deleteItem(String category, String description) {
        deleteRow(SHOP_TABLE, category, description);
    }

    public void deleteListItem(String category, String description) {
        deleteItem(category, description);
    }

    public void deleteList(String category) {
        deleteCategory(SHOP_TABLE, category);
    }

    // ---- shared lists (ShopSharedTable) ----

    public boolean addSharedItem(String category, String description, int status, double price, String month, String year,
                                 String day, String time, double quantity, String unit, String tax, String store, String note) {
        // The same insert as insertItem, on the shared table; insertInvoiceItem passes through
        // here.
        return insert(SHARED_TABLE, category, description, status, price, month, year, day, time, quantity, unit, tax, store, note);
    }

    public boolean insertInvoiceItem(String category, String description, int status, double price, String month, String year,
                                     String day, String time, double quantity, String unit, String tax, String store, String note) {
        return addSharedItem(category, description, status, price, month, year, day, time, quantity, unit, tax, store, note);
    }

    /**
     * The shared-table readers mirror the own-list ones: the whole table, one list, or one item by
     * pair.
     */
    public Cursor getSharedItemsCursor(Context context) {
        return all(SHARED_TABLE);
    }

    public Cursor getInvoiceCursor(Context context) {
        return all(SHARED_TABLE);
    }

    public Cursor getAllInvoiceItems(Context context) {
        return all(SHARED_TABLE);
    }

    public Cursor getSharedItems(Context context, String category) {
        return list(SHARED_TABLE, category);
    }

    public Cursor getSharedItemNames(Context context, String category) {
        return list(SHARED_TABLE, category);
    }

    public Cursor getSharedListItems(Context context, String category) {
        return list(SHARED_TABLE, category);
    }

    public Cursor getInvoiceItems(Context context, String category) {
        return list(SHARED_TABLE, category);
    }

    public Cursor getInvoiceListItems(Context context, String category) {
        return list(SHARED_TABLE, category);
    }

    public Cursor queryItemsShared(Context context, String category) {
        return list(SHARED_TABLE, category);
    }

    /** The rows of a shared list (copied into an own list by the paste action). */
    public Cursor getItemDetails(Context context, String category) {
        return list(SHARED_TABLE, category);
    }

    /**
     * getSharedItems with two strings returns one item's rows; with a Context and a category it
     * returns a whole list.
     */
    public Cursor getSharedItems(String category, String description) {
        return item(SHARED_TABLE, category, description);
    }

    public Cursor querySharedItem(String category, String description) {
        return item(SHARED_TABLE, category, description);
    }

    public Cursor getSharedItemCursor(String category, String description) {
        return item(SHARED_TABLE, category, description);
    }

    public Cursor getSharedShopItems(String category, String description) {
        return item(SHARED_TABLE, category, description);
    }

    public Cursor getInvoiceItem(String category, String description) {
        return item(SHARED_TABLE, category, description);
    }

    public Cursor getInvoiceItemDetails(String category, String description) {
        return item(SHARED_TABLE, category, description);
    }

    public Cursor queryItemDetails(String category, String description) {
        return item(SHARED_TABLE, category, description);
    }

    public Cursor queryEntries(String category, String description) {
        return item(SHARED_TABLE, category, description);
    }

    public Cursor queryImage(String category, String description) {
        return item(SHARED_TABLE, category, description);
    }

    /**
     * Writes status in the shared table; updateInvoiceItemChecked forwards here.
     */
    public void setSharedItemChecked(int status, String category, String description) {
        set(SHARED_TABLE, category, description, "status", status);
    }

    public void updateInvoiceItemChecked(int status, String category, String description) {
        setSharedItemChecked(status, category, description);
    }

    /**
     * Writes favourites, not status, through setInvoiceItemStatus.
     */
    public void updateInvoiceChecked(int favourites, String category, String description) {
        setInvoiceItemStatus(favourites, category, description);
    }

    public void setInvoiceItemStatus(int favourites, String category, String description) {
        set(SHARED_TABLE, category, description, "favourites", favourites);
    }

    /**
     * Writes photourl in the shared table. updateInvoiceImage, updateSharedItemField and
     * setInvoiceItemNote forward here, so setInvoiceItemNote changes the photo name.
     */
    public void updateImageName(String category, String description, String photourl) {
        set(SHARED_TABLE, category, description, "photourl", photourl);
    }

    public void updateInvoiceImage(String category, String description, String photourl) {
        updateImageName(category, description, photourl);
    }

    public void updateSharedItemField(String category, String description, String photourl) {
        updateImageName(category, description, photourl);
    }

    public void setInvoiceItemNote(String category, String description, String photourl) {
        updateImageName(category, description, photourl);
    }

    public void updateInvoiceItem(String category, String description, String note) {
        set(SHARED_TABLE, category, description, "note", note);
    }

    public void updateSharedDetail(String category, String description, String store) {
        set(SHARED_TABLE, category, description, "store", store);
    }

    /**
     * Uses the same description-then-category order as updateItemQuantity.
     */
    public void updateInvoiceItemQuantity(String description, String category, double quantity, String note) {
        ContentValues values = new ContentValues();
        values.put("quantity", String.valueOf(quantity));
        values.put("quantity_value", quantity);
        values.put("note", note);
        set(SHARED_TABLE, category, description, values);
    }

    /**
     * The same rule as renameItem: a newName already in the list leaves two rows sharing that
     * description.
     */
    public void renameItemInGroup(String category, String newName, String oldName) {
        set(SHARED_TABLE, category, oldName, "description", newName);
    }

    public void updateEntryInGroup(String category, String description, double quantity, String unit) {
        set(SHARED_TABLE, category, description, quantityAndUnit(quantity, unit));
    }

    /**
     * The same always-true result and list-merge rule as renameList.
     */
    public boolean renameSharedList(String newName, String oldName) {
        return renameCategory(SHARED_TABLE, newName, oldName);
    }

    public void deleteSharedItem(String category, String description) {
        deleteRow(SHARED_TABLE, category, description);
    }

    public void deleteInvoiceItem(String category, String description) {
        deleteSharedItem(category, description);
    }

    public void deleteSharedList(String category) {
        deleteCategory(SHARED_TABLE, category);
    }

    /** Removes a shared list once its rows were copied into an own list. */
    public void removeItem(String category) {
        // Takes only a category and deletes the whole shared list.
        deleteSharedList(category);
    }

    // ---- photos of both tables (a photo file is deleted only when no row of either table names it) ----

    public Cursor getAllImageCursor(Context context) {
        // All four image readers return the same combined cursor from images().
        return images();
    }

    public Cursor getAllSharedImageCursor(Context context) {
        return images();
    }

    public Cursor queryImageNames(Context context) {
        return images();
    }

    public Cursor getAllImages(Context context) {
        return images();
    }

    // ---- notes (NotesTable) ----

    public Cursor getNotes() {
        // Notes in insertion order, ascending _id.
        return all(NOTES_TABLE);
    }

    public Cursor getAllNotes() {
        return getNotes();
    }

    public Cursor readAllNotes() {
        return getNotes();
    }

    public boolean insertNote(String heading, String content, String date) {
        ContentValues values = new ContentValues();
        values.put("heading", heading);
        values.put("content", content);
        values.put("date", date);
        // Headings are not unique in the schema, so a second note with the same heading is stored
        // beside the first.
        return getWritableDatabase().insert(NOTES_TABLE, null, values) != -1;
    }

    public boolean addNote(String heading, String content, String date) {
        return insertNote(heading, content, date);
    }

    public boolean updateNote(String oldHeading, String heading, String content, String date) {
        ContentValues values = new ContentValues();
        values.put("heading", heading);
        values.put("content", content);
        values.put("date", date);
        // Matches by the old heading only, so every note sharing that heading is overwritten with
        // the same heading, content and date. Returns true if at least one note matched.
        return getWritableDatabase().update(NOTES_TABLE, values, "heading = ?", new String[]{oldHeading}) > 0;
    }

    public void deleteNote(String heading, String content) {
        // Both heading and content must match exactly; a note whose content changed since it was
        // read is not found and stays.
        getWritableDatabase().delete(NOTES_TABLE, "heading = ? AND content = ?", new String[]{heading, content});
    }

    /** A note emptied on the edit screen is removed. */
    public void syncNote(String heading, String content) {
        deleteNote(heading, content);
    }

    // ---- meal plan (MealPlanTable, one row per day) ----

    public Cursor queryItem(String day) {
        // Overloads queryItem: one string reads a meal-plan day, while two strings read an
        // own-list item. The day text must match exactly.
        return getReadableDatabase().rawQuery("select * from " + MEAL_TABLE + " where day = ?", new String[]{day});
    }

    private void setMeal(String day, String meal, String text) {
        ContentValues values = new ContentValues();
        values.put(meal, text);
        SQLiteDatabase db = getWritableDatabase();
        // The seeded row for the day is updated. If no row has that day, such as "monday" in lower
        // case, a new row is inserted with only this meal set and the other meals blank by
        // default.
        if (db.update(MEAL_TABLE, values, "day = ?", new String[]{day}) == 0) {
            values.put("day", day);
            db.insert(MEAL_TABLE, null, values);
        }
    }

    public void updateBreakfast(String day, String text) {
        setMeal(day, "breakfast", text);
    }

    public void updateLunch(String day, String text) {
        setMeal(day, "lunch", text);
    }

    public void updateDinner(String day, String text) {
        setMeal(day, "dinner", text);
    }

    public void updateSnack(String day, String text) {
        setMeal(day, "snack", text);
    }

    /**
     * The addTo methods replace the meal text just as the update methods do; nothing is appended.
     */
    public void addToBreakfast(String day, String text) {
        updateBreakfast(day, text);
    }

    public void addToLunch(String day, String text) {
        updateLunch(day, text);
    }

    public void addToDinner(String day, String text) {
        updateDinner(day, text);
    }

    public void addToSnack(String day, String text) {
        updateSnack(day, text);
    }

    // ---- suggestions ----

    private void addSuggestion(String table, String suggestion) {
        ContentValues values = new ContentValues();
        values.put("suggestion", suggestion);
        // There is no duplicate check: the same suggestion saved twice is stored twice, and the
        // insert result is not checked.
        getWritableDatabase().insert(table, null, values);
    }

    /** The tag of a seeded suggestion: no field offers tags (a list is the rows sharing a category), so none is kept. */
    public void addCategory(String tag) {
    }

    public void addItemSuggestion(String name) {
        // Item-name suggestions go to SuggestTable. No method in this class writes the unit, store
        // or meal suggestion tables.
        addSuggestion("SuggestTable", name);
    }
}
