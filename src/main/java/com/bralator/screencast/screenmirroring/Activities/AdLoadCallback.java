package com.bralator.screencast.screenmirroring.Activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener passed to the native ad loader; load failures are ignored.
 */
public final class AdLoadCallback extends AdListener {
    /**
     * Empty body: a failed load leaves the ad area unchanged, with no retry.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
