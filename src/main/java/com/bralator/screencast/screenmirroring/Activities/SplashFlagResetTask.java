/*
 * Holds a task that sets SplashActivity.LaunchFlags.enabled back to false.
 */
package com.bralator.screencast.screenmirroring.Activities;

public final class SplashFlagResetTask implements Runnable {
    @Override
    public final void run() {
        SplashActivity.LaunchFlags.enabled = false;
    }
}
