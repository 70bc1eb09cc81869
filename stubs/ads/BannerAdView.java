// Stand-in for Google Mobile Ads' AdView, named ads.BannerAdView by the code (play-services-ads is not served by the registry).
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/** A banner view that never shows an ad (see BaseAdView). */
public class BannerAdView extends AdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
