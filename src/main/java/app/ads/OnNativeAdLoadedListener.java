package app.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;
import com.bralator.screencast.screenmirroring.databinding.ActivityWhiteBoardBinding;

/**
 * Shows the whiteboard's loaded native ad in its template, or releases the ad when the activity is
 * already gone.
 */
public final class OnNativeAdLoadedListener implements c5.b_2.c_2 {
    public final WhiteBoardActivity activity;

    public OnNativeAdLoadedListener(WhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(c5.b_2 nativeAd) {
        if (activity.isDestroyed()) {
            nativeAd.a();
            return;
        }
        z3.a_2 styles = new z3.a_2();
        styles.a = new ColorDrawable(Color.WHITE);
        ActivityWhiteBoardBinding binding = activity.getBinding();
        binding.myTemplate.setVisibility(View.VISIBLE);
        binding.myTemplate.setStyles(styles);
        binding.myTemplate.setNativeAd(nativeAd);
        binding.shimmerLayout.stopShimmer();
        binding.shimmerLayout.setVisibility(View.GONE);
    }
}
