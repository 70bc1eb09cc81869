package com.bralator.screencast.screenmirroring.Activities

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener : AdListener() {
    /**
     * The failure goes only to the base class; nothing retries or hides the ad view.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
    }
}
