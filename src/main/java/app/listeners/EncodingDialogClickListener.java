/*
 * Handles a click that leads to PDF export from an InvoiceItemsFragment, in one of two modes fixed
 * by which constructor built the listener. In the first mode it closes the fragment's pin dialog.
 * Then it either exports at once or, when the fragment's settings ask for an encoding, builds a
 * bottom-anchored dialog of sixteen encoding rows, checks the stored choice, wires every row and
 * the confirm button, and sizes the text to the text-size setting. The confirm button gets a
 * second-mode instance of this class, which saves the fragment's current pdfEncoding to shared
 * preferences, closes that dialog and exports. All state is shared through the fragment's
 * settings, context, pinDialog and waitDialog fields, so the first-mode click must run before the
 * second-mode one.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.draridex.lists.ViewUtils;
import app.window.WindowStyle;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Every field is final and set once by a constructor. Both constructors take the same three values
 * but in a different parameter order, and that order alone decides the mode.
 */
public final class EncodingDialogClickListener implements View.OnClickListener {
    // 0: opens the encoding dialog or exports directly, 1: stores the chosen encoding and exports
    public final int mode;
    /**
     * The fragment whose settings, context, dialogs and export methods are used. Mode 1 saves
     * whatever settings.pdfEncoding holds at the moment of the click, so any row listener sharing
     * this fragment can change what gets saved.
     */
    public final InvoiceItemsFragment settingsFragment;
    /**
     * Passed unchanged to showLoading or createPdfFile. In mode 0 it is also handed to the
     * confirm-button listener, so both steps export to the same path.
     */
    public final String path;
    /**
     * Shown when an export starts. Inside the mode-0 dialog branch a local of the same name, taken
     * from the dialog layout, hides this field. So the field itself is touched only on the
     * direct-export branch of mode 0 and in mode 1.
     */
    public final ProgressBar progressBar;

    /**
     * Argument order (fragment, path, bar) selects mode 0. The instance is meant for the first
     * click, which may open the encoding dialog.
     */
    public EncodingDialogClickListener(InvoiceItemsFragment f, String path, ProgressBar progressBar) {
        this.mode = 0;
        this.settingsFragment = f;
        this.path = path;
        this.progressBar = progressBar;
    }

    /**
     * Argument order (fragment, bar, path) selects mode 1. Both overloads compile for any caller
     * holding these three types, so swapping the last two arguments at a call site quietly changes
     * the behaviour.
     */
    public EncodingDialogClickListener(InvoiceItemsFragment f, ProgressBar progressBar, String path) {
        this.mode = 1;
        this.settingsFragment = f;
        this.progressBar = progressBar;
        this.path = path;
    }

    /**
     * The clicked view is ignored; the work depends only on mode and the fields. Because mode is
     * final and only ever 0 or 1, one of the two cases always runs.
     */
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                InvoiceItemsFragment f = settingsFragment;
                // The pin dialog is dismissed first on both branches, so it is never left under
                // the encoding dialog or open during export. It assumes pinDialog was already
                // created.
                f.pinDialog.dismiss();
                // Only the exact string "yesAsk" opens the dialog; any other value goes straight
                // to export. Calling equals on the field means a null askEncoding throws here.
                if (f.settings.askEncoding.equals("yesAsk")) {
                    // A fresh Dialog is built on each click and stored in f.waitDialog, replacing
                    // any earlier reference. The mode-1 listener later dismisses whatever
                    // f.waitDialog holds, which is why the dialog is kept on the fragment and not
                    // in a local.
                    f.waitDialog = new Dialog(f.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE. Android requires features to be
                    // requested before setContentView; calling it after the content is set throws.
                    f.waitDialog.requestWindowFeature(1);
                    // The layout must be set before any findViewById call below, which look up
                    // children of this content and would return null before it exists.
                    f.waitDialog.setContentView(2131558590);
                    TextView title = f.waitDialog.findViewById(2131362263);
                    LinearLayout englishRow = f.waitDialog.findViewById(2131362644);
                    CheckBox englishCheck = f.waitDialog.findViewById(2131362036);
                    TextView englishText = f.waitDialog.findViewById(2131362645);

                    // The checkbox is made non-clickable so a tap reaches the row's own listener
                    // and does not toggle the box by itself. The row listeners then decide which
                    // box ends up checked.
                    englishCheck.setClickable(false);

                    // Every other language repeats the same row, checkbox and label triple. Each
                    // checkbox is made non-clickable for the same reason as the first.
                    LinearLayout frenchRow = f.waitDialog.findViewById(2131362646);
                    CheckBox frenchCheck = f.waitDialog.findViewById(2131362037);
                    TextView frenchText = f.waitDialog.findViewById(2131362647);

                    frenchCheck.setClickable(false);

                    LinearLayout spanishRow = f.waitDialog.findViewById(2131362666);
                    CheckBox spanishCheck = f.waitDialog.findViewById(2131362047);
                    TextView spanishText = f.waitDialog.findViewById(2131362667);

                    spanishCheck.setClickable(false);

                    LinearLayout malayRow = f.waitDialog.findViewById(2131362656);
                    CheckBox malayCheck = f.waitDialog.findViewById(2131362042);
                    TextView malayText = f.waitDialog.findViewById(2131362657);

                    malayCheck.setClickable(false);

                    LinearLayout russianRow = f.waitDialog.findViewById(2131362664);
                    CheckBox russianCheck = f.waitDialog.findViewById(2131362046);
                    TextView russianText = f.waitDialog.findViewById(2131362665);

                    russianCheck.setClickable(false);

                    LinearLayout arabicRow = f.waitDialog.findViewById(2131362638);
                    CheckBox arabicCheck = f.waitDialog.findViewById(2131362033);
                    TextView arabicText = f.waitDialog.findViewById(2131362639);

                    arabicCheck.setClickable(false);

                    LinearLayout hindiRow = f.waitDialog.findViewById(2131362650);
                    CheckBox hindiCheck = f.waitDialog.findViewById(2131362039);
                    TextView hindiText = f.waitDialog.findViewById(2131362651);

                    hindiCheck.setClickable(false);

                    LinearLayout bengaliRow = f.waitDialog.findViewById(2131362640);
                    CheckBox bengaliCheck = f.waitDialog.findViewById(2131362034);
                    TextView bengaliText = f.waitDialog.findViewById(2131362641);

                    bengaliCheck.setClickable(false);

                    LinearLayout nepaliRow = f.waitDialog.findViewById(2131362658);
                    CheckBox nepaliCheck = f.waitDialog.findViewById(2131362043);
                    TextView nepaliText = f.waitDialog.findViewById(2131362659);

                    nepaliCheck.setClickable(false);

                    LinearLayout kannadaRow = f.waitDialog.findViewById(2131362654);
                    CheckBox kannadaCheck = f.waitDialog.findViewById(2131362041);
                    TextView kannadaText = f.waitDialog.findViewById(2131362655);

                    kannadaCheck.setClickable(false);

                    LinearLayout teluguRow = f.waitDialog.findViewById(2131362668);
                    CheckBox teluguCheck = f.waitDialog.findViewById(2131362048);
                    TextView teluguText = f.waitDialog.findViewById(2131362669);

                    teluguCheck.setClickable(false);

                    LinearLayout germanRow = f.waitDialog.findViewById(2131362648);
                    CheckBox germanCheck = f.waitDialog.findViewById(2131362038);
                    TextView germanText = f.waitDialog.findViewById(2131362649);

                    germanCheck.setClickable(false);

                    LinearLayout polishRow = f.waitDialog.findViewById(2131362660);
                    CheckBox polishCheck = f.waitDialog.findViewById(2131362044);
                    TextView polishText = f.waitDialog.findViewById(2131362661);

                    polishCheck.setClickable(false);

                    LinearLayout portugueseRow = f.waitDialog.findViewById(2131362662);
                    CheckBox portugueseCheck = f.waitDialog.findViewById(2131362045);
                    TextView portugueseText = f.waitDialog.findViewById(2131362663);

                    portugueseCheck.setClickable(false);

                    LinearLayout chineseRow = f.waitDialog.findViewById(2131362642);
                    CheckBox chineseCheck = f.waitDialog.findViewById(2131362035);
                    TextView chineseText = f.waitDialog.findViewById(2131362643);

                    chineseCheck.setClickable(false);

                    LinearLayout japaneseRow = f.waitDialog.findViewById(2131362652);
                    CheckBox japaneseCheck = f.waitDialog.findViewById(2131362040);
                    TextView japaneseText = f.waitDialog.findViewById(2131362653);

                    japaneseCheck.setClickable(false);

                    // These are the ask-again label and switch, the confirm button, and a progress
                    // bar from the dialog layout. The progress bar is a local that hides the
                    // listener's field for the rest of this branch.
                    TextView interesting = f.waitDialog.findViewById(2131362187);
                    SwitchCompat ask = f.waitDialog.findViewById(2131362186);
                    ExtendedFloatingActionButton ok = f.waitDialog.findViewById(2131362262);
                    ProgressBar progressBar = f.waitDialog.findViewById(2131362705);

                    // Mode 0 of getSharedPreferences is MODE_PRIVATE. When no encoding has been
                    // saved yet the default "English - English" is used. Copying the value into
                    // settings.pdfEncoding means that confirming without touching a row saves the
                    // same value back in mode 1.
                    String encoding = f.context.getSharedPreferences("preferences", 0).getString("pdfEncoding", "English - English");
                    f.settings.pdfEncoding = encoding;
                    // The match is by exact string, so at most one box is checked. A stored value
                    // that matches no case leaves all sixteen boxes unchecked, while
                    // settings.pdfEncoding still holds that value.
                    switch (encoding) {
                        case "English - English":
                            englishCheck.setChecked(true);
                            break;
                        case "English - French":
                            frenchCheck.setChecked(true);
                            break;
                        case "English - Spanish":
                            spanishCheck.setChecked(true);
                            break;
                        case "English - Malay":
                            malayCheck.setChecked(true);
                            break;
                        case "English - Russian":
                            russianCheck.setChecked(true);
                            break;
                        case "English - Arabic":
                            arabicCheck.setChecked(true);
                            break;
                        case "English - Hindi":
                            hindiCheck.setChecked(true);
                            break;
                        case "English - Bengali":
                            bengaliCheck.setChecked(true);
                            break;
                        case "English - Nepali":
                            nepaliCheck.setChecked(true);
                            break;
                        case "English - Kannada":
                            kannadaCheck.setChecked(true);
                            break;
                        case "English - Telugu":
                            teluguCheck.setChecked(true);
                            break;
                        case "English - German":
                            germanCheck.setChecked(true);
                            break;
                        case "English - Polish":
                            polishCheck.setChecked(true);
                            break;
                        case "English - Portuguese":
                            portugueseCheck.setChecked(true);
                            break;
                        case "English - Chinese":
                            chineseCheck.setChecked(true);
                            break;
                        case "English - Japanese":
                            japaneseCheck.setChecked(true);
                            break;
                    }
                    // This branch runs only when askEncoding is "yesAsk", so the switch always
                    // starts checked here. The listener is attached after setChecked, so setting
                    // this initial state does not fire ToggleCheckListener.
                    ask.setChecked(f.settings.askEncoding.equals("yesAsk"));
                    ask.setOnCheckedChangeListener(new ToggleCheckListener(f, 1));
                    // Each row listener gets the row's own checkbox first, then the other fifteen,
                    // then a trailing number that differs from row to row. Orders differ across
                    // rows, so when adding a language each constructor call must be edited on its
                    // own, keeping the clicked row's box in first place.
                    englishRow.setOnClickListener(new EncodingOptionClickListener(f,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            portugueseCheck,
                            chineseCheck,
                            japaneseCheck,
                            malayCheck,
                            0));
                    malayRow.setOnClickListener(new EncodingOptionClickListener(f,
                            malayCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            portugueseCheck,
                            chineseCheck,
                            japaneseCheck,
                            1));
                    frenchRow.setOnClickListener(new EncodingOptionClickListener(f,
                            frenchCheck,
                            englishCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            portugueseCheck,
                            chineseCheck,
                            japaneseCheck,
                            malayCheck,
                            2));
                    // The Spanish row is wired through GridClickListener rather than
                    // EncodingOptionClickListener, with the same argument layout of its own box
                    // first, the other fifteen next and a trailing number.
                    spanishRow.setOnClickListener(new GridClickListener(f,
                            spanishCheck,
                            englishCheck,
                            frenchCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            portugueseCheck,
                            chineseCheck,
                            japaneseCheck,
                            malayCheck,
                            5));
                    russianRow.setOnClickListener(new EncodingOptionClickListener(f,
                            russianCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            portugueseCheck,
                            chineseCheck,
                            malayCheck,
                            japaneseCheck,
                            3));
                    arabicRow.setOnClickListener(new EncodingOptionClickListener(f,
                            arabicCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            portugueseCheck,
                            chineseCheck,
                            malayCheck,
                            japaneseCheck,
                            4));
                    hindiRow.setOnClickListener(new EncodingOptionClickListener(f,
                            hindiCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            portugueseCheck,
                            chineseCheck,
                            malayCheck,
                            japaneseCheck,
                            5));
                    bengaliRow.setOnClickListener(new EncodingOptionClickListener(f,
                            bengaliCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            portugueseCheck,
                            chineseCheck,
                            malayCheck,
                            japaneseCheck,
                            6));
                    nepaliRow.setOnClickListener(new EncodingOptionClickListener(f,
                            nepaliCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            portugueseCheck,
                            malayCheck,
                            chineseCheck,
                            japaneseCheck,
                            7));
                    kannadaRow.setOnClickListener(new EncodingOptionClickListener(f,
                            kannadaCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            portugueseCheck,
                            malayCheck,
                            chineseCheck,
                            japaneseCheck,
                            8));
                    teluguRow.setOnClickListener(new EncodingOptionClickListener(f,
                            teluguCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            germanCheck,
                            polishCheck,
                            portugueseCheck,
                            malayCheck,
                            chineseCheck,
                            japaneseCheck,
                            9));
                    germanRow.setOnClickListener(new EncodingOptionClickListener(f,
                            germanCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            polishCheck,
                            portugueseCheck,
                            chineseCheck,
                            malayCheck,
                            japaneseCheck,
                            10));
                    polishRow.setOnClickListener(new EncodingOptionClickListener(f,
                            polishCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            malayCheck,
                            portugueseCheck,
                            chineseCheck,
                            japaneseCheck,
                            11));
                    portugueseRow.setOnClickListener(new EncodingOptionClickListener(f,
                            portugueseCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            malayCheck,
                            chineseCheck,
                            japaneseCheck,
                            12));
                    chineseRow.setOnClickListener(new EncodingOptionClickListener(f,
                            chineseCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            malayCheck,
                            polishCheck,
                            portugueseCheck,
                            japaneseCheck,
                            13));
                    japaneseRow.setOnClickListener(new EncodingOptionClickListener(f,
                            japaneseCheck,
                            englishCheck,
                            frenchCheck,
                            spanishCheck,
                            russianCheck,
                            arabicCheck,
                            hindiCheck,
                            bengaliCheck,
                            nepaliCheck,
                            kannadaCheck,
                            teluguCheck,
                            germanCheck,
                            polishCheck,
                            malayCheck,
                            portugueseCheck,
                            chineseCheck,
                            14));
                    // The confirm button gets a mode-1 listener. It carries the dialog's own
                    // progress bar rather than this listener's field, and the same path, so a
                    // confirm shows progress inside the dialog just before it closes.
                    ok.setOnClickListener(new EncodingDialogClickListener(f, progressBar, path));
                    // Only "textLarge", "textMedium" and "textSmall" are handled. Any other value
                    // leaves the layout's default text sizes in place.
                    switch (f.settings.textSize) {
                        case "textLarge": {
                            // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension returns pixels,
                            // so the unit and the value agree.
                            title.setTextSize(0, f.getResources().getDimension(2131165353));
                            // The nested calls run innermost first. englishText's call receives a
                            // size looked up directly, then each call's return value becomes the
                            // size argument of the next one out, through frenchText and on to
                            // japaneseText. The value from that last call finally sizes the
                            // interesting label.
                            interesting.setTextSize(0,
                                    ViewUtils.setTextSizeAndGetDimen(japaneseText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(chineseText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(portugueseText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(polishText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(germanText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(teluguText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(kannadaText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(nepaliText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(bengaliText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(hindiText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(arabicText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(russianText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(malayText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(spanishText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(frenchText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(englishText, 0,
                                            f.getResources().getDimension(2131165355), f, 2131165355),
                                    f, 2131165355), f, 2131165355), f, 2131165355), f, 2131165355), f, 2131165355),
                                    f, 2131165355), f, 2131165355), f, 2131165355), f, 2131165355), f, 2131165355),
                                    f, 2131165355), f, 2131165355), f, 2131165355), f, 2131165355), f, 2131165355));
                            break;
                        }
                        // The same chain as the large case, using the medium dimension resources
                        // for the title and for the sixteen labels.
                        case "textMedium": {
                            title.setTextSize(0, f.getResources().getDimension(2131165280));
                            interesting.setTextSize(0,
                                    ViewUtils.setTextSizeAndGetDimen(japaneseText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(chineseText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(portugueseText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(polishText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(germanText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(teluguText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(kannadaText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(nepaliText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(bengaliText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(hindiText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(arabicText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(russianText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(malayText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(spanishText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(frenchText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(englishText, 0,
                                            f.getResources().getDimension(2131165285), f, 2131165285),
                                    f, 2131165285), f, 2131165285), f, 2131165285), f, 2131165285), f, 2131165285),
                                    f, 2131165285), f, 2131165285), f, 2131165285), f, 2131165285), f, 2131165285),
                                    f, 2131165285), f, 2131165285), f, 2131165285), f, 2131165285), f, 2131165285));
                            break;
                        }
                        // The same chain again with the small dimension resources. It keeps the
                        // same innermost-first order, starting from englishText.
                        case "textSmall": {
                            title.setTextSize(0, f.getResources().getDimension(2131166225));
                            interesting.setTextSize(0,
                                    ViewUtils.setTextSizeAndGetDimen(japaneseText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(chineseText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(portugueseText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(polishText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(germanText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(teluguText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(kannadaText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(nepaliText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(bengaliText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(hindiText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(arabicText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(russianText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(malayText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(spanishText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(frenchText, 0,
                                    ViewUtils.setTextSizeAndGetDimen(englishText, 0,
                                            f.getResources().getDimension(2131166227), f, 2131166227),
                                    f, 2131166227), f, 2131166227), f, 2131166227), f, 2131166227), f, 2131166227),
                                    f, 2131166227), f, 2131166227), f, 2131166227), f, 2131166227), f, 2131166227),
                                    f, 2131166227), f, 2131166227), f, 2131166227), f, 2131166227), f, 2131166227));
                            break;
                        }
                    }
                    // getWindow can return null, so every window tweak sits inside this check.
                    // setLayout(-1, -2) means MATCH_PARENT width and WRAP_CONTENT height.
                    if (f.waitDialog.getWindow() != null) {
                        f.waitDialog.getWindow().setLayout(-1, -2);
                        WindowStyle.apply(0, f.waitDialog.getWindow());
                        f.waitDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                        // Gravity 80 is Gravity.BOTTOM, which anchors the full-width dialog to the
                        // bottom edge of the screen.
                        f.waitDialog.getWindow().setGravity(80);
                    }
                    // The dialog's progress bar is hidden after show, so it starts invisible. The
                    // confirm listener makes it visible again when an export begins.
                    f.waitDialog.show();
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    // On the direct route the listener's own progress bar is shown before the
                    // export call, since no dialog is involved.
                    progressBar.setVisibility(View.VISIBLE);
                    // Only the exact value "yesLifetimePurchased" calls createPdfFile directly;
                    // any other value goes through the static showLoading with the same fragment
                    // and path. A null purchaseStatus throws here.
                    if (!f.settings.purchaseStatus.equals("yesLifetimePurchased")) {
                        InvoiceItemsFragment.showLoading(f, path);
                    } else {
                        f.createPdfFile(path);
                    }
                }
                break;
            // Mode 1 assumes a mode-0 click has already run. That click set settings.pdfEncoding
            // and f.waitDialog; without it the dismiss below would act on a missing or stale
            // dialog.
            case 1:
                // The same file name and MODE_PRIVATE as the read in mode 0, so the next mode-0
                // click reads back the value written here.
                SharedPreferences prefs = settingsFragment.context.getSharedPreferences("preferences", 0);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("pdfEncoding", settingsFragment.settings.pdfEncoding);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. So the saved encoding is visible to the next read even before the
                // write finishes.
                edit.apply();
                // The progress bar passed in by mode 0 is the dialog's own bar. It is made visible
                // here and then closed along with the dialog on the next line.
                progressBar.setVisibility(View.VISIBLE);
                // This dismisses the dialog that f.waitDialog refers to now, which is the one
                // built by the mode-0 click unless a later click has replaced it.
                settingsFragment.waitDialog.dismiss();
                // The same purchase check as the direct route in mode 0. An exact
                // "yesLifetimePurchased" exports at once, and any other value goes through
                // showLoading with the same path.
                if (!settingsFragment.settings.purchaseStatus.equals("yesLifetimePurchased")) {
                    InvoiceItemsFragment.showLoading(settingsFragment, path);
                } else {
                    settingsFragment.createPdfFile(path);
                }
                break;
        }
    }
}
