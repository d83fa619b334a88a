/*
 * Checks whether the premium purchase is owned and updates the saved lifetime state for the
 * premium activity held as the dispatcher's payload. Kind 0 sends one in-app and one subscription
 * purchase query, each answered by a PurchaseResponseListener that can set isBillingReady, then
 * posts kind 1 to the UI thread. Kind 1 waits one second and then acts on isBillingReady. If it is
 * set, kind 1 saves the purchased state, shows a toast and opens the payment success screen.
 * Otherwise it saves the not-purchased state, shows a toast and hides the loading bar.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.bratelor.draridex.PaymentSuccessfulActivity;
import com.bratelor.draridex.PremiumActivity;

import app.dispatch3.CallbackDispatcher;
import com.android.billingclient.api.QueryPurchasesParams;

public final class PurchaseCheckTask implements Runnable{
    public final CallbackDispatcher owner;
    public final int kind;

    public PurchaseCheckTask(CallbackDispatcher owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run(){
        switch (kind){
            case 0:{
                CallbackDispatcher host = owner;
                PremiumActivity act = (PremiumActivity)host.payload;
                try{ // queries the purchases:
                    QueryPurchasesParams.Builder inappParams = QueryPurchasesParams.newBuilder();
                    inappParams.setProductType("inapp");
                    // Both queries run asynchronously and share one flag, so either answer can
                    // mark the purchase as found.
                    act.billingClient.queryPurchasesAsync(inappParams.build(), new PurchaseResponseListener(host, 0));
                    QueryPurchasesParams.Builder subsParams = QueryPurchasesParams.newBuilder();
                    subsParams.setProductType("subs");
                    act.billingClient.queryPurchasesAsync(subsParams.build(), new PurchaseResponseListener(host, 1));
                }catch(Exception e){ act.isBillingReady = false; }
                // Posted whether or not a query threw, so one of the two outcome branches always
                // runs.
                act.runOnUiThread(new PurchaseCheckTask(host, 1));
                return;
            }default:{
                PremiumActivity act = (PremiumActivity)owner.payload;
                // The flag is read once after this one-second pause; answers that arrive later do
                // not change the outcome.
                try { Thread.sleep(1000); }
                catch (InterruptedException e){ e.printStackTrace();}
                if (act.isBillingReady){
                    act.userSettings.isLifetimePurchased = "yesLifetimePurchased";
                    SharedPreferences sharedPref;
                    sharedPref = act.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed= sharedPref.edit();
                    ed.putString("isLifetimePurchased", act.userSettings.isLifetimePurchased);
                    ed.apply();
                    // notifying the user that the purchase has been completed:
                    String toastMsg = act.getString(2131951715);
                    Toast.makeText(act.getApplicationContext(),
                        toastMsg, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(act, PaymentSuccessfulActivity.class);
                    act.startActivity(intent);
                    act.finish();
                }else{
                    // The negative result is written too, replacing any purchase state saved
                    // earlier.
                    act.userSettings.isLifetimePurchased
                         = "noLifetimeNotPurchased";
                    SharedPreferences sharedPref;
                    sharedPref = act.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed= sharedPref.edit();
                    ed.putString("isLifetimePurchased", act.userSettings.isLifetimePurchased);
                    ed.apply();
                    String toastMsg = act.getString(2131952206);
                    Toast.makeText(act.getApplicationContext(),
                        toastMsg, Toast.LENGTH_SHORT).show();
                    act.loadingBar.setVisibility(View.GONE);
                }return;
            }
        }
    }
}
