package bindings;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * View binding of R.layout.activity_videos_player: the progress bar and the PlayerView under a
 * ConstraintLayout root; kind is the caller's layout number (4).
 */
public final class ActivityVideosPlayerBinding {
    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final PlayerView playerView;
    public final int kind;

    public ActivityVideosPlayerBinding(ConstraintLayout root, ProgressBar progressBar, PlayerView playerView, int kind) {
        this.root = root;
        this.progressBar = progressBar;
        this.playerView = playerView;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
