/*
 * Holds references to the main-videos layout's views so callers reach them as fields instead of
 * looking each one up again. Nothing here checks or changes a view.
 */
package ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * View binding of R.layout.activity_main_videos, built by MainVideosActivity from the views it
 * looked up.
 */
public final class ViewBindingHolder {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final TextView greetText;
    public final TemplateView nativeTemplate;
    public final TemplateView secondaryTemplate;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout toolbar;
    public final VideoView videoView;

    /**
     * Stores each argument as given, with no null check, so a view missing from the layout only
     * shows up as an error where its field is first used.
     */
    public ViewBindingHolder(ConstraintLayout rootView, FrameLayout adContainer, ImageView backButton,
                             TextView greetText, TemplateView nativeTemplate, TemplateView secondaryTemplate,
                             ShimmerFrameLayout shimmerLayout, ConstraintLayout toolbar, VideoView videoView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.greetText = greetText;
        this.nativeTemplate = nativeTemplate;
        this.secondaryTemplate = secondaryTemplate;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.videoView = videoView;
    }

    /**
     * Returns the same rootView passed in, the top view of the layout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
