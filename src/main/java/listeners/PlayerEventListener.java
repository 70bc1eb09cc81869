package listeners;

import android.view.View;
import android.widget.Toast;

import com.bralator.screencast.screenmirroring.Activities.VideosPlayerActivity;
import com.bralator.screencast.screenmirroring.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Shows the player screen's progress bar while the video buffers and hides it once the player is
 * ready, has ended or failed.
 */
public final class PlayerEventListener implements Player.Listener {
    public final VideosPlayerActivity activity;

    public PlayerEventListener(VideosPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        activity.getBinding().progressBar.setVisibility(
                playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        activity.getBinding().progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.media_playback_error, Toast.LENGTH_SHORT).show();
    }
}
