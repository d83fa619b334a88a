/*
 * Takes a price in micros and puts it on a PremiumActivity. The activity is reached through a
 * chain of holders: holder.target is a CallbackAdapter, its target is a DispatchTask, and that
 * task's target is the activity. The kind chosen at construction decides which label is set and
 * which one-element array receives the converted price. Kind 0 uses the caption and priceHolder;
 * any other kind uses the note text and amountHolder.
 */
package app.listeners;

import android.view.View;

import app.callbacks.CallbackAdapter;
import com.bratelor.draridex.PremiumActivity;
import app.dispatch.DispatchTask;
import app.dispatch2.MultiListener;

public final class PremiumUpdateRunnable implements Runnable {
    public final long priceMicros;
    public final MultiListener holder;
    public final int kind;
    public PremiumUpdateRunnable(MultiListener caller, long priceMicros, int kind) {
        this.kind = kind;
        this.holder = caller;
        this.priceMicros = priceMicros;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CallbackAdapter caller = ((CallbackAdapter)this.holder.target);
                final PremiumActivity activity = ((PremiumActivity)((DispatchTask)caller.target).target);
                // show the label and store twelve times the price
                activity.captionText.setText(activity.lifetimeLabel);
                ((PremiumActivity)((DispatchTask) caller.target).target).bodyText.setVisibility(View.VISIBLE);
                ((PremiumActivity)((DispatchTask)caller.target).target).priceHolder[0] = (double) priceMicros / 1000000.0d * 12;
                break;
            // Every kind other than 0 lands here.
            default:
                CallbackAdapter premiumCaller = ((CallbackAdapter)this.holder.target);
                final PremiumActivity activity2 = ((PremiumActivity)((DispatchTask)premiumCaller.target).target);
                // show the label and store the price
                activity2.noteText.setText(activity2.yearlyLabel);
                ((PremiumActivity)((DispatchTask) premiumCaller.target).target).amountHolder[0] = (double) priceMicros / 1000000.0d ;
        }
    }
}
