// Stand-in for Google Mobile Ads' AdSize, named ads.BannerAdSize by the code (play-services-ads is not served by the registry).
package ads;

import com.google.android.gms.ads.AdSize;

public class BannerAdSize extends AdSize {
    public BannerAdSize(int width, int height) {
        super(width, height);
    }

    /** A standard-height banner of the given width in dp. */
    public static BannerAdSize forWidth(int width) {
        return new BannerAdSize(width, BANNER_HEIGHT);
    }
}
