/*
 * Receives a loaded native ad for the settings screen. If the host activity is already destroyed,
 * it destroys the ad. Otherwise it shows the ad in the template view with a white background and
 * replaces the shimmer placeholder.
 */
package app.listeners;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Ad loaded callback listener
 * Purpose: Shows the loaded native ad, or releases it if the activity is gone
 */
public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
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
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        int cond = SettingActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        Activity host = activity;
        // Handle native ad loaded
        if (host.isDestroyed() ) {
            nativeAd.destroy();
        } else {
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                    .withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();
            // The template is required here, and checkNotNull throws if it is null, while the
            // shimmer layout below is optional.
            kotlin.jvm.internal.Intrinsics.checkNotNull(this.adTemplate);
            this.adTemplate.setVisibility(View.VISIBLE);
            // The white background is set through a NativeTemplateStyle applied to the template.
            this.adTemplate.setStyles(styles);
            this.adTemplate.setNativeAd(nativeAd);
            // Each shimmer step is skipped on its own when shimmerLayout is null, so a screen
            // without a placeholder still gets the ad.
            ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
            if (shimmerFrameLayout != null) {
                // The animation is stopped before the view is hidden, so it does not keep running
                // while invisible.
                shimmerFrameLayout.stopShimmer();
            }
            ShimmerFrameLayout shimmer = this.shimmerLayout;
            if (shimmer != null) {
                shimmer.setVisibility(View.GONE);
            }
        }
    }
}
