// Stand-in for Google Mobile Ads' NativeAd and its OnNativeAdLoadedListener, named nativead.NativeAdLoader by the code (play-services-ads is not served by the registry).
package nativead;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native ad (never served by this stand-in). */
public abstract class NativeAdLoader extends NativeAd {
    public interface NativeAdLoadListener extends NativeAd.OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdLoader nativeAd);

        @Override
        default void onNativeAdLoaded(NativeAd nativeAd) {
            onNativeAdLoaded((NativeAdLoader) nativeAd);
        }
    }
}
