// Stand-in for Google Mobile Ads' AdRequest, named ads.LoadRequest by the code (play-services-ads is not served by the registry).
package ads;

import com.google.android.gms.ads.AdRequest;

public class LoadRequest extends AdRequest {
    public LoadRequest(RequestBuilder builder) {
        super(builder);
    }
}
