/*
 * Holds the root and eight views of the onboarding layout. The caller passes each one in, and each
 * is stored as given, with no lookup or null check.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * View binding of R.layout.ac_on_boarding2 (OnBoardingActivity2). OnBoardingActivity2 looks the
 * views up and hands them in, in this order.
 */
public final class AcOnBoarding2Binding {
    public final ConstraintLayout rootView;
    public final RelativeLayout bannerLayout;
    /**
     * This is the FrameLayout that OnBoardingBannerListener fills with a loaded banner, or hides
     * when loading fails.
     */
    public final FrameLayout adContainer;
    public final ImageView skipImage;
    public final WormDotsIndicator dotsIndicator;
    /** The root again, as the layout's top ConstraintLayout. */
    public final ConstraintLayout rootLayout;
    public final TextView nextText;
    public final ProgressBar progressBar;
    public final ViewPager2 viewPager;

    /**
     * rootView and rootLayout are both ConstraintLayout, so passing them in swapped order still
     * compiles. getRoot returns whichever value is passed first.
     */
    public AcOnBoarding2Binding(ConstraintLayout rootView, RelativeLayout bannerLayout,
            FrameLayout adContainer, ImageView skipImage, WormDotsIndicator dotsIndicator,
            ConstraintLayout rootLayout, TextView nextText, ProgressBar progressBar,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.adContainer = adContainer;
        this.skipImage = skipImage;
        this.dotsIndicator = dotsIndicator;
        this.rootLayout = rootLayout;
        this.nextText = nextText;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
