/*
 * Billing callback that copies queried product prices into a PremiumActivity, reached through the
 * holder's CallbackAdapter and DispatchTask targets. Mode 0 walks subscription offers and sorts
 * them by billing period into two sets of fields, posting a PremiumUpdateRunnable for each match.
 * It then posts PremiumPriceUpdater modes 1 and 2 and marks the purchase as checked. Any other
 * mode reads each product's one-time offer and posts PremiumPriceUpdater mode 0. View work goes
 * through runOnUiThread, which runs it on the UI thread whichever thread delivers this callback.
 */
package app.listeners;

import app.callbacks.CallbackAdapter;
import app.dispatch.DispatchTask;
import app.dispatch2.MultiListener;

import billing.BillingResult;
import billing.OfferDetails;
import billing.PricingPhase;
import billing.ProductDetails;
import billing.ProductDetailsListener;

import pricing.PricingPhases;

import results.ProductDetailsResult;

import com.bratelor.draridex.PremiumActivity;

import java.util.List;

public final class ProductQueryHandler implements ProductDetailsListener {
    public final MultiListener holder;
    public final int mode;

    public ProductQueryHandler(MultiListener multiListener, int i) {
        this.mode = i;
        this.holder = multiListener;
    }

    // Mode 0 reads subscription offers, any other mode the one-time purchase offer
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, ProductDetailsResult productDetailsResult) {
        switch (mode) {
            case 0: {
                MultiListener multiListener = holder;
                DispatchTask dispatchTask = (DispatchTask) ((CallbackAdapter) multiListener.target).target;
                int responseCode = billingResult.responseCode;
                // Response code 0 is success. On any other code no product is read, but the
                // updates posted below still run.
                if (responseCode == 0) {
                    for (ProductDetails productDetails : (List<ProductDetails>) productDetailsResult.productDetails) {
                        // Products whose subscription offer list is null are skipped.
                        if (productDetails.subscriptionOfferDetails != null) {
                            for (int offerIndex = 0; offerIndex < productDetails.subscriptionOfferDetails.size(); offerIndex++) {
                                OfferDetails offerDetails = (OfferDetails) productDetails.subscriptionOfferDetails.get(offerIndex);
                                PricingPhases pricingPhases = offerDetails.pricingPhases;
                                String offerToken = offerDetails.offerToken;
                                // Only the first pricing phase of each offer is read. The currency
                                // code below is overwritten by every offer, so the last offer's
                                // code wins.
                                String formattedPrice = ((PricingPhase) pricingPhases.pricingPhaseList.get(0)).formattedPrice;
                                long priceMicros = ((PricingPhase) pricingPhases.pricingPhaseList.get(0)).priceAmountMicros;
                                String billingPeriod = ((PricingPhase) pricingPhases.pricingPhaseList.get(0)).billingPeriod;
                                PremiumActivity premiumActivity = (PremiumActivity) dispatchTask.target;
                                premiumActivity.currencyCode = ((PricingPhase) pricingPhases.pricingPhaseList.get(0)).priceCurrencyCode;
                                // Billing periods are ISO 8601 durations: "P1M" is one month and
                                // "P1Y" one year. Offers with any other period only update the
                                // currency code. A later offer with the same period overwrites the
                                // earlier one's fields and posts another runnable.
                                if ("P1M".equals(billingPeriod)) {
                                    premiumActivity.lifetimeLabel = formattedPrice;
                                    premiumActivity.yearlyPriceText = offerToken;
                                    // Prices arrive in micros, so 4990000 becomes 4.99.
                                    premiumActivity.lifetimePrice = ((double) priceMicros) / 1000000.0d;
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
                // This runs whatever the response code, so the footer is rebuilt and the loading
                // bar hidden even when the query failed.
                PremiumActivity premiumActivity2 = (PremiumActivity) dispatchTask.target;
                premiumActivity2.runOnUiThread(new PremiumPriceUpdater(multiListener, 1));
                premiumActivity2.runOnUiThread(new PremiumPriceUpdater(multiListener, 2));
                // The flag is set after posting, so it can already be true before the posted
                // runnables have run.
                premiumActivity2.isPurchaseChecked = true;
                return;
            }
            default: {
                MultiListener multiListener = holder;
                DispatchTask dispatchTask = (DispatchTask) ((CallbackAdapter) multiListener.target).target;
                int responseCode = billingResult.responseCode;
                if (responseCode == 0) {
                    for (ProductDetails productDetails : (List<ProductDetails>) productDetailsResult.productDetails) {
                        // Products without a one-time purchase offer are skipped. If several
                        // products have one, the last product's price stays in monthlyLabel and
                        // firstPlanPrice.
                        if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                            ((PremiumActivity) dispatchTask.target).monthlyLabel = productDetails.getOneTimePurchaseOfferDetails().formattedPrice;
                            long priceMicros = productDetails.getOneTimePurchaseOfferDetails().priceAmountMicros;
                            PremiumActivity premiumActivity = (PremiumActivity) dispatchTask.target;
                            premiumActivity.firstPlanPrice = ((double) priceMicros) / 1000000.0d;
                            // PremiumPriceUpdater mode 0 copies monthlyLabel into monthlyText on
                            // the UI thread. This branch neither hides the loading bar nor sets
                            // isPurchaseChecked.
                            premiumActivity.runOnUiThread(new PremiumPriceUpdater(multiListener, 0));
                        }
                    }
                }
                return;
            }
        }
    }
}
