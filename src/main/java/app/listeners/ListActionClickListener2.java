/*
 * Handles clicks for a shopping list screen through one listener class. The int mode, fixed at
 * construction, picks the action in onClick. Mode 0 reads the sharing preferences and queries the
 * item database for each group and item key the fragment holds. It then builds a plain-text
 * summary with per-line values and a total and offers it through a send chooser. Mode 1 flips a
 * stored visibility setting, modes 2 and 3 create a list unless a count limit applies, and any
 * other mode forwards the click to the hosting HomeActivity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.database.ItemDatabase;
import app.formatting.CurrencyFormatter;

import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.HomeActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ListActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 shares, 1 toggles the setting, 2 and 3 create a list, and
     * anything else forwards to the activity.
     */
    public final int mode;
    /**
     * Owner of the state the branches read or write, such as context, settings, key lists,
     * presenter, database and dialogs.
     */
    public final ShoppingListFragment2 fragment;
    /**
     * Stores the owning fragment and the mode; both are final, so one instance always performs the
     * same action.
     */
    public ListActionClickListener2(ShoppingListFragment2 shoppingListFragment2, int i) {
        this.mode = i;
        this.fragment = shoppingListFragment2;
    }

    /**
     * Runs the action for this listener's mode and returns nothing; each case returns on its own,
     * so no branch falls through to the next.
     */
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ShoppingListFragment2 shoppingListFragment2 = this.fragment;
                // Dismissed before anything else, so the dialog closes even when the null check
                // below skips the share.
                shoppingListFragment2.progressDialog.dismiss();
                Context context = shoppingListFragment2.context;
                i.j appCompatActivity = shoppingListFragment2.activity;
                ArrayList groupKeys = shoppingListFragment2.groupKeys;
                ArrayList itemKeys = shoppingListFragment2.itemKeys;
                new ArrayList();
                new ArrayList();
                ItemDatabase itemDatabase = ItemDatabase.getInstance(context);
                UserSettings userSettings = new UserSettings();
                // Settings are reread on every click, each falling back to its default when the
                // key was never stored. The multiply default is the disabled value, so line values
                // skip quantity multiplication unless the user turned it on.
                SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", 0);
                userSettings.currency = sharedPreferences.getString("currency", "$");
                userSettings.isMultiplyDisabled = sharedPreferences.getString("isMultiplyDisabled", "yesMultiplyDisabled");
                userSettings.isLifetimePurchased = sharedPreferences.getString("isLifetimePurchased", "noLifetimeNotPurchased");
                userSettings.tax = sharedPreferences.getString("tax", "0");
                userSettings.alwaysAskPdfEncoding = sharedPreferences.getString("alwaysAskPdfEncoding", "yesAsk");
                userSettings.isSharePriceDisabled = sharedPreferences.getString("isSharePriceDisabled", "noSharePriceNotDisabled");
                userSettings.isShareQuantityDisabled = sharedPreferences.getString("isShareQuantityDisabled", "noShareQuantityNotDisabled");
                userSettings.isShareTotalDisabled = sharedPreferences.getString("isShareTotalDisabled", "noShareTotalNotDisabled");
                userSettings.isShareCheckedDisabled = sharedPreferences.getString("isShareCheckedDisabled", "noShareCheckedNotDisabled");
                userSettings.isShareZeroDisabled = sharedPreferences.getString("isShareZeroDisabled", "noShareZeroNotDisabled");
                // Without an activity or context nothing is shared and the branch just returns.
                if (appCompatActivity != null && context != null) {
                    StringBuilder sb = new StringBuilder();
                    ArrayList prices = new ArrayList();
                    ArrayList quantities = new ArrayList();
                    ArrayList units = new ArrayList();
                    ArrayList percentages = new ArrayList();
                    ArrayList names = new ArrayList();
                    // The group list is read at the same index as the item list, so it must hold
                    // at least as many entries.
                    ArrayList groupKeysCopy = new ArrayList(groupKeys);
                    ArrayList itemKeysCopy = new ArrayList(itemKeys);
                    // Four parallel lists (prices, quantities, percentages and units, which is
                    // passed into collectUnitAndGetString) must gain entries together, because the
                    // later loop reads all of them at the same index.
                    for (int index = 0; index < itemKeysCopy.size(); index++) {
                        Cursor cursor = itemDatabase.getListItems((String) groupKeysCopy.get(index), (String) itemKeysCopy.get(index));
                        // Two filters combine. With checked sharing on, every row counts;
                        // otherwise rows whose column 3 equals 1 are skipped. With zero sharing
                        // off, a row also needs column 9 to round above zero.
                        if (userSettings.isShareCheckedDisabled.equals("noShareCheckedNotDisabled")) {
                            if (userSettings.isShareZeroDisabled.equals("noShareZeroNotDisabled")) {
                                while (cursor.moveToNext()) {
                                    prices.add(cursor.getString(16).trim());
                                    quantities.add(cursor.getString(17).trim());
                                    percentages.add(LocaleUtils.LocaleHelper.collectUnitAndGetString(cursor, 11, new StringBuilder(" "), units, 13));
                                }
                            } else {
                                while (cursor.moveToNext()) {
                                    // Null, blank or unparsable values count as 0. Math.round
                                    // turns 0.4 into 0, so that row is dropped, while 0.5 becomes
                                    // 1 and is kept.
                                    String string = cursor.getString(9);
                                    int roundedValue;
                                    if (string == null || string.trim().isEmpty()) {
                                        roundedValue = 0;
                                    } else {
                                        try {
                                            roundedValue = (int) Math.round(Double.parseDouble(string.trim()));
                                        } catch (NumberFormatException unused) {
                                            roundedValue = 0;
                                        }
                                    }
                                    if (roundedValue > 0) {
                                        prices.add(cursor.getString(16).trim());
                                        quantities.add(cursor.getString(17).trim());
                                        percentages.add(LocaleUtils.LocaleHelper.collectUnitAndGetString(cursor, 11, new StringBuilder(" "), units, 13));
                                    }
                                }
                            }
                        } else {
                            while (cursor.moveToNext()) {
                                // Same zero rule as the branch above, applied only after rows
                                // whose column 3 is 1 have been skipped.
                                if (cursor.getInt(3) != 1) {
                                    if (userSettings.isShareZeroDisabled.equals("noShareZeroNotDisabled")) {
                                        prices.add(cursor.getString(16).trim());
                                        quantities.add(cursor.getString(17).trim());
                                        percentages.add(LocaleUtils.LocaleHelper.collectUnitAndGetString(cursor, 11, new StringBuilder(" "), units, 13));
                                        continue;
                                    }
                                    String string2 = cursor.getString(9);
                                    int roundedValue;
                                    if (string2 == null || string2.trim().isEmpty()) {
                                        roundedValue = 0;
                                    } else {
                                        try {
                                            roundedValue = (int) Math.round(Double.parseDouble(string2.trim()));
                                        } catch (NumberFormatException unused2) {
                                            roundedValue = 0;
                                        }
                                    }
                                    if (roundedValue > 0) {
                                        prices.add(cursor.getString(16).trim());
                                        quantities.add(cursor.getString(17).trim());
                                        percentages.add(LocaleUtils.LocaleHelper.collectUnitAndGetString(cursor, 11, new StringBuilder(" "), units, 13));
                                    }
                                }
                            }
                        }
                        // Pads names with the current item key until it matches prices, so each
                        // row is labelled with the key of the query that returned it: key A
                        // yielding two rows and key B one gives A, A, B.
                        while (names.size() < prices.size()) {
                            names.add(itemKeysCopy.get(index));
                        }
                        // Each cursor is closed after its rows are read, before the next query
                        // opens.
                        cursor.close();
                    }
                    double d = 0.0d;
                    // Price and quantity strings must parse as doubles; a NumberFormatException
                    // here ends the click with nothing shared.
                    for (int index = 0; index < names.size(); index++) {
                        double price = Double.parseDouble((String) prices.get(index));
                        double quantity = Double.parseDouble((String) quantities.get(index));
                        // Multiplication happens only when the stored value is exactly the
                        // not-disabled string, so price 2.5 and quantity 3 give 7.5; otherwise the
                        // line keeps the unit price. A non-null percentage is passed through
                        // applyPercentage in both cases.
                        if (userSettings.isMultiplyDisabled.equals("noMultiplyNotDisabled")) {
                            price *= quantity;
                            if (percentages.get(index) != null) {
                                price = LocaleUtils.LocaleHelper.applyPercentage(Integer.parseInt((String) percentages.get(index)), 100.0d, price, price);
                            }
                        } else if (percentages.get(index) != null) {
                            price = LocaleUtils.LocaleHelper.applyPercentage(Integer.parseInt((String) percentages.get(index)), 100.0d, price, price);
                        }
                        // The total sums the adjusted line values, not the raw prices.
                        d += price;
                        sb.append("\u25cf ");
                        sb.append((String) names.get(index));
                        // The bracketed quantity appears when the quantity differs from 1, with a
                        // space before a non-empty unit. At exactly 1 it appears only if there is
                        // a unit, so 2 with kg shows the formatted number and kg, while a plain 1
                        // adds nothing.
                        if (userSettings.isShareQuantityDisabled.equals("noShareQuantityNotDisabled")) {
                            double parseDouble = Double.parseDouble((String) quantities.get(index));
                            if (parseDouble != 1.0d) {
                                if (!((String) units.get(index)).trim().isEmpty()) {
                                    sb.append(" [");
                                    sb.append(CurrencyFormatter.formatQuantity(Double.parseDouble((String) quantities.get(index))));
                                    sb.append(" ");
                                    sb.append(((String) units.get(index)).trim());
                                    sb.append("]");
                                } else {
                                    sb.append(" [");
                                    sb.append(CurrencyFormatter.formatQuantity(Double.parseDouble((String) quantities.get(index))));
                                    sb.append(((String) units.get(index)).trim());
                                    sb.append("]");
                                }
                            } else if (!((String) units.get(index)).trim().isEmpty()) {
                                sb.append(" [");
                                sb.append(CurrencyFormatter.formatQuantity(Double.parseDouble((String) quantities.get(index))));
                                sb.append(" ");
                                sb.append(((String) units.get(index)).trim());
                                sb.append("]");
                            }
                        }
                        // With price sharing on, the formatted line value follows after three
                        // spaces.
                        if (userSettings.isSharePriceDisabled.equals("noSharePriceNotDisabled")) {
                            sb.append("   ");
                            sb.append(CurrencyFormatter.formatPrice(price));
                        }
                        sb.append("\n");
                    }
                    // After a blank line come a label string and the formatted sum of all the
                    // lines.
                    if (userSettings.isShareTotalDisabled.equals("noShareTotalNotDisabled")) {
                        sb.append("\n");
                        sb.append(context.getString(2131952323));
                        sb.append("       ");
                        sb.append(CurrencyFormatter.formatPrice(d));
                    }
                    // A string ending in this app's package name is joined after the trailer text
                    // by appendAndBuild, with a newline as separator.
                    String str = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                    String shareText = LocaleUtils.LocaleHelper.appendAndBuild(sb.append("\n\n\n").append(context.getString(2131951632))
                            .append("\n\n").append(context.getString(2131951633)), "\n", str);
                    // Plain-text send intent whose extra text is a header string, a blank line,
                    // the built text and a trailing newline; the chooser lets the user pick the
                    // receiving app.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", context.getString(2131952306) + "\n \n" + shareText + "\n");
                    context.startActivity(Intent.createChooser(intent, context.getString(2131952256)));
                }
                return;
            }
            case 1: {
                ShoppingListFragment2 shoppingListFragment2 = this.fragment;
                // A stored value other than the disabled string switches to disabled, so the
                // toggle has only two outcomes.
                if (shoppingListFragment2.settings.isFavEyeDisabled.equals("yesFavEyeDisabled")) {
                    shoppingListFragment2.settings.isFavEyeDisabled = "noFavEyeNotDisabled";
                    // apply writes the preference asynchronously; the in-memory setting has
                    // already changed before updateTotals runs and the icon is swapped.
                    SharedPreferences.Editor edit = shoppingListFragment2.context.getSharedPreferences("preferences", 0).edit();
                    edit.putString("isFavEyeDisabled", shoppingListFragment2.settings.isFavEyeDisabled);
                    edit.apply();
                    shoppingListFragment2.updateTotals();
                    shoppingListFragment2.favEyeIcon.setImageResource(2131230943);
                    return;
                }
                shoppingListFragment2.settings.isFavEyeDisabled = "yesFavEyeDisabled";
                SharedPreferences.Editor edit2 = shoppingListFragment2.context.getSharedPreferences("preferences", 0).edit();
                edit2.putString("isFavEyeDisabled", shoppingListFragment2.settings.isFavEyeDisabled);
                edit2.apply();
                shoppingListFragment2.updateTotals();
                shoppingListFragment2.favEyeIcon.setImageResource(2131230944);
                return;
            }
            case 2: {
                ShoppingListFragment2 shoppingListFragment2 = this.fragment;
                // The click animation starts before the checks, so it plays even when the limit
                // dialog is shown instead.
                view.startAnimation(AnimationUtils.loadAnimation(shoppingListFragment2.context, 2130771980));
                // Lifetime purchasers skip the limit and always create.
                if (shoppingListFragment2.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    shoppingListFragment2.listPresenter.createList(shoppingListFragment2.s(2131952329));
                } else {
                    // A LinkedHashSet of trimmed names counts each name once, so two lists with
                    // the same name count as one toward the limit.
                    AbstractCollection abstractCollection = new LinkedHashSet();
                    Cursor cursor = shoppingListFragment2.itemDatabase.getLists(shoppingListFragment2.context);
                    while (cursor.moveToNext()) {
                        abstractCollection.add(cursor.getString(1).trim());
                    }
                    cursor.close();
                    // At four or more distinct names, creation goes ahead only if the name given
                    // to createList is already among them; otherwise the limit dialog opens. With
                    // three names it always creates.
                    if (abstractCollection.size() >= 4) {
                        if (abstractCollection.contains(shoppingListFragment2.s(2131952329))) {
                            shoppingListFragment2.listPresenter.createList(shoppingListFragment2.s(2131952329));
                        } else {
                            shoppingListFragment2.creationLimitDialog.show(shoppingListFragment2.s(2131951999), shoppingListFragment2.s(2131952001));
                        }
                    } else {
                        shoppingListFragment2.listPresenter.createList(shoppingListFragment2.s(2131952329));
                    }
                }
                return;
            }
            case 3: {
                // Same flow as mode 2 without the view animation; the list name is looked up once
                // for the containment test.
                ShoppingListFragment2 shoppingListFragment2 = this.fragment;
                if (shoppingListFragment2.settings.isLifetimePurchased.equals("yesLifetimePurchased")) {
                    shoppingListFragment2.listPresenter.createList(shoppingListFragment2.s(2131952329));
                } else {
                    AbstractCollection abstractCollection = new LinkedHashSet();
                    Cursor cursor = shoppingListFragment2.itemDatabase.getLists(shoppingListFragment2.context);
                    while (cursor.moveToNext()) {
                        abstractCollection.add(cursor.getString(1).trim());
                    }
                    cursor.close();
                    String listName = shoppingListFragment2.s(2131952329);
                    if (abstractCollection.size() >= 4) {
                        if (abstractCollection.contains(listName)) {
                            shoppingListFragment2.listPresenter.createList(shoppingListFragment2.s(2131952329));
                        } else {
                            shoppingListFragment2.creationLimitDialog.show(shoppingListFragment2.s(2131951999), shoppingListFragment2.s(2131952001));
                        }
                    } else {
                        shoppingListFragment2.listPresenter.createList(shoppingListFragment2.s(2131952329));
                    }
                }
                return;
            }
            // Any other mode forwards the click to the activity's new-list fragment; the value
            // from S() must be a HomeActivity, or the cast throws ClassCastException.
            default:
                ((HomeActivity) this.fragment.S()).fragmentNewList.userClickedFragment();
                return;
        }
    }
}
