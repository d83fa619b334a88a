package app.dialogs;

import A.LocaleHelper;
import A0.BaseFragment;
import A5.AddItemFragment;
import A5.ItemsFragment;
import A5.SettingsFragment;
import B5.ViewUtils;
import C5.DatabaseHelper;
import i.HostActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.Database.UserSettings;

import java.util.List;

public final class ItemDialogs {
    public final Context context;
    public final HostActivity activity;
    public final DatabaseHelper database;
    public final UserSettings settings;

    public ItemDialogs(Context context, Activity activity, UserSettings settings, int i) {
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

    public void showSizeDialog(
            final int viewType,
            final String drawerHeaderName,
            final String navHeaderName,
            String valueToDisplay) {
        final Dialog dialog = new Dialog(context);
        TextView textviewTitle =
                (TextView) ViewUtils.setupDialogView(
                        dialog, 1, 2131558614, 2131361800);
        AutoCompleteTextView size = dialog.findViewById(2131362149);
        ExtendedFloatingActionButton buttonDone = dialog.findViewById(2131362779);

        switch (settings.textSize) {
            case "textSmall":
                float textSmall =
                        ViewUtils.setTextSizeFromDimen(
                                context,
                                2131166227,
                                size,
                                0,
                                2131166225);
                buttonDone.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setTextSizeAndGetDimen(
                                textviewTitle,
                                0,
                                textSmall,
                                context,
                                2131166227));
                break;

            case "textMedium":
                float textMedium =
                        ViewUtils.setTextSizeFromDimen(
                                context,
                                2131165285,
                                size,
                                0,
                                2131165280);
                buttonDone.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setTextSizeAndGetDimen(
                                textviewTitle,
                                0,
                                textMedium,
                                context,
                                2131165285));
                break;

            case "textLarge":
                float textLarge =
                        ViewUtils.setTextSizeFromDimen(
                                context,
                                2131165355,
                                size,
                                0,
                                2131165353);
                buttonDone.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setTextSizeAndGetDimen(
                                textviewTitle,
                                0,
                                textLarge,
                                context,
                                2131165355));
                break;
        }

        textviewTitle.setText(navHeaderName);
        size.setText(valueToDisplay);

        buttonDone.setOnClickListener(
                new DialogClickListener(
                        this, size, drawerHeaderName, navHeaderName, dialog, viewType, 0));

        dialog.setOnCancelListener(new CancelListener(this, viewType, 1));

        if (dialog.getWindow() != null) {
            ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, -1, -2), dialog)
                    .windowAnimations = 2132017453;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }


    public void showValueDialog(
            final int valueType, final String drawerHeaderName, final String navHeaderName) {
        final Dialog dialog = new Dialog(context);
        TextView textviewTitle =
                (TextView) ViewUtils.setupDialogView(
                        dialog, 1, 2131558610, 2131362333);
        EditText value = dialog.findViewById(2131362946);
        ExtendedFloatingActionButton confirmButton =
                dialog.findViewById(2131362944);

        switch (settings.textSize) {
            case "textSmall":
                float textSmall =
                        LocaleHelper.setTextSizeAndGetDimen(
                                context,
                                2131166225,
                                textviewTitle,
                                0,
                                2131166227);
                confirmButton.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setEditTextSizeAndGetDimen(
                                value,
                                0,
                                textSmall,
                                context,
                                2131166227));
                break;

            case "textMedium":
                float textMedium =
                        LocaleHelper.setTextSizeAndGetDimen(
                                context,
                                2131165280,
                                textviewTitle,
                                0,
                                2131165285);
                confirmButton.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setEditTextSizeAndGetDimen(
                                value,
                                0,
                                textMedium,
                                context,
                                2131165285));
                break;

            case "textLarge":
                float textLarge =
                        LocaleHelper.setTextSizeAndGetDimen(
                                context,
                                2131165353,
                                textviewTitle,
                                0,
                                2131165355);
                confirmButton.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        ViewUtils.setEditTextSizeAndGetDimen(
                                value,
                                0,
                                textLarge,
                                context,
                                2131165355));
                break;
        }

        String quantity = null;

        // The last visible fragment decides which table is queried.
        BaseFragment baseFragment = null;
        List<BaseFragment> fragments = (List<BaseFragment>) activity.getHost().host.getFragments();
        for (BaseFragment fragment : fragments) {
            if (fragment != null && fragment.isActive()) {
                baseFragment = fragment;
            }
        }

        if (baseFragment instanceof ItemsFragment) {
            Cursor cursor =
                    database.queryItems(drawerHeaderName, navHeaderName);

            while (cursor.moveToNext()) {
                quantity = cursor.getString(13);
            }
            cursor.close();
        } else if (baseFragment instanceof AddItemFragment) {
            Cursor cursor =
                    database.queryItems(drawerHeaderName, navHeaderName);

            while (cursor.moveToNext()) {
                quantity = cursor.getString(13);
            }
            cursor.close();
        } else if (baseFragment instanceof SettingsFragment) {
            Cursor cursor =
                    database.queryEntries(drawerHeaderName, navHeaderName);
            while (cursor.moveToNext()) {
                quantity = cursor.getString(13);
            }
            cursor.close();
        }

        textviewTitle.setText(navHeaderName);
        if (quantity == null) {
            value.setText("0");
        } else {
            value.setText(quantity);
        }
        confirmButton.setOnClickListener(
                new DialogClickListener(this, value, dialog, drawerHeaderName, navHeaderName, valueType));

        dialog.setOnCancelListener(
                new CancelListener(this, valueType, 5));


        if (dialog.getWindow() != null) {
            ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, -1, -2), dialog)
                    .windowAnimations = 2132017453;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }
}
