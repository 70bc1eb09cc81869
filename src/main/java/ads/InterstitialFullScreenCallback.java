package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;

/**
 * Attached to the cached interstitial just before it is shown. When the ad goes away, or cannot
 * be shown, the cache is emptied, the next ad is loaded unless the user is premium, and the
 * action the click was gated on runs.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final Function0<?> action;
    public final Activity activity;

    public InterstitialFullScreenCallback(Function0<?> action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        adDone();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        adDone();
    }

    private void adDone() {
        InterstitialAdHolder.interstitialAd = null;
        if (!InterstitialAdHolder.adsDisabled && !InterstitialAdHolder.premiumPurchased) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadCallback(null));
        }
        action.invoke();
    }
}
