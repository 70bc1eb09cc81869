// Stand-in for Google Mobile Ads' internal executors, named adsinternal.AdExecutors by the code (play-services-ads is not served by the registry).
package adsinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    /** Runs each task on a thread of its own. */
    public static final Executor background = task -> {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        thread.start();
    };

    /** Runs tasks one after another on one thread. */
    public static final Executor queued = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ads-queued");
        thread.setDaemon(true);
        return thread;
    });

    private AdExecutors() {
    }
}
