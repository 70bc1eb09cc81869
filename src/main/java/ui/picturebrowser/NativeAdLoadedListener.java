package ui.picturebrowser;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Binds a loaded ad into the fragment's template, but only while the hosting activity is still
 * alive.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final PictureBrowserFragment fragment;
    public final Activity activity;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The activity is gone, so the loaded ad is released instead of shown
        if (activity.isDestroyed()){
            nativeAd.destroy();
            return;
        }

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                .withMainBackgroundColor(new ColorDrawable(Color.WHITE)).build();

        // The template is shown and styled before the ad is bound, then the shimmer placeholder is
        // set to GONE so it stops taking space.
        fragment.nativeAdTemplate.setVisibility(View.VISIBLE);
        fragment.nativeAdTemplate.setStyles(styles);
        fragment.nativeAdTemplate.setNativeAd(nativeAd);
        fragment.shimmerLayout.stopShimmer();
        fragment.shimmerLayout.setVisibility(View.GONE);
    }

    public NativeAdLoadedListener(PictureBrowserFragment fragment, Activity activity){
        this.fragment = fragment;
        this.activity = activity;
    }
}
