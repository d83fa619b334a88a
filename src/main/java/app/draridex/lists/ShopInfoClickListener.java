/*
 * Opens a bottom-anchored edit dialog for one field of the clicked list row, prefilled from that
 * row's database record. The kind set at construction picks one of four nearly identical branches.
 * They differ only in the cursor column read (2, 3, 4, or 5 for any other kind), the title string,
 * and the mode number (0 to 3) handed to AddMealClickListener, which handles the dialog's button.
 * Each branch reads the holder's position at click time. It uses that position to look up the key
 * and name in the owning ListAdapter's parallel keys array and names list, then queries the record
 * and builds the dialog from one shared layout. It may attach autocomplete suggestions from
 * HomeState, scales text to the user's size setting, and then shows the dialog.
 */
package app.draridex.lists;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.bratelor.draridex.Database.UserSettings;
import com.bratelor.draridex.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import app.common.ListenerArgs;
import app.home.HomeState;

import app.dialogs.AddMealClickListener;

/**
 * Click handler bound to one MealViewHolder; one instance per clickable view, each fixed to a
 * single field via kind.
 */
public final class ShopInfoClickListener implements View.OnClickListener {
    /**
     * Selects the field: 0 reads column 2, 1 reads column 3, 2 reads column 4, and every other
     * value falls to the default branch, which reads column 5 and passes mode 3.
     */
    public final int kind;
    /**
     * Holder whose adapter position is read on every click rather than stored, so a row that moved
     * since the listener was created still resolves to its current key and name.
     */
    public final MealViewHolder target;

    /**
     * No validation is done here; any int is accepted for kind, and an out-of-range value simply
     * takes the default branch.
     */
    public ShopInfoClickListener(MealViewHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Each case ends in return or falls off the end, so only one dialog is built per click.
        switch (kind) {
            case 0:
                MealViewHolder holder = target;
                // The position must index both host.keys and host.names in step; the two are
                // assumed to describe the same row at the same index.
                int holderPosition = holder.getAdapterPosition();
                ListAdapter host = holder.host;
                String itemKey = host.keys[holderPosition];
                String itemName = host.names.get(holderPosition);
                // Only the first row of the result is used; additional rows for the same key are
                // ignored.
                Cursor cursor1 = host.database.queryItem(itemKey);
                // Fallback when the cursor is null or has no row: " " later trims to "", so the
                // input starts empty rather than showing stale text.
                String details = " ";

                if (cursor1 != null) {
                    // The finally block closes the cursor even if getString throws, for example on
                    // a column that is out of range.
                    try {
                        if (cursor1.moveToFirst()) {
                            details = cursor1.getString(2);
                        }
                    } finally {cursor1.close();}
                }

                ListenerArgs args = host.listenerArgs;
                // getClass() dereferences args, so a null listenerArgs throws NullPointerException
                // here, before any dialog is created.
                args.getClass();
                Context currentContext = (Context) args.context;
                Dialog dialog = new Dialog(currentContext);
                // setupDialogView receives the dialog, a flag, the layout and a view id, and its
                // return value is used as the title TextView; every branch uses these same
                // arguments.
                TextView dialogTitle = (TextView) ViewUtils.setupDialogView(dialog, 1,
                        R.layout.add_meal_dialog_layout, R.id.servings_dialog_layout_input);

                // Input and button are looked up by the same ids in all four branches, so the
                // layout must provide both; findViewById returns null if either is missing.
                AutoCompleteTextView details_input = (AutoCompleteTextView) dialog.findViewById(
                        R.id.details_dialog_layout_input);
                ExtendedFloatingActionButton addButton = (ExtendedFloatingActionButton)
                        dialog.findViewById(R.id.details_dialog_layout_button);

                UserSettings settings = (UserSettings) args.settings;
                // Suggestions are attached unless the setting equals this exact string; any other
                // value, including a different capitalisation, leaves them enabled.
                if (!settings.isSuggestionDisabled.equals("yesSuggestionDisabled")) {
                    HomeState homeState = (HomeState) args.homeState;
                    // homeState is only required when suggestions are enabled; with suggestions
                    // off, a null HomeState is never touched.
                    Objects.requireNonNull(homeState);
                    HashSet<String> suggestions = (HashSet<String>) homeState.suggestions;
                    // The set is copied into a list because ArrayAdapter takes a List; the order
                    // follows HashSet iteration, not the order suggestions were added.
                    ArrayList<String> suggestionsList = new ArrayList <>(suggestions);
                    ArrayAdapter<String> suggestionsAdapter = new ArrayAdapter<>(currentContext,
                            R.layout.spinner_item_default, suggestionsList);
                    details_input.setAdapter(suggestionsAdapter);
                }

                // A customTextSize matching none of the three cases skips all resizing, so title,
                // input and button keep the layout's own sizes.
                switch (settings.customTextSize) {
                    case "textLarge":
                        // Java evaluates the innermost call first. setTextSizeAndGetDimen runs
                        // with the input view, and its return value is passed into
                        // applyTextSizeAndGetDimen with the title view. That call's result becomes
                        // the button's pixel text size.
                        addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(dialogTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(currentContext, R.dimen.text_large_textSize,
                                                details_input, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_large_textSize_small), currentContext,
                                        R.dimen.text_large_textSize));
                        break;

                    // The small setting passes the _medium dimen where the large and medium
                    // settings pass their base dimen.
                    case "textSmall":
                        addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(dialogTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(currentContext, R.dimen.text_small_textSize_medium,
                                                details_input, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_small_textSize_small), currentContext,
                                        R.dimen.text_small_textSize_medium));
                        break;

                    case "textMedium":
                        addButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(dialogTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(currentContext, R.dimen.text_medium_textSize,
                                                details_input, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_medium_textSize_small), currentContext,
                                        R.dimen.text_medium_textSize));
                        break;
                }

                // The title is the item name passed through padWith with a space, followed by the
                // localized string, so the item name always comes first.
                dialogTitle.setText(ViewUtils.padWith(itemName, " ").append(currentContext.getString(R.string.add_item_dialogTitle)).toString());
                // The prefill is trimmed, so a missing record gives "" and a stored value with
                // surrounding spaces is shown without them.
                details_input.setText(details.trim());
                // Mode 0 tells AddMealClickListener which field the entered text belongs to. The
                // dialog and position are passed along so the listener can act on the same row and
                // dismiss this dialog.
                addButton.setOnClickListener(new AddMealClickListener(args, itemName, details_input, itemKey, dialog, holderPosition, 0));

                // Without a window only the background, layout, animation and gravity steps are
                // skipped; the dialog is still shown.
                if (dialog.getWindow() != null) {
                    // setDialogLayout's result feeds setDialogBackground, and the window
                    // attributes that call returns get the slide animation style.
                    ViewUtils.setDialogBackground(0, ViewUtils.setDialogLayout(dialog, -1, -2), dialog).windowAnimations = R.style.DialogAnimation;
                    // Gravity.BOTTOM anchors the dialog to the bottom edge of the screen instead
                    // of the default centre.
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                dialog.show();
                // The return is what stops fall-through; without it, the servings dialog would
                // also be built and shown on the same click.
                return;

            // Servings field: reads column 3, titles with add_servings and passes mode 1;
            // otherwise identical to case 0.
            case 1:
                MealViewHolder h = target;
                int holderPositionOnEditClick = h.getAdapterPosition();
                ListAdapter tHost = h.host;
                String itemKeyOnHeaderClick =  tHost.keys[holderPositionOnEditClick];
                String itemNameOnHeaderClick = tHost.names.get(holderPositionOnEditClick);
                Cursor cursor0 = tHost.database.queryItem(itemKeyOnHeaderClick);
                // The same " " fallback as the details branch, trimmed to "" when no record is
                // found.
                String serving = " ";

                if (cursor0 != null) {
                    try {
                        if (cursor0.moveToFirst()) {
                            // Column 3 of the first row holds the value this branch edits.
                            serving = cursor0.getString(3);
                        }
                    } finally {cursor0.close();}
                }

                ListenerArgs listenerArgs = tHost.listenerArgs;
                listenerArgs.getClass();
                Context context = (Context) listenerArgs.context;
                Dialog server_dialog = new Dialog(context);
                TextView servingDialogTitle = (TextView) ViewUtils.setupDialogView(server_dialog, 1,
                        R.layout.add_meal_dialog_layout, R.id.servings_dialog_layout_input);

                AutoCompleteTextView serving_input = (AutoCompleteTextView) server_dialog.findViewById(
                        R.id.details_dialog_layout_input);
                ExtendedFloatingActionButton serve_dialog_button = (ExtendedFloatingActionButton)
                        server_dialog.findViewById(R.id.details_dialog_layout_button);

                // Suggestions here come from the same HomeState set as the other branches, not a
                // per-field list.
                UserSettings userSettings = (UserSettings) listenerArgs.settings;
                if (!userSettings.isSuggestionDisabled.equals("yesSuggestionDisabled")) {
                    HomeState homeState = (HomeState) listenerArgs.homeState;
                    Objects.requireNonNull(homeState);
                    HashSet<String> suggestions = (HashSet<String>) homeState.suggestions;
                    ArrayList<String> suggestionsList = new ArrayList <>(suggestions);
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context,
                            R.layout.spinner_item_default, suggestionsList);
                    serving_input.setAdapter(arrayAdapter);
                }

                switch (userSettings.customTextSize) {
                    case "textLarge":
                        serve_dialog_button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(servingDialogTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(context, R.dimen.text_large_textSize,
                                                serving_input, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_large_textSize_small),
                                        context, R.dimen.text_large_textSize));
                        break;

                    case "textSmall":
                        serve_dialog_button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(servingDialogTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(context, R.dimen.text_small_textSize_medium,
                                                serving_input, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_small_textSize_small), context,
                                        R.dimen.text_small_textSize_medium));
                        break;

                    case "textMedium":
                        serve_dialog_button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(servingDialogTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(context, R.dimen.text_medium_textSize,
                                                serving_input, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_medium_textSize_small), context,
                                        R.dimen.text_medium_textSize));
                        break;
                }

                servingDialogTitle.setText(ViewUtils.padWith(itemNameOnHeaderClick, " ").append(context.getString(R.string.add_servings)).toString());
                serving_input.setText(serving.trim());
                // Mode 1 routes the entered text to the servings handling in AddMealClickListener.
                serve_dialog_button.setOnClickListener(new AddMealClickListener(listenerArgs, itemNameOnHeaderClick, serving_input, itemKeyOnHeaderClick, server_dialog, holderPositionOnEditClick, 1));

                if (server_dialog.getWindow() != null) {
                    ViewUtils.setDialogBackground(0, ViewUtils.setDialogLayout(server_dialog, -1, -2), server_dialog).windowAnimations = R.style.DialogAnimation;
                    server_dialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                server_dialog.show();
                // Ends this branch so control does not fall into the quantity case.
                return;

            // Quantity field: reads column 4, titles with add_quantity and passes mode 2.
            case 2:
                MealViewHolder sHost = target;
                int sHolderPosition = sHost.getAdapterPosition();
                ListAdapter secHost = sHost.host;
                String sItemKey = secHost.keys[sHolderPosition];
                String sItemName = secHost.names.get(sHolderPosition);
                Cursor sCursor = secHost.database.queryItem(sItemKey);
                String quantity = " ";

                if (sCursor != null) {
                    try {
                        if (sCursor.moveToFirst()) {
                            // Column 4 of the first row; left as " " if the cursor is empty.
                            quantity = sCursor.getString(4);
                        }
                    } finally {sCursor.close();}
                }

                ListenerArgs sListenerArgs = secHost.listenerArgs;
                sListenerArgs.getClass();
                Context quantityContext = (Context) sListenerArgs.context;
                Dialog quantityDialog = new Dialog(quantityContext);
                TextView quantityDialogTitle = (TextView) ViewUtils.setupDialogView(quantityDialog, 1,
                        R.layout.add_meal_dialog_layout, R.id.servings_dialog_layout_input);

                AutoCompleteTextView quantity_input = (AutoCompleteTextView) quantityDialog.findViewById(
                        R.id.details_dialog_layout_input);
                ExtendedFloatingActionButton add_quantity_button = (ExtendedFloatingActionButton)
                        quantityDialog.findViewById(R.id.details_dialog_layout_button);

                UserSettings u_settings = (UserSettings) sListenerArgs.settings;
                if (!u_settings.isSuggestionDisabled.equals("yesSuggestionDisabled")) {
                    HomeState homeState = (HomeState) sListenerArgs.homeState;
                    Objects.requireNonNull(homeState);
                    HashSet<String> suggestions = (HashSet<String>) homeState.suggestions;
                    ArrayList<String> suggestionsList = new ArrayList <>(suggestions);
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(quantityContext,
                            R.layout.spinner_item_default, suggestionsList);
                    quantity_input.setAdapter(arrayAdapter);
                }

                switch (u_settings.customTextSize) {
                    case "textLarge":
                        add_quantity_button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(quantityDialogTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(quantityContext, R.dimen.text_large_textSize,
                                                quantity_input, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_large_textSize_small),
                                        quantityContext, R.dimen.text_large_textSize));
                        break;

                    case "textSmall":
                        add_quantity_button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(quantityDialogTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(quantityContext, R.dimen.text_small_textSize_medium,
                                                quantity_input, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_small_textSize_small), quantityContext,
                                        R.dimen.text_small_textSize_medium));
                        break;

                    case "textMedium":
                        add_quantity_button.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(quantityDialogTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(quantityContext, R.dimen.text_medium_textSize,
                                                quantity_input, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_medium_textSize_small), quantityContext,
                                        R.dimen.text_medium_textSize));
                        break;
                }

                quantityDialogTitle.setText(ViewUtils.padWith(sItemName, " ").append(quantityContext.getString(R.string.add_quantity)).toString());
                quantity_input.setText(quantity.trim());
                // Mode 2 routes the entered text to quantity handling.
                add_quantity_button.setOnClickListener(new AddMealClickListener(sListenerArgs, sItemName, quantity_input, sItemKey, quantityDialog, sHolderPosition, 2));

                if (quantityDialog.getWindow() != null) {
                    ViewUtils.setDialogBackground(0, ViewUtils.setDialogLayout(quantityDialog, -1, -2), quantityDialog).windowAnimations = R.style.DialogAnimation;
                    quantityDialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                quantityDialog.show();
                // Ends this branch so control does not fall into the default case.
                return;

            // Price field, reached by every kind other than 0, 1 and 2; for example kind 3 or kind
            // 9 both open this dialog.
            default:
                MealViewHolder sec_Host = target;
                int sec_Position = sec_Host.getAdapterPosition();
                ListAdapter tert_Host = sec_Host.host;
                String item_Key = tert_Host.keys[sec_Position];
                String item_Name = tert_Host.names.get(sec_Position);
                Cursor quantity_Cursor = tert_Host.database.queryItem(item_Key);
                String price = " ";

                if (quantity_Cursor != null) {
                    try {
                        if (quantity_Cursor.moveToFirst()) {
                            // Column 5 of the first row supplies the price prefill.
                            price = quantity_Cursor.getString(5);
                        }
                    } finally {quantity_Cursor.close();}
                }

                ListenerArgs listenerArgsPrice = tert_Host.listenerArgs;
                listenerArgsPrice.getClass();
                Context securedContext = (Context) listenerArgsPrice.context;
                Dialog securedDialog = new Dialog(securedContext);
                TextView securedTitle = (TextView) ViewUtils.setupDialogView(securedDialog, 1,
                        R.layout.add_meal_dialog_layout, R.id.servings_dialog_layout_input);

                AutoCompleteTextView securedInput = (AutoCompleteTextView) securedDialog.findViewById(
                        R.id.details_dialog_layout_input);
                ExtendedFloatingActionButton securedButton = (ExtendedFloatingActionButton)
                        securedDialog.findViewById(R.id.details_dialog_layout_button);

                UserSettings secureSettings = (UserSettings) listenerArgsPrice.settings;
                if (!secureSettings.isSuggestionDisabled.equals("yesSuggestionDisabled")) {
                    HomeState homeState = (HomeState) listenerArgsPrice.homeState;
                    Objects.requireNonNull(homeState);
                    HashSet<String> suggestions = (HashSet<String>) homeState.suggestions;
                    ArrayList<String> suggestionsList = new ArrayList <>(suggestions);
                    ArrayAdapter<String> securedAdapter = new ArrayAdapter<>(securedContext,
                            R.layout.spinner_item_default, suggestionsList);
                    securedInput.setAdapter(securedAdapter);
                }

                switch (secureSettings.customTextSize) {
                    case "textLarge":
                        securedButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(securedTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(securedContext, R.dimen.text_large_textSize,
                                                securedInput, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_large_textSize_small),
                                        securedContext, R.dimen.text_large_textSize));
                        break;

                    case "textSmall":
                        securedButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(securedTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(securedContext, R.dimen.text_small_textSize_medium,
                                                securedInput, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_small_textSize_small), securedContext,
                                        R.dimen.text_small_textSize_medium));
                        break;

                    case "textMedium":
                        securedButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                ViewUtils.applyTextSizeAndGetDimen(securedTitle, TypedValue.COMPLEX_UNIT_PX,
                                        ViewUtils.setTextSizeAndGetDimen(securedContext, R.dimen.text_medium_textSize,
                                                securedInput, TypedValue.COMPLEX_UNIT_PX,
                                                R.dimen.text_medium_textSize_small), securedContext,
                                        R.dimen.text_medium_textSize));
                        break;
                }

                securedTitle.setText(ViewUtils.padWith(item_Name, " ").append(securedContext.getString(R.string.add_price)).toString());
                securedInput.setText(price.trim());
                // Mode 3 is passed regardless of the actual kind value, so every unmatched kind
                // edits the price.
                securedButton.setOnClickListener(new AddMealClickListener(listenerArgsPrice, item_Name, securedInput, item_Key, securedDialog, sec_Position, 3));

                if (securedDialog.getWindow() != null) {
                    ViewUtils.setDialogBackground(0, ViewUtils.setDialogLayout(securedDialog, -1, -2), securedDialog).windowAnimations = R.style.DialogAnimation;
                    securedDialog.getWindow().setGravity(Gravity.BOTTOM);
                }
                // Last branch, so no return is needed; the method ends after the dialog is shown.
                securedDialog.show();
        }
    }
}
