/*
 * Static helpers for views, dialogs, strings and preferences. Most methods set a TextView's text
 * size and then return a dimension resource from a host's resources, so a caller can size one view
 * and carry the next size on to another. The typed overloads read resources from a specific
 * fragment or activity class. The Object-host methods near the end all go through the private
 * sizeThenDimen pair, which takes resources from a Fragment or else from a Context. The remaining
 * methods append to StringBuilders, set up dialog windows, save a string preference, name a cache
 * strategy and apply a percentage.
 */
package app.draridex.lists;

import app.listeners.CategoryListFragment;
import app.listeners.InvoiceItemsFragment;
import app.listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import android.app.Dialog;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.CompareSharedPriceActivity;

/**
 * Abstract, so it cannot be instantiated directly; every member is static.
 */
public abstract class ViewUtils {

    /**
     * Appends all four parts in order and returns nothing. For example, ("Bought ", 3, ", starred
     * ", 5) leaves "Bought 3, starred 5" at the end of sb.
     */
    public static void appendFields(StringBuilder sb, String prefix, int purchases, String suffix, int favorites) {
        sb.append(prefix);
        sb.append(purchases);
        sb.append(suffix);
        sb.append(favorites);
    }

    /**
     * Codes 1 to 5 map to names; any other value returns the four-letter text null, not a null
     * reference.
     */
    public static String cacheStrategyName(int v) {
        switch (v) {
            case 5:
                return "MEMORY_CACHE";
            case 4:
                return "RESOURCE_DISK_CACHE";
            case 3:
                return "DATA_DISK_CACHE";
            case 2:
                return "REMOTE";
            case 1:
                return "LOCAL";
            default:
                return "null";
        }
    }

    /**
     * Both values come from dimension resources: the first sets the view's size and the second is
     * returned. getDimension already returns pixels scaled by density, so passing
     * TypedValue.COMPLEX_UNIT_PX as the unit keeps the size as declared; any other unit would
     * scale it a second time.
     */
    public static float setTextSizeAndGetDimen(ShoppingListFragment fragment, int dimen, TextView view,
                                               int unit, int textSize) {
        view.setTextSize(unit, fragment.getResources().getDimension(dimen));
        return fragment.getResources().getDimension(textSize);
    }

    public static float setTextSizeAndGetDimen(ShoppingListFragment2 fragment, int dimen, TextView view,
                                               int unit, int size) {
        view.setTextSize(unit, fragment.getResources().getDimension(dimen));
        return fragment.getResources().getDimension(size);
    }

    /**
     * Takes any Fragment; a call with a ShoppingListFragment or ShoppingListFragment2 binds to the
     * more specific overloads above instead.
     */
    public static float setTextSizeAndGetDimen(Fragment fragment, int dimen, TextView view, int unit,
                                               int textSize) {
        view.setTextSize(unit, fragment.getResources().getDimension(dimen));
        return fragment.getResources().getDimension(textSize);
    }

    /**
     * Same steps as the others: the parameter named textSize supplies the view's size, and dimen
     * supplies the returned value.
     */
    public static float setTextSizeAndGetDimen(CategoryListFragment fragment, int textSize, TextView view,
                                               int unit, int dimen) {
        view.setTextSize(unit, fragment.getResources().getDimension(textSize));
        return fragment.getResources().getDimension(dimen);
    }

    /**
     * Like the fragment forms, but reads resources from a Context.
     */
    public static float setTextSizeAndGetDimen(Context context, int jResId, AutoCompleteTextView jText,
                                               int unit, int dimen ) {
        jText.setTextSize(unit, context.getResources().getDimension(jResId));
        return context.getResources().getDimension(dimen);
    }

    /**
     * From here on, the view's size is a float passed in directly, and only the returned value
     * comes from resources.
     */
    public static float setTextSizeAndGetDimen(AutoCompleteTextView jText, int complexUnitPx,
                                               float mediumVal, Context context, int large) {
        jText.setTextSize(complexUnitPx, mediumVal);
        return context.getResources().getDimension(large);
    }

    public static float setTextSizeAndGetDimen(EditText itemEditText, int complexUnitPx, float mediumVal,
                                               Context context, int large) {
        itemEditText.setTextSize(complexUnitPx, mediumVal);
        return context.getResources().getDimension(large);
    }

    /**
     * These host-typed forms differ only in where the resources come from; the returned dimension
     * is in pixels.
     */
    public static float setTextSizeAndGetDimen(TextView itemFab, int complexUnitPx, float mediumVal,
                                               ShoppingListFragment2 fragment, int large) {
        itemFab.setTextSize(complexUnitPx, mediumVal);
        return fragment.getResources().getDimension(large);
    }

    public static float setTextSizeAndGetDimen(TextView itemFab, int complexUnitPx, float mediumVal,
                                               Fragment fragment, int large) {
        itemFab.setTextSize(complexUnitPx, mediumVal);
        return fragment.getResources().getDimension(large);
    }

    public static float setTextSizeAndGetDimen(TextView itemFab, int complexUnitPx, float mediumVal,
                                               InvoiceItemsFragment fragment, int large) {
        itemFab.setTextSize(complexUnitPx, mediumVal);
        return fragment.getResources().getDimension(large);
    }

    public static float setTextSizeAndGetDimen(TextView b, int unit, float textSize, CategoryListFragment fragment, int dimen) {
        b.setTextSize(unit, textSize);
        return fragment.getResources().getDimension(dimen);
    }

    /**
     * Any Context works here, including an activity; calls with a ComparePriceActivity or
     * CompareSharedPriceActivity bind to their own overloads below.
     */
    public static float setTextSizeAndGetDimen(TextView b, int unit, float textSize, Context activity, int dimen) {
        b.setTextSize(unit, textSize);
        return activity.getResources().getDimension(dimen);
    }

    public static float setTextSizeAndGetDimen(TextView t, int complexUnitSp, float size, ComparePriceActivity activity, int p) {
        t.setTextSize(complexUnitSp, size);
        return activity.getResources().getDimension(p);
    }

    public static float setTextSizeAndGetDimen(TextView t, int complexUnitSp, float size, CompareSharedPriceActivity activity, int p) {
        t.setTextSize(complexUnitSp, size);
        return activity.getResources().getDimension(p);
    }

    /**
     * Adds both ints to the string's length; for example, (2, 3, "abc") gives 8. A null string
     * throws NullPointerException.
     */
    public static int lengthWithOffsets(int p, int s, String g) {
        return p + s + g.length();
    }

    /**
     * The window feature must be requested before setContentView, because Android does not accept
     * feature requests once content is set. Returns the view with the given id from the new
     * layout, or null if there is none.
     */
    public static View setupDialogView(Dialog dialog, int window_no_title,
                                       int dialog_enter_purchase, int purchase_recyclerview) {
        dialog.requestWindowFeature(window_no_title);
        dialog.setContentView(dialog_enter_purchase);
        return dialog.findViewById(purchase_recyclerview);
    }

    /**
     * Returns the same window, so a caller can pass it straight on to setDialogBackground.
     */
    public static Window setDialogSize(Dialog dialog, int largeAddDialogWidth,
                                       int largeAddDialogHeight) {
        dialog.getWindow().setLayout(largeAddDialogWidth, largeAddDialogHeight);
        return dialog.getWindow();
    }

    /**
     * The drawable argument is a color int wrapped in a ColorDrawable. The attributes come from
     * the dialog's own window, which matches the window passed in only when the caller passes
     * dialog.getWindow().
     */
    public static WindowManager.LayoutParams setDialogBackground(int drawable, Window window,
                                                                 Dialog dialog) {
        window.setBackgroundDrawable(new ColorDrawable(drawable));
        return dialog.getWindow().getAttributes();
    }

    public static String getTrimmedText(AutoCompleteTextView goToCategory) {
        return goToCategory.getText().toString().trim();
    }

    /**
     * Anything already in the builder is kept, so the result is its old content, then the view's
     * text, then the suffix.
     */
    public static String appendText(TextView j, StringBuilder date, String notification) {
        date.append(j.getText().toString());
        date.append(notification);
        return date.toString();
    }

    /**
     * A null main makes the StringBuilder constructor throw, while a null suffix is appended as
     * the text null.
     */
    public static String concatStrings(String main, String notification) {
        return new StringBuilder(main).append(notification).toString();
    }

    /**
     * Like appendFields with one number, but returns the builder's whole content; for example, an
     * empty sb with ("", 4, " items") returns "4 items".
     */
    public static String appendFieldsToString(StringBuilder sb, String prefix, int count,
                                              String suffix) {
        sb.append(prefix);
        sb.append(count);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Starts the animation loaded from the resource and returns a new, empty builder that has
     * nothing to do with the animation.
     */
    public static StringBuilder startViewAnimation(Context context, int pullToRefresh,
                                                   View updateTitleToSettings) {
        updateTitleToSettings.startAnimation(AnimationUtils.loadAnimation(context, pullToRefresh));
        return new StringBuilder();
    }

    public static void setTextSizeFromResource(Context context, int itemDetailSmallShop, TextView j,
                                               int complexUnitPx) {
        j.setTextSize(complexUnitPx, context.getResources().getDimension(itemDetailSmallShop));
    }

    /**
     * apply() writes the file in the background and returns at once; the mode goes to
     * getSharedPreferences as given.
     */
    public static void savePreference(Context context, String prefsTitle, String key,
                                      String trim, int modePrivate) {
        SharedPreferences prefsSave = context.getSharedPreferences(prefsTitle, modePrivate);
        SharedPreferences.Editor editor = prefsSave.edit();
        editor.putString(key, trim);
        editor.apply();
    }

    /**
     * Moves the cursor past the last character, so typing continues at the end of the new text.
     */
    public static void setTextKeepCursor(EditText v, String i) {
        v.setText(i);
        v.setSelection(v.getText().length());
    }

    /**
     * A Fragment is checked first; any other host is cast to Context, so passing anything else
     * throws ClassCastException.
     */
    private static Resources resourcesOf(Object host) {
        return host instanceof Fragment ? ((Fragment) host).getResources() : ((Context) host).getResources();
    }

    // view.setTextSize(unit, dimen res of host); returns the dimen next of host
    private static float sizeThenDimen(Object host, int res, TextView view, int unit, int next) {
        view.setTextSize(unit, resourcesOf(host).getDimension(res));
        return resourcesOf(host).getDimension(next);
    }

    // view.setTextSize(unit, size); returns the dimen next of host
    private static float sizeThenDimen(TextView view, int unit, float size, Object host, int next) {
        view.setTextSize(unit, size);
        return resourcesOf(host).getDimension(next);
    }

    /**
     * The two public shapes differ by parameter order: host first reads the size from a resource,
     * while view first takes the size as a float. The typed overloads above win when the host's
     * static type matches them.
     */
    public static float setTextSizeAndGetDimen(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float setTextSizeAndGetDimen(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    /**
     * From here to the end, each method is another name for one of the two sizeThenDimen forms,
     * chosen by the same parameter order.
     */
    public static float applyDimension(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float applyTextSize(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float applyTextSize(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    public static float getDimenForSize(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float setTextSizeFromDimen(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float resizeTextWithDimension(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float applyDimenAndGet(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float applyTextSizeAndGetDimen(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    public static float setEditTextSizeAndGetDimen(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    public static float applyTextViewSize(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    public static float applyEditTextSize(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    public static float applyAutoCompleteSize(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    public static float resizeText(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    /**
     * Same as getTrimmedText, but for any TextView, such as an EditText.
     */
    public static String getText(TextView view) {
        return view.getText().toString().trim();
    }

    /**
     * Both names call setDialogSize and return its window.
     */
    public static Window setWindowLayout(Dialog dialog, int width, int height) {
        return setDialogSize(dialog, width, height);
    }

    public static Window setDialogLayout(Dialog dialog, int width, int height) {
        return setDialogSize(dialog, width, height);
    }

    /**
     * Other names for setDialogBackground and setupDialogView, with the same argument order.
     */
    public static WindowManager.LayoutParams getWindowAttributes(int color, Window window, Dialog dialog) {
        return setDialogBackground(color, window, dialog);
    }

    public static View setUpDialog(Dialog dialog, int feature, int layout, int viewId) {
        return setupDialogView(dialog, feature, layout, viewId);
    }

    /**
     * Returns the builder rather than a string, so a caller can keep appending.
     */
    public static StringBuilder padWith(String text, String padding) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        sb.append(padding);
        return sb;
    }

    /**
     * Earlier content of sb stays in front of the appended text; appendKey below does the same.
     */
    public static String buildString(StringBuilder sb, String text, String suffix) {
        sb.append(text);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendKey(StringBuilder sb, String text, String suffix) {
        return buildString(sb, text, suffix);
    }

    /**
     * Reads both columns from the cursor's current row, so the cursor must already be on a row.
     */
    public static void fillFromCursor(Cursor cursor, int column, ArrayList<String> into, int otherColumn, ArrayList<String> otherInto) {
        into.add(cursor.getString(column));
        otherInto.add(cursor.getString(otherColumn));
    }

    public static Drawable loadDrawable(Context context, int drawable) {
        return ContextCompat.getDrawable(context, drawable);
    }

    // value plus percent % of it: percent / hundred * base + value
    public static double applyPercentage(int percent, double hundred, double base, double value) {
        // hundred is a double, so percent / hundred is not cut to 0 by integer division; for
        // example, (20, 100.0, 50.0, 50.0) gives 0.2 * 50 + 50 = 60.0.
        return percent / hundred * base + value;
    }

    /**
     * Adds the percentage rather than subtracting it: (10.0, 20, 100.0, 10.0) gives 10.0 * 20 /
     * 100 + 10.0 = 12.0, which is how ItemAdapter applies tax.
     */
    public static double applyDiscount(double base, int percent, double hundred, double value) {
        return base * percent / hundred + value;
    }

    /**
     * The category, title and compare names below all delegate unchanged; the name does not alter
     * the behavior.
     */
    public static float applyCategoryTextSize(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float applyCategoryTextSize(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    public static float applyTitleSize(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float applyTitleSize(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    public static float chainCategoryTextSize(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float chainCategoryTextSize(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    /**
     * Host first: sets the view's size from a resource of the host, then returns another of the
     * host's dimensions.
     */
    public static float chainCompareTextSize(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    /**
     * View first: the given float sets the size, and only the returned dimension is looked up.
     */
    public static float chainCompareTextSize(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    public static float chainSharedCompareTextSize(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float chainSharedCompareTextSize(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    /**
     * Resolving resources through a Fragment that is not attached throws IllegalStateException, so
     * call these only while the host fragment is attached.
     */
    public static float setCategoryTextSize(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float setCategoryTextSize(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    public static float setSizeAndGetDimension(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float setSizeAndGetDimension(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    /**
     * The InList forms behave the same as the others; no list is involved.
     */
    public static float setTextSizeFromDimenInList(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float setTextSizeFromDimenInList(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    public static float setTextSizeThenGetDimen(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float setTextSizeThenGetDimen(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }

    /**
     * Each call reads the host's resources again; nothing is cached between calls.
     */
    public static float setTextSizeThenGetDimenInList(Object host, int res, TextView view, int unit, int next) {
        return sizeThenDimen(host, res, view, unit, next);
    }

    public static float setTextSizeThenGetDimenInList(TextView view, int unit, float size, Object host, int next) {
        return sizeThenDimen(view, unit, size, host, next);
    }
}
