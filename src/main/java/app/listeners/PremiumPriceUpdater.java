/*
 * UI-thread task that writes premium prices into a PremiumActivity, reached through three hops:
 * the holder's CallbackAdapter target, that adapter's DispatchTask target, and that task's target.
 * Mode 0 copies monthlyLabel into monthlyText. Mode 1 fills the footer with the old and new price
 * and the body with their percentage change. Any other mode hides the loading bar.
 */
package app.listeners;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.View;

import app.callbacks.CallbackAdapter;
import app.dispatch.DispatchTask;
import app.dispatch2.MultiListener;

import com.bratelor.draridex.PremiumActivity;

import java.util.Locale;

public final class PremiumPriceUpdater implements Runnable {
    public final int mode;
    public final MultiListener holder;

    public PremiumPriceUpdater(MultiListener multiListener, int i) {
        this.mode = i;
        this.holder = multiListener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ((PremiumActivity) ((DispatchTask) ((CallbackAdapter) holder.target).target).target).monthlyText.setText(((PremiumActivity) ((DispatchTask) ((CallbackAdapter) holder.target).target).target).monthlyLabel);
                return;
            }
            case 1: {
                // Struck-through old price, then the new price and the percentage change
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // Formats priceHolder[0] in the default locale with grouping and two decimals; for
                // example, 1234.5 becomes "1,234.50" under an English locale.
                SpannableString spannableString = new SpannableString(String.format(Locale.getDefault(), "%,.2f", new Object[]{Double.valueOf(((PremiumActivity) ((DispatchTask) ((CallbackAdapter) holder.target).target).target).priceHolder[0])}));
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the strike covers only this text
                // and not what is appended after it.
                spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 33);
                spannableStringBuilder.append(spannableString);
                spannableStringBuilder.append((CharSequence) " \u00bb ");
                PremiumActivity premiumActivity = (PremiumActivity) ((DispatchTask) ((CallbackAdapter) holder.target).target).target;
                spannableStringBuilder.append((CharSequence) String.format(Locale.getDefault(), "%,.2f", new Object[]{Double.valueOf(premiumActivity.amountHolder[0])}));
                premiumActivity.footerText.setText(spannableStringBuilder);
                PremiumActivity premiumActivity2 = (PremiumActivity) ((DispatchTask) ((CallbackAdapter) holder.target).target).target;
                // The change relative to the old price is rounded to a whole percent: an old price
                // of 10.00 and a new one of 7.50 give (7.5 - 10) / 10 * 100 = -25, shown as
                // "-25%".
                premiumActivity2.bodyText.setText((int) Math.round(((premiumActivity2.amountHolder[0] - premiumActivity2.priceHolder[0]) / premiumActivity2.priceHolder[0]) * 100.0d) + "%");
                return;
            }
            default:
                ((PremiumActivity) ((DispatchTask) ((CallbackAdapter) holder.target).target).target).loadingBar.setVisibility(View.GONE);
        }
    }
}
