/*
 * Suspends for 1500 ms, then clears SplashActivity.LaunchFlags.enabled; call it from a coroutine.
 */
package com.bralator.screencast.screenmirroring.Activities

import kotlinx.coroutines.delay

suspend fun runInAppReviewSecond() {
    delay(1500L)
    SplashActivity.LaunchFlags.enabled = false
}
