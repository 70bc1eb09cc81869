// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd (play-services-ads is not served by the registry).
package com.google.android.gms.ads.nativead;

/** A loaded native ad. This stand-in never serves one, so no instance is made here. */
public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
