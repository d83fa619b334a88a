/*
 * Routes clicks for many unrelated screens through one listener class. Each instance stores an
 * integer kind and a target object, and onClick switches on the kind, casts the target to the type
 * that branch expects and acts on it. The branches open the navigation drawer, dismiss dialogs,
 * finish or leave activities, check a recovery email, toggle multi-select on shopping rows and
 * save a row's checked state. The three checked-state branches write to the database, show a
 * bottom dialog the first time, and then broadcast a refresh to the shopping widget. Whoever
 * builds the listener must pair kind and target correctly, because a mismatch only fails when the
 * view is clicked.
 */
package app.listeners;

import app.draridex.lists.ViewUtils;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.AdCounter;
import app.dialogs.EmojiPickerClickListener;
import app.draridex.lists.CompactItemViewHolder;
import app.draridex.lists.ItemAdapter;
import app.draridex.lists.ShopItemAdapter;
import app.draridex.lists.ShopItemAdapter2;
import app.draridex.lists.ShopItemViewHolder;
import app.draridex.lists.ShopItemViewHolder2;
import app.draridex.lists.ShopItemViewHolder3;
import app.draridex.lists.ShopItemViewHolder4;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.bratelor.draridex.HomeActivity;
import com.bratelor.draridex.PaymentSuccessfulActivity;
import com.bratelor.draridex.PremiumActivity;
import com.bratelor.draridex.R;
import com.bratelor.draridex.RecoverPasswordActivity;
import com.bratelor.draridex.ReorderActivity;
import com.bratelor.draridex.ReorderFavouritesActivity;
import com.bratelor.draridex.ReorderSharedActivity;
import com.bratelor.draridex.Widget.NoteWidgetProviderConfigureActivity;
import com.bratelor.draridex.Widget.ShoppingWidgetProvider;

/**
 * A single click-listener type whose behaviour is selected by its {@code kind};
 * {@code target} is the object the selected action works on.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. The switch has no default branch, so any value other than 0
     * to 6 or 8 to 16 makes a click do nothing.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its runtime type must match that branch's cast, for
     * example a PaymentSuccessfulActivity for kind 2 or a ShopItemViewHolder for kind 12, or the
     * click throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, and stores both without any check, so a wrong
     * pairing shows up only on the first click.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Each branch casts target again on every click, so this listener keeps no state between
        // clicks beyond what the target objects hold themselves.
        switch (kind) {
            case 0: {
                // The fragment must be attached when clicked, because requireActivity throws
                // IllegalStateException otherwise. Its activity must also be a HomeActivity so
                // that the drawerLayout field can be reached.
                final HomeActivity hostActivity = (HomeActivity) ((PdfExportFragment) target).requireActivity();
                // GravityCompat.START opens the drawer from the leading edge, which is the left in
                // left-to-right layouts and the right in right-to-left ones.
                hostActivity.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
                break;
            }
            case 1: {
                // The listener's host field is cast to NotesListFragment. The fragment's dialog
                // field must already hold a dialog, since dismiss is called on it directly.
                final NotesListFragment notesListFragment = (NotesListFragment) ((ToolbarMenuListener) target).host;
                notesListFragment.dialog.dismiss();
                break;
            }
            case 2: {
                final PaymentSuccessfulActivity paymentSuccessfulActivity = (PaymentSuccessfulActivity) target;
                final Intent intent = new Intent(paymentSuccessfulActivity, HomeActivity.class);
                paymentSuccessfulActivity.startActivity(intent);
                // Called right after startActivity, so the slide resources replace the default
                // animation for this switch of screens.
                paymentSuccessfulActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                // Finishing after the launch takes this screen off the back stack, so Back from
                // the home screen does not return to the payment confirmation.
                paymentSuccessfulActivity.finish();
                break;
            }
            case 3: {
                final RecoverPasswordActivity recoverPasswordActivity = (RecoverPasswordActivity) target;
                // Clears any error left from an earlier attempt before checking again, so an old
                // message does not stay up once the input is fixed.
                recoverPasswordActivity.emailLayout.setErrorEnabled(false);
                if (recoverPasswordActivity.emailInput.getText() != null) {
                    // Leading and trailing blanks are dropped, so an input made only of spaces
                    // ends up empty and takes the else branch below.
                    final String email = recoverPasswordActivity.emailInput.getText().toString().trim();
                    // Empty input shows one error string. Non-empty input that fails the pattern
                    // shows the other. Only input that passes both checks goes on to the deferred
                    // work.
                    if (!email.isEmpty()) {
                        // Patterns.EMAIL_ADDRESS is the platform's email pattern. matches()
                        // requires the whole trimmed string to fit it, not just a part of it.
                        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            recoverPasswordActivity.progressBar.setVisibility(View.VISIBLE);
                            // The progress bar is shown first, then the work is wrapped in a
                            // runnable built from the activity and the trimmed email. The 2 and
                            // false are passed to ContextHolder as they are.
                            final Runnable runnable = new app.holders.ContextHolder(recoverPasswordActivity, email, 2, false);
                            // new Handler() binds to the calling thread's looper, which is the
                            // main thread for a click. The runnable therefore runs there about
                            // 3000 ms later and keeps its activity reference until then.
                            new Handler().postDelayed(runnable, 3000L);
                        } else {
                            recoverPasswordActivity.emailLayout.setError(recoverPasswordActivity.getString(2131951986));
                        }
                    } else {
                        recoverPasswordActivity.emailLayout.setError(recoverPasswordActivity.getString(2131951910));
                    }
                } else {
                    // Only logged. This path shows no error to the user and leaves the progress
                    // bar hidden.
                    Log.e("Recovery", "emailBox.getText is null");
                }
                break;
            }
            // Kinds 4, 5 and 6 only finish their activity, which uncovers whatever is below it in
            // the back stack.
            case 4: {
                ((ReorderActivity) target).finish();
                break;
            }
            case 5: {
                ((ReorderFavouritesActivity) target).finish();
                break;
            }
            case 6: {
                ((ReorderSharedActivity) target).finish();
                break;
            }
            // Kinds 8 and 9 share the same selection logic for rows of a ShopItemAdapter. They
            // differ only in which picker on suggestionSource a plain tap opens.
            case 8: {
                final ShopItemViewHolder2 shopItemViewHolder2 = (ShopItemViewHolder2) target;
                final View view2 = shopItemViewHolder2.itemLayout;
                final ShopItemAdapter shopItemAdapter = shopItemViewHolder2.adapter;

                // In selection mode a tap toggles the row's selection instead of opening the
                // picker.
                if (shopItemAdapter.selectionMode) {
                    final TypedValue typedValue = new TypedValue();
                    // The highlight colour is resolved from the theme on every tap. Passing true
                    // follows attribute references down to the final colour value stored in data.
                    shopItemAdapter.context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
                    final int highlightColor = typedValue.data;

                    // Whether the row is selected is read back from its background colour, not
                    // from selectedItems. The background must therefore be a ColorDrawable, or
                    // this cast fails.
                    final int currentColor = ((ColorDrawable) view2.getBackground()).getColor();

                    // getAdapterPosition must be a valid index into items when the tap arrives.
                    // The string at that index is the key added to or removed from selectedItems.
                    final String item = shopItemAdapter.items.get(shopItemViewHolder2.getAdapterPosition());
                    // Example: with two rows selected, tapping one of them clears its background
                    // and leaves one entry, so selection mode stays on. Tapping that last row then
                    // empties the set and turns selection mode off.
                    if (currentColor == highlightColor) {
                        view2.setBackgroundColor(Color.TRANSPARENT);
                        shopItemAdapter.selectedItems.remove(item);
                        // The options menu is rebuilt after each change, so it can follow the
                        // current selection.
                        shopItemAdapter.activity.invalidateOptionsMenu();
                        if (shopItemAdapter.selectedItems.isEmpty()) {
                            shopItemAdapter.selectionMode = false;
                            shopItemAdapter.activity.invalidateOptionsMenu();
                            // A full rebind after leaving selection mode lets every row redraw
                            // outside selection mode.
                            shopItemAdapter.notifyDataSetChanged();
                        }
                    } else {
                        view2.setBackgroundColor(highlightColor);
                        shopItemAdapter.selectedItems.add(item);
                        shopItemAdapter.activity.invalidateOptionsMenu();
                    }
                } else {
                    // Outside selection mode the tapped view plays the click animation first. The
                    // picker then opens for the item at this row's adapter position.
                    v.startAnimation(AnimationUtils.loadAnimation(shopItemAdapter.context, R.anim.click_animation));
                    shopItemAdapter.suggestionSource.showEmojiPicker(shopItemAdapter.holderFactory, shopItemAdapter.items.get(shopItemViewHolder2.getAdapterPosition()));
                }
                break;
            }
            case 9: {
                final ShopItemViewHolder3 shopItemViewHolder3 = (ShopItemViewHolder3) target;
                final View view3 = shopItemViewHolder3.itemLayout;
                final ShopItemAdapter shopItemAdapter = shopItemViewHolder3.adapter;

                if (shopItemAdapter.selectionMode) {
                    final TypedValue typedValue = new TypedValue();
                    shopItemAdapter.context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
                    final int highlightColor = typedValue.data;

                    final int currentColor = ((ColorDrawable) view3.getBackground()).getColor();

                    final String item = shopItemAdapter.items.get(shopItemViewHolder3.getAdapterPosition());
                    if (currentColor == highlightColor) {
                        view3.setBackgroundColor(Color.TRANSPARENT);
                        shopItemAdapter.selectedItems.remove(item);
                        shopItemAdapter.activity.invalidateOptionsMenu();
                        if (shopItemAdapter.selectedItems.isEmpty()) {
                            shopItemAdapter.selectionMode = false;
                            shopItemAdapter.activity.invalidateOptionsMenu();
                            shopItemAdapter.notifyDataSetChanged();
                        }
                    } else {
                        view3.setBackgroundColor(highlightColor);
                        shopItemAdapter.selectedItems.add(item);
                        shopItemAdapter.activity.invalidateOptionsMenu();
                    }
                } else {
                    v.startAnimation(AnimationUtils.loadAnimation(shopItemAdapter.context, R.anim.click_animation));
                    // Same steps as kind 8, except that a plain tap calls showSharedEmojiPicker.
                    shopItemAdapter.suggestionSource.showSharedEmojiPicker(shopItemAdapter.holderFactory, shopItemAdapter.items.get(shopItemViewHolder3.getAdapterPosition()));
                }
                break;
            }
            case 10: {
                final ShopItemViewHolder4 shopItemViewHolder4 = (ShopItemViewHolder4) target;
                // The title and subtitle texts are passed to updateItemChecked as the row's keys,
                // so the row is matched by what it displays, not by an id.
                final TextView textView = shopItemViewHolder4.subtitle;
                final TextView textView2 = shopItemViewHolder4.title;
                final ShopItemAdapter2 shopItemAdapter2 = shopItemViewHolder4.adapter;

                // Writes 1 when the checkbox is checked and 0 otherwise, reading the state at the
                // moment of the click.
                if (shopItemViewHolder4.checkBox.isChecked()) {
                    shopItemAdapter2.database.updateItemChecked(1, textView2.getText().toString(), textView.getText().toString());
                } else {
                    shopItemAdapter2.database.updateItemChecked(0, textView2.getText().toString(), textView.getText().toString());
                }
                shopItemAdapter2.hostFragment.getActivity().invalidateOptionsMenu();
                // The first checked-state change while the flag is "noDeductNotShown" switches it
                // to "yesDeductShown", both in memory and in the "preferences" file, and shows the
                // dialog below. Every later change takes the else branch and calls updateTotals
                // instead.
                if (shopItemAdapter2.settings.isDeductShown.equals("noDeductNotShown")) {
                    shopItemAdapter2.settings.isDeductShown = "yesDeductShown";
                    final SharedPreferences.Editor edit = shopItemAdapter2.context.getSharedPreferences("preferences", 0).edit();
                    edit.putString("isDeductShown", shopItemAdapter2.settings.isDeductShown);
                    // apply writes in the background. The in-memory field is already updated, so a
                    // second click before the write finishes still skips the dialog.
                    edit.apply();
                    final ShoppingListFragment2 host = shopItemAdapter2.hostFragment;
                    // If the fragment is not added or has no context, the flag is still saved and
                    // no dialog is built. Because the flag is already saved, this branch will not
                    // offer the dialog again.
                    if (host.isAdded() && host.context != null) {
                        final Context context = host.context;
                        final Dialog dialog = new Dialog(context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                        // setContentView.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(2131558480);
                        final TextView textView3 = (TextView) dialog.findViewById(R.id.notification_header);
                        final ConstraintLayout toggleContainer = (ConstraintLayout) dialog.findViewById(R.id.toggle_container);
                        final TextView textView4 = (TextView) dialog.findViewById(R.id.checkbox_line);
                        final TextView textView5 = (TextView) dialog.findViewById(R.id.checkbox_text);
                        final SwitchCompat switchCompat = (SwitchCompat) dialog.findViewById(R.id.sync_notification_toggle);
                        final ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) dialog.findViewById(R.id.notification_button);
                        // Only "textLarge", "textMedium" and "textSmall" change sizes. Any other
                        // value keeps the sizes from the layout.
                        final String textSize = host.settings.customTextSize;
                        switch (textSize) {
                            case "textLarge": {
                                // The nested ViewUtils calls run innermost first, receiving the
                                // header, then the checkbox line, then the checkbox text. The
                                // outermost call's return value becomes the button's size, with
                                // unit 0 meaning COMPLEX_UNIT_PX. Each size uses the same three
                                // dimension resources that kind 12 applies directly.
                                extendedFloatingActionButton2.setTextSize(0,
                                        ViewUtils.setTextSizeThenGetDimen(textView5, 0,
                                        ViewUtils.setTextSizeThenGetDimen(textView4, 0, ViewUtils.setTextSizeFromDimen(host, 2131165353, textView3, 0, 2131165355), host,
                                        2131166236), host, 2131165355));
                                break;
                            }
                            case "textMedium": {
                                extendedFloatingActionButton2.setTextSize(0,
                                        ViewUtils.setTextSizeThenGetDimen(textView5, 0,
                                        ViewUtils.setTextSizeThenGetDimen(textView4, 0, ViewUtils.setTextSizeFromDimen(host, 2131165280, textView3, 0, 2131165285), host,
                                        2131166235), host, 2131165285));
                                break;
                            }
                            case "textSmall": {
                                extendedFloatingActionButton2.setTextSize(0,
                                        ViewUtils.setTextSizeThenGetDimen(textView5, 0,
                                        ViewUtils.setTextSizeThenGetDimen(textView4, 0, ViewUtils.setTextSizeFromDimen(host, 2131166225, textView3, 0, 2131166227), host,
                                        2131166237), host, 2131166227));
                                break;
                            }
                        }

                        // Clicks anywhere on the toggle row go to a listener built on the switch.
                        // The switch's own changes go to a listener built on the host, and the
                        // button's listener is given this dialog.
                        toggleContainer.setOnClickListener(new SwitchToggleListener(switchCompat, 0));
                        switchCompat.setOnCheckedChangeListener(new SettingsCheckListener(host, 0));
                        extendedFloatingActionButton2.setOnClickListener(new ImageOptionClickListener(host, dialog, 4));
                        // Not cancelable, so Back and taps outside the window do not close the
                        // dialog.
                        dialog.setCancelable(false);
                        if (dialog.getWindow() != null) {
                            // The width fills the screen (-1 is MATCH_PARENT) and the height wraps
                            // the content (-2 is WRAP_CONTENT). Together with the transparent
                            // background and gravity 80 (Gravity.BOTTOM), this places the content
                            // at the bottom edge.
                            dialog.getWindow().setLayout(-1, -2);
                            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                            final WindowManager.LayoutParams dialogSize = dialog.getWindow().getAttributes();
                            // Sets the window's animation style from a resource id on the
                            // attributes object that the window itself returns.
                            dialogSize.windowAnimations = 2132017453;
                            dialog.getWindow().setGravity(80);
                        }
                        dialog.show();
                    }
                } else {
                    // Once the flag has been switched, each change instead makes the host fragment
                    // recompute its totals.
                    shopItemAdapter2.hostFragment.updateTotals();
                }
                // The widget broadcast is sent on both branches, so the shopping widget is told to
                // update after every change. The explicit component class addresses it to
                // ShoppingWidgetProvider.
                final Context context2 = shopItemAdapter2.context;
                final Intent intent2 = new Intent(context2, ShoppingWidgetProvider.class);
                intent2.setAction("com.example.draridex.UPDATE_LIST");
                shopItemAdapter2.context.sendBroadcast(intent2);
                break;
            }
            // Same flow as kind 10, but for a compact row. The row is keyed by the adapter's
            // listName and the title text, and the host is a ListFragment whose text-size setting
            // lives in its u field.
            case 11: {
                final CompactItemViewHolder compactItemViewHolder = (CompactItemViewHolder) target;
                final TextView textView6 = compactItemViewHolder.title;
                final ItemAdapter itemAdapter = compactItemViewHolder.adapter;

                if (compactItemViewHolder.checkBox.isChecked()) {
                    itemAdapter.database.updateItemChecked(1, itemAdapter.listName, textView6.getText().toString());
                } else {
                    itemAdapter.database.updateItemChecked(0, itemAdapter.listName, textView6.getText().toString());
                }
                ((ListFragment)(itemAdapter.host)).getActivity().invalidateOptionsMenu();
                if (itemAdapter.settings.isDeductShown.equals("noDeductNotShown")) {
                    itemAdapter.settings.isDeductShown = "yesDeductShown";
                    final SharedPreferences.Editor edit2 = itemAdapter.context.getSharedPreferences("preferences", 0).edit();
                    edit2.putString("isDeductShown", itemAdapter.settings.isDeductShown);
                    edit2.apply();
                    final ListFragment host2 = (ListFragment)(itemAdapter.host);
                    // This branch builds the dialog without the isAdded and context check that
                    // kind 10 makes, so the host's context must be set when the click arrives.
                    final Context dialogContext = host2.context;
                    final Dialog dialog2 = new Dialog(dialogContext);
                    dialog2.requestWindowFeature(1);
                    dialog2.setContentView(2131558480);
                    final TextView textView7 = (TextView) dialog2.findViewById(R.id.notification_header);
                    final ConstraintLayout toggleContainer2 = (ConstraintLayout) dialog2.findViewById(R.id.toggle_container);
                    final TextView textView8 = (TextView) dialog2.findViewById(R.id.checkbox_line);
                    final TextView textView9 = (TextView) dialog2.findViewById(R.id.checkbox_text);
                    final SwitchCompat switchCompat2 = (SwitchCompat) dialog2.findViewById(R.id.sync_notification_toggle);
                    final ExtendedFloatingActionButton extendedFloatingActionButton3 = (ExtendedFloatingActionButton) dialog2.findViewById(R.id.notification_button);
                    switch (host2.u.customTextSize) {
                        case "textMedium": {
                            // Same nested sizing as kind 10, using the InList variants of the
                            // ViewUtils helpers, which are given host2.
                            extendedFloatingActionButton3.setTextSize(0,
                                    ViewUtils.setTextSizeThenGetDimenInList(textView9, 0,
                                    ViewUtils.setTextSizeThenGetDimenInList(textView8, 0, ViewUtils.setTextSizeFromDimenInList(host2, 2131165280, textView7, 0, 2131165285), host2,
                                    2131166235), host2, 2131165285));
                            break;
                        }
                        case "textLarge": {
                            extendedFloatingActionButton3.setTextSize(0,
                                    ViewUtils.setTextSizeThenGetDimenInList(textView9, 0,
                                    ViewUtils.setTextSizeThenGetDimenInList(textView8, 0, ViewUtils.setTextSizeFromDimenInList(host2, 2131165353, textView7, 0, 2131165355), host2,
                                    2131166236), host2, 2131165355));
                            break;
                        }
                        case "textSmall": {
                            extendedFloatingActionButton3.setTextSize(0,
                                    ViewUtils.setTextSizeThenGetDimenInList(textView9, 0,
                                    ViewUtils.setTextSizeThenGetDimenInList(textView8, 0, ViewUtils.setTextSizeFromDimenInList(host2, 2131166225, textView7, 0, 2131166227), host2,
                                    2131166237), host2, 2131166227));
                            break;
                        }
                    }

                    // The switch wrapper gets 1 here. The switch and button get the list screen's
                    // listeners, and the button's listener is built from 8, the host and this
                    // dialog.
                    toggleContainer2.setOnClickListener(new SwitchToggleListener(switchCompat2, 1));
                    switchCompat2.setOnCheckedChangeListener(new PreferenceToggleListener(host2, 0));
                    extendedFloatingActionButton3.setOnClickListener(new ActionClickListener4(8, host2, dialog2));
                    dialog2.setCancelable(false);
                    if (dialog2.getWindow() != null) {
                        dialog2.getWindow().setLayout(-1, -2);
                        dialog2.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        final WindowManager.LayoutParams dialogSize2 = dialog2.getWindow().getAttributes();
                        dialogSize2.windowAnimations = 2132017453;
                        dialog2.getWindow().setGravity(80);
                    }
                    dialog2.show();
                } else {
                    ((ListFragment)(itemAdapter.host)).updateTotals();
                }
                final Context widgetContext = itemAdapter.context;
                final Intent intent3 = new Intent(widgetContext, ShoppingWidgetProvider.class);
                intent3.setAction("com.example.draridex.UPDATE_LIST");
                itemAdapter.context.sendBroadcast(intent3);
                break;
            }
            // Same flow for invoice rows. The flag is written through updateInvoiceItemChecked,
            // keyed by listName and title, and the host is an InvoiceItemsFragment.
            case 12: {
                final ShopItemViewHolder shopItemViewHolder = (ShopItemViewHolder) target;
                final TextView titleText = shopItemViewHolder.titleText;
                final ItemAdapter itemAdapter = shopItemViewHolder.adapter;

                if (shopItemViewHolder.checkBox.isChecked()) {
                    itemAdapter.database.updateInvoiceItemChecked(1, itemAdapter.listName, titleText.getText().toString());
                } else {
                    itemAdapter.database.updateInvoiceItemChecked(0, itemAdapter.listName, titleText.getText().toString());
                }
                ((InvoiceItemsFragment)(itemAdapter.host)).getActivity().invalidateOptionsMenu();
                if (itemAdapter.settings.isDeductShown.equals("noDeductNotShown")) {
                    itemAdapter.settings.isDeductShown = "yesDeductShown";
                    final SharedPreferences.Editor edit3 = itemAdapter.context.getSharedPreferences("preferences", 0).edit();
                    edit3.putString("isDeductShown", itemAdapter.settings.isDeductShown);
                    edit3.apply();
                    final InvoiceItemsFragment host3 = (InvoiceItemsFragment)(itemAdapter.host);
                    final Context dialogContext = host3.context;
                    final Dialog dialog3 = new Dialog(dialogContext);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(2131558480);
                    final TextView textView10 = (TextView) dialog3.findViewById(R.id.notification_header);
                    final ConstraintLayout toggleContainer3 = (ConstraintLayout) dialog3.findViewById(R.id.toggle_container);
                    final TextView textView11 = (TextView) dialog3.findViewById(R.id.checkbox_line);
                    final TextView textView12 = (TextView) dialog3.findViewById(R.id.checkbox_text);
                    final SwitchCompat switchCompat3 = (SwitchCompat) dialog3.findViewById(R.id.sync_notification_toggle);
                    final ExtendedFloatingActionButton extendedFloatingActionButton4 = (ExtendedFloatingActionButton) dialog3.findViewById(R.id.notification_button);
                    // Here the sizes are applied directly in pixels. For each size the button
                    // shares the checkbox line's dimension, for example 2131165285 for both under
                    // "textMedium".
                    switch (host3.settings.customTextSize) {
                        case "textMedium": {
                            textView10.setTextSize(0, host3.getResources().getDimension(2131165280));
                            textView11.setTextSize(0, host3.getResources().getDimension(2131165285));
                            textView12.setTextSize(0, host3.getResources().getDimension(2131166235));
                            extendedFloatingActionButton4.setTextSize(0, host3.getResources().getDimension(2131165285));
                            break;
                        }
                        case "textLarge": {
                            textView10.setTextSize(0, host3.getResources().getDimension(2131165353));
                            textView11.setTextSize(0, host3.getResources().getDimension(2131165355));
                            textView12.setTextSize(0, host3.getResources().getDimension(2131166236));
                            extendedFloatingActionButton4.setTextSize(0, host3.getResources().getDimension(2131165355));
                            break;
                        }
                        case "textSmall": {
                            textView10.setTextSize(0, host3.getResources().getDimension(2131166225));
                            textView11.setTextSize(0, host3.getResources().getDimension(2131166227));
                            textView12.setTextSize(0, host3.getResources().getDimension(2131166237));
                            extendedFloatingActionButton4.setTextSize(0, host3.getResources().getDimension(2131166227));
                            break;
                        }
                    }

                    // The switch wrapper gets 3, and the button's listener is built from 11, this
                    // host and the dialog.
                    toggleContainer3.setOnClickListener(new SwitchToggleListener(switchCompat3, 3));
                    switchCompat3.setOnCheckedChangeListener(new ToggleCheckListener(host3, 0));
                    extendedFloatingActionButton4.setOnClickListener(new ActionClickListener4(11, host3, dialog3));
                    dialog3.setCancelable(false);
                    if (dialog3.getWindow() != null) {
                        dialog3.getWindow().setLayout(-1, -2);
                        dialog3.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                        final WindowManager.LayoutParams dialogSize3 = dialog3.getWindow().getAttributes();
                        dialogSize3.windowAnimations = 2132017453;
                        dialog3.getWindow().setGravity(80);
                    }
                    dialog3.show();
                } else {
                    ((InvoiceItemsFragment)(itemAdapter.host)).updateTotals();
                }
                // The refresh broadcast also follows every invoice change, whichever branch ran
                // above.
                final Context widgetContext = itemAdapter.context;
                final Intent intent4 = new Intent(widgetContext, ShoppingWidgetProvider.class);
                intent4.setAction("com.example.draridex.UPDATE_LIST");
                itemAdapter.context.sendBroadcast(intent4);
                break;
            }
            // Kinds 13 and 14 both dismiss the dialog held by the picker listener's owner, which
            // must already exist.
            case 13: {
                ((EmojiPickerClickListener) target).owner.dialog.dismiss();
                break;
            }
            case 14: {
                ((EmojiPickerClickListener) target).owner.dialog.dismiss();
                break;
            }
            case 15: {
                // The AdCounter's activity is cast to AppCompatActivity and used as the Context
                // for the intent. The premium screen opens on top without finishing the current
                // one, so Back returns here.
                final Context hostActivity2 = (androidx.appcompat.app.AppCompatActivity) ((AdCounter) target).activity;
                hostActivity2.startActivity(new Intent(hostActivity2, PremiumActivity.class));
                break;
            }
            case 16: {
                ((NoteWidgetProviderConfigureActivity) target).finish();
                break;
            }
        }
    }

}
