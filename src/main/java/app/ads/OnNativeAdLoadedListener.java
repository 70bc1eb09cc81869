/*
 * The ad can arrive any time after the request, so the callback checks the activity's state before
 * touching its views.
 */
package app.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;
import com.bralator.screencast.screenmirroring.databinding.ActivityWhiteBoardBinding;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows the whiteboard's loaded native ad in its template, or releases the ad when the activity is
 * already gone.
 */
public final class OnNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final WhiteBoardActivity activity;

    public OnNativeAdLoadedListener(WhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The load can finish after the screen is destroyed, and nothing will show the ad then, so
        // destroying it releases its resources.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                .withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();
        ActivityWhiteBoardBinding binding = activity.getBinding();
        // The template is made visible and given the white style before the ad is set. The shimmer
        // placeholder is stopped and removed last, so the ad takes its place.
        binding.myTemplate.setVisibility(View.VISIBLE);
        binding.myTemplate.setStyles(styles);
        binding.myTemplate.setNativeAd(nativeAd);
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
    }
}
