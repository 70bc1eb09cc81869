/*
 * Fills the exit screen's ad slot once a native ad has loaded. If the activity is already
 * destroyed, the ad is destroyed and nothing is shown. Otherwise the ad view gets a style with a
 * white background and the ad itself is attached; then the shimmer placeholder is stopped and
 * hidden.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;

import kotlin.jvm.internal.Intrinsics;
import com.bralator.screencast.screenmirroring.Activities.ExitActivity;
import databinding.ActivityExitBinding;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public final class ExitAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final ExitActivity activity;

    public ExitAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Loading is asynchronous, so the ad can arrive after the screen is gone; destroying it at
        // that point frees it, since no view will own it.
        if (this.activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        NativeTemplateStyle style = new NativeTemplateStyle.Builder()
                .withMainBackgroundColor(new ColorDrawable(-1)).build();
        ActivityExitBinding binding = this.activity.binding;
        // The binding is read again from the activity before each use; if it is null, Kotlin's
        // helper throws an UninitializedPropertyAccessException naming "binding", and the throw
        // null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE; the ad view is shown before it is given its style and the ad.
        binding.nativeAdView.setVisibility(0);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The style is applied before setNativeAd, so the ad is drawn with the white background.
        binding.nativeAdView.setStyles(style);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.nativeAdView.setNativeAd(nativeAd);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.loadingView.stopShimmer();
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the placeholder is removed from the layout and takes no space after
        // the ad appears.
        binding.loadingView.setVisibility(8);
    }
}
