// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener (play-services-ads is not served by the registry).
package com.google.android.gms.ads;

/** Told how an ad load ended. With this stand-in every load ends in onAdFailedToLoad. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
