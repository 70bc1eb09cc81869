// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView (play-services-ads is not served by the registry).
package com.google.android.gms.ads;

import android.content.Context;

/** A banner view; see BaseAdView: it never shows an ad. */
public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
