/*
 * Toggles the save, share and delete menu icons of a CreateNoteActivity as one of its two input
 * fields is edited. The mode tells which field is watched, so the code can check the other field's
 * text. Only onTextChanged acts, and the before and after callbacks do nothing in any mode. Each
 * icon is null-checked, and a missing one is logged instead of dereferenced.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.bratelor.draridex.CreateNoteActivity;

public final class NoteTextWatcher implements TextWatcher {
    /**
     * 0 pairs the watched text with contentInput and 1 pairs it with titleInput. Any other value
     * makes every callback a no-op.
     */
    public final int mode;

    /**
     * This is cast to CreateNoteActivity in both modes, so a target of any other type throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;


    public NoteTextWatcher(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.mode) {

        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                CreateNoteActivity noteActivity = (CreateNoteActivity) target;
                // Any text shows save and hides share and delete. For example, typing "a" into an
                // empty field gives length 1 and takes this branch.
                if (s.length() > 0) {
                    if (noteActivity.saveIcon != null) {
                        noteActivity.saveIcon.setVisible(true);
                    } else {
                        Log.e("CreateNoteActivity", "saveIcon is null in onTextChanged");
                    }

                    if (noteActivity.shareIcon != null) {
                        noteActivity.shareIcon.setVisible(false);
                    } else {
                        Log.e("CreateNoteActivity", "shareIcon is null in onTextChanged");
                    }

                    if (noteActivity.deleteIcon != null) {
                        noteActivity.deleteIcon.setVisible(false);
                    } else {
                        Log.e("CreateNoteActivity", "deleteIcon is null in onTextChanged");
                    }
                } else {
                    // When the watched text becomes empty, save stays visible only if contentInput
                    // still has text. Share and delete are left as they were.
                    if (noteActivity.saveIcon != null) {
                        noteActivity.saveIcon.setVisible(!noteActivity.contentInput.getText().toString().isEmpty());
                    } else {
                        Log.e("CreateNoteActivity", "saveIcon is null in onTextChanged");
                    }
                }
                break;

            case 1:
                CreateNoteActivity aActivity = (CreateNoteActivity) target;
                if (s.length() > 0) {
                    if (aActivity.saveIcon != null) {
                        aActivity.saveIcon.setVisible(true);
                    } else {
                        Log.e("CreateNoteActivity", "saveIcon is null in onTextChanged");
                    }

                    if (aActivity.shareIcon != null) {
                        aActivity.shareIcon.setVisible(false);
                    } else {
                        Log.e("CreateNoteActivity", "shareIcon is null in onTextChanged");
                    }

                    if (aActivity.deleteIcon != null) {
                        aActivity.deleteIcon.setVisible(false);
                    } else {
                        Log.e("CreateNoteActivity", "deleteIcon is null in onTextChanged");
                    }
                } else {
                    if (aActivity.saveIcon != null) {
                        // This mirrors mode 0 with titleInput as the other field, so clearing the
                        // watched field while titleInput holds "abc" keeps save shown.
                        aActivity.saveIcon.setVisible(!aActivity.titleInput.getText().toString().isEmpty());
                    } else {
                        Log.e("CreateNoteActivity", "saveIcon is null in onTextChanged");
                    }
                }
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {

        }
    }
}
