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
                if (isChecked) {
                    activity.settings.alwaysAskPdfEncoding = "yesAsk";
                } else {
                    activity.settings.alwaysAskPdfEncoding = "dontAsk";
                }
                SharedPreferences sharedPref;
                sharedPref = activity.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putString("alwaysAskPdfEncoding",
                    activity.settings.alwaysAskPdfEncoding);
                ed.apply();
                return;
            }default:{
                if (isChecked) {
                    activity.settings.alwaysAskPdfEncoding = "yesAsk";
                } else {
                    activity.settings.alwaysAskPdfEncoding = "dontAsk";
                }
                SharedPreferences sharedPref;
                sharedPref = activity.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putString("alwaysAskPdfEncoding",
                    activity.settings.alwaysAskPdfEncoding);
                ed.apply();
            }
        }
    }
}
