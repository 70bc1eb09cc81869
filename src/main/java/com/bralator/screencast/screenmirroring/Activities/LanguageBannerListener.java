package com.bralator.screencast.screenmirroring.Activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import databinding.ActivityLanguageSelectionBinding;

/**
 * The app's listener of LanguageSelectionActivity's banner.
 * The list and the skip button wait for the banner: once it has loaded they show; when it fails,
 * the empty ad area goes away as well, as on the screen's no-ad path.
 */
public final class LanguageBannerListener extends AdListener {
    public final LanguageSelectionActivity activity;

    public LanguageBannerListener(LanguageSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        showList(activity.getBinding());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        ActivityLanguageSelectionBinding binding = activity.getBinding();
        binding.adFrameLayout.setVisibility(View.GONE);
        showList(binding);
    }

    private static void showList(ActivityLanguageSelectionBinding binding) {
        binding.pbLoading.setVisibility(View.GONE);
        binding.constraintLayout2.setVisibility(View.VISIBLE);
        binding.skip.setVisibility(View.VISIBLE);
        binding.skip.setEnabled(true);
    }
}
