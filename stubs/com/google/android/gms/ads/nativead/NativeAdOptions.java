// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAdOptions (play-services-ads is not served by the registry).
package com.google.android.gms.ads.nativead;

/** Options for native ads; the defaults are the only ones the code asks for. */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
