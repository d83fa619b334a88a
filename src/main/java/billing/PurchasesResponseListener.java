/*
 * Receives the purchase query's list; TaskRunnable also calls it after a timeout.
 */
package billing;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryResponse(List list);
}
