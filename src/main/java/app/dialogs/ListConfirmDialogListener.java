/*
 * Click handler that opens a centered confirmation dialog over a dialog it was built with. The
 * constructor stores a DialogFactory, an input field, two lists, that outer dialog and a mode.
 * onClick builds the confirmation dialog, sets its content, strings and text sizes, and wires its
 * save button to ActionClickListener4 and its cancel view to DialogDismissListener. Mode 0 and
 * every other mode build the same layout; they differ only in the message string and the integers
 * passed to those two listeners. The handler passes itself to ActionClickListener4, so the stored
 * input, lists and outer dialog stay reachable from the save handler through the public fields.
 */
package app.dialogs;

import app.draridex.lists.ViewUtils;
import app.listeners.ActionClickListener4;
import app.listeners.DialogDismissListener;
import app.draridex.lists.ViewUtils;
import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public final class ListConfirmDialogListener implements View.OnClickListener {
    /**
     * 0 selects the first onClick branch; any other value, such as 1 or -1, takes the default
     * branch.
     */
    public final int mode;
    /**
     * Source of the context and the settings used to build and size the confirmation dialog.
     */
    public final DialogFactory owner;
    public final AutoCompleteTextView input;
    /**
     * Raw ArrayLists with no element type fixed here; onClick itself reads neither list.
     */
    public final ArrayList names;
    public final ArrayList items;
    /**
     * The dialog handed in at construction, not the one onClick creates; inside onClick a local
     * variable also named dialog shadows this field.
     */
    public final Dialog dialog;

    public ListConfirmDialogListener(
            DialogFactory instance,
            AutoCompleteTextView input,
            ArrayList nameList,
            ArrayList itemsList,
            Dialog dialog,
            int mode) {
        this.mode = mode;
        this.owner = instance;
        this.input = input;
        this.names = nameList;
        this.items = itemsList;
        this.dialog = dialog;
    }

    /**
     * Every click creates and shows a new Dialog, so repeated clicks open separate confirmation
     * dialogs.
     */
    @Override
    public final void onClick(View v) {
        DialogFactory factory = this.owner;
        switch (this.mode) {
            case 0:
                {
                    // ctx and themedContext are the same factory.context object: one constructs
                    // the dialog, the other loads drawables and strings.
                    Context ctx = factory.context;
                    Context themedContext = factory.context;
                    // This local dialog shadows the dialog field for the rest of the block, so the
                    // listeners below receive the new confirmation dialog, not the stored one.
                    Dialog dialog = new Dialog(ctx);
                    dialog.setContentView(2131558474);
                    // Window setup is skipped when getWindow returns null; otherwise the
                    // background drawable is applied and WRAP_CONTENT in both directions keeps the
                    // dialog only as large as its content.
                    if (dialog.getWindow() != null) {
                        dialog.getWindow()
                                .setBackgroundDrawable(
                                        ContextCompat.getDrawable(themedContext, 2131230860));
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // These view ids must exist in the layout set just above, because all four
                    // views are written to immediately.
                    TextView title = dialog.findViewById(2131362333);
                    TextView message = dialog.findViewById(2131361932);
                    Button save = dialog.findViewById(2131361961);
                    TextView cancel = dialog.findViewById(2131362586);
                    // Title, save and cancel texts are the same in both branches; only the message
                    // string id differs between the modes.
                    title.setText(themedContext.getString(2131951773));
                    message.setText(themedContext.getString(2131951776));
                    save.setText(themedContext.getString(2131952204));
                    cancel.setText(themedContext.getString(2131951755));
                    // customTextSize must be non-null, since a string switch throws on null, and
                    // unmatched values skip sizing entirely. The title call's result feeds the
                    // message call, that result feeds the save call, and its result becomes the
                    // cancel view's pixel size, so all four views are sized in one chain.
                    switch (factory.settings.customTextSize) {
                        case "textMedium":
                            float textMedium =
                                    ViewUtils.setTextSizeAndGetDimen(
                                            themedContext,
                                            2131165280,
                                            title,
                                            0,
                                            2131165285);
                            cancel.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    ViewUtils.applyTextSizeAndGetDimen(
                                            save,
                                            0,
                                            ViewUtils.setTextSizeAndGetDimen(
                                                    message,
                                                    0,
                                                    textMedium,
                                                    themedContext,
                                                    2131165285),
                                            themedContext,
                                            2131165285));
                            break;

                        case "textSmall":
                            float textSmall =
                                    ViewUtils.setTextSizeAndGetDimen(
                                            themedContext,
                                            2131166225,
                                            title,
                                            0,
                                            2131166227);
                            cancel.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    ViewUtils.applyTextSizeAndGetDimen(
                                            save,
                                            0,
                                            ViewUtils.setTextSizeAndGetDimen(
                                                    message,
                                                    0,
                                                    textSmall,
                                                    themedContext,
                                                    2131166227),
                                            themedContext,
                                            2131166227));
                            break;

                        case "textLarge":
                            float textLarge =
                                    ViewUtils.setTextSizeAndGetDimen(
                                            themedContext,
                                            2131165353,
                                            title,
                                            0,
                                            2131165355);
                            cancel.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    ViewUtils.applyTextSizeAndGetDimen(
                                            save,
                                            0,
                                            ViewUtils.setTextSizeAndGetDimen(
                                                    message,
                                                    0,
                                                    textLarge,
                                                    themedContext,
                                                    2131165355),
                                            themedContext,
                                            2131165355));
                            break;
                    }
                    // 24 here versus 26 in the default branch is the only difference in this call
                    // between the modes; the handler passes itself together with the new dialog.
                    save.setOnClickListener(
                            new ActionClickListener4(24, this, dialog));
                    // The cancel view gets DialogDismissListener with 27 here and 29 in the
                    // default branch; no cancel listener is set on this dialog, so a back-key
                    // cancel runs nothing from this class.
                    cancel.setOnClickListener(new DialogDismissListener(dialog, 27));
                    dialog.show();
                    // Without this break, mode 0 would fall into the default block and build and
                    // show a second dialog.
                    break;
                }

            // Mirrors case 0 step for step, so changes to layout, strings or sizing need to be
            // made in both blocks.
            default:
                {
                    Context ctx = factory.context;
                    Context themedContext = factory.context;
                    Dialog dialog = new Dialog(ctx);
                    dialog.setContentView(2131558474);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow()
                                .setBackgroundDrawable(
                                        ContextCompat.getDrawable(themedContext, 2131230860));
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    TextView title = dialog.findViewById(2131362333);
                    TextView message = dialog.findViewById(2131361932);
                    Button save = dialog.findViewById(2131361961);
                    TextView cancel = dialog.findViewById(2131362586);
                    title.setText(themedContext.getString(2131951773));
                    // The only text that differs from case 0.
                    message.setText(themedContext.getString(2131951777));
                    save.setText(themedContext.getString(2131952204));
                    cancel.setText(themedContext.getString(2131951755));
                    switch (factory.settings.customTextSize) {
                        case "textMedium":
                            float textMedium =
                                    ViewUtils.setTextSizeAndGetDimen(
                                            themedContext,
                                            2131165280,
                                            title,
                                            0,
                                            2131165285);
                            cancel.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    ViewUtils.applyTextSizeAndGetDimen(
                                            save,
                                            0,
                                            ViewUtils.setTextSizeAndGetDimen(
                                                    message,
                                                    0,
                                                    textMedium,
                                                    themedContext,
                                                    2131165285),
                                            themedContext,
                                            2131165285));
                            break;

                        case "textSmall":
                            float textSmall =
                                    ViewUtils.setTextSizeAndGetDimen(
                                            themedContext,
                                            2131166225,
                                            title,
                                            0,
                                            2131166227);
                            cancel.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    ViewUtils.applyTextSizeAndGetDimen(
                                            save,
                                            0,
                                            ViewUtils.setTextSizeAndGetDimen(
                                                    message,
                                                    0,
                                                    textSmall,
                                                    themedContext,
                                                    2131166227),
                                            themedContext,
                                            2131166227));
                            break;

                        case "textLarge":
                            float textLarge =
                                    ViewUtils.setTextSizeAndGetDimen(
                                            themedContext,
                                            2131165353,
                                            title,
                                            0,
                                            2131165355);
                            cancel.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    ViewUtils.applyTextSizeAndGetDimen(
                                            save,
                                            0,
                                            ViewUtils.setTextSizeAndGetDimen(
                                                    message,
                                                    0,
                                                    textLarge,
                                                    themedContext,
                                                    2131165355),
                                            themedContext,
                                            2131165355));
                            break;
                    }
                    // Differs from case 0 only in the integer, 26 instead of 24.
                    save.setOnClickListener(
                            new ActionClickListener4(26, this, dialog));
                    cancel.setOnClickListener(new DialogDismissListener(dialog, 29));
                    dialog.show();
                }
        }
    }
}
