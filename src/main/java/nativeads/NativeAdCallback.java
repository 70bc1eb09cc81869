package nativeads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;

import templates.AdStyle;

/**
 * OnBoardingActivity's native ad arrived: it is shown in the template in place of the shimmer,
 * or released when the screen is already gone.
 */
public final class NativeAdCallback implements c5.b_2.c_2 {
    public final OnBoardingActivity activity;

    public NativeAdCallback(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(c5.b_2 nativeAd) {
        if (activity.isDestroyed()) {
            nativeAd.a();
            return;
        }
        AdStyle styles = new AdStyle();
        styles.background = new ColorDrawable(Color.WHITE);
        activity.binding.template.setVisibility(View.VISIBLE);
        activity.binding.template.setStyles(styles);
        activity.binding.template.setNativeAd(nativeAd);
        activity.binding.shimmer.stopShimmer();
        activity.binding.shimmer.setVisibility(View.GONE);
    }
}
