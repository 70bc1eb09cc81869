// Stand-in for Google Mobile Ads' LoadAdError, named adloader.AdLoadError by the code (play-services-ads is not served by the registry).
package adloader;

import com.google.android.gms.ads.LoadAdError;

public class AdLoadError extends LoadAdError {
    public AdLoadError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
