/*
 * Maps a switch on a ListFragment to one of two user settings chosen by kind, storing a different
 * string flag for each switch state.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final ListFragment screen;

    public PreferenceToggleListener(ListFragment screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                ListFragment s = screen;
                // Only the in-memory setting changes on this path; nothing is written to the
                // "preferences" store.
                if (isChecked) s.u.deductOption = "yesDeduct";
                else s.u.deductOption = "noDeduct";
                break;
            default:
                ListFragment s2 = screen;
                if (isChecked) s2.u.alwaysAskPdfEncoding = "yesAsk";
                else s2.u.alwaysAskPdfEncoding = "dontAsk";
                // The value is persisted under "alwaysAskPdfEncoding", the same key that
                // SettingToggleListener kinds 1, 4 and 5 write.
                SharedPreferences.Editor editor = s2.context
                        .getSharedPreferences("preferences", Context.MODE_PRIVATE)
                        .edit();
                editor.putString("alwaysAskPdfEncoding", s2.u.alwaysAskPdfEncoding);
                editor.apply();
                break;
        }
    }

}
