// Stand-in for the Firebase start-up call, named startup.ServiceInitializer by the code (its SDK internals are not served; FirebaseApp itself comes with firebase-messaging).
package startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class ServiceInitializer {
    private ServiceInitializer() {
    }

    /** Initialises the default FirebaseApp from the app's resources (FirebaseApp logs and skips it when they hold no Firebase options). */
    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
