/*
 * Supplies the options menu of a PDF export screen and handles its two actions, reading and
 * writing all state through the fragment passed to the constructor: its context, activity,
 * resources and user settings. Choosing to generate a PDF either starts document creation at once
 * or, when the stored setting says to ask every time, first shows a bottom-anchored dialog of
 * sixteen language encodings. That dialog preselects the encoding saved in shared preferences and
 * hands its rows, switch and confirm button to listeners built around the fragment. The other
 * action opens a one-field naming dialog. Both dialogs scale their text from the fragment's
 * text-size setting.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bratelor.draridex.R;

import androidx.core.view.MenuProvider;
import app.draridex.lists.ViewUtils;

/**
 * Keeps no state of its own beyond the fragment reference, so one instance can serve repeated menu
 * creations and selections for the same fragment.
 */
public final class SettingsMenuCallback implements MenuProvider {
    /**
     * Every handler below reads context, activity, resources and user settings from this fragment
     * and passes it on to the listeners it creates, so changes those listeners make land on the
     * same object.
     */
    public final PdfExportFragment fragment;

    public SettingsMenuCallback(PdfExportFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The host calls this whenever the menu is built.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first means the menu holds only the items of settings_menu, not entries left
        // over from an earlier inflation into the same menu.
        menu.clear();
        menuInflater.inflate(R.menu.settings_menu, menu);
    }

    /**
     * Returns true for the two item ids it recognises, including the early exit when no context is
     * attached, and false for anything else.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Generate-PDF item: the saved setting decides whether to ask for an encoding first or to
        // go straight to document creation.
        if (menuItem.getItemId() == R.id.generate_pdf) {
            PdfExportFragment pdfExportFragment = this.fragment;
            // Only the exact value "yesAsk" opens the picker; any other value, including an empty
            // string, skips to launchCreateDocument below.
            if (pdfExportFragment.userSettings.alwaysAskPdfEncoding.equals("yesAsk")) {
                // With no activity or context there is nothing to build the dialog from, so the
                // item is still reported as handled but nothing happens.
                if (pdfExportFragment.activity == null || pdfExportFragment.context == null) {
                    return true;
                }
                Dialog dialog = new Dialog(pdfExportFragment.context);
                // The helper returns the view with the given id from the inflated layout, which
                // here is the dialog's title text; that title is resized with the labels further
                // down.
                TextView dialogTitle = (TextView) ViewUtils.setupDialogView(dialog, 1, R.layout.pdf_language_meal_plan, R.id.preference_dialog_title);
                // The sixteen rows that follow each have the same shape: a clickable row layout, a
                // checkbox and a name label, looked up by matching ids in pdf_language_meal_plan.
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.english_english);
                CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.english_english_checkbox);
                TextView textView = (TextView) dialog.findViewById(R.id.english_english_name);
                // Making the checkbox non-clickable leaves the row layout as the only touch
                // target, so the row's listener decides what gets checked rather than a direct tap
                // on the box.
                checkBox.setClickable(false);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.english_french);
                CheckBox checkBox2 = (CheckBox) dialog.findViewById(R.id.english_french_checkbox);
                TextView textView2 = (TextView) dialog.findViewById(R.id.english_french_name);
                checkBox2.setClickable(false);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.english_spanish);
                CheckBox checkBox3 = (CheckBox) dialog.findViewById(R.id.english_spanish_checkbox);
                TextView textView3 = (TextView) dialog.findViewById(R.id.english_spanish_name);
                checkBox3.setClickable(false);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.english_malay);
                CheckBox checkBox4 = (CheckBox) dialog.findViewById(R.id.english_malay_checkbox);
                TextView textView4 = (TextView) dialog.findViewById(R.id.english_malay_name);
                checkBox4.setClickable(false);
                LinearLayout linearLayout5 = (LinearLayout) dialog.findViewById(R.id.english_russian);
                CheckBox checkBox5 = (CheckBox) dialog.findViewById(R.id.english_russian_checkbox);
                TextView textView5 = (TextView) dialog.findViewById(R.id.english_russian_name);
                checkBox5.setClickable(false);
                LinearLayout linearLayout6 = (LinearLayout) dialog.findViewById(R.id.english_arabic);
                CheckBox checkBox6 = (CheckBox) dialog.findViewById(R.id.english_arabic_checkbox);
                TextView textView6 = (TextView) dialog.findViewById(R.id.english_arabic_name);
                checkBox6.setClickable(false);
                LinearLayout linearLayout7 = (LinearLayout) dialog.findViewById(R.id.english_hindi);
                CheckBox checkBox7 = (CheckBox) dialog.findViewById(R.id.english_hindi_checkbox);
                TextView textView7 = (TextView) dialog.findViewById(R.id.english_hindi_name);
                checkBox7.setClickable(false);
                LinearLayout linearLayout8 = (LinearLayout) dialog.findViewById(R.id.english_bengali);
                CheckBox checkBox8 = (CheckBox) dialog.findViewById(R.id.english_bengali_checkbox);
                TextView textView8 = (TextView) dialog.findViewById(R.id.english_bengali_name);
                checkBox8.setClickable(false);
                LinearLayout linearLayout9 = (LinearLayout) dialog.findViewById(R.id.english_nepali);
                CheckBox checkBox9 = (CheckBox) dialog.findViewById(R.id.english_nepali_checkbox);
                TextView textView9 = (TextView) dialog.findViewById(R.id.english_nepali_name);
                checkBox9.setClickable(false);
                LinearLayout linearLayout10 = (LinearLayout) dialog.findViewById(R.id.english_kannada);
                CheckBox checkBox10 = (CheckBox) dialog.findViewById(R.id.english_kannada_checkbox);
                TextView textView10 = (TextView) dialog.findViewById(R.id.english_kannada_name);
                checkBox10.setClickable(false);
                LinearLayout linearLayout11 = (LinearLayout) dialog.findViewById(R.id.english_telugu);
                CheckBox checkBox11 = (CheckBox) dialog.findViewById(R.id.english_telugu_checkbox);
                TextView textView11 = (TextView) dialog.findViewById(R.id.english_telugu_name);
                checkBox11.setClickable(false);
                LinearLayout linearLayout12 = (LinearLayout) dialog.findViewById(R.id.english_german);
                CheckBox checkBox12 = (CheckBox) dialog.findViewById(R.id.english_german_checkbox);
                TextView textView12 = (TextView) dialog.findViewById(R.id.english_german_name);
                checkBox12.setClickable(false);
                LinearLayout linearLayout13 = (LinearLayout) dialog.findViewById(R.id.english_polish);
                CheckBox checkBox13 = (CheckBox) dialog.findViewById(R.id.english_polish_checkbox);
                TextView textView13 = (TextView) dialog.findViewById(R.id.english_polish_name);
                checkBox13.setClickable(false);
                LinearLayout linearLayout14 = (LinearLayout) dialog.findViewById(R.id.english_portuguese);
                CheckBox checkBox14 = (CheckBox) dialog.findViewById(R.id.english_portuguese_checkbox);
                TextView textView14 = (TextView) dialog.findViewById(R.id.english_portuguese_name);
                checkBox14.setClickable(false);
                LinearLayout linearLayout15 = (LinearLayout) dialog.findViewById(R.id.english_chinese);
                CheckBox checkBox15 = (CheckBox) dialog.findViewById(R.id.english_chinese_checkbox);
                TextView textView15 = (TextView) dialog.findViewById(R.id.english_chinese_name);
                checkBox15.setClickable(false);
                LinearLayout linearLayout16 = (LinearLayout) dialog.findViewById(R.id.english_japanese);
                CheckBox checkBox16 = (CheckBox) dialog.findViewById(R.id.english_japanese_checkbox);
                TextView textView16 = (TextView) dialog.findViewById(R.id.english_japanese_name);
                checkBox16.setClickable(false);
                // Label beside the switch; it is sized with the body-text dimension, not the title
                // one.
                TextView textView17 = (TextView) dialog.findViewById(R.id.preference_title);
                SwitchCompat switchButton = (SwitchCompat) dialog.findViewById(R.id.switch_button);
                // Confirm button of the picker; its listener also receives the progress bar and
                // the dialog.
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) dialog.findViewById(R.id.confirm_fab);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
                // Mode 0 is the platform's private mode for the "preferences" file.
                SharedPreferences preferences = pdfExportFragment.context.getSharedPreferences("preferences", 0);
                // A missing key falls back to "English - English", and the result overwrites the
                // fragment's in-memory encoding so the dialog and the fragment start from the same
                // value.
                pdfExportFragment.userSettings.pdfEncoding = preferences.getString("pdfEncoding", "English - English");
                // Checks exactly one box for a known stored value; for example "English - Malay"
                // checks checkBox4 in the english_malay row. A value matching no case, such as one
                // with different spacing, leaves every box unchecked.
                switch (pdfExportFragment.userSettings.pdfEncoding) {
                    case "English - Arabic": {
                        checkBox6.setChecked(true);
                        break;
                    }
                    // Reached on a fresh install because of the default above.
                    case "English - English": {
                        checkBox.setChecked(true);
                        break;
                    }
                    case "English - Malay": {
                        checkBox4.setChecked(true);
                        break;
                    }
                    case "English - Portuguese": {
                        checkBox14.setChecked(true);
                        break;
                    }
                    case "English - French": {
                        checkBox2.setChecked(true);
                        break;
                    }
                    case "English - Spanish": {
                        checkBox3.setChecked(true);
                        break;
                    }
                    case "English - Chinese": {
                        checkBox15.setChecked(true);
                        break;
                    }
                    case "English - Russian": {
                        checkBox5.setChecked(true);
                        break;
                    }
                    case "English - Polish": {
                        checkBox13.setChecked(true);
                        break;
                    }
                    case "English - Japanese": {
                        checkBox16.setChecked(true);
                        break;
                    }
                    case "English - Hindi": {
                        checkBox7.setChecked(true);
                        break;
                    }
                    case "English - Telugu": {
                        checkBox11.setChecked(true);
                        break;
                    }
                    case "English - Bengali": {
                        checkBox8.setChecked(true);
                        break;
                    }
                    case "English - German": {
                        checkBox12.setChecked(true);
                        break;
                    }
                    case "English - Nepali": {
                        checkBox9.setChecked(true);
                        break;
                    }
                    case "English - Kannada": {
                        checkBox10.setChecked(true);
                        break;
                    }
                }
                // Inside this branch the same comparison already held and nothing in between
                // changes it, so the switch always opens in the on position.
                switchButton.setChecked(pdfExportFragment.userSettings.alwaysAskPdfEncoding.equals("yesAsk"));
                // The switch listener gets the fragment and the tag 4; turning the switch off is
                // handled there, not here.
                switchButton.setOnCheckedChangeListener(new SettingToggleListener(pdfExportFragment, 4));
                // Each row listener gets the fragment, the row's own checkbox first, then the
                // other fifteen checkboxes, then an int tag. Here the English row passes checkBox
                // first and tag 12.
                linearLayout.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox16, checkBox4, 12));
                linearLayout2.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox2, checkBox, checkBox3, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox16, checkBox4, 14));
                // The Spanish row is the one row wired to GridClickListener rather than
                // CheckBoxClickListener2, with tag 3 and checkBox3 first.
                linearLayout3.setOnClickListener(new GridClickListener(pdfExportFragment, checkBox3, checkBox, checkBox2, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox16, checkBox4, 3));
                // For the remaining rows the order of the fifteen other checkboxes varies, and
                // checkBox4 moves position between calls, so keep the first argument matched to
                // the row when editing.
                linearLayout4.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox4, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox16, 13));
                // Tags 0 to 11 are handed out to the Russian through Japanese rows in layout
                // order, and 12 to 14 to the English, Malay and French rows above.
                linearLayout5.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox5, checkBox, checkBox2, checkBox3, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox4, checkBox16, 0));
                linearLayout6.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox6, checkBox, checkBox2, checkBox3, checkBox5, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox4, checkBox16, 1));
                linearLayout7.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox7, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox4, checkBox16, 2));
                linearLayout8.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox8, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox7, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox4, checkBox16, 3));
                linearLayout9.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox9, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox7, checkBox8, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox4, checkBox15, checkBox16, 4));
                linearLayout10.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox10, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox11, checkBox12, checkBox13, checkBox14, checkBox4, checkBox15, checkBox16, 5));
                linearLayout11.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox11, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox12, checkBox13, checkBox14, checkBox4, checkBox15, checkBox16, 6));
                linearLayout12.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox12, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox13, checkBox14, checkBox15, checkBox4, checkBox16, 7));
                linearLayout13.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox13, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox4, checkBox14, checkBox15, checkBox16, 8));
                linearLayout14.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox14, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox4, checkBox15, checkBox16, 9));
                linearLayout15.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox15, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox4, checkBox13, checkBox14, checkBox16, 10));
                linearLayout16.setOnClickListener(new CheckBoxClickListener2(pdfExportFragment, checkBox16, checkBox, checkBox2, checkBox3, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox4, checkBox14, checkBox15, 11));
                // Tag 11 selects this button's behaviour in ClickActionListener; the naming dialog
                // below passes 12 to the same class with a text field instead of a progress bar.
                extendedFloatingActionButton.setOnClickListener(new ClickActionListener(pdfExportFragment, progressBar, dialog, 11));
                // Each nested call sizes one language label and yields the size for the next one.
                switch (pdfExportFragment.userSettings.customTextSize) {
                    // Sizes are given in pixels (unit 0 is TypedValue.COMPLEX_UNIT_PX), which
                    // matches getDimension's pixel result. For example, "textMedium" gives the
                    // title setting_title_medium and all seventeen labels setting_text_medium. A
                    // setting matching no case keeps the sizes from the layout.
                    case "textLarge": {
                        // Only the dialog title uses a title dimension; every row label and the
                        // switch label use the body-text dimension.
                        dialogTitle.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_title_large));
                        textView.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView2.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView3.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView4.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView5.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView6.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView7.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView8.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView9.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView10.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView11.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView12.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView13.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView14.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView15.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView16.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        textView17.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_large));
                        break;
                    }
                    case "textMedium": {
                        dialogTitle.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_title_medium));
                        textView.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView2.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView3.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView4.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView5.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView6.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView7.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView8.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView9.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView10.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView11.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView12.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView13.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView14.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView15.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView16.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        textView17.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_medium));
                        break;
                    }
                    case "textSmall": {
                        dialogTitle.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_title_small));
                        textView.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView2.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView3.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView4.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView5.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView6.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView7.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView8.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView9.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView10.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView11.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView12.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView13.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView14.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView15.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView16.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        textView17.setTextSize(0, pdfExportFragment.getResources().getDimension(R.dimen.setting_text_small));
                        break;
                    }
                }
                // A dialog without a window is still shown below, just without the sizing,
                // background, animation and gravity changes.
                if (dialog.getWindow() != null) {
                    // The helpers are chained: setDialogSize's result feeds setDialogBackground,
                    // whose returned layout params get the DialogStyle animations. The -1 and -2
                    // arguments match the platform's MATCH_PARENT and WRAP_CONTENT values.
                    ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, -1, -2), dialog).windowAnimations = R.style.DialogStyle;
                    // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge of the
                    // screen.
                    dialog.getWindow().setGravity(80);
                }
                dialog.show();
                // The progress bar is hidden (4 is View.INVISIBLE) after showing, so it keeps its
                // space in the layout, ready for the confirm listener that holds a reference to
                // it.
                progressBar.setVisibility(4);
                return true;
            }
            // When the setting is not "yesAsk", the saved encoding is used as is and creation
            // starts without any dialog.
            pdfExportFragment.launchCreateDocument();
            return true;
        }
        // Naming item: a small dialog with one text field and a confirm button.
        if (menuItem.getItemId() == R.id.format_preference) {
            // Unlike the picker above, this branch has no null check on activity or context before
            // building the dialog.
            Dialog dialog = new Dialog(this.fragment.context);
            // Here the helper returns the TextInputLayout that wraps the name field; it is used
            // only to set the hint.
            TextInputLayout textInputLayout = (TextInputLayout) ViewUtils.setupDialogView(dialog, 1, R.layout.pdf_document_name, R.id.pdf_dialog_title);
            TextView textView = (TextView) dialog.findViewById(R.id.dialog_title);
            // The field is held as a plain TextView, which is all the sizing and the listener
            // below need.
            TextView textView2 = (AutoCompleteTextView) dialog.findViewById(R.id.document_name);
            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) dialog.findViewById(R.id.pdf_doc_name_done_fab);
            // Same pixel sizing as the picker, but only three views: the field and button take the
            // body size and the heading takes the title size; an unmatched setting keeps the
            // layout sizes.
            switch (this.fragment.userSettings.customTextSize) {
                case "textLarge": {
                    textView2.setTextSize(0, this.fragment.context.getResources().getDimension(R.dimen.setting_text_large));
                    textView.setTextSize(0, this.fragment.context.getResources().getDimension(R.dimen.setting_title_large));
                    extendedFloatingActionButton.setTextSize(0, this.fragment.context.getResources().getDimension(R.dimen.setting_text_large));
                    break;
                }
                case "textMedium": {
                    textView2.setTextSize(0, this.fragment.context.getResources().getDimension(R.dimen.setting_text_medium));
                    textView.setTextSize(0, this.fragment.context.getResources().getDimension(R.dimen.setting_title_medium));
                    extendedFloatingActionButton.setTextSize(0, this.fragment.context.getResources().getDimension(R.dimen.setting_text_medium));
                    break;
                }
                case "textSmall": {
                    textView2.setTextSize(0, this.fragment.context.getResources().getDimension(R.dimen.setting_text_small));
                    textView.setTextSize(0, this.fragment.context.getResources().getDimension(R.dimen.setting_title_small));
                    extendedFloatingActionButton.setTextSize(0, this.fragment.context.getResources().getDimension(R.dimen.setting_text_small));
                    break;
                }
            }
            // Heading, hint and button text are set in code after sizing, replacing any text the
            // layout defines.
            textView.setText(this.fragment.context.getString(R.string.pdf_doc_name_filter));
            textInputLayout.setHint(this.fragment.context.getString(R.string.year_hint));
            extendedFloatingActionButton.setText(R.string.ok);
            // The listener receives the name field, so it can read what was typed when the button
            // is pressed; tag 12 selects that behaviour.
            extendedFloatingActionButton.setOnClickListener(new ClickActionListener(this.fragment, textView2, dialog, 12));
            // Same window setup as the picker: full width, content height, DialogStyle animations,
            // bottom gravity.
            if (dialog.getWindow() != null) {
                ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, -1, -2), dialog).windowAnimations = R.style.DialogStyle;
                dialog.getWindow().setGravity(80);
            }
            dialog.show();
            return true;
        }
        // Returning false leaves items this provider does not know to other menu handlers.
        return false;
    }
}
