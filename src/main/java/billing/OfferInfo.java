/*
 * Copies an offer token and an offer id out of a SkuRecord at construction.
 */
package billing;

import offers.SkuRecord;

public final class OfferInfo {
    public final String offerToken;
    public final String offerId;

    public OfferInfo(SkuRecord skuRecord) {
        this.offerToken = skuRecord.offerToken;
        this.offerId = skuRecord.offerId;
    }
}
