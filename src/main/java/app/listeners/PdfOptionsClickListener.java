/*
 * Handles two different clicks in a PDF export flow, and the constructor that built the listener
 * decides which one. In mode 0 it closes the fragment's share dialog. It then either exports
 * straight away or, when the always-ask setting is on, builds a bottom dialog of sixteen encoding
 * cards, checks the one stored in shared preferences, sizes its text and wires a mode 1 listener
 * to the dialog's button. In mode 1 it saves fragment.settings.pdfEncoding under the pdfEncoding
 * key, closes that dialog and goes on to export. Both paths end in the same isLifetimePurchased
 * test, which picks ShoppingListFragment.showAutoDismissDialog or fragment.exportPdf. The
 * fragment's settings, context and sortDialog fields are the state the two modes share, so a mode
 * 1 click depends on the dialog a mode 0 click created.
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
import android.graphics.drawable.ColorDrawable;

/**
 * Listener whose single onClick serves two roles chosen by mode. It keeps no state beyond four
 * final fields set at construction and works through the fragment's fields instead.
 */
public final class PdfOptionsClickListener implements View.OnClickListener {
    /**
     * Either 0 or 1, fixed by which constructor ran. onClick switches on it, so a value outside
     * these two would make a click do nothing, but neither constructor can produce one.
     */
    public final int mode;
    /**
     * Source of the dialogs, settings, context and export calls. Both modes read and write its
     * fields directly rather than keeping copies, so changes made here are seen by the fragment
     * and by other listeners.
     */
    public final ShoppingListFragment fragment;
    /**
     * Made visible just before the export or the purchase dialog starts. In the mode 1 instance it
     * is the bar inside the encoding dialog's button, passed in when mode 0 builds that dialog.
     */
    public final ProgressBar progressBar;
    /**
     * Passed unchanged to exportPdf or showAutoDismissDialog, and also to the mode 1 listener, so
     * the file chosen before the dialog opened is the one exported after it closes.
     */
    public final String fileName;

    /**
     * Mode 0 constructor, picked only by argument order: fragment, then the file name, then the
     * progress bar. Swapping the last two arguments silently calls the other constructor and
     * changes what a click does, so callers must keep this order.
     */
    public PdfOptionsClickListener(ShoppingListFragment fragment, String fileName, ProgressBar progressBar) {
        this.mode = 0;
        this.fragment = fragment;
        this.fileName = fileName;
        this.progressBar = progressBar;
    }

    /**
     * Mode 1 constructor, taking the same three inputs with the progress bar before the file name.
     * The encoding dialog built in onClick uses this form for its action button.
     */
    public PdfOptionsClickListener(ShoppingListFragment fragment, ProgressBar progressBar, String fileName) {
        this.mode = 1;
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.fileName = fileName;
    }

    /**
     * Returns nothing and reports no failure. Each click ends in one of four ways: an export
     * started, the purchase dialog shown, the encoding dialog shown, or, when context or activity
     * is missing, nothing beyond closing the share dialog.
     */
    @Override
    public void onClick(View v) {
        // The two cases do not fall through; each ends in its own break.
        switch (mode) {
            case 0: {
                // The share dialog closes first on every mode 0 click, so it is gone whichever
                // branch follows. This assumes shareDialog was created before this listener fired.
                fragment.shareDialog.dismiss();
                // Only the exact string yesAsk opens the chooser. Any other string skips the
                // dialog and goes straight to the progress bar and the purchase test.
                if (fragment.settings.alwaysAskPdfEncoding.equals("yesAsk")) {
                    // Both are needed to build the dialog. If either is null the click ends here,
                    // after the share dialog was closed, with no export and no message.
                    if (fragment.activity != null && fragment.context != null) {
                        // Kept on the fragment rather than in a local variable, because the mode 1
                        // listener later closes it through fragment.sortDialog.
                        fragment.sortDialog = new Dialog(fragment.context);
                        // Has to run before setContentView, because Android rejects window
                        // features requested after content has been added.
                        fragment.sortDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        fragment.sortDialog.setContentView(R.layout.pdf_language_list_export);

                        // The header is only resized below; its text is left as the layout sets
                        // it.
                        TextView header = fragment.sortDialog.findViewById(R.id.pdfDialogHeader);

                        //English
                        final LinearLayout englishCard = fragment.sortDialog.findViewById(R.id.englishEnglishEncode);
                        // Each language gets three views looked up by id: the card that takes
                        // taps, the checkbox that shows the choice, and the label that gets
                        // resized. An id missing from the layout gives null here and a crash at
                        // the first call on that view.
                        final CheckBox englishCheckBox = fragment.sortDialog.findViewById(R.id.englishEnglishEncodeCheckbox);
                        final TextView englishText = fragment.sortDialog.findViewById(R.id.englishEnglishEncodeTextView);
                        //Make checkboxes not clickable so that their states don't interfere with that of parent cards.
                        englishCheckBox.setClickable(false);

                        //French
                        final LinearLayout frenchCard = fragment.sortDialog.findViewById(R.id.frenchEnglishEncode);
                        final CheckBox frenchCheckBox = fragment.sortDialog.findViewById(R.id.frenchEnglishEncodeCheckbox);
                        final TextView frenchText = fragment.sortDialog.findViewById(R.id.frenchEnglishEncodeTextView);
                        frenchCheckBox.setClickable(false);

                        //Spanish
                        final LinearLayout spanishCard = fragment.sortDialog.findViewById(R.id.spanishEnglishEncode);
                        final CheckBox spanishCheckBox = fragment.sortDialog.findViewById(R.id.spanishEnglishEncodeCheckbox);
                        final TextView spanishText = fragment.sortDialog.findViewById(R.id.spanishEnglishEncodeTextView);
                        spanishCheckBox.setClickable(false);

                        //Malay
                        final LinearLayout malayCard = fragment.sortDialog.findViewById(R.id.malayEnglishEncode);
                        final CheckBox malayCheckBox = fragment.sortDialog.findViewById(R.id.malayEnglishEncodeCheckbox);
                        final TextView malayText = fragment.sortDialog.findViewById(R.id.malayEnglishEncodeTextView);
                        malayCheckBox.setClickable(false);

                        //Russian
                        final LinearLayout russianCard = fragment.sortDialog.findViewById(R.id.russianEnglishEncode);
                        final CheckBox russianCheckBox = fragment.sortDialog.findViewById(R.id.russianEnglishEncodeCheckbox);
                        final TextView russianText = fragment.sortDialog.findViewById(R.id.russianEnglishEncodeTextView);
                        russianCheckBox.setClickable(false);

                        //Arabic
                        final LinearLayout arabicCard = fragment.sortDialog.findViewById(R.id.arabicEnglishEncode);
                        final CheckBox arabicCheckBox = fragment.sortDialog.findViewById(R.id.arabicEnglishEncodeCheckbox);
                        final TextView arabicText = fragment.sortDialog.findViewById(R.id.arabicEnglishEncodeTextView);
                        arabicCheckBox.setClickable(false);

                        //Hindi
                        final LinearLayout hindiCard = fragment.sortDialog.findViewById(R.id.hindiEnglishEncode);
                        final CheckBox hindiCheckBox = fragment.sortDialog.findViewById(R.id.hindiEnglishEncodeCheckbox);
                        final TextView hindiText = fragment.sortDialog.findViewById(R.id.hindiEnglishEncodeTextView);
                        hindiCheckBox.setClickable(false);

                        //Bengali
                        final LinearLayout bengaliCard = fragment.sortDialog.findViewById(R.id.bengaliEnglishEncode);
                        final CheckBox bengaliCheckBox = fragment.sortDialog.findViewById(R.id.bengaliEnglishEncodeCheckbox);
                        final TextView bengaliText = fragment.sortDialog.findViewById(R.id.bengaliEnglishEncodeTextView);
                        bengaliCheckBox.setClickable(false);

                        //Nepali
                        final LinearLayout nepaliCard = fragment.sortDialog.findViewById(R.id.nepaliEnglishEncode);
                        final CheckBox nepaliCheckBox = fragment.sortDialog.findViewById(R.id.nepaliEnglishEncodeCheckbox);
                        final TextView nepaliText = fragment.sortDialog.findViewById(R.id.nepaliEnglishEncodeTextView);
                        nepaliCheckBox.setClickable(false);

                        //Kannada
                        final LinearLayout kannadaCard = fragment.sortDialog.findViewById(R.id.kannadaEnglishEncode);
                        final CheckBox kannadaCheckBox = fragment.sortDialog.findViewById(R.id.kannadaEnglishEncodeCheckbox);
                        final TextView kannadaText = fragment.sortDialog.findViewById(R.id.kannadaEnglishEncodeTextView);
                        kannadaCheckBox.setClickable(false);

                        //Telugu
                        final LinearLayout teluguCard = fragment.sortDialog.findViewById(R.id.teluguEnglishEncode);
                        final CheckBox teluguCheckBox = fragment.sortDialog.findViewById(R.id.teluguEnglishEncodeCheckbox);
                        final TextView teluguText = fragment.sortDialog.findViewById(R.id.teluguEnglishEncodeTextView);
                        teluguCheckBox.setClickable(false);

                        //German
                        final LinearLayout germanCard = fragment.sortDialog.findViewById(R.id.germanEnglishEncode);
                        final CheckBox germanCheckBox = fragment.sortDialog.findViewById(R.id.germanEnglishEncodeCheckbox);
                        final TextView germanText = fragment.sortDialog.findViewById(R.id.germanEnglishEncodeTextView);
                        germanCheckBox.setClickable(false);

                        //Polish
                        final LinearLayout polishCard = fragment.sortDialog.findViewById(R.id.polishEnglishEncode);
                        final CheckBox polishCheckBox = fragment.sortDialog.findViewById(R.id.polishEnglishEncodeCheckbox);
                        final TextView polishText = fragment.sortDialog.findViewById(R.id.polishEnglishEncodeTextView);
                        polishCheckBox.setClickable(false);

                        //Portuguese
                        final LinearLayout portugueseCard = fragment.sortDialog.findViewById(R.id.portugueseEnglishEncode);
                        final CheckBox portugueseCheckBox = fragment.sortDialog.findViewById(R.id.portugueseEnglishEncodeCheckbox);
                        final TextView portugueseText = fragment.sortDialog.findViewById(R.id.portugueseEnglishEncodeTextView);
                        portugueseCheckBox.setClickable(false);

                        //Chinese
                        final LinearLayout chineseCard = fragment.sortDialog.findViewById(R.id.chineseEnglishEncode);
                        final CheckBox chineseCheckBox = fragment.sortDialog.findViewById(R.id.chineseEnglishEncodeCheckbox);
                        final TextView chineseText = fragment.sortDialog.findViewById(R.id.chineseEnglishEncodeTextView);
                        chineseCheckBox.setClickable(false);

                        //Japanese
                        final LinearLayout japaneseCard = fragment.sortDialog.findViewById(R.id.japaneseEnglishEncode);
                        final CheckBox japaneseCheckBox = fragment.sortDialog.findViewById(R.id.japaneseEnglishEncodeCheckbox);
                        final TextView japaneseText = fragment.sortDialog.findViewById(R.id.japaneseEnglishEncodeTextView);
                        japaneseCheckBox.setClickable(false);

                        // Resized together with the language labels so the whole list uses one
                        // text size.
                        final TextView textSizeDesc = fragment.sortDialog.findViewById(R.id.sortDialogTextSizeDesc);

                        // Shows and changes the always-ask setting from inside the dialog.
                        final SwitchCompat showAskDialogSwitch = fragment.sortDialog.findViewById(R.id.showAskDialog);

                        // Confirm button; its click saves the current encoding and exports through
                        // a mode 1 listener.
                        final ExtendedFloatingActionButton actionButton = fragment.sortDialog.findViewById(R.id.pdfDialogChooseEncoding);
                        // Bar inside the button; it is hidden right after the dialog shows and
                        // made visible by the mode 1 click.
                        final ProgressBar btnProgressBar = fragment.sortDialog.findViewById(R.id.pdfBtnProgressBar);
                        // Same preferences file and key that mode 1 writes, so the dialog reopens
                        // on the last saved choice.
                        SharedPreferences pdfChoice = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        // Overwrites settings.pdfEncoding with the stored value, or English -
                        // English when nothing was saved. Mode 1 saves whatever this field holds
                        // at its click, so unless a card listener changes it, the same value is
                        // written back.
                        fragment.settings.pdfEncoding = pdfChoice.getString("pdfEncoding", "English - English");
                        // Exact, case-sensitive match on the stored string. For example, English -
                        // Hindi checks only hindiCheckBox. A string outside these sixteen checks
                        // no box, while the field keeps that string.
                        switch (fragment.settings.pdfEncoding) {
                            case "English - English":
                                // Only one box is set here; the others are not touched by this
                                // switch.
                                englishCheckBox.setChecked(true);
                                break;
                            case "English - French":
                                frenchCheckBox.setChecked(true);
                                break;
                            case "English - Spanish":
                                spanishCheckBox.setChecked(true);
                                break;
                            case "English - Malay":
                                malayCheckBox.setChecked(true);
                                break;
                            case "English - Russian":
                                russianCheckBox.setChecked(true);
                                break;
                            case "English - Arabic":
                                arabicCheckBox.setChecked(true);
                                break;
                            case "English - Hindi":
                                hindiCheckBox.setChecked(true);
                                break;
                            case "English - Bengali":
                                bengaliCheckBox.setChecked(true);
                                break;
                            case "English - Nepali":
                                nepaliCheckBox.setChecked(true);
                                break;
                            case "English - Kannada":
                                kannadaCheckBox.setChecked(true);
                                break;
                            case "English - Telugu":
                                teluguCheckBox.setChecked(true);
                                break;
                            case "English - German":
                                germanCheckBox.setChecked(true);
                                break;
                            case "English - Polish":
                                polishCheckBox.setChecked(true);
                                break;
                            case "English - Portuguese":
                                portugueseCheckBox.setChecked(true);
                                break;
                            case "English - Chinese":
                                chineseCheckBox.setChecked(true);
                                break;
                            case "English - Japanese":
                                japaneseCheckBox.setChecked(true);
                                break;
                        }

                        // Inside this branch alwaysAskPdfEncoding already equals yesAsk, so the
                        // switch always starts checked.
                        showAskDialogSwitch.setChecked(fragment.settings.alwaysAskPdfEncoding.equals("yesAsk"));

                        // Attached after setChecked, so the starting state is not delivered to the
                        // listener as a change. The 1 is passed to SettingToggleListener as
                        // written.
                        showAskDialogSwitch.setOnCheckedChangeListener(new SettingToggleListener(fragment, 1));

                        // Each card gets a listener built from its own checkbox first, then the
                        // other fifteen, then a trailing int. The order of the fifteen and the int
                        // vary from card to card and are passed as written, so editing one line
                        // needs the matching listener's parameter order at hand.
                        englishCard.setOnClickListener(new EncodingOptionListener(fragment, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, portugueseCheckBox, chineseCheckBox, japaneseCheckBox, malayCheckBox, 0));
                        frenchCard.setOnClickListener(new EncodingOptionListener(fragment, frenchCheckBox, englishCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, portugueseCheckBox, chineseCheckBox, japaneseCheckBox, malayCheckBox, 2));
                        // The Spanish card takes ExclusiveOptionListener with the same argument
                        // shape, its own box first and then the other fifteen.
                        spanishCard.setOnClickListener(new ExclusiveOptionListener(fragment, spanishCheckBox, englishCheckBox, frenchCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, portugueseCheckBox, chineseCheckBox, japaneseCheckBox, malayCheckBox, 0));
                        malayCard.setOnClickListener(new EncodingOptionListener(fragment, malayCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, portugueseCheckBox, chineseCheckBox, japaneseCheckBox, 1));
                        russianCard.setOnClickListener(new EncodingOptionListener(fragment, russianCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, portugueseCheckBox, chineseCheckBox, malayCheckBox, japaneseCheckBox, 3));
                        arabicCard.setOnClickListener(new EncodingOptionListener(fragment, arabicCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, portugueseCheckBox, chineseCheckBox, malayCheckBox, japaneseCheckBox, 4));
                        hindiCard.setOnClickListener(new EncodingOptionListener(fragment, hindiCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, portugueseCheckBox, chineseCheckBox, malayCheckBox, japaneseCheckBox, 5));
                        bengaliCard.setOnClickListener(new EncodingOptionListener(fragment, bengaliCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, portugueseCheckBox, chineseCheckBox, malayCheckBox, japaneseCheckBox, 6));
                        nepaliCard.setOnClickListener(new EncodingOptionListener(fragment, nepaliCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, portugueseCheckBox, malayCheckBox, chineseCheckBox, japaneseCheckBox, 7));
                        kannadaCard.setOnClickListener(new EncodingOptionListener(fragment, kannadaCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, portugueseCheckBox, malayCheckBox, chineseCheckBox, japaneseCheckBox, 8));
                        teluguCard.setOnClickListener(new EncodingOptionListener(fragment, teluguCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, germanCheckBox, polishCheckBox, portugueseCheckBox, malayCheckBox, chineseCheckBox, japaneseCheckBox, 9));
                        germanCard.setOnClickListener(new EncodingOptionListener(fragment, germanCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, polishCheckBox, portugueseCheckBox, chineseCheckBox, malayCheckBox, japaneseCheckBox, 10));
                        polishCard.setOnClickListener(new EncodingOptionListener(fragment, polishCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, malayCheckBox, portugueseCheckBox, chineseCheckBox, japaneseCheckBox, 11));
                        portugueseCard.setOnClickListener(new EncodingOptionListener(fragment, portugueseCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, malayCheckBox, chineseCheckBox, japaneseCheckBox, 12));
                        chineseCard.setOnClickListener(new EncodingOptionListener(fragment, chineseCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, malayCheckBox, polishCheckBox, portugueseCheckBox, japaneseCheckBox, 13));
                        japaneseCard.setOnClickListener(new EncodingOptionListener(fragment, japaneseCheckBox, englishCheckBox, frenchCheckBox, spanishCheckBox, russianCheckBox, arabicCheckBox, hindiCheckBox, bengaliCheckBox, nepaliCheckBox, kannadaCheckBox, teluguCheckBox, germanCheckBox, polishCheckBox, malayCheckBox, portugueseCheckBox, chineseCheckBox, 14));

                        // Sizes come from dimension resources and are applied in pixels.
                        // getDimension already returns a value scaled for the display, so any
                        // other unit would scale it a second time. A customTextSize other than
                        // these three names leaves the layout's own sizes.
                        switch (fragment.settings.customTextSize) {
                            case "textSmall": {
                                // The header takes its own dimension, separate from the one the
                                // labels share.
                                header.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131166225));
                                // Read once and reused for all seventeen text views in this
                                // branch: sixteen labels plus the description.
                                float textSize = fragment.getResources().getDimension(2131166227);
                                englishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                frenchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                spanishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                malayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                russianText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                arabicText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                hindiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                bengaliText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                nepaliText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                kannadaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                teluguText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                germanText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                polishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                portugueseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                chineseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                japaneseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                textSizeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                break;
                            }
                            case "textLarge": {
                                // Large variant: same pattern, with its own header dimension and
                                // one shared body size.
                                header.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165353));
                                float textSize = fragment.getResources().getDimension(2131165355);
                                englishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                frenchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                spanishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                malayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                russianText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                arabicText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                hindiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                bengaliText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                nepaliText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                kannadaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                teluguText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                germanText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                polishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                portugueseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                chineseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                japaneseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                textSizeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                break;
                            }
                            case "textMedium": {
                                // Medium variant: same pattern again, with its own pair of
                                // dimensions.
                                header.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.getResources().getDimension(2131165280));
                                float textSize = fragment.getResources().getDimension(2131165285);
                                englishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                frenchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                spanishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                malayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                russianText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                arabicText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                hindiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                bengaliText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                nepaliText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                kannadaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                teluguText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                germanText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                polishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                portugueseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                chineseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                japaneseText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                textSizeDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                                break;
                            }
                        }

                        // Mode 1 listener for the button, given the dialog's own progress bar and
                        // the same file name, so the export it starts shows progress inside the
                        // dialog.
                        actionButton.setOnClickListener(new PdfOptionsClickListener(fragment, btnProgressBar, fileName));
                        // getWindow can return null, so the styling is skipped in that case and
                        // the dialog still shows unstyled.
                        if (fragment.sortDialog.getWindow() != null) {
                            // Full screen width, with height following the content.
                            fragment.sortDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            // Color 0 has zero alpha, so the window background is transparent and
                            // only the layout's own background shows.
                            fragment.sortDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            // Sets the window animation style by its numeric resource id, before
                            // the dialog is shown.
                            fragment.sortDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                            // Anchors the dialog to the bottom edge of the screen.
                            fragment.sortDialog.getWindow().setGravity(Gravity.BOTTOM);
                        }
                        fragment.sortDialog.show();
                        // INVISIBLE rather than GONE keeps the bar's space in the button layout,
                        // so showing it later does not shift anything.
                        btnProgressBar.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Shown before the purchase test, so it appears on both outcomes.
                    progressBar.setVisibility(View.VISIBLE);
                    // Any string other than yesLifetimePurchased counts as not purchased and goes
                    // to the dialog instead of exporting.
                    if (!fragment.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                        // Static helper that gets the fragment and the file name.
                        ShoppingListFragment.showAutoDismissDialog(fragment, fileName);
                    } else {
                        // Direct export, reached only when the purchase flag matches.
                        fragment.exportPdf(fileName);
                    }
                }
                // Ends mode 0 so control does not fall into the mode 1 case.
                break;
            }
            // Runs only for the dialog button. It needs fragment.context and fragment.sortDialog
            // to be set, which holds when this listener was built by the mode 0 branch.
            case 1: {
                // Same file and key the dialog reads from, so the next ask starts on this choice.
                // apply writes in the background and does not block the click.
                SharedPreferences pref = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                //Put string value in Shared Preferences
                editor.putString("pdfEncoding", fragment.settings.pdfEncoding);
                //Apply all changes
                editor.apply();
                // Here progressBar is the bar inside the dialog's button, made visible just before
                // the dialog is closed.
                progressBar.setVisibility(View.VISIBLE);
                // Closes the encoding dialog opened by mode 0, before the export or the purchase
                // dialog runs.
                fragment.sortDialog.dismiss();
                //If lifetime purchase is not done, show dialog
                if (!fragment.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    // Same purchase test as mode 0: any string other than yesLifetimePurchased
                    // shows the dialog.
                    ShoppingListFragment.showAutoDismissDialog(fragment, fileName);
                } else {
                    // Exports the file name captured when mode 0 built this listener.
                    fragment.exportPdf(fileName);
                }
                break;
            }
        }
    }
}
