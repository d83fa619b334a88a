/*
 * Handles three navigation buttons, and mode decides both the action and what payload must hold.
 * Mode 0 opens PremiumActivity from a SelectionContext with a slide animation. Mode 1 logs an
 * analytics event and opens PremiumActivity from a LoginCallback's context. Any other mode opens
 * LogInActivity from a CategoryAdapter's context.
 */
package app.dialogs;

import app.listeners.LoginCallback;
import app.dispatch.CategoryAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bratelor.draridex.LogInActivity;
import com.bratelor.draridex.PremiumActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Its runtime type must match mode: SelectionContext for 0, LoginCallback for 1, and
     * CategoryAdapter otherwise. A mismatch throws ClassCastException in onClick.
     */
    public final Object payload;
    public final Dialog dialog;

    public NavigationClickListener(Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                SelectionContext ctx = (SelectionContext) payload;
                // The transition override must follow startActivity to apply to that launch, and
                // the dialog is dismissed only after both.
                Intent intent = new Intent((Context) ctx.context, PremiumActivity.class);
                ((Context) ctx.context).startActivity(intent);
                ((AppCompatActivity) ctx.activity).overridePendingTransition(com.bratelor.draridex.R.anim.slide_in_left, com.bratelor.draridex.R.anim.slide_out_left);
                dialog.dismiss();
                return;
            }
            case 1: {
                LoginCallback callback = (LoginCallback) payload;
                Bundle params = new Bundle();
                // The event parameters use Firebase's content_type and item_id keys, and the event
                // is logged before the dialog closes and the activity starts.
                params.putString("content_type", "milestone");
                params.putString("item_id", "user_opened_pricing_page");
                ((FirebaseAnalytics) callback.primaryRef).logEvent("pricing_page_shown", params);
                dialog.dismiss();
                Context context = (Context) callback.secondaryRef;
                Intent intent = new Intent(context, PremiumActivity.class);
                context.startActivity(intent);
                return;
            }
            // Any mode other than 0 or 1 lands here, and this branch dismisses before starting the
            // activity.
            default: {
                dialog.dismiss();
                CategoryAdapter adapter = (CategoryAdapter) payload;
                Context context = (Context) adapter.context;
                Intent intent = new Intent((Context) adapter.context, LogInActivity.class);
                context.startActivity(intent);
                return;
            }
        }
    }
}
