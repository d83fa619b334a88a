/*
 * Supplies the rows of the shopping collection widget from readAllItems. The name saved under
 * "shopping_widget_" plus the widget id picks the filter: if it equals
 * ShoppingWidgetProvider.STARRED, items whose column 10 is 1 are kept; otherwise items whose
 * trimmed list name equals it are kept. onDataSetChanged fills parallel lists of name, list and
 * checked state, which getViewAt reads by position to draw each row (struck through when checked)
 * and to attach a fill-in intent carrying the item's name, state and list.
 */
package widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bratelor.draridex.R;
import com.bratelor.draridex.Widget.ShoppingWidgetProvider;

import database.DatabaseHelper;

import java.util.ArrayList;

// The shopping widget's rows: the items of the list picked for this widget (or the starred items),
// each tap sending ACTION_TOGGLE_ITEM with item_clicked, checked and list_name.
public final class TertiaryHost implements RemoteViewsService.RemoteViewsFactory {

    public final Context context;
    public final int appWidgetId;
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<String> lists = new ArrayList<>();
    /**
     * This holds the raw value of column 3, and getViewAt treats only 1 as checked.
     */
    public final ArrayList<Integer> checked = new ArrayList<>();

    public TertiaryHost(Context context, Intent intent) {
        this.context = context;
        this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        names.clear();
        lists.clear();
        checked.clear();
        // With the empty default, only items whose list name is blank after trimming match, so a
        // widget with no saved name shows those items or none.
        String listName = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getString("shopping_widget_" + appWidgetId, "");
        // The saved name is compared with STARRED, which switches the filter from the list name to
        // the flag in column 10.
        boolean starred = ShoppingWidgetProvider.STARRED.equals(listName);
        Cursor cursor = DatabaseHelper.getInstance(context).readAllItems(context);
        while (cursor.moveToNext()) {
            // Trimming lets " Milk list " match a saved "Milk list". The trimmed form is also what
            // a tap sends as list_name.
            String list = cursor.getString(1).trim();
            // In the starred case the list name is ignored, so starred items from every list
            // appear together.
            if (starred ? cursor.getInt(10) == 1 : list.equals(listName)) {
                names.add(cursor.getString(2));
                lists.add(list);
                checked.add(cursor.getInt(3));
            }
        }
        cursor.close();
    }

    @Override
    public void onDestroy() {
        names.clear();
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.shopping_widget_item);
        row.setTextViewText(R.id.shopping_widget_item_text, names.get(position));
        // setPaintFlags replaces the whole flag set, so an unchecked row is drawn without
        // strike-through even on a reused view. Example: checked 1 gives ANTI_ALIAS plus
        // STRIKE_THRU, and 0 gives ANTI_ALIAS only.
        int flags = Paint.ANTI_ALIAS_FLAG;
        if (checked.get(position) == 1) {
            flags |= Paint.STRIKE_THRU_TEXT_FLAG;
        }
        row.setInt(R.id.shopping_widget_item_text, "setPaintFlags", flags);
        Intent fillIn = new Intent();
        fillIn.putExtra("item_clicked", names.get(position));
        // The extra holds the state as it was when the row was built, as an int.
        fillIn.putExtra("checked", checked.get(position));
        fillIn.putExtra("list_name", lists.get(position));
        row.setOnClickFillInIntent(R.id.shoppingWidgetItemLayout, fillIn);
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Positions are used as ids, so a row's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
