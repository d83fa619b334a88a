/*
 * Cancels a countdown timer when the dialog it belongs to is dismissed, so the timer does not keep
 * ticking after the dialog is gone. Kinds 0 to 6 cast the timer to ButtonCountdown, so for those
 * kinds it must be one or the cast throws; any other kind cancels it as a plain CountDownTimer.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.CountDownTimer;


import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.CompareSharedPriceActivity;

public final class TimerDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final CountDownTimer timer;

    public TimerDismissListener(CountDownTimer timer, int kind) {
        this.kind = kind;
        this.timer = timer;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        CountDownTimer countDownTimer = this.timer;
        switch (kind) {
            case 0: {
                CountDownTimer compareTimer = (ButtonCountdown) countDownTimer;
                int marker = ComparePriceActivity.DEFAULT_TEXT_SIZE_INDEX;
                // Cancelling a timer that has already finished or been cancelled has no further
                // effect.
                compareTimer.cancel();
                return;
            }
            case 1: {
                CountDownTimer sharedTimer = (ButtonCountdown) countDownTimer;
                int marker = CompareSharedPriceActivity.DEFAULT_FLAG;
                sharedTimer.cancel();
                return;
            }
            case 2:
                ((ButtonCountdown) countDownTimer).cancel();
                return;
            case 3:
                ((ButtonCountdown) countDownTimer).cancel();
                return;
            case 4:
                ((ButtonCountdown) countDownTimer).cancel();
                return;
            case 5:
                ((ButtonCountdown) countDownTimer).cancel();
                return;
            case 6:
                ((ButtonCountdown) countDownTimer).cancel();
                return;
            // Any kind outside 0 to 6, including negative values, lands here and needs no
            // particular subclass.
            default:
                ((CountDownTimer) countDownTimer).cancel();
                return;
        }
    }
}
