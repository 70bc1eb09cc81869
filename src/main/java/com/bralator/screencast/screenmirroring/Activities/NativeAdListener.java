package com.bralator.screencast.screenmirroring.Activities;

import com.google.android.gms.ads.LoadAdError;

import o4.c_2;
import o4.j_2;

public final class NativeAdListener extends c_2 {



    /**
     * Ignores the reported error; nothing is retried or changed here.
     */
    @Override
    public void c(j_2 loadAdError) {
    }

    /**
     * The failure goes only to the base class; nothing retries or hides the ad view.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
    }
}
