// Stand-in for Google Mobile Ads' NativeAd and its OnNativeAdLoadedListener, named nativead.LoadedNativeAd by the code (play-services-ads is not served by the registry).
package nativead;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native ad (never served by this stand-in). */
public abstract class LoadedNativeAd extends NativeAd {
    public interface LoadListener extends NativeAd.OnNativeAdLoadedListener {
        void onLoaded(LoadedNativeAd nativeAd);

        @Override
        default void onNativeAdLoaded(NativeAd nativeAd) {
            onLoaded((LoadedNativeAd) nativeAd);
        }
    }
}
