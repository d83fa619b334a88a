/*
 * A plain result value holding a response code, a debug message and a sub-response code;
 * createBuilder presets code 0 and an empty debug message.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzc;

import builders.ResultBuilder;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;
    public int subResponseCode;

    public static ResultBuilder createBuilder() {
        ResultBuilder builder = new ResultBuilder();
        builder.responseCode = 0;
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        // The response code is passed through zzc.zzl rather than printed as the raw integer.
        return "Response Code: " + zzc.zzl(this.responseCode) + ", Debug Message: " + this.debugMessage;
    }
}
