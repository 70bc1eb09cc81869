package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a screen with two looked-up views under a ConstraintLayout root; kind tells
 * which layout it binds (4 = R.layout.activity_videos_player: first is the progress bar, second
 * the PlayerView).
 */
public final class LayoutBinding {
    public final ConstraintLayout root;
    public final View first;
    public final View second;
    public final int kind;

    public LayoutBinding(ConstraintLayout root, View first, View second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
