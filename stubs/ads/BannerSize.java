// Stand-in for Google Mobile Ads' AdSize, named ads.BannerSize by the code (play-services-ads is not served by the registry).
package ads;

import com.google.android.gms.ads.AdSize;

public class BannerSize extends AdSize {
    public BannerSize(int width, int height) {
        super(width, height);
    }

    /** A standard-height banner of the given width in dp. */
    public static BannerSize fromWidth(int width) {
        return new BannerSize(width, BANNER_HEIGHT);
    }
}
