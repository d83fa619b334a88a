/*
 * Runs one of several deferred account and dialog steps, chosen by kind, when the Handler it was
 * posted to calls run(). owner and message are untyped, and each case casts them to the types it
 * needs, so a holder whose kind doesn't match its owner and message throws ClassCastException only
 * when it runs. Kind 2 starts a password-reset mail, 3 closes a dialog, 4 deletes a Firebase user
 * and 5 stores a new display name; any other kind returns without doing anything.
 */
package app.holders;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import app.dispatch2.MultiListener;
import app.dispatch3.CallbackDispatcher;
import app.listeners.CategoryListFragment;
import app.listeners.ClickAction;

import com.bratelor.draridex.RecoverPasswordActivity;
import com.bratelor.draridex.UserActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;

// A delayed step posted on a Handler: new ContextHolder(owner, message, kind, false).
public final class ContextHolder implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object message;

    public ContextHolder(Object owner, Object message, int kind, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // owner must be a RecoverPasswordActivity and message the address string; both
            // listeners hang on the returned Task and fire after run() has returned.
            case 2:
                // RecoverPasswordActivity: send the reset mail
                ((RecoverPasswordActivity) this.owner).firebaseAuth.sendPasswordResetEmail((String) this.message)
                        .addOnSuccessListener(new MultiListener(this, 12))
                        .addOnFailureListener(new CallbackDispatcher(this, 18));
                return;
            case 3:
                // CategoryListFragment: close the "list saved" dialog
                Dialog successDialog = ((CategoryListFragment) this.owner).successDialog;
                // The null and isShowing checks turn this into a no-op when the dialog was never
                // created or is already closed.
                if (successDialog != null && successDialog.isShowing()) {
                    successDialog.dismiss();
                }
                return;
            // Only success gets a listener here, so a failed delete triggers nothing from this
            // case.
            case 4:
                // UserActivity: delete the account (CallbackAdapter 18 is the online check before it); MultiListener's
                // default onSuccess then resets the prefs, opens SignUpActivity and clears the credential state
                ((FirebaseUser) this.message).delete().addOnSuccessListener(new MultiListener(this, 0));
                return;
            case 5:
                // UserActivity: save the new user name
                ClickAction clickAction = (ClickAction) this.owner;
                UserActivity userActivity = (UserActivity) clickAction.owner;
                String userName = (String) this.message;
                // The name goes to whoever is signed in at run time; with no user that step is
                // skipped, but the local copies below are still updated.
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser != null) {
                    // updateProfile's Task is not awaited, so the lines below run at once whatever
                    // its outcome.
                    currentUser.updateProfile(new UserProfileChangeRequest.Builder().setDisplayName(userName).build());
                }
                userActivity.userSettings.userName = userName;
                // Mode 0 is MODE_PRIVATE; apply() writes in the background, while userSettings and
                // the view change immediately.
                SharedPreferences.Editor edit = userActivity.getSharedPreferences("preferences", 0).edit();
                edit.putString("userName", userName);
                edit.apply();
                userActivity.nameView.setText(userName);
                ((ProgressBar) clickAction.target).setVisibility(View.GONE);
                // The instanceof check also covers a null dialog.
                if (clickAction.dialog instanceof Dialog) {
                    ((Dialog) clickAction.dialog).dismiss();
                }
                return;
            default:
                return;
        }
    }
}
