/*
 * Handles the taps that start a PDF export from a category list and, when asked, the confirm tap
 * of an encoding-choice dialog, in one listener whose behaviour depends on which constructor built
 * it. In mode 0 it closes the fragment's options dialog. If the "always ask" setting is on, it
 * builds a bottom dialog of language-pair rows in fragment.deleteDialog and gives its confirm
 * button a mode-1 listener; otherwise it goes straight to export. In mode 1 it saves the chosen
 * encoding to the "preferences" store, closes that dialog and goes to export. Export means calling
 * CategoryListFragment.showSavedDialog unless the lifetime-purchase flag is set, and
 * createPdfDocument otherwise. The state shared with the fragment is optionsDialog, deleteDialog,
 * settings, context and activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.R;


public final class PdfDialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 from the first constructor, 1 from the second; any other
     * value would also take the default branch.
     */
    public final int mode;
    /**
     * Fragment whose dialogs, settings and context this listener reads and overwrites; it is also
     * the receiver of the export calls.
     */
    public final CategoryListFragment fragment;
    public final ProgressBar progressBar;
    /**
     * Passed through unchanged to showSavedDialog or createPdfDocument, and handed on to the
     * mode-1 listener so the chosen action survives the encoding dialog.
     */
    public final String pendingAction;

    /**
     * Mode-0 constructor. It takes the same three types as the other constructor, and only the
     * argument order differs, so swapping the String and ProgressBar arguments at a call site
     * silently switches the mode.
     */
    public PdfDialogClickListener(CategoryListFragment fragment, String pendingAction, ProgressBar progressBar) {
        this.mode = 0;
        this.fragment = fragment;
        this.pendingAction = pendingAction;
        this.progressBar = progressBar;
    }

    /**
     * Mode-1 constructor (ProgressBar before String), used for the encoding dialog's confirm
     * button.
     */
    public PdfDialogClickListener(CategoryListFragment fragment, ProgressBar progressBar, String pendingAction) {
        this.mode = 1;
        this.fragment = fragment;
        this.progressBar = progressBar;
        this.pendingAction = pendingAction;
    }

    @Override
    public final void onClick(View v) {
        // Both branches end in the same purchase check. They differ only in whether the encoding
        // dialog is shown first (mode 0) or its choice is saved first (mode 1).
        switch (mode) {
            case 0:
                // Runs before the setting is checked, so the options dialog is closed whether the
                // encoding dialog follows or the export starts at once.
                fragment.optionsDialog.dismiss();
                // Only the exact string "yesAsk" opens the encoding dialog; any other value goes
                // straight to the export branch below.
                if (fragment.settings.alwaysAskPdfEncoding.equals("yesAsk")) {
                    // If either activity or context is null, nothing more happens after the
                    // options dialog closes: no dialog is shown and no export starts.
                    if (fragment.activity != null && fragment.context != null) {
                        // The new dialog replaces whatever deleteDialog held. The mode-1 listener
                        // later dismisses it through this same field, so the field must not be
                        // reassigned while the dialog is open.
                        fragment.deleteDialog = new Dialog(fragment.context);
                        fragment.deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // The layout must supply every id looked up below. findViewById returns
                        // null for a missing id, and the setClickable and setChecked calls would
                        // then throw.
                        fragment.deleteDialog.setContentView(R.layout.pdf_language_shared_export);

                        // Title view, resized separately from the rows in the text-size switch
                        // below.
                        TextView sheetTitle = fragment.deleteDialog.findViewById(R.id.selectTitle);
                        // Each language pair has three views: a row layout that takes the tap, a
                        // check box that shows the choice, and a label that gets resized.
                        LinearLayout englishEnglishLayout = fragment.deleteDialog.findViewById(R.id.englishEnglishLayout);
                        CheckBox englishEnglishCheckBox = fragment.deleteDialog.findViewById(R.id.englishEnglishCheckBox);
                        TextView englishEnglishTextView = fragment.deleteDialog.findViewById(R.id.englishEnglishTextView);
                        englishEnglishCheckBox.setClickable(false);
                        LinearLayout englishFrenchLayout = fragment.deleteDialog.findViewById(R.id.englishFrenchLayout);
                        CheckBox englishFrenchCheckBox = fragment.deleteDialog.findViewById(R.id.englishFrenchCheckBox);
                        TextView englishFrenchTextView = fragment.deleteDialog.findViewById(R.id.englishFrenchTextView);
                        englishFrenchCheckBox.setClickable(false);
                        LinearLayout englishSpanishLayout = fragment.deleteDialog.findViewById(R.id.englishSpanishLayout);
                        CheckBox englishSpanishCheckBox = fragment.deleteDialog.findViewById(R.id.englishSpanishCheckBox);
                        TextView englishSpanishTextView = fragment.deleteDialog.findViewById(R.id.englishSpanishTextView);
                        englishSpanishCheckBox.setClickable(false);
                        LinearLayout englishRussianLayout = fragment.deleteDialog.findViewById(R.id.englishRussianLayout);
                        CheckBox englishRussianCheckBox = fragment.deleteDialog.findViewById(R.id.englishRussianCheckBox);
                        TextView englishRussianTextView = fragment.deleteDialog.findViewById(R.id.englishRussianTextView);
                        englishRussianCheckBox.setClickable(false);
                        LinearLayout englishArabicLayout = fragment.deleteDialog.findViewById(R.id.englishArabicLayout);
                        CheckBox englishArabicCheckBox = fragment.deleteDialog.findViewById(R.id.englishArabicCheckBox);
                        TextView englishArabicTextView = fragment.deleteDialog.findViewById(R.id.englishArabicTextView);
                        englishArabicCheckBox.setClickable(false);
                        LinearLayout englishHindiLayout = fragment.deleteDialog.findViewById(R.id.englishHindiLayout);
                        CheckBox englishHindiCheckBox = fragment.deleteDialog.findViewById(R.id.englishHindiCheckBox);
                        TextView englishHindiTextView = fragment.deleteDialog.findViewById(R.id.englishHindiTextView);
                        englishHindiCheckBox.setClickable(false);
                        LinearLayout englishBengaliLayout = fragment.deleteDialog.findViewById(R.id.englishBengaliLayout);
                        CheckBox englishBengaliCheckBox = fragment.deleteDialog.findViewById(R.id.englishBengaliCheckBox);
                        TextView englishBengaliTextView = fragment.deleteDialog.findViewById(R.id.englishBengaliTextView);
                        englishBengaliCheckBox.setClickable(false);
                        LinearLayout englishNepaliLayout = fragment.deleteDialog.findViewById(R.id.englishNepaliLayout);
                        CheckBox englishNepaliCheckBox = fragment.deleteDialog.findViewById(R.id.englishNepaliCheckBox);
                        TextView englishNepaliTextView = fragment.deleteDialog.findViewById(R.id.englishNepaliTextView);
                        englishNepaliCheckBox.setClickable(false);
                        LinearLayout englishKannadaLayout = fragment.deleteDialog.findViewById(R.id.englishKannadaLayout);
                        CheckBox englishKannadaCheckBox = fragment.deleteDialog.findViewById(R.id.englishKannadaCheckBox);
                        TextView englishKannadaTextView = fragment.deleteDialog.findViewById(R.id.englishKannadaTextView);
                        englishKannadaCheckBox.setClickable(false);
                        LinearLayout englishTeluguLayout = fragment.deleteDialog.findViewById(R.id.englishTeluguLayout);
                        CheckBox englishTeluguCheckBox = fragment.deleteDialog.findViewById(R.id.englishTeluguCheckBox);
                        TextView englishTeluguTextView = fragment.deleteDialog.findViewById(R.id.englishTeluguTextView);
                        englishTeluguCheckBox.setClickable(false);
                        LinearLayout englishGermanLayout = fragment.deleteDialog.findViewById(R.id.englishGermanLayout);
                        CheckBox englishGermanCheckBox = fragment.deleteDialog.findViewById(R.id.englishGermanCheckBox);
                        TextView englishGermanTextView = fragment.deleteDialog.findViewById(R.id.englishGermanTextView);
                        englishGermanCheckBox.setClickable(false);
                        LinearLayout englishPortugueseLayout = fragment.deleteDialog.findViewById(R.id.englishPortugueseLayout);
                        CheckBox englishPortugueseCheckBox = fragment.deleteDialog.findViewById(R.id.englishPortugueseCheckBox);
                        TextView englishPortugueseTextView = fragment.deleteDialog.findViewById(R.id.englishPortugueseTextView);
                        englishPortugueseCheckBox.setClickable(false);
                        LinearLayout englishPolishLayout = fragment.deleteDialog.findViewById(R.id.englishPolishLayout);
                        CheckBox englishPolishCheckBox = fragment.deleteDialog.findViewById(R.id.englishPolishCheckBox);
                        TextView englishPolishTextView = fragment.deleteDialog.findViewById(R.id.englishPolishTextView);
                        englishPolishCheckBox.setClickable(false);
                        LinearLayout englishChineseLayout = fragment.deleteDialog.findViewById(R.id.englishChineseLayout);
                        CheckBox englishChineseCheckBox = fragment.deleteDialog.findViewById(R.id.englishChineseCheckBox);
                        TextView englishChineseTextView = fragment.deleteDialog.findViewById(R.id.englishChineseTextView);
                        englishChineseCheckBox.setClickable(false);
                        LinearLayout englishJapaneseLayout = fragment.deleteDialog.findViewById(R.id.englishJapaneseLayout);
                        CheckBox englishJapaneseCheckBox = fragment.deleteDialog.findViewById(R.id.englishJapaneseCheckBox);
                        TextView englishJapaneseTextView = fragment.deleteDialog.findViewById(R.id.englishJapaneseTextView);
                        englishJapaneseCheckBox.setClickable(false);

                        // Message text shares the row size below; the switch and the button keep
                        // the layout's own sizes.
                        TextView pdfMessage = fragment.deleteDialog.findViewById(R.id.pdfMessage);
                        SwitchCompat pdfToggle = fragment.deleteDialog.findViewById(R.id.pdfToggle);
                        ExtendedFloatingActionButton pdfButton = fragment.deleteDialog.findViewById(R.id.dialogDeleteBtn);
                        ProgressBar progressBarModal = fragment.deleteDialog.findViewById(R.id.progressGroup);
                        // Same store name and key that the default branch writes, so a choice
                        // saved by one export preselects its row the next time.
                        SharedPreferences prefs = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        // When the key is absent, "English - English" is used. For example, a
                        // first export checks the English-English box and writes that value on
                        // confirm.
                        String pdfEncoding = prefs.getString("pdfEncoding", "English - English");
                        // Seeds settings.pdfEncoding with the stored value, so pressing confirm
                        // without tapping a row saves the same value back rather than a stale one.
                        fragment.settings.pdfEncoding = pdfEncoding;
                        // Checks the box whose label string matches exactly. A stored value that
                        // matches no case leaves every box unchecked but still keeps that value in
                        // settings.pdfEncoding.
                        switch (pdfEncoding) {
                            case "English - English":
                                englishEnglishCheckBox.setChecked(true);
                                break;
                            case "English - French":
                                englishFrenchCheckBox.setChecked(true);
                                break;
                            case "English - Spanish":
                                englishSpanishCheckBox.setChecked(true);
                                break;
                            case "English - Russian":
                                englishRussianCheckBox.setChecked(true);
                                break;
                            case "English - Arabic":
                                englishArabicCheckBox.setChecked(true);
                                break;
                            case "English - Hindi":
                                englishHindiCheckBox.setChecked(true);
                                break;
                            case "English - Bengali":
                                englishBengaliCheckBox.setChecked(true);
                                break;
                            case "English - Nepali":
                                englishNepaliCheckBox.setChecked(true);
                                break;
                            case "English - Kannada":
                                englishKannadaCheckBox.setChecked(true);
                                break;
                            case "English - Telugu":
                                englishTeluguCheckBox.setChecked(true);
                                break;
                            case "English - German":
                                englishGermanCheckBox.setChecked(true);
                                break;
                            case "English - Portuguese":
                                englishPortugueseCheckBox.setChecked(true);
                                break;
                            case "English - Polish":
                                englishPolishCheckBox.setChecked(true);
                                break;
                            case "English - Chinese":
                                englishChineseCheckBox.setChecked(true);
                                break;
                            case "English - Japanese":
                                englishJapaneseCheckBox.setChecked(true);
                                break;
                        }
                        // Inside this branch the setting equals "yesAsk", so the switch always
                        // starts checked.
                        pdfToggle.setChecked(fragment.settings.alwaysAskPdfEncoding.equals("yesAsk"));
                        // The listener is attached after setChecked, so setting the initial state
                        // does not fire it.
                        pdfToggle.setOnCheckedChangeListener(new SettingToggleListener(fragment, 5));
                        // Each row gets a listener built with that row's own box first and the
                        // other boxes after it, followed by an integer; the integers run 0 to 13
                        // in the order these rows are wired.
                        englishEnglishLayout.setOnClickListener(new OptionClickListener(fragment, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 0));
                        englishFrenchLayout.setOnClickListener(new OptionClickListener(fragment, englishFrenchCheckBox, englishEnglishCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 1));
                        // The Spanish row uses SpanishOptionClickListener and is the one row built
                        // without a trailing integer.
                        englishSpanishLayout.setOnClickListener(new SpanishOptionClickListener(fragment, englishSpanishCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox));
                        englishRussianLayout.setOnClickListener(new OptionClickListener(fragment, englishRussianCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 2));
                        englishArabicLayout.setOnClickListener(new OptionClickListener(fragment, englishArabicCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 3));
                        englishHindiLayout.setOnClickListener(new OptionClickListener(fragment, englishHindiCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 4));
                        englishBengaliLayout.setOnClickListener(new OptionClickListener(fragment, englishBengaliCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 5));
                        englishNepaliLayout.setOnClickListener(new OptionClickListener(fragment, englishNepaliCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 6));
                        englishKannadaLayout.setOnClickListener(new OptionClickListener(fragment, englishKannadaCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 7));
                        englishTeluguLayout.setOnClickListener(new OptionClickListener(fragment, englishTeluguCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 8));
                        englishGermanLayout.setOnClickListener(new OptionClickListener(fragment, englishGermanCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 9));
                        // The Polish row takes 10 and the Portuguese row takes 11, matching the
                        // order of these calls and of the box arguments, where Polish comes before
                        // Portuguese.
                        englishPolishLayout.setOnClickListener(new OptionClickListener(fragment, englishPolishCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 10));
                        englishPortugueseLayout.setOnClickListener(new OptionClickListener(fragment, englishPortugueseCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishChineseCheckBox, englishJapaneseCheckBox, 11));
                        englishChineseLayout.setOnClickListener(new OptionClickListener(fragment, englishChineseCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishJapaneseCheckBox, 12));
                        englishJapaneseLayout.setOnClickListener(new OptionClickListener(fragment, englishJapaneseCheckBox, englishEnglishCheckBox, englishFrenchCheckBox, englishSpanishCheckBox, englishRussianCheckBox, englishArabicCheckBox, englishHindiCheckBox, englishBengaliCheckBox, englishNepaliCheckBox, englishKannadaCheckBox, englishTeluguCheckBox, englishGermanCheckBox, englishPolishCheckBox, englishPortugueseCheckBox, englishChineseCheckBox, 13));

                        // Each helper applies the current size to one view and returns the size for the next one
                        switch (fragment.settings.customTextSize) {
                            // The three cases cover "textSmall", "textMedium" and "textLarge"; any
                            // other value leaves every text view at the layout's sizes.
                            case "textSmall": {
                                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension
                                // returning pixels, so the resource value is applied without
                                // further scaling.
                                sheetTitle.setTextSize(0, fragment.getResources().getDimension(2131166225));
                                // One size is read once and shared by all the row labels and the
                                // message; only the title gets its own dimension.
                                float size = fragment.getResources().getDimension(2131166227);
                                englishEnglishTextView.setTextSize(0, size);
                                englishFrenchTextView.setTextSize(0, size);
                                englishSpanishTextView.setTextSize(0, size);
                                englishRussianTextView.setTextSize(0, size);
                                englishArabicTextView.setTextSize(0, size);
                                englishHindiTextView.setTextSize(0, size);
                                englishBengaliTextView.setTextSize(0, size);
                                englishNepaliTextView.setTextSize(0, size);
                                englishKannadaTextView.setTextSize(0, size);
                                englishTeluguTextView.setTextSize(0, size);
                                englishGermanTextView.setTextSize(0, size);
                                englishPolishTextView.setTextSize(0, size);
                                englishPortugueseTextView.setTextSize(0, size);
                                englishChineseTextView.setTextSize(0, size);
                                englishJapaneseTextView.setTextSize(0, size);
                                pdfMessage.setTextSize(0, size);
                                break;
                            }
                            // Same pattern as the small case with a different pair of dimension
                            // resources.
                            case "textMedium": {
                                sheetTitle.setTextSize(0, fragment.getResources().getDimension(2131165280));
                                float size = fragment.getResources().getDimension(2131165285);
                                englishEnglishTextView.setTextSize(0, size);
                                englishFrenchTextView.setTextSize(0, size);
                                englishSpanishTextView.setTextSize(0, size);
                                englishRussianTextView.setTextSize(0, size);
                                englishArabicTextView.setTextSize(0, size);
                                englishHindiTextView.setTextSize(0, size);
                                englishBengaliTextView.setTextSize(0, size);
                                englishNepaliTextView.setTextSize(0, size);
                                englishKannadaTextView.setTextSize(0, size);
                                englishTeluguTextView.setTextSize(0, size);
                                englishGermanTextView.setTextSize(0, size);
                                englishPolishTextView.setTextSize(0, size);
                                englishPortugueseTextView.setTextSize(0, size);
                                englishChineseTextView.setTextSize(0, size);
                                englishJapaneseTextView.setTextSize(0, size);
                                pdfMessage.setTextSize(0, size);
                                break;
                            }
                            // Same pattern again for the large size.
                            case "textLarge": {
                                sheetTitle.setTextSize(0, fragment.getResources().getDimension(2131165353));
                                float size = fragment.getResources().getDimension(2131165355);
                                englishEnglishTextView.setTextSize(0, size);
                                englishFrenchTextView.setTextSize(0, size);
                                englishSpanishTextView.setTextSize(0, size);
                                englishRussianTextView.setTextSize(0, size);
                                englishArabicTextView.setTextSize(0, size);
                                englishHindiTextView.setTextSize(0, size);
                                englishBengaliTextView.setTextSize(0, size);
                                englishNepaliTextView.setTextSize(0, size);
                                englishKannadaTextView.setTextSize(0, size);
                                englishTeluguTextView.setTextSize(0, size);
                                englishGermanTextView.setTextSize(0, size);
                                englishPolishTextView.setTextSize(0, size);
                                englishPortugueseTextView.setTextSize(0, size);
                                englishChineseTextView.setTextSize(0, size);
                                englishJapaneseTextView.setTextSize(0, size);
                                pdfMessage.setTextSize(0, size);
                                break;
                            }
                        }
                        // The confirm button gets a mode-1 listener carrying the dialog's own
                        // progress bar and the pending action, which links the two modes together.
                        pdfButton.setOnClickListener(new PdfDialogClickListener(fragment, progressBarModal, pendingAction));
                        // getWindow can return null, so the layout, background, animation and
                        // gravity changes are skipped in that case, and the dialog is still shown.
                        if (fragment.deleteDialog.getWindow() != null) {
                            // Full width and content height; combined with bottom gravity, the
                            // dialog sits along the bottom edge of the screen.
                            fragment.deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Colour 0 is fully transparent, so only the layout's own background
                            // is drawn and the default dialog frame is not.
                            fragment.deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            fragment.deleteDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                            fragment.deleteDialog.getWindow().setGravity(Gravity.BOTTOM);
                        }
                        // Shown only after every view is wired and sized, so no row can be tapped
                        // before its listener exists.
                        fragment.deleteDialog.show();
                        // Hidden after show so the bar stays out of view until the confirm
                        // listener makes it visible.
                        progressBarModal.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // No dialog path: the progress bar is shown before the purchase check, so it
                    // is visible in both outcomes.
                    progressBar.setVisibility(View.VISIBLE);
                    // Any value other than the exact string "yesLifetimePurchased", including an
                    // empty one, takes the showSavedDialog path.
                    if (!fragment.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                        CategoryListFragment.showSavedDialog(fragment, pendingAction);
                    } else {
                        fragment.createPdfDocument(pendingAction);
                    }
                }
                break;

            default:
                // Uses fragment.context without a null check; this listener is only created inside
                // the mode-0 branch that required a non-null context.
                SharedPreferences.Editor editor = fragment.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("pdfEncoding", fragment.settings.pdfEncoding);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later read in this process already sees the new value.
                editor.apply();
                // Here progressBar is the dialog's own bar, so it is made visible just before the
                // dialog closing on the next line hides it.
                progressBar.setVisibility(View.VISIBLE);
                fragment.deleteDialog.dismiss();
                // Same purchase check as the mode-0 path, so both paths end in the same export
                // step.
                if (!fragment.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    CategoryListFragment.showSavedDialog(fragment, pendingAction);
                } else {
                    fragment.createPdfDocument(pendingAction);
                }
                break;
        }
    }
}
