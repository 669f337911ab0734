// Stand-in for Google Mobile Ads (ad service): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int largura) {
        return new AdSize();
    }
}
