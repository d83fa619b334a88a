/*
 * Keeps the setting that decides whether to ask about PDF encoding in step with a switch on the
 * compare screen. A checked switch stores "yesAsk" and an unchecked one stores "dontAsk", first in
 * the activity's userSettings and then under the alwaysAskPdfEncoding key. Mode 0 and the default
 * branch do exactly the same work.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.bratelor.draridex.CompareSharedPriceActivity;

public final class PdfEncodingSwitchListener
        implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final CompareSharedPriceActivity activity;

    public PdfEncodingSwitchListener(final CompareSharedPriceActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton btn, final boolean state) {
        switch (mode) {
            case 0:
                final CompareSharedPriceActivity activity = this.activity;
                // Only the boolean state is used; the CompoundButton argument is never read.
                if (state) {

                    activity.userSettings.alwaysAskPdfEncoding = "yesAsk";
                } else {
                    activity.userSettings.alwaysAskPdfEncoding = "dontAsk";
                }
                // add same to sharedPreferences
                final SharedPreferences sharedPreferences0 = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                final SharedPreferences.Editor Ed0 = sharedPreferences0.edit();
                // The value written is read back from userSettings, so the saved string matches
                // the in-memory one.
                Ed0.putString("alwaysAskPdfEncoding", activity.userSettings.alwaysAskPdfEncoding);
                Ed0.apply();
                break;
            default:

                final CompareSharedPriceActivity activity0 = this.activity;
                if (state) {

                    activity0.userSettings.alwaysAskPdfEncoding = "yesAsk";
                } else {
                    activity0.userSettings.alwaysAskPdfEncoding = "dontAsk";
                }
                // add same to sharedPreferences
                final SharedPreferences sharedPreferences = activity0.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                final SharedPreferences.Editor Ed = sharedPreferences.edit();
                Ed.putString("alwaysAskPdfEncoding", activity0.userSettings.alwaysAskPdfEncoding);
                Ed.apply();
                break;
        }
    }
}
