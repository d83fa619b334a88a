/*
 * Opens the home screen on the Meal plan tab through the redirect_to_meal extra and fills a
 * breakfast on two days through its dialog. addBreakfast taps a day's breakfast row, types into
 * the dialog, saves and lays the recycler out again so the returned holder shows the stored text;
 * breakfast reads that text back from the database. The test checks that a free day saves,
 * refreshes its row and sends the meal widget broadcast, and that a later day saves nothing and
 * starts PremiumActivity.
 */
package com.bratelor.draridex;

import static com.bratelor.draridex.AddListItemTest.idle;
import static com.bratelor.draridex.AddListItemTest.shownFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.draridex.lists.MealViewHolder;
import app.listeners.PdfExportFragment;

import database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Meal plan tab: tap a day's breakfast, type it, add; the first three days are free, the others need the lifetime purchase. */
@RunWith(RobolectricTestRunner.class)
public class MealPlanTest {

    @Test
    public void breakfastIsSavedForAFreeDayAndALockedDayOpensPremium() throws Exception {
        // the Meal plan tab, opened as the app opens it for redirect_to_meal
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("redirect_to_meal", true)).setup().get();
        idle();
        PdfExportFragment meals = (PdfExportFragment) shownFragment(home);
        RecyclerView recycler = meals.recyclerView;
        // A 20000 px tall layout binds a holder for every day at once, so positions 0 and 3 are
        // both found.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);

        MealViewHolder monday = addBreakfast(recycler, 0, "Oatmeal");
        assertEquals("Oatmeal", breakfast("Monday"));
        assertEquals("Oatmeal", monday.mealTexts[0].getText().toString());
        // No activity was started, so the free day did not lead to the premium screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        // the meal widget's receiver is declared for the broadcast the dialog sent
        Intent sent = shadowOf(home.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.example.draridex.UPDATE_MEAL_WIDGET", sent.getAction());
        // Exactly one receiver declared in the manifest matches the intent that was sent.
        assertEquals(1, home.getPackageManager().queryBroadcastReceivers(sent, 0).size());

        addBreakfast(recycler, 3, "Pancakes");
        assertEquals("", breakfast("Thursday").trim());
        // Position 3 is Thursday: its breakfast stays blank and the next started activity is
        // PremiumActivity.
        assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    static MealViewHolder addBreakfast(RecyclerView recycler, int position, String text) throws InterruptedException {
        ((View) ((MealViewHolder) recycler.findViewHolderForAdapterPosition(position)).mealTexts[0].getParent()).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.details_dialog_layout_input)).setText(text);
        dialog.findViewById(R.id.details_dialog_layout_button).performClick();
        idle();
        // Layout is repeated so the holder at POSITION is bound again after the save.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        return (MealViewHolder) recycler.findViewHolderForAdapterPosition(position);
    }

    static String breakfast(String day) {
        Cursor row = DatabaseHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).queryItem(day);
        // moveToFirst's result is not checked, so the day's row must already exist; column 2 holds
        // the breakfast text.
        row.moveToFirst();
        String text = row.getString(2);
        row.close();
        return text;
    }
}
