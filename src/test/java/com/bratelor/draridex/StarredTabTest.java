/*
 * Robolectric tests of the Starred tab in HomeActivity. Before each test, a fresh database gets
 * two starred items in the "Weekly" list. The tests then open the tab through the bottom
 * navigation and check its total and eye toggle, the menu path to the reorder screen, the reload
 * after the app returns, and PDF export with checked items left out. The static helpers
 * openStarredTab and resetDatabase are package-visible.
 */
package com.bratelor.draridex;

import static com.bratelor.draridex.AddListItemTest.idle;
import static com.bratelor.draridex.AddListItemTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.listeners.ShoppingListFragment2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import database.DatabaseHelper;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Starred tab: its total adds each item's percentage (tax), as the list screen does; its menu leads to the reorder screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StarredTabTest {

    /**
     * Replaced before every test by setUp; tests also add rows through it while an activity is
     * running.
     */
    DatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        // Runs first so each test's rows start from an empty store rather than one left by an
        // earlier test.
        db = resetDatabase();
        // Milk's "5" is the percentage its price gets in the total; Bread's "0" adds nothing.
        db.addItem("Weekly", "Milk", 0, 2.5, "Dec", "2026", "10", "10:00", 1, "l", "5", "Aldi", " ");
        db.addItem("Weekly", "Bread", 0, 1.2, "Dec", "2026", "10", "10:01", 1, " ", "0", "Lidl", " ");
        // Starring Milk before Bread is the order the reorder screen is later expected to list.
        db.setItemStarred(1, "Weekly", "Milk");
        db.setItemStarred(1, "Weekly", "Bread");
    }

    @Test
    public void starredTotalAddsThePercentageOnOpeningAndAfterTheEyeIcon() throws Exception {
        HomeActivity home = openStarredTab();
        ShoppingListFragment2 starred = (ShoppingListFragment2) shownFragment(home);
        ScreensTest.rowsShowTheirLabels(ScreensTest.screenshot(home.getWindow().getDecorView(), "starred_tab"));
        // Milk 2.50 + 5 % = 2.625, Bread 1.20
        assertEquals("3.83", starred.totalText.getText().toString());

        // the eye icon hides the total, a second tap shows it again, the same
        starred.favEyeIcon.performClick();
        idle();
        // While hidden, the total is masked with five asterisks instead of the amount.
        assertEquals("*****", starred.totalText.getText().toString());
        starred.favEyeIcon.performClick();
        idle();
        assertEquals("3.83", starred.totalText.getText().toString());
        // Clears the eye state the taps stored, so a later test starts with the total shown.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .remove("isFavEyeDisabled").commit();
    }

    @Test
    public void starredMenuOpensTheReorderScreen() throws Exception {
        HomeActivity home = openStarredTab();
        assertEquals("Starred items", home.toolbar.getTitle().toString());

        // the settings sheet, closed by mistake, then opened again
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_favourites_settings));
        idle();
        // Dismissing the first sheet checks that the menu item still opens a new one;
        // getLatestDialog then returns that second sheet.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_favourites_settings));
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.reorder_favourites_textView).performClick();
        idle();
        // The reorder link closes the sheet as well as starting the next screen.
        assertTrue(!sheet.isShowing());
        Intent reorder = shadowOf(home).getNextStartedActivity();
        assertEquals(ReorderFavouritesActivity.class.getName(), reorder.getComponent().getClassName());
        // Robolectric only records the started intent, so the screen is built from that intent
        // here to see what it loads.
        ReorderFavouritesActivity screen = Robolectric.buildActivity(ReorderFavouritesActivity.class, reorder).setup().get();
        idle();
        assertEquals(java.util.Arrays.asList("Milk", "Bread"), screen.favouriteNames);
    }

    @Test
    public void starredTabReloadsWhenTheUserComesBackToTheApp() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_starred);
        idle();
        controller.pause().stop();                       // another app in front; meanwhile Eggs is starred
        db.addItem("Weekly", "Eggs", 0, 3.0, "Dec", "2026", "10", "10:02", 1, " ", "0", "Aldi", " ");
        db.setItemStarred(1, "Weekly", "Eggs");
        // Going through restart and resume, rather than building a new activity, is what must make
        // the tab pick up Eggs.
        controller.restart().resume();
        idle();
        ShoppingListFragment2 starred = (ShoppingListFragment2) shownFragment(controller.get());
        assertEquals(java.util.Arrays.asList("Milk", "Bread", "Eggs"), starred.itemKeys);
        // The earlier 3.83 plus Eggs at 3.00 with a 0 percentage gives 6.83.
        assertEquals("6.83", starred.totalText.getText().toString());
    }

    @Test
    public void starredPdfLeavesOutACheckedItemWhenCheckedItemsAreNotShared() throws Exception {
        // Stored before the activity is built, so the export reads it when it runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("isShareCheckedDisabled", "yesShareCheckedDisabled").commit();
        // Unlike the setUp rows, the third argument is 1 here, which is the checked item the PDF
        // must skip.
        db.addItem("Weekly", "Eggs", 1, 3.0, "Dec", "2026", "10", "10:02", 1, " ", "0", "Aldi", " ");   // checked
        db.setItemStarred(1, "Weekly", "Eggs");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_starred);
        idle();
        ShoppingListFragment2.showSavedDialog((ShoppingListFragment2) shownFragment(home), "Starred");  // a free user's notice
        controller.pause().resume();                                          // the screen goes off and on meanwhile
        // Lets pending work run before the notice's OK button is tapped.
        PremiumTest.settle(2500);
        ShadowDialog.getLatestDialog().findViewById(R.id.okExit).performClick();
        // Tapping OK leads to a request for a result; the test answers it with a uri it controls.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://com.example.documents/Starred.pdf");
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // Registered before the result is delivered, so the bytes the app writes to the uri end up
        // in pdf.
        shadowOf(home.getContentResolver()).registerOutputStream(uri, pdf);
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        String text = ListsTabTest.pdfText(pdf.toByteArray());
        // Passing the text as the message shows what the PDF actually held if the check fails.
        assertTrue(text, text.contains("Milk") && text.contains("Bread") && !text.contains("Eggs"));
    }

    static HomeActivity openStarredTab() throws Exception {
        HomeActivity home = AddListItemTest.start();
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.nav_starred);
        // Idling lets the tab switch finish, so shownFragment returns the starred fragment.
        idle();
        return home;
    }

    /** A new DatabaseHelper (its singleton outlives a test class), so a test starts with no lists and no notes. */
    static DatabaseHelper resetDatabase() throws Exception {
        // The helper keeps its single instance in this static field; setting it to null, with a
        // null target because the field is static, makes getInstance build a new one.
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
    }
}
