/*
 * Binds notes held as three parallel string lists (heading, content and date, matched by index)
 * into list rows. It also keeps the selection state that NoteViewHolder reads and changes on
 * clicks. The selection is tracked by value in three more parallel lists, plus two flags:
 * selectionMode, which the holders switch, and highlightAll, which paints every row. Each bind
 * redraws one row's text and background from that state, so after the selection changes the owner
 * must notify the adapter for rows to update.
 */
package app.draridex.lists;

import app.listeners.NotesListFragment;

import database.DatabaseHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;

import java.util.ArrayList;

public final class NoteAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final UserSettings settings;
    public final NotesListFragment fragment;
    public ArrayList<String> headings, contents, dates;
    public final NotesListFragment host;
    public boolean selectionMode = false, highlightAll = false;
    public final ArrayList<String> selectedHeadings = new ArrayList<>(), selectedContents = new ArrayList<>(), selectedDates = new ArrayList<>();

    public NoteAdapter(Context context, UserSettings settings, ArrayList<String> h, ArrayList<String> c, ArrayList<String> d, NotesListFragment fragment, NotesListFragment host) {
        this.context = context;
        headings = h;
        contents = c;
        dates = d;
        this.fragment = fragment;
        this.host = host;
        this.settings = settings;

        DatabaseHelper.getInstance(context);
    }

    @Override
    public int getItemCount() {
        // Only the heading list sets the count, so the content and date lists must hold at least
        // as many entries or binding throws an index error.
        return headings.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notes_list, parent, false);
        // The holder gets the adapter itself so its click handlers can read and edit the shared
        // selection lists and flags.
        return new NoteViewHolder(this, view, fragment);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteViewHolder holder1 = (NoteViewHolder) holder;
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // The highlight colour is resolved from the theme on every bind; it is the same attribute
        // the holders compare against when toggling selection.
        theme.resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
        int highlight = typedValue.data;

        TextView headingText = holder1.headingText, contentText = holder1.contentText;
        View itemLayout = holder1.itemLayout;
        headingText.setText(String.valueOf(headings.get(position)));
        // Blank or whitespace-only content hides the text view; its old text stays in place
        // because it is not shown.
        if (contents.get(position).trim().isEmpty()) {
            contentText.setVisibility(View.GONE);
        } else {
            if (contentText.getVisibility() == View.GONE)
            {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(String.valueOf(contents.get(position)));
            } else {
                contentText.setText(String.valueOf(contents.get(position)));
            }
        }
        holder1.dateText.setText(String.valueOf(dates.get(position)));

        if (highlightAll) {
            itemLayout.setBackgroundColor(highlight);
        } else {
            // A row counts as selected when its heading is in selectedHeadings, so two notes with
            // the same heading are highlighted together.
            Object h = headings.get(position);
            if (selectedHeadings.contains(h)) {
                itemLayout.setBackgroundColor(highlight);
            } else {
                // Zero is a fully transparent colour, which clears any highlight left over from a
                // recycled row.
                itemLayout.setBackgroundColor(0);
            }
        }
    }
}
