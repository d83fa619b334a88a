package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final AddItemFragment screen;

    public PreferenceToggleListener(AddItemFragment screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                AddItemFragment s = screen;
                if (isChecked) s.settings.deductSetting = "yesDeduct";
                else s.settings.deductSetting = "noDeduct";
                break;
            default:
                AddItemFragment s2 = screen;
                if (isChecked) s2.settings.alwaysAskPdfEncoding = "yesAsk";
                else s2.settings.alwaysAskPdfEncoding = "dontAsk";
                SharedPreferences.Editor editor = s2.context
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                        .edit();
                editor.putString("alwaysAskPdfEncoding", s2.settings.alwaysAskPdfEncoding);
                editor.apply();
                break;
        }
    }

}
