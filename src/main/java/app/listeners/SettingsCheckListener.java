/*
 * Updates the shopping list fragment's settings from a checkbox or switch. Kind 0 sets the deduct
 * option to "yesDeduct" or "noDeduct" in memory only. Any other kind sets the PDF encoding prompt
 * to "yesAsk" or "dontAsk" and also saves it to the "preferences" file under the same key.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class SettingsCheckListener implements
    CompoundButton.OnCheckedChangeListener{
    public final ShoppingListFragment2 fragment;
    public final int kind;

    public SettingsCheckListener(ShoppingListFragment2 fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked){
        switch (kind){
            case 0:{
                if (isChecked) {
                    fragment.settings.deductOption = "yesDeduct";
                } else {
                    // Kind 0 returns without writing preferences, so this choice is not saved
                    // here.
                    fragment.settings.deductOption = "noDeduct";
                }return;
            }default:{
                if (isChecked){
                    fragment.settings.alwaysAskPdfEncoding = "yesAsk";
                }else {
                    fragment.settings.alwaysAskPdfEncoding = "dontAsk";
                }SharedPreferences sharedPref;
                sharedPref = fragment.context.getSharedPreferences(
                    "preferences",Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = sharedPref.edit();
                ed.putString("alwaysAskPdfEncoding",
                    fragment.settings.alwaysAskPdfEncoding);
                ed.apply();
            }
        }
    }
}
