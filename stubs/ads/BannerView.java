// Stand-in for Google Mobile Ads' AdView, named ads.BannerView by the code (play-services-ads is not served by the registry).
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/** A banner view that never shows an ad (see BaseAdView). */
public class BannerView extends AdView {
    public BannerView(Context context) {
        super(context);
    }
}
