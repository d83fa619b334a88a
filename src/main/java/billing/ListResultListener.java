package billing;

import java.util.List;

public interface ListResultListener {
    void onResultList(BillingResult billingResult, List list);
}
