// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoadCallback (play-services-ads is not served by the registry).
package com.google.android.gms.ads;

/** Told how a full-screen ad load ended. With this stand-in every load ends in onAdFailedToLoad. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
