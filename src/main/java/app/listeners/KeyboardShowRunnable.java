/*
 * Focuses a PinView and asks the input method to show the soft keyboard for it. Every action
 * value, the default included, runs the same two steps, so action has no effect on behaviour.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chaos.view.PinView;

public final class KeyboardShowRunnable implements Runnable {
    public final int action;
    public final InputMethodManager inputManager;
    public final PinView pinView;

    public KeyboardShowRunnable(PinView pinView, InputMethodManager inputManager, int action) {
        this.action = action;
        this.pinView = pinView;
        this.inputManager = inputManager;
    }

    @Override
    public final void run() {
        View view = pinView;
        switch (action) {
            case 0:
                // Focus is requested first because showSoftInput acts on the focused view.
                // SHOW_IMPLICIT marks the request as not explicitly made by the user.
                view.requestFocusFromTouch();
                inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 1:
                view.requestFocusFromTouch();
                inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 2:
                view.requestFocusFromTouch();
                inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
            default:
                view.requestFocusFromTouch();
                inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;

        }
    }
}
