/*
 * Receives Play Billing product-detail query results and copies prices into the PremiumActivity
 * reached through holder.target, then CallbackAdapter.target, then DispatchTask.target. Mode 0
 * walks every subscription offer, reads only the first pricing phase, and for "P1M" and "P1Y"
 * billing periods stores the formatted price, offer token, currency code and price in whole units,
 * posting a PremiumUpdateRunnable per match. It then always posts PremiumPriceUpdater 1 and 2 and
 * sets isPurchaseChecked. Any other mode reads one-time purchase offers, stores their formatted
 * price and unit price and posts PremiumPriceUpdater 0. A non-OK response code skips the reading
 * in both modes.
 */
package app.listeners;

import app.callbacks.CallbackAdapter;
import app.dispatch.DispatchTask;
import app.dispatch2.MultiListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import com.android.billingclient.api.QueryProductDetailsResult;

import com.bratelor.draridex.PremiumActivity;

import java.util.List;

public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    /**
     * Its target must be a CallbackAdapter whose target is a DispatchTask wrapping the
     * PremiumActivity, or the casts below throw ClassCastException.
     */
    public final MultiListener holder;
    public final int mode;

    /**
     * The int becomes mode: 0 selects the subscription branch, any other value the one-time
     * purchase branch.
     */
    public ProductDetailsCallback(MultiListener multiListener, int i) {
        this.mode = i;
        this.holder = multiListener;
    }

    // Mode 0 reads subscription offers, any other mode the one-time purchase offer
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        switch (mode) {
            case 0: {
                MultiListener multiListener = holder;
                DispatchTask dispatchTask = (DispatchTask) ((CallbackAdapter) multiListener.target).target;
                int responseCode = billingResult.getResponseCode();
                // Response code 0 is the billing library's OK code; on any other code no product
                // is read, but the two updaters below are still posted.
                if (responseCode == 0) {
                    for (ProductDetails productDetails : (List<ProductDetails>) productDetailsResult.getProductDetailsList()) {
                        if (productDetails.getSubscriptionOfferDetails() != null) {
                            for (int offerIndex = 0; offerIndex < productDetails.getSubscriptionOfferDetails().size(); offerIndex++) {
                                SubscriptionOfferDetails offerDetails = (SubscriptionOfferDetails) productDetails.getSubscriptionOfferDetails().get(offerIndex);
                                PricingPhases pricingPhases = offerDetails.getPricingPhases();
                                String offerToken = offerDetails.getOfferToken();
                                // Each offer reads index 0 of its pricing-phase list, so later
                                // phases of a multi-phase offer are ignored.
                                String formattedPrice = ((PricingPhase) pricingPhases.getPricingPhaseList().get(0)).getFormattedPrice();
                                long priceMicros = ((PricingPhase) pricingPhases.getPricingPhaseList().get(0)).getPriceAmountMicros();
                                String billingPeriod = ((PricingPhase) pricingPhases.getPricingPhaseList().get(0)).getBillingPeriod();
                                PremiumActivity premiumActivity = (PremiumActivity) dispatchTask.target;
                                premiumActivity.currencyCode = ((PricingPhase) pricingPhases.getPricingPhaseList().get(0)).getPriceCurrencyCode();
                                // ISO 8601 periods: "P1M" is one month, "P1Y" one year; offers
                                // with any other period, such as "P3M", are skipped.
                                if ("P1M".equals(billingPeriod)) {
                                    premiumActivity.lifetimeLabel = formattedPrice;
                                    premiumActivity.yearlyPriceText = offerToken;
                                    // Micros are millionths of the currency unit, so 4,990,000
                                    // micros gives 4.99.
                                    premiumActivity.lifetimePrice = ((double) priceMicros) / 1000000.0d;
                                    // runOnUiThread makes the view changes happen on the main
                                    // thread, whatever thread delivers this callback.
                                    premiumActivity.runOnUiThread(new PremiumUpdateRunnable(multiListener, priceMicros, 0));
                                } else if ("P1Y".equals(billingPeriod)) {
                                    premiumActivity.yearlyLabel = formattedPrice;
                                    premiumActivity.monthlyPriceText = offerToken;
                                    premiumActivity.secondPlanPrice = ((double) priceMicros) / 1000000.0d;
                                    premiumActivity.runOnUiThread(new PremiumUpdateRunnable(multiListener, priceMicros, 1));
                                }
                            }
                        }
                    }
                }
                PremiumActivity premiumActivity2 = (PremiumActivity) dispatchTask.target;
                premiumActivity2.runOnUiThread(new PremiumPriceUpdater(multiListener, 1));
                premiumActivity2.runOnUiThread(new PremiumPriceUpdater(multiListener, 2));
                // Set even when the query failed, after both updaters have been queued.
                premiumActivity2.isPurchaseChecked = true;
                return;
            }
            default: {
                MultiListener multiListener = holder;
                DispatchTask dispatchTask = (DispatchTask) ((CallbackAdapter) multiListener.target).target;
                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0) {
                    for (ProductDetails productDetails : (List<ProductDetails>) productDetailsResult.getProductDetailsList()) {
                        // Products without a one-time offer, such as subscriptions, are passed
                        // over.
                        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                            ((PremiumActivity) dispatchTask.target).monthlyLabel = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                            long priceMicros = productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                            PremiumActivity premiumActivity = (PremiumActivity) dispatchTask.target;
                            premiumActivity.firstPlanPrice = ((double) priceMicros) / 1000000.0d;
                            // Posted once per product that has a one-time offer, each after its
                            // own fields are written.
                            premiumActivity.runOnUiThread(new PremiumPriceUpdater(multiListener, 0));
                        }
                    }
                }
                return;
            }
        }
    }
}
