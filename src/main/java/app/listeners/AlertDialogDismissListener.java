package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.manager.f_2;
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
        f_2.k(activity, "this$0");
        f_2.k(alertDialog, "$alertDialog");
        activity.showInstructionDialog();
        alertDialog.dismiss();
    }
}
