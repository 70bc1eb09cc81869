/*
 * Wraps showInstructionDialog as a () -> Unit callback for code taking plain functions.
 */
package com.bralator.screencast.screenmirroring.Activities

class InstructionDialogAction(private val activity: ScreenMirrorActivity) : () -> Unit {
    override fun invoke() {
        activity.showInstructionDialog()
    }
}
