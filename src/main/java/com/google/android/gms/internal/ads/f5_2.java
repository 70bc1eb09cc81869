package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * The app's view binding of R.layout.ac_on_boarding2 (OnBoardingActivity2), under the short
 * package and field names the activity uses. OnBoardingActivity2 looks the views up and hands
 * them in, in this order.
 */
public final class f5_2 {
    public final ConstraintLayout rootView;
    public final RelativeLayout bannerLayout;
    /** adContainer: the banner's frame. */
    public final FrameLayout A;
    /** skipImage */
    public final ImageView B;
    /** dotsIndicator */
    public final WormDotsIndicator C;
    /** the root again, as the layout's top ConstraintLayout */
    public final ConstraintLayout D;
    /** nextText */
    public final TextView E;
    /** progressBar */
    public final ProgressBar F;
    /** viewPager */
    public final ViewPager2 G;

    public f5_2(ConstraintLayout rootView, RelativeLayout bannerLayout, FrameLayout adContainer,
            ImageView skipImage, WormDotsIndicator dotsIndicator, ConstraintLayout root,
            TextView nextText, ProgressBar progressBar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.A = adContainer;
        this.B = skipImage;
        this.C = dotsIndicator;
        this.D = root;
        this.E = nextText;
        this.F = progressBar;
        this.G = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
