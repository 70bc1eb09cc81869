// Stand-in for Google Mobile Ads' AdRequest.Builder, named ads.RequestBuilder by the code (play-services-ads is not served by the registry).
package ads;

import com.google.android.gms.ads.AdRequest;

public class RequestBuilder extends AdRequest.Builder {
    /** The int is a tag left by the code shrinker; it means nothing. */
    public RequestBuilder(int tag) {
    }
}
