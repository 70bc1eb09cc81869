package com.bralator.screencast.screenmirroring.Activities

import android.content.Context
import android.view.Display
import com.bralator.screencast.screenmirroring.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The presentation displays the app can cast to, as the last screen that looked found them.
 */
var servicesList: List<Display>? = null

/**
 * Lists the given displays by name in a dialog, or says that none was found. A choice is handed
 * to onSelect; the two callbacks may be null. isPremium and source say who opened it.
 */
fun showDevicesTypesDialog(
    context: Context,
    devices: List<Display>,
    isPremium: Boolean,
    source: String,
    onSelect: ((Display) -> Unit)?,
    onCancel: (() -> Unit)?
) {
    val builder = MaterialAlertDialogBuilder(context)
        .setTitle(R.string.media_cast_devices_title)
        .setNegativeButton(android.R.string.cancel) { _, _ -> onCancel?.invoke() }
    if (devices.isEmpty()) {
        builder.setMessage(R.string.no_display_device_found)
    } else {
        builder.setItems(devices.map { it.name }.toTypedArray()) { _, which -> onSelect?.invoke(devices[which]) }
    }
    builder.show()
}
