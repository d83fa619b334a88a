/*
 * Receives billing setup completion and service disconnection callbacks from the client.
 */
package billing;

public interface BillingResponseListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
