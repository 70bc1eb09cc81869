/*
 * Holds the root and six views of the whiteboard layout, all passed in by the caller. The public
 * constructor stores each argument as given, with no lookup or null check, so the fields hold
 * whatever the caller found, including null.
 */
package com.bralator.screencast.screenmirroring.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import net.appitiza.android.drawingpad.drawpad.views.DrawingView;

/** View binding of R.layout.activity_white_board; WhiteBoardActivity looks the views up itself. */
public final class ActivityWhiteBoardBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adView2;
    public final ImageView back;
    public final DrawingView drawingView;
    public final TemplateView myTemplate;
    public final LottieAnimationView premium;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The arguments are positional and must follow this parameter order. The first one becomes the
     * value that getRoot returns.
     */
    public ActivityWhiteBoardBinding(ConstraintLayout rootView, FrameLayout adView2, ImageView back,
            DrawingView drawingView, TemplateView myTemplate, LottieAnimationView premium,
            ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.adView2 = adView2;
        this.back = back;
        this.drawingView = drawingView;
        this.myTemplate = myTemplate;
        this.premium = premium;
        this.shimmerLayout = shimmerLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
