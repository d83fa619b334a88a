/*
 * Keeps the note screen's save, share and delete icons in step with typing in a text field. While
 * the watched text is non-empty the screen goes into edit state; once that text is cleared, save
 * stays visible only if a second field still has text, which is body for mode 0 and heading for
 * any other mode. Only onTextChanged acts, and the before and after callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;

import com.bratelor.draridex.UpdateNoteActivity;

public final class NoteTextWatcher2 implements TextWatcher {
    public final UpdateNoteActivity activity;
    public final int mode;

    private void handleEditableUpdate(Editable editable) {
    }

    private void handleEditableReset(Editable editable) {
    }

    private void handleTextChangeEvent(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void handleTextChangeAlt(int i, int i2, int i3, CharSequence charSequence) {
    }

    public NoteTextWatcher2(UpdateNoteActivity updateNoteActivity, int i) {
        this.mode = i;
        this.activity = updateNoteActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int count, int after) {
        UpdateNoteActivity updateNoteActivity;
        switch (this.mode) {
            case 0:
                // s holds the whole current text, so a length above 0 means the field is non-empty
                // after this edit, not that characters were added; deleting one of three letters
                // still takes this branch.
                if (s.length() > 0) {
                    UpdateNoteActivity updateNoteActivity2 = this.activity;
                    MenuItem menuItem = updateNoteActivity2.saveIcon;
                    // Each icon is checked and logged on its own, so one missing item does not
                    // stop the others from updating.
                    if (menuItem != null) {
                        menuItem.setVisible(true);
                    } else {
                        Log.e("UpdateNoteActivity", "saveIcon is null in onTextChanged");
                    }
                    MenuItem menuItem2 = updateNoteActivity2.shareIcon;
                    if (menuItem2 != null) {
                        menuItem2.setVisible(false);
                    } else {
                        Log.e("UpdateNoteActivity", "shareIcon is null in onTextChanged");
                    }
                    MenuItem menuItem3 = updateNoteActivity2.deleteIcon;
                    if (menuItem3 != null) {
                        menuItem3.setVisible(false);
                        return;
                    } else {
                        Log.e("UpdateNoteActivity", "deleteIcon is null in onTextChanged");
                        return;
                    }
                }
                // The watched text is now empty. Share and delete are not touched here, so they
                // stay as the non-empty branch last left them, and only save is worked out again.
                UpdateNoteActivity updateNoteActivity3 = this.activity;
                MenuItem menuItem4 = updateNoteActivity3.saveIcon;
                if (menuItem4 != null) {
                    // isEmpty() ^ true is a plain negation. Example: the watched text is cleared
                    // while body still reads milk, so save stays visible; if body is empty too,
                    // save is hidden.
                    menuItem4.setVisible(updateNoteActivity3.body.getText().toString().isEmpty() ^ true);
                    return;
                } else {
                    Log.e("UpdateNoteActivity", "saveIcon is null in onTextChanged");
                    return;
                }
            // Every mode other than 0 mirrors mode 0 but checks heading instead of body when the
            // watched text is empty.
            default:
                if (s.length() > 0) {
                    UpdateNoteActivity updateNoteActivity4 = this.activity;
                    MenuItem menuItem5 = updateNoteActivity4.saveIcon;
                    if (menuItem5 != null) {
                        menuItem5.setVisible(true);
                    } else {
                        Log.e("UpdateNoteActivity", "saveIcon is null in onTextChanged");
                    }
                    MenuItem menuItem6 = updateNoteActivity4.shareIcon;
                    if (menuItem6 != null) {
                        menuItem6.setVisible(false);
                    } else {
                        Log.e("UpdateNoteActivity", "shareIcon is null in onTextChanged");
                    }
                    MenuItem menuItem7 = updateNoteActivity4.deleteIcon;
                    if (menuItem7 != null) {
                        menuItem7.setVisible(false);
                        return;
                    } else {
                        Log.e("UpdateNoteActivity", "deleteIcon is null in onTextChanged");
                        return;
                    }
                }
                updateNoteActivity = this.activity;
                menuItem4 = updateNoteActivity.saveIcon;
                if (menuItem4 != null) {
                    menuItem4.setVisible(updateNoteActivity.heading.getText().toString().isEmpty() ^ true);
                    return;
                } else {
                    Log.e("UpdateNoteActivity", "saveIcon is null in onTextChanged");
                    return;
                }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
        }
    }
}
