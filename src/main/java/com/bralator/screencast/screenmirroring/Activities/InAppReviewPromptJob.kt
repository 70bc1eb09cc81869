/*
 * Suspends for 1.5 seconds, then sets SplashActivity.LaunchFlags.enabled to false.
 */
package com.bralator.screencast.screenmirroring.Activities

import kotlinx.coroutines.delay

suspend fun runInAppReviewPrompt() {
    delay(1500L)
    SplashActivity.LaunchFlags.enabled = false
}
