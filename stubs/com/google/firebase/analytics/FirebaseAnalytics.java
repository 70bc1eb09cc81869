// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics is not served by the registry).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Logs each event with android.util.Log under the tag "FirebaseAnalytics"; nothing is sent anywhere. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "Logging event: name=" + name + ", params=" + params);
    }
}
