/*
 * Holds a connected flag, a service connection, a pending list and a listener list;
 * createResultHolder builds a ParamHolder(12) whose second slot holds a ProductConfig(25).
 */
package billing;

import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ArrayList;

import app.tasks.ProductConfig;
import billing.ServiceConnection;
import params.ParamHolder;

public final class ConnectionState {
    public boolean connected;
    public ServiceConnection serviceConnection;
    public zzbw pendingList;
    public ArrayList listeners;

    public static ParamHolder createResultHolder() {
        ParamHolder paramHolder = new ParamHolder(12);
        paramHolder.second = new ProductConfig(25);
        return paramHolder;
    }
}
