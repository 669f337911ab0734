// Stand-in for Play Billing (billing service).
package com.android.billingclient.api;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, java.util.List<SkuDetails> skuDetailsList);
}
