// Stand-in for Google Mobile Ads' NativeAd and NativeAd.OnNativeAdLoadedListener under their obfuscated names c5.b_2 / c5.b_2.c_2 (play-services-ads is not served by the registry).
package c5;

import com.google.android.gms.ads.nativead.NativeAd;

/** NativeAd whose destroy is a(). */
public abstract class b_2 extends NativeAd {
    public final void a() {
        destroy();
    }

    /** OnNativeAdLoadedListener whose callback is d(b_2). */
    public interface c_2 extends NativeAd.OnNativeAdLoadedListener {
        void d(b_2 nativeAd);

        @Override
        default void onNativeAdLoaded(NativeAd nativeAd) {
            d((b_2) nativeAd);
        }
    }
}
