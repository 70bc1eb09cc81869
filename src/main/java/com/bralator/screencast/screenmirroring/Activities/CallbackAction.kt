package com.bralator.screencast.screenmirroring.Activities

/**
 * Exposes the activity's showInAppReview as a plain () -> Unit callback.
 */
class CallbackAction(private val activity: ScreenMirrorActivity) : () -> Unit {
    override fun invoke() {
        activity.showInAppReview()
    }
}
