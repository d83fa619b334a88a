/*
 * Tests the two price-comparison screens, one for local lists and one for shared lists. Each is
 * reached from HomeActivity's toolbar item action_compare_global_prices and each ends in a PDF.
 * The test answers the ACTION_CREATE_DOCUMENT request itself with a file Uri in the cache
 * directory, then reads that file's text through ListsTabTest.pdfText. rows lays out the
 * RecyclerView so its view holders exist before their titles are read.
 */
package com.bratelor.draridex;

import static com.bratelor.draridex.AddListItemTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.draridex.lists.ComparePriceViewHolder;


import database.DatabaseHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Lists toolbar → price comparison: one row per item name; a tapped item gives a PDF of it in every list and store. */
@RunWith(RobolectricTestRunner.class)
public class ComparePriceTest {

    @Test
    public void rowsAreTheItemsAndATappedItemIsComparedInAPdf() throws Exception {
        DatabaseHelper db = StarredTabTest.resetDatabase();
        db.addItem("Weekly", "Milk", 0, 2.5, "Dec", "2026", "10", "10:00", 1, "l", "5", "Aldi", " ");
        db.addItem("Weekly", "Bread", 0, 1.2, "Dec", "2026", "10", "10:01", 1, " ", "0", "Aldi", " ");
        // Milk is in two lists with different prices and stores and Bread in one, so the
        // comparison has one row per distinct name: Bread, then Milk.
        db.addItem("Party", "Milk", 0, 2.2, "Dec", "2026", "11", "09:00", 1, "l", "0", "Lidl", " ");

        HomeActivity home = AddListItemTest.start();
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_compare_global_prices));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ComparePriceActivity.class.getName(), open.getComponent().getClassName());
        // The intent is only recorded, so the comparison screen is built here from it.
        ComparePriceActivity compare = Robolectric.buildActivity(ComparePriceActivity.class, open).setup().get();
        idle();
        assertEquals(Arrays.asList("Bread", "Milk"), rows(compare.recyclerView));

        // a misspelt search finds nothing; the right one finds Milk
        compare.searchView.setQuery("Mlik", false);
        // The misspelt query matches no name, so the empty-state layout shows; the lower-case
        // "mil" below still matches Milk.
        assertEquals(View.VISIBLE, compare.emptyStateLayout.getVisibility());
        compare.searchView.setQuery("mil", false);
        assertEquals(Arrays.asList("Milk"), rows(compare.recyclerView));

        // With the filter on, position 0 is Milk; tapping it opens a dialog whose OK button asks
        // where to save the PDF.
        compare.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_okDialog).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(compare).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "compare.pdf");
        // The request is answered with RESULT_OK and a Uri for compare.pdf in the cache directory,
        // the file read below.
        shadowOf(compare).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();

        String text = ListsTabTest.pdfText(java.nio.file.Files.readAllBytes(file.toPath()));
        assertTrue(text, text.contains("Milk"));
        // Aldi's Milk is 2.5 with tax "5": 2.5 × 1.05 = 2.625, shown as 2.63. Lidl's has tax "0",
        // so 2.2 shows as 2.20.
        assertTrue(text, text.contains("Aldi") && text.contains("Weekly") && text.contains("2.63"));
        assertTrue(text, text.contains("Lidl") && text.contains("Party") && text.contains("2.20"));
        // Only the tapped item is compared; Bread from the same Weekly list stays out.
        assertTrue(text, !text.contains("Bread"));
    }

    @Test
    public void sharedListsAreComparedInAPdfFromTheSharedOverview() throws Exception {
        DatabaseHelper db = StarredTabTest.resetDatabase();
        db.addSharedItem("Office", "Paper", 0, 4.5, "Dec", "2026", "10", "10:00", 1, "pack", "0", "Staples", " ");
        db.addSharedItem("Office", "Pens", 0, 1.0, "Dec", "2026", "10", "10:01", 3, " ", "0", "Staples", " ");
        db.addSharedItem("Club", "Paper", 0, 3.9, "Dec", "2026", "11", "09:00", 1, "pack", "0", "Aldi", " ");
        // Premium is set before the home screen starts; the nav_invoices drawer item then shows
        // the overview whose toolbar item opens CompareSharedPriceActivity.
        ShareListTest.premium();
        HomeActivity home = AddListItemTest.start();
        DrawerTest.open(home, R.id.nav_invoices);
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_compare_global_prices));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CompareSharedPriceActivity.class.getName(), open.getComponent().getClassName());
        CompareSharedPriceActivity compare = Robolectric.buildActivity(CompareSharedPriceActivity.class, open).setup().get();
        idle();

        // actionButton leads through two dialogs, noBtnId on the first, then englishRow and
        // onPdfEncoding on the encoding dialog, after which the save request is made.
        compare.actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.noBtnId).performClick();
        idle();
        Dialog encoding = ShadowDialog.getLatestDialog();
        encoding.findViewById(R.id.englishRow).performClick();
        encoding.findViewById(R.id.onPdfEncoding).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(compare).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.pdf");
        shadowOf(compare).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();

        String text = ListsTabTest.pdfText(java.nio.file.Files.readAllBytes(file.toPath()));
        assertTrue(text, text.contains("Paper") && text.contains("Staples") && text.contains("Aldi"));
        // Both shared lists and both stores that carry Paper appear in the PDF.
        assertTrue(text, text.contains("Office") && text.contains("Club"));
    }

    static ArrayList<String> rows(RecyclerView recycler) {
        // Measuring and laying out at 1080 by 1920 binds the visible rows; without it
        // findViewHolderForAdapterPosition returns null. Only rows that fit on that screen get a
        // holder, which a handful of rows do.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            TextView title = ((ComparePriceViewHolder) recycler.findViewHolderForAdapterPosition(i)).titleText;
            names.add(title.getText().toString());
        }
        return names;
    }
}
