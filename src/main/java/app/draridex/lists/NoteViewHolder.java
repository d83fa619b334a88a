/*
 * Wires one note row to the shared selection state in NoteAdapter. A long click starts selection
 * mode or adds the row to the selection. A click toggles the row while in that mode, and otherwise
 * opens UpdateNoteActivity with the note's heading, content and date. The adapter's
 * selectedHeadings, selectedContents and selectedDates lists are changed together so they stay
 * parallel, and each change asks the host's activity to rebuild its options menu. A row's selected
 * state is read back from its background colour, so binding and these handlers must paint with the
 * same theme highlight colour. The constructor also sizes the row's text from the user's text size
 * setting.
 */
package app.draridex.lists;

import androidx.fragment.app.Fragment;
import app.listeners.NotesListFragment;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;
import com.bratelor.draridex.UpdateNoteActivity;

import java.util.ArrayList;

public final class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public final NotesListFragment fragment;
    public final NoteAdapter adapter;
    public final TextView headingText, contentText, dateText;
    public final LinearLayout itemLayout;

    public NoteViewHolder(NoteAdapter noteAdapter, View itemView, NotesListFragment fragment) {
        super(itemView);
        adapter = noteAdapter;
        headingText = itemView.findViewById(R.id.headingItem);
        contentText = itemView.findViewById(R.id.contentItem);
        dateText = itemView.findViewById(R.id.dateItem1);
        itemLayout = itemView.findViewById(R.id.itemLayout);
        this.fragment = fragment;

        // The listeners are registered on the whole row, so a press anywhere in it reaches the
        // handlers below.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

        UserSettings userSettings = adapter.settings;
        Context context = adapter.context;
        // Only the exact values textSmall, textMedium and textLarge change the sizes; any other
        // value keeps the sizes from the layout. In each branch, the value returned for the
        // heading is passed to the content text call, and that call's result sets the date size in
        // pixels.
        if (userSettings.customTextSize.equals("textSmall")) {
            float subheading = ViewUtils.applyTextSize(context, R.dimen.text_size_small, headingText, TypedValue.COMPLEX_UNIT_PX, R.dimen.text_size_small_secondary);
            dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.setTextSizeAndGetDimen(contentText, TypedValue.COMPLEX_UNIT_PX, subheading, context, R.dimen.text_size_small_secondary));
        }
        if (userSettings.customTextSize.equals("textMedium")) {
            float subheading = ViewUtils.applyTextSize(context, R.dimen.text_size_medium, headingText, TypedValue.COMPLEX_UNIT_PX, R.dimen.text_size_medium_secondary);
            dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.setTextSizeAndGetDimen(contentText, TypedValue.COMPLEX_UNIT_PX, subheading, context, R.dimen.text_size_medium_secondary));
        }
        if (userSettings.customTextSize.equals("textLarge")) {
            float subheading = ViewUtils.applyTextSize(context, R.dimen.text_size_large, headingText, TypedValue.COMPLEX_UNIT_PX, R.dimen.text_size_large_secondary);
            dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.setTextSizeAndGetDimen(contentText, TypedValue.COMPLEX_UNIT_PX, subheading, context, R.dimen.text_size_large_secondary));
        }
    }

    @Override
    public void onClick(View v) {
        int highlight, accent;
        LinearLayout layout;
        ArrayList<String> headingArray = adapter.selectedHeadings, contentArray = adapter.selectedContents, dateArray = adapter.selectedDates;
        Fragment host = adapter.host;

        if (adapter.selectionMode) {
            // If in selection mode, toggle selection state
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = adapter.context.getTheme();
            theme.resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            highlight = typedValue.data;

            layout = itemLayout;
            // The current background colour is the selection flag: a colour equal to the theme
            // highlight means selected. The cast needs a plain colour background, which
            // setBackgroundColor in binding and in these handlers leaves in place.
            accent = ((ColorDrawable) layout.getBackground()).getColor();

            String heading = adapter.headings.get(getAdapterPosition());
            String content = adapter.contents.get(getAdapterPosition());
            String date = adapter.dates.get(getAdapterPosition());

            if (accent == highlight) {
                layout.setBackgroundColor(Color.TRANSPARENT);
                // Removal is by value, taking the first equal entry out of each list.
                headingArray.remove(heading);
                contentArray.remove(content);
                dateArray.remove(date);
                // Invalidating the options menu makes the activity prepare it again, so menu code
                // can read the changed selection.
                host.requireActivity().invalidateOptionsMenu();
                // Exit selection mode if nothing is selected
                if (headingArray.isEmpty()) {
                    // Clearing the flag here means the next plain click opens a note rather than
                    // selecting one.
                    adapter.selectionMode = false;
                    host.requireActivity().invalidateOptionsMenu();
                }
            } else {
                layout.setBackgroundColor(highlight);
                headingArray.add(heading);
                contentArray.add(content);
                dateArray.add(date);
                host.requireActivity().invalidateOptionsMenu();
            }
        } else {
            // Normal click opens the edit screen
            int position = getAdapterPosition();

            NotesListFragment fragment = this.fragment;
            fragment.getClass();
            // getAdapterPosition returns -1 for a row that is no longer bound, so this range check
            // against the fragment's titles list covers that case as well as a list that has
            // shrunk.
            if (position >= 0 && position < fragment.titles.size()) {
                // The values come from the fragment's notesAdapter, not from this holder's adapter
                // field.
                String heading = fragment.notesAdapter.headings.get(position);
                String content = fragment.notesAdapter.contents.get(position);
                String date = fragment.notesAdapter.dates.get(position);

                Intent intent = new Intent(fragment.context, UpdateNoteActivity.class);
                // UpdateNoteActivity receives the note under the extra keys HEADING, CONTENT and
                // DATE.
                intent.putExtra("HEADING", heading);
                intent.putExtra("CONTENT", content);
                intent.putExtra("DATE", date);
                fragment.startActivity(intent);
            } else {
                Toast.makeText(fragment.context, fragment.getString(R.string.invalid_note_selection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int color, position;
        LinearLayout layout;
        TypedValue typedValue = new TypedValue();
        String heading, content, date;
        NoteAdapter adapter1 = adapter;
        Fragment host = adapter1.host;
        ArrayList<String> headingArray = adapter1.selectedHeadings, contentArray = adapter1.selectedContents, dateArray = adapter1.selectedDates;
        Resources.Theme theme = adapter1.context.getTheme();
        theme.resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
        color = typedValue.data;

        // A long click only ever selects, never deselects: both branches paint the row and add it,
        // and only the first also switches selection mode on.
        if (!adapter1.selectionMode) {
            // enter selection mode and select this item.
            position = getAdapterPosition();
            heading = adapter1.headings.get(position);
            content = adapter1.contents.get(position);
            date = adapter1.dates.get(position);

            layout = itemLayout;
            layout.setBackgroundColor(color);
            adapter1.selectionMode = true;

            // The heading check keeps a note from being listed twice; contents and dates are added
            // under the same check so the three lists stay the same length.
            if (!headingArray.contains(heading)) {
                headingArray.add(heading);
                contentArray.add(content);
                dateArray.add(date);
            }

            host.requireActivity().invalidateOptionsMenu();
            // Rebinding every row after entering selection mode repaints all rows from
            // selectedHeadings.
            adapter1.notifyDataSetChanged();
        } else {
            // Already in selection mode; just add this item to selection.
            position = getAdapterPosition();
            heading = adapter1.headings.get(position);
            content = adapter1.contents.get(position);
            date = adapter1.dates.get(position);

            layout = itemLayout;
            layout.setBackgroundColor(color);

            if (!headingArray.contains(heading)) {
                headingArray.add(heading);
                contentArray.add(content);
                dateArray.add(date);
            }

            host.requireActivity().invalidateOptionsMenu();
            adapter1.notifyDataSetChanged();
        }
        // Returning true consumes the long press, so no click is delivered for the same press.
        return true;
    }
}
