// Stand-in for Google Mobile Ads' internal queued initialiser task, named adsclient.QueuedInitializer by the code (play-services-ads is not served by the registry).
package adsclient;

import android.content.Context;

public final class QueuedInitializer implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public QueuedInitializer(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.managerLock) {
            manager.initializeOnCallingThread(context);
        }
    }
}
