/*
 * Robolectric tests of notes across CreateNoteActivity, UpdateNoteActivity and the Notes tab of
 * HomeActivity. setUp resets the DatabaseHelper singleton and seeds the first-show preferences.
 * Each test then inserts notes, drives the screens through menu clicks and lifecycle steps, and
 * checks NotesTable through getNotes. assertNote requires exactly one row, so it catches
 * duplicates left by repeated saves, pauses or deletes. The delete tests also look for the widget
 * update broadcast and for the return to HomeActivity.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.NotesListFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import database.DatabaseHelper;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Notes: a note written in CreateNoteActivity is saved, listed in the Notes tab and edited in UpdateNoteActivity. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Before
    public void setUp() throws Exception {
        // Clears the static instance field through reflection so that no helper from an earlier
        // test, with its notes, is reused here.
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Seeds the same first-show keys as the other screen tests, before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("languageFirstShow", "no_language_first_show")
                .putString("appFirstStart", "noAppFirstStart")
                .putString("premiumFirstShow", "noAppFirstStart")
                .commit();
    }

    @Test
    public void createdNoteIsListedInTheNotesTabAndCanBeEdited() throws Exception {
        // Home opens on the last chosen tab, here Notes (switching tabs detaches a RecyclerView, which needs
        // androidx.core:core-ktx's ViewGroupKt, a library not on the classpath)
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("lastOpenedFragment", "noteFragment").commit();
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        idle();
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        // The fourth menu item, index 3, is the Notes tab.
        assertTrue(navigation.getMenu().getItem(3).isChecked());
        NotesListFragment notes = (NotesListFragment) home.getSupportFragmentManager().findFragmentById(R.id.framelayout_container);
        // The Notes tab starts with no notes.
        assertEquals(0, notes.notesAdapter.getItemCount());

        // the add button opens the create screen
        notes.addNoteButton.performClick();
        idle();
        Intent create = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateNoteActivity.class.getName(), create.getComponent().getClassName());
        ActivityController<CreateNoteActivity> createController = Robolectric.buildActivity(CreateNoteActivity.class, create).setup();
        CreateNoteActivity createNote = createController.get();
        idle();
        createNote.titleInput.setText("Groceries");
        createNote.contentInput.setText("milk, eggs");
        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(createNote).clickMenuItem(R.id.save_note_icon));
        idle();
        assertNote("Groceries", "milk, eggs");
        // The create screen is fully closed before returning to Home, as when the user leaves it.
        createController.pause().stop().destroy();
        idle();

        // back on the Notes tab the note is listed
        homeController.pause().resume();
        idle();
        assertEquals(1, notes.notesAdapter.getItemCount());
        assertEquals("Groceries", notes.titles.get(0));

        // tapping it opens the edit screen with the note
        RecyclerView recycler = notes.notesRecycler;
        // A fixed 1080 by 1920 layout makes the RecyclerView bind its holders; without it the
        // holder lookup below returns null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        holder.itemView.performClick();
        idle();
        Intent update = shadowOf(home).getNextStartedActivity();
        assertEquals(UpdateNoteActivity.class.getName(), update.getComponent().getClassName());
        // The tapped note reaches the edit screen through the HEADING extra.
        assertEquals("Groceries", update.getStringExtra("HEADING"));
        UpdateNoteActivity updateNote = Robolectric.buildActivity(UpdateNoteActivity.class, update).setup().get();
        idle();
        assertEquals("milk, eggs", updateNote.body.getText().toString());
        updateNote.heading.setText("Shopping");
        updateNote.body.setText("milk, eggs, bread");
        shadowOf(updateNote).clickMenuItem(R.id.menu_save);
        idle();
        // Exactly one note with the new text means the edit replaced the old row instead of adding
        // one.
        assertNote("Shopping", "milk, eggs, bread");
    }

    @Test
    public void noteWithATakenHeadingIsSavedUnderANumberedHeading() throws Exception {
        // Inserted directly so its heading is already taken before the create screen saves.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertNote("Groceries", "milk", "1 Jan");
        CreateNoteActivity createNote = Robolectric.buildActivity(CreateNoteActivity.class).setup().get();
        idle();
        createNote.titleInput.setText("Groceries");
        createNote.contentInput.setText("bread");
        assertTrue(shadowOf(createNote).clickMenuItem(R.id.save_note_icon));
        idle();
        Cursor cursor = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getNotes();
        assertEquals(2, cursor.getCount());
        cursor.moveToPosition(1);
        // Column 1 is the heading and column 2 the content. The second row is the new note, saved
        // under its heading with " (1)" added.
        assertEquals("Groceries (1)", cursor.getString(1));
        assertEquals("bread", cursor.getString(2));
        cursor.close();
    }

    @Test
    public void noteSavedOnTheCreateScreenAndDeletedThereIsGoneOnce() throws Exception {
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertNote("Groceries", "milk", "1 Jan");
        // Home is opened on the Notes tab so the add button is reachable.
        ActivityController<HomeActivity> homeController = notesTab();
        NotesListFragment notes = (NotesListFragment) AddListItemTest.shownFragment(homeController.get());
        notes.addNoteButton.performClick();
        idle();
        ActivityController<CreateNoteActivity> controller = Robolectric.buildActivity(CreateNoteActivity.class,
                shadowOf(homeController.get()).getNextStartedActivity()).setup();
        CreateNoteActivity note = controller.get();
        note.titleInput.setText("Temp");
        note.contentInput.setText("call the shop");
        // Saving keeps the screen open, so the same note can be deleted from it next.
        assertTrue(shadowOf(note).clickMenuItem(R.id.save_note_icon));
        idle();

        shadowOf(note).clickMenuItem(R.id.delete_note_icon);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ScreensTest.screenshot(ask.getWindow().getDecorView(), "create_note_delete");
        ask.findViewById(R.id.cancel_button).performClick();          // changed my mind: the note stays
        // The cancel left both the seeded note and Temp in place.
        assertEquals(2, DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getNotes().getCount());
        shadowOf(note).clickMenuItem(R.id.delete_note_icon);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_button).performClick();
        // Leaving the screen after the delete must not save Temp again.
        controller.pause().stop().destroy();
        idle();
        // Only the seeded note remains.
        assertNote("Groceries", "milk");
        // After the delete the screen goes back to HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(note).getNextStartedActivity().getComponent().getClassName());
        assertTrue(widgetWasTold());
    }

    @Test
    public void noteOpenedFromTheNotesTabAndDeletedThereIsGoneAndTheOthersStay() throws Exception {
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertNote("Groceries", "milk", "1 Jan");
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertNote("Gifts", "socks", "2 Jan");
        ActivityController<HomeActivity> homeController = notesTab();
        NotesListFragment notes = (NotesListFragment) AddListItemTest.shownFragment(homeController.get());
        ListScreen.layOut(notes.notesRecycler);
        // Finds the row by title, so the test does not depend on the order of the list.
        notes.notesRecycler.findViewHolderForAdapterPosition(notes.titles.indexOf("Gifts")).itemView.performClick();
        idle();
        ActivityController<UpdateNoteActivity> controller = Robolectric.buildActivity(UpdateNoteActivity.class,
                shadowOf(homeController.get()).getNextStartedActivity()).setup();
        UpdateNoteActivity note = controller.get();
        assertEquals("socks", note.body.getText().toString());

        shadowOf(note).clickMenuItem(R.id.menu_delete);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ScreensTest.screenshot(ask.getWindow().getDecorView(), "update_note_delete");
        // dialog_delete is this dialog's confirm button; the create screen's dialog uses
        // delete_button.
        ask.findViewById(R.id.dialog_delete).performClick();
        controller.pause().stop().destroy();
        idle();
        // Gifts is gone and Groceries is untouched.
        assertNote("Groceries", "milk");
        assertEquals(HomeActivity.class.getName(), shadowOf(note).getNextStartedActivity().getComponent().getClassName());
        assertTrue(widgetWasTold());
    }

    @Test
    public void noteKeepsOneCopyWithItsLastTextThroughAPauseASaveAndALaterEdit() throws Exception {
        ActivityController<CreateNoteActivity> controller = Robolectric.buildActivity(CreateNoteActivity.class).setup();
        CreateNoteActivity note = controller.get();
        idle();
        note.titleInput.setText("Groceries");
        note.contentInput.setText("milk");
        controller.pause();                              // the microphone's speech screen in front
        note.contentInput.append(", bread");             // the spoken words come back
        controller.resume();
        shadowOf(note).clickMenuItem(R.id.save_note_icon);
        idle();
        // The text added while paused is saved, and there is only one note.
        assertNote("Groceries", "milk, bread");

        note.contentInput.append(", eggs");              // changed after saving, then the screen is left
        controller.pause().stop().destroy();
        idle();
        // Leaving the screen saves the later edit into the same row rather than a second copy.
        assertNote("Groceries", "milk, bread, eggs");
    }

    @Test
    public void untitledNoteIsDeletedFromTheCreateAndTheEditScreen() throws Exception {
        DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        db.insertNote("Groceries", "milk", "1 Jan");
        ActivityController<CreateNoteActivity> create = Robolectric.buildActivity(CreateNoteActivity.class).setup();
        create.get().contentInput.setText("call the shop");            // no title: saved as untitled
        // Content alone is enough for the save to succeed.
        assertTrue(shadowOf(create.get()).clickMenuItem(R.id.save_note_icon));
        shadowOf(create.get()).clickMenuItem(R.id.delete_note_icon);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_button).performClick();
        create.pause().stop().destroy();
        idle();
        // The untitled note is deleted and the seeded one stays.
        assertNote("Groceries", "milk");

        ActivityController<UpdateNoteActivity> update = Robolectric.buildActivity(UpdateNoteActivity.class, open("Groceries", "milk")).setup();
        update.get().heading.setText("");                              // title cleared: saved as untitled
        shadowOf(update.get()).clickMenuItem(R.id.menu_save);
        shadowOf(update.get()).clickMenuItem(R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete).performClick();
        update.pause().stop().destroy();
        idle();
        // The edited Groceries note was the only row left, so deleting it empties the table.
        assertEquals(0, db.getNotes().getCount());
    }

    @Test
    public void noteEmptiedWhileTheAppIsAwayIsSavedAgainWhenTypedIn() throws Exception {
        DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        db.insertNote("Groceries", "milk", "1 Jan");
        ActivityController<UpdateNoteActivity> update = Robolectric.buildActivity(UpdateNoteActivity.class, open("Groceries", "milk")).setup();
        update.get().heading.setText("");
        update.get().body.setText("");
        // Both fields are empty when the screen pauses.
        update.pause();                                                // away: the empty note is deleted
        assertEquals(0, db.getNotes().getCount());
        // After resuming, the deleted note must be saved again once it has text.
        update.resume();
        update.get().heading.setText("Gifts");
        update.get().body.setText("socks");
        update.pause().stop().destroy();
        idle();
        // The retyped note is stored once under its new heading.
        assertNote("Gifts", "socks");

        ActivityController<CreateNoteActivity> create = Robolectric.buildActivity(CreateNoteActivity.class).setup();
        create.get().titleInput.setText("Temp");
        create.get().contentInput.setText("call the shop");
        // Temp is saved first, so the pause below has a saved row to delete.
        assertTrue(shadowOf(create.get()).clickMenuItem(R.id.save_note_icon));
        create.get().titleInput.setText("");
        create.get().contentInput.setText("");
        create.pause();
        // The one remaining row is Gifts; the emptied Temp was deleted on pause.
        assertEquals(1, db.getNotes().getCount());
        create.resume();
        create.get().titleInput.setText("Hardware");
        create.get().contentInput.setText("screws");
        create.pause().stop().destroy();
        idle();
        // Only rows with this exact heading and content are counted, so a stale Temp row does not
        // change the result.
        Cursor notes = db.getReadableDatabase().rawQuery("select * from NotesTable where heading = 'Hardware' and content = 'screws'", null);
        assertEquals(1, notes.getCount());
        notes.close();
    }

    /**
     * Builds the same HEADING, CONTENT and DATE extras that a tap in the Notes tab sends, so the
     * edit screen can be opened without the tab.
     */
    static Intent open(String heading, String content) {
        return new Intent(RuntimeEnvironment.getApplication(), UpdateNoteActivity.class)
                .putExtra("HEADING", heading).putExtra("CONTENT", content).putExtra("DATE", "1 Jan");
    }

    /** Home opened on the Notes tab, as after the user last left it there. */
    static ActivityController<HomeActivity> notesTab() throws Exception {
        // Home reads this key when it starts, so it must be written before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("lastOpenedFragment", "noteFragment").commit();
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return homeController;
    }

    /**
     * Scans every broadcast the application sent during the test, returning true on the first with
     * the note widget's action and false if none has it.
     */
    static boolean widgetWasTold() {
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.example.draridex.UPDATE_NOTE_WIDGET".equals(sent.getAction())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fails on zero rows or on more than one, then checks the heading in column 1 and the content
     * in column 2.
     */
    static void assertNote(String heading, String content) {
        Cursor cursor = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getNotes();
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(heading, cursor.getString(1));
        assertEquals(content, cursor.getString(2));
        cursor.close();
    }

    /**
     * Ten idle rounds with 30 ms pauses, about 300 ms in all, so late or delayed main-looper work
     * runs before the next assertion.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }
}
