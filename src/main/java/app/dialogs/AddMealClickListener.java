/*
 * Handles the save button of a meal-entry dialog. It first checks that the chosen entry is
 * unlocked, then stores the input under one of four meal slots picked by mode. After storing, it
 * updates the home text, closes the dialog, refreshes one row of the visible PdfExportFragment's
 * list and broadcasts a refresh to MealWidgetProvider. All collaborators arrive through the
 * ListenerArgs holder and are cast on use, so their runtime types must match those casts. If the
 * entry is locked, PremiumActivity is opened instead and nothing is stored.
 */
package app.dialogs;

import app.listeners.PdfExportFragment;
import androidx.fragment.app.Fragment;
import app.draridex.lists.ViewUtils;
import app.common.ListenerArgs;
import database.DatabaseHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.Widget.MealWidgetProvider;

import java.util.ArrayList;
import java.util.Iterator;

import app.home.HomeState;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Each instance is bound to one dialog and one row, and every field is final, so a listener cannot
 * be retargeted once built.
 */
public final class AddMealClickListener implements View.OnClickListener {
    /**
     * Selects the meal slot: 0 is breakfast, 1 lunch, 2 dinner, and any other value, negatives
     * included, falls to snack.
     */
    public final int mode;
    public final ListenerArgs holder;
    /**
     * Compared case-insensitively against the first three entries of holder.list; a match unlocks
     * the save path.
     */
    public final String keyword;
    public final AutoCompleteTextView inputView;

    public AddMealClickListener(ListenerArgs listenerArgs, String str, AutoCompleteTextView autoCompleteTextView, String str2, Dialog dialog, int index, int mode) {
        this.mode = mode;
        this.holder = listenerArgs;
        this.keyword = str;
        this.inputView = autoCompleteTextView;
        this.key = str2;
        this.dialog = dialog;
        this.index = index;
    }

    /**
     * Row key passed to the DatabaseHelper add method as its first argument, with the entered text
     * as the second.
     */
    public final String key;
    public final Dialog dialog;
    /**
     * Adapter position refreshed with notifyItemChanged after a save; it must be the row the
     * dialog was opened for, or a different row is redrawn.
     */
    public final int index;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the first three entries of the list are usable without the lifetime purchase
        switch (this.mode) {
            // Breakfast slot; the four branches differ only in which DatabaseHelper add method
            // they call.
            case 0:
                // Short-circuit order matters here. holder.list is read at positions 0, 1 and 2
                // before the purchase flag is checked, so a list with fewer than three entries
                // throws IndexOutOfBoundsException unless an earlier entry already matched. The
                // flag must equal the exact, case-sensitive string shown. When nothing matches and
                // the flag differs, PremiumActivity is started and the dialog stays open.
                if (this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(0)) || this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(1)) || this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(2)) || ((UserSettings) this.holder.settings).isLifetimePurchased.equals("yesLifetimePurchased")) {
                    String trimmedText = ViewUtils.getTrimmedText(this.inputView);
                    // If getTrimmedText returns an empty string it is replaced with a single
                    // space, so the slot is never written as an empty string.
                    if (trimmedText.isEmpty()) {
                        trimmedText = " ";
                    }
                    // Walks every fragment in the activity's support manager and keeps the last
                    // visible one in list order, skipping null entries; if none is visible the
                    // result stays null.
                    Iterator it = ((AppCompatActivity) this.holder.activity).getSupportFragmentManager().getFragments().iterator();
                    Fragment baseFragment = null;
                    while (it.hasNext()) {
                        Fragment baseFragment2 = (Fragment) it.next();
                        if (baseFragment2 != null && baseFragment2.isVisible()) {
                            baseFragment = baseFragment2;
                        }
                    }
                    // Only a PdfExportFragment has the listAdapter used below; when the last
                    // visible fragment is anything else, or null, nothing is saved and the dialog
                    // stays open.
                    if (baseFragment instanceof PdfExportFragment) {
                        ((DatabaseHelper) this.holder.database).addToBreakfast(this.key, trimmedText);
                        ((HomeState) this.holder.homeState).setDisplayText(trimmedText);
                        // The dialog closes only after the store and the home text update, so an
                        // exception from either leaves it open.
                        this.dialog.dismiss();
                        ((PdfExportFragment) baseFragment).listAdapter.notifyItemChanged(this.index);
                        // The intent names MealWidgetProvider as its component, so the broadcast
                        // goes to that receiver only, carrying the update action string.
                        Intent intent = new Intent((Context) this.holder.context, MealWidgetProvider.class);
                        intent.setAction("com.example.draridex.UPDATE_MEAL_WIDGET");
                        ((Context) this.holder.context).sendBroadcast(intent);
                        return;
                    }
                    // Reached when no PdfExportFragment is visible: the input is dropped without
                    // any message.
                    return;
                }
                ((Context) this.holder.context).startActivity(new Intent((Context) this.holder.context, (Class<?>) PremiumActivity.class));
                return;
            // Lunch slot: same checks and order as breakfast, storing through addToLunch.
            case 1:
                if (this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(0)) || this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(1)) || this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(2)) || ((UserSettings) this.holder.settings).isLifetimePurchased.equals("yesLifetimePurchased")) {
                    String trimmedText2 = ViewUtils.getTrimmedText(this.inputView);
                    if (trimmedText2.isEmpty()) {
                        trimmedText2 = " ";
                    }
                    Iterator it2 = ((AppCompatActivity) this.holder.activity).getSupportFragmentManager().getFragments().iterator();
                    Fragment baseFragment3 = null;
                    while (it2.hasNext()) {
                        Fragment baseFragment4 = (Fragment) it2.next();
                        if (baseFragment4 != null && baseFragment4.isVisible()) {
                            baseFragment3 = baseFragment4;
                        }
                    }
                    if (baseFragment3 instanceof PdfExportFragment) {
                        ((DatabaseHelper) this.holder.database).addToLunch(this.key, trimmedText2);
                        ((HomeState) this.holder.homeState).setDisplayText(trimmedText2);
                        this.dialog.dismiss();
                        ((PdfExportFragment) baseFragment3).listAdapter.notifyItemChanged(this.index);
                        Intent intent2 = new Intent((Context) this.holder.context, MealWidgetProvider.class);
                        intent2.setAction("com.example.draridex.UPDATE_MEAL_WIDGET");
                        ((Context) this.holder.context).sendBroadcast(intent2);
                        return;
                    }
                    return;
                }
                ((Context) this.holder.context).startActivity(new Intent((Context) this.holder.context, (Class<?>) PremiumActivity.class));
                return;
            // Dinner slot, storing through addToDinner.
            case 2:
                if (this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(0)) || this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(1)) || this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(2)) || ((UserSettings) this.holder.settings).isLifetimePurchased.equals("yesLifetimePurchased")) {
                    String trimmedText3 = ViewUtils.getTrimmedText(this.inputView);
                    if (trimmedText3.isEmpty()) {
                        trimmedText3 = " ";
                    }
                    Iterator it3 = ((AppCompatActivity) this.holder.activity).getSupportFragmentManager().getFragments().iterator();
                    Fragment baseFragment5 = null;
                    while (it3.hasNext()) {
                        Fragment baseFragment6 = (Fragment) it3.next();
                        if (baseFragment6 != null && baseFragment6.isVisible()) {
                            baseFragment5 = baseFragment6;
                        }
                    }
                    if (baseFragment5 instanceof PdfExportFragment) {
                        ((DatabaseHelper) this.holder.database).addToDinner(this.key, trimmedText3);
                        ((HomeState) this.holder.homeState).setDisplayText(trimmedText3);
                        this.dialog.dismiss();
                        ((PdfExportFragment) baseFragment5).listAdapter.notifyItemChanged(this.index);
                        Intent intent3 = new Intent((Context) this.holder.context, MealWidgetProvider.class);
                        intent3.setAction("com.example.draridex.UPDATE_MEAL_WIDGET");
                        ((Context) this.holder.context).sendBroadcast(intent3);
                        return;
                    }
                    return;
                }
                ((Context) this.holder.context).startActivity(new Intent((Context) this.holder.context, (Class<?>) PremiumActivity.class));
                return;
            // Snack slot and catch-all: any mode other than 0, 1 or 2 lands here, so an
            // out-of-range mode saves as a snack.
            default:
                if (this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(0)) || this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(1)) || this.keyword.equalsIgnoreCase((String) ((ArrayList) this.holder.list).get(2)) || ((UserSettings) this.holder.settings).isLifetimePurchased.equals("yesLifetimePurchased")) {
                    String trimmedText4 = ViewUtils.getTrimmedText(this.inputView);
                    if (trimmedText4.isEmpty()) {
                        trimmedText4 = " ";
                    }
                    Iterator it4 = ((AppCompatActivity) this.holder.activity).getSupportFragmentManager().getFragments().iterator();
                    Fragment baseFragment7 = null;
                    while (it4.hasNext()) {
                        Fragment baseFragment8 = (Fragment) it4.next();
                        if (baseFragment8 != null && baseFragment8.isVisible()) {
                            baseFragment7 = baseFragment8;
                        }
                    }
                    if (baseFragment7 instanceof PdfExportFragment) {
                        ((DatabaseHelper) this.holder.database).addToSnack(this.key, trimmedText4);
                        ((HomeState) this.holder.homeState).setDisplayText(trimmedText4);
                        this.dialog.dismiss();
                        ((PdfExportFragment) baseFragment7).listAdapter.notifyItemChanged(this.index);
                        Intent intent4 = new Intent((Context) this.holder.context, MealWidgetProvider.class);
                        intent4.setAction("com.example.draridex.UPDATE_MEAL_WIDGET");
                        ((Context) this.holder.context).sendBroadcast(intent4);
                        return;
                    }
                    return;
                }
                ((Context) this.holder.context).startActivity(new Intent((Context) this.holder.context, (Class<?>) PremiumActivity.class));
                return;
        }
    }
}
