/*
 * Handles a click on a PDF-export dialog in CompareSharedPriceActivity, taking its behaviour from
 * the mode fixed at construction. Mode 0 writes the activity's current pdfEncoding into the
 * "preferences" store, closes the dialog and starts the create-PDF flow. Any other mode closes the
 * dialog and then opens a language picker, shows a timed dialog, or launches the save-PDF flow,
 * depending on two strings in the activity's userSettings. The picker reads the stored encoding
 * back into userSettings and ticks the matching row. It also wires every row, the ask switch and
 * the OK button to further listeners, sizes its labels from the text-size setting, and then shows
 * itself at the bottom of the screen.
 */
package app.listeners;

import app.draridex.lists.ViewUtils;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.CompareSharedPriceActivity;
import com.bratelor.draridex.R;


/**
 * One instance serves one dialog button, and all its state is final and set in the constructor, so
 * a given instance takes the same branch on every click.
 */
public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 saves the encoding and creates the PDF, and every other value
     * falls into the default branch.
     */
    public final int mode;
    /**
     * Source of the settings, the preferences, the search description and the PDF-launch methods
     * that both branches use.
     */
    public final CompareSharedPriceActivity activity;
    /**
     * The dialog that owns the clicked view; both branches dismiss it before anything else is
     * shown.
     */
    public final Dialog dialog;

    /**
     * Stores the three arguments as given, with no check on mode, because any value other than 0
     * simply falls into the default branch.
     */
    public DialogClickHandler(CompareSharedPriceActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Reads mode once and branches on it; the method returns nothing, and its effects land on the
     * dialog, the activity or the stored preferences.
     */
    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        // Only 0 has its own case; every other mode shares the default branch.
        switch (mode) {
            case 0: {
                // The default branch reads the same "preferences" file and "pdfEncoding" key back,
                // so the value written here becomes the picker's initial selection the next time
                // it opens.
                SharedPreferences.Editor editor = this.activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                CompareSharedPriceActivity activity = this.activity;
                editor.putString("pdfEncoding", activity.userSettings.pdfEncoding);
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background, so later reads in this process see the new value before the PDF flow
                // runs.
                editor.apply();
                // The dialog is closed before the create-PDF flow starts.
                dialog.dismiss();
                activity.launchCreatePdfIntent();
                return;
            }
            default: {
                // The owning dialog is dismissed first on all three sub-branches, so the picker or
                // the timed dialog replaces it rather than stacking on top of it.
                dialog.dismiss();
                CompareSharedPriceActivity activity = this.activity;
                // Only the exact string "yesAsk" opens the picker; any other value skips it and
                // goes straight to the purchase check further down.
                if (activity.userSettings.alwaysAskPdfEncoding.equals("yesAsk")) {
                    // Captured now and handed to the OK button's listener, so that listener holds
                    // the description as it was when the picker opened.
                    String descEng = activity.searchDescription;
                    // A new picker dialog is built on each such click, and nothing from an earlier
                    // picker is reused.
                    Dialog dialog_askEncoding = new Dialog(activity);
                    // requestWindowFeature must run before setContentView, which is why it comes
                    // first; with the title removed, the layout supplies its own heading.
                    dialog_askEncoding.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_askEncoding.setContentView(R.layout.dialog_languageselect);

                    // Heading label; only its text size is changed further down.
                    TextView languageSelectAsk = dialog_askEncoding.findViewById(R.id.languageSelectAsk);

                    // Each language has a clickable row, a checkbox that holds the state and a
                    // label that is only resized; the same three-view pattern repeats for all
                    // sixteen languages.
                    LinearLayout checkboxEnglish = dialog_askEncoding.findViewById(R.id.checkboxEnglish);
                    CheckBox selectedEnglish = dialog_askEncoding.findViewById(R.id.selectedEnglish); // isChecked() to get value
                    TextView textViewEnglish = dialog_askEncoding.findViewById(R.id.textViewEnglish);
                    // A non-clickable checkbox does not consume the tap, so touches fall through
                    // to the row, and the row's listener decides the checked state.
                    selectedEnglish.setClickable(false);

                    LinearLayout checkboxFrench = dialog_askEncoding.findViewById(R.id.checkboxFrench);
                    CheckBox selectedFrench = dialog_askEncoding.findViewById(R.id.selectedFrench); // isChecked() to get value
                    TextView textViewFrench = dialog_askEncoding.findViewById(R.id.textViewFrench);
                    selectedFrench.setClickable(false);

                    LinearLayout checkboxSpanish = dialog_askEncoding.findViewById(R.id.checkboxSpanish);
                    CheckBox selectedSpanish = dialog_askEncoding.findViewById(R.id.selectedSpanish); // isChecked() to get value
                    TextView textViewSpanish = dialog_askEncoding.findViewById(R.id.textViewSpanish);
                    selectedSpanish.setClickable(false);

                    LinearLayout checkboxKannada = dialog_askEncoding.findViewById(R.id.checkboxKannada);
                    CheckBox selectedKannada = dialog_askEncoding.findViewById(R.id.selectedKannada); // isChecked() to get value
                    TextView textViewKannada = dialog_askEncoding.findViewById(R.id.textViewKannada);
                    selectedKannada.setClickable(false);

                    LinearLayout checkboxTelugu = dialog_askEncoding.findViewById(R.id.checkboxTelugu);
                    CheckBox selectedTelugu = dialog_askEncoding.findViewById(R.id.selectedTelugu); // isChecked() to get value
                    TextView textViewTelugu = dialog_askEncoding.findViewById(R.id.textViewTelugu);
                    selectedTelugu.setClickable(false);

                    LinearLayout checkboxMalay = dialog_askEncoding.findViewById(R.id.checkboxMalay);
                    CheckBox selectedMalay = dialog_askEncoding.findViewById(R.id.selectedMalay); // isChecked() to get value
                    TextView textViewMalay = dialog_askEncoding.findViewById(R.id.textViewMalay);
                    selectedMalay.setClickable(false);

                    LinearLayout checkboxPolish = dialog_askEncoding.findViewById(R.id.checkboxPolish);
                    CheckBox selectedPolish = dialog_askEncoding.findViewById(R.id.selectedPolish); // isChecked() to get value
                    TextView textViewPolish = dialog_askEncoding.findViewById(R.id.textViewPolish);
                    selectedPolish.setClickable(false);

                    LinearLayout checkboxArabic = dialog_askEncoding.findViewById(R.id.checkboxArabic);
                    CheckBox selectedArabic = dialog_askEncoding.findViewById(R.id.selectedArabic); // isChecked() to get value
                    TextView textViewArabic = dialog_askEncoding.findViewById(R.id.textViewArabic);
                    selectedArabic.setClickable(false);

                    LinearLayout checkboxHindi = dialog_askEncoding.findViewById(R.id.checkboxHindi);
                    CheckBox selectedHindi = dialog_askEncoding.findViewById(R.id.selectedHindi); // isChecked() to get value
                    TextView textViewHindi = dialog_askEncoding.findViewById(R.id.textViewHindi);
                    selectedHindi.setClickable(false);

                    LinearLayout checkboxBengali = dialog_askEncoding.findViewById(R.id.checkboxBengali);
                    CheckBox selectedBengali = dialog_askEncoding.findViewById(R.id.selectedBengali); // isChecked() to get value
                    TextView textViewBengali = dialog_askEncoding.findViewById(R.id.textViewBengali);
                    selectedBengali.setClickable(false);

                    LinearLayout checkboxNepali = dialog_askEncoding.findViewById(R.id.checkboxNepali);
                    CheckBox selectedNepali = dialog_askEncoding.findViewById(R.id.selectedNepali); // isChecked() to get value
                    TextView textViewNepali = dialog_askEncoding.findViewById(R.id.textViewNepali);
                    selectedNepali.setClickable(false);

                    LinearLayout checkboxJapanese = dialog_askEncoding.findViewById(R.id.checkboxJapanese);
                    CheckBox selectedJapanese = dialog_askEncoding.findViewById(R.id.selectedJapanese); // isChecked() to get value
                    TextView textViewJapanese = dialog_askEncoding.findViewById(R.id.textViewJapanese);
                    selectedJapanese.setClickable(false);

                    LinearLayout checkboxGerman = dialog_askEncoding.findViewById(R.id.checkboxGerman);
                    CheckBox selectedGerman = dialog_askEncoding.findViewById(R.id.selectedGerman); // isChecked() to get value
                    TextView textViewGerman = dialog_askEncoding.findViewById(R.id.textViewGerman);
                    selectedGerman.setClickable(false);

                    LinearLayout checkboxPortuguese = dialog_askEncoding.findViewById(R.id.checkboxPortuguese);
                    CheckBox selectedPortuguese = dialog_askEncoding.findViewById(R.id.selectedPortuguese); // isChecked() to get value
                    TextView textViewPortuguese = dialog_askEncoding.findViewById(R.id.textViewPortuguese);
                    selectedPortuguese.setClickable(false);

                    LinearLayout checkboxRussian = dialog_askEncoding.findViewById(R.id.checkboxRussian);
                    CheckBox selectedRussian = dialog_askEncoding.findViewById(R.id.selectedRussian); // isChecked() to get value
                    TextView textViewRussian = dialog_askEncoding.findViewById(R.id.textViewRussian);
                    selectedRussian.setClickable(false);

                    // Chinese is the last of the sixteen rows looked up, and it follows the same
                    // row, checkbox and label pattern.
                    LinearLayout checkboxChinese  = dialog_askEncoding.findViewById(R.id.checkboxChinese);
                    CheckBox selectedChinese = dialog_askEncoding.findViewById(R.id.selectedChinese); // isChecked() to get value
                    TextView textViewChinese = dialog_askEncoding.findViewById(R.id.textViewChinese);
                    selectedChinese.setClickable(false);

                    // Label beside the switch; it takes the size returned by the nested
                    // label-sizing chain.
                    TextView askLanguageOption = dialog_askEncoding.findViewById(R.id.askLanguageOption);
                    SwitchCompat askSwitch = dialog_askEncoding.findViewById(R.id.askSwitch);
                    ExtendedFloatingActionButton buttonOK = dialog_askEncoding.findViewById(R.id.buttonOK);
                    // Looked up here so it can be hidden once the dialog is on screen.
                    ProgressBar askLangProgress = dialog_askEncoding.findViewById(R.id.askLangProgress);

                    // Falls back to "English - English" when the key has never been written, so
                    // the English row is ticked the first time.
                    String savedLanguage = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                            .getString("pdfEncoding", "English - English"); // Default to English
                    assert savedLanguage != null;
                    // Copied into userSettings so the in-memory setting matches storage even if no
                    // row is tapped before OK.
                    activity.userSettings.pdfEncoding = savedLanguage; // Sync state for future use
                    // Set the appropriate checkbox based on savedLanguage
                    switch (savedLanguage) {
                        // Stored values take the form "English - <language>". The first matching
                        // case ticks exactly one box, and a value that matches no case leaves
                        // every box unchecked.
                        case "English - English":
                            selectedEnglish.setChecked(true);
                            break;
                        case "English - French":
                            selectedFrench.setChecked(true);
                            break;
                        case "English - Spanish":
                            selectedSpanish.setChecked(true);
                            break;
                        case "English - Arabic":
                            selectedArabic.setChecked(true);
                            break;
                        case "English - Portuguese":
                            selectedPortuguese.setChecked(true);
                            break;
                        case "English - Russian":
                            selectedRussian.setChecked(true);
                            break;
                        case "English - Hindi":
                            selectedHindi.setChecked(true);
                            break;
                        case "English - Bengali":
                            selectedBengali.setChecked(true);
                            break;
                        case "English - Nepali":
                            selectedNepali.setChecked(true);
                            break;
                        case "English - Kannada":
                            selectedKannada.setChecked(true);
                            break;
                        case "English - Telugu":
                            selectedTelugu.setChecked(true);
                            break;
                        case "English - German":
                            selectedGerman.setChecked(true);
                            break;
                        case "English - Polish":
                            selectedPolish.setChecked(true);
                            break;
                        case "English - Chinese":
                            selectedChinese.setChecked(true);
                            break;
                        case "English - Japanese":
                            selectedJapanese.setChecked(true);
                            break;
                        case "English - Malay":
                            selectedMalay.setChecked(true);
                            break;
                    }

                    // Uses the same "yesAsk" test that led into this branch, so the switch always
                    // starts checked here. It is set before the listener is attached, so this
                    // initial state does not trigger it.
                    askSwitch.setChecked(activity.userSettings.alwaysAskPdfEncoding.equals("yesAsk"));
                    // Toggling the switch is handled by PdfEncodingSwitchListener with mode 1.
                    askSwitch.setOnCheckedChangeListener(new PdfEncodingSwitchListener(activity, 1));

                    // Each row listener receives the activity, the row's own checkbox first, the
                    // other fifteen checkboxes, and an integer code. The order of the remaining
                    // boxes differs from row to row.
                    checkboxEnglish.setOnClickListener(new CheckBoxClickListener3(activity, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedPolish, selectedPortuguese, selectedChinese, selectedJapanese, selectedMalay, 28));
                    checkboxFrench.setOnClickListener(new CheckBoxClickListener3(activity, selectedFrench, selectedEnglish, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedPolish, selectedPortuguese, selectedChinese, selectedJapanese, selectedMalay, 0));
                    // The Spanish row uses LanguageOptionClickListener instead of
                    // CheckBoxClickListener3, with the same argument shape.
                    checkboxSpanish.setOnClickListener(new LanguageOptionClickListener(activity, selectedSpanish, selectedEnglish, selectedFrench, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedPolish, selectedPortuguese, selectedChinese, selectedJapanese, selectedMalay, 0));
                    checkboxArabic.setOnClickListener(new CheckBoxClickListener3(activity, selectedArabic, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedPolish, selectedPortuguese, selectedChinese, selectedMalay, selectedJapanese, 2));
                    checkboxPortuguese.setOnClickListener(new CheckBoxClickListener3(activity, selectedPortuguese, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedPolish, selectedMalay, selectedChinese, selectedJapanese, 10));
                    checkboxRussian.setOnClickListener(new CheckBoxClickListener3(activity, selectedRussian, selectedEnglish, selectedFrench, selectedSpanish, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedPolish, selectedPortuguese, selectedChinese, selectedMalay, selectedJapanese, 1));
                    checkboxHindi.setOnClickListener(new CheckBoxClickListener3(activity, selectedHindi, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedPolish, selectedPortuguese, selectedChinese, selectedMalay, selectedJapanese, 3));
                    checkboxBengali.setOnClickListener(new CheckBoxClickListener3(activity, selectedBengali, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedPolish, selectedPortuguese, selectedChinese, selectedMalay, selectedJapanese, 4));
                    checkboxNepali.setOnClickListener(new CheckBoxClickListener3(activity, selectedNepali, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedKannada, selectedTelugu, selectedGerman, selectedPolish, selectedPortuguese, selectedMalay, selectedChinese, selectedJapanese, 5));
                    checkboxKannada.setOnClickListener(new CheckBoxClickListener3(activity, selectedKannada, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedTelugu, selectedGerman, selectedPolish, selectedPortuguese, selectedMalay, selectedChinese, selectedJapanese, 6));
                    checkboxTelugu.setOnClickListener(new CheckBoxClickListener3(activity, selectedTelugu, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedGerman, selectedPolish, selectedPortuguese, selectedMalay, selectedChinese, selectedJapanese, 7));
                    checkboxGerman.setOnClickListener(new CheckBoxClickListener3(activity, selectedGerman, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedPolish, selectedPortuguese, selectedChinese, selectedMalay, selectedJapanese, 8));
                    checkboxPolish.setOnClickListener(new CheckBoxClickListener3(activity, selectedPolish, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedMalay, selectedPortuguese, selectedChinese, selectedJapanese, 9));
                    checkboxChinese.setOnClickListener(new CheckBoxClickListener3(activity, selectedChinese, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedMalay, selectedPolish, selectedPortuguese, selectedJapanese, 11));
                    checkboxJapanese.setOnClickListener(new CheckBoxClickListener3(activity, selectedJapanese, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedPolish, selectedMalay, selectedPortuguese, selectedChinese, 12));
                    // Malay is the last row wired, so every language row has a listener before the
                    // dialog is shown.
                    checkboxMalay.setOnClickListener(new CheckBoxClickListener3(activity, selectedMalay, selectedEnglish, selectedFrench, selectedSpanish, selectedRussian, selectedArabic, selectedHindi, selectedBengali, selectedNepali, selectedKannada, selectedTelugu, selectedGerman, selectedPolish, selectedPortuguese, selectedChinese, selectedJapanese, 29));

                    // The OK button is handled by ClickActionListener with mode 2, which receives
                    // the picker dialog itself and the description captured earlier.
                    buttonOK.setOnClickListener(new ClickActionListener(activity, dialog_askEncoding, descEng, 2));

                    // Update textSize for selected dialog views; each helper call sizes one
                    // label and returns the dimension used by the enclosing call
                    String textSize = activity.userSettings.customTextSize;
                    // Only the three listed values change sizes; any other customTextSize leaves
                    // the sizes defined in the layout in place.
                    switch (textSize) {
                        // Small variant: every language label and the option label use
                        // checkbox_txt_size_small.
                        case "textSmall":
                            // getDimension returns pixels already scaled for the screen, so
                            // COMPLEX_UNIT_PX applies them as they are instead of scaling them a
                            // second time. The heading takes its size from its own dimension id,
                            // separate from the one used for the labels.
                            languageSelectAsk.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166225));
                            // Java evaluates the innermost call first, so textViewEnglish is sized
                            // first and textViewJapanese last. The value then comes out of the
                            // outermost call and becomes askLanguageOption's size.
                            askLanguageOption.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewJapanese, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewChinese, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewPortuguese, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewPolish, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewGerman, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewTelugu, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewKannada, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewNepali, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewBengali, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewHindi, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewArabic, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewRussian, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewMalay, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewSpanish, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewFrench, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewEnglish, TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimension(R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small),
                                        activity, R.dimen.checkbox_txt_size_small)
                            );
                            break;
                        // Medium variant: the same heading-then-chain sequence, using
                        // checkbox_txt_size_medium for every label.
                        case "textMedium":
                            // The heading again uses its own dimension id rather than the medium
                            // checkbox dimension.
                            languageSelectAsk.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165280));
                            askLanguageOption.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewJapanese, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewChinese, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewPortuguese, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewPolish, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewGerman, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewTelugu, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewKannada, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewNepali, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewBengali, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewHindi, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewArabic, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewRussian, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewMalay, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewSpanish, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewFrench, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewEnglish, TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimension(R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium),
                                        activity, R.dimen.checkbox_txt_size_medium)
                            );
                            break;
                        // Large variant: the same sequence, using checkbox_txt_size_large for
                        // every label.
                        case "textLarge":
                            // As in the other variants, the heading's size comes from a dimension
                            // id separate from the label size.
                            languageSelectAsk.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165353));
                            askLanguageOption.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewJapanese, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewChinese, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewPortuguese, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewPolish, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewGerman, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewTelugu, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewKannada, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewNepali, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewBengali, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewHindi, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewArabic, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewRussian, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewMalay, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewSpanish, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewFrench, TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSize(textViewEnglish, TypedValue.COMPLEX_UNIT_PX,
                                        activity.getResources().getDimension(R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large),
                                        activity, R.dimen.checkbox_txt_size_large)
                            );
                            break;
                    }

                    /* Set window size or window animation */
                    Window window = dialog_askEncoding.getWindow();
                    // Dialog.getWindow() may return null, so layout, background, animation and
                    // gravity are set only when a window exists.
                    if (window != null) {
                        // Full screen width, with height fitted to the content.
                        dialog_askEncoding.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        // A ColorDrawable of 0 is fully transparent, so only the layout's own
                        // background shows instead of the default dialog frame.
                        dialog_askEncoding.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        WindowManager.LayoutParams layoutParams = dialog_askEncoding.getWindow().getAttributes();
                        // The animation style is written into the window's attribute object before
                        // show() is called.
                        layoutParams.windowAnimations = R.style.DialogAnim;
                        // Anchors the picker to the bottom edge of the screen.
                        dialog_askEncoding.getWindow().setGravity(Gravity.BOTTOM);
                    }
                    // show() runs only after every listener, checked state and text size is set,
                    // so the picker appears already in its final state.
                    dialog_askEncoding.show();
                    // The progress bar is hidden once the picker is on screen.
                    askLangProgress.setVisibility(ProgressBar.INVISIBLE);

                } else if (!activity.userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    // Reached when asking is off and the lifetime flag is anything other than
                    // "yesLifetimePurchased"; the timed dialog gets the current search
                    // description.
                    CompareSharedPriceActivity.showTimedDialog(activity, activity.searchDescription);
                } else {
                    // Asking is off and the lifetime flag is set, so the save-PDF flow starts
                    // directly with the search description.
                    activity.launchSavePdfIntent(activity.searchDescription);
                }
                return;
            }
        }
    }
}
