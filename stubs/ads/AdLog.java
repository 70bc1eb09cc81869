// Stand-in for Google Mobile Ads' internal logger, named ads.AdLog by the code (play-services-ads is not served by the registry).
package ads;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
