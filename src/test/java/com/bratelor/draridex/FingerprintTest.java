package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** App lock: the fingerprint switch asks for the finger each time it is turned on or off, and follows the preference. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    /**
     * This is the preference file the app reads. It is written before the activities start.
     */
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);

    @Test
    public void fingerprintTurnedOnOffAndOnAgainFollowsThePreference() throws Exception {
        // A passcode is stored before the lock screen opens.
        prefs.edit().putString("password", "1234").commit();
        ShadowBiometricManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // Without a sensor that can authenticate, no prompt would be shown.
        sensor.setCanAuthenticate(true);
        HomeActivity home = AddListItemTest.start();
        DrawerTest.open(home, R.id.nav_settings);
        Intent next = shadowOf(home).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        // This row opens ConfigurePasscodeActivity, as asserted below.
        settings.findViewById(R.id.currencyConstraintLayout).performClick();
        next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ConfigurePasscodeActivity.class.getName(), next.getComponent().getClassName());
        ConfigurePasscodeActivity lock = Robolectric.buildActivity(ConfigurePasscodeActivity.class, next).setup().get();
        assertFalse(lock.fingerprintSwitch.isChecked());

        // a finger that does not match leaves it off; the right one turns it on
        lock.fingerprintSwitch.performClick();
        AccountTest.idle();
        // A failed match leaves the switch off. Cancelling ends that prompt so the next tap opens
        // a fresh one.
        ShadowBiometricPrompt.failCurrentSessionOnce();
        AccountTest.idle();
        assertFalse(lock.fingerprintSwitch.isChecked());
        ShadowBiometricPrompt.cancelCurrentSession();
        AccountTest.idle();
        assertEquals(true, toggleWithFinger(lock));
        // The preference holds strings, not a boolean; "noFingerPrintNotDisabled" means on.
        assertEquals("noFingerPrintNotDisabled", prefs.getString("isFingerPrintDisabled", null));

        assertEquals(false, toggleWithFinger(lock));
        assertEquals("yesFingerPrintDisabled", prefs.getString("isFingerPrintDisabled", null));

        // turned on again on the same screen, it asks again and is saved on
        assertEquals(true, toggleWithFinger(lock));
        assertEquals("noFingerPrintNotDisabled", prefs.getString("isFingerPrintDisabled", null));
    }

    /** Taps the switch, touches the sensor with the enrolled finger, and returns the switch state. */
    static boolean toggleWithFinger(ConfigurePasscodeActivity lock) throws Exception {
        lock.fingerprintSwitch.performClick();
        AccountTest.idle();
        // Turning the switch off needs the finger too, so a prompt must appear on every tap.
        assertNotNull("no fingerprint prompt", ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AccountTest.idle();
        return lock.fingerprintSwitch.isChecked();
    }
}
