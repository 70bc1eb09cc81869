// Stand-in for Google Mobile Ads' BaseAdView under its obfuscated name o4.i_2 (play-services-ads is not served by the registry).
package o4;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

/** BaseAdView whose loadAd is a(e_2); every load reports "no fill" (see BaseAdView). */
public class i_2 extends BaseAdView {
    public i_2(Context context) {
        super(context);
    }

    public void a(e_2 adRequest) {
        loadAd(adRequest);
    }
}
