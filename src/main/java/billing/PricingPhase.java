/*
 * Reads one pricing phase from JSON: the billing period, the currency code, the formatted price
 * and the price in micros.
 */
package billing;

import org.json.JSONObject;

public final class PricingPhase {
    public final String billingPeriod;
    public final String priceCurrencyCode;
    public final String formattedPrice;
    public final long priceAmountMicros;

    public PricingPhase(JSONObject jSONObject) {
        this.billingPeriod = jSONObject.optString("billingPeriod");
        this.priceCurrencyCode = jSONObject.optString("priceCurrencyCode");
        this.formattedPrice = jSONObject.optString("formattedPrice");
        // optLong yields 0 for a missing or non-numeric key, so an absent price reads as 0 micros
        // instead of throwing.
        this.priceAmountMicros = jSONObject.optLong("priceAmountMicros");
        jSONObject.optInt("recurrenceMode");
        jSONObject.optInt("billingCycleCount");
    }
}
