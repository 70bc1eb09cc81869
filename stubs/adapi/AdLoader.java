// Stand-in for Google Mobile Ads' InterstitialAd, named adapi.AdLoader by the code (play-services-ads is not served by the registry).
package adapi;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A loaded interstitial ad: the type the exit listeners read from the app's InterstitialAdHolder.
 * interstitial.AdLoader and fullscreenads.FullScreenAd are the same ad under the code's other
 * names. Loads go through FullScreenAd.load, which never serves an ad, so no instance exists.
 */
public abstract class AdLoader {
    /** FullScreenContentCallback of the ad (setFullScreenContentCallback). */
    public abstract void setCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
