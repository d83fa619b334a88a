/*
 * Handles the buttons of dialogs shown by the premium activity; every kind dismisses the dialog,
 * starts another screen and finishes the activity. Kind 0 hides the loading bar and restarts the
 * premium activity. Kind 1 opens the Play Store subscription page for this package. Any other kind
 * goes to the payment success screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bratelor.draridex.PaymentSuccessfulActivity;
import com.bratelor.draridex.PremiumActivity;

import app.draridex.lists.ViewUtils;

public final class PremiumDialogClickListener implements View.OnClickListener{
    public final PremiumActivity activity;
    public final Dialog dialog;
    public final int kind;

    public PremiumDialogClickListener(PremiumActivity act, Dialog dialog, int kind){
        this.kind = kind;
        activity = act;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){
        switch (kind){
            case 0:{
                dialog.dismiss();
                activity.loadingBar.setVisibility(View.GONE);
                // Starting a fresh premium activity and then finishing this one has the effect of
                // reloading the screen.
                Intent intent = new Intent(activity, PremiumActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1:{
        dialog.dismiss();
        // The package name is appended as the query value so the store shows this app's
        // subscriptions.
        String USER_SUBSCRIPTION = ViewUtils.concatStrings(
            "https://play.google.com/store/account/subscriptions?package=",
            activity.getPackageName());
        // redirecting the user to the url:
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(USER_SUBSCRIPTION));
        activity.startActivity(intent);
        activity.finish();
        return;
            }default:{
                dialog.dismiss();
                Intent intent = new Intent(activity, PaymentSuccessfulActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
