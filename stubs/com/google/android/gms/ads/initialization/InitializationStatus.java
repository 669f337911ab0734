// Stand-in for Google Mobile Ads (ad service).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
