/*
 * Gathers the settings screen's views into public final fields, so the activity reaches each one
 * directly. The constructor only stores the root and the nineteen views it receives, with no
 * lookup or null check, so a null argument stays null in its field. Several entries are whole
 * ConstraintLayouts rather than single widgets, and premium is a Lottie animation view rather than
 * a plain image.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of R.layout.activity_setting; SettingActivity looks the views up and hands them in. */
public final class SettingBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adView2;
    public final ImageView back;
    public final ConstraintLayout consent;
    public final RelativeLayout containeradView;
    public final ConstraintLayout feedback;
    public final ImageView gmail;
    public final ConstraintLayout info;
    public final ConstraintLayout language;
    public final ImageView messenger;
    public final ImageView more;
    public final ConstraintLayout moreApps;
    public final LottieAnimationView premium;
    public final ConstraintLayout privacyPolicy;
    public final ConstraintLayout rate;
    public final TextView selectedLanguage;
    public final ConstraintLayout share;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView versionId;
    public final ImageView whatsapp;

    /**
     * After rootView, the parameters follow the alphabetical order of the field names, and callers
     * must pass them in exactly this order. Two ConstraintLayouts or two ImageViews swapped by
     * mistake would still compile and would bind the wrong view to the field.
     */
    public SettingBinding(ConstraintLayout rootView, FrameLayout adView2, ImageView back,
            ConstraintLayout consent, RelativeLayout containeradView, ConstraintLayout feedback,
            ImageView gmail, ConstraintLayout info, ConstraintLayout language, ImageView messenger,
            ImageView more, ConstraintLayout moreApps, LottieAnimationView premium,
            ConstraintLayout privacyPolicy, ConstraintLayout rate, TextView selectedLanguage,
            ConstraintLayout share, ShimmerFrameLayout shimmerLayout, TextView versionId,
            ImageView whatsapp) {
        this.rootView = rootView;
        this.adView2 = adView2;
        this.back = back;
        this.consent = consent;
        this.containeradView = containeradView;
        this.feedback = feedback;
        this.gmail = gmail;
        this.info = info;
        this.language = language;
        this.messenger = messenger;
        this.more = more;
        this.moreApps = moreApps;
        this.premium = premium;
        this.privacyPolicy = privacyPolicy;
        this.rate = rate;
        this.selectedLanguage = selectedLanguage;
        this.share = share;
        this.shimmerLayout = shimmerLayout;
        this.versionId = versionId;
        this.whatsapp = whatsapp;
    }

    /**
     * Returns the root given to the constructor, the view to use as the screen's content.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
