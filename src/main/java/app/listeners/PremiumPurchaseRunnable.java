/*
 * Runs a two-step purchase check for the premium activity reached through the callback adapter's
 * target. Kind 0 starts an asynchronous subscription purchase query whose answer goes to an
 * ExportResultCallback with kind 5, then posts kind 1 to the UI thread. Kind 1 waits one second
 * and reads isPurchaseHandled. If the flag is set, it stores the lifetime purchase state and shows
 * a confirmation dialog sized to the user's text setting. Otherwise it requests in-app product
 * details for the activity's upgrade product, answered to a MultiListener with kind 11. The flag
 * is read only once, after the pause.
 */
package app.listeners;

import com.android.billingclient.api.QueryPurchasesParams;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bratelor.draridex.PremiumActivity;

import app.callbacks.CallbackAdapter;
import app.dispatch2.MultiListener;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

public final class PremiumPurchaseRunnable implements Runnable{
    public final CallbackAdapter host;
    /**
     * 0 starts the query; any other value runs the UI-thread follow-up.
     */
    public final int kind;

    public PremiumPurchaseRunnable(CallbackAdapter host, int kind){
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run(){
        switch (kind){
            case 0:{
                CallbackAdapter host = this.host;
                PremiumActivity act = (PremiumActivity)host.target;
                try{ // queries the purchases:
                    QueryPurchasesParams.Builder subsParams = QueryPurchasesParams.newBuilder();
                    subsParams.setProductType("subs");
                    // The query is asynchronous, so this call returns before any result arrives.
                    act.billingClient.queryPurchasesAsync(subsParams.build(), new ExportResultCallback(host, 5));
                }catch(Exception e){ act.isPurchaseHandled = false; }
                // Posted even when the query threw, so each kind 0 run is followed by exactly one
                // follow-up.
                act.runOnUiThread(new PremiumPurchaseRunnable(host, 1));
                return;
            }default:{
                PremiumActivity act = (PremiumActivity)host.target;
                // Posted by kind 0 to the UI thread, so this pause holds that thread for one
                // second before the flag is read.
                try { Thread.sleep(1000); }
                catch (InterruptedException e){ e.printStackTrace();}
                if (act.isPurchaseHandled){
                    // Purchase state is kept as a string, both in memory and under the same key in
                    // the "preferences" file.
                    act.userSettings.isLifetimePurchased = "yesLifetimePurchased";
                    SharedPreferences sharedPref;
                    sharedPref = act.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = sharedPref.edit();
                    ed.putString("isLifetimePurchased", act.userSettings.isLifetimePurchased);
                    ed.apply();
                    // The dialog is built only while the activity is still alive; the saved
                    // preference is kept either way.
                    if(!act.isFinishing() && !act.isDestroyed()) {
                String toastMsg = act.getString(2131952350);
                Dialog dialog = new Dialog(act);
                dialog.setContentView(2131558473);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(
                        ContextCompat.getDrawable(act,2131230860)
                    );
                    dialog.getWindow().setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                }TextView dialogTitle = dialog.findViewById(2131362333);
                TextView dialogText = dialog.findViewById(2131362436);
                Button positiveButton = dialog.findViewById(2131362435);
                TextView dismissTextview = dialog.findViewById(2131361997);
                dialogText.setText(toastMsg);
                positiveButton.setText(act.getString(2131952035));
                // A size value that matches no case leaves the layout's own text sizes; the large
                // case is last, so it needs no break.
                switch (act.userSettings.customTextSize){
                    case "textSmall":{
                    // setting text size (small):
                    dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131166225)
                    );
                    dialogText.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131166227)
                    );
                    positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131166227)
                    );
                    dismissTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131166227)
                    );
                        break;
                }
                case "textMedium":{
                    // setting text size (medium):
                    dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131165280)
                    );
                    dialogText.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131165285)
                    );
                    positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131165285)
                    );
                    dismissTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131165285)
                    );
                    break;
                }
                case "textLarge":{
                    // setting text size (large):
                    dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131165353)
                    );
                    dialogText.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131165355)
                    );
                    positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131165355)
                    );
                    dismissTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, act.getResources()
                        .getDimension(2131165355)
                    );
                }
                }positiveButton.setOnClickListener(new PremiumDialogClickListener(act, dialog, 1));
                dismissTextview.setOnClickListener(new PremiumDialogClickListener(act, dialog, 2));
                dialog.show();
                }
                }else{
                    // builds an in-app product query and hands it to the billing client:
                    QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
                    // Requests a single in-app product, identified by the activity's upgradeTitle.
                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    productBuilder.setProductId(act.upgradeTitle);
                    productBuilder.setProductType("inapp");
                    QueryProductDetailsParams.Product product = productBuilder.build();
                    paramsBuilder.setProductList(Collections.singletonList(product));
                    QueryProductDetailsParams request = paramsBuilder.build();
                    // Product details arrive asynchronously at the MultiListener with kind 11.
                    act.billingClient.queryProductDetailsAsync(request, new MultiListener(host, 11));
                }return;
            }
        }
    }
}
