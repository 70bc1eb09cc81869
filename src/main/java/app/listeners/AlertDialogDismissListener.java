/*
 * Handles a click on a button of the shown AlertDialog: it closes that dialog and then opens the
 * system cast settings screen through the android.settings.CAST_SETTINGS action.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;

public final class AlertDialogDismissListener implements View.OnClickListener {
    public final ScreenMirrorActivity activity;
    public final AlertDialog alertDialog;

    public AlertDialogDismissListener(ScreenMirrorActivity screenMirrorActivity, AlertDialog alertDialog) {
        this.activity = screenMirrorActivity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        // Both fields are checked at click time, not in the constructor, so a null passed in only
        // fails here, as a NullPointerException naming this$0 or $alertDialog.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // Done: the instructions are read, so the phone's cast settings open to pick the screen.
        alertDialog.dismiss();
        activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
    }
}
