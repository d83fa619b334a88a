/*
 * Runs one of three click actions chosen by an integer kind, each casting the target to the type
 * that kind expects. Kind 0 focuses a CreateNoteActivity's content field with the cursor at the
 * end and asks for the soft keyboard. Kind 1 dismisses a Dialog. Kind 2 posts a SwitchRunnable to
 * an UpdateNoteActivity's body view.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bratelor.draridex.CreateNoteActivity;
import com.bratelor.draridex.UpdateNoteActivity;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0, 1 or 2 does nothing, and a target of the wrong type for its kind
        // fails at the cast.
        switch (kind) {
            case 0:
                CreateNoteActivity createNoteActivity = (CreateNoteActivity) target;
                createNoteActivity.contentInput.requestFocus();
                // Setting the selection to the text length, for example 12 for a twelve-character
                // note, puts the cursor after the last character.
                createNoteActivity.contentInput.setSelection(createNoteActivity.contentInput.getText().length());
                InputMethodManager imm = (InputMethodManager) createNoteActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(createNoteActivity.contentInput, InputMethodManager.SHOW_IMPLICIT);
                break;
            case 1: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            }
            case 2:
                UpdateNoteActivity updateNoteActivity = (UpdateNoteActivity) target;
                // Posting defers the runnable until the body view's message queue runs it, after
                // this click has returned.
                updateNoteActivity.body.post(new SwitchRunnable(updateNoteActivity, 2));
                break;
        }
    }
}
