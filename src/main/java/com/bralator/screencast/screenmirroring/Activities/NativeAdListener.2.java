package com.bralator.screencast.screenmirroring.Activities;

import o4.c_2;
import o4.j_2;

/**
 * Only load failure is overridden; every other ad event keeps the base class behaviour.
 */
public final class NativeAdListener extends c_2 {
    // Load failures are ignored.
    @Override
    public final void c(j_2 adLoadError) {
    }

}
