/*
 * Shows the saved notes as a list with a search box, or an empty-state panel when there are none,
 * with text sized by the user's text-size preference. onCreateView wires the views, the listeners,
 * the DatabaseHelper and a NoteAdapter, then fills three parallel lists through loadNotes.
 * onResume reloads the lists and tells the adapter the data changed. The lists are cleared and
 * refilled in place, never reassigned, so the references given to NoteAdapter stay the ones
 * loadNotes fills. onViewCreated takes over the host HomeActivity's toolbar and bottom navigation,
 * and onDestroy closes the database helper.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.draridex.lists.NoteAdapter;
import database.DatabaseHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;

import java.util.ArrayList;
import java.util.Locale;

public class NotesListFragment extends androidx.fragment.app.Fragment {

    public FloatingActionButton addNoteButton;
    public EditText searchInput;
    public Context context;
    public androidx.appcompat.app.AppCompatActivity activity;
    public UserSettings userSettings;
    public Dialog dialog;
    public DatabaseHelper noteDatabase;
    public RecyclerView notesRecycler;
    public NoteAdapter notesAdapter;
    /**
     * These lists run in parallel: index i in each one holds the title, content and date of the
     * same note, in cursor order.
     */
    public ArrayList titles, contents, dates;
    public SearchView searchView;
    public LinearLayout emptyLayout;
    public ImageView emptyIcon;
    public TextView emptyTitle, emptyMessage, emptyHint;

    //Apply the saved app language to the fragment context
    @Override
    public final void onAttach(Context newBase) {
        // Reads the App_Lang preference, with "en" as the default. It hands super a context built
        // from a copy of the current configuration with that locale set, so newBase's own
        // configuration is left unchanged.
        String lang = newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("App_Lang", "en");
        Locale locale = new Locale(lang);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(locale);
        super.onAttach(newBase.createConfigurationContext(config));
    }


    /**
     * Order matters here. The lists, emptyLayout, noteDatabase and the adapter must all exist
     * before loadNotes runs at the end, because loadNotes clears the lists, toggles emptyLayout
     * and queries the database.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, android.os.Bundle savedInstanceState) {
        View v = inflater.inflate(com.bratelor.draridex.R.layout.fragment_notes_list, parent, false);

        context = getContext();
        userSettings = new UserSettings();

        activity = (androidx.appcompat.app.AppCompatActivity) getActivity();

        searchView = v.findViewById(com.bratelor.draridex.R.id.searchView);
        // The SearchView's inner text field is looked up by its AppCompat id so that its text size
        // can be set like any EditText.
        searchInput = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);

        emptyIcon = v.findViewById(com.bratelor.draridex.R.id.emptyIcon);
        emptyTitle = v.findViewById(com.bratelor.draridex.R.id.empty_title);
        emptyMessage = v.findViewById(com.bratelor.draridex.R.id.emptyMessage);
        emptyHint = v.findViewById(com.bratelor.draridex.R.id.emptyHint);


        notesRecycler = v.findViewById(com.bratelor.draridex.R.id.notesRecycler);
        titles = new ArrayList<>();
        contents = new ArrayList<>();
        dates = new ArrayList<>();

        addNoteButton = v.findViewById(com.bratelor.draridex.R.id.addNoteButton);

        // Index 0 makes the listener open CreateNoteActivity for a new note.
        addNoteButton.setOnClickListener(new NotesListClickListener(this, 0));

        // ✅ Set up a live search listener to filter note titles or keywords in real time
        searchView.setOnQueryTextListener(new refresh.RefreshListener(this, 10));

        SwipeRefreshLayout refreshLayout = v.findViewById(com.bratelor.draridex.R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new app.dispatch3.CallbackDispatcher(this, 10));

        // This must be set before loadNotes, which calls getAllNotes on it.
        noteDatabase = DatabaseHelper.getInstance(context);
        notesAdapter = new NoteAdapter(context, userSettings, titles, contents, dates, this, this);
        notesRecycler.setAdapter(notesAdapter);
        notesRecycler.setLayoutManager(new LinearLayoutManager(context));

        emptyLayout = v.findViewById(com.bratelor.draridex.R.id.emptyLayout);

        if (context!= null) {
            SharedPreferences prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            // A missing preference falls back to "textMedium". Any other unrecognised value
            // matches no case below and leaves the layout's own sizes.
            String textSize = prefs.getString("customTextSize", "textMedium");
            userSettings.customTextSize = textSize;

            // getDimension already returns device pixels, so COMPLEX_UNIT_PX applies them without
            // scaling them again. In each size, the search field and the empty title share one
            // dimension, and the message and hint share a second, paired one.
            switch (textSize) {
                case "textSmall":
                    //Customize the display of the notes list to show small text sizes
                    searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    emptyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.small_text));
                    emptyMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.very_small_text));
                    emptyHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.very_small_text));
                    break;
                case "textMedium":
                    //Customize the display of the notes list to show medium text sizes
                    searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    emptyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.medium_text));
                    emptyMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.medium_small_text));
                    emptyHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.medium_small_text));
                    break;

                case "textLarge":
                    //Customize the display of the notes list to show large text sizes
                    searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    emptyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.large_text));
                    emptyMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.very_large_text));
                    emptyHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.bratelor.draridex.R.dimen.very_large_text));
                    break;
            }

        } else {
            // Only the text styling is skipped on this path; loadNotes still runs below.
            Log.e("Fragment", "Context is null! Cannot continue.");
        }

        // Fills the lists and sets the list or empty-state visibility before the view is returned.
        loadNotes();
        return v;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // Assumes the host is a HomeActivity. Its shared toolbar is retitled and given a back icon
        // whose click opens the drawer through index 1.
        Toolbar toolbar = ((HomeActivity) requireActivity()).toolbar;
        toolbar.setTitle(getString(com.bratelor.draridex.R.string.notes));
        toolbar.setNavigationIcon(com.bratelor.draridex.R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new NotesListClickListener(this, 1));

        ((HomeActivity) requireActivity()).bottomNavigation.setVisibility(View.VISIBLE);

        androidx.activity.ComponentActivity hostActivity = requireActivity();
        ToolbarMenuListener menuListener = new ToolbarMenuListener(this, toolbar, 1);
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // Binding to the view lifecycle owner removes the menu provider when this fragment's view
        // is destroyed, so providers are not stacked on repeated visits.
        hostActivity.addMenuProvider(menuListener, lifecycleOwner);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        noteDatabase.close();
    }

    /**
     * load notes from the database and display them
     */
    public final void loadNotes() {
        // Clearing first makes each call rebuild the lists from scratch, so repeated calls from
        // onCreateView and onResume never duplicate notes.
        titles.clear();
        contents.clear();
        dates.clear();
        Cursor cursor = noteDatabase.getAllNotes();
        // With zero rows, the list is hidden, the empty panel and hint are shown, and the search
        // box is hidden too. The loop below then runs no times and leaves all three lists empty.
        if (cursor.getCount() == 0) {
            notesRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            searchView.setQueryHint(getString(com.bratelor.draridex.R.string.no_notes_found));

            // Also hide the SearchView
            searchView.setVisibility(View.GONE);
        } else {
            notesRecycler.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        while (cursor.moveToNext()) {
            // Columns 1 to 3 are read as title, content and date; column 0 is not copied.
            titles.add(cursor.getString(1));
            contents.add(cursor.getString(2));
            dates.add(cursor.getString(3));
        }
        cursor.close();
    }

    @Override
    public final void onResume(){
        super.onResume();
        // Reloads on every return to the screen so that changes made elsewhere appear.
        // notifyDataSetChanged is called here because loadNotes itself does not call it.
        loadNotes();
        notesAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }



}
