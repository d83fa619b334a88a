package app.listeners;

import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import com.bratelor.draridex.InsertPasscodeActivity;

import ui.SnackbarBuilder;

public final class PasscodeTextWatcher implements TextWatcher {
    public final InsertPasscodeActivity activity;
    public final InputMethodManager inputManager;

    public PasscodeTextWatcher(InsertPasscodeActivity activity, InputMethodManager inputManager) {
        this.activity = activity;
        this.inputManager = inputManager;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        InsertPasscodeActivity passcodeActivity = activity;
        if (passcodeActivity.passcodeView.getText() != null) {
            if (sequence.toString().length() == 4) {
                String entered = passcodeActivity.passcodeView.getText().toString().trim();
                if (passcodeActivity.userSettings.passcode.equals(entered.trim())) {
                    IBinder windowToken = passcodeActivity.passcodeView.getWindowToken();
                    inputManager.hideSoftInputFromWindow(windowToken, 0);
                    SnackbarBuilder.make(passcodeActivity, passcodeActivity.getString(2131952312), 2132018405).show();
                    InsertPasscodeActivity.routeFromIntent(passcodeActivity);
                } else {
                    SnackbarBuilder.make(passcodeActivity, passcodeActivity.getString(2131952349), 2132018406).show();
                }
            }
        } else {
            Log.e("TAG", "pinView.getText is null, cannot proceed");
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
