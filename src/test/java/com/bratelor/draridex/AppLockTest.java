/*
 * Robolectric tests that drive the app lock from start to finish. They set, check and clear a
 * passcode through ConfigurePasscodeActivity, FirstActivity and InsertPasscodeActivity. Each test
 * reads the result from the "preferences" file, the latest shown dialog and the next started
 * activity. Every UI step is followed by idle(), so posted work settles before anything is
 * asserted.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.chaos.view.PinView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app lock: a passcode set in ConfigurePasscodeActivity guards the next start (FirstActivity → InsertPasscodeActivity). */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    SharedPreferences preferences;

    @Before
    public void setUp() {
        // This is the same preferences file the app reads, so values written here are what the
        // activities see.
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Seeds the first-show keys with their returning-user values before any activity is built,
        // so each launch below lands on the screens under test.
        preferences.edit()
                .putString("languageFirstShow", "no_language_first_show")
                .putString("appFirstStart", "noAppFirstStart")
                .putString("premiumFirstShow", "noAppFirstStart")
                .commit();
    }

    @Test
    public void passcodeSetInSettingsLocksTheNextStartUntilTheRightPinIsEntered() throws Exception {
        ConfigurePasscodeActivity configure = Robolectric.buildActivity(ConfigurePasscodeActivity.class).setup().get();
        idle();
        // This option opens the PIN dialog that typePin writes into.
        configure.firstOptionLayout.performClick();
        idle();
        typePin("1234");
        // a different confirmation does not set the passcode
        Dialog confirm = ShadowDialog.getLatestDialog();
        typePin("4321");
        // The key still reads as its default, so a mismatched confirmation wrote nothing.
        assertEquals("notSetPassword", preferences.getString("password", "notSetPassword"));
        assertTrue(confirm.isShowing());
        // The rejected digits are cleared first so the retyped PIN replaces them instead of adding
        // to them.
        confirm.<PinView>findViewById(R.id.edittext_default).setText("");
        typePin("1234");
        String stored = preferences.getString("password", "notSetPassword");
        assertTrue(stored, !stored.equals("notSetPassword") && !stored.contains("1234"));  // kept hashed, not as its digits
        assertFalse(confirm.isShowing());

        // next start: FirstActivity routes to the lock screen
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        // FirstActivity's routing is seen only as the intent it started, which is then used to
        // build the lock screen itself.
        Intent lock = shadowOf(first).getNextStartedActivity();
        assertEquals(InsertPasscodeActivity.class.getName(), lock.getComponent().getClassName());
        InsertPasscodeActivity insert = Robolectric.buildActivity(InsertPasscodeActivity.class, lock).setup().get();
        idle();

        // No done action is sent here or below; the lock screen acts on the typed digits, and a
        // wrong four-digit PIN must neither start an activity nor close the screen.
        insert.passcodeView.setText("0000");
        idle();
        assertNull(shadowOf(insert).getNextStartedActivity());
        assertFalse(insert.isFinishing());

        insert.passcodeView.setText("1234");
        idle();
        Intent home = shadowOf(insert).getNextStartedActivity();
        // The right PIN leads to HomeActivity because this plain start carried no widget extras.
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void turningThePasscodeOffNeedsTheCurrentPin() throws Exception {
        // Stores the passcode directly as its digits, and the turn-off flow below accepts 1234
        // against it.
        preferences.edit().putString("password", "1234").commit();
        ConfigurePasscodeActivity configure = Robolectric.buildActivity(ConfigurePasscodeActivity.class).setup().get();
        idle();
        configure.changePasscodeLayout.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        PinView pinView = dialog.findViewById(R.id.edittext_default);
        pinView.setText("9999");
        // This dialog acts only on an explicit done action, so it is sent after each setText.
        pinView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // After a wrong PIN the passcode is unchanged and the settings screen stays open.
        assertEquals("1234", preferences.getString("password", null));
        assertFalse(configure.isFinishing());

        pinView.setText("1234");
        pinView.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // Passing null as the default proves that "notSetPassword" was written as the value,
        // rather than the key being removed.
        assertEquals("notSetPassword", preferences.getString("password", null));
        assertTrue(configure.isFinishing());

        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle();
        // With the passcode off, FirstActivity goes straight to HomeActivity instead of the lock
        // screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listOpenedFromTheWidgetWhileLockedOpensAfterThePin() throws Exception {
        preferences.edit().putString("password", "1234").commit();
        // The widget's extras are put on the lock screen's own intent and must survive the PIN
        // step.
        Intent fromWidget = new Intent(RuntimeEnvironment.getApplication(), InsertPasscodeActivity.class)
                .putExtra("redirect_to_list", true).putExtra("list_title", "Weekly");
        InsertPasscodeActivity insert = Robolectric.buildActivity(InsertPasscodeActivity.class, fromWidget).setup().get();
        idle();
        insert.passcodeView.setText("1234");
        idle();
        Intent home = shadowOf(insert).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("redirect_to_list", false));
        assertEquals("Weekly", home.getStringExtra("list_title"));
        // Only one activity is started, so the list is reached through HomeActivity's extras and
        // not through a second start.
        assertNull(shadowOf(insert).getNextStartedActivity());
    }

    /**
     * Types into whatever dialog was shown last and sends no done action, so it suits only dialogs
     * that react to the text itself.
     */
    static void typePin(String pin) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PinView pinView = dialog.findViewById(R.id.edittext_default);
        pinView.setText(pin);
        idle();
    }

    /**
     * Ten idle rounds with 30 ms pauses, about 300 ms in all, give work that arrives late or from
     * other threads time to reach the main looper and run.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }
}
