/*
 * On gaining focus, puts the note screen's toolbar into edit state by showing save and hiding
 * share and delete, while losing focus changes nothing. Modes 0 and 1 run identical code and need
 * the target to be an UpdateNoteActivity; any other mode does nothing at all.
 */
package app.listeners;

import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.bratelor.draridex.UpdateNoteActivity;

public final class NoteFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    /**
     * Held as a KeyEvent.Callback, which every Activity implements, and cast to UpdateNoteActivity
     * only inside the handled modes; with mode 0 or 1, any other kind of callback throws
     * ClassCastException on its first focus change, whether focus is gained or lost, because the
     * cast runs before hasFocus is checked.
     */
    public final KeyEvent.Callback target;

    public NoteFocusListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                UpdateNoteActivity activity = (UpdateNoteActivity) this.target;
                if (hasFocus) {
                    MenuItem menuItem = activity.saveIcon;
                    // Each icon is null-checked on its own, so a missing item is logged and
                    // skipped while the others are still updated.
                    if (menuItem != null) {
                        menuItem.setVisible(true);
                    } else {
                        Log.e("UpdateNoteActivity", "saveIcon is null in onFocusChanged");
                    }
                    MenuItem menuItem2 = activity.shareIcon;
                    if (menuItem2 != null) {
                        menuItem2.setVisible(false);
                    } else {
                        Log.e("UpdateNoteActivity", "shareIcon is null in onFocusChanged");
                    }
                    MenuItem menuItem3 = activity.deleteIcon;
                    if (menuItem3 != null) {
                        menuItem3.setVisible(false);
                        return;
                    } else {
                        Log.e("UpdateNoteActivity", "deleteIcon is null in onFocusChanged");
                        return;
                    }
                }
                // Losing focus leaves all three icons in whatever state they are in.
                return;
            case 1:
                UpdateNoteActivity activity2 = (UpdateNoteActivity) this.target;
                if (hasFocus) {
                    MenuItem menuItem4 = activity2.saveIcon;
                    if (menuItem4 != null) {
                        menuItem4.setVisible(true);
                    } else {
                        Log.e("UpdateNoteActivity", "saveIcon is null in onFocusChanged");
                    }
                    MenuItem menuItem5 = activity2.shareIcon;
                    if (menuItem5 != null) {
                        menuItem5.setVisible(false);
                    } else {
                        Log.e("UpdateNoteActivity", "shareIcon is null in onFocusChanged");
                    }
                    MenuItem menuItem6 = activity2.deleteIcon;
                    if (menuItem6 != null) {
                        menuItem6.setVisible(false);
                        return;
                    } else {
                        Log.e("UpdateNoteActivity", "deleteIcon is null in onFocusChanged");
                        return;
                    }
                }
                return;
        }
    }
}
