/*
 * Starts the home screen with an empty database, switches to the Notes tab and follows two notes
 * through the empty state, adding, the options menu, search, selection and deletion. writeNote is
 * the shared way to add a note: it follows the intent the add button records, saves through the
 * note screen's menu and brings home back through pause and resume. It takes the
 * ActivityController instead of the activity because it drives home's lifecycle, and ScreensTest
 * calls it as well.
 */
package com.bratelor.draridex;

import static com.bratelor.draridex.AddListItemTest.idle;
import static com.bratelor.draridex.AddListItemTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.Menu;
import android.view.View;

import app.listeners.NotesListFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Notes tab: the first note written shows in the list at once; the tab's menu holds the items the notes code handles. */
@RunWith(RobolectricTestRunner.class)
public class NotesTabTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts with no notes, which the empty-state checks below need.
        StarredTabTest.resetDatabase();
    }

    @Test
    public void firstNoteShowsInTheListAndTheMenuWorksOnIt() throws Exception {
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        idle();
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.nav_notes);
        idle();
        NotesListFragment notes = (NotesListFragment) shownFragment(home);
        // Before any note the recycler is hidden and the empty layout shown.
        assertEquals(View.GONE, notes.notesRecycler.getVisibility());
        assertEquals(View.VISIBLE, notes.emptyLayout.getVisibility());

        writeNote(homeController, notes, "Groceries", "milk, eggs");
        assertEquals(Arrays.asList("Groceries"), notes.titles);
        assertEquals(View.VISIBLE, notes.notesRecycler.getVisibility());
        assertEquals(View.GONE, notes.emptyLayout.getVisibility());
        writeNote(homeController, notes, "Hardware", "screws");
        assertEquals(2, notes.notesAdapter.getItemCount());

        Menu menu = shadowOf(home).getOptionsMenu();
        ArrayList<Integer> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) items.add(menu.getItem(i).getItemId());
        // The menu holds exactly these three items, in this order.
        assertEquals(Arrays.asList(R.id.action_select_all, R.id.action_share_category, R.id.action_search_list), items);

        // a search that finds nothing, then cleared
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_search_list));
        assertEquals(View.VISIBLE, notes.searchView.getVisibility());
        // Passing false filters the list without submitting the query.
        notes.searchView.setQuery("paint", false);
        assertEquals(View.VISIBLE, notes.emptyLayout.getVisibility());
        notes.searchView.setQuery("", false);
        assertEquals(2, notes.notesAdapter.getItemCount());
        assertEquals(View.VISIBLE, notes.notesRecycler.getVisibility());

        // a long press selects a note; select all takes both
        notes.notesRecycler.measure(0, 0);
        // measure(0, 0) passed UNSPECIFIED specs; this fixed layout gives the recycler a 1080x1920
        // area so holders exist for the long press.
        notes.notesRecycler.layout(0, 0, 1080, 1920);
        notes.notesRecycler.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        // The toolbar title reads selected count over total.
        assertEquals("1/2", home.toolbar.getTitle().toString());
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_select_all));
        idle();
        assertEquals(Arrays.asList("Groceries", "Hardware"), notes.notesAdapter.selectedHeadings);
        assertEquals("2/2", home.toolbar.getTitle().toString());

        // select all again clears the choice; the note then picked alone is the one deleted
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_select_all));
        idle();
        notes.notesRecycler.layout(0, 0, 1080, 1920);
        // Hardware's position comes from titles, so the test does not assume an order.
        notes.notesRecycler.findViewHolderForAdapterPosition(notes.titles.indexOf("Hardware")).itemView.performLongClick();
        idle();
        // action_share_category opens the fragment's dialog, whose positive button deletes the
        // selected note.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_share_category));
        notes.dialog.findViewById(R.id.dialog_positive_btn).performClick();
        idle();
        Cursor left = DatabaseHelper.getInstance(home).getNotes();
        // One note remains; column 1 of getNotes is its title.
        assertEquals(1, left.getCount());
        left.moveToFirst();
        assertEquals("Groceries", left.getString(1));
        left.close();
    }

    /** The add button opens CreateNoteActivity; the note is saved and the user comes back to the Notes tab. */
    static void writeNote(ActivityController<HomeActivity> homeController, NotesListFragment notes, String title, String content)
            throws Exception {
        notes.addNoteButton.performClick();
        idle();
        // The add button only records the intent; the note screen is built from it here.
        Intent create = shadowOf(homeController.get()).getNextStartedActivity();
        ActivityController<CreateNoteActivity> createController = Robolectric.buildActivity(CreateNoteActivity.class, create).setup();
        CreateNoteActivity createNote = createController.get();
        idle();
        createNote.titleInput.setText(title);
        createNote.contentInput.setText(content);
        // clickMenuItem returns whether the menu item was handled, so a missing save item fails
        // here.
        assertTrue(shadowOf(createNote).clickMenuItem(R.id.save_note_icon));
        idle();
        // The note screen is torn down and home paused and resumed, as when the user comes back;
        // the checks after writeNote run after this resume.
        createController.pause().stop().destroy();
        homeController.pause().resume();
        idle();
    }
}
