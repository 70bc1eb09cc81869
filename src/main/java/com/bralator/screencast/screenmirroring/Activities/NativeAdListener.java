/*
 * Native ad listener whose load-failure callback does nothing, leaving the shimmer placeholder in
 * place.
 */
package com.bralator.screencast.screenmirroring.Activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {



    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
