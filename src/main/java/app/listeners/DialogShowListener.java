/*
 * Reacts when a dialog is shown, according to mode. Mode 0 flags the SettingsActivity target as
 * having a pending change. Any other mode resets the AdCounter target's count to 0 and saves that
 * zero under adsCounterKey in the preferences file.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;

import app.ads.AdCounter;
import com.bratelor.draridex.SettingsActivity;
import i.j;

public final class DialogShowListener
        implements DialogInterface.OnShowListener {

    public final int mode;
    /**
     * Cast in onShow to SettingsActivity or AdCounter according to mode; a mismatched object
     * throws ClassCastException.
     */
    public final Object target;

    public DialogShowListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                ((SettingsActivity) target).hasPendingChange = true;
                break;
            default:
                final AdCounter counter = (AdCounter) target;
                counter.count = 0;
                ((j) counter.activity).getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                        .putInt("adsCounterKey", counter.count).apply();
                break;
        }
    }
}
