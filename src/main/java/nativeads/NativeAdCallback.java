/*
 * Receives a loaded native ad for the onboarding screen and either discards it or shows it. When
 * the ad is shown, the template is made visible, styled with a white background and given the ad.
 * The shimmer placeholder is then stopped and hidden.
 */
package nativeads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * OnBoardingActivity's native ad arrived: it is shown in the template in place of the shimmer,
 * or released when the screen is already gone.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final OnBoardingActivity activity;

    public NativeAdCallback(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The load can finish after the activity is destroyed; the ad is then destroyed instead of
        // being put into views that no longer belong to a live screen.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                .withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();
        activity.binding.template.setVisibility(View.VISIBLE);
        activity.binding.template.setStyles(styles);
        activity.binding.template.setNativeAd(nativeAd);
        // Stopping the animation before hiding the view keeps the shimmer from running on an
        // invisible view.
        activity.binding.shimmer.stopShimmer();
        activity.binding.shimmer.setVisibility(View.GONE);
    }
}
