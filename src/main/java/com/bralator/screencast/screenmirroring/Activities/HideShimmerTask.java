/*
 * Stops the given layout's shimmer animation and hides it with GONE, which frees its space;
 * LanguageSelector posts it to run one second after its dialog opens.
 */
package com.bralator.screencast.screenmirroring.Activities;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class HideShimmerTask implements Runnable {
    public final ShimmerFrameLayout layout;

    public HideShimmerTask(ShimmerFrameLayout shimmerLayout) {
        this.layout = shimmerLayout;
    }

    @Override
    public final void run() {
        this.layout.stopShimmer();
        this.layout.setVisibility(View.GONE);
    }
}
