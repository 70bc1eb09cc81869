// Stand-in for Google Mobile Ads' com.google.android.gms.ads.FullScreenContentCallback (play-services-ads is not served by the registry).
package com.google.android.gms.ads;

/** Told when a shown full-screen ad goes away. This stand-in never shows one, so it is never called here. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
