/*
 * Saves two user settings, closes its dialog and refreshes the visible list. onClick writes
 * UserSettings' appFirstMultiply and isMultiplyDisabled to the "preferences" SharedPreferences,
 * dismisses, and takes the last visible fragment of the host activity. If that fragment is a
 * ListFragment, it reloads its items. It then either reopens the fragment's transaction dialog for
 * the stored index, item id and category when showPremium is set, or clears its selections and
 * shows a new non-cancelable message dialog sized to the user's text-size setting. Any other
 * fragment type gets only the save and the dismiss.
 */
package app.dialogs;

import app.listeners.ActionClickListener2;
import app.listeners.ListFragment;
import app.listeners.LoginCallback;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.draridex.lists.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;

import java.util.List;

public final class SavePreferencesClickListener implements View.OnClickListener {
    public final LoginCallback host;
    public final String category;
    public final Dialog dialog;
    public final String itemId;
    public final int index;
    /**
     * Picks the branch after the reload: true reopens the transaction dialog, and false shows the
     * new message dialog.
     */
    public final boolean showPremium;

    public SavePreferencesClickListener(LoginCallback loginCallback, Dialog dialog, boolean showPremium, String str, String str2, int i) {
        this.host = loginCallback;
        this.dialog = dialog;
        this.showPremium = showPremium;
        this.itemId = str;
        this.category = str2;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        LoginCallback loginCallback = this.host;
        Context context = (Context) loginCallback.primaryRef;
        // Mode 0 is Context.MODE_PRIVATE; apply() writes to disk in the background but updates the
        // in-memory preferences at once.
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("preferences", 0).edit();
        UserSettings userSettings = (UserSettings) loginCallback.settingsRef;
        editorEdit.putString("appFirstMultiply", userSettings.appFirstMultiply);
        editorEdit.putString("isMultiplyDisabled", userSettings.isMultiplyDisabled);
        editorEdit.apply();
        this.dialog.dismiss();
        // secondaryRef must be an AppCompatActivity and primaryRef a Context; the two refs are
        // read separately from the same callback.
        AppCompatActivity hostActivity = (AppCompatActivity) loginCallback.secondaryRef;
        List list = hostActivity.getSupportFragmentManager().getFragments();
        int size = list.size();
        int i = 0;
        Fragment baseFragment = null;
        // keep the last visible fragment
        while (i < size) {
            Object obj = list.get(i);
            i++;
            if (obj != null && ((Fragment) obj).isVisible()) {
                baseFragment = (Fragment) obj;
            }
        }
        if (baseFragment instanceof ListFragment) {
            ListFragment listFragment = (ListFragment) baseFragment;
            // Items reload in both branches, before the showPremium choice.
            listFragment.reloadItems();
            if (this.showPremium) {
                listFragment.transactionDialog.showDialog(this.index, this.itemId, this.category);
                return;
            }
            listFragment.clearSelections();
            // A new local dialog, separate from the dismissed dialog held in the field.
            Dialog dialog = new Dialog(listFragment.context);
            dialog.setContentView(2131558608);
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_title);
            TextView textView2 = (TextView) dialog.findViewById(R.id.dialog_message);
            Button button = (Button) dialog.findViewById(R.id.button_ok);
            String str2 = listFragment.u.customTextSize;
            // A null customTextSize throws NullPointerException here; a value other than the three
            // cases below leaves the layout's default text sizes.
            str2.getClass();
            switch (str2) {
                case "textLarge":
                    // The title is resized first, its result feeds the message resize, and that
                    // result sets the button size. Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the
                    // value is in pixels.
                    button.setTextSize(0, ViewUtils.resizeText(textView2, 0, ViewUtils.resizeTextWithDimension(listFragment, 2131165355, textView, 0, 2131166236), listFragment, 2131165355));
                    break;
                case "textSmall":
                    button.setTextSize(0, ViewUtils.resizeText(textView2, 0, ViewUtils.resizeTextWithDimension(listFragment, 2131166227, textView, 0, 2131166237), listFragment, 2131166227));
                    break;
                case "textMedium":
                    button.setTextSize(0, ViewUtils.resizeText(textView2, 0, ViewUtils.resizeTextWithDimension(listFragment, 2131165285, textView, 0, 2131166235), listFragment, 2131165285));
                    break;
            }
            button.setOnClickListener(new ActionClickListener2(dialog, 1));
            // getWindow() can return null; without this check the background and layout calls
            // would throw.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(listFragment.context, 2131230860));
                // -2 is WRAP_CONTENT in both dimensions, so the dialog is sized to its content.
                dialog.getWindow().setLayout(-2, -2);
            }
            // With cancelable set to false, back presses and outside touches do not close the
            // dialog.
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
