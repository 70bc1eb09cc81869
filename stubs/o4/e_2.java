// Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder under their obfuscated names o4.e_2 / o4.e_2.a_2 (play-services-ads is not served by the registry).
package o4;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends AdRequest.Builder {
    }
}
