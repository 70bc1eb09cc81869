// Stand-in for Google Mobile Ads' InterstitialAd, named interstitial.AdLoader by the code (play-services-ads is not served by the registry).
package interstitial;

/** The interstitial ad under the name the navigation listeners use (see adapi.AdLoader). */
public abstract class AdLoader extends adapi.AdLoader {
}
