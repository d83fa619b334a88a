/*
 * Handles a click in one of two modes, chosen by the action code given at construction. Action 0
 * copies plain-text clipboard content into the input field, or shows a warning toast if there is
 * none. Any other value dismisses the fragment's rename dialog, starts its refresh indicator,
 * disables the add button and schedules a DispatchTask on the fragment's handler.
 */
package app.listeners;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.bratelor.draridex.R;

import io.github.muddz.styleabletoast.StyleableToast;
import app.dispatch.DispatchTask;

public final class PasteClickListener implements View.OnClickListener {
    /**
     * Zero selects pasting; every other value takes the default branch.
     */
    public final int action;
    public final CategoryListFragment fragment;
    public final AutoCompleteTextView input;

    public PasteClickListener(CategoryListFragment fragment, AutoCompleteTextView input, int action) {
        this.action = action;
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ClipboardManager clipboardManager = (ClipboardManager)
                        fragment.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only a primary clip described as plain text is read; anything else falls to the
                // else toast.
                if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription()
                        .hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    CharSequence clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    // The first item can still yield null text, which is reported as an empty
                    // clipboard.
                    if (clipText == null) {
                        StyleableToast.makeText(fragment.context, fragment.context.getString(R.string.text_clipboard_empty),
                                R.style.WarningToast).show();
                        break;
                    }
                    String pasteData = clipText.toString();
                    input.setText(pasteData);
                    break;
                }
                else {
                    StyleableToast.makeText(fragment.context, fragment.context.getString(R.string.text_clipboard_empty),
                            2132018406).show();
                }
            break;
            default:
                fragment.renameDialog.dismiss();
                fragment.refreshLayout.setRefreshing(true);
                fragment.addFab.setEnabled(false);
                // The UI changes above apply at once, while the task runs 500 milliseconds later
                // on the handler's thread.
                fragment.handler.postDelayed(new DispatchTask(this, 20), 500L);
        }
    }
}
