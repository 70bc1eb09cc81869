package app.listeners;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import ads.NativeAdLoader;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import templates.AdStyle;

/**
 * Ad loaded callback listener
 * Purpose: Shows the loaded native ad, or releases it if the activity is gone
 */
public final class AdLoadedListener implements NativeAdLoader.NativeAdLoadListener {
    public final SettingActivity activity;

    public final TemplateView adTemplate;

    public final ShimmerFrameLayout shimmerLayout;

    public AdLoadedListener(SettingActivity activity, TemplateView adTemplate,
            ShimmerFrameLayout shimmerLayout) {
        this.activity = activity;
        this.adTemplate = adTemplate;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdLoader nativeAd) {
        int cond = SettingActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        Activity host = activity;
        // Handle native ad loaded
        if (host.isDestroyed() ) {
            nativeAd.destroy();
        } else {
            AdStyle styles = new AdStyle();
            styles.background = new ColorDrawable(Color.WHITE);
            kotlin.jvm.internal.Intrinsics.checkNotNull(this.adTemplate);
            // The template is made visible and styled before the ad is set on it.
            this.adTemplate.setVisibility(View.VISIBLE);
            // The white background is set through an AdStyle applied to the template.
            this.adTemplate.setStyles(styles);
            this.adTemplate.setNativeAd(nativeAd);
            ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
            // The shimmer layout may be null. Each use is guarded, so a null shimmer only skips
            // these two steps.
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.stopShimmer();
            }
            ShimmerFrameLayout shimmer = this.shimmerLayout;
            if (shimmer != null) {
                shimmer.setVisibility(View.GONE);
            }
        }
    }
}
