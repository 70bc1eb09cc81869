/*
 * Ad listener that overrides only the load-failure callback, with an empty body, so native ad load
 * failures are ignored.
 */
package com.bralator.screencast.screenmirroring.Activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadedListener extends AdListener {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
