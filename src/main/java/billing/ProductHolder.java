/*
 * Unpacks a ParamHolder whose first slot must be ProductDetails and whose second must be a String;
 * other types throw ClassCastException.
 */
package billing;

import params.ParamHolder;

public final class ProductHolder {
    public final ProductDetails productDetails;
    public final String productId;

    public ProductHolder(ParamHolder paramHolder) {
        productDetails = (ProductDetails) paramHolder.first;
        productId = (String) paramHolder.second;
    }
}
