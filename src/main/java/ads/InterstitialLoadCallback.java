package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

/**
 * Keeps a loaded interstitial in InterstitialAdHolder. Either way the load ends, the action it
 * was given (if any) runs next, so the caller goes on with or without an ad.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Function0<?> onDone;

    public InterstitialLoadCallback(Function0<?> onDone) {
        this.onDone = onDone;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        InterstitialAdHolder.interstitialAd = ad;
        if (onDone != null) {
            onDone.invoke();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        InterstitialAdHolder.interstitialAd = null;
        if (onDone != null) {
            onDone.invoke();
        }
    }
}
