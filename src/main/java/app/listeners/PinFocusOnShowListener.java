/*
 * Gives a PinView focus and requests the soft keyboard as soon as its dialog is shown, so typing
 * can start at once.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.chaos.view.PinView;

public final class PinFocusOnShowListener implements DialogInterface.OnShowListener {

    public final PinView pinView;
    public final InputMethodManager inputManager;

    public PinFocusOnShowListener(PinView pinView, InputMethodManager inputManager) {
        this.pinView = pinView;
        this.inputManager = inputManager;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        pinView.requestFocus();
        // SHOW_IMPLICIT makes this a request that the system may decline.
        inputManager.showSoftInput(pinView, InputMethodManager.SHOW_IMPLICIT);
    }
}
