package app.listeners;

import com.android.billingclient.api.Purchase;
import com.bratelor.draridex.PremiumActivity;

import java.util.List;

import app.dispatch3.CallbackDispatcher;
import z1.m_2;

public final class PurchaseResponseListener implements m_2{
    public final CallbackDispatcher owner;
    public final int kind;

    public PurchaseResponseListener(CallbackDispatcher owner, int kind){
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void f(List purchases){
        switch (kind){
            case 0:{
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase == null || !purchase.b()) { continue; }
                    ((PremiumActivity)owner.payload).isBillingReady = true;
            }return;
            }default:{
                for (Purchase purchase : (List<Purchase>) purchases) {
                    if (purchase == null || !purchase.b()) { continue; }
                    ((PremiumActivity)owner.payload).isBillingReady = true;
                }
            }
        }
    }
}
