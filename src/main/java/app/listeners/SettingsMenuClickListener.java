/*
 * Handles many settings-screen actions in one click-listener class, choosing the action by the
 * code passed at construction. The actions open other activities, open the navigation drawer, show
 * a language picker, share or open the app's store link, open a web page, and start a support
 * email. Language selection is a two-step exchange through the host's pendingText field. Code 19
 * builds the dialog, preselects the saved language, seeds pendingText, and attaches listeners with
 * codes 3 to 8 and 10 to 17, each of which only stages a language code. The apply button uses code
 * 18 to save pendingText as "App_Lang", switch the locale and restart HomeActivity. Any code not
 * listed opens SettingsActivity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.AboutActivity;
import com.bratelor.draridex.BackupActivity;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.PaymentSuccessfulActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.SettingsActivity;
import com.bratelor.draridex.UserActivity;

import java.util.Locale;

import app.draridex.lists.ViewUtils;
import com.google.firebase.auth.FirebaseUser;
import androidx.core.view.GravityCompat;

/**
 * All data comes from the host fragment: context, activity, current user, auth, user settings,
 * helper and pendingText. Many branches check host.context first and do nothing when it is null.
 */
public final class SettingsMenuClickListener implements View.OnClickListener {
    public final SettingsFragment host;
    /**
     * 0 to 25 select specific actions, with 9 used for the pricing page rather than a language.
     * Any other value falls to the default branch.
     */
    public final int action;

    public SettingsMenuClickListener(SettingsFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; behaviour depends only on the action code.
        switch (action) {
            case 0 -> {
                // A missing context makes this click do nothing.
                if (host.context != null) {
                    Intent intent = new Intent(host.context, AboutActivity.class);
                    host.startActivity(intent);
                }
            }
            case 1 -> {
                if (host.context != null) {
                    // Without a signed-in user the login screen opens; otherwise the user screen
                    // opens.
                    if (host.currentUser == null) {
                        Intent intent = new Intent(host.context, LogInActivity.class);
                        host.startActivity(intent);
                    } else {
                        Intent intent = new Intent(host.context, UserActivity.class);
                        host.startActivity(intent);
                    }
                }
            }
            // Requires a HomeActivity host. GravityCompat.START opens the drawer from the left in
            // left-to-right layouts and from the right in right-to-left ones.
            case 2 -> ((HomeActivity) host.requireActivity()).drawerLayout.openDrawer(GravityCompat.START);
            // Language codes 3 to 8 and 10 to 17 only stage a choice in pendingText. Nothing is
            // saved or applied until the apply button triggers code 18, so closing the dialog
            // without applying leaves the language unchanged.
            case 3 -> host.pendingText = "en";
            case 4 -> host.pendingText = "fr";
            case 5 -> host.pendingText = "es";
            case 6 -> host.pendingText = "de";
            case 7 -> host.pendingText = "ms";
            case 8 -> host.pendingText = "ar";
            case 9 -> {
                // The analytics event is logged only when the host activity is a HomeActivity, but
                // the pricing page opens in either case.
                if (host.activity instanceof HomeActivity homeActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("content_type", "milestone");
                    bundle.putString("item_id", "user_opened_pricing_page");
                    homeActivity.analytics.logEvent("pricing_page_shown", bundle);
                }
                Intent intent = new Intent(host.context, PremiumActivity.class);
                host.startActivity(intent);
            }
            // Continues the staged language codes after code 9, which is taken by the pricing
            // page.
            case 10 ->  host.pendingText = "ru";
            case 11 -> host.pendingText = "pl";
            case 12 -> host.pendingText = "hi";
            case 13 -> host.pendingText = "pt";
            case 14 -> host.pendingText = "ja";
            case 15 -> host.pendingText = "zh";
            case 16 -> host.pendingText = "ne";
            case 17 -> host.pendingText = "bn";
            case 18 -> {
                // Saved under "App_Lang", the same key that code 19 reads to preselect a radio
                // button. This makes the next dialog open on the language applied here.
                SharedPreferences.Editor editor = host.context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
                editor.putString("App_Lang", host.pendingText);
                editor.apply();

                // pendingText is used directly as the language tag; for example "ja" gives a
                // Japanese Locale. It becomes the process default and is written into the app
                // resources' configuration, so resource lookups resolve strings in that language.
                Locale locale = new Locale(host.pendingText);
                Locale.setDefault(locale);
                Resources resources = host.context.getResources();
                Configuration configuration = resources.getConfiguration();
                configuration.setLocale(locale);
                host.context.createConfigurationContext(configuration);
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                resources.updateConfiguration(configuration, displayMetrics);

                // Starting a fresh HomeActivity and finishing the current one rebuilds the screens
                // under the updated configuration, so already-inflated text does not stay in the
                // old language.
                Intent intent = new Intent(host.context, HomeActivity.class);
                host.startActivity(intent);
                host.activity.finish();
            }
            case 19 -> {
                // Builds the bottom-sheet-style language picker each time code 19 fires; no dialog
                // instance is kept between clicks.
                Dialog languageDialog = new Dialog(host.context);
                languageDialog.setContentView(R.layout.settings_language_dialog);
                if (languageDialog.getWindow() != null) {
                    // Full width and -2 (ViewGroup.LayoutParams.WRAP_CONTENT) height. The window
                    // parameters returned through setDialogBackground then get a window animation
                    // style. This sizing and the bottom gravity are only applied when the dialog
                    // has a window.
                    ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(languageDialog, ViewGroup.LayoutParams.MATCH_PARENT, -2), languageDialog).windowAnimations = 2132017453;
                    languageDialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                TextView dialogTitle = languageDialog.findViewById(R.id.titleDialog);
                RadioButton englishRadioButton = languageDialog.findViewById(R.id.languageEnRadioButton);
                RadioButton frenchRadioButton = languageDialog.findViewById(R.id.languageFrRadioButton);
                RadioButton spanishRadioButton = languageDialog.findViewById(R.id.languageEsRadioButton);
                RadioButton germanRadioButton = languageDialog.findViewById(R.id.languageDeRadioButton);
                RadioButton malayRadioButton = languageDialog.findViewById(R.id.languageMsRadioButton);
                RadioButton arabicRadioButton = languageDialog.findViewById(R.id.languageArRadioButton);
                RadioButton russianRadioButton = languageDialog.findViewById(R.id.languageRuRadioButton);
                RadioButton polishRadioButton = languageDialog.findViewById(R.id.languagePlRadioButton);
                RadioButton hindiRadioButton = languageDialog.findViewById(R.id.languageHiRadioButton);
                RadioButton portugueseRadioButton = languageDialog.findViewById(R.id.languagePtRadioButton);
                RadioButton japaneseRadioButton = languageDialog.findViewById(R.id.languageJpRadioButton);
                RadioButton chineseRadioButton = languageDialog.findViewById(R.id.languageZhRadioButton);
                RadioButton nepaliRadioButton = languageDialog.findViewById(R.id.languageNeRadioButton);
                RadioButton banglaRadioButton = languageDialog.findViewById(R.id.languageBnRadioButton);
                ExtendedFloatingActionButton applyButton = languageDialog.findViewById(R.id.applyButton);

                SharedPreferences userPrefs = host.context.getSharedPreferences("preferences",Context.MODE_PRIVATE);
                // The saved language, or "en" when none has ever been applied.
                String localeText = userPrefs.getString("App_Lang","en");

                // Scales the title, the apply button and every radio button to the user's text
                // size choice. Any value other than the three listed leaves the sizes from the
                // layout. Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension
                // returning pixels, so the dimensions are applied unscaled.
                switch (host.userSettings.customTextSize)
                {
                    // The title and the apply button share one dimension, while the radio buttons
                    // use a separate one.
                    case "textSmall"-> {
                        dialogTitle.setTextSize(0,host.getResources().getDimension(2131166225));
                        applyButton.setTextSize(0,host.getResources().getDimension(2131166225));
                        float radioButtonSize = (host.getResources().getDimension(2131166227));
                        englishRadioButton.setTextSize(0, radioButtonSize);
                        frenchRadioButton.setTextSize(0, radioButtonSize);
                        spanishRadioButton.setTextSize(0, radioButtonSize);
                        germanRadioButton.setTextSize(0, radioButtonSize);
                        malayRadioButton.setTextSize(0, radioButtonSize);
                        arabicRadioButton.setTextSize(0, radioButtonSize);
                        russianRadioButton.setTextSize(0, radioButtonSize);
                        polishRadioButton.setTextSize(0, radioButtonSize);
                        hindiRadioButton.setTextSize(0, radioButtonSize);
                        portugueseRadioButton.setTextSize(0, radioButtonSize);
                        japaneseRadioButton.setTextSize(0, radioButtonSize);
                        chineseRadioButton.setTextSize(0, radioButtonSize);
                        nepaliRadioButton.setTextSize(0, radioButtonSize);
                        banglaRadioButton.setTextSize(0,radioButtonSize);
                    }
                    // Same layout as the small case with medium dimensions; "textMedium" is the
                    // default stored elsewhere when no size was chosen.
                    case "textMedium" ->
                    {
                        dialogTitle.setTextSize(0,host.getResources().getDimension(2131165280));
                        applyButton.setTextSize(0,
                                (host.getResources().getDimension(2131165280)));
                        float radioButtonSize = (host.getResources().getDimension(2131165285));
                        englishRadioButton.setTextSize(0, radioButtonSize);
                        frenchRadioButton.setTextSize(0, radioButtonSize);
                        spanishRadioButton.setTextSize(0, radioButtonSize);
                        germanRadioButton.setTextSize(0, radioButtonSize);
                        malayRadioButton.setTextSize(0, radioButtonSize);
                        arabicRadioButton.setTextSize(0, radioButtonSize);
                        russianRadioButton.setTextSize(0, radioButtonSize);
                        polishRadioButton.setTextSize(0, radioButtonSize);
                        hindiRadioButton.setTextSize(0, radioButtonSize);
                        portugueseRadioButton.setTextSize(0, radioButtonSize);
                        japaneseRadioButton.setTextSize(0, radioButtonSize);
                        chineseRadioButton.setTextSize(0, radioButtonSize);
                        nepaliRadioButton.setTextSize(0, radioButtonSize);
                        banglaRadioButton.setTextSize(0,radioButtonSize);
                    }
                    // Same layout as the other cases with large dimensions.
                    case "textLarge" -> {
                        dialogTitle.setTextSize(0,host.getResources().getDimension(2131165353));
                        applyButton.setTextSize(0,host.getResources().getDimension(2131165353));
                        float radioButtonSize = (host.getResources().getDimension(2131165355));
                        englishRadioButton.setTextSize(0, radioButtonSize);
                        frenchRadioButton.setTextSize(0, radioButtonSize);
                        spanishRadioButton.setTextSize(0, radioButtonSize);
                        germanRadioButton.setTextSize(0, radioButtonSize);
                        malayRadioButton.setTextSize(0, radioButtonSize);
                        arabicRadioButton.setTextSize(0, radioButtonSize);
                        russianRadioButton.setTextSize(0, radioButtonSize);
                        polishRadioButton.setTextSize(0, radioButtonSize);
                        hindiRadioButton.setTextSize(0, radioButtonSize);
                        portugueseRadioButton.setTextSize(0, radioButtonSize);
                        japaneseRadioButton.setTextSize(0, radioButtonSize);
                        chineseRadioButton.setTextSize(0, radioButtonSize);
                        nepaliRadioButton.setTextSize(0, radioButtonSize);
                        banglaRadioButton.setTextSize(0,radioButtonSize);
                    }
                }

                // Checks the radio button for the saved language. A saved code not listed here
                // leaves every button unchecked.
                switch (localeText) {
                    case "en" -> englishRadioButton.setChecked(true);
                    case "fr" -> frenchRadioButton.setChecked(true);
                    case "es" -> spanishRadioButton.setChecked(true);
                    case "de" -> germanRadioButton.setChecked(true);
                    case "ms" -> malayRadioButton.setChecked(true);
                    case "ar" -> arabicRadioButton.setChecked(true);
                    case "ru" -> russianRadioButton.setChecked(true);
                    case "pl" -> polishRadioButton.setChecked(true);
                    case "hi" -> hindiRadioButton.setChecked(true);
                    case "pt" -> portugueseRadioButton.setChecked(true);
                    case "ja" -> japaneseRadioButton.setChecked(true);
                    case "zh" -> chineseRadioButton.setChecked(true);
                    case "ne" -> nepaliRadioButton.setChecked(true);
                    case "bn" -> banglaRadioButton.setChecked(true);
                }

                // Seeding pendingText with the saved language means pressing Apply without picking
                // anything re-applies the current language rather than a value staged in an
                // earlier dialog.
                host.pendingText=localeText;
                // Each radio button gets its own listener whose code maps to one language branch
                // above; code 9 is skipped because it opens the pricing page.
                englishRadioButton.setOnClickListener(new SettingsMenuClickListener(host,3));
                frenchRadioButton.setOnClickListener(new SettingsMenuClickListener(host,4));
                spanishRadioButton.setOnClickListener(new SettingsMenuClickListener(host,5));
                germanRadioButton.setOnClickListener(new SettingsMenuClickListener(host,6));
                malayRadioButton.setOnClickListener(new SettingsMenuClickListener(host,7));
                arabicRadioButton.setOnClickListener(new SettingsMenuClickListener(host,8));
                russianRadioButton.setOnClickListener(new SettingsMenuClickListener(host,10));
                polishRadioButton.setOnClickListener(new SettingsMenuClickListener(host,11));
                hindiRadioButton.setOnClickListener(new SettingsMenuClickListener(host,12));
                portugueseRadioButton.setOnClickListener(new SettingsMenuClickListener(host,13));
                japaneseRadioButton.setOnClickListener(new SettingsMenuClickListener(host,14));
                chineseRadioButton.setOnClickListener(new SettingsMenuClickListener(host,15));
                nepaliRadioButton.setOnClickListener(new SettingsMenuClickListener(host,16));
                banglaRadioButton.setOnClickListener(new SettingsMenuClickListener(host,17));
                // Code 18 saves and applies whatever pendingText holds when the button is pressed.
                applyButton.setOnClickListener(new SettingsMenuClickListener(host,18));

                languageDialog.show();
            }
            case 20 -> {
                // Opens a fixed web page in whichever app handles ACTION_VIEW for that URL.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app-site.example/page.html"));
                host.startActivity(intent);
            }
            case 21 -> {
                if (host.context != null) {
                    // The shared text is one string resource, a newline, then a second string
                    // resource followed by this app's package name. The chooser lets the user pick
                    // the target app.
                    String part1 = host.getString(2131952267);
                    String appName = host.getString(2131951722) + host.context.getPackageName();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, part1 + "\n" + appName);
                    host.startActivity(Intent.createChooser(shareIntent
                            , host.getString(2131952271)));
                } else {
                    Log.e("Fragment", "Context is null! Cannot create appLink.");
                }
            }
            case 22 -> {
                if (host.context != null) {
                    // Only the exact value "yesLifetimePurchased" counts as purchased; any other
                    // stored value leads to the premium screen.
                    if (host.userSettings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                        Intent intent = new Intent(host.context, PaymentSuccessfulActivity.class);
                        host.startActivity(intent);
                    } else {
                        Intent intent = new Intent(host.context, PremiumActivity.class);
                        host.startActivity(intent);
                    }
                }
            }
            case 23 -> {
                if (host.context != null) {
                    // Builds the same prefix-plus-package-name link used in the share text and
                    // opens it with ACTION_VIEW.
                    Uri appUri = Uri.parse(host.getString(2131951722) + host.context.getPackageName());
                    Intent shareIntent = new Intent(Intent.ACTION_VIEW, appUri);
                    host.startActivity(shareIntent);
                }
            }
            case 24 -> {
                // The support email is only offered to a signed-in user; otherwise the helper
                // shows a message.
                FirebaseUser transaction = host.mAuth.getCurrentUser();
                if (transaction != null) {
                    String emailSendTo = host.getString(2131951720);
                    String[] emails = {emailSendTo};
                    String appName = host.getString(2131951724);
                    String bodySubject = appName + " " + host.getString(2131951926);
                    // The signed-in user's email address goes into the message body.
                    String bodyText = transaction.getEmail();
                    String bodyVersionName = host.getString(2131951725);
                    // The body is framed by asterisk lines and holds label-value lines for the
                    // email, app version name, device, model, brand, OS release and SDK level. A
                    // closing line from another string resource follows before the final frame.
                    String body = "*******\n" + host.getString(2131951684) + bodyText + "\n" +
                            host.getString(2131951727) + bodyVersionName + "\n" + host.getString(2131951866)
                            + Build.DEVICE + "\n" + host.getString(2131952063) + Build.MODEL + "\n" +
                            host.getString(2131951744) + Build.BRAND + "\n" + host.getString(2131952183)
                            + Build.VERSION.RELEASE + "\n" + host.getString(2131951642) +
                            Build.VERSION.SDK_INT + "\n\n" + host.getString(2131952325) + "\n*******\n\n";

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_EMAIL, emails);
                    intent.putExtra(Intent.EXTRA_SUBJECT, bodySubject);
                    intent.putExtra(Intent.EXTRA_TEXT, body);
                    // The MIME type marks this as an email. setPackage limits resolution to one
                    // mail app package.
                    intent.setType("message/rfc822");
                    intent.setPackage("com.google.android.gm");

                    // Checked before resolveActivity, because the package manager is taken from
                    // this context.
                    if (host.context == null) {
                        return;
                    }
                    // resolveActivity returns null when no activity in that package can handle the
                    // intent. In that case a chooser titled from a string resource is shown
                    // instead.
                    if (intent.resolveActivity(host.context.getPackageManager()) != null) {
                        host.startActivity(intent);
                    } else {
                        host.startActivity(Intent.createChooser(intent,
                                host.getString(2131952255)));
                    }
                } else {
                    // Reached when no user is signed in.
                    host.settingsHelper.showMessage(
                            host.getString(2131952012)
                    );
                }
            }
            case 25 -> {
                if (host.context != null) {
                    // Opens the backup screen when a context is available.
                    Intent intent = new Intent(host.context, BackupActivity.class);
                    host.startActivity(intent);
                }
            }
            // Covers every code not matched above, opening SettingsActivity when a context is
            // available.
            default -> {
                if (host.context != null) {
                    Intent intent = new Intent(host.context, SettingsActivity.class);
                    host.startActivity(intent);
                }
            }
        }
    }
}
