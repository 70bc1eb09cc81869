// Stand-in for Google Mobile Ads' AdRequest.Builder, named ads.AdRequestBuilder by the code (play-services-ads is not served by the registry).
package ads;

import com.google.android.gms.ads.AdRequest;

public class AdRequestBuilder extends AdRequest.Builder {
    /** The int is a tag left by the code shrinker; it means nothing. */
    public AdRequestBuilder(int tag) {
    }
}
