/*
 * Inflates R.layout.activity_image_view and requires its back button and image view, both looked
 * up by id, before it builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bralator.screencast.screenmirroring.R;

/**
 * View binding of R.layout.activity_image_view, the single-image viewer.
 */
public final class ActivityImageViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final ImageView imageView;

    private ActivityImageViewBinding(ConstraintLayout rootView, ImageView backButton, ImageView imageView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.imageView = imageView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityImageViewBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_image_view, null, false);
        // missingId tracks the id currently being checked, so the single throw below names the
        // right view. If backButton is found but imageView is not, missingId has already moved to
        // R.id.imageView when that lookup fails.
        int missingId = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(root, R.id.backButton);
        if (backButton != null) {
            missingId = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(root, R.id.imageView);
            if (imageView != null) {
                return new ActivityImageViewBinding((ConstraintLayout) root, backButton, imageView);
            }
        }
        // Reached only when a lookup returned null. When backButton is absent, imageView is never
        // looked up at all.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }
}
