/*
 * Runs one delayed step chosen by kind. The constructor stores a host and two payloads, and run
 * casts them to the types that kind expects, so a kind paired with the wrong objects fails with a
 * ClassCastException. Both paths only start asynchronous work and return. Results come back later
 * through CallbackAdapter or CallbackTask, and each of them is given this object.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;

import app.ads.AdCounter;
import app.callbacks.CallbackAdapter;
import refresh.RefreshListener;

import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.CompareSharedPriceActivity;
import com.bratelor.draridex.HomeActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

// A step posted on a Handler two seconds after a dialog shows: new DialogTimeoutAction(host, dialog, message, kind).
// Kind 0 (ChangePasswordActivity through CallbackDispatcher): re-authenticates with the old password (dialog) and sets
// the new one (message); CallbackAdapter 3 reports the result. Kinds 1-6: a free user's PDF export closes the "please wait"
// dialog and shows the interstitial ad; CallbackTask (kind - 1) then shows the tip dialog or starts the export.
public final class DialogTimeoutAction implements Runnable {
    public final int kind;
    public final Object host;
    public final Object dispatcher;
    /**
     * Kind 0: the old password as a String. Kinds 1-6: the waiting dialog, which is dismissed
     * before the ad.
     */
    public final Object dialog;
    public final Object message;

    public DialogTimeoutAction(Object host, Object dialog, Object message, int kind) {
        this.kind = kind;
        this.host = host;
        // Always the same object as host.
        this.dispatcher = host;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
            // Without a signed-in user who has an e-mail, nothing runs and no result is reported.
            if (user == null || user.getEmail() == null) {
                return;
            }
            final String newPassword = (String) this.message;
            // The password is changed only after re-authentication succeeds. A failed
            // re-authentication task is passed through unchanged, so CallbackAdapter 3 receives
            // that failure instead.
            user.reauthenticate(EmailAuthProvider.getCredential(user.getEmail(), (String) this.dialog))
                    .continueWithTask(task -> task.isSuccessful() ? user.updatePassword(newPassword) : task)
                    .addOnCompleteListener(new CallbackAdapter(new RefreshListener(this, 3), 3));
            return;
        }
        // The instanceof test also skips a null dialog.
        if (this.dialog instanceof Dialog && ((Dialog) this.dialog).isShowing()) {
            ((Dialog) this.dialog).dismiss();
        }
        AdCounter adCounter = null;
        Activity activity;
        switch (this.kind) {
            case 1:
                activity = (ComparePriceActivity) this.host;
                adCounter = ((ComparePriceActivity) this.host).adLoader;
                break;
            case 2:
                activity = (CompareSharedPriceActivity) this.host;
                adCounter = ((CompareSharedPriceActivity) this.host).adHelper;
                break;
            case 3:
                activity = ((ShoppingListFragment) this.host).activity;
                break;
            case 4:
                activity = ((ShoppingListFragment2) this.host).activity;
                break;
            case 5:
                activity = ((ListFragment) this.host).activity;
                break;
            // Any kind other than 1-5 lands here, so it needs an InvoiceItemsFragment host.
            default:
                activity = ((InvoiceItemsFragment) this.host).activity;
                break;
        }
        // Kinds 3-6 take the counter from the fragment's activity, which therefore must be a
        // HomeActivity.
        if (this.kind > 2) {
            adCounter = ((HomeActivity) activity).adCounter;
        }
        // CallbackTask numbers run one lower: kind 4 becomes CallbackTask 3.
        CallbackTask callback = new CallbackTask(this, this.kind - 1);
        InterstitialAd ad = adCounter == null ? null : adCounter.listener;
        if (ad != null) {
            ad.setFullScreenContentCallback(callback);
            ad.show(activity);
        } else {
            // With no loaded ad, the failure callback is called directly, so the tip dialog or the
            // export still follows.
            callback.onAdFailedToShowFullScreenContent(null);
        }
    }
}
