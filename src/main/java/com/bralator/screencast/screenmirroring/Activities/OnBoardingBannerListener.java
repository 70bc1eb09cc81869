package com.bralator.screencast.screenmirroring.Activities;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * The app's listener of OnBoardingActivity2's banner (the int is the caller's case number; 2 is
 * the only one). A loaded banner is put into the ad
 * container; when none comes, the container is hidden.
 */
public final class OnBoardingBannerListener extends AdListener {
    public final int action;
    public final OnBoardingActivity2 activity;
    public final AdView adView;

    public OnBoardingBannerListener(int action, OnBoardingActivity2 activity, AdView adView) {
        this.action = action;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        FrameLayout container = activity.getBinding().adContainer;
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.getBinding().adContainer.setVisibility(View.GONE);
    }
}
