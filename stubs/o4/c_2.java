// Stand-in for Google Mobile Ads' AdListener under its obfuscated name o4.c_2 (play-services-ads is not served by the registry).
package o4;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** AdListener whose failure method is c(j_2). */
public abstract class c_2 extends AdListener {
    public void c(j_2 loadAdError) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        c(new j_2(adError.getCode(), adError.getMessage(), adError.getDomain()));
    }
}
