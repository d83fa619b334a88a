package app.listeners;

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
import I.d_2;
import C2.S_2;
import G4.g;
import G4.k_2;
import M4.j;
import S3.c_2;
import z1.o_2;

public final class PremiumPurchaseRunnable implements Runnable{
    public final CallbackAdapter host;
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
                    D2.g subsParams = new D2.g();
                    subsParams.a = "subs";
                    act.billingClient.e(subsParams.a(), new ExportResultCallback(host, 5));
                }catch(Exception e){ act.isPurchaseHandled = false; }
                act.runOnUiThread(new PremiumPurchaseRunnable(host, 1));
                return;
            }default:{
                PremiumActivity act = (PremiumActivity)host.target;
                try { Thread.sleep(1000); }
                catch (InterruptedException e){ e.printStackTrace();}
                if (act.isPurchaseHandled){
                    act.userSettings.isLifetimePurchased = "yesLifetimePurchased";
                    SharedPreferences sharedPref;
                    sharedPref = act.getSharedPreferences("preferences",
                    Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = sharedPref.edit();
                    ed.putString("isLifetimePurchased", act.userSettings.isLifetimePurchased);
                    ed.apply();
                    if(!act.isFinishing() && !act.isDestroyed()) {
                String toastMsg = act.getString(2131952350);
                Dialog dialog = new Dialog(act);
                dialog.setContentView(2131558473);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(
                        d_2.getDrawable(act,2131230860)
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
                switch (act.userSettings.textSize){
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
                    j paramsBuilder = new j(25, (byte) 0);
                    S_2 productBuilder = new S_2(0);
                    productBuilder.a = act.upgradeTitle;
                    productBuilder.b = "inapp";
                    o_2 product = productBuilder.b();
                    int ignored = g.b;
                    paramsBuilder.r(new k_2(product));
                    c_2 request = paramsBuilder.o();
                    act.billingClient.d(request, new MultiListener(host, 11));
                }return;
            }
        }
    }
}
