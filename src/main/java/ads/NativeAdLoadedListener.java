package ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The screen-mirroring screen's native ad: shown in its template on a white background, with the
 * loading shimmer stopped and hidden; released instead if the screen is already gone.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final ScreenMirrorActivity activity;

    public NativeAdLoadedListener(ScreenMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                .withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();
        activity.binding.myTemplate.setVisibility(View.VISIBLE);
        activity.binding.myTemplate.setStyles(styles);
        activity.binding.myTemplate.setNativeAd(nativeAd);
        activity.binding.shimmerLayout.stopShimmer();
        activity.binding.shimmerLayout.setVisibility(View.GONE);
    }
}
