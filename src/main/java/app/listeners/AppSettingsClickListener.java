/*
 * Handles a dialog button on the main screen. It closes the dialog if it is still open, then opens
 * the system settings for this app and waits for a result under the activity's
 * settingsRequestCode.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bralator.screencast.screenmirroring.Activities.MainActivity;

/**
 * App settings redirect listener
 * Purpose: Dismisses the dialog and opens the system app settings
 */
public final class AppSettingsClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;

    public final MainActivity activity;

    public AppSettingsClickListener(AlertDialog alertDialog, MainActivity activity) {
        this.alertDialog = alertDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.alertDialog;
        MainActivity activity = this.activity;
        int cond = MainActivity.defaultFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // The isShowing check means dismiss is only called on a dialog that is still on screen.
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        // Redirect to system app settings
        Intent intent = new Intent();
        // From API 23 the intent targets this app's own details page through a package URI built
        // from its package name. Older versions get the general application settings list.
        if (Build.VERSION.SDK_INT >= 23) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else {
            intent.setAction("android.settings.APPLICATION_SETTINGS");
        }
        // The result returns to MainActivity's onActivityResult, tagged with settingsRequestCode.
        activity.startActivityForResult(intent, activity.settingsRequestCode);
    }
}
