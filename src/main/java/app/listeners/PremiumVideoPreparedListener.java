/*
 * Starts the premium screen's background video as soon as the media player reports it is prepared.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;

import bindings.ActivityPremiumBinding;

public final class PremiumVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PremiumActivity activity;

    public PremiumVideoPreparedListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        PremiumActivity premiumActivity = this.activity;
        // The binding is read at callback time, not at construction.
        ActivityPremiumBinding activityPremiumBinding = premiumActivity.binding;
        if (activityPremiumBinding == null) {
            // If the binding was never assigned, this throws UninitializedPropertyAccessException,
            // so the throw on the next line is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityPremiumBinding.videoview.start();
    }
}
