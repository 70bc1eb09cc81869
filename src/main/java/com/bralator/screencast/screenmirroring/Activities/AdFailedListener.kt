/*
 * Ad listener for native ads that does nothing when a load fails.
 */
package com.bralator.screencast.screenmirroring.Activities

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdFailedListener: AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
    }
}
