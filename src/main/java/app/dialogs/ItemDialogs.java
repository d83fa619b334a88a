/*
 * Builds two bottom-anchored input dialogs for one item: one prefilled with a value the caller
 * passes in, one prefilled from the database. Both methods follow the same order. They inflate
 * through ViewUtils, look up views, size text from settings.customTextSize, fill the fields,
 * attach the confirm and cancel listeners, style the window, then show. The value dialog first
 * takes the last visible fragment from the activity's fragment manager to choose between
 * queryItems and queryEntries, reads column 13 of the result, and falls back to "0". Context,
 * activity, database and settings are assigned once in the constructor and shared by both methods.
 */
package app.dialogs;

import app.draridex.lists.ViewUtils;
import androidx.fragment.app.Fragment;
import app.listeners.ListFragment;
import app.listeners.ShoppingListFragment2;
import app.listeners.InvoiceItemsFragment;
import app.draridex.lists.ViewUtils;
import database.DatabaseHelper;
import androidx.appcompat.app.AppCompatActivity;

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

/**
 * Holds the four collaborators both dialog methods read; each final field is assigned in every
 * constructor branch.
 */
public final class ItemDialogs {
    public final Context context;
    /**
     * Typed as AppCompatActivity so showValueDialog can reach getSupportFragmentManager.
     */
    public final AppCompatActivity activity;
    public final DatabaseHelper database;
    /**
     * Supplies customTextSize, whose value picks the text-size branch in each dialog.
     */
    public final UserSettings settings;

    /**
     * The activity argument must be an AppCompatActivity, otherwise the cast throws
     * ClassCastException before any dialog can be built.
     */
    public ItemDialogs(Context context, Activity activity, UserSettings settings, int i) {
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
     * Shows an editable field prefilled with valueToDisplay and titled navHeaderName; the field
     * itself, both header names, the dialog and viewType are handed to the done button's listener
     * rather than read here.
     */
    public void showSizeDialog(
            final int viewType,
            final String drawerHeaderName,
            final String navHeaderName,
            String valueToDisplay) {
        final Dialog dialog = new Dialog(context);
        // The returned view is cast to TextView and used as the title; the findViewById lookups
        // below run after this call, against the dialog it prepared.
        TextView textviewTitle =
                (TextView) ViewUtils.setupDialogView(
                        dialog, 1, 2131558614, 2131361800);
        AutoCompleteTextView size = dialog.findViewById(2131362149);
        ExtendedFloatingActionButton buttonDone = dialog.findViewById(2131362779);

        // A string switch throws NullPointerException when customTextSize is null, and any value
        // other than the three cases leaves every view at its layout size. In each case the float
        // from the size-field call is fed into the title call, and that call's result becomes the
        // button's size in pixels, so the three views share one chained size.
        switch (settings.customTextSize) {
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
        // valueToDisplay is shown as given; this dialog does not consult the database.
        size.setText(valueToDisplay);

        // The trailing 0 is the only argument that differs from the matching call in
        // MessageDialogs.showAmountDialog, which passes 1.
        buttonDone.setOnClickListener(
                new DialogClickListener(
                        this, size, drawerHeaderName, navHeaderName, dialog, viewType, 0));

        // Cancelling, for example with the back key, goes to CancelListener with the same viewType
        // the done button received and a trailing 1.
        dialog.setOnCancelListener(new CancelListener(this, viewType, 1));

        // getWindow can return null, so sizing, background, animation style and bottom gravity are
        // applied only when a window exists; the dialog is shown either way.
        if (dialog.getWindow() != null) {
            // The object returned by setDialogBackground has its windowAnimations field set to a
            // style resource id.
            ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, -1, -2), dialog)
                    .windowAnimations = 2132017453;
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }


    /**
     * Unlike showSizeDialog, the starting value comes from the database row matching
     * drawerHeaderName and navHeaderName.
     */
    public void showValueDialog(
            final int valueType, final String drawerHeaderName, final String navHeaderName) {
        final Dialog dialog = new Dialog(context);
        TextView textviewTitle =
                (TextView) ViewUtils.setupDialogView(
                        dialog, 1, 2131558610, 2131362333);
        EditText value = dialog.findViewById(2131362946);
        ExtendedFloatingActionButton confirmButton =
                dialog.findViewById(2131362944);

        // Same chaining as in showSizeDialog, but it starts from the title, then sizes the
        // EditText, and the EditText call's result sizes the confirm button in pixels.
        switch (settings.customTextSize) {
            case "textSmall":
                float textSmall =
                        ViewUtils.setTextSizeAndGetDimen(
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
                        ViewUtils.setTextSizeAndGetDimen(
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
                        ViewUtils.setTextSizeAndGetDimen(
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

        // Stays null when no fragment matches or the query returns no rows, and the display step
        // below turns that into "0".
        String quantity = null;

        // The last visible fragment decides which table is queried.
        Fragment baseFragment = null;
        // The loop keeps overwriting baseFragment, so the last visible fragment in the manager's
        // list wins; if none is visible it stays null and none of the branches below runs.
        List<Fragment> fragments = (List<Fragment>) activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                baseFragment = fragment;
            }
        }

        // Both the shopping-list and list fragments read through queryItems, while invoice items
        // read through queryEntries. Each loop keeps the column-13 string of the last row, so rows
        // holding "2" and then "5" leave quantity as "5".
        if (baseFragment instanceof ShoppingListFragment2) {
            Cursor cursor =
                    database.queryItems(drawerHeaderName, navHeaderName);

            while (cursor.moveToNext()) {
                quantity = cursor.getString(13);
            }
            // Closing releases the cursor's resources once the value has been copied out.
            cursor.close();
        } else if (baseFragment instanceof ListFragment) {
            Cursor cursor =
                    database.queryItems(drawerHeaderName, navHeaderName);

            while (cursor.moveToNext()) {
                quantity = cursor.getString(13);
            }
            cursor.close();
        } else if (baseFragment instanceof InvoiceItemsFragment) {
            Cursor cursor =
                    database.queryEntries(drawerHeaderName, navHeaderName);
            while (cursor.moveToNext()) {
                quantity = cursor.getString(13);
            }
            cursor.close();
        }

        textviewTitle.setText(navHeaderName);
        // With no match the field shows "0" instead of an empty box.
        if (quantity == null) {
            value.setText("0");
        } else {
            value.setText(quantity);
        }
        // This constructor takes the dialog before the header names, unlike the one used in
        // showSizeDialog.
        confirmButton.setOnClickListener(
                new DialogClickListener(this, value, dialog, drawerHeaderName, navHeaderName, valueType));

        // Cancelling reports valueType to CancelListener with a trailing 5.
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
