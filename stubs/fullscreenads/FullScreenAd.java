// Stand-in for Google Mobile Ads' InterstitialAd, named fullscreenads.FullScreenAd by the code (play-services-ads is not served by the registry).
package fullscreenads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * The interstitial ad under the name SplashActivity uses; it is also an interstitial.AdLoader and
 * an adapi.AdLoader, so one holder field serves all three names.
 */
public abstract class FullScreenAd extends interstitial.AdLoader {
    /** Loads an interstitial: always reports "no fill" to the callback, posted on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final AdLoadCallback<FullScreenAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
