package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.TextView;

import app.draridex.lists.ViewUtils;
import app.dispatch3.CallbackDispatcher;
import app.text.TextSizeUtils;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.FirstActivity;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.InsertPasscodeActivity;
import com.bratelor.draridex.OnboardingActivity;
import com.bratelor.draridex.R;

public final class FirstStartRunnable
        implements Runnable {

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
                activity.appClient.f(new CallbackDispatcher(activity, 6));
                activity.initialized.set(true);
                activity.runOnUiThread(new FirstStartRunnable(activity, 1));
                break;
            default:
                // if the language dialog has not been shown yet
                if (activity.userSettings.languageFirstShow.equals("yes_language_first_show")) {

                    // show the translations
                    // declare the dialog
                    final Dialog languageDialog = new Dialog(activity);
                    languageDialog.setContentView(2131558472);
                    if (languageDialog.getWindow() != null) {
                        ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(languageDialog, -1, -2), languageDialog).windowAnimations = 2132017453;
                        languageDialog.getWindow().setGravity(Gravity.BOTTOM);
                    }

                    // texts
                    final TextView titleLanguage = languageDialog.findViewById(R.id.chooseLanguageTitleId);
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
                    final ExtendedFloatingActionButton confirmLanguage = languageDialog.findViewById(R.id.confirmLangId);

                    // read the language from preference
                    final SharedPreferences myPre2 = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                    final String appLang = myPre2.getString("App_Lang", "en");
                    // look for the text size selected
                    final String textSize = activity.userSettings.textSize;
                    switch (textSize) {
                        case "textSmall":
                            titleLanguage.setTextSize(0, activity.getResources().getDimension(2131166225));
                            confirmLanguage.setTextSize(0, activity.getResources().getDimension(2131166225));
                            bengaliRadioButton.setTextSize(0,
                            TextSizeUtils.setTextSizeAndGetDimen(nepaliRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(chineseRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(japaneseRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(portugueseRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(hindiRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(polishRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(russianRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(arabicRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(malayRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(deutschRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(spanishRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(frenchRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(englishRadioButton, 0,
                                    activity.getResources().getDimension(2131166227), activity, 2131166227),
                            activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227),
                            activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227), activity, 2131166227),
                            activity, 2131166227), activity, 2131166227));
                            break;
                        case "textMedium":
                            titleLanguage.setTextSize(0, activity.getResources().getDimension(2131165280));
                            confirmLanguage.setTextSize(0, activity.getResources().getDimension(2131165280));
                            bengaliRadioButton.setTextSize(0,
                            TextSizeUtils.setTextSizeAndGetDimen(nepaliRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(chineseRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(japaneseRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(portugueseRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(hindiRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(polishRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(russianRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(arabicRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(malayRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(deutschRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(spanishRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(frenchRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(englishRadioButton, 0,
                                    activity.getResources().getDimension(2131165285), activity, 2131165285),
                            activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285),
                            activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285), activity, 2131165285),
                            activity, 2131165285), activity, 2131165285));
                            break;
                        case "textLarge":
                            titleLanguage.setTextSize(0, activity.getResources().getDimension(2131165353));
                            confirmLanguage.setTextSize(0, activity.getResources().getDimension(2131165353));
                            bengaliRadioButton.setTextSize(0,
                            TextSizeUtils.setTextSizeAndGetDimen(nepaliRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(chineseRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(japaneseRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(portugueseRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(hindiRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(polishRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(russianRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(arabicRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(malayRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(deutschRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(spanishRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(frenchRadioButton, 0,
                            TextSizeUtils.setTextSizeAndGetDimen(englishRadioButton, 0,
                                    activity.getResources().getDimension(2131165355), activity, 2131165355),
                            activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355),
                            activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355), activity, 2131165355),
                            activity, 2131165355), activity, 2131165355));
                            break;
                    }

                    // add the language from preference
                    switch (appLang) {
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
                    confirmLanguage.setOnClickListener(new LanguageClickListener(activity, 8));

                    languageDialog.show();
                    languageDialog.setCancelable(false);

                }

                // if it is the first start of the app show the introduction restart the app
                else if (activity.userSettings.firstStart.equals("yesAppFirstStart")) {
                    activity.startActivity(new Intent(activity, OnboardingActivity.class));
                    activity.finish();
                }
                // if he or she did not add a password set
                else if (activity.userSettings.passcodeState.equals("notSetPassword")) {
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.finish();
                }
                // the person added a password
                else {
                    activity.startActivity(new Intent(activity, InsertPasscodeActivity.class));
                    activity.finish();
                }
                break;
        }
    }
}
