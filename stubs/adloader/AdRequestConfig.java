// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder, named adloader.AdRequestConfig by the code (play-services-ads is not served by the registry).
package adloader;

import com.google.android.gms.ads.AdRequest;

public class AdRequestConfig extends AdRequest {
    public AdRequestConfig(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
    }
}
