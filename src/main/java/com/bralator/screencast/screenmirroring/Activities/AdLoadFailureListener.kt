/*
 * Ad listener given to native ad loaders; a failed load is ignored without any action.
 */
package com.bralator.screencast.screenmirroring.Activities

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadFailureListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
    }
}
