/*
 * Shows a whiteboard screen built around a DrawingView, with a native ad area, a premium button
 * and a back button. onCreate inflates the layout, checks that every required view exists, builds
 * the binding and then reads the premium flag and language from shared preferences to set up the
 * back arrow, click listeners and ad loading. attachBaseContext runs earlier, turning the stored
 * language name into a locale code for the activity's context. A back press opens a confirmation
 * dialog instead of leaving at once, and onPause and onDestroy stop the shimmer through the
 * binding that onCreate stored.
 */
package com.bralator.screencast.screenmirroring.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.bralator.screencast.screenmirroring.R;
import com.bralator.screencast.screenmirroring.databinding.ActivityWhiteBoardBinding;

import app.ads.OnNativeAdLoadedListener;
import actions.PrivacyClickListener;
import app.listeners.BaseActivity;
import app.listeners.LocaleContextWrapper;
import app.listeners.MultiActionClickListener;
import app.listeners.PremiumNavClickListener;
import app.listeners.PremiumSettingWhiteBoardClickListener;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import core.ActivitySetup;
import androidx.appcompat.app.AlertDialog;

import net.appitiza.android.drawingpad.drawpad.views.DrawingView;

/**
 * Registers itself with the drawing view in onCreate, but all four stroke callbacks are empty, so
 * drawing is left entirely to the view.
 */
public final class WhiteBoardActivity extends BaseActivity implements DrawingView.OnDrawingListener {

    public static final int DEFAULT_MODE = 0;

    /**
     * Assigned only once every view lookup in onCreate succeeds; onPause, onDestroy and getBinding
     * all read it afterwards.
     */
    public ActivityWhiteBoardBinding binding;
    /**
     * Built on every successful onCreate, including for premium users; only the load request
     * depends on isPremium.
     */
    public AdLoader                  nativeAd;

    /**
     * Read once in onCreate; a missing key counts as not premium, so ads are shown by default.
     */
    public boolean isPremium;

    /**
     * super.onBackPressed is never called, so the activity stays open until one of the dialog's
     * buttons acts.
     */
    @Override
    public final void onBackPressed() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setView(R.layout.item_exit_dialog2);
        // Without this, tapping outside the dialog or pressing back would dismiss it with neither
        // button's listener running.
        builder.setCancelable(false);
        AlertDialog dialog = builder.show();
        // The lookups come after show() because the dialog's content view exists only once it has
        // been shown.
        TextView no  = (TextView) dialog.findViewById(R.id.no);
        TextView yes = (TextView) dialog.findViewById(R.id.yes);
        // The "no" listener receives the dialog while the "yes" listener receives the activity.
        no.setOnClickListener(new MultiActionClickListener(dialog, 3));
        yes.setOnClickListener(new PrivacyClickListener(this, 4));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ActivitySetup.prepare();
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached; the view becomes the screen content only
        // later, through setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_white_board, null, false);

        // Look up every required view; the first missing one is reported by its resource name.
        int id;
        // Each step stores its id in `id` before the null check, so a break leaves the id of the
        // first missing view. On success the block ends with a return, so the code after it runs
        // only on failure.
        missingId:
        {
            id = R.id.adView2;
            FrameLayout adView2 = (FrameLayout) ViewBindings.findChildViewById(root, R.id.adView2);
            if (adView2 == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(root, R.id.back);
            if (back == null) {
                break missingId;
            }
            id = R.id.drawing_view;
            DrawingView drawingView = (DrawingView) ViewBindings.findChildViewById(root, R.id.drawing_view);
            if (drawingView == null) {
                break missingId;
            }
            id = R.id.greetText;
            // greetText, mytewfe and toolbar2 are only checked for presence; they are not passed
            // into the binding.
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.greetText) == null) {
                break missingId;
            }
            id = R.id.my_template;
            TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(root, R.id.my_template);
            if (myTemplate == null) {
                break missingId;
            }
            id = R.id.mytewfe;
            if ((TemplateView) ViewBindings.findChildViewById(root, R.id.mytewfe) == null) {
                break missingId;
            }
            id = R.id.premium;
            LottieAnimationView premium = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.premium);
            if (premium == null) {
                break missingId;
            }
            id = R.id.shimmer_layout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.shimmer_layout);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.toolbar2;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.toolbar2) == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top-level view must be one.
            binding = new ActivityWhiteBoardBinding((ConstraintLayout) root, adView2, back, drawingView,
                    myTemplate, premium, shimmerLayout);
            setContentView(binding.rootView);

            // ── Load saved state ─────────────────────────────────────────────────
            SharedPreferences mypreference = getSharedPreferences("MyAppPreferences", MODE_PRIVATE);
            isPremium = mypreference.getBoolean("isPremiumPurchased", false);

            SharedPreferences langPrefs = getSharedPreferences("preferences", MODE_PRIVATE);
            // The default "English" matches no case below, so nothing is rotated for it.
            String lang = langPrefs.getString("Language", "English");
            if (lang != null) {
                // For the four right-to-left languages the back arrow is turned 180 degrees. These
                // strings must match the stored names exactly, as in attachBaseContext.
                switch (lang) {
                    case "Urdu-\u0627\u0631\u062f\u0648":
                    case "Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea":
                    case "Arabic \u2013 \u0639\u0631\u0628\u064a":
                    case "Persian \u2013 \u0641\u0627\u0631\u0633\u06cc":
                        binding.back.setRotation(180f);
                        break;
                }
            }

            binding.back.setOnClickListener(new PremiumSettingWhiteBoardClickListener(this, 2));
            binding.premium.setOnClickListener(new PremiumNavClickListener(this, 2));

            // ── Native Ad ────────────────────────────────────────────────────────
            AdLoader.Builder adLoaderBuilder =
                    new AdLoader.Builder(
                            this, "ca-app-pub-0000000000000000/0000000000");
            adLoaderBuilder.forNativeAd(new OnNativeAdLoadedListener(this));
            // AdLoadCallback's onAdFailedToLoad is empty, so a failed load leaves the ad area as
            // it is.
            adLoaderBuilder.withAdListener(new AdLoadCallback());
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
            nativeAd = adLoaderBuilder.build();

            // Premium users get the ad container set to GONE, which also removes its space from
            // the layout; everyone else sees it and triggers a request.
            if (!isPremium) {
                binding.adView2.setVisibility(View.VISIBLE);
                AdLoader loader = nativeAd;
                if (loader != null) {
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    loader.loadAd(requestBuilder.build());
                }
            } else {
                binding.adView2.setVisibility(View.GONE);
            }

            // Done last, after the binding exists, so the listener is attached to the bound
            // drawing view.
            binding.drawingView.setOnDrawingListener(this);
            return;
        }
        // getResourceName returns the "package:type/entry" form, so a missing back button gives
        // "Missing required view with ID: com.bralator.screencast.screenmirroring:id/back".
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns null if onCreate has not yet run or ended by throwing.
     */
    public final ActivityWhiteBoardBinding getBinding() {
        return binding;
    }

    // ── Localization ─────────────────────────────────────────────────────────
    @Override
    public final void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate and before this activity has a base context, so
        // preferences are read from newBase rather than from the activity itself.
        SharedPreferences p_ =
                newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        String language = p_.getString("Language", "English");
        if (language != null) {
            String lang;
            // Maps the stored display name to a language code. The match is exact, spacing
            // included: "Italian –Italiano" becomes "it", but the default "English", or any
            // unknown name, falls through to "en".
            switch (language) {
                case "English (US)": lang = "en"; break;
                case "German \u2013 Deutsch": lang = "de"; break;
                case "Urdu-\u0627\u0631\u062f\u0648": lang = "ur"; break;
                case "French \u2013 Fran\u00e7ais": lang = "fr"; break;
                case "Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea": lang = "iw"; break;
                case "Arabic \u2013 \u0639\u0631\u0628\u064a": lang = "ar"; break;
                case "Chinese (Simplified) \u2013 \u4e2d\u56fd\u4eba": lang = "zh"; break;
                case "Japanese \u2013\u65e5\u672c": lang = "ja"; break;
                case "Hindi \u2013 \u0939\u093f\u0928\u094d\u0926\u0940": lang = "hi"; break;
                case "Bengali - \u09ac\u09be\u0982\u09b2\u09be": lang = "bn"; break;
                case "Italian \u2013Italiano": lang = "it"; break;
                case "Spanish -Espa\u00f1ol": lang = "es"; break;
                case "Catalan \u2013catal\u00e0": lang = "ca"; break;
                case "Portuguese \u2013 Portugu\u00eas": lang = "pt"; break;
                case "Russian \u2013 \u0420\u0443\u0441\u0441\u043a\u0438\u0439": lang = "ru"; break;
                case "Indonesian \u2013 bahasa Indonesia": lang = "in"; break;
                case "Vietnamese \u2013 Ti\u1ebfng Vi\u1ec7t": lang = "vi"; break;
                case "Filipino \u2013 Filipino": lang = "fil"; break;
                case "Romanian \u2013 Romena": lang = "ro"; break;
                case "Turkish-T\u00fcrk": lang = "tr"; break;
                case "Dutch \u2013Nederlands": lang = "nl"; break;
                case "Norwegian \u2013 norsk": lang = "no"; break;
                case "Polish \u2013 Polski": lang = "pl"; break;
                case "Danish \u2013dansk": lang = "da"; break;
                case "Czech \u2013 \u010de\u0161tina": lang = "cs"; break;
                case "Thai \u2013 \u0e44\u0e17\u0e22": lang = "th"; break;
                case "Latvian \u2013 latviski": lang = "lv"; break;
                case "Hungarian \u2013 Magyar": lang = "hu"; break;
                case "Finnish \u2013 Suomalainen": lang = "fi"; break;
                case "Bulgarian \u2013 \u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438": lang = "bg"; break;
                case "Swedish \u2013 svenska": lang = "sv"; break;
                case "Slovenian \u2013 Sloven\u0161\u010dina": lang = "sl"; break;
                case "Persian \u2013 \u0641\u0627\u0631\u0633\u06cc": lang = "fa"; break;
                case "Croatian \u2013 Cruatu": lang = "hr"; break;
                case "Greek \u2013 \u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac": lang = "el"; break;
                case "Estonian \u2013 eesti keel": lang = "et"; break;
                case "Malay -Melayu": lang = "ms"; break;
                case "Afrikaans \u2013 Afrikaans": lang = "af"; break;
                case "Korean \u2013 \ud55c\uad6d\uc778": lang = "ko"; break;
                case "Lithuanian \u2013 lietuvi\u0173": lang = "lt"; break;
                case "Icelandic \u2013 \u00edslenskur": lang = "is"; break;
                case "Ukrainian \u2013 \u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430": lang = "uk"; break;
                default: lang = "en"; break;
            }
            // The context, wrapped with the chosen language code, is what super attaches, so later
            // resource lookups in the activity use that language.
            super.attachBaseContext(LocaleContextWrapper.wrap(newBase, lang));
        }
    }

    // ── Drawing listeners ────────────────────────────────────────────────────
    @Override public final void onStrokeStarted() { }
    @Override public final void onStrokeMoved() { }
    @Override public final void onStrokeEnded() { }
    @Override public final void onStrokeCancelled() { }

    // ── Lifecycle ────────────────────────────────────────────────────────────
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the shimmer animation when the activity is destroyed; this relies on binding
        // having been set in onCreate.
        binding.shimmerLayout.stopShimmer();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The shimmer is also stopped whenever the activity leaves the foreground.
        binding.shimmerLayout.stopShimmer();
    }

    public static final class SplashState {
        public static boolean isShown = false;
    }
}
