/*
 * Robolectric tests of the Lists tab, run against a database seeded with two lists: "Weekly" with
 * two items and "Hardware" with one. Each test starts from the HomeActivity built in setUp, finds
 * rows through the adapter's item names, and opens a row's sheet through openRowSheet. From that
 * sheet it deletes, shares as PDF or sets a reminder. Results are checked on screen positions, on
 * raw ShopTable counts, on started intents and on the text pulled back out of the written PDF. The
 * idle and fragment lookup helpers come from AddListItemTest, and the layout and screenshot
 * helpers come from ListScreen and ScreensTest.
 */
package com.bratelor.draridex;

import static com.bratelor.draridex.AddListItemTest.idle;
import static com.bratelor.draridex.AddListItemTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.draridex.lists.ShopItemViewHolder2;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor;

import database.DatabaseHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The Lists tab of a free user past the first week, offline: the banner, a list row's options sheet (delete, PDF). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListsTabTest {
    /**
     * Kept so the delete tests can count rows in ShopTable directly.
     */
    DatabaseHelper db;
    ActivityController<HomeActivity> controller;
    HomeActivity home;
    /**
     * Replaced by deleteList each time the tab is rebuilt.
     */
    ShoppingListFragment lists;

    @Before
    public void setUp() throws Exception {
        // The row counts below rely on this database holding only the items added here.
        db = ListScreen.cleanStart();
        // The first argument names the list. Milk and Bread go to Weekly and Nails goes to
        // Hardware, which is what the PDF and delete checks count on.
        db.addItem("Weekly", "Milk", 0, 2.5, "Dec", "2026", "10", "10:00", 2, "l", "0", "Aldi", " ");
        db.addItem("Weekly", "Bread", 0, 1.2, "Dec", "2026", "10", "10:01", 1, "pc", "0", "Lidl", " ");
        db.addItem("Hardware", "Nails", 0, 4.0, "Dec", "2026", "10", "10:02", 1, "box", "0", " ", " ");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        idle();
        // The Lists tab is the fragment shown after a plain start.
        lists = (ShoppingListFragment) shownFragment(home);
    }

    @Test
    public void offlineHomeHidesTheBannerArea() {
        // GONE rather than INVISIBLE means the banner area takes no room from the list.
        assertEquals(View.GONE, home.findViewById(R.id.ad_layout).getVisibility());
    }

    @Test
    public void bothListsShowOnTheHomeScreenAndATapOpensOne() throws Exception {
        ScreensTest.rowsShowTheirLabels(ScreensTest.screenshot(home.getWindow().getDecorView(), "lists_tab"));
        // The top of the bottom navigation is the lower limit for every row, so a row hidden
        // behind the tabs fails.
        int tabsTop = ScreensTest.onScreen(home.bottomNavigation).top;
        for (String name : new String[]{"Weekly", "Hardware"}) {
            android.graphics.Rect row = ScreensTest.onScreen(ShareListTest.holder(lists.categoryList, name).itemView);
            // Each row must have height, start on screen and end above the tabs.
            assertTrue(name + " at " + row, row.height() > 0 && row.top >= 0 && row.bottom <= tabsTop);
        }
        assertEquals(View.GONE, lists.emptyLayout.getVisibility());
        ShareListTest.holder(lists.categoryList, "Hardware").itemView.performClick();
        idle();
        // The opened ListFragment is matched by its listKey, which is the tapped list's name.
        assertEquals("Hardware", ((ListFragment) shownFragment(home)).listKey);
    }

    @Test
    public void openListStaysOnScreenWhenTheScreenTurns() throws Exception {
        // Uses its own controller so that recreate, which replaces the activity, can be followed
        // through controller.get().
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        ShoppingListFragment tab = (ShoppingListFragment) shownFragment(controller.get());
        ShareListTest.holder(tab.categoryList, "Hardware").itemView.performClick();
        idle();
        // Destroys and rebuilds the activity as a screen rotation would; the open list has to come
        // back without a new tap.
        controller.recreate();
        idle();
        assertEquals("Hardware", ((ListFragment) shownFragment(controller.get())).listKey);
    }

    /** The widget's list, emptied since the widget was set up, gives way to the Lists tab. */
    @Test
    public void widgetListThatHasNoItemsLeftOpensTheListsTab() throws Exception {
        // "Party" was never given items in setUp, so it stands for a widget list that has since
        // been emptied.
        Intent open = new Intent(home, HomeActivity.class).putExtra("redirect_to_list", true).putExtra("list_title", "Party");
        HomeActivity fromWidget = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        idle();
        assertTrue(shownFragment(fromWidget) instanceof ShoppingListFragment);
        // Checks every fragment in the manager, so an empty ListFragment kept behind the tab also
        // fails.
        for (androidx.fragment.app.Fragment shown : fromWidget.getSupportFragmentManager().getFragments()) {
            assertTrue(shown + " still there", !(shown instanceof ListFragment));
        }
        // The tabs stay visible, which means the user lands on the normal tab screen.
        assertEquals(View.VISIBLE, fromWidget.bottomNavigation.getVisibility());
    }

    @Test
    public void listsAreDeletedFromTheirRowSheetsUntilTheEmptyStateShows() throws Exception {
        openRowSheet("Weekly");
        // deleteNonGlobal is the sheet's Delete entry; it only asks for confirmation.
        lists.renameDialog.findViewById(R.id.deleteNonGlobal).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancel_00ce).performClick();        // changed my mind
        idle();
        // Both Weekly rows are still there after the cancel.
        assertEquals(2, db.getReadableDatabase().rawQuery("select * from ShopTable where category = 'Weekly'", null).getCount());

        deleteList("Weekly");
        // Deleting Weekly removes its two rows and leaves Hardware's single row alone.
        assertEquals(0, db.getReadableDatabase().rawQuery("select * from ShopTable where category = 'Weekly'", null).getCount());
        assertEquals(1, db.getReadableDatabase().rawQuery("select * from ShopTable where category = 'Hardware'", null).getCount());

        deleteList("Hardware");
        ScreensTest.screenshot(home.getWindow().getDecorView(), "lists_tab_empty");
        // With no lists left, the list view is hidden and the empty state takes its place.
        assertEquals(View.GONE, lists.categoryList.getVisibility());
        android.graphics.Rect create = ScreensTest.onScreen(lists.exportButton);
        // The create button must be visible and end above the bottom navigation.
        assertTrue("Create list at " + create, create.height() > 0 && create.bottom <= ScreensTest.onScreen(home.bottomNavigation).top);
    }

    @Test
    public void listExportedAsPdfHoldsItsItems() throws Exception {
        openRowSheet("Weekly");
        lists.renameDialog.findViewById(R.id.moveItem).performClick();          // share
        idle();
        // Export as PDF opens the encoding choice in sortDialog.
        lists.shareDialog.findViewById(R.id.exportPdfLayout).performClick();
        idle();
        // Picks an encoding and then confirms it, in that order.
        lists.sortDialog.findViewById(R.id.englishEnglishEncode).performClick();
        lists.sortDialog.findViewById(R.id.pdfDialogChooseEncoding).performClick();
        controller.pause().resume();                                            // the screen goes off and on meanwhile
        PremiumTest.settle(2500);                                               // the free user's notice closes itself
        ShadowDialog.getLatestDialog().findViewById(R.id.okExit).performClick(); // then a tip, and on to the file
        idle();
        // The file is requested with startActivityForResult, so the test answers it below as the
        // document picker would.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());

        // This URI is only a key: registerOutputStream sends whatever the app writes to it into
        // the byte buffer.
        Uri uri = Uri.parse("content://com.example.documents/Weekly.pdf");
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        shadowOf(home.getContentResolver()).registerOutputStream(uri, pdf);
        // Returns the chosen URI as a successful result, which starts the write.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        // Gives the PDF writing time to finish before the buffer is read.
        PremiumTest.settle(500);
        String text = pdfText(pdf.toByteArray());
        // Nails belongs to Hardware, so it must not appear in the Weekly export.
        assertTrue(text, text.contains("Milk") && text.contains("Bread") && !text.contains("Nails"));
    }

    @Test
    public void reminderEntrySetsAnAlarmNamedAfterTheList() throws Exception {
        // Registers a clock app for ACTION_SET_ALARM so the alarm intent has an activity to
        // resolve to.
        Intent alarm = new Intent(android.provider.AlarmClock.ACTION_SET_ALARM);
        android.content.pm.ResolveInfo clock = new android.content.pm.ResolveInfo();
        clock.activityInfo = new android.content.pm.ActivityInfo();
        clock.activityInfo.packageName = "com.example.clock";
        clock.activityInfo.name = "com.example.clock.SetAlarm";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(alarm, clock);
        openRowSheet("Hardware");
        lists.renameDialog.findViewById(R.id.deleteItem).performClick();          // the reminder entry
        idle();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        // 18:30 is set on the picker and must come back in the hour and minute extras.
        picker.updateTime(18, 30);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent set = shadowOf(home).getNextStartedActivity();
        assertEquals(android.provider.AlarmClock.ACTION_SET_ALARM, set.getAction());
        assertEquals(18, set.getIntExtra(android.provider.AlarmClock.EXTRA_HOUR, -1));
        assertEquals(30, set.getIntExtra(android.provider.AlarmClock.EXTRA_MINUTES, -1));
        // Only the end of the message is checked, so any text may come before the list name.
        assertTrue(set.getStringExtra(android.provider.AlarmClock.EXTRA_MESSAGE).endsWith("Hardware"));
    }

    /** The row sheet's Delete, confirmed; the tab is rebuilt after a delete. */
    void deleteList(String listName) throws Exception {
        openRowSheet(listName);
        lists.renameDialog.findViewById(R.id.deleteNonGlobal).performClick();
        idle();
        // save_0156 confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.save_0156).performClick();
        idle();
        // Reassigned so that later steps use the rebuilt tab's views rather than the discarded
        // fragment's.
        lists = (ShoppingListFragment) shownFragment(home);
    }

    void openRowSheet(String listName) throws Exception {
        RecyclerView recycler = lists.categoryList;
        // The RecyclerView is laid out first; until then findViewHolderForAdapterPosition finds no
        // holder.
        ListScreen.layOut(recycler);
        // An unknown name gives -1, no holder is found and the cast call below fails with a
        // NullPointerException.
        int position = lists.categoryAdapter.items.indexOf(listName);
        ((ShopItemViewHolder2) recycler.findViewHolderForAdapterPosition(position)).checkIcon.performClick();
        idle();
    }

    /**
     * Reads the PDF back with iText. Pages are numbered from 1, and each page's text ends with a
     * newline so words on separate pages stay apart.
     */
    static String pdfText(byte[] bytes) throws Exception {
        PdfDocument document = new PdfDocument(new PdfReader(new ByteArrayInputStream(bytes)));
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= document.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(document.getPage(page))).append('\n');
        }
        document.close();
        return text.toString();
    }
}
