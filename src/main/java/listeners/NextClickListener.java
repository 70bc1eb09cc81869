/*
 * Forwards a click on the onboarding button to OnBoardingActivity.handleNextClick with the
 * activity given at construction; the listener keeps no other state.
 */
package listeners;

import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;

/** The Next / Get Started button of OnBoardingActivity. */
public final class NextClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;

    public NextClickListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingActivity.handleNextClick(activity);
    }
}
