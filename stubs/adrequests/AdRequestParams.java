// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder, named adrequests.AdRequestParams by the code (play-services-ads is not served by the registry).
package adrequests;

import com.google.android.gms.ads.AdRequest;

public class AdRequestParams extends AdRequest {
    public AdRequestParams(AdRequestBuilder builder) {
        super(builder);
    }

    public static class AdRequestBuilder extends AdRequest.Builder {
    }
}
