// Stand-in for Google Mobile Ads' LoadAdError under its obfuscated name o4.j_2 (play-services-ads is not served by the registry).
package o4;

import com.google.android.gms.ads.LoadAdError;

public class j_2 extends LoadAdError {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
