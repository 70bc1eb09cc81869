package com.bralator.screencast.screenmirroring.Activities;

import adloader.AdEventListener;
import adloader.AdLoadError;

/**
 * This listener neither retries nor hides the shimmer placeholder on failure.
 */
public final class AdLoadedListener extends AdEventListener {

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
    }
}
