// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, not served by the registry).
// The first commit's billing/BillingResult.java, moved here: its fields, plus the getters and Builder callers use.
package com.android.billingclient.api;

public final class BillingResult {
    /**
     * Public and writable in this stub, so a result can be set field by field. Play Billing's
     * BillingResult exposes its values only through getters and its Builder.
     */
    public int responseCode;
    public String debugMessage;
    public int subResponseCode;

    public static Builder newBuilder() {
        Builder builder = new Builder();
        builder.responseCode = 0;
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        return "Response Code: " + this.responseCode + ", Debug Message: " + this.debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static class Builder {
        /**
         * Public here as well. In Play Billing, the Builder is filled only through its setters.
         */
        public int responseCode;
        public String debugMessage;

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            BillingResult billingResult = new BillingResult();
            billingResult.responseCode = responseCode;
            billingResult.debugMessage = debugMessage;
            return billingResult;
        }
    }
}
