/*
 * Turns one tap on a settings-screen row into an action picked by an integer code fixed when the
 * listener is built. Some codes open another activity, two flip a switch on the activity, three
 * store a theme name on the activity, and several build, fill and show a dialog. The dialog
 * branches read current values from the activity's userSettings, and for PDF language and text
 * size from the "preferences" SharedPreferences file. They size the dialog's text to the
 * customTextSize setting and hand the dialog's controls to other listener classes, passing the
 * activity and a code. The theme dialog attaches new instances of this same class to its radio
 * buttons.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.AcknowledgmentsActivity;
import com.bratelor.draridex.ConfigurePasscodeActivity;
import com.bratelor.draridex.CrossSettingActivity;
import com.bratelor.draridex.DetailListShareSettingActivity;
import com.bratelor.draridex.ItemSuggestionActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.SettingsActivity;
import com.bratelor.draridex.SwipeSettingActivity;

import androidx.core.content.ContextCompat;
import app.listeners.DialogDismissListener;
import app.draridex.lists.ViewUtils;

/**
 * Holds no state beyond the two final fields, so one instance serves a single row for the life of
 * its view. Each click rebuilds any dialog from scratch, so nothing from an earlier click carries
 * over.
 */
public final class SettingsRowClickListener implements View.OnClickListener {

    /**
     * Screen that every branch works on: it is the Context for intents, dialogs and resources, and
     * its fields (userSettings, preferences, multiplyToggle, deductToggle, prefixText, suffixText)
     * are read or written directly.
     */
    public final SettingsActivity activity;
    /**
     * Branch selector for onClick: codes 0 to 17 each have their own case. Any other value,
     * negative ones included, falls to the default case, which opens CrossSettingActivity.
     */
    public final int action;
    public SettingsRowClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

/** @noinspection SwitchIntDef*/
@Override
public final void onClick(View view) {
    // Every branch runs on the main thread inside the click callback. The dialog branches only
    // build and show the dialog, and the work done after a choice is left to the listeners they
    // attach.
    switch (action) {
        case 0:
            // Starts the passcode activity without finishing this one, so pressing back returns to
            // the settings screen as it was.
            activity.startActivity(new Intent(activity, ConfigurePasscodeActivity.class));
            break;
        // Builds the PDF language dialog: a full-width, bottom-anchored sheet with one row per
        // language pair, an "always ask" switch, a confirm button and a loading view.
        case 1: {
            ExtendedFloatingActionButton confirmLanguage;
            SwitchCompat autoLanguageSwitch;
            TextView autoLanguageSwitchLabel;
            ProgressBar loadingView;
            TextView titleTextView;

            // Each language has three views: the row container that takes the tap, a checkbox that
            // shows the selection, and a label that is only resized.
            LinearLayout englishEnglishRow;
            CheckBox englishEnglishCheckbox;
            TextView englishEnglishLabel;
            LinearLayout englishFrenchRow;
            CheckBox englishFrenchCheckbox;
            TextView englishFrenchLabel;
            LinearLayout englishSpanishRow;
            CheckBox englishSpanishCheckbox;
            TextView englishSpanishLabel;
            LinearLayout englishMalayRow;
            CheckBox englishMalayCheckbox;
            TextView englishMalayLabel;
            LinearLayout englishRussianRow;
            CheckBox englishRussianCheckbox;
            TextView englishRussianLabel;
            LinearLayout englishArabicRow;
            CheckBox englishArabicCheckbox;
            TextView englishArabicLabel;
            LinearLayout englishHindiRow;
            CheckBox englishHindiCheckbox;
            TextView englishHindiLabel;
            LinearLayout englishBengaliRow;
            CheckBox englishBengaliCheckbox;
            TextView englishBengaliLabel;
            LinearLayout englishNepaliRow;
            CheckBox englishNepaliCheckbox;
            TextView englishNepaliLabel;
            LinearLayout englishKannadaRow;
            CheckBox englishKannadaCheckbox;
            TextView englishKannadaLabel;
            LinearLayout englishTeluguRow;
            CheckBox englishTeluguCheckbox;
            TextView englishTeluguLabel;
            LinearLayout englishGermanRow;
            CheckBox englishGermanCheckbox;
            TextView englishGermanLabel;
            LinearLayout englishPolandRow;
            CheckBox englishPolandCheckbox;
            TextView englishPolandLabel;
            LinearLayout englishPortugueseRow;
            CheckBox englishPortugueseCheckbox;
            TextView englishPortugueseLabel;
            LinearLayout englishChineseRow;
            CheckBox englishChineseCheckbox;
            TextView englishChineseLabel;
            LinearLayout englishJapanRow;
            CheckBox englishJapanCheckbox;
            TextView englishJapanLabel;

            // requestWindowFeature must run before setContentView; Android throws if a window
            // feature is requested after content has been added.
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(2131558590);
            // These lookups must follow setContentView, because Dialog.findViewById searches only
            // the content set above and returns null before it.
            titleTextView = dialog.findViewById(2131362263);
            englishEnglishRow = dialog.findViewById(2131362644);
            englishEnglishCheckbox = dialog.findViewById(2131362036);
            englishEnglishLabel = dialog.findViewById(2131362645);
            // The checkbox is made non-clickable so a tap lands on the enclosing row, whose
            // listener is set further down. Each checkbox below gets the same treatment, leaving
            // the row as the only touch target.
            englishEnglishCheckbox.setClickable(false);
            englishSpanishRow = dialog.findViewById(2131362666);
            englishSpanishCheckbox = dialog.findViewById(2131362047);
            englishSpanishLabel = dialog.findViewById(2131362667);
            englishSpanishCheckbox.setClickable(false);
            englishPolandRow = dialog.findViewById(2131362660);
            englishPolandCheckbox = dialog.findViewById(2131362044);
            englishPolandLabel = dialog.findViewById(2131362661);
            englishPolandCheckbox.setClickable(false);
            englishPortugueseRow = dialog.findViewById(2131362662);
            englishPortugueseCheckbox = dialog.findViewById(2131362045);
            englishPortugueseLabel = dialog.findViewById(2131362663);
            englishPortugueseCheckbox.setClickable(false);
            englishTeluguRow = dialog.findViewById(2131362668);
            englishTeluguCheckbox = dialog.findViewById(2131362048);
            englishTeluguLabel = dialog.findViewById(2131362669);
            englishTeluguCheckbox.setClickable(false);
            englishRussianRow = dialog.findViewById(2131362664);
            englishRussianCheckbox = dialog.findViewById(2131362046);
            englishRussianLabel = dialog.findViewById(2131362665);
            englishRussianCheckbox.setClickable(false);
            englishMalayRow = dialog.findViewById(2131362656);
            englishMalayCheckbox = dialog.findViewById(2131362042);
            englishMalayLabel = dialog.findViewById(2131362657);
            englishMalayCheckbox.setClickable(false);
            englishFrenchRow = dialog.findViewById(2131362646);
            englishFrenchCheckbox = dialog.findViewById(2131362037);
            englishFrenchLabel = dialog.findViewById(2131362647);
            englishFrenchCheckbox.setClickable(false);
            englishHindiRow = dialog.findViewById(2131362650);
            englishHindiCheckbox = dialog.findViewById(2131362039);
            englishHindiLabel = dialog.findViewById(2131362651);
            englishHindiCheckbox.setClickable(false);
            englishArabicRow = dialog.findViewById(2131362638);
            englishArabicCheckbox = dialog.findViewById(2131362033);
            englishArabicLabel = dialog.findViewById(2131362639);
            englishArabicCheckbox.setClickable(false);
            englishBengaliRow = dialog.findViewById(2131362640);
            englishBengaliCheckbox = dialog.findViewById(2131362034);
            englishBengaliLabel = dialog.findViewById(2131362641);
            englishBengaliCheckbox.setClickable(false);
            englishNepaliRow = dialog.findViewById(2131362658);
            englishNepaliCheckbox = dialog.findViewById(2131362043);
            englishNepaliLabel = dialog.findViewById(2131362659);
            englishNepaliCheckbox.setClickable(false);
            englishKannadaRow = dialog.findViewById(2131362654);
            englishKannadaCheckbox = dialog.findViewById(2131362041);
            englishKannadaLabel = dialog.findViewById(2131362655);
            englishKannadaCheckbox.setClickable(false);
            englishGermanRow = dialog.findViewById(2131362648);
            englishGermanCheckbox = dialog.findViewById(2131362038);
            englishGermanLabel = dialog.findViewById(2131362649);
            englishGermanCheckbox.setClickable(false);
            englishChineseRow = dialog.findViewById(2131362642);
            englishChineseCheckbox = dialog.findViewById(2131362035);
            englishChineseLabel = dialog.findViewById(2131362643);
            englishChineseCheckbox.setClickable(false);
            englishJapanRow = dialog.findViewById(2131362652);
            englishJapanCheckbox = dialog.findViewById(2131362040);
            englishJapanLabel = dialog.findViewById(2131362653);
            englishJapanCheckbox.setClickable(false);
            autoLanguageSwitchLabel = dialog.findViewById(2131362187);
            autoLanguageSwitch = dialog.findViewById(2131362186);
            confirmLanguage = dialog.findViewById(2131362262);
            loadingView = dialog.findViewById(2131362705);
            // Missing key yields "English - English", so a fresh install shows the English row
            // ticked. The value is copied into userSettings so the in-memory setting matches
            // storage before any row listener runs.
            String readPdfLanguage = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    .getString("pdfEncoding", "English - English");
            activity.userSettings.pdfEncoding = readPdfLanguage;
            // Exactly one checkbox is ticked when the stored string matches a case, and none when
            // it matches no case. Matching is exact, including case and the spaced hyphen. For
            // example, "English - Polish" ticks the row whose variables say Poland, and "english -
            // polish" ticks nothing.
            switch (readPdfLanguage) {
                case "English - English":
                    englishEnglishCheckbox.setChecked(true);
                    break;
                case "English - Spanish":
                    englishSpanishCheckbox.setChecked(true);
                    break;
                case "English - Kannada":
                    englishKannadaCheckbox.setChecked(true);
                    break;
                case "English - Telugu":
                    englishTeluguCheckbox.setChecked(true);
                    break;
                case "English - Hindi":
                    englishHindiCheckbox.setChecked(true);
                    break;
                case "English - Arabic":
                    englishArabicCheckbox.setChecked(true);
                    break;
                case "English - Portuguese":
                    englishPortugueseCheckbox.setChecked(true);
                    break;
                case "English - Polish":
                    englishPolandCheckbox.setChecked(true);
                    break;
                case "English - French":
                    englishFrenchCheckbox.setChecked(true);
                    break;
                case "English - Nepali":
                    englishNepaliCheckbox.setChecked(true);
                    break;
                case "English - Japanese":
                    englishJapanCheckbox.setChecked(true);
                    break;
                case "English - Bengali":
                    englishBengaliCheckbox.setChecked(true);
                    break;
                case "English - German":
                    englishGermanCheckbox.setChecked(true);
                    break;
                case "English - Chinese":
                    englishChineseCheckbox.setChecked(true);
                    break;
                case "English - Malay":
                    englishMalayCheckbox.setChecked(true);
                    break;
                case "English - Russian":
                    englishRussianCheckbox.setChecked(true);
                    break;
            }

            // On only when the field equals "yesAsk"; any other value leaves it off. equals is
            // called on the field, so a null value would throw NullPointerException here.
            autoLanguageSwitch.setChecked(activity.userSettings.alwaysAskPdfEncoding.equals("yesAsk"));
            // The listener is attached after setChecked on purpose: an OnCheckedChangeListener
            // fires on programmatic setChecked, so attaching it first would run
            // SettingsCheckListener2 for the initial state.
            autoLanguageSwitch.setOnCheckedChangeListener(new SettingsCheckListener2(activity, 2));

            // Position argument for the English row. The other rows pass their positions as
            // literals.
            int languagePositionEnglish = 0;
            // Every row listener gets the activity, the row's own checkbox first, then the other
            // fifteen checkboxes, then a position code last. The order of those fifteen is not the
            // same from row to row; Malay's, for instance, begins with English and ends with
            // Japan. Any new language row must be added to every one of these argument lists.
            englishEnglishRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishChineseCheckbox, englishJapanCheckbox, englishMalayCheckbox, languagePositionEnglish));
            englishMalayRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishMalayCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishChineseCheckbox, englishJapanCheckbox, 1));
            englishFrenchRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishFrenchCheckbox, englishEnglishCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishChineseCheckbox, englishJapanCheckbox, englishMalayCheckbox, 2));
            // The Spanish row is wired to PdfLanguageOptionClickListener rather than
            // EnglishConfigurePdfRowClickListener, with the same argument shape: own checkbox
            // first, the other fifteen, then a position.
            englishSpanishRow.setOnClickListener(new PdfLanguageOptionClickListener(activity, englishSpanishCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishChineseCheckbox, englishJapanCheckbox, englishMalayCheckbox, 4));
            englishRussianRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishRussianCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishChineseCheckbox, englishMalayCheckbox, englishJapanCheckbox, 3));
            englishArabicRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishArabicCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishChineseCheckbox, englishMalayCheckbox, englishJapanCheckbox, 4));
            englishHindiRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishHindiCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishChineseCheckbox, englishMalayCheckbox, englishJapanCheckbox, 5));
            englishBengaliRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishBengaliCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishChineseCheckbox, englishMalayCheckbox, englishJapanCheckbox, 6));
            englishNepaliRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishNepaliCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishMalayCheckbox, englishChineseCheckbox, englishJapanCheckbox, 7));
            englishKannadaRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishKannadaCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishMalayCheckbox, englishChineseCheckbox, englishJapanCheckbox, 8));
            englishTeluguRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishTeluguCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishMalayCheckbox, englishChineseCheckbox, englishJapanCheckbox, 9));
            englishGermanRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishGermanCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishChineseCheckbox, englishMalayCheckbox, englishJapanCheckbox, 10));
            englishPolandRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishPolandCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishMalayCheckbox, englishPortugueseCheckbox, englishChineseCheckbox, englishJapanCheckbox, 11));
            englishPortugueseRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishPortugueseCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishMalayCheckbox, englishChineseCheckbox, englishJapanCheckbox, 12));
            englishChineseRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishChineseCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishMalayCheckbox, englishPolandCheckbox, englishPortugueseCheckbox, englishJapanCheckbox, 13));
            englishJapanRow.setOnClickListener(new EnglishConfigurePdfRowClickListener(activity, englishJapanCheckbox, englishEnglishCheckbox, englishFrenchCheckbox, englishSpanishCheckbox, englishRussianCheckbox, englishArabicCheckbox, englishHindiCheckbox, englishBengaliCheckbox, englishNepaliCheckbox, englishKannadaCheckbox, englishTeluguCheckbox, englishGermanCheckbox, englishPolandCheckbox, englishMalayCheckbox, englishPortugueseCheckbox, englishChineseCheckbox, 14));
            // Label text comes from a string resource. The click handler gets the dialog itself
            // along with code 0, so it can act on this dialog instance when tapped.
            confirmLanguage.setText(activity.getString(2131952242));
            confirmLanguage.setOnClickListener(new SettingsDialogClickListener(activity, dialog, 0));
            // Each nested call sizes one label and yields the dimension for the next one
            switch (activity.userSettings.customTextSize) {
                // getDimension returns pixels already scaled for the screen, so each call here
                // passes the pixel unit. The literal 0 used for the labels is the value of
                // TypedValue.COMPLEX_UNIT_PX, so labels and title are set the same way and are not
                // scaled twice. The title takes one dimension, and every language label plus the
                // switch label take another.
                case "textMedium" -> {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165280));
                    englishEnglishLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishFrenchLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishSpanishLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishMalayLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishRussianLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishArabicLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishHindiLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishBengaliLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishNepaliLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishKannadaLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishTeluguLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishGermanLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishPolandLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishPortugueseLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishChineseLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    englishJapanLabel.setTextSize(0, activity.getResources().getDimension(2131165285));
                    autoLanguageSwitchLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                }
                // Same layout as the medium branch with the large pair of dimensions: one for the
                // title, one shared by all labels.
                case "textLarge" -> {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165353));
                    englishEnglishLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishFrenchLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishSpanishLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishMalayLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishRussianLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishArabicLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishHindiLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishBengaliLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishNepaliLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishKannadaLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishTeluguLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishGermanLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishPolandLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishPortugueseLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishChineseLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    englishJapanLabel.setTextSize(0, activity.getResources().getDimension(2131165355));
                    autoLanguageSwitchLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                }
                // Same again with the small pair of dimensions.
                case "textSmall" -> {
                    titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166225));
                    englishEnglishLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishFrenchLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishSpanishLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishMalayLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishRussianLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishArabicLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishHindiLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishBengaliLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishNepaliLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishKannadaLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishTeluguLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishGermanLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishPolandLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishPortugueseLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishChineseLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    englishJapanLabel.setTextSize(0, activity.getResources().getDimension(2131166227));
                    autoLanguageSwitchLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                }
                // Any other customTextSize value leaves the sizes from the layout. A null value
                // would throw before any case is tried, because a switch on a String calls
                // hashCode on it.
                default -> {
                }
            }

            // Only runs when the dialog has a window. The inner ViewUtils.setDialogSize call gets
            // full width and content height, and its result is passed as the second argument of
            // setDialogBackground. windowAnimations is then set on the object that call returns.
            if (dialog.getWindow() != null) {
                ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), dialog).windowAnimations = 2132017453;
                // Anchors the full-width dialog to the bottom edge of the screen.
                dialog.getWindow().setGravity(Gravity.BOTTOM);
            }
            // The loading view is hidden right after show() in the same main-thread callback, so
            // it is already invisible when the dialog's first frame is drawn. INVISIBLE keeps its
            // space in the layout, unlike GONE.
            dialog.show();
            loadingView.setVisibility(View.INVISIBLE);

            break;
        }
        case 2:
            // The new state is always the opposite of the current one, so setChecked always
            // changes it and fires any change listener on the toggle. Tapping the row thus behaves
            // like tapping the switch.
            activity.multiplyToggle.setChecked(!activity.multiplyToggle.isChecked());
            break;
        case 3:
            // Same flip for deductToggle: the row tap stands in for a tap on the switch.
            activity.deductToggle.setChecked(!activity.deductToggle.isChecked());
            break;
        // Builds the text-size dialog with three radio buttons. No FEATURE_NO_TITLE is requested
        // here, unlike the bottom-sheet dialogs.
        case 4: {
            TextView customTextSizeLabel;
            RadioButton customTextSizeSmall;
            RadioButton customTextSizeRadioMedium;
            RadioButton customTextSizeRadioLarge;
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(2131558479);
            if (dialog.getWindow() != null) {
                // Background and wrap-content size are only applied when a window exists. Both use
                // the activity as the Context.
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131230860));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            customTextSizeLabel = dialog.findViewById(2131362227);
            customTextSizeSmall = dialog.findViewById(2131362743);
            customTextSizeRadioMedium = dialog.findViewById(2131362731);
            customTextSizeRadioLarge = dialog.findViewById(2131362729);
            // Replaces activity.preferences with the "preferences" file handle and re-reads
            // customTextSize, defaulting to "textMedium" when unset. The in-memory copy is updated
            // so later branches size text the same way.
            activity.preferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
            String selectedRadio = activity.preferences.getString("customTextSize", "textMedium");
            activity.userSettings.customTextSize = selectedRadio;
            // Each case both ticks the matching radio and sizes the dialog's own text to the
            // current setting. For example, stored "textLarge" checks the large radio and uses the
            // large title and body dimensions. An unrecognised value checks no radio and leaves
            // the layout sizes.
            switch (selectedRadio) {
                case "textLarge" -> {
                    customTextSizeRadioLarge.setChecked(true);
                    customTextSizeLabel.setTextSize(0, activity.getResources().getDimension(2131165353));
                    customTextSizeSmall.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                    customTextSizeRadioMedium.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                    customTextSizeRadioLarge.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                }
                case "textMedium" -> {
                    customTextSizeRadioMedium.setChecked(true);
                    customTextSizeLabel.setTextSize(0, activity.getResources().getDimension(2131165280));
                    customTextSizeSmall.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                    customTextSizeRadioMedium.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                    customTextSizeRadioLarge.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                }
                case "textSmall" -> {
                    customTextSizeSmall.setChecked(true);
                    customTextSizeLabel.setTextSize(0, activity.getResources().getDimension(2131166225));
                    customTextSizeSmall.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                    customTextSizeRadioMedium.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                    customTextSizeRadioLarge.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                }
                default -> {
                }
            }

            // Codes 1, 2 and 3 go with the small, medium and large radios; the dialog is passed
            // along with each code.
            customTextSizeSmall.setOnClickListener(new SettingsDialogClickListener(activity, dialog, 1));
            customTextSizeRadioMedium.setOnClickListener(new SettingsDialogClickListener(activity, dialog, 2));
            customTextSizeRadioLarge.setOnClickListener(new SettingsDialogClickListener(activity, dialog, 3));
            // SettingsDismissListener starts a new SettingsActivity and finishes this one. It runs
            // however the dialog closes, including back press or an outside tap, not only after a
            // radio is chosen.
            dialog.setOnDismissListener(new SettingsDismissListener(activity, 3));
            dialog.show();
            break;
        }
        case 5:
            activity.startActivity  (new Intent(activity, SwipeSettingActivity.class));
            break;
        // Builds a one-field input dialog pre-filled with userSettings.tax, plus a cancel and a
        // confirm button.
        case 6: {
            EditText swipeForTextTextFontSelector;
            Button SwipeForTextInputButton;
            Button mediumTextFontSelectorSettingsView;
            TextView paymentFeatureText;
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(2131558478);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131230860));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            paymentFeatureText = dialog.findViewById(2131362227);
            swipeForTextTextFontSelector = dialog.findViewById(2131362147);
            SwipeForTextInputButton = dialog.findViewById(2131361828);
            mediumTextFontSelectorSettingsView = dialog.findViewById(2131362942);
            swipeForTextTextFontSelector.setText(activity.userSettings.tax);
            // The three size checks are separate ifs rather than else-ifs. customTextSize can
            // equal at most one of the strings, so at most one block runs, and none for any other
            // value.
            if (activity.userSettings.customTextSize.equals("textSmall")) {
                paymentFeatureText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166225));
                // The input field uses its own dimension, different from the one shared by the two
                // buttons.
                swipeForTextTextFontSelector.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166237));
                SwipeForTextInputButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                mediumTextFontSelectorSettingsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
            }
            if (activity.userSettings.customTextSize.equals("textMedium")) {
                paymentFeatureText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165280));
                swipeForTextTextFontSelector.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166235));
                SwipeForTextInputButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                mediumTextFontSelectorSettingsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
            }
            if (activity.userSettings.customTextSize.equals("textLarge")) {
                paymentFeatureText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165353));
                swipeForTextTextFontSelector.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166236));
                SwipeForTextInputButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                mediumTextFontSelectorSettingsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
            }
            // Cancel gets DialogDismissListener with code 17. Confirm gets
            // InputConfirmClickListener with the EditText itself rather than its text, so whatever
            // is typed by the time of the click is available to it.
            SwipeForTextInputButton.setOnClickListener(new DialogDismissListener(dialog, 17));
            mediumTextFontSelectorSettingsView.setOnClickListener(new InputConfirmClickListener(activity, swipeForTextTextFontSelector, dialog, 13));
            dialog.show();
            break;
        }
        case 7:
            activity.startActivity(new Intent(activity, DetailListShareSettingActivity.class));
            break;
        // Builds the currency dialog: an auto-complete field pre-filled with
        // userSettings.currency, a cancel and a confirm button, all sized like the input dialog
        // above.
        case 8: {
            AutoCompleteTextView ItemSuggestionInputEnglish;
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(2131558467);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131230860));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            Button addItemSuggestionDialogTextInputContentBottomTextCancelEnglish;
            Button ItemSuggestionInputButtonNepali;
            TextView languagePositionEnglishLabel;
            languagePositionEnglishLabel = dialog.findViewById(2131362227);
            ItemSuggestionInputEnglish = dialog.findViewById(2131362142);
            addItemSuggestionDialogTextInputContentBottomTextCancelEnglish = dialog.findViewById(2131361798);
            ItemSuggestionInputButtonNepali = dialog.findViewById(2131362092);
            ItemSuggestionInputEnglish.setText(activity.userSettings.currency);
            if (activity.userSettings.customTextSize.equals("textSmall")) {
                languagePositionEnglishLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166225));
                ItemSuggestionInputEnglish.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                addItemSuggestionDialogTextInputContentBottomTextCancelEnglish.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                ItemSuggestionInputButtonNepali.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
            }
            if (activity.userSettings.customTextSize.equals("textMedium")) {
                languagePositionEnglishLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165280));
                ItemSuggestionInputEnglish.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                addItemSuggestionDialogTextInputContentBottomTextCancelEnglish.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                ItemSuggestionInputButtonNepali.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
            }
            if (activity.userSettings.customTextSize.equals("textLarge")) {
                languagePositionEnglishLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165353));
                ItemSuggestionInputEnglish.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                addItemSuggestionDialogTextInputContentBottomTextCancelEnglish.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                ItemSuggestionInputButtonNepali.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
            }
            // Suggestions come from a string-array resource and are wrapped in an ArrayAdapter
            // with an item layout. AutoCompleteTextView filters them against the typed text, by
            // default once two characters are entered.
            String[] itemSuggestionDialogInputText = activity.getResources().getStringArray(2130903044);
            ItemSuggestionInputEnglish.setAdapter(new ArrayAdapter<>(activity, 2131558611, itemSuggestionDialogInputText));
            // Cancel uses DialogDismissListener code 18. Confirm gets InputConfirmClickListener
            // code 14 with the auto-complete field, so a suggestion the user picks is read from
            // the field at click time.
            addItemSuggestionDialogTextInputContentBottomTextCancelEnglish.setOnClickListener(new DialogDismissListener(dialog, 18));
            ItemSuggestionInputButtonNepali.setOnClickListener(new InputConfirmClickListener(activity, ItemSuggestionInputEnglish, dialog, 14));
            dialog.show();
            break;
        }
        case 9:
            // Opens a web page through an implicit ACTION_VIEW intent. If no installed app handles
            // the link, startActivity throws ActivityNotFoundException, and nothing here catches
            // it.
            Intent intentOne = new Intent(Intent.ACTION_VIEW);
            intentOne.setData(Uri.parse("https://policy.example/privacy_policy.html"));
            activity.startActivity(intentOne);
            break;
        case 10:
            // Cases 10 to 12 are attached to the theme dialog's radio buttons (case 17). They only
            // store the chosen theme name in activity.prefixText; nothing here applies it.
            activity.prefixText = "darkTheme";
            break;
        case 11:
            activity.prefixText = "lightTheme";
            break;
        case 12:
            activity.prefixText = "defaultTheme";
            break;
        case 13:
            // Opens the acknowledgments screen on top of settings.
            activity.startActivity(new Intent(activity, AcknowledgmentsActivity.class));
            break;
        case 14:
            // Leaves to a static helper on SettingsActivity, passing this activity.
            SettingsActivity.openHomeActivity(activity);
            break;
        case 15:
            activity.startActivity(new Intent(activity, ItemSuggestionActivity.class));
            break;
        case 16:
            activity.startActivity(new Intent(activity, PremiumActivity.class));
            // overridePendingTransition has to follow startActivity directly to set the enter and
            // exit animations for that transition.
            activity.overridePendingTransition(com.bratelor.draridex.R.anim.slide_in_left, com.bratelor.draridex.R.anim.slide_out_left);
            break;
        // Builds the theme dialog: three theme radios, a dim-theme switch inside a tappable row,
        // and a confirm button, shown as a bottom sheet like the language dialog.
        case 17: {
            SwitchCompat switchCompat;
            RadioButton customThemeDefault;
            RadioButton customThemeDark;
            RadioButton customThemeRadioLight;
            final Dialog dialog1 = new Dialog(activity);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setContentView(2131558598);
            TextView customTextSize;
            TextView contentViewTextViewSize;
            ExtendedFloatingActionButton contentViewTextViewSizeLarge;
            ConstraintLayout contentViewTextViewSizeMedium;
            customTextSize = dialog1.findViewById(2131362981);
            customThemeDark = dialog1.findViewById(2131362735);
            customThemeRadioLight = dialog1.findViewById(2131362734);
            customThemeDefault = dialog1.findViewById(2131362721);
            contentViewTextViewSizeMedium = dialog1.findViewById(2131362166);
            contentViewTextViewSize = dialog1.findViewById(2131362165);
            switchCompat = dialog1.findViewById(2131362164);
            contentViewTextViewSizeLarge = dialog1.findViewById(2131362976);
            // Same sizing scheme as the other dialogs: one dimension for the title, one shared by
            // the radios, the confirm button and the switch label. Any other value leaves layout
            // sizes.
            switch (activity.userSettings.customTextSize) {
                case "textMedium" -> {
                    customTextSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165280));
                    customThemeDark.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                    customThemeRadioLight.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                    customThemeDefault.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                    contentViewTextViewSizeLarge.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                    contentViewTextViewSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165285));
                }
                case "textLarge" -> {
                    customTextSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165353));
                    customThemeDark.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                    customThemeRadioLight.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                    customThemeDefault.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                    contentViewTextViewSizeLarge.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                    contentViewTextViewSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131165355));
                }
                case "textSmall" -> {
                    customTextSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166225));
                    customThemeDark.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                    customThemeRadioLight.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                    customThemeDefault.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                    contentViewTextViewSizeLarge.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                    contentViewTextViewSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166227));
                }
                default -> {
                }
            }
            // Ticks the radio for the stored theme and seeds prefixText with the same name, so
            // prefixText holds the current theme even if no radio is tapped. An unrecognised theme
            // checks nothing and leaves prefixText as it was.
            switch (activity.userSettings.customTheme) {
                case "darkTheme" -> {
                    customThemeDark.setChecked(true);
                    activity.prefixText = "darkTheme";
                }
                case "lightTheme" -> {
                    customThemeRadioLight.setChecked(true);
                    activity.prefixText = "lightTheme";
                }
                case "defaultTheme" -> {
                    customThemeDefault.setChecked(true);
                    activity.prefixText = "defaultTheme";
                }
                default -> {
                }
            }

            // Only the exact string "yesDimThemeEnabled" counts as on. Any other value, including
            // an unknown one, is treated as off, and suffixText is set to "noDimThemeNotEnabled".
            if (activity.userSettings.isDimThemeEnabled.equals("yesDimThemeEnabled")) {
                switchCompat.setChecked(true);
                activity.suffixText = "yesDimThemeEnabled";
            } else {
                switchCompat.setChecked(false);
                activity.suffixText = "noDimThemeNotEnabled";
            }
            // Radio taps come back into this class as codes 10, 11 and 12, each setting prefixText
            // to dark, light or default.
            customThemeDark.setOnClickListener(new SettingsRowClickListener(activity, 10));
            customThemeRadioLight.setOnClickListener(new SettingsRowClickListener(activity, 11));
            customThemeDefault.setOnClickListener(new SettingsRowClickListener(activity, 12));
            // Tapping the row around the switch is routed to SwitchToggleListener with code 2, so
            // the whole row acts as a target for the switch.
            contentViewTextViewSizeMedium.setOnClickListener(new SwitchToggleListener(switchCompat, 2));
            // Attached after the initial setChecked above, so seeding the switch from userSettings
            // does not fire SettingsCheckListener2.
            switchCompat.setOnCheckedChangeListener(new SettingsCheckListener2(activity, 3));
            // Both the show listener and the confirm button are set before show(), so they are in
            // place from the first frame; the confirm button is handed dialog1 with code 4.
            dialog1.setOnShowListener(new DialogOnShowListener(activity, 0));
            contentViewTextViewSizeLarge.setOnClickListener(new SettingsDialogClickListener(activity, dialog1, 4));
            if(dialog1.getWindow() != null){
                ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), dialog1).windowAnimations = 2132017453;
                dialog1.getWindow().setGravity(Gravity.BOTTOM);
            }
            dialog1.show();
            break;
        }
        default:
            // Reached for any action code without its own case, as noted on the field.
            activity.startActivity(new Intent(activity, CrossSettingActivity.class));
            break;
    }
}
}
