/*
 * Builds three dialogs for lists and items. The first is a centered list confirmation showing the
 * items as bullet lines, the second a centered removal confirmation for one list, and the third a
 * bottom-anchored amount editor. The first two share one layout and the same four views, with text
 * sizes chained from the title through to the cancel button. The amount editor sizes only its
 * title and field and prefixes the field with the user's currency. It chooses queryEntries or
 * queryItems from the last visible fragment and prefills the number from column 16. Context,
 * activity, database and settings are assigned once in the constructor and read by every method.
 */
package app.dialogs;

import app.draridex.lists.ViewUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.listeners.ClickAction;
import app.listeners.InvoiceItemsFragment;
import app.draridex.lists.ViewUtils;
import database.DatabaseHelper;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.draridex.Database.UserSettings;

import java.util.ArrayList;
import java.util.List;

public final class MessageDialogs {
    public final Context context;
    /**
     * Read through the FragmentActivity type in showAmountDialog to reach the support fragment
     * manager.
     */
    public final AppCompatActivity activity;
    public final DatabaseHelper database;
    /**
     * Supplies customTextSize for every dialog and currency for the amount editor.
     */
    public final UserSettings settings;

    /**
     * activity must be an AppCompatActivity, otherwise the cast throws ClassCastException.
     */
    public MessageDialogs(Context context, Activity activity, UserSettings settings, int i) {
        switch (i) {
            case 1:
                this.context = context;
                this.activity = (AppCompatActivity) activity;
                this.database = DatabaseHelper.getInstance(context);
                this.settings = settings;
                break;
            default:
                this.context = context;
                this.activity = (AppCompatActivity) activity;
                this.database = DatabaseHelper.getInstance(context);
                this.settings = settings;
                break;
        }
    }

    /**
     * listItems is a raw list whose elements must be Strings, because each one is cast while
     * building the message; listName is not displayed, only handed to the save handler.
     */
    public void showListDialog(final String listName, final ArrayList listItems) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(2131558468);
        // Background and WRAP_CONTENT layout are applied only when a window exists; no gravity is
        // set, so the dialog keeps the default centered placement.
        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                    context, 2131230860));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // For ["Milk", "Eggs"] the message becomes "• Milk\n• Eggs\n", with a newline after the
        // last item too; an empty list gives an empty message.
        StringBuilder builder = new StringBuilder();
        for (Object listItem : listItems) {
            builder.append("• ");
            builder.append((String) listItem);
            builder.append("\n");
        }

        TextView title = dialog.findViewById(2131362135);
        TextView message = dialog.findViewById(2131362136);
        Button save = dialog.findViewById(2131362134);
        Button cancel = dialog.findViewById(2131361998);

        // Same chain as the other dialogs: the title result feeds the message, the message result
        // feeds save, and save's result becomes cancel's pixel size. A null customTextSize makes
        // the string switch throw, and other values leave the layout sizes.
        switch (settings.customTextSize) {
            case "textMedium":
                float textMedium =
                        ViewUtils.setTextSizeAndGetDimen(
                                context,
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
                                        context,
                                        2131165285),
                                context,
                                2131165285));
                break;

            case "textSmall":
                float textSmall =
                        ViewUtils.setTextSizeAndGetDimen(
                                context,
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
                                        context,
                                        2131166227),
                                context,
                                2131166227));
                break;

            case "textLarge":
                float textLarge =
                        ViewUtils.setTextSizeAndGetDimen(
                                context,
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
                                        context,
                                        2131165355),
                                context,
                                2131165355));
                break;
        }

        // The same string resource heads showConfirmDialog, where the list name is appended to it.
        String saveListString = context.getString(2131951858);
        title.setText(saveListString);
        message.setText(builder.toString());
        // ClickAction receives the items, the list name and the dialog, so the save step works on
        // exactly the list that was shown.
        save.setOnClickListener(
                new ClickAction(this, listItems, listName, dialog, 6));
        // The cancel button gets only DialogDismissListener; unlike showConfirmDialog, no cancel
        // listener is set on this dialog.
        cancel.setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
    }


    /**
     * mode and intentData do not shape the view; both go to the save handler, and mode also goes
     * to the cancel handler.
     */
    public void showConfirmDialog(
            final int mode, final String intentData, final String listName) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(2131558468);
        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                    context, 2131230860));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView title = dialog.findViewById(2131362135);
        TextView message = dialog.findViewById(2131362136);
        Button save = dialog.findViewById(2131362134);
        Button cancel = dialog.findViewById(2131361998);

        switch (settings.customTextSize) {
            case "textMedium":
                float textMedium =
                        ViewUtils.setTextSizeAndGetDimen(
                                context,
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
                                        context,
                                        2131165285),
                                context,
                                2131165285));
                break;

            case "textSmall":
                float textSmall =
                        ViewUtils.setTextSizeAndGetDimen(
                                context,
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
                                        context,
                                        2131166227),
                                context,
                                2131166227));
                break;

            case "textLarge":
                float textLarge =
                        ViewUtils.setTextSizeAndGetDimen(
                                context,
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
                                        context,
                                        2131165355),
                                context,
                                2131165355));
                break;
        }

        // With resource text T and listName "Groceries", the title reads T, a space, then
        // "Groceries"; a null listName is concatenated as "null".
        String stringRemove = context.getString(2131951858);
        title.setText(stringRemove + " " + listName);
        String stringConfirmRemove = context.getString(2131952320);
        message.setText(stringConfirmRemove);
        // ItemActionClickListener receives intentData, listName, mode and the dialog, so it has
        // everything the removal needs without reading the views.
        save.setOnClickListener(
                new ItemActionClickListener(
                        this, intentData, listName, mode, dialog, 6));
        cancel.setOnClickListener(new DialogDismissListener(dialog, 1));
        // Runs when the dialog is cancelled, for example by the back key, which is separate from
        // the cancel button's dismiss listener.
        dialog.setOnCancelListener(new CancelListener(this, mode, 6));
        dialog.show();
    }

    /**
     * If either null check fails, the method returns without building or showing anything.
     */
    public void showAmountDialog(
            final int mode, final String drawerHeaderName, final String navHeaderName) {
        FragmentActivity fragmentHost = activity;
        if (fragmentHost == null) {
            return;
        }

        Context currentContext = context;
        if (currentContext == null) {
            return;
        }

        Dialog dialog = new Dialog(currentContext);
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558592);
        TextView title = dialog.findViewById(2131362333);
        EditText amount = dialog.findViewById(2131362694);
        TextInputLayout currency = dialog.findViewById(2131362145);

        UserSettings currentSettings = settings;
        // The field's prefix text shows settings.currency in front of the typed amount.
        currency.setPrefixText(currentSettings.currency);

        // Only the title and the amount field are sized here: the title call's result becomes the
        // amount's pixel size, and unmatched values skip sizing.
        switch (currentSettings.customTextSize) {
            case "textSmall":
                amount.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setTextSizeAndGetDimen(
                                currentContext, 2131166225, title, 0, 2131166227));
                break;
            case "textMedium":
                amount.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setTextSizeAndGetDimen(
                                currentContext,
                                2131165280,
                                title,
                                0,
                                2131165285));
                break;
            case "textLarge":
                amount.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setTextSizeAndGetDimen(
                                currentContext, 2131165353, title, 0, 2131165355));
                break;
        }

        // The last visible fragment decides which table is queried.
        Fragment baseFragment = null;
        // The loop keeps the last visible fragment in list order; with none visible, baseFragment
        // is null and the else branch falls back to queryItems.
        List<Fragment> fragments = (List<Fragment>) fragmentHost.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                baseFragment = fragment;
            }
        }
        // Stays 0.0 when the query returns no rows, and is then shown as "0.0".
        double aDouble = 0.0;
        Cursor cursor;
        if (baseFragment instanceof InvoiceItemsFragment) {
            cursor = database.queryEntries(drawerHeaderName, navHeaderName);
        } else {
            cursor = database.queryItems(drawerHeaderName, navHeaderName);
        }
        // Each row overwrites aDouble, so the last row's column 16 wins; a stored "12" parses to
        // 12.0 and is displayed as "12.0".
        while (cursor.moveToNext()) {
            aDouble = Double.parseDouble(cursor.getString(16));
        }
        // Closed right after the value is read and before the views are filled.
        cursor.close();
        title.setText(navHeaderName);
        amount.setText(String.valueOf(aDouble));
        ImageButton confirmButton = dialog.findViewById(2131362692);
        // Same argument order as the size dialog in ItemDialogs, but with a trailing 1 instead of
        // 0; mode also reaches CancelListener below with a trailing 2.
        confirmButton.setOnClickListener(
                new DialogClickListener(
                        this, amount, drawerHeaderName, navHeaderName, dialog, mode, 1));
        dialog.setOnCancelListener(new CancelListener(this, mode, 2));
        // Same window styling as in ItemDialogs (size, background, animation style and bottom
        // gravity), applied only when a window exists.
        if (dialog.getWindow() != null) {
            ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, -1, -2), dialog)
                    .windowAnimations = 2132017453;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }
}
