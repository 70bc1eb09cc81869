/*
 * Adjusts the rating dialog as the rating bar changes. Low ratings show the feedback box and set
 * the action label to the send-feedback text. Higher ratings hide the box and set the label to the
 * rate text. FeedbackClickListener later chooses its action by comparing this label with the same
 * strings.
 */
package app.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.R;

/**
 * Rating change listener
 * Purpose: Changes dialog button text and visibility based on rating
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final EditText feedbackInput;
    public final TextView label;

    public final MainActivity activity;

    public RatingChangeListener(EditText feedbackInput, TextView label, MainActivity activity) {
        this.feedbackInput = feedbackInput;
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        View feedbackInput = this.feedbackInput;
        TextView label = this.label;
        int cond = MainActivity.defaultFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNull(feedbackInput);
        // Update UI based on rating
        Resources resources;
        int textId;
        // The threshold is inclusive: a rating of 2.0 shows the feedback box, while 2.5 hides it.
        if (rating <= 2.0f) {
            feedbackInput.setVisibility(View.VISIBLE);
            resources = activity.getResources();
            textId = R.string.send_feedback;
        } else {
            // GONE rather than INVISIBLE also removes the box from the layout, so it takes no
            // space.
            feedbackInput.setVisibility(View.GONE);
            resources = activity.getResources();
            textId = R.string.rate;
        }
        label.setText(resources.getString(textId));
    }
}
