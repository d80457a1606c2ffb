package com.android.billingclient.api;

/** Stand-in (see BillingResult): a product the store lists. */
public class SkuDetails {
    final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
