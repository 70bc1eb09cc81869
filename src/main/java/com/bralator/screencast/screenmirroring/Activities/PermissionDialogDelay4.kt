/*
 * Used after a video denial below API 33: waits 500 ms, then shows the permission dialog.
 */
package com.bralator.screencast.screenmirroring.Activities

import kotlinx.coroutines.delay

suspend fun permissionDialogDelay4(activity: MainActivity) {
    delay(500L)
    MainActivity.showPermissionDialog(activity)
}
