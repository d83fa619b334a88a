/*
 * Runs a countdown on a dialog button. On each tick it rewrites the button label with a message
 * and the whole seconds left. When it finishes, it turns the button into an enabled OK button and
 * makes the dialog cancelable. The kind passed to the constructor tells which screen owns the
 * timer, and onFinish casts the owner to that type only to fetch the OK string. Nothing runs until
 * the caller calls start(), and ticks come every 1000 ms as fixed in the constructor.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.CompareSharedPriceActivity;
import com.bratelor.draridex.R;

public final class ButtonCountdown extends CountDownTimer {


    /**
     * Label prefix shown before the seconds in parentheses on every tick.
     */
    public final String message;
    /**
     * Text colour applied to the button only when the countdown finishes.
     */
    public final int color;
    public final Button button;
    public final AlertDialog dialog;
    /**
     * Its runtime type must match kind or onFinish throws ClassCastException. Kind 0 needs
     * ComparePriceActivity, 1 CompareSharedPriceActivity, 2 to 5 the matching fragments, and
     * anything else CategoryListFragment.
     */
    public final Object owner;
    public final int kind;

    @Override
    public final void onFinish() {
        // With a null button nothing changes, so the dialog also stays non-cancelable. With a
        // non-null button, dialog must be non-null too.
        switch (kind) {

            // Every kind sets colour, OK text, enabled state and cancelability in the same order.
            // Only the object asked for the OK string differs, and kinds 2 and up go through the
            // fragment's context field.
            case 0: {
                if (button != null) {
                    button.setTextColor(color);
                    button.setText(((ComparePriceActivity) owner).getString(R.string.ok));
                    button.setEnabled(true);
                    dialog.setCancelable(true);
                }
                break;
            }
            case 1: {
                if (button != null) {
                    button.setTextColor(color);
                    button.setText(((CompareSharedPriceActivity) owner).getString(R.string.ok));
                    button.setEnabled(true);
                    dialog.setCancelable(true);
                }
                break;
            }
            case 2: {
                if (button != null) {
                    button.setTextColor(color);
                    button.setText(((ShoppingListFragment) owner).context.getString(R.string.ok));
                    button.setEnabled(true);
                    dialog.setCancelable(true);
                }
                break;

            }
            case 3: {
                if (button != null) {
                    button.setTextColor(color);
                    button.setText(((ShoppingListFragment2) owner).context.getString(R.string.ok));
                    button.setEnabled(true);
                    dialog.setCancelable(true);
                }
                break;

            }
            case 4: {
                if (button != null) {
                    button.setTextColor(color);
                    button.setText(((ListFragment) owner).context.getString(R.string.ok));
                    button.setEnabled(true);
                    dialog.setCancelable(true);
                }
                break;

            }
            case 5: {
                if (button != null) {
                    button.setTextColor(color);
                    button.setText(((InvoiceItemsFragment) owner).context.getString(R.string.ok));
                    button.setEnabled(true);
                    dialog.setCancelable(true);
                }
                break;

            }
            default: {
                if (button != null) {
                    button.setTextColor(color);
                    button.setText(((CategoryListFragment) owner).context.getString(R.string.ok));
                    button.setEnabled(true);
                    dialog.setCancelable(true);
                }
                break;
            }
        }
        }

        @Override
        public final void onTick(long millisUntilFinished){

            // Every kind formats the label the same way, so kind matters only in onFinish. Integer
            // division truncates: with message "Wait " and 4999 ms left, the label reads "Wait
            // (4)".
            switch (kind) {

                case 0: {
                    if (button != null) {
                        button.setText(message + "(" + millisUntilFinished / 1000 + ")");
                    }
                    break;
                }
                case 1: {
                    if (button != null) {
                        button.setText(message + "(" + millisUntilFinished / 1000 + ")");
                    }
                    break;
                }
                case 2: {
                    if (button != null) {
                        button.setText(message + "(" + millisUntilFinished / 1000 + ")");
                    }
                    break;
                }
                case 3: {
                    if (button != null) {
                        button.setText(message + "(" + millisUntilFinished / 1000 + ")");
                    }
                    break;
                }
                case 4: {
                    if (button != null) {
                        button.setText(message + "(" + millisUntilFinished / 1000 + ")");
                    }
                    break;
                }
                case 5: {
                    if (button != null) {
                        button.setText(message + "(" + millisUntilFinished / 1000 + ")");
                    }
                    break;
                }
                default: {
                    if (button != null) {
                        button.setText(message + "(" + millisUntilFinished / 1000 + ")");
                    }
                    break;
                }
            }
        }



    public ButtonCountdown(Object obj, long countUpTime, Button button, String message, int color, AlertDialog dialog, int selector) {
        // countUpTime is the total length in milliseconds and the tick interval is fixed at 1000
        // ms. A 5000 ms countdown therefore updates the label about once a second before onFinish
        // runs.
        super(countUpTime, 1000);
        this.kind = selector;
        this.owner = obj;
        this.button = button;
        this.message = message;
        this.color = color;
        this.dialog = dialog;
    }
}
