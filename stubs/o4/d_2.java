// Stand-in for Google Mobile Ads' AdLoader and AdLoader.Builder under their obfuscated names o4.d_2 / o4.d_2.a_2 (play-services-ads is not served by the registry).
package o4;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

/** AdLoader whose loadAd is a(e_2); every load reports "no fill" (see AdLoader). */
public class d_2 extends AdLoader {
    protected d_2(a_2 builder) {
        super(builder);
    }

    public void a(e_2 adRequest) {
        loadAd(adRequest);
    }

    /** AdLoader.Builder: b(listener) = forNativeAd, c(listener) = withAdListener, a() = build; field b is the options channel. */
    public static class a_2 extends AdLoader.Builder {
        public a_2(Context context, String adUnitId) {
            super(context, adUnitId);
        }

        public a_2 b(c5.b_2.c_2 listener) {
            forNativeAd(listener);
            return this;
        }

        public a_2 c(c_2 listener) {
            withAdListener(listener);
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
