// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (play-services-ads is not served by the registry).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Starts the ads SDK once per process. There are no adapters to start, so it completes at once. */
public final class MobileAds {
    private static boolean initializing;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        synchronized (MobileAds.class) {
            if (initializing) {
                return;
            }
            initializing = true;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> Log.i("Ads", "Mobile Ads initialization complete"));
    }
}
