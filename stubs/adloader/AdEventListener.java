// Stand-in for Google Mobile Ads' AdListener, named adloader.AdEventListener by the code (play-services-ads is not served by the registry).
package adloader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** AdListener whose failure method takes an AdLoadError. */
public abstract class AdEventListener extends AdListener {
    public void onAdFailedToLoad(AdLoadError loadAdError) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        onAdFailedToLoad(new AdLoadError(adError.getCode(), adError.getMessage(), adError.getDomain()));
    }
}
