/*
 * Covers sign-up and log-in against FirebaseAuth, checking the app's "isAuthenticated" and
 * "userName" preferences and whether each screen finishes. The helpers online and idle are shared
 * with the other test classes. online must run before a screen that needs the network, and idle
 * runs after each tap so callbacks posted to the main looper have run before anything is asserted.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Account: sign up with e-mail and password, then log in with a wrong and with the right password. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void signUpStoresTheUserAndLogInNeedsTheRightPassword() throws Exception {
        online();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);

        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.nameInput.setText("Ana");
        signUp.emailInput.setText("ana@mail.example");
        signUp.passwordInput.setText("secret123");
        signUp.confirmPasswordInput.setText("secret123");
        // All four fields hold matching values before the tap; on success the flag and name are
        // stored and the screen finishes.
        signUp.findViewById(R.id.btn_signup).performClick();
        idle();
        assertEquals("isAuthenticated", prefs.getString("isAuthenticated", null));
        assertEquals("Ana", prefs.getString("userName", null));
        assertTrue(signUp.isFinishing());

        // signed out again, the log-in screen refuses a wrong password and keeps the user signed out
        FirebaseAuth.getInstance().signOut();
        // Both the FirebaseAuth session and the app's own flag are reset, so the log-in screen
        // starts signed out on both sides.
        prefs.edit().putString("isAuthenticated", "notAuthenticated").commit();
        LogInActivity logIn = Robolectric.buildActivity(LogInActivity.class).setup().get();
        ((EditText) logIn.emailInput).setText("ana@mail.example");
        ((EditText) logIn.passwordInput).setText("wrong-password");
        logIn.findViewById(R.id.loginBtn).performClick();
        idle();
        assertEquals("notAuthenticated", prefs.getString("isAuthenticated", null));
        // String.valueOf turns a missing toast into "null", so the check fails instead of
        // throwing.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("password is invalid"));
        assertFalse(logIn.isFinishing());

        ((EditText) logIn.passwordInput).setText("secret123");
        logIn.findViewById(R.id.loginBtn).performClick();
        idle();
        assertEquals("isAuthenticated", prefs.getString("isAuthenticated", null));
        assertNotEquals(null, FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(logIn.isFinishing());
    }

    /**
     * Gives the shadow ConnectivityManager an active network with the INTERNET capability, so code
     * that reads the active network's capabilities finds internet.
     */
    static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Runs the main looper's queued tasks ten times, with a 30 ms sleep after each round, about
     * 300 ms in all. Work finished on other threads can post its callback during a sleep and have
     * it run in a later round.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }
}
