/*
 * Saves a checkbox or switch state as the price comparison activity's PDF encoding prompt setting:
 * checked stores "yesAsk" and unchecked stores "dontAsk". The value goes into the activity's
 * in-memory settings first and then into the "preferences" shared preferences file under the same
 * key, so both hold the same string. Both kind values run identical steps.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.bratelor.draridex.ComparePriceActivity;

public final class PdfEncodingCheckListener implements
    CompoundButton.OnCheckedChangeListener{
    public final ComparePriceActivity activity;
    public final int kind;

    public PdfEncodingCheckListener(ComparePriceActivity act, int kind){
        this.kind = kind;
        activity = act;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked){
        switch (kind){
            case 0:{
                // Settings are updated before saving because the editor reads the value back from
                // them.
                if (isChecked) {
                    activity.userSettings.alwaysAskPdfEncoding = "yesAsk";
                } else {
                    activity.userSettings.alwaysAskPdfEncoding = "dontAsk";
                }
                SharedPreferences sharedPref;
                sharedPref = activity.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putString("alwaysAskPdfEncoding",
                    activity.userSettings.alwaysAskPdfEncoding);
                // apply writes to disk in the background; the in-memory setting is already current
                // for code in this process.
                ed.apply();
                return;
            }default:{
                if (isChecked) {
                    activity.userSettings.alwaysAskPdfEncoding = "yesAsk";
                } else {
                    activity.userSettings.alwaysAskPdfEncoding = "dontAsk";
                }
                SharedPreferences sharedPref;
                sharedPref = activity.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putString("alwaysAskPdfEncoding",
                    activity.userSettings.alwaysAskPdfEncoding);
                ed.apply();
            }
        }
    }
}
