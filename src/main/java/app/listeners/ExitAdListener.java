package app.listeners;

import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.manager.f_2;
import com.bralator.screencast.screenmirroring.Activities.ExitActivity;
import databinding.ActivityBinding;
import nativead.NativeAdLoader;
import template.AdStyle;

public final class ExitAdListener implements NativeAdLoader.NativeAdLoadListener {
    public final ExitActivity activity;

    public ExitAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAdLoader nativeAd) {
        f_2.k(this.activity, "this$0");
        if (this.activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        AdStyle style = new AdStyle();
        style.background = new ColorDrawable(-1);
        ActivityBinding binding = this.activity.binding;
        if (binding == null) {
            f_2.m("binding");
            throw null;
        }
        binding.nativeAdView.setVisibility(0);
        binding = this.activity.binding;
        if (binding == null) {
            f_2.m("binding");
            throw null;
        }
        binding.nativeAdView.setStyles2(style);
        binding = this.activity.binding;
        if (binding == null) {
            f_2.m("binding");
            throw null;
        }
        binding.nativeAdView.setNativeAd2(nativeAd);
        binding = this.activity.binding;
        if (binding == null) {
            f_2.m("binding");
            throw null;
        }
        binding.loadingView.stopAnimation();
        binding = this.activity.binding;
        if (binding == null) {
            f_2.m("binding");
            throw null;
        }
        binding.loadingView.setVisibility(8);
    }
}
