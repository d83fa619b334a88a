/*
 * Drives the first screen's start-up in two steps chosen by mode. Mode 0 opens the billing
 * client's connection with a CallbackDispatcher in mode 6, sets the activity's initialized flag,
 * and then queues mode 1 of this same class on the UI thread. Mode 1 has two outcomes. It either
 * shows a non-cancelable, bottom-docked dialog for choosing the app language, whose radio buttons
 * and confirm button are wired to LanguageClickListener, or, once that dialog has been confirmed,
 * it routes straight to onboarding, the home screen or the passcode screen and finishes the first
 * activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.TextView;

import app.dispatch3.CallbackDispatcher;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.FirstActivity;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.InsertPasscodeActivity;
import com.bratelor.draridex.OnboardingActivity;
import com.bratelor.draridex.R;

public final class FirstStartRunnable
        implements Runnable {

    /**
     * 0 runs the start-up step; any other value runs the UI step that either shows the language
     * dialog or leaves this screen.
     */
    public final int mode;
    public final FirstActivity activity;

    public FirstStartRunnable(final FirstActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The CallbackDispatcher built with the activity and mode 6 is the callback object
                // handed to startConnection.
                activity.appClient.startConnection(new CallbackDispatcher(activity, 6));
                // The flag is set as soon as startConnection returns; it does not wait for the
                // connection callback to run.
                activity.initialized.set(true);
                // The next step touches views and starts activities, so it goes to the UI thread.
                // runOnUiThread runs it at once when already on that thread and posts it
                // otherwise.
                activity.runOnUiThread(new FirstStartRunnable(activity, 1));
                break;
            // Order of routing: the language dialog takes priority, and only after it has been
            // confirmed do the first-start, no-password and passcode checks apply, in that order.
            default:
                // if the language dialog has not been shown yet
                if (activity.userSettings.languageFirstShow.equals("yes_language_first_show")) {

                    // show the translations
                    // declare the dialog
                    final Dialog languageDialog = new Dialog(activity);
                    // The layout is given by numeric resource id and must contain every view
                    // looked up below, since each one is used without a null check.
                    languageDialog.setContentView(2131558472);
                    if (languageDialog.getWindow() != null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
                        // full width and is as tall as its content.
                        languageDialog.getWindow().setLayout(-1, -2);
                        // A ColorDrawable of color 0 is fully transparent, so only the layout's
                        // own background shows.
                        languageDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        // The enter and exit animation style comes from a numeric resource id and
                        // is set on the window's attributes before show.
                        languageDialog.getWindow().getAttributes().windowAnimations = 2132017453;
                        // Together with the full width set above, Gravity.BOTTOM docks the dialog
                        // at the bottom edge of the screen.
                        languageDialog.getWindow().setGravity(Gravity.BOTTOM);
                    }

                    // texts
                    final TextView titleLanguage = languageDialog.findViewById(R.id.chooseLanguageTitleId);
                    // Fourteen language radio buttons follow. Each one later gets its own
                    // LanguageClickListener mode, and one of them may be checked from the stored
                    // language code.
                    final RadioButton englishRadioButton = languageDialog.findViewById(R.id.englishLanguageId);
                    final RadioButton frenchRadioButton = languageDialog.findViewById(R.id.frenchLanguageId);
                    final RadioButton spanishRadioButton = languageDialog.findViewById(R.id.spanishLanguageId);
                    final RadioButton deutschRadioButton = languageDialog.findViewById(R.id.deutschLanguageId);
                    final RadioButton malayRadioButton = languageDialog.findViewById(R.id.malayLanguageId);
                    final RadioButton arabicRadioButton = languageDialog.findViewById(R.id.arabicLanguageId);
                    final RadioButton russianRadioButton = languageDialog.findViewById(R.id.russianLanguageId);
                    final RadioButton polishRadioButton = languageDialog.findViewById(R.id.polishLanguageId);
                    final RadioButton hindiRadioButton = languageDialog.findViewById(R.id.hindiLanguageId);
                    final RadioButton portugueseRadioButton = languageDialog.findViewById(R.id.portugueseLanguageId);
                    final RadioButton japaneseRadioButton = languageDialog.findViewById(R.id.japaneseLanguageId);
                    final RadioButton chineseRadioButton = languageDialog.findViewById(R.id.chineseLanguageId);
                    final RadioButton nepaliRadioButton = languageDialog.findViewById(R.id.nepaliLanguageId);
                    final RadioButton bengaliRadioButton = languageDialog.findViewById(R.id.bengaliLanguageId);
                    // The confirm control is an ExtendedFloatingActionButton; being a text view,
                    // it accepts setTextSize and is sized together with the title.
                    final ExtendedFloatingActionButton confirmLanguage = languageDialog.findViewById(R.id.confirmLangId);

                    // read the language from preference
                    final SharedPreferences myPre2 = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    // With no saved App_Lang the code falls back to "en", so when nothing has been
                    // stored yet the English button starts checked.
                    final String appLang = myPre2.getString("App_Lang", "en");
                    // look for the text size selected
                    final String textSize = activity.userSettings.customTextSize;
                    // In each size level the title and confirm button share one dimension and all
                    // radio buttons share another, the same pairing the compare dialog uses. An
                    // unknown value leaves the layout sizes, and a null value throws here.
                    switch (textSize) {
                        case "textSmall":
                            // The heading dimension for the small level; the radio buttons below
                            // use the body dimension.
                            titleLanguage.setTextSize(0, activity.getResources().getDimension(2131166225));
                            confirmLanguage.setTextSize(0, activity.getResources().getDimension(2131166225));
                            englishRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            frenchRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            spanishRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            deutschRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            malayRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            arabicRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            russianRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            polishRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            hindiRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            portugueseRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            japaneseRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            chineseRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            nepaliRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            bengaliRadioButton.setTextSize(0, activity.getResources().getDimension(2131166227));
                            break;
                        // textMedium uses its own pair of dimension resources, with the same
                        // title/body split as textSmall.
                        case "textMedium":
                            titleLanguage.setTextSize(0, activity.getResources().getDimension(2131165280));
                            confirmLanguage.setTextSize(0, activity.getResources().getDimension(2131165280));
                            englishRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            frenchRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            spanishRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            deutschRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            malayRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            arabicRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            russianRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            polishRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            hindiRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            portugueseRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            japaneseRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            chineseRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            nepaliRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            bengaliRadioButton.setTextSize(0, activity.getResources().getDimension(2131165285));
                            break;
                        // textLarge follows the same split with its own two dimensions.
                        case "textLarge":
                            titleLanguage.setTextSize(0, activity.getResources().getDimension(2131165353));
                            confirmLanguage.setTextSize(0, activity.getResources().getDimension(2131165353));
                            englishRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            frenchRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            spanishRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            deutschRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            malayRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            arabicRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            russianRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            polishRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            hindiRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            portugueseRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            japaneseRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            chineseRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            nepaliRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            bengaliRadioButton.setTextSize(0, activity.getResources().getDimension(2131165355));
                            break;
                    }

                    // add the language from preference
                    switch (appLang) {
                        // Each stored code checks its matching button. A code outside these
                        // fourteen checks none, yet it is still kept in activity.language below.
                        case "zh":
                            chineseRadioButton.setChecked(true);
                            break;
                        case "ne":
                            nepaliRadioButton.setChecked(true);
                            break;
                        case "ja":
                            japaneseRadioButton.setChecked(true);
                            break;
                        case "pt":
                            portugueseRadioButton.setChecked(true);
                            break;
                        case "hi":
                            hindiRadioButton.setChecked(true);
                            break;
                        case "ru":
                            russianRadioButton.setChecked(true);
                            break;
                        case "pl":
                            polishRadioButton.setChecked(true);
                            break;
                        case "ar":
                            arabicRadioButton.setChecked(true);
                            break;
                        case "ms":
                            malayRadioButton.setChecked(true);
                            break;
                        case "de":
                            deutschRadioButton.setChecked(true);
                            break;
                        case "es":
                            spanishRadioButton.setChecked(true);
                            break;
                        case "fr":
                            frenchRadioButton.setChecked(true);
                            break;
                        case "en":
                            englishRadioButton.setChecked(true);
                            break;
                        case "bn":
                            bengaliRadioButton.setChecked(true);
                            break;
                    }
                    // Seeding activity.language with the stored code means that pressing confirm
                    // without touching any radio button saves the stored language back unchanged.
                    activity.language = appLang;

                    // on click listeners
                    englishRadioButton.setOnClickListener(new LanguageClickListener(activity, 9));
                    frenchRadioButton.setOnClickListener(new LanguageClickListener(activity, 10));
                    spanishRadioButton.setOnClickListener(new LanguageClickListener(activity, 11));
                    deutschRadioButton.setOnClickListener(new LanguageClickListener(activity, 12));
                    malayRadioButton.setOnClickListener(new LanguageClickListener(activity, 13));
                    arabicRadioButton.setOnClickListener(new LanguageClickListener(activity, 14));
                    russianRadioButton.setOnClickListener(new LanguageClickListener(activity, 0));
                    polishRadioButton.setOnClickListener(new LanguageClickListener(activity, 1));
                    hindiRadioButton.setOnClickListener(new LanguageClickListener(activity, 2));
                    portugueseRadioButton.setOnClickListener(new LanguageClickListener(activity, 3));
                    japaneseRadioButton.setOnClickListener(new LanguageClickListener(activity, 4));
                    chineseRadioButton.setOnClickListener(new LanguageClickListener(activity, 5));
                    nepaliRadioButton.setOnClickListener(new LanguageClickListener(activity, 6));
                    bengaliRadioButton.setOnClickListener(new LanguageClickListener(activity, 7));
                    // Mode 8 saves activity.language and the shown flag, applies the locale and
                    // then performs the same routing as the else-if chain below.
                    confirmLanguage.setOnClickListener(new LanguageClickListener(activity, 8));

                    // setCancelable(false) right after show means back presses and outside taps
                    // cannot close the dialog; the confirm button's listener is what leaves it.
                    languageDialog.show();
                    languageDialog.setCancelable(false);

                }

                // if it is the first start of the app show the introduction restart the app
                else if (activity.userSettings.appFirstStart.equals("yesAppFirstStart")) {
                    // appFirstStart is checked before the password, so onboarding wins when both
                    // conditions would apply.
                    activity.startActivity(new Intent(activity, OnboardingActivity.class));
                    activity.finish();
                }
                // if he or she did not add a password set
                else if (activity.userSettings.password.equals("notSetPassword")) {
                    // Only the exact string notSetPassword counts as having no password; any other
                    // value leads to the passcode screen.
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.finish();
                }
                // the person added a password
                else {
                    // Calling finish after each startActivity removes FirstActivity from the back
                    // stack, so pressing back on the next screen does not return here.
                    activity.startActivity(new Intent(activity, InsertPasscodeActivity.class));
                    activity.finish();
                }
                break;
        }
    }
}
