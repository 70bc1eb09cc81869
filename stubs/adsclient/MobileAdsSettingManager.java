// Stand-in for Google Mobile Ads' internal MobileAds initialisation manager, named adsclient.MobileAdsSettingManager by the code (play-services-ads is not served by the registry).
package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsinternal.AdapterCreator;

/**
 * The process-wide MobileAds state. Initialising always completes: the registered
 * InitializationListener is told so, posted on the main looper.
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final Object managerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Manager manager;
    /** The request configuration; only the defaults exist. */
    public final Object requestConfiguration = new Object();

    private MobileAdsSettingManager() {
    }

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void ensureManager(Context context) {
        if (manager == null) {
            manager = new Manager();
        }
    }

    public void initializeOnCallingThread(Context context) {
        ensureManager(context);
        manager.initialize();
    }

    /** The SDK side that does the initialising. */
    public static final class Manager {
        private InitializationListener listener;
        private AdapterCreator adapterCreator;

        public void registerInitializationListener(InitializationListener listener) throws RemoteException {
            this.listener = listener;
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        /** There are no adapters to start, so initialising completes at once. */
        void initialize() {
            final InitializationListener done = listener;
            if (done != null) {
                new Handler(Looper.getMainLooper()).post(done::onInitializationComplete);
            }
        }
    }
}
