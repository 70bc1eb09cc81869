package ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The one interstitial the app keeps ready. The splash loads it; the screens' gated clicks show
 * it and their InterstitialFullScreenCallback loads the next one.
 */
public final class InterstitialAdHolder {
    /** The loaded ad, or null while none is ready. */
    public static InterstitialAd interstitialAd;
    /**
     * The stored premium flag, copied just before the ad is shown, under the two names the screens
     * write it by: with either set, no next ad is loaded after this one.
     */
    public static boolean adsDisabled;
    public static boolean premiumPurchased;

    private InterstitialAdHolder() {
    }
}
