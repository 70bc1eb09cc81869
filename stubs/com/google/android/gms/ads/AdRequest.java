// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (play-services-ads is not served by the registry).
package com.google.android.gms.ads;

/** An ad request. It carries nothing: this stand-in answers every request with "no fill". */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
