package backpress

import androidx.activity.OnBackPressedCallback

/**
 * A back-press handler that runs the action it is given instead of the default back handling.
 * The int is the caller's case number (only 0 is used).
 */
class BackCallback(val action: Int, private val onBack: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        onBack()
    }
}
