/*
 * Holds the onboarding screen's root and its ad views: the ad frame, the native-ad template and
 * the shimmer placeholder. The public constructor stores what it is given without any check, and
 * NativeAdCallback later reads template and shimmer through the activity's binding field.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

/** View binding of R.layout.activity_on_boarding; OnBoardingActivity looks the views up and hands them in. */
public final class OnBoardingBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adView;
    public final TemplateView template;
    public final ShimmerFrameLayout shimmer;

    public OnBoardingBinding(ConstraintLayout rootView, FrameLayout adView, TemplateView template,
            ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.adView = adView;
        this.template = template;
        this.shimmer = shimmer;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
