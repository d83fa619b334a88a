/*
 * Shows a fixed week of seven rows, one per day. Each row is filled by querying the database with
 * that day's key and copying four meal columns into the row's holder. The day keys also serve as
 * the shown day names, through a copy that is shared with the ListenerArgs handed to the
 * listeners.
 */
package app.draridex.lists;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.database.Cursor;
import android.view.ViewGroup;

import app.common.ListenerArgs;
import app.home.HomeState;
import app.listeners.PdfExportFragment;

import com.bratelor.draridex.Database.UserSettings;

import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;

// The meal plan (PdfExportFragment): one row per day with its breakfast, lunch, dinner and snack,
// read from the meal-plan table by day key (columns 2-5); a tap on a meal opens its dialog (ShopInfoClickListener 0-3).
public final class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final AppCompatActivity activity;
    public final HomeState homeState;
    public final UserSettings settings;
    public final PdfExportFragment fragment;
    public final DatabaseHelper database;
    /**
     * English day names used as the database keys; their order fixes the row order.
     */
    public final String[] keys = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    public final ArrayList<String> names;
    public final ListenerArgs listenerArgs;

    public ListAdapter(Context context, AppCompatActivity activity, HomeState homeState, UserSettings settings, PdfExportFragment fragment) {
        this.context = context;
        this.activity = activity;
        this.homeState = homeState;
        this.settings = settings;
        this.fragment = fragment;
        this.database = DatabaseHelper.getInstance(context);
        // A separate mutable list, so the shown names can differ from the keys; this same list
        // object goes into listenerArgs.
        this.names = new ArrayList<>(Arrays.asList(keys));
        this.listenerArgs = new ListenerArgs(context, activity, settings, database, homeState, names);
    }

    @Override
    public int getItemCount() {
        // Always seven rows, whatever the table holds.
        return keys.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MealViewHolder(this, parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MealViewHolder h = (MealViewHolder) holder;
        h.dayText.setText(names.get(position));
        // A blank fills in for a meal with no row or a null column; trim turns it into empty text.
        String[] meals = {" ", " ", " ", " "};
        Cursor cursor = database.queryItem(keys[position]);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    for (int i = 0; i < 4; i++) {
                        // Columns 2 to 5 map to meal slots 0 to 3; for example, slot 2 reads
                        // column 4.
                        if (cursor.getString(2 + i) != null) meals[i] = cursor.getString(2 + i);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        for (int i = 0; i < 4; i++) {
            h.mealTexts[i].setText(meals[i].trim());
        }
    }
}
