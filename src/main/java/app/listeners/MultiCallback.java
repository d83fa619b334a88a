package app.listeners;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

public final class MultiCallback implements V.q_2, OnSuccessListener, OnFailureListener, h5.a_2, D4.e_2 {
    public final int type;

    public MultiCallback(int type) {
        this.type = type;
    }

    @Override
    public void a(h5.b_2 value) {
        // Nothing to handle
    }

    @Override
    public final V.s0_2 c(View view, V.s0_2 insets) {
        switch (type) {
            case 0: {

                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.topMargin = bars.b;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);


                return V.s0_2.b;
            }

            case 1: {
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }

            case 2: {

                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.bottomMargin = bars.d;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }

            case 3: {

                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.topMargin = bars.b;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }

            case 4: {
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.topMargin = bars.b;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }

            case 5:{
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.bottomMargin = bars.d;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }

            case 6: {
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.topMargin = bars.b;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
            case 7:{
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.bottomMargin = bars.d;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
            case 8:{
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.topMargin = bars.b;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
            case 9:
            {
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.bottomMargin = bars.d;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
            case 10: {
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.topMargin = bars.b;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);


                return V.s0_2.b;
            }
            case 11:{
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.bottomMargin = bars.d;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
            case 12:{
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.topMargin = bars.b;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
            case 13:{
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.topMargin = bars.b;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
            case 14:{
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.topMargin = bars.b;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
            case 15:{
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.bottomMargin = bars.d;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
            case 16:{
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.topMargin = bars.b;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
            case 17:{
                L.c_2 bars = insets.a.f(519);

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.bottomMargin = bars.d;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
            case 18:{
                //deal with keyboard climp
                V.p0_2 hold = insets.a;
                L.c_2 ime = hold.f(8);
                L.c_2 ime_ = hold.f(2);
                int imeHeight = Math.max(ime.d, ime_.d);
                view.setPadding(0, 0, 0, imeHeight);
                return insets;

            }
            default: {
                // This codeblock will handle the arrangement of the screen
                //this handles different layout cutouts for diff screen
                L.c_2 bars = insets.a.f(519);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

                params.leftMargin = bars.a;
                params.topMargin = bars.b;
                params.rightMargin = bars.c;

                view.setLayoutParams(params);

                return V.s0_2.b;
            }
        }
    }
    @Override
    public final Object e(C4.p_2 o) {
        switch (type) {
            case 26: {
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            }
            case 27: {
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            }
            case 28: {
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            }
            default: {
                return E4.n_2.INSTANCE;
            }
        }

    }

    @Override
    public final void onFailure(Exception e) {
        switch (type) {
            case 21:{
                Log.e("BackupData", "Failed to list or delete files: " + e.getMessage());
                break;
            }
            default:
                Log.e("MigrateFirebase", "Failed to delete old user data: " + e.getMessage());
                break;
        }
    }

    @Override
    public final void onSuccess(Object o) {
        switch (type) {
            case 20: {
                // Delete every listed file
                com.google.firebase.storage.c_2 listResult = (com.google.firebase.storage.c_2) o;
                Iterator items = listResult.b.iterator();
                while (items.hasNext()) {
                    com.google.firebase.storage.e_2 item = (com.google.firebase.storage.e_2) items.next();
                    item.i();
                }
                break;
            }
            case 23: {
                Void result = (Void) o;
                Log.d("DeleteList", "List deletion successful. Proceeding with removing notes.");
                break;
            }
            default:
                Void v = (Void) o;
                Log.d("DeleteList", "Note deletion successful. Proceeding with backup.");
                break;
        }

    }
}
