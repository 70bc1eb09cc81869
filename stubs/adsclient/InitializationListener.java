// Stand-in for Google Mobile Ads' internal initialisation listener, named adsclient.InitializationListener by the code (play-services-ads is not served by the registry).
package adsclient;

import android.util.Log;

/** Marks the manager initialised once initialising completes. */
public final class InitializationListener {
    private final MobileAdsSettingManager manager;

    public InitializationListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
        }
        Log.i("Ads", "Mobile Ads initialization complete");
    }
}
