/*
 * Handles two button taps in a list screen's PDF export flow, chosen by which constructor built
 * the listener. In mode 0 it closes the owner's options dialog, then either builds a
 * bottom-anchored dialog of sixteen language-pair check rows or, when the user has opted out of
 * being asked, starts the export at once. The dialog's cancelButton gets a mode-1 instance of this
 * same class, which stores owner.settings.pdfEncoding under the "pdfEncoding" preference, closes
 * the dialog and exports. In both modes the export goes through ListFragment.showAdBeforeExport
 * unless purchaseStatus is exactly "yesLifetimePurchased", in which case owner.exportPdf is called
 * directly. State is shared only through the owner fragment: its settings, context and the two
 * dialog fields.
 */
package app.listeners;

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
import com.bratelor.draridex.R;

import app.draridex.lists.ViewUtils;
import util.WindowUtils;

/**
 * Instances are immutable after construction; all mutable state lives on the owner fragment, so
 * several listeners built from the same owner act on the same dialogs and settings.
 */
public final class EncodingDialogListener implements View.OnClickListener {

    /**
     * Fragment whose settings, context, optionsDialog and encodingDialog are read and replaced
     * here; it must be non-null for either mode.
     */
    public final ListFragment owner;
    /**
     * Path handed unchanged to the export call in every branch, including to the mode-1 listener
     * created for the dialog's cancel button.
     */
    public final  String filePath;
    /**
     * Bar made visible just before an export starts; for the dialog's own listener this is the
     * dialog's saveProgressBar, not the bar passed to the mode-0 instance.
     */
    public final ProgressBar progressBar;
    /**
     * Selects the onClick branch: 0 from the (owner, filePath, progressBar) constructor, 1 from
     * the (owner, progressBar, filePath) one.
     */
    public final int mode;

    /**
     * Both constructors take the same three types, so only the argument order picks the mode;
     * swapping filePath and progressBar at a call site silently changes behaviour.
     */
    public EncodingDialogListener(ListFragment owner, String filePath, ProgressBar progressBar) {
        this.mode = 0;
        this.owner = owner;
        this.filePath = filePath;
        this.progressBar = progressBar;
    }

    /**
     * Builds the save-and-export variant used by the encoding dialog's cancel button.
     */
    public EncodingDialogListener(ListFragment owner, ProgressBar progressBar, String filePath) {
        this.mode = 1;
        this.owner = owner;
        this.progressBar = progressBar;
        this.filePath = filePath;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 opens or skips the dialog; any other value falls to default, which only the
        // mode-1 constructor produces.
        switch (mode) {
            case 0:
                // The options dialog is closed first in both sub-branches, so owner.optionsDialog
                // must already exist when a mode-0 listener fires or this throws a
                // NullPointerException.
                owner.optionsDialog.dismiss();
                // askEncoding is compared with equals on the field itself, so a null setting
                // throws; any value other than "yesAsk" skips the dialog and exports straight
                // away.
                if(owner.settings.askEncoding.equals("yesAsk")) {
                    // A fresh Dialog replaces whatever owner.encodingDialog held, so the mode-1
                    // listener later dismisses this newest one.
                    owner.encodingDialog = new Dialog(owner.context);
                    // The no-title feature has to be requested before setContentView; Android
                    // rejects feature requests once content has been added.
                    owner.encodingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The layout must be set before the findViewById calls below, which search
                    // only this dialog's content view and return null for ids it lacks.
                    owner.encodingDialog.setContentView(2131558590);

                    TextView dialogTitle = owner.encodingDialog.findViewById(R.id.dialog_title);
                    LinearLayout option1Button = owner.encodingDialog.findViewById(R.id.option1Button);
                    CheckBox option1Box = owner.encodingDialog.findViewById(R.id.option1Box);
                    TextView optionText1 = owner.encodingDialog.findViewById(R.id.typeEnglishText);
                    // Each box is made non-clickable so a tap on it does not toggle it directly;
                    // selection is driven by the click listener attached to its surrounding row
                    // layout.
                    option1Box.setClickable(false);
                    LinearLayout option2Button = owner.encodingDialog.findViewById(R.id.option2Button);
                    CheckBox option2Box = owner.encodingDialog.findViewById(R.id.option2Box);
                    TextView optionText2 = owner.encodingDialog.findViewById(R.id.typeFrenchText);
                    option2Box.setClickable(false);
                    LinearLayout option3Button = owner.encodingDialog.findViewById(R.id.option3Button);
                    CheckBox option3Box = owner.encodingDialog.findViewById(R.id.option3Box);
                    TextView optionText3 = owner.encodingDialog.findViewById(R.id.typeSpanishText);
                    option3Box.setClickable(false);
                    LinearLayout optionMyButton1 = owner.encodingDialog.findViewById(R.id.optionMyButton1);
                    CheckBox optionBoxMy = owner.encodingDialog.findViewById(R.id.optionBoxMy);
                    TextView optionTextMy1 = owner.encodingDialog.findViewById(R.id.typeMalayText);
                    optionBoxMy.setClickable(false);
                    LinearLayout optionRuButton = owner.encodingDialog.findViewById(R.id.optionRuButton);
                    CheckBox optionRuBox = owner.encodingDialog.findViewById(R.id.optionRuBox);
                    TextView optionRuText = owner.encodingDialog.findViewById(R.id.typeRussianText);
                    optionRuBox.setClickable(false);
                    LinearLayout optionArButton = owner.encodingDialog.findViewById(R.id.optionArButton);
                    CheckBox optionArBox = owner.encodingDialog.findViewById(R.id.optionArBox);
                    TextView optionArText = owner.encodingDialog.findViewById(R.id.typeArabicText);
                    optionArBox.setClickable(false);
                    LinearLayout optionHiButton = owner.encodingDialog.findViewById(R.id.optionHiButton);
                    CheckBox optionHiBox = owner.encodingDialog.findViewById(R.id.optionHiBox);
                    TextView optionHiText = owner.encodingDialog.findViewById(R.id.typeHindiText);
                    optionHiBox.setClickable(false);
                    LinearLayout optionBnButton = owner.encodingDialog.findViewById(R.id.optionBnButton);
                    CheckBox optionBnBox = owner.encodingDialog.findViewById(R.id.optionBnBox);
                    TextView optionBnText = owner.encodingDialog.findViewById(R.id.typeBengaliText);
                    optionBnBox.setClickable(false);
                    LinearLayout optionNpButton = owner.encodingDialog.findViewById(R.id.optionNpButton);
                    CheckBox optionNpBox = owner.encodingDialog.findViewById(R.id.optionNpBox);
                    TextView optionNpText = owner.encodingDialog.findViewById(R.id.typeNepaliText);
                    optionNpBox.setClickable(false);
                    LinearLayout optionKnButton = owner.encodingDialog.findViewById(R.id.optionKnButton);
                    CheckBox optionKnBox = owner.encodingDialog.findViewById(R.id.optionKnBox);
                    TextView optionKnText = owner.encodingDialog.findViewById(R.id.typeKannadaText);
                    optionKnBox.setClickable(false);
                    LinearLayout optionTeButton = owner.encodingDialog.findViewById(R.id.optionTeButton);
                    CheckBox optionTeBox = owner.encodingDialog.findViewById(R.id.optionTeBox);
                    TextView optionTeText = owner.encodingDialog.findViewById(R.id.typeTeluguText);
                    optionTeBox.setClickable(false);
                    LinearLayout optionDeButton = owner.encodingDialog.findViewById(R.id.optionDeButton);
                    CheckBox optionDeBox = owner.encodingDialog.findViewById(R.id.optionDeBox);
                    TextView optionDeText = owner.encodingDialog.findViewById(R.id.typeDeText);
                    optionDeBox.setClickable(false);
                    LinearLayout optionPlButton = owner.encodingDialog.findViewById(R.id.optionPlButton);
                    CheckBox optionPlBox = owner.encodingDialog.findViewById(R.id.optionPlBox);
                    TextView optionPlText = owner.encodingDialog.findViewById(R.id.typePlText);
                    optionPlBox.setClickable(false);
                    LinearLayout optionPtButton = owner.encodingDialog.findViewById(R.id.optionPtButton);
                    CheckBox optionPtBox = owner.encodingDialog.findViewById(R.id.optionPtBox);
                    TextView optionPtText = owner.encodingDialog.findViewById(R.id.typePtText);
                    optionPtBox.setClickable(false);
                    LinearLayout optionZhButton = owner.encodingDialog.findViewById(R.id.optionZhButton);
                    CheckBox optionZhBox = owner.encodingDialog.findViewById(R.id.optionZhBox);
                    TextView optionZhText = owner.encodingDialog.findViewById(R.id.typeZhText);
                    optionZhBox.setClickable(false);
                    LinearLayout optionJpButton = owner.encodingDialog.findViewById(R.id.optionJpButton);
                    CheckBox optionJpBox = owner.encodingDialog.findViewById(R.id.optionJpBox);
                    TextView optionJpText = owner.encodingDialog.findViewById(R.id.typeJpText);
                    optionJpBox.setClickable(false);

                    // Preview text has no listener here; its only setup is the text size taken
                    // from the nested sizing call further down.
                    TextView previewText = owner.encodingDialog.findViewById(R.id.previewText);
                    SwitchCompat askBeforeSwitch = owner.encodingDialog.findViewById(R.id.askBeforeSwitch);
                    ExtendedFloatingActionButton cancelButton = owner.encodingDialog.findViewById(R.id.cancelButton);
                    // Looked up now so it can be handed to the cancel button's listener and hidden
                    // once the dialog is shown.
                    ProgressBar saveProgressBar = owner.encodingDialog.findViewById(R.id.saveProgressBar);

                    // Same preferences file and key that the default branch writes, so a choice
                    // saved there is what this read returns next time.
                    SharedPreferences settingsPreferences = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    // "English - English" is used when nothing has been saved yet, which checks
                    // option1Box in the switch below.
                    String pdfEncoding = settingsPreferences.getString("pdfEncoding", "English - English");
                    // Copied into the shared settings so the default branch writes back this value
                    // unless something changes owner.settings.pdfEncoding while the dialog is
                    // open.
                    owner.settings.pdfEncoding = pdfEncoding;
                    // Exactly one box is checked when the stored string matches a case, e.g.
                    // "English - German" checks optionDeBox; a string matching no case leaves all
                    // sixteen unchecked.
                    switch(pdfEncoding) {
                        case "English - English":
                            option1Box.setChecked(true);
                            break;
                        case "English - French":
                            option2Box.setChecked(true);
                            break;
                        case "English - Spanish":
                            option3Box.setChecked(true);
                            break;
                        case "English - Malay":
                            optionBoxMy.setChecked(true);
                            break;
                        case "English - Russian":
                            optionRuBox.setChecked(true);
                            break;
                        case "English - Arabic":
                            optionArBox.setChecked(true);
                            break;
                        case "English - Hindi":
                            optionHiBox.setChecked(true);
                            break;
                        case "English - Bengali":
                            optionBnBox.setChecked(true);
                            break;
                        case "English - Nepali":
                            optionNpBox.setChecked(true);
                            break;
                        case "English - Kannada":
                            optionKnBox.setChecked(true);
                            break;
                        case "English - Telugu":
                            optionTeBox.setChecked(true);
                            break;
                        case "English - German":
                            optionDeBox.setChecked(true);
                            break;
                        case "English - Polish":
                            optionPlBox.setChecked(true);
                            break;
                        case "English - Portuguese":
                            optionPtBox.setChecked(true);
                            break;
                        case "English - Chinese":
                            optionZhBox.setChecked(true);
                            break;
                        case "English - Japanese":
                            optionJpBox.setChecked(true);
                            break;
                    }
                    // Inside this branch askEncoding already equals "yesAsk", so the switch always
                    // starts in the checked state.
                    if(owner.settings.askEncoding.equals("yesAsk")) {
                        askBeforeSwitch.setChecked(true);
                    } else {
                        askBeforeSwitch.setChecked(false);
                    }
                    // The listener is attached after setChecked so the initial state set above
                    // does not fire it.
                    askBeforeSwitch.setOnCheckedChangeListener(new PreferenceToggleListener(owner, 1));
                    // Each row listener receives the box of its own row as the first box argument,
                    // followed by the rest of the boxes in a per-row order, then an integer, so
                    // adding a language row means extending every one of these calls.
                    option1Button.setOnClickListener(new CheckBoxClickListener(owner, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionPlBox, optionPtBox, optionZhBox, optionJpBox, optionBoxMy, 0));
                    optionMyButton1.setOnClickListener(new CheckBoxClickListener(owner, optionBoxMy, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionPlBox, optionPtBox, optionZhBox, optionJpBox, 1));
                    option2Button.setOnClickListener(new CheckBoxClickListener(owner, option2Box, option1Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionPlBox, optionPtBox, optionZhBox, optionJpBox, optionBoxMy, 2));
                    option3Button.setOnClickListener(new ExclusiveOptionListener(owner, option3Box, option1Box, option2Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionPlBox, optionPtBox, optionZhBox, optionJpBox, optionBoxMy, 2));
                    optionRuButton.setOnClickListener(new CheckBoxClickListener(owner, optionRuBox, option1Box, option2Box, option3Box, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionPlBox, optionPtBox, optionZhBox, optionBoxMy, optionJpBox, 3));
                    optionArButton.setOnClickListener(new CheckBoxClickListener(owner, optionArBox, option1Box, option2Box, option3Box, optionRuBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionPlBox, optionPtBox, optionZhBox, optionBoxMy, optionJpBox, 4));
                    optionHiButton.setOnClickListener(new CheckBoxClickListener(owner, optionHiBox, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionPlBox, optionPtBox, optionZhBox, optionBoxMy, optionJpBox, 5));
                    optionBnButton.setOnClickListener(new CheckBoxClickListener(owner, optionBnBox, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionPlBox, optionPtBox, optionZhBox, optionBoxMy, optionJpBox, 6));
                    optionNpButton.setOnClickListener(new CheckBoxClickListener(owner, optionNpBox, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionKnBox, optionTeBox, optionDeBox, optionPlBox, optionPtBox, optionBoxMy, optionZhBox, optionJpBox, 7));
                    optionKnButton.setOnClickListener(new CheckBoxClickListener(owner, optionKnBox, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionTeBox, optionDeBox, optionPlBox, optionPtBox, optionBoxMy, optionZhBox, optionJpBox, 8));
                    optionTeButton.setOnClickListener(new CheckBoxClickListener(owner, optionTeBox, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionDeBox, optionPlBox, optionPtBox, optionBoxMy, optionZhBox, optionJpBox, 9));
                    optionDeButton.setOnClickListener(new CheckBoxClickListener(owner, optionDeBox, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionPlBox, optionPtBox, optionZhBox, optionBoxMy, optionJpBox, 10));
                    optionPlButton.setOnClickListener(new CheckBoxClickListener(owner, optionPlBox, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionBoxMy, optionPtBox, optionZhBox, optionJpBox, 11));
                    optionPtButton.setOnClickListener(new CheckBoxClickListener(owner, optionPtBox, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionPlBox, optionBoxMy, optionZhBox, optionJpBox, 12));
                    optionZhButton.setOnClickListener(new CheckBoxClickListener(owner, optionZhBox, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionBoxMy, optionPlBox, optionPtBox, optionJpBox, 13));
                    optionJpButton.setOnClickListener(new CheckBoxClickListener(owner, optionJpBox, option1Box, option2Box, option3Box, optionRuBox, optionArBox, optionHiBox, optionBnBox, optionNpBox, optionKnBox, optionTeBox, optionDeBox, optionPlBox, optionBoxMy, optionPtBox, optionZhBox, 14));
                    // The cancel button gets a mode-1 listener, so pressing it saves the current
                    // pdfEncoding, dismisses the dialog and exports, showing saveProgressBar
                    // rather than the caller's progress bar.
                    cancelButton.setOnClickListener(new EncodingDialogListener(owner, saveProgressBar, filePath));
                    // Each call sizes one label and hands the next size outward; the outermost result sizes the preview
                    switch (owner.settings.textSize) {
                        // Each size case differs only in the dimension ids passed; the title call
                        // takes two ids and every label call repeats the title call's second id,
                        // and a textSize matching none of the three cases leaves all labels at
                        // their layout sizes.
                        case "textSmall":
                            // The value returned by the outermost call is applied in raw pixels,
                            // so it must already be a pixel dimension, not a scaled-pixel figure.
                            previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ViewUtils.setTextSizeAndGetDimen(optionJpText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionZhText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionPtText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionPlText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionDeText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionTeText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionKnText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionNpText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionBnText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionHiText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionArText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionRuText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionTextMy1, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionText3, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionText2, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionText1, 0,
                                    ViewUtils.setDimenTextSizeAndGetDimen(owner, 2131166225, dialogTitle, 0, 2131166227),
                                    owner, 2131166227), owner, 2131166227), owner, 2131166227), owner, 2131166227),
                                    owner, 2131166227), owner, 2131166227), owner, 2131166227), owner, 2131166227),
                                    owner, 2131166227), owner, 2131166227), owner, 2131166227), owner, 2131166227),
                                    owner, 2131166227), owner, 2131166227), owner, 2131166227), owner, 2131166227));
                            break;
                        // Same chain as the small case with the medium pair of dimension ids; keep
                        // the label order identical across cases when adding a row.
                        case "textMedium":
                            previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ViewUtils.setTextSizeAndGetDimen(optionJpText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionZhText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionPtText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionPlText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionDeText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionTeText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionKnText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionNpText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionBnText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionHiText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionArText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionRuText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionTextMy1, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionText3, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionText2, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionText1, 0,
                                    ViewUtils.setDimenTextSizeAndGetDimen(owner, 2131165280, dialogTitle, 0, 2131165285),
                                    owner, 2131165285), owner, 2131165285), owner, 2131165285), owner, 2131165285),
                                    owner, 2131165285), owner, 2131165285), owner, 2131165285), owner, 2131165285),
                                    owner, 2131165285), owner, 2131165285), owner, 2131165285), owner, 2131165285),
                                    owner, 2131165285), owner, 2131165285), owner, 2131165285), owner, 2131165285));
                            break;
                        // Same chain again for the large setting; only the two dimension ids
                        // change.
                        case "textLarge":
                            previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    ViewUtils.setTextSizeAndGetDimen(optionJpText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionZhText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionPtText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionPlText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionDeText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionTeText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionKnText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionNpText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionBnText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionHiText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionArText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionRuText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionTextMy1, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionText3, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionText2, 0,
                                    ViewUtils.setTextSizeAndGetDimen(optionText1, 0,
                                    ViewUtils.setDimenTextSizeAndGetDimen(owner, 2131165353, dialogTitle, 0, 2131165355),
                                    owner, 2131165355), owner, 2131165355), owner, 2131165355), owner, 2131165355),
                                    owner, 2131165355), owner, 2131165355), owner, 2131165355), owner, 2131165355),
                                    owner, 2131165355), owner, 2131165355), owner, 2131165355), owner, 2131165355),
                                    owner, 2131165355), owner, 2131165355), owner, 2131165355), owner, 2131165355));
                            break;
                    }
                    // getWindow can return null, so the layout, background, animation and gravity
                    // are applied only when a window exists.
                    if(owner.encodingDialog.getWindow() != null) {
                        // Full width and content height, combined with bottom gravity below, pins
                        // the dialog to the bottom edge across the screen.
                        owner.encodingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        WindowUtils.setBackgroundColor(0, owner.encodingDialog.getWindow());
                        // The animation style is written into the live attributes before show, so
                        // it applies to this dialog's enter and exit.
                        owner.encodingDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                        owner.encodingDialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                    // Shown only after all views, listeners and sizes are set, so the user never
                    // sees the unsized or unchecked state.
                    owner.encodingDialog.show();
                    // Hidden after show so the bar keeps its layout space but stays invisible
                    // until the cancel button's mode-1 listener makes it visible.
                    saveProgressBar.setVisibility(View.INVISIBLE);
                } else {
                    // Skipping the dialog means the export uses whatever encoding is already in
                    // owner.settings, with no read of the preferences here.
                    progressBar.setVisibility(View.VISIBLE);
                    // Only the exact string "yesLifetimePurchased" bypasses the ad; any other
                    // status, including an unexpected one, goes through showAdBeforeExport, and a
                    // null status throws.
                    if(!owner.settings.purchaseStatus.equals("yesLifetimePurchased")) {
                        ListFragment.showAdBeforeExport(owner, filePath);
                    } else {
                        owner.exportPdf(filePath);
                    }
                }
                break;
            default:
                // Writes to the same file and key read in mode 0, so the next dialog opens with
                // this choice checked.
                SharedPreferences settingsPreferences = owner.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor settingsEditor = settingsPreferences.edit();
                settingsEditor.putString("pdfEncoding", owner.settings.pdfEncoding);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a read straight after sees the new value without blocking the
                // tap.
                settingsEditor.apply();

                // Made visible before dismissing the dialog; for the cancel button's instance this
                // is the dialog's own saveProgressBar.
                progressBar.setVisibility(View.VISIBLE);
                // Relies on owner.encodingDialog having been created, as the mode-0 path does
                // before attaching this listener; otherwise this throws a NullPointerException.
                owner.encodingDialog.dismiss();
                // Same purchase gate as in mode 0, so both routes export identically once the
                // encoding is settled.
                if(!owner.settings.purchaseStatus.equals("yesLifetimePurchased")) {
                    ListFragment.showAdBeforeExport(owner, filePath);
                } else {
                    owner.exportPdf(filePath);
                }
                break;
        }
    }
}
