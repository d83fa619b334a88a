package app.dialogs;

import A.LocaleHelper;
import A0.BaseFragment;
import A0.FragmentHost;
import A5.ClickAction;
import A5.SettingsFragment;
import B5.ViewUtils;
import C5.DatabaseHelper;
import I.ContextCompatHelper;
import i.HostActivity;
import o.StringUtils;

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
    public final HostActivity activity;
    public final DatabaseHelper database;
    public final UserSettings settings;

    public MessageDialogs(Context context, Activity activity, UserSettings settings, int i) {
        switch (i) {
            case 1:
                this.context = context;
                this.activity = (HostActivity) activity;
                this.database = DatabaseHelper.getInstance(context);
                this.settings = settings;
                break;
            default:
                this.context = context;
                this.activity = (HostActivity) activity;
                this.database = DatabaseHelper.getInstance(context);
                this.settings = settings;
                break;
        }
    }

    public void showListDialog(final String listName, final ArrayList listItems) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(2131558468);
        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawable(
                            ContextCompatHelper.getDrawable(
                                    context, 2131230860));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        StringBuilder builder = new StringBuilder();
        for (Object listItem : listItems) {
            StringUtils.appendAll(builder, "• ", (String) listItem, "\n");
        }

        TextView title = dialog.findViewById(2131362135);
        TextView message = dialog.findViewById(2131362136);
        Button save = dialog.findViewById(2131362134);
        Button cancel = dialog.findViewById(2131361998);

        switch (settings.textSize) {
            case "textMedium":
                float textMedium =
                        LocaleHelper.setTextSizeAndGetDimen(
                                context,
                                2131165280,
                                title,
                                0,
                                2131165285);
                cancel.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        LocaleHelper.applyTextSizeAndGetDimen(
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
                        LocaleHelper.setTextSizeAndGetDimen(
                                context,
                                2131166225,
                                title,
                                0,
                                2131166227);
                cancel.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        LocaleHelper.applyTextSizeAndGetDimen(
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
                        LocaleHelper.setTextSizeAndGetDimen(
                                context,
                                2131165353,
                                title,
                                0,
                                2131165355);
                cancel.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        LocaleHelper.applyTextSizeAndGetDimen(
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

        String saveListString = context.getString(2131951858);
        title.setText(saveListString);
        message.setText(builder.toString());
        save.setOnClickListener(
                new ClickAction(this, listItems, listName, dialog, 6));
        cancel.setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
    }


    public void showConfirmDialog(
            final int mode, final String intentData, final String listName) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(2131558468);
        if (dialog.getWindow() != null) {
            dialog.getWindow()
                    .setBackgroundDrawable(
                            ContextCompatHelper.getDrawable(
                                    context, 2131230860));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView title = dialog.findViewById(2131362135);
        TextView message = dialog.findViewById(2131362136);
        Button save = dialog.findViewById(2131362134);
        Button cancel = dialog.findViewById(2131361998);

        switch (settings.textSize) {
            case "textMedium":
                float textMedium =
                        LocaleHelper.setTextSizeAndGetDimen(
                                context,
                                2131165280,
                                title,
                                0,
                                2131165285);
                cancel.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        LocaleHelper.applyTextSizeAndGetDimen(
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
                        LocaleHelper.setTextSizeAndGetDimen(
                                context,
                                2131166225,
                                title,
                                0,
                                2131166227);
                cancel.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        LocaleHelper.applyTextSizeAndGetDimen(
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
                        LocaleHelper.setTextSizeAndGetDimen(
                                context,
                                2131165353,
                                title,
                                0,
                                2131165355);
                cancel.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        LocaleHelper.applyTextSizeAndGetDimen(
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

        String stringRemove = context.getString(2131951858);
        title.setText(stringRemove + " " + listName);
        String stringConfirmRemove = context.getString(2131952320);
        message.setText(stringConfirmRemove);
        save.setOnClickListener(
                new ItemActionClickListener(
                        this, intentData, listName, mode, dialog, 6));
        cancel.setOnClickListener(new DialogDismissListener(dialog, 1));
        dialog.setOnCancelListener(new CancelListener(this, mode, 6));
        dialog.show();
    }

    public void showAmountDialog(
            final int mode, final String drawerHeaderName, final String navHeaderName) {
        FragmentHost fragmentHost = activity;
        if (fragmentHost == null) {
            return;
        }

        Context currentContext = context;
        if (currentContext == null) {
            return;
        }

        Dialog dialog = new Dialog(currentContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131558592);
        TextView title = dialog.findViewById(2131362333);
        EditText amount = dialog.findViewById(2131362694);
        TextInputLayout currency = dialog.findViewById(2131362145);

        UserSettings currentSettings = settings;
        currency.setPrefixText(currentSettings.currencyPrefix);

        switch (currentSettings.textSize) {
            case "textSmall":
                amount.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        LocaleHelper.setTextSizeAndGetDimen(
                                currentContext, 2131166225, title, 0, 2131166227));
                break;
            case "textMedium":
                amount.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        LocaleHelper.setTextSizeAndGetDimen(
                                currentContext,
                                2131165280,
                                title,
                                0,
                                2131165285));
                break;
            case "textLarge":
                amount.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        LocaleHelper.setTextSizeAndGetDimen(
                                currentContext, 2131165353, title, 0, 2131165355));
                break;
        }

        // The last visible fragment decides which table is queried.
        BaseFragment baseFragment = null;
        List<BaseFragment> fragments = (List<BaseFragment>) fragmentHost.getHost().host.getFragments();
        for (BaseFragment fragment : fragments) {
            if (fragment != null && fragment.isActive()) {
                baseFragment = fragment;
            }
        }
        double aDouble = 0.0;
        Cursor cursor;
        if (baseFragment instanceof SettingsFragment) {
            cursor = database.queryEntries(drawerHeaderName, navHeaderName);
        } else {
            cursor = database.queryItems(drawerHeaderName, navHeaderName);
        }
        while (cursor.moveToNext()) {
            aDouble = Double.parseDouble(cursor.getString(16));
        }
        cursor.close();
        title.setText(navHeaderName);
        amount.setText(String.valueOf(aDouble));
        ImageButton confirmButton = dialog.findViewById(2131362692);
        confirmButton.setOnClickListener(
                new DialogClickListener(
                        this, amount, drawerHeaderName, navHeaderName, dialog, mode, 1));
        dialog.setOnCancelListener(new CancelListener(this, mode, 2));
        if (dialog.getWindow() != null) {
            ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, -1, -2), dialog)
                    .windowAnimations = 2132017453;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }
}
