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
        switch (kind) {
            case 0:
                CreateNoteActivity createNoteActivity = (CreateNoteActivity) target;
                createNoteActivity.contentInput.requestFocus();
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
                updateNoteActivity.contentEditText.post(new SwitchRunnable(updateNoteActivity, 2));
                break;
            case 3:
                dialogs.AlertDialogHandle alertDialogHandle = (dialogs.AlertDialogHandle) target;
                alertDialogHandle.dismiss();
                break;
            case 4:
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) target;
                picker.c0();
                throw null;
            case 5: {
                textinput.ClearableInput clearableInput = (textinput.ClearableInput) target;
                EditText editText = clearableInput.editText;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) editable.clear();
                    clearableInput.refreshIcon();
                }
                break;
            }
            case 6: {
                textinput.FilterPanel filterPanel = (textinput.FilterPanel) target;
                filterPanel.toggle();
                break;
            }
            default: {
                textinput.PasswordToggle passwordToggle = (textinput.PasswordToggle) target;
                TextView field = passwordToggle.editText;
                if (field != null) {
                    int selectionEnd = field.getSelectionEnd();
                    TextView currentField = passwordToggle.editText;
                    if (currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggle.editText.setTransformationMethod(null);
                    } else {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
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
