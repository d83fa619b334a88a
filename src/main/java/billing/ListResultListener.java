/*
 * Receives a library BillingResult, not billing.BillingResult, together with a result list.
 */
package billing;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface ListResultListener {
    void onResultList(BillingResult billingResult, List list);
}
