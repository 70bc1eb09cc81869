package app.listeners;

import android.graphics.drawable.ColorDrawable;

import kotlin.jvm.internal.Intrinsics;
import com.bralator.screencast.screenmirroring.Activities.ExitActivity;
import databinding.ActivityExitBinding;
import nativead.NativeAdLoader;
import template.AdStyle;

public final class ExitAdListener implements NativeAdLoader.NativeAdLoadListener {
    public final ExitActivity activity;

    public ExitAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAdLoader nativeAd) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        if (this.activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        AdStyle style = new AdStyle();
        style.background = new ColorDrawable(-1);
        ActivityExitBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.nativeAdView.setVisibility(0);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.nativeAdView.setStyles2(style);
        binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.nativeAdView.setNativeAd2(nativeAd);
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
        binding.loadingView.setVisibility(8);
    }
}
