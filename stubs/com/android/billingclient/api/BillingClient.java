// Stand-in for Play Billing (billing service): the product and the subscription are offered, nothing is
// owned, and a purchase flow ends unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private boolean pronto;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Reports OK at once on the calling thread, where the real client connects to the store
     * service asynchronously.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        pronto = true;
        stateListener.onBillingSetupFinished(resultado(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return pronto;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> detalhes = new ArrayList<>();
        for (String sku : params.skus) {
            detalhes.add(new SkuDetails(sku));
        }
        responseListener.onSkuDetailsResponse(resultado(BillingResponseCode.OK), detalhes);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(resultado(BillingResponseCode.OK), new ArrayList<Purchase>());
    }

    /**
     * No purchase screen appears. The listener hears USER_CANCELED with null purchases before OK
     * is returned, where the real client opens the store's flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        listener.onPurchasesUpdated(resultado(BillingResponseCode.USER_CANCELED), null);
        return resultado(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(resultado(BillingResponseCode.OK));
    }

    private static BillingResult resultado(int codigo) {
        return BillingResult.newBuilder().setResponseCode(codigo).build();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
