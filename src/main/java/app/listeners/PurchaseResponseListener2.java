package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch3.CallbackDispatcher;
import com.android.billingclient.api.Purchase;
import com.bratelor.draridex.FirstActivity;
import D2.g;
import z1.m_2;

import java.util.Iterator;
import java.util.List;

public final class PurchaseResponseListener2
        implements m_2 {

    public final int mode;
    public final CallbackDispatcher holder;

    public PurchaseResponseListener2(final CallbackDispatcher holder, final int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void f(final List list) {
        switch (mode) {
            case 0:
                final CallbackDispatcher instanceHolder = holder;
                final FirstActivity activity = (FirstActivity) instanceHolder.payload;

                // check for purchased items
                if (list != null) {
                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        final Purchase purchase0 = (Purchase) iterator.next();
                        if (purchase0.a() == 1) {
                            if (purchase0.b()) {
                                activity.isPremium = true;
                            }
                        }
                    }
                }

                // check for subscription
                final g subParams = new g();
                subParams.a = "subs";
                activity.appClient.e(subParams.a(), new PurchaseResponseListener2(instanceHolder, 1));
                break;
            default:
                final FirstActivity activityCallback = (FirstActivity) holder.payload;

                // check for subscribed items
                if (list != null) {
                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        final Purchase purchase0 = (Purchase) iterator.next();
                        if (purchase0.a() == 1) {
                            if (purchase0.b()) {
                                activityCallback.isPremium = true;
                            }
                        }
                    }
                }

                // set the premium item
                final String purchasedLifeTime;
                if (activityCallback.isPremium) {

                    purchasedLifeTime = "yesLifetimePurchased";
                } else {
                    purchasedLifeTime = "noLifetimeNotPurchased";
                }

                // set the premium user
                activityCallback.userSettings.lifetimePurchased = purchasedLifeTime;

                final SharedPreferences myPrefs = activityCallback.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                final SharedPreferences.Editor ed = myPrefs.edit();
                ed.putString("isLifetimePurchased", purchasedLifeTime);
                ed.apply();
                break;
        }
    }
}
