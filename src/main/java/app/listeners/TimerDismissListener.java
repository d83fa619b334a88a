package app.listeners;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import app.pdf.ExportCountdown;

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
                CountDownTimer compareTimer = (AdCountdownTimer) countDownTimer;
                int marker = ComparePriceActivity.classMarker;
                compareTimer.cancel();
                return;
            }
            case 1: {
                CountDownTimer sharedTimer = (AdCountdownTimer) countDownTimer;
                int marker = CompareSharedPriceActivity.classMarker;
                sharedTimer.cancel();
                return;
            }
            case 2:
                ((AdCountdownTimer) countDownTimer).cancel();
                return;
            case 3:
                ((AdCountdownTimer) countDownTimer).cancel();
                return;
            case 4:
                ((AdCountdownTimer) countDownTimer).cancel();
                return;
            case 5:
                ((AdCountdownTimer) countDownTimer).cancel();
                return;
            case 6:
                ((AdCountdownTimer) countDownTimer).cancel();
                return;
            default:
                ((ExportCountdown) countDownTimer).cancel();
                return;
        }
    }
}
