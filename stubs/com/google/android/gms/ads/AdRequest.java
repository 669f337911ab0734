// Stand-in for Google Mobile Ads (ad service): a request carries nothing, no ad is ever served.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
