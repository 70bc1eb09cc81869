/*
 * Holds the premium screen's views as fields so listeners such as VideoCompletionListener reach
 * them directly. The root stays private and is read only through getRoot.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of R.layout.activity_premium; PremiumActivity looks the views up and hands them in. */
public final class ActivityPremiumBinding {
    private final ConstraintLayout rootView;
    public final ImageView cross;
    public final CardView monthlyCV;
    public final TextView privacy;
    public final TextView restore;
    public final TextView subscriptions;
    public final VideoView videoview;
    public final CardView yearlyCV;

    /**
     * Keeps each argument as given, without null checks or lookups, so the binding is only as
     * complete as the views the screen passes in.
     */
    public ActivityPremiumBinding(ConstraintLayout rootView, ImageView cross, CardView monthlyCV,
            TextView privacy, TextView restore, TextView subscriptions, VideoView videoview,
            CardView yearlyCV) {
        this.rootView = rootView;
        this.cross = cross;
        this.monthlyCV = monthlyCV;
        this.privacy = privacy;
        this.restore = restore;
        this.subscriptions = subscriptions;
        this.videoview = videoview;
        this.yearlyCV = yearlyCV;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
