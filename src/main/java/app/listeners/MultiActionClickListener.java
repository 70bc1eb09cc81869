/*
 * One click listener class shared by four screens, with the action chosen by kind. Each branch
 * casts target to the type that branch needs: the main screen, the premium screen, the settings
 * screen, or a dialog. A target of the wrong type throws ClassCastException only when the view is
 * clicked, not when the listener is built.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;

/**
 * Click listener whose action is chosen by kind:
 * 0 exits the app, 1 opens the website, 2 uses Messenger,
 * anything else dismisses a dialog.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public MultiActionClickListener(Object target,int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // No case falls through: each one ends with break or is the last case.
        switch(kind){
            case 0:{
                // Finish all activities and exit
                Object receiver = this.target;
                int cond = MainActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "this$0");
                Activity activity = (MainActivity) receiver;
                // finishAffinity ends this activity and those below it in the task that share its
                // affinity. finish then ends the current activity as well.
                activity.finishAffinity();
                activity.finish();
            }
            break;
            case 1: {
                // Open the website in a browser
                PremiumActivity context = (PremiumActivity) this.target;
                int requestCode = PremiumActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "this$0");

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));
                // resolveActivity returns null when no installed app can handle the VIEW intent.
                // Checking first avoids an exception and shows a long toast instead.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "No application can handle this request. Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
                }
            }
            break;

            case 2: {
                // Messenger
                SettingActivity activity = (SettingActivity) this.target;
                int requestCode = SettingActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Passes a fixed package name and a display label to the settings screen's
                // shareToPackage.
                activity.shareToPackage("com.facebook.orca", "Messenger");
            }
            break;
            default: {
                // Dismiss the dialog
                AlertDialog alertDialog = (AlertDialog) target;
                int cond = WhiteBoardActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
            }
        }


    }
}
