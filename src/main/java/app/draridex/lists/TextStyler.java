/*
 * Static helpers for list and dialog screens: sizing text from dimension resources, building
 * strings, setting up dialog windows, writing one preference and moving a cursor. The many
 * setTextSizeAndGetDimen overloads come in two shapes that can be chained. One shape sets a view's
 * size from a dimension resource, the other sets a size already in hand, and both return a second
 * dimension for the caller to pass to the next view. Nothing is stored between calls, so the
 * helpers share no state.
 */
package app.draridex.lists;

import app.listeners.CategoryListFragment;
import app.listeners.InvoiceItemsFragment;
import app.listeners.ListsOverviewFragment;
import app.listeners.ShoppingListFragment;
import app.listeners.ShoppingListFragment2;

import android.app.Dialog;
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

import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.CompareSharedPriceActivity;

public abstract class TextStyler {

    /**
     * Appends the four parts in order and returns nothing, so the caller reads the builder; for
     * example, "Bought ", 2, ", liked ", 5 adds "Bought 2, liked 5".
     */
    public static void appendFields(StringBuilder sb, String prefix, int purchases, String suffix, int favorites) {
        sb.append(prefix);
        sb.append(purchases);
        sb.append(suffix);
        sb.append(favorites);
    }

    public static String cacheStrategyName(int v) {
        // Maps codes 1 to 5 to fixed names, so 3 gives DATA_DISK_CACHE; any other code gives the
        // four-letter text null, not a null reference.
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

    public static float setTextSizeAndGetDimen(ShoppingListFragment fragment, int dimen, TextView view,
                                               int unit, int textSize) {
        // Resources.getDimension returns pixels, so callers should pass TypedValue.COMPLEX_UNIT_PX
        // as the unit, or the size is scaled a second time.
        view.setTextSize(unit, fragment.getResources().getDimension(dimen));
        return fragment.getResources().getDimension(textSize);
    }

    public static float setTextSizeAndGetDimen(ShoppingListFragment2 fragment, int dimen, TextView view,
                                               int unit, int size) {
        view.setTextSize(unit, fragment.getResources().getDimension(dimen));
        return fragment.getResources().getDimension(size);
    }

    public static float setTextSizeAndGetDimen(ListsOverviewFragment fragment, int dimen, TextView view, int unit,
                                               int textSize) {
        view.setTextSize(unit, fragment.getResources().getDimension(dimen));
        return fragment.getResources().getDimension(textSize);
    }

    public static float setTextSizeAndGetDimen(CategoryListFragment fragment, int textSize, TextView view,
                                               int unit, int dimen) {
        // The first resource id sizes the view and the last is only returned, the same order as
        // the other fragment overloads despite the parameter names.
        view.setTextSize(unit, fragment.getResources().getDimension(textSize));
        return fragment.getResources().getDimension(dimen);
    }

    public static float setTextSizeAndGetDimen(Context context, int jResId, AutoCompleteTextView jText,
                                               int unit, int dimen ) {
        jText.setTextSize(unit, context.getResources().getDimension(jResId));
        return context.getResources().getDimension(dimen);
    }

    public static float setTextSizeAndGetDimen(AutoCompleteTextView jText, int complexUnitPx,
                                               float mediumVal, Context context, int large) {
        // This shape takes a size already resolved, such as the value returned by a previous call,
        // and returns the next dimension, so one call per view can size a heading, then its
        // subtitle, then a detail line.
        jText.setTextSize(complexUnitPx, mediumVal);
        return context.getResources().getDimension(large);
    }

    public static float setTextSizeAndGetDimen(EditText itemEditText, int complexUnitPx, float mediumVal,
                                               Context context, int large) {
        itemEditText.setTextSize(complexUnitPx, mediumVal);
        return context.getResources().getDimension(large);
    }

    public static float setTextSizeAndGetDimen(TextView itemFab, int complexUnitPx, float mediumVal,
                                               ShoppingListFragment2 fragment, int large) {
        itemFab.setTextSize(complexUnitPx, mediumVal);
        return fragment.getResources().getDimension(large);
    }

    public static float setTextSizeAndGetDimen(TextView itemFab, int complexUnitPx, float mediumVal,
                                               ListsOverviewFragment fragment, int large) {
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

    public static int lengthWithOffsets(int p, int s, String g) {
        // Adds the two offsets and the string length; for example, 2, 3 and "abc" give 8.
        return p + s + g.length();
    }

    public static View setupDialogView(Dialog dialog, int window_no_title,
                                       int dialog_enter_purchase, int purchase_recyclerview) {
        // Window features must be requested before content is set, or Android throws, so these two
        // steps cannot be swapped.
        dialog.requestWindowFeature(window_no_title);
        dialog.setContentView(dialog_enter_purchase);
        // Returns the view with the given id from the new content, or null if the layout has no
        // such view.
        return dialog.findViewById(purchase_recyclerview);
    }

    public static Window setDialogSize(Dialog dialog, int largeAddDialogWidth,
                                       int largeAddDialogHeight) {
        // The same window is returned so the caller can go on to set its background.
        dialog.getWindow().setLayout(largeAddDialogWidth, largeAddDialogHeight);
        return dialog.getWindow();
    }

    public static WindowManager.LayoutParams setDialogBackground(int drawable, Window window,
                                                                 Dialog dialog) {
        // The int is used as a colour, not as a drawable resource id, and is wrapped in a new
        // ColorDrawable.
        window.setBackgroundDrawable(new ColorDrawable(drawable));
        return dialog.getWindow().getAttributes();
    }

    public static String getTrimmedText(AutoCompleteTextView goToCategory) {
        return goToCategory.getText().toString().trim();
    }

    public static String appendText(TextView j, StringBuilder date, String notification) {
        // The builder keeps anything already in it, so the result is that earlier text, then the
        // view's text, then notification.
        date.append(j.getText().toString());
        date.append(notification);
        return date.toString();
    }

    public static String concatStrings(String main, String notification) {
        // A null main throws, while a null notification is appended as the text null.
        return new StringBuilder(main).append(notification).toString();
    }

    public static String appendFieldsToString(StringBuilder sb, String prefix, int count,
                                              String suffix) {
        // Appends prefix, count and suffix and returns the builder's whole content; for example,
        // "Items: ", 4, " left" on an empty builder gives "Items: 4 left".
        sb.append(prefix);
        sb.append(count);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder startViewAnimation(Context context, int pullToRefresh,
                                                   View updateTitleToSettings) {
        // The returned builder is new and empty and has no link to the animation, which is loaded
        // from the resource id and started on the view.
        updateTitleToSettings.startAnimation(AnimationUtils.loadAnimation(context, pullToRefresh));
        return new StringBuilder();
    }

    public static void setTextSizeFromResource(Context context, int itemDetailSmallShop, TextView j,
                                               int complexUnitPx) {
        j.setTextSize(complexUnitPx, context.getResources().getDimension(itemDetailSmallShop));
    }

    public static void savePreference(Context context, String prefsTitle, String key,
                                      String trim, int modePrivate) {
        // The mode is passed straight to getSharedPreferences, so it must be one of its mode
        // constants, such as Context.MODE_PRIVATE.
        SharedPreferences prefsSave = context.getSharedPreferences(prefsTitle, modePrivate);
        SharedPreferences.Editor editor = prefsSave.edit();
        editor.putString(key, trim);
        // apply writes to disk in the background without reporting failure, but the new value is
        // visible to readers of these preferences at once.
        editor.apply();
    }

    public static void setTextKeepCursor(EditText v, String i) {
        v.setText(i);
        // Puts the cursor after the last character; for "abc" the selection moves to index 3.
        v.setSelection(v.getText().length());
    }
}
