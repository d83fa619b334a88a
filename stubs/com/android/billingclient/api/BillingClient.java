// Stand-in for com.android.billingclient.api.BillingClient (Play Billing 8, not served by the registry).
// It answers "unpaid", in process: the connection succeeds, product details come back for every product id
// asked for (subscriptions with a monthly P1M and a yearly P1Y base plan, in-app products with one price),
// no purchase is owned, and a purchase flow ends with USER_CANCELED. Only a test's own call
// (recordPurchaseForTests) adds an owned purchase. Listeners are called on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    // purchases a test recorded: [productType, Purchase]
    private static final List<Object[]> testPurchases = Collections.synchronizedList(new ArrayList<Object[]>());

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Every id asked for comes back as fetched in this stub, with made-up details. The library
     * returns only products that exist in the Play catalog.
     */
    public void queryProductDetailsAsync(final QueryProductDetailsParams params, final ProductDetailsResponseListener detailsListener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    detailsListener.onProductDetailsResponse(disconnected(), new QueryProductDetailsResult(new ArrayList<ProductDetails>()));
                    return;
                }
                List<ProductDetails> details = new ArrayList<>();
                for (QueryProductDetailsParams.Product product : params.productList) {
                    details.add(catalogEntry(product.productId, product.productType));
                }
                detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), new QueryProductDetailsResult(details));
            }
        });
    }

    public void queryPurchasesAsync(final QueryPurchasesParams params, final PurchasesResponseListener purchasesListener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    purchasesListener.onQueryPurchasesResponse(disconnected(), new ArrayList<Purchase>());
                    return;
                }
                List<Purchase> owned = new ArrayList<>();
                synchronized (testPurchases) {
                    for (Object[] entry : testPurchases) {
                        if (entry[0].equals(params.productType)) {
                            owned.add((Purchase) entry[1]);
                        }
                    }
                }
                purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned);
            }
        });
    }

    // The flow "opens" and the user leaves it: the purchases listener hears USER_CANCELED, with no purchase.
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow."), null);
            }
        });
        // Both arguments are ignored and no screen opens, unlike the library, which shows Play's
        // purchase dialog over the given activity for the product in params.
        return result(BillingResponseCode.OK, "");
    }

    /**
     * This stub only searches purchases made by recordPurchaseForTests and answers ITEM_NOT_OWNED
     * for any other token. The library sends the token to Play instead.
     */
    public void acknowledgePurchase(final AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener ackListener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    ackListener.onAcknowledgePurchaseResponse(disconnected());
                    return;
                }
                synchronized (testPurchases) {
                    for (Object[] entry : testPurchases) {
                        Purchase purchase = (Purchase) entry[1];
                        if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                            try {
                                JSONObject json = new JSONObject(purchase.getOriginalJson());
                                json.put("acknowledged", true);
                                entry[1] = new Purchase(json.toString(), purchase.getSignature());
                            } catch (JSONException e) {
                                throw new IllegalStateException(e);
                            }
                            ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
                            return;
                        }
                    }
                }
                ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."));
            }
        });
    }

    // For tests only: makes the user own a product (as a purchase restored from Play would show).
    public static Purchase recordPurchaseForTests(String productId, String productType, boolean acknowledged) {
        try {
            int number = testPurchases.size() + 1;
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.0000-0000-0000-" + number);
            json.put("packageName", "com.bratelor.draridex");
            json.put("productId", productId);
            json.put("productIds", new JSONArray().put(productId));
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", "test-purchase-token-" + number);
            json.put("quantity", 1);
            json.put("acknowledged", acknowledged);
            Purchase purchase = new Purchase(json.toString(), "");
            testPurchases.add(new Object[]{productType, purchase});
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // For tests only: forgets the purchases recordPurchaseForTests made.
    public static void clearPurchasesForTests() {
        testPurchases.clear();
    }

    /**
     * Every product gets the same USD prices whatever its id ($1.99 monthly, $14.99 yearly, $29.99
     * one-time). The library reports the prices set for that product in the user's currency.
     */
    private static ProductDetails catalogEntry(String productId, String productType) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("type", productType);
            json.put("title", productId + " (Draridex)");
            json.put("name", productId);
            json.put("description", productId);
            if (ProductType.SUBS.equals(productType)) {
                JSONArray offers = new JSONArray();
                offers.put(offer(productId, "monthly", "P1M", 1990000L, "$1.99"));
                offers.put(offer(productId, "yearly", "P1Y", 14990000L, "$14.99"));
                json.put("subscriptionOfferDetails", offers);
            } else {
                JSONObject oneTime = new JSONObject();
                oneTime.put("priceAmountMicros", 29990000L);
                oneTime.put("priceCurrencyCode", "USD");
                oneTime.put("formattedPrice", "$29.99");
                json.put("oneTimePurchaseOfferDetails", oneTime);
            }
            return new ProductDetails(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject offer(String productId, String basePlanId, String period, long micros, String formatted) throws JSONException {
        JSONObject phase = new JSONObject();
        phase.put("billingPeriod", period);
        phase.put("priceCurrencyCode", "USD");
        phase.put("formattedPrice", formatted);
        phase.put("priceAmountMicros", micros);
        phase.put("recurrenceMode", 1);
        phase.put("billingCycleCount", 0);
        JSONObject offer = new JSONObject();
        offer.put("basePlanId", basePlanId);
        offer.put("offerIdToken", productId + ":" + basePlanId + ":offer-token");
        offer.put("pricingPhases", new JSONArray().put(phase));
        offer.put("offerTags", new JSONArray());
        return offer;
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    /**
     * With no main looper, the callback runs on the caller's thread before the calling method
     * returns, a path the library does not have.
     */
    private static void post(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesEnabled = params.oneTimeProducts;
            return this;
        }

        @Deprecated
        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(context, listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
