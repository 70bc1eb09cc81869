package listeners;

import com.bralator.screencast.screenmirroring.Activities.SplashActivity;

/**
 * Posted once, two seconds after onboarding opens: the start-up hand-over is over, so the flag
 * that was raised for it is lowered again (as SplashFlagResetTask does after the media picker).
 */
public final class DelayedTask implements Runnable {
    public static final DelayedTask TASK = new DelayedTask();

    @Override
    public final void run() {
        SplashActivity.LaunchFlags.enabled = false;
    }
}
