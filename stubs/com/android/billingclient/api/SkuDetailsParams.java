// Stand-in for Play Billing (billing service).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {

    final List<String> skus = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus.addAll(skus);
            return this;
        }

        /**
         * The type is dropped, where the real params keep it.
         */
        public Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }
}
