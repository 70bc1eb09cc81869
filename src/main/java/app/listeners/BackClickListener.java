/*
 * Back-button click handler that runs the activity's normal back handling and then plays a slide
 * animation for the transition.
 */
package app.listeners;

import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.R;

/**
 * Back button listener
 * Purpose: Handles back button click for navigation
 */
public final class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Handle back button
        int cond = SettingActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
        // The override runs after onBackPressed so it applies to the transition that the back
        // handling just started.
        activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
    }
}
