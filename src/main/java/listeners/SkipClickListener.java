package listeners;

import android.app.Activity;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity2;

import onboarding.NextClickListener;

/**
 * One click listener for several screens, chosen by the case number: 4 (HistoryActivity) and
 * 5 (ImageViewActivity) are back buttons that close the screen; 7 is OnBoardingActivity2's skip,
 * which leaves onboarding the way its last page does.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;

    public SkipClickListener(int action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 7:
                NextClickListener.leaveOnboarding((OnBoardingActivity2) activity);
                return;
            default:
                activity.finish();
        }
    }
}
