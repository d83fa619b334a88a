/*
 * Opens SettingsActivity, taps its left-swipe row, and builds SwipeSettingActivity from the
 * recorded intent. Check is picked for the left swipe and star for the right swipe. The test
 * checks the label, that each dialog closes, and the saved "preferences" values. Settings is then
 * paused and resumed, and must show both choices. The settings controller is kept so that
 * lifecycle can be rerun on the same activity.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Swipe actions: chosen in SwipeSettingActivity (opened from SettingsActivity), saved and shown back in Settings. */
@RunWith(RobolectricTestRunner.class)
public class SwipeSettingTest {

    @Test
    public void leftAndRightSwipeActionsAreSavedAndShownInSettings() throws Exception {
        // The controller is kept so that Settings can be paused and resumed later to show the
        // saved values.
        ActivityController<SettingsActivity> settingsController = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = settingsController.get();
        idle();
        settings.findViewById(R.id.leftSwipeActionConstraintLayout).performClick();
        idle();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(SwipeSettingActivity.class.getName(), open.getComponent().getClassName());
        SwipeSettingActivity swipe = Robolectric.buildActivity(SwipeSettingActivity.class, open).setup().get();
        idle();

        swipe.findViewById(R.id.left_swipe_layout).performClick();
        idle();
        // The option dialog opened by the row tap is the newest dialog.
        Dialog left = ShadowDialog.getLatestDialog();
        left.findViewById(R.id.swipe_option_check).performClick();
        idle();
        // The swipe screen's label changes as soon as the option is tapped.
        assertEquals(swipe.getString(R.string.swipe_check), swipe.leftSwipeActionText.getText().toString());
        // The dialog closes on a delayed post. idle() below runs only tasks that are already due,
        // so looper time is moved on 500 ms here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(left.isShowing());

        swipe.findViewById(R.id.right_swipe_layout).performClick();
        idle();
        Dialog right = ShadowDialog.getLatestDialog();
        right.findViewById(R.id.swipe_option_star_item).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(right.isShowing());

        SharedPreferences preferences = swipe.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // The options are saved as "swipeCheck" for the left swipe and "swipeStarItem" for the
        // right swipe.
        assertEquals("swipeCheck", preferences.getString("customLeftSwipeAction", null));
        assertEquals("swipeStarItem", preferences.getString("customRightSwipeAction", null));

        // The Settings labels are checked only after this pause and resume of the screen that was
        // left open.
        settingsController.pause().resume();
        idle();
        // Settings shows its own wording (check_slash_uncheck), which differs from the swipe
        // screen's swipe_check label.
        assertEquals(settings.getString(R.string.check_slash_uncheck), settings.leftSwipeActionText.getText().toString());
        assertEquals(settings.getString(R.string.star_slash_unstar_right), settings.rightSwipeActionText.getText().toString());
    }

    /**
     * Unlike StartTest.idle, this never advances the clock, so it runs only tasks already due.
     * Delayed posts need the explicit idleFor calls above.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }
}
