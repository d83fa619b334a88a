/*
 * Handles the keyboard's done action on the lock screen's passcode field. The trimmed entry is
 * compared with the stored passcode through UserSettings.passcodeMatches. A match hides the soft
 * keyboard and hands navigation to InsertPasscodeActivity.routeFromIntent, and a mismatch shows a
 * short toast.
 */
package listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.InsertPasscodeActivity;

// The lock screen's keyboard "done": checks the entered PIN against the saved one, then unlocks.
public final class PasscodeEditorListener implements TextView.OnEditorActionListener {

    public final InsertPasscodeActivity activity;
    public final InputMethodManager inputManager;

    public PasscodeEditorListener(InsertPasscodeActivity activity, InputMethodManager inputManager) {
        this.activity = activity;
        this.inputManager = inputManager;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other editor action, or a field with no text, returns false so the view's default
        // handling still runs.
        if (actionId != EditorInfo.IME_ACTION_DONE || activity.passcodeView.getText() == null) {
            return false;
        }
        // Trimming means an entry with stray spaces, such as " 1234 ", is compared as "1234".
        String entered = activity.passcodeView.getText().toString().trim();
        if (UserSettings.passcodeMatches(activity.userSettings.password, entered)) {
            inputManager.hideSoftInputFromWindow(activity.passcodeView.getWindowToken(), 0);
            InsertPasscodeActivity.routeFromIntent(activity);
        } else {
            Toast.makeText(activity, activity.getString(2131952349), Toast.LENGTH_SHORT).show();
        }
        // Both outcomes of a done action are reported as consumed.
        return true;
    }
}
