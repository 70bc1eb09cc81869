package com.bralator.screencast.screenmirroring.Activities;

import o4.c_2;
import o4.j_2;

public final class NativeAdListener extends c_2 {



    /**
     * Ignores the reported error; nothing is retried or changed here.
     */
    @Override
    public void c(j_2 loadAdError) {
    }
}
