// Stand-in for Google Mobile Ads' internal logger, named adsinternal.AdLog by the code (play-services-ads is not served by the registry).
package adsinternal;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
