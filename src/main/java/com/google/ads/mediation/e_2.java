package com.google.ads.mediation;

import android.view.View;
import android.widget.FrameLayout;

import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity2;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * The app's listener of OnBoardingActivity2's banner, under the short name the screen uses (the
 * int is the caller's case number; 2 is the only one). A loaded banner is put into the ad
 * container; when none comes, the container is hidden.
 */
public final class e_2 extends AdListener {
    public final int action;
    public final OnBoardingActivity2 activity;
    public final AdView adView;

    public e_2(int action, OnBoardingActivity2 activity, AdView adView) {
        this.action = action;
        this.activity = activity;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        FrameLayout container = activity.getBinding().A;
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.getBinding().A.setVisibility(View.GONE);
    }
}
