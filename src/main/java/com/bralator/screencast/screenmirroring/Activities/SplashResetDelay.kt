/*
 * Lowers the launch flag 1.5 s after notification permission is granted.
 */
package com.bralator.screencast.screenmirroring.Activities

import kotlinx.coroutines.delay

suspend fun splashResetDelay() {
    delay(1500L)
    SplashActivity.LaunchFlags.enabled = false
}
