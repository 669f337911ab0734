// Stand-in for Google Mobile Ads (ad service): no interstitial ever loads, so every load reports a failure.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError("No fill"));
    }

    public abstract void show(Activity activity);
}
