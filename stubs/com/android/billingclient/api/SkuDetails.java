// Stand-in for Play Billing (billing service): a product offered by the store.
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
