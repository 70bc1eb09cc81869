/*
 * Inflates R.layout.activity_feedback and looks up its back button, the feedback text field and
 * the send view by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.bralator.screencast.screenmirroring.R;

/** View binding of R.layout.activity_feedback (FeedbackActivity). */
public final class ActivityFeedbackBinding {
    private final LinearLayout rootView;
    public final ImageView back;
    public final EditText feedbackText;
    public final View send;

    /**
     * Each lookup result is stored as it is, so a view the layout lacks leaves its field null
     * instead of failing inflation.
     */
    private ActivityFeedbackBinding(LinearLayout rootView) {
        this.rootView = rootView;
        back = ViewBindings.findChildViewById(rootView, R.id.back);
        feedbackText = ViewBindings.findChildViewById(rootView, R.id.feedbackText);
        send = ViewBindings.findChildViewById(rootView, R.id.send);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Needs a LinearLayout as the layout's root, or the cast fails.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return new ActivityFeedbackBinding((LinearLayout) inflater.inflate(R.layout.activity_feedback, null, false));
    }
}
