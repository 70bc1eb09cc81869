package com.bralator.screencast.screenmirroring.Activities

import o4.c_2
import o4.j_2

/**
 * Ad load failures are ignored, so the shimmer placeholder stays visible.
 */
class AdFailedListener: c_2() {
    override fun c(error: j_2) {
    }
}
