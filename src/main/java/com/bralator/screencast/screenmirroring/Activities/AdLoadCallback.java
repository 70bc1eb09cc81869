package com.bralator.screencast.screenmirroring.Activities;

import o4.c_2;
import o4.j_2;

/**
 * Ad listener passed to the native ad loader; load failures are ignored.
 */
public final class AdLoadCallback extends c_2 {
    /**
     * Empty body: a failed load leaves the ad area unchanged, with no retry.
     */
    @Override
    public final void c(j_2 loadAdError) {
    }
}
