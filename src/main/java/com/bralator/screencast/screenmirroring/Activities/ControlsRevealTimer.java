/*
 * Waits four seconds after it is started, then hides both progress bars and shows and enables the
 * OK button and the radio group, so the choices stay hidden until the countdown ends.
 */
package com.bralator.screencast.screenmirroring.Activities;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class ControlsRevealTimer extends CountDownTimer {
    public final ProgressBar progressBar;
    public final ProgressBar scrollProgress;
    public final TextView okButton;
    public final RadioGroup radioGroup;

    public ControlsRevealTimer(ProgressBar progressBar, ProgressBar scrollProgress, TextView okButton, RadioGroup radioGroup) {
        // Runs 4000 ms in total with 1000 ms ticks; since onTick does nothing, only the single
        // onFinish call changes the views.
        super(4000, 1000);
        this.progressBar = progressBar;
        this.scrollProgress = scrollProgress;
        this.okButton = okButton;
        this.radioGroup = radioGroup;
    }

    @Override
    public final void onTick(long tick) {

    }

    @Override
    public final void onFinish() {
        this.progressBar.setVisibility(View.GONE);
        this.scrollProgress.setVisibility(View.GONE);
        this.okButton.setVisibility(View.VISIBLE);
        this.radioGroup.setVisibility(View.VISIBLE);
        this.okButton.setEnabled(true);
    }
}
