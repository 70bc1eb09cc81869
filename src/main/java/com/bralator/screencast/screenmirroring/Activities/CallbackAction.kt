package com.bralator.screencast.screenmirroring.Activities

/**
 * Runs the disconnect button's action (the instruction dialog) as a plain () -> Unit callback.
 */
class CallbackAction(private val activity: ScreenMirrorActivity) : () -> Unit {
    override fun invoke() {
        activity.showInstructionDialog()
    }
}
