/*
 * Receives a billing result together with the matching ProductDetailsResult.
 */
package billing;

import details.ProductDetailsResult;

public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResult billingResult, ProductDetailsResult productDetailsResult);
}
