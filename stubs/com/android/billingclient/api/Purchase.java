// Stand-in for Play Billing (billing service): a purchase read from its JSON, as the store sends it.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final JSONObject json;

    /**
     * The signature is dropped, where the real class keeps it.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = new JSONObject(jsonPurchaseInfo);
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        // Only the productIds array is read, where the real class also falls back to a single
        // productId.
        JSONArray ids = json.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            skus.add(ids.optString(i));
        }
        return skus;
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
    }

    public boolean isAcknowledged() {
        return json.optBoolean("acknowledged");
    }

    public String getPurchaseToken() {
        return json.optString("purchaseToken");
    }

    public static class PurchasesResult {
        private final List<Purchase> purchases;

        /**
         * The result code is dropped, where the real class keeps it.
         */
        public PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
