package com.bratelor.draridex.Database;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The app's Application class and the holder of the settings kept in the "preferences" file:
 * one String field per preference (initial value = the default its readers pass to getString),
 * filled by each screen from the file, plus the per-list flags kept in the same file.
 */
public class UserSettings extends Application {
    public static final String PREFERENCES = "preferences";

    public String customTheme = "defaultTheme";
    public String isDimThemeEnabled = "noDimThemeNotEnabled";
    public String customTextSize = "textMedium";
    public String isLifetimePurchased = "noLifetimeNotPurchased";
    public String currency = "$";
    public String tax = "0";
    public String isMultiplyDisabled = "yesMultiplyDisabled";
    public String isCrossDisabled = "noCrossNotDisabled";
    public String isSwipeDisabled = "notDisabled";
    public String isSuggestionDisabled = "noSuggestionNotDisabled";
    public String isDeductShown = "noDeductNotShown";
    public String deductOption = "noDeduct";
    public String isSharePriceDisabled = "noSharePriceNotDisabled";
    public String isShareQuantityDisabled = "noShareQuantityNotDisabled";
    public String isShareTotalDisabled = "noShareTotalNotDisabled";
    public String isShareZeroDisabled = "noShareZeroNotDisabled";
    public String isShareCheckedDisabled = "noShareCheckedNotDisabled";
    public String isFavEyeDisabled = "noFavEyeNotDisabled";
    public String alwaysAskPdfEncoding = "yesAsk";
    public String pdfEncoding = "English - English";
    public String appFirstMultiply = "yesAppFirstMultiply";
    public String showMoreInBottomDialog = "yesShow";
    public String customLeftSwipeAction = "swipeShowOptions";
    public String customRightSwipeAction = "swipeDeleteItem";
    public String customSort = "dateAscending";
    public String customFavSort = "dateAscending";
    public String customCategorySort = "dateAscending";
    public String sharedCustomCategorySort = "dateAscending";
    public String password = "notSetPassword";
    public String fingerPrintDisabled = "yesFingerPrintDisabled";
    public String isAuthenticated = "notAuthenticated";
    public String userName = "userNameNotSet";
    public String appFirstStart = "yesAppFirstStart";
    public String languageFirstShow = "yes_language_first_show";
    public String premiumFirstShow = "yesAppFirstStart";
    public String lastOpenedFragment = "createdListFragment";
    public Boolean isFirstStart = Boolean.TRUE;
    // not a preference: the label of a shared item row
    public String descriptionLabel;

    public String getCustomTheme() {
        return customTheme;
    }

    public void setCustomTheme(String customTheme) {
        this.customTheme = customTheme;
    }

    public String getDimTheme() {
        return isDimThemeEnabled;
    }

    public void setDimTheme(String isDimThemeEnabled) {
        this.isDimThemeEnabled = isDimThemeEnabled;
    }

    public String getTextSize() {
        return customTextSize;
    }

    public void setTextSize(String customTextSize) {
        this.customTextSize = customTextSize;
    }

    public void setIsPurchased(String isLifetimePurchased) {
        this.isLifetimePurchased = isLifetimePurchased;
    }

    public String getCurrency() {
        return currency;
    }

    public String getIsMultiplyDisabled() {
        return isMultiplyDisabled;
    }

    public String getIsSharePriceDisabled() {
        return isSharePriceDisabled;
    }

    public String getIsShareQuantityDisabled() {
        return isShareQuantityDisabled;
    }

    public String getIsShareZeroDisabled() {
        return isShareZeroDisabled;
    }

    public String getPdfEncoding() {
        return pdfEncoding;
    }

    public void setPdfEncoding(String pdfEncoding) {
        this.pdfEncoding = pdfEncoding;
    }

    public String getCustomLeftSwipeAction() {
        return customLeftSwipeAction;
    }

    public void setCustomLeftSwipeAction(String customLeftSwipeAction) {
        this.customLeftSwipeAction = customLeftSwipeAction;
    }

    public String getCustomRightSwipeAction() {
        return customRightSwipeAction;
    }

    public void setCustomRightSwipeAction(String customRightSwipeAction) {
        this.customRightSwipeAction = customRightSwipeAction;
    }

    // Per-list flags, kept in "preferences" under the list's key (a list name, name + "shared"
    // for a shared list, or "com.example.draridex.starred" for the starred items).

    /** The eye toggle: the list shows its prices and total (else "*****"). */
    public static boolean isTotalVisible(Context context, String listKey) {
        return prefs(context).getBoolean(listKey + "_totalVisible", true);
    }

    public static void setTotalVisible(Context context, String listKey, boolean visible) {
        prefs(context).edit().putBoolean(listKey + "_totalVisible", visible).apply();
    }

    /** The list is locked: no adding, the locked layout shows instead of the add panel. */
    public static boolean readFlag(Context context, String listKey) {
        return prefs(context).getBoolean(listKey + "_locked", false);
    }

    public static void setFlag(Context context, String listKey, boolean locked) {
        prefs(context).edit().putBoolean(listKey + "_locked", locked).apply();
    }

    /** The list's rows show the item photos. */
    public static boolean isPhotoShown(Context context, String listKey) {
        return prefs(context).getBoolean(listKey + "_photoShown", true);
    }

    public static void setPhotoShown(Context context, String listKey, boolean shown) {
        prefs(context).edit().putBoolean(listKey + "_photoShown", shown).apply();
    }

    /** The app passcode as it is stored under "password": a random salt and its PBKDF2 hash, "salt:hash" in Base64. */
    public static String hashPasscode(String passcode) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(pbkdf2(passcode, salt), Base64.NO_WRAP);
    }

    /** Whether the entered passcode is the stored one (a passcode stored as text before hashing still unlocks). */
    public static boolean passcodeMatches(String stored, String entered) {
        int colon = stored.indexOf(':');
        if (colon < 0) {
            return stored.equals(entered);
        }
        byte[] salt = Base64.decode(stored.substring(0, colon), Base64.NO_WRAP);
        return MessageDigest.isEqual(Base64.decode(stored.substring(colon + 1), Base64.NO_WRAP), pbkdf2(entered, salt));
    }

    private static byte[] pbkdf2(String passcode, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(passcode.toCharArray(), salt, 100000, 160)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
