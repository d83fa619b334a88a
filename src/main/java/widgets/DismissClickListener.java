/*
 * Supplies the rows of a collection widget built from the notes table. onDataSetChanged rebuilds
 * three parallel lists (heading, content, date) from readAllNotes, keeping every note or only
 * those whose heading equals the string saved under "note_widget_" plus the widget id. getCount
 * and getViewAt then read those lists by position, so the lists must stay the same length. Each
 * row carries a fill-in intent that the system merges into the collection's click template when
 * the row is tapped.
 */
package widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.bratelor.draridex.R;

import database.DatabaseHelper;

import java.util.ArrayList;

// The notes widget's rows: every note, or only the one picked in the configure screen ("note_widget_<id>"),
// each tap opening the note (redirect_to_note with HEADING, CONTENT and DATE).
public final class DismissClickListener implements RemoteViewsService.RemoteViewsFactory {

    public final Context context;
    public final int appWidgetId;
    /**
     * Index i of headings, contents and dates always comes from the same cursor row, because a
     * matching row adds to all three together.
     */
    public final ArrayList<String> headings = new ArrayList<>();
    public final ArrayList<String> contents = new ArrayList<>();
    public final ArrayList<String> dates = new ArrayList<>();

    public DismissClickListener(Context context, Intent intent) {
        this.context = context;
        // With no id in the intent this falls back to INVALID_APPWIDGET_ID, and the preference
        // lookup below then uses that value in its key.
        this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // Each refresh is a full reload, and clearing first keeps repeated refreshes from
        // appending the same notes again.
        headings.clear();
        contents.clear();
        dates.clear();
        // The empty default means nothing was saved for this widget, and the filter below then
        // keeps every note.
        String picked = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                .getString("note_widget_" + appWidgetId, "");
        Cursor cursor = DatabaseHelper.getInstance(context).readAllNotes();
        while (cursor.moveToNext()) {
            // Columns are read by index (1 heading, 2 content, 3 date), so this depends on the
            // column order of the readAllNotes cursor.
            String heading = cursor.getString(1);
            // Matching is on heading text, so two notes with the same heading both appear when
            // that heading was saved.
            if (picked.isEmpty() || picked.equals(heading)) {
                headings.add(heading);
                contents.add(cursor.getString(2));
                dates.add(cursor.getString(3));
            }
        }
        cursor.close();
    }

    @Override
    public void onDestroy() {
        // Clearing headings alone is enough for getCount to report zero rows.
        headings.clear();
    }

    @Override
    public int getCount() {
        return headings.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.note_widget_item);
        row.setTextViewText(R.id.note_widget_item_title, headings.get(position));
        row.setTextViewText(R.id.note_widget_item_content, contents.get(position));
        Intent fillIn = new Intent();
        fillIn.putExtra("redirect_to_note", true);
        fillIn.putExtra("HEADING", headings.get(position));
        fillIn.putExtra("CONTENT", contents.get(position));
        fillIn.putExtra("DATE", dates.get(position));
        // A tap delivers these extras only through the pending intent template set on the
        // collection view, which this intent fills in.
        row.setOnClickFillInIntent(R.id.note_widget_item_layout, fillIn);
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the host show its default loading row.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and hasStableIds is false, so the host cannot track a note's row
        // across a refresh that reorders notes.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
