package app.listeners;

import android.media.MediaPlayer;

import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;

/**
 * Loops the premium video: when it ends it starts again from the beginning.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PremiumActivity activity;

    public VideoCompletionListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        activity.binding.videoview.start();
    }
}
