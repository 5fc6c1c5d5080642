/*
 * An immutable value that a package query produces: a product id plus a currency code and a
 * store-formatted price, which the price field holds unchanged.
 */
package com.valmelio.unblockhighspeed.utils;

public class SubscriptionPackage {
    private  final String productId;
    private  final String currencyCode;
    private  final String price;

    public SubscriptionPackage(String productId, String currencyCode, String formattedPrice) {
        this.productId = productId;
        this.currencyCode = currencyCode;
        price = formattedPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPrice() {
        return price;
    }
}
