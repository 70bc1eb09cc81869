// Stand-in for Google Mobile Ads' AdSize under its obfuscated name o4.f_2 (play-services-ads is not served by the registry).
package o4;

import com.google.android.gms.ads.AdSize;

public class f_2 extends AdSize {
    public f_2(int width, int height) {
        super(width, height);
    }

    /** AdSize.getInlineAdaptiveBannerAdSize(width, maxHeight). */
    public static f_2 b(int width, int maxHeight) {
        return new f_2(width, maxHeight);
    }
}
