// Stand-in for Google Mobile Ads' AdRequest, named ads.BannerAdRequest by the code (play-services-ads is not served by the registry).
package ads;

import com.google.android.gms.ads.AdRequest;

public class BannerAdRequest extends AdRequest {
    public BannerAdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
