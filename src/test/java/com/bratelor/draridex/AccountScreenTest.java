/*
 * Drives the account screen end to end under Robolectric. A signed-in home screen is built on the
 * More tab, and its account row opens UserActivity. The tests then rename, log out or delete
 * through that screen's dialogs. Both tests share the prefs field and the helpers signedInHome and
 * openAccount, which must run in that order because openAccount reads the intent the home screen
 * has just started. Results are read back from FirebaseAuth and from the "preferences" file.
 */
package com.bratelor.draridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Account screen, opened from the More tab when signed in: rename, log out, and delete the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {

    /**
     * The same "preferences" file that signedInHome fills with its starting flag and name and that
     * the assertions read back.
     */
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);

    @Test
    public void renameThenLogOutShowsSignInAgain() throws Exception {
        ActivityController<HomeActivity> controller = signedInHome("rename.out@mail.example");
        HomeActivity home = controller.get();
        UserActivity account = openAccount(home);

        // an empty name is refused, then the new name is saved and shown
        account.findViewById(R.id.constraint_layout_account_data).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.dialogueEdit)).setText("  ");
        rename.findViewById(R.id.updateName).performClick();
        assertEquals(account.getString(R.string.invalid_input), ShadowToast.getTextOfLatestToast());
        ((EditText) rename.findViewById(R.id.dialogueEdit)).setText("Maria");
        rename.findViewById(R.id.updateName).performClick();
        PremiumTest.settle(2000);
        assertEquals("Maria", account.nameView.getText().toString());
        assertEquals("Maria", prefs.getString("userName", null));
        // A valid name also closes the dialog.
        assertTrue(!rename.isShowing());

        // the log-out row's dialog: OK signs out and closes the account screen
        account.findViewById(R.id.constraint_layout_about_draridex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_00a9).performClick();
        PremiumTest.settle(2500);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("notAuthenticated", prefs.getString("isAuthenticated", null));
        assertTrue(account.isFinishing());
        // Pausing and resuming HomeActivity runs its resume again, so the status text is read
        // after the sign-out instead of as it was when the activity was created.
        controller.pause().resume();   // back on the More tab
        assertEquals(home.getString(R.string.sign_in), ((TextView) home.findViewById(R.id.accountStatusText)).getText().toString());
    }

    @Test
    public void deletedAccountCannotSignInAgain() throws Exception {
        HomeActivity home = signedInHome("gone@mail.example").get();
        UserActivity account = openAccount(home);

        // the row with id logout_account changes the password
        account.findViewById(R.id.constraint_layout_logout_account).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        // the delete dialog left once, then confirmed
        account.findViewById(R.id.constraint_layout_delete_account).performClick();
        // okButton only leaves the dialog, since the user is still signed in afterwards;
        // cancelButton is the one that deletes.
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        assertTrue(FirebaseAuth.getInstance().getCurrentUser() != null);
        account.findViewById(R.id.constraint_layout_delete_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        PremiumTest.settle(3000);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("notAuthenticated", prefs.getString("isAuthenticated", null));
        // After the deletion the account screen sends the user to sign up, not to log in.
        assertEquals(SignUpActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        // Logging in with the deleted account's e-mail and password leaves no current user and the
        // flag still notAuthenticated.
        LogInActivity logIn = Robolectric.buildActivity(LogInActivity.class).setup().get();
        ((EditText) logIn.emailInput).setText("gone@mail.example");
        ((EditText) logIn.passwordInput).setText("secret123");
        logIn.findViewById(R.id.loginBtn).performClick();
        AccountTest.idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("notAuthenticated", prefs.getString("isAuthenticated", null));
    }

    ActivityController<HomeActivity> signedInHome(String email) throws Exception {
        AccountTest.online();
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123");
        // createUserWithEmailAndPassword signs the new user in with FirebaseAuth, and the app's
        // flag and name are written to match before the activity is built, so they are in place
        // when HomeActivity starts.
        prefs.edit().putString("isAuthenticated", "isAuthenticated").putString("userName", "Ana").commit();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Selecting the More tab brings up the accountLayout row that openAccount taps.
        controller.get().bottomNavigation.setSelectedItemId(R.id.nav_more);
        AccountTest.idle();
        return controller;
    }

    static UserActivity openAccount(HomeActivity home) throws Exception {
        home.findViewById(R.id.accountLayout).performClick();
        // Robolectric only records the started intent, so after checking its target the account
        // screen is built here from that same intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
        UserActivity account = Robolectric.buildActivity(UserActivity.class, next).setup().get();
        AccountTest.idle();
        return account;
    }
}
