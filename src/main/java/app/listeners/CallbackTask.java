/*
 * Reacts to the three full-screen ad events for several screens, chosen by kind. For kinds 0 to 5
 * the target is a DialogTimeoutAction whose host is the screen and whose message carries a String.
 * Kind 6 uses a ContextHolder with owner and message, and any higher kind takes the target as an
 * AdCounter itself. Showing or failing to show clears the listener on that screen's ad helper and
 * calls refresh() on it. A failure also opens a screen-specific dialog with the message, and
 * dismissal passes that same string to the screen's PDF step.
 */
package app.listeners;

import app.ads.AdCounter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.holders.ContextHolder;

import com.bratelor.draridex.ComparePriceActivity;
import com.bratelor.draridex.CompareSharedPriceActivity;
import com.bratelor.draridex.HomeActivity;

public final class CallbackTask extends FullScreenContentCallback {

    /**
     * Decides both the cast applied to target and the host method each event calls. It must agree
     * with target's runtime type, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onAdShowedFullScreenContent() {

        switch (kind) {

            case 0: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                ComparePriceActivity activity = (ComparePriceActivity) action.host;
                // The listener is cleared before refresh(), so refresh() runs with no listener
                // attached. The helper is adLoader here, adHelper for kind 1, and HomeActivity's
                // adCounter for the fragments.
                activity.adLoader.listener = null;
                activity.adLoader.refresh();

                break;
            }

            case 1: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                CompareSharedPriceActivity activity = (CompareSharedPriceActivity) action.host;
                activity.adHelper.listener = null;
                activity.adHelper.refresh();
                break;
            }

            case 2: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                // Fragments reach the ad counter through their activity field, which must be a
                // HomeActivity when the event arrives.
                ShoppingListFragment fragment = (ShoppingListFragment) action.host;
                ((HomeActivity) fragment.activity).adCounter.listener = null;
                ((HomeActivity) fragment.activity).adCounter.refresh();
                break;
            }

            case 3: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                ShoppingListFragment2 fragment = (ShoppingListFragment2) action.host;
                ((HomeActivity) fragment.activity).adCounter.listener = null;
                ((HomeActivity) fragment.activity).adCounter.refresh();
                break;
            }

            case 4: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                ListFragment fragment = (ListFragment) action.host;
                ((HomeActivity) fragment.activity).adCounter.listener = null;
                ((HomeActivity) fragment.activity).adCounter.refresh();
                break;
            }

            case 5: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                InvoiceItemsFragment fragment = (InvoiceItemsFragment) action.host;
                ((HomeActivity) fragment.activity).adCounter.listener = null;
                ((HomeActivity) fragment.activity).adCounter.refresh();
                break;
            }

            case 6: {
                ContextHolder holder = (ContextHolder) target;
                // Kind 6 takes the screen from ContextHolder.owner rather than
                // DialogTimeoutAction.host.
                CategoryListFragment fragment = (CategoryListFragment) holder.owner;
                ((HomeActivity) fragment.activity).adCounter.listener = null;
                ((HomeActivity) fragment.activity).adCounter.refresh();
                break;
            }
            // Any kind above 6 treats target as a bare AdCounter, with no screen to notify.
            default: {
                AdCounter counter = (AdCounter) target;
                counter.listener = null;
                counter.refresh();
                break;
            }

        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {

        // Each screen branch repeats the clear-and-refresh step from onAdShowedFullScreenContent
        // and then hands the message string to a dialog instead of exporting. The AdError is not
        // examined.
        switch (kind) {
            case 0: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                ComparePriceActivity activity = (ComparePriceActivity) action.host;
                activity.adLoader.listener = null;
                activity.adLoader.refresh();
                // The cast requires message to hold a String or null. The same string goes to
                // launchPdfSaveIntent on dismissal.
                String message = (String) action.message;
                activity.showCountdownDialog(message);
                break;
            }

            case 1: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                CompareSharedPriceActivity activity = (CompareSharedPriceActivity) action.host;
                activity.adHelper.listener = null;
                activity.adHelper.refresh();

                String charList = (String) action.message;

                activity.showTipDialog(charList);
                break;
            }

            case 2: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                ShoppingListFragment fragment = (ShoppingListFragment) action.host;
                ((HomeActivity) fragment.activity).adCounter.listener = null;
                ((HomeActivity) fragment.activity).adCounter.refresh();
                fragment.showTipDialog((String) action.message);
                break;
            }

            case 3: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                ShoppingListFragment2 fragment = (ShoppingListFragment2) action.host;
                ((HomeActivity) fragment.activity).adCounter.listener = null;
                ((HomeActivity) fragment.activity).adCounter.refresh();
                fragment.showTipDialog((String) action.message);
                break;
            }

            case 4: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                ListFragment fragment = (ListFragment) action.host;
                ((HomeActivity) fragment.activity).adCounter.listener = null;
                ((HomeActivity) fragment.activity).adCounter.refresh();

                // Kinds 4 and 6 open showAdDialog, kind 5 showDelayedPrompt, kinds 1 to 3
                // showTipDialog, and kind 0 showCountdownDialog.
                String fileName = (String) action.message;


                fragment.showAdDialog(fileName);
                break;
            }

            case 5: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                InvoiceItemsFragment fragment = (InvoiceItemsFragment) action.host;
                ((HomeActivity) fragment.activity).adCounter.listener = null;
                ((HomeActivity) fragment.activity).adCounter.refresh();
                String fileName2 = (String) action.message;
                fragment.showDelayedPrompt(fileName2);
                break;
            }

            case 6: {

                ContextHolder holder = (ContextHolder) target;
                CategoryListFragment fragment = (CategoryListFragment) holder.owner;
                ((HomeActivity) fragment.activity).adCounter.listener = null;
                ((HomeActivity) fragment.activity).adCounter.refresh();

                String name = (String) holder.message;

                fragment.showAdDialog(name);
                break;
            }

            default: {
                // Only this branch calls release() after refresh(), and only on failure. The shown
                // path does not call it.
                AdCounter counter = (AdCounter) target;
                counter.listener = null;
                counter.refresh();
                counter.release();
                break;
            }

        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {


        // The screen's PDF step runs on dismissal: each screen receives the message string. The ad
        // helper is not touched again, because showing already cleared and refreshed it.
        switch (kind) {
            case 0: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                ComparePriceActivity activity = (ComparePriceActivity) action.host;
                String names = (String) action.message;
                activity.launchPdfSaveIntent(names);
                break;
            }
            case 1: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                CompareSharedPriceActivity activity = (CompareSharedPriceActivity) action.host;
                String names = (String) action.message;
                activity.launchSavePdfIntent(names);
                break;
            }

            case 2: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                ShoppingListFragment fragment = (ShoppingListFragment) action.host;
                fragment.exportPdf((String) action.message);
                break;
            }
            case 3: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                ShoppingListFragment2 fragment = (ShoppingListFragment2) action.host;
                String fileName = (String) action.message;
                fragment.launchPdfCreator(fileName);
                break;
            }

            case 4: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                ListFragment fragment = (ListFragment) action.host;
                String fileName2 = (String) action.message;
                fragment.createPdfDocument(fileName2);
                break;
            }

            case 5: {
                DialogTimeoutAction action = (DialogTimeoutAction) target;
                InvoiceItemsFragment fragment = (InvoiceItemsFragment) action.host;
                String fileName = (String) action.message;
                fragment.createPdfFile(fileName);
                break;
            }

            case 6: {

                ContextHolder holder = (ContextHolder) target;
                CategoryListFragment fragment = (CategoryListFragment) holder.owner;
                String name = (String) holder.message;
                // Same method name as ListFragment's at kind 4, but the name is read from
                // ContextHolder.message.
                fragment.createPdfDocument(name);
                break;
            }

            // A bare AdCounter has no screen, so nothing follows its dismissal.
            default:
                break;

        }

    }

    public CallbackTask(Object obj, int selector) {
        // target is kept as Object and its expected type is fixed only by selector. A mismatched
        // pair therefore fails at the first ad event, not here.
        this.kind = selector;
        this.target = obj;

    }
}
