// Stand-in for Google Mobile Ads' internal logger under its obfuscated name y5.u80 (play-services-ads is not served by the registry).
package y5;

import android.util.Log;

public final class u80 {
    private u80() {
    }

    /** Logs an error of the ads code. */
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
