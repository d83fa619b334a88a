/*
 * Handles a click according to kind, casting target to the type that kind needs; a kind paired
 * with the wrong target fails at the cast. Kind 7 sets a field and finishes an activity. Kinds 17
 * and 18 pass a clicked menu item to the menu and update the checked item. Kind 19 flips a date
 * picker between two modes, and 20 acts on a drawer. Kind 21 sends a button's stored message and
 * then a message to a handler. Any other kind collapses a toolbar's expanded action view.
 */
package app.listeners;

// Library code that R8 had merged into DispatchingClickListener (first commit): members and switch
// cases that nothing in the app constructs. Moved here out of the build; see README.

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
import ads.AdCounter;
import app.dialogs.EmojiPickerClickListener;
import app.draridex.lists.CompactItemViewHolder;
import app.draridex.lists.ItemAdapter;
import app.draridex.lists.ShopItemAdapter;
import app.draridex.lists.ShopItemAdapter2;
import app.draridex.lists.ShopItemViewHolder;
import app.draridex.lists.ShopItemViewHolder2;
import app.draridex.lists.ShopItemViewHolder3;
import app.draridex.lists.ShopItemViewHolder4;
import app.draridex.lists.ViewUtils;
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

final class DispatchingClickListenerLibraryMembers {

    public void onClick(View v) {
        switch (kind) {
            case 7: {
                final B2.k_2 overlay = (B2.k_2) target;
                // K is set first, so it already holds 2 when finish runs.
                overlay.K = 2;
                overlay.a.finish();
                break;
            }
            case 17: {
                final NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) v;
                final T3.q_2 presenter = (T3.q_2) target;
                final T3.i_2 menuAdapter = presenter.e;
                if (menuAdapter != null) {
                    // The adapter's f flag is raised before the item is handed to the menu and
                    // lowered once the checked item is updated. Both steps skip a null adapter.
                    menuAdapter.f = true;
                }
                final n.m_2 itemData = navigationMenuItemView.getItemData();
                final boolean handled = presenter.c.q(itemData, presenter, 0);
                boolean checkedChanged = false;
                // The checked item changes only for a checkable item that the menu reported as
                // handled, and only then is d(false) called.
                if (itemData != null && itemData.isCheckable() && handled) {
                    presenter.e.j(itemData);
                    checkedChanged = true;
                }
                final T3.i_2 menuAdapterAfter = presenter.e;
                if (menuAdapterAfter != null) {
                    menuAdapterAfter.f = false;
                }
                if (checkedChanged) {
                    presenter.d(false);
                    break;
                }
                break;
            }
            case 18: {
                final n.m_2 itemData2 = ((V3.g) v).getItemData();
                final V3.k_2 menuView = (H3.b_2) target;
                final V3.i_2 menu = menuView.e0;
                final V3.n_2 menuPresenter = menuView.d0;
                final boolean handled = menu.a.q(itemData2, menuPresenter, 0);
                // Unlike kind 17, a checkable item is marked checked when the menu did not handle
                // it, or when it is already checked.
                if (itemData2 != null && itemData2.isCheckable() && (!handled || itemData2.isChecked())) {
                    menuView.setCheckedItem(itemData2);
                    break;
                }
                break;
            }
            case 19: {
                com.google.android.material.datepicker.j picker = (com.google.android.material.datepicker.j) target;
                final int selectorMode = picker.o0;
                // Only modes 1 and 2 switch, each to the other; any other value leaves the picker
                // unchanged.
                if (selectorMode == 2) {
                    picker.a0(1);
                    // Set specific string for accessibility.
                    picker.r0.announceForAccessibility(picker.s(2131952122));
                } else if (selectorMode == 1) {
                    picker.a0(2);
                    // Set specific string for accessibility.
                    picker.q0.announceForAccessibility(picker.s(2131952123));
                }
                break;
            }
            case 20: {
                final DrawerLayout drawerLayout = ((i.b_2) target).b;
                // Both lookups pass the same gravity value, 8388611, so they concern the same
                // drawer.
                final int lockMode = drawerLayout.h(8388611);
                final View drawerView = drawerLayout.f(8388611);
                boolean drawerVisible = false;
                if (drawerView != null && DrawerLayout.p(drawerView)) {
                    drawerVisible = true;
                }
                // Example: a visible drawer with lock mode 0 calls d(). A hidden drawer with mode
                // 1 calls nothing. A visible drawer with mode 2 falls to the second branch and,
                // since 2 is not 1, calls r().
                if (drawerVisible && lockMode != 2) {
                    drawerLayout.d();
                    break;
                } else if (lockMode != 1) {
                    drawerLayout.r();
                    break;
                } else {
                    break;
                }
            }
            case 21: {
                final i.g controller = (i.g) target;
                Message message;
                // A copy of the stored message is sent, not the message itself. A sent Message is
                // recycled after delivery, and the stored one must stay usable for the next click.
                // Clicks on other views send no copy.
                if (v == controller.i) {
                    final Message buttonMessage = controller.k;
                    if (buttonMessage != null) {
                        message = Message.obtain(buttonMessage);
                    } else {
                        message = null;
                    }
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Message 1 carrying b goes to z on every click, whichever view was clicked.
                controller.z.obtainMessage(1, controller.b).sendToTarget();
                break;
            }
            default: {
                final n.m_2 expandedItem;
                final Toolbar toolbar = (Toolbar) target;
                final o.h1_2 expandedPresenter = toolbar.e0;
                // Without e0 or an expanded item there is nothing to collapse.
                if (expandedPresenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = expandedPresenter.b;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                break;
            }
        }
    }

}
