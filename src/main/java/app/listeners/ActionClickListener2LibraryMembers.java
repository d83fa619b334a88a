/*
 * Handles a click by kind: kind 5 empties the text of a clearable input, and every other kind
 * toggles a password field between masked and plain text. Both paths do nothing when the widget's
 * editText is null and end with refreshIcon so the icon matches the field's new state.
 */
package app.listeners;

// Library code that R8 had merged into ActionClickListener2 (first commit): members and switch
// cases that nothing in the app constructs. Moved here out of the build; see README.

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

final class ActionClickListener2LibraryMembers {

    public final void onClick(View v) {
        switch (kind) {
            case 5: {
                textinput.ClearableInput clearableInput = (textinput.ClearableInput) target;
                EditText editText = clearableInput.editText;
                if (editText != null) {
                    Editable editable = editText.getText();
                    // clear() empties the existing Editable in place instead of setting new text;
                    // a null Editable is skipped but the icon is still refreshed.
                    if (editable != null) editable.clear();
                    clearableInput.refreshIcon();
                }
                break;
            }
            default: {
                textinput.PasswordToggle passwordToggle = (textinput.PasswordToggle) target;
                TextView field = passwordToggle.editText;
                if (field != null) {
                    // The caret is read before switching because changing the transformation
                    // method resets the selection; it is put back afterwards.
                    int selectionEnd = field.getSelectionEnd();
                    TextView currentField = passwordToggle.editText;
                    // A field masked by PasswordTransformationMethod becomes plain text; one with
                    // no or another transformation becomes masked.
                    if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and setSelection(-1)
                    // would throw, so the restore is skipped then.
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    passwordToggle.refreshIcon();
                }
                break;
            }
        }
    }

}
