/*
 * Handles checked changes for switches on several settings screens, with kind choosing the
 * target's type and the setting. Kind 0 drives fingerprint unlock on ConfigurePasscodeActivity.
 * Turning it on first asks for a passcode if none is set, otherwise it runs a biometric prompt.
 * Turning it off also runs a prompt, and both prompts are answered by PasscodeCallback, which
 * reaches the activity through this listener. Kinds 1 to 6 and the default write string flags into
 * the target's settings. All but the default also save them to the "preferences" store, and kind 6
 * also greys out or restores the swipe controls.
 */
package app.listeners;

import app.tasks.ItemHolder;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import android.app.Dialog;
import io.github.muddz.styleabletoast.StyleableToast;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.dispatch.CancelListener;
import app.draridex.lists.ViewUtils;
import com.chaos.view.PinView;
import com.bratelor.draridex.ConfigurePasscodeActivity;
import com.bratelor.draridex.CrossSettingActivity;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.ItemSuggestionActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.SwipeSettingActivity;

import java.util.concurrent.Executor;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    /**
     * The type depends on kind: ConfigurePasscodeActivity (0), ShoppingListFragment (1),
     * CrossSettingActivity (2), ItemSuggestionActivity (3), PdfExportFragment (4),
     * CategoryListFragment (5), SwipeSettingActivity (6) and ItemHolder (any other). A mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public SettingToggleListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                ConfigurePasscodeActivity configurePasscodeActivity = (ConfigurePasscodeActivity) this.target;
                // This reads the switch's own state rather than isChecked. Calls that flip the
                // switch from code, as PasscodeCallback and the branches below do, come back
                // through here and are absorbed by the two fingerprint flags.
                if (configurePasscodeActivity.fingerprintSwitch.isChecked()) {
                    if (!configurePasscodeActivity.isFingerprintDisabled) {
                        // A checked switch with fingerprint not marked disabled is treated as
                        // already enabled, as when PasscodeCallback kind 1 re-checks the switch
                        // after a cancelled turn-off, so nothing more runs.
                        return;
                    }
                    // With no passcode stored, a bottom dialog asks for a new one in place of the
                    // biometric prompt.
                    if (configurePasscodeActivity.userSettings.password.equals("notSetPassword")) {
                        Dialog dialog = new Dialog(configurePasscodeActivity);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.enter_passcode_layout);
                        TextView textView = dialog.findViewById(R.id.enter_new);
                        TextView textView2 = dialog.findViewById(R.id.sub_layout);
                        PinView pinView = dialog.findViewById(R.id.pin_view);
                        // One input method manager is looked up here and shared by both PIN
                        // listeners and the on-show listener.
                        InputMethodManager inputMethodManager = (InputMethodManager) configurePasscodeActivity.getSystemService("input_method");
                        pinView.setOnEditorActionListener(new PinEditorActionListener(configurePasscodeActivity, pinView, dialog, inputMethodManager, 0));
                        pinView.addTextChangedListener(new PinTextWatcher(configurePasscodeActivity, pinView, dialog, inputMethodManager, 0));
                        // Heading and subtext sizes follow customTextSize, and any value other
                        // than "textSmall", "textMedium" or "textLarge" keeps the layout's own
                        // sizes. The three checks are separate ifs, but a single string can match
                        // at most one.
                        if (configurePasscodeActivity.userSettings.customTextSize.equals("textSmall")) {
                            textView.setTextSize(0, configurePasscodeActivity.getResources().getDimension(R.dimen.list_and_card_header_title_font_accessibility_small));
                            textView2.setTextSize(0, configurePasscodeActivity.getResources().getDimension(R.dimen.category_and_options_text_mini));
                        }
                        if (configurePasscodeActivity.userSettings.customTextSize.equals("textMedium")) {
                            textView.setTextSize(0, configurePasscodeActivity.getResources().getDimension(R.dimen.list_and_card_header_title_font_accessibility_medium));
                            textView2.setTextSize(0, configurePasscodeActivity.getResources().getDimension(2131165285));
                        }
                        if (configurePasscodeActivity.userSettings.customTextSize.equals("textLarge")) {
                            textView.setTextSize(0, configurePasscodeActivity.getResources().getDimension(R.dimen.list_and_card_header_title_font_accessibility_large));
                            textView2.setTextSize(0, configurePasscodeActivity.getResources().getDimension(2131165355));
                        }
                        dialog.setOnShowListener(new PinFocusOnShowListener(pinView, inputMethodManager));
                        // Cancelling the dialog is handled by CancelListener with code 1 on the
                        // activity.
                        dialog.setOnCancelListener(new CancelListener(configurePasscodeActivity, 1));
                        Window window = dialog.getWindow();
                        // Size, background, entry animation and gravity are applied only when the
                        // dialog has a window.
                        if (window != null) {
                            ViewUtils.setDialogBackground(0, ViewUtils.setDialogSize(dialog, -1, -2), dialog).windowAnimations = R.style.ContentDialogBottomAnimationStyle;
                            dialog.getWindow().setGravity(80);
                        }
                        dialog.show();
                    } else {
                        // The status picks a message: 1 shows the no-hardware text, 11 the
                        // not-enrolled text and 12 the unknown-error text, and each of these also
                        // unchecks the switch. Any other status shows nothing here.
                        int status = BiometricManager.from(configurePasscodeActivity).canAuthenticate(15);
                        if (status != 1) {
                            if (status != 11) {
                                if (status == 12) {
                                    StyleableToast.makeText(configurePasscodeActivity, configurePasscodeActivity.getString(R.string.unknown_error_occurred), R.style.RoundedSnackbar).show();
                                    // Clearing isFingerprintEnabled before unchecking keeps the
                                    // re-entry through the unchecked branch below from starting a
                                    // turn-off prompt.
                                    configurePasscodeActivity.isFingerprintEnabled = false;
                                    configurePasscodeActivity.fingerprintSwitch.setChecked(false);
                                }
                            } else {
                                StyleableToast.makeText(configurePasscodeActivity, configurePasscodeActivity.getString(R.string.fingerprint_not_enrolled), R.style.RoundedSnackbar).show();
                                configurePasscodeActivity.isFingerprintEnabled = false;
                                configurePasscodeActivity.fingerprintSwitch.setChecked(false);
                            }
                        } else {
                            StyleableToast.makeText(configurePasscodeActivity, configurePasscodeActivity.getString(R.string.no_fingerprint_or_no_fingerprint_hardware), R.style.RoundedSnackbar).show();
                            configurePasscodeActivity.isFingerprintEnabled = false;
                            configurePasscodeActivity.fingerprintSwitch.setChecked(false);
                        }
                        // The main executor and the prompt are stored on the activity. The prompt
                        // reports to PasscodeCallback kind 0, which is given this listener and
                        // reaches the activity through its target.
                        Executor executor = ContextCompat.getMainExecutor(configurePasscodeActivity);
                        configurePasscodeActivity.mainExecutor = executor;
                        configurePasscodeActivity.biometricHelper = new BiometricPrompt(configurePasscodeActivity, executor, new PasscodeCallback(this, 0));
                        BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
                        promptBuilder.setTitle(configurePasscodeActivity.getString(R.string.enable_fp_unlock));
                        promptBuilder.setNegativeButtonText(configurePasscodeActivity.getString(R.string.cancel));
                        BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();
                        configurePasscodeActivity.biometricHelper.authenticate(promptInfo);
                    }
                } else if (configurePasscodeActivity.isFingerprintEnabled) {
                    int status = BiometricManager.from(configurePasscodeActivity).canAuthenticate(15);
                    if (status != 1) {
                        if (status != 11) {
                            if (status == 12) {
                                StyleableToast.makeText(configurePasscodeActivity, configurePasscodeActivity.getString(R.string.unknown_error_occurred), R.style.RoundedSnackbar).show();
                                // The flag is dropped around setChecked(false) and restored
                                // afterwards, so isFingerprintEnabled is left true after the
                                // message.
                                configurePasscodeActivity.isFingerprintEnabled = false;
                                configurePasscodeActivity.fingerprintSwitch.setChecked(false);
                                configurePasscodeActivity.isFingerprintEnabled = true;
                            }
                        } else {
                            StyleableToast.makeText(configurePasscodeActivity, configurePasscodeActivity.getString(R.string.fingerprint_not_enrolled), R.style.RoundedSnackbar).show();
                            configurePasscodeActivity.isFingerprintEnabled = false;
                            configurePasscodeActivity.fingerprintSwitch.setChecked(false);
                            configurePasscodeActivity.isFingerprintEnabled = true;
                        }
                    } else {
                        StyleableToast.makeText(configurePasscodeActivity, configurePasscodeActivity.getString(R.string.no_fingerprint_or_no_fingerprint_hardware), R.style.RoundedSnackbar).show();
                        configurePasscodeActivity.isFingerprintEnabled = false;
                        configurePasscodeActivity.fingerprintSwitch.setChecked(false);
                        configurePasscodeActivity.isFingerprintEnabled = true;
                    }
                    Executor executor = ContextCompat.getMainExecutor(configurePasscodeActivity);
                    configurePasscodeActivity.mainExecutor = executor;
                    // This uses the same title and cancel text as enabling, but callback kind 1
                    // treats success as turning fingerprint unlock off.
                    configurePasscodeActivity.biometricHelper = new BiometricPrompt(configurePasscodeActivity, executor, new PasscodeCallback(this, 1));
                    BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
                    promptBuilder.setTitle(configurePasscodeActivity.getString(R.string.enable_fp_unlock));
                    promptBuilder.setNegativeButtonText(configurePasscodeActivity.getString(R.string.cancel));
                    BiometricPrompt.PromptInfo promptInfo = promptBuilder.build();
                    configurePasscodeActivity.biometricHelper.authenticate(promptInfo);
                }
                return;
            }
            case 1: {
                // Kinds 1, 4 and 5 write the same "alwaysAskPdfEncoding" key from three screen
                // types, so the choice is shared across those screens.
                ShoppingListFragment categoryListFragment = (ShoppingListFragment) this.target;
                if (isChecked) {
                    categoryListFragment.settings.alwaysAskPdfEncoding = "yesAsk";
                } else {
                    categoryListFragment.settings.alwaysAskPdfEncoding = "dontAsk";
                }
                // The value is saved to the same "preferences" file the other kinds use; apply
                // commits to memory at once and writes to disk in the background.
                SharedPreferences.Editor editor = categoryListFragment.context.getSharedPreferences("preferences", 0).edit();
                editor.putString("alwaysAskPdfEncoding", categoryListFragment.settings.alwaysAskPdfEncoding);
                editor.apply();
                return;
            }
            case 2: {
                // Both branches write the same "isCrossDisabled" key, and only the stored string
                // differs.
                CrossSettingActivity crossSettingActivity = (CrossSettingActivity) this.target;
                if (isChecked) {
                    crossSettingActivity.userSettings.isCrossDisabled = "yesCrossDisabled";
                    SharedPreferences.Editor editor = crossSettingActivity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isCrossDisabled", crossSettingActivity.userSettings.isCrossDisabled);
                    editor.apply();
                } else {
                    crossSettingActivity.userSettings.isCrossDisabled = "noCrossNotDisabled";
                    SharedPreferences.Editor editor = crossSettingActivity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isCrossDisabled", crossSettingActivity.userSettings.isCrossDisabled);
                    editor.apply();
                }
                return;
            }
            case 3: {
                // This follows the same pattern as kind 2, using the suggestion flag under
                // "isSuggestionDisabled".
                ItemSuggestionActivity itemSuggestionActivity = (ItemSuggestionActivity) this.target;
                if (isChecked) {
                    itemSuggestionActivity.userSettings.isSuggestionDisabled = "yesSuggestionDisabled";
                    SharedPreferences.Editor editor = itemSuggestionActivity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isSuggestionDisabled", itemSuggestionActivity.userSettings.isSuggestionDisabled);
                    editor.apply();
                } else {
                    itemSuggestionActivity.userSettings.isSuggestionDisabled = "noSuggestionNotDisabled";
                    SharedPreferences.Editor editor = itemSuggestionActivity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isSuggestionDisabled", itemSuggestionActivity.userSettings.isSuggestionDisabled);
                    editor.apply();
                }
                return;
            }
            case 4: {
                PdfExportFragment pdfExportFragment = (PdfExportFragment) this.target;
                if (isChecked) {
                    pdfExportFragment.userSettings.alwaysAskPdfEncoding = "yesAsk";
                } else {
                    pdfExportFragment.userSettings.alwaysAskPdfEncoding = "dontAsk";
                }
                // PdfExportFragment keeps the setting in userSettings rather than settings, but
                // the values and key match kinds 1 and 5.
                SharedPreferences.Editor editor = pdfExportFragment.context.getSharedPreferences("preferences", 0).edit();
                editor.putString("alwaysAskPdfEncoding", pdfExportFragment.userSettings.alwaysAskPdfEncoding);
                editor.apply();
                return;
            }
            case 5: {
                CategoryListFragment contentFragment = (CategoryListFragment) this.target;
                if (isChecked) {
                    contentFragment.settings.alwaysAskPdfEncoding = "yesAsk";
                } else {
                    contentFragment.settings.alwaysAskPdfEncoding = "dontAsk";
                }
                SharedPreferences.Editor editor = contentFragment.context.getSharedPreferences("preferences", 0).edit();
                editor.putString("alwaysAskPdfEncoding", contentFragment.settings.alwaysAskPdfEncoding);
                editor.apply();
                return;
            }
            case 6: {
                SwipeSettingActivity swipeSettingActivity = (SwipeSettingActivity) this.target;
                // One TypedValue is reused for every theme lookup, so each color is copied out of
                // data right after its resolveAttribute call, before the next lookup overwrites
                // it.
                TypedValue typedValue = new TypedValue();
                if (isChecked) {
                    swipeSettingActivity.getTheme().resolveAttribute(R.attr.custom_theme_hint_color, typedValue, true);
                    int hintTextColor = typedValue.data;
                    swipeSettingActivity.settings.isSwipeDisabled = "yesDisabled";
                    SharedPreferences.Editor editor = swipeSettingActivity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isSwipeDisabled", swipeSettingActivity.settings.isSwipeDisabled);
                    editor.apply();
                    swipeSettingActivity.disableSwitch.setChecked(true);
                    // Both left and right swipe rows and their edit buttons stop taking clicks and
                    // take the hint color.
                    swipeSettingActivity.leftSwipeLayout.setClickable(false);
                    swipeSettingActivity.leftEditButton.setClickable(false);
                    swipeSettingActivity.leftSwipeLabel.setTextColor(hintTextColor);
                    swipeSettingActivity.leftEditButton.setTextColor(hintTextColor);
                    swipeSettingActivity.rightSwipeLayout.setClickable(false);
                    swipeSettingActivity.rightEditButton.setClickable(false);
                    swipeSettingActivity.rightSwipeLabel.setTextColor(hintTextColor);
                    swipeSettingActivity.rightEditButton.setTextColor(hintTextColor);
                } else {
                    swipeSettingActivity.getTheme().resolveAttribute(R.attr.custom_theme_icon_tint, typedValue, true);
                    int iconTintColor = typedValue.data;
                    swipeSettingActivity.getTheme().resolveAttribute(R.attr.custom_theme_secondary_text_color, typedValue, true);
                    int secondaryTextColor = typedValue.data;
                    swipeSettingActivity.settings.isSwipeDisabled = "notDisabled";
                    SharedPreferences.Editor editor = swipeSettingActivity.getSharedPreferences("preferences", 0).edit();
                    editor.putString("isSwipeDisabled", swipeSettingActivity.settings.isSwipeDisabled);
                    editor.apply();
                    // Unchecking restores clicks with two colors: the icon tint on the labels and
                    // the secondary text color on the edit buttons.
                    swipeSettingActivity.leftSwipeLayout.setClickable(true);
                    swipeSettingActivity.leftEditButton.setClickable(true);
                    swipeSettingActivity.leftSwipeLabel.setTextColor(iconTintColor);
                    swipeSettingActivity.leftEditButton.setTextColor(secondaryTextColor);
                    swipeSettingActivity.rightSwipeLayout.setClickable(true);
                    swipeSettingActivity.rightEditButton.setClickable(true);
                    swipeSettingActivity.rightSwipeLabel.setTextColor(iconTintColor);
                    swipeSettingActivity.rightEditButton.setTextColor(secondaryTextColor);
                }
                return;
            }
            default: {
                // In the default kind, the ItemHolder's settings are cast to UserSettings. The
                // flag is inverted relative to the switch, so checked means not disabled, and it
                // is changed only in memory, never saved to "preferences".
                ItemHolder itemHolder = (ItemHolder) this.target;
                if (isChecked) {
                    ((UserSettings) itemHolder.settings).isMultiplyDisabled = "noMultiplyNotDisabled";
                } else {
                    ((UserSettings) itemHolder.settings).isMultiplyDisabled = "yesMultiplyDisabled";
                }
                return;
            }
        }
    }

}
