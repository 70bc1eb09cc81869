/*
 * Runs the onboarding screen: a swipeable slide pager with a dots indicator and one button that
 * either moves to the next slide or, from the third slide on, leaves for the premium or main
 * screen. onCreate checks that the layout holds every required view, builds the binding, and reads
 * the premium flag. It requests a native ad only for non-premium users and hides the ad container
 * otherwise. PageChangeListener keeps currentPage in step with the pager and swaps the button
 * label, and handleNextClick reads that field to choose between paging and leaving.
 * attachBaseContext runs before onCreate and wraps the context in the locale matching the saved
 * language label.
 */
package com.bralator.screencast.screenmirroring.Activities;

import android.content.Context;
import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.bralator.screencast.screenmirroring.R;

import listeners.DelayedTask;
import app.listeners.LocaleContextWrapper;
import listeners.NextClickListener;
import app.listeners.OnboardingSlidesAdapter;

import app.listeners.BaseActivity;

import databinding.OnBoardingBinding;

import nativeads.NativeAdCallback;

public final class OnBoardingActivity extends BaseActivity {

    public static final int INITIAL_COUNT;

    static {
        INITIAL_COUNT = 0;
    }

    /**
     * Bound to the looper of the thread that constructs the activity; onCreate uses it to post one
     * task two seconds later.
     */
    public final Handler handler = new Handler();
    public OnboardingSlidesAdapter adapter;
    /**
     * Index of the selected slide, written by PageChangeListener.onPageSelected; it starts at 0 to
     * match the pager's first item, and both handleNextClick and next read it.
     */
    public int currentPage;

    public DotsIndicator dotsIndicator;
    public TextView letsGetStartedButton;
    public PageChangeListener pageChangeListener;
    /**
     * Read from the "isPremiumPurchased" preference in onCreate and false when absent; it decides
     * both whether an ad is requested and where handleNextClick sends the user.
     */
    public boolean premiumPurchased;
    public ViewPager viewPager;
    /**
     * Set in onCreate once every required view is found; onPause and onDestroy throw if it is
     * still null, for example when onCreate stopped on a missing view.
     */
    public OnBoardingBinding binding;

    public OnBoardingActivity() {
        // Created before onCreate, so the single listener instance is ready to attach to the
        // pager.
        pageChangeListener = new PageChangeListener();
    }

    /**
     * Advances one slide while currentPage is 0 or 1, so page 0 goes to 1 and page 1 goes to 2;
     * from page 2 on it leaves onboarding instead.
     */
    public static void handleNextClick(OnBoardingActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.currentPage <= 1){
            ViewPager pager = activity.getViewPager();
            int nextPage = activity.currentPage + 1;
            pager.setCurrentItem(nextPage);
        }
        else {
            // When the splash flag is set, it is cleared first so the next visit takes the normal
            // path, and then the default back handling runs instead of starting another screen.
            if (SettingActivity.SplashFlags.splashAdShown){
                SettingActivity.SplashFlags.splashAdShown = false;
                activity.superOnBackPressed();
            }

            else {

                // Records one more completed onboarding in a process-wide counter and sets the
                // splash screen's loaded flag before leaving.
                OnBoardingActivity.LaunchCounter.count ++;
                SplashActivity.LaunchFlags.loaded = true;
                Intent intent;
                // Non-premium users go to the premium screen with MainActivity's toMain flag set;
                // premium users go straight to the main screen.
                if (!activity.premiumPurchased){
                    MainActivity.MainFlags.toMain = true;
                    intent = new Intent((Context) activity, PremiumActivity.class);
                }
                else {
                    intent = new Intent((Context) activity, MainActivity.class);
                }

                activity.startActivity(intent);
                // The custom slide animation replaces the default transition; finish() then
                // removes onboarding from the back stack, so going back from the next screen does
                // not return here.
                activity.overridePendingTransition(R.anim.slide_out_right,
                        R.anim.slide_in_left);
                activity.finish();
            }
        }
    }

    /**
     * Builds the screen in a fixed order: verify the views, set the content, start the shimmer,
     * read the premium flag, schedule the delayed task, set up the ad, then wire the pager, button
     * and indicator.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout by hand; a missing required view is reported by its resource name.
        View root = getLayoutInflater().inflate(R.layout.activity_on_boarding, null, false);
        // missingId tracks which view to name if a lookup fails. It is set before each check whose
        // failure path does not set it, so every null lands on the matching ID; for example, a
        // null template leaves it at my_template.
        int missingId = R.id.adView2;
        FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(root, R.id.adView2);
        if (adView != null) {
            // The dots indicator, button, second template and slider are only checked for presence
            // here; the binding keeps just the root, ad container, template and shimmer.
            if ((DotsIndicator) ViewBindings.findChildViewById(root, R.id.dots_indicator) != null) {
                if ((TextView) ViewBindings.findChildViewById(root, R.id.get_started_btn) != null) {
                    missingId = R.id.my_template;
                    TemplateView template = (TemplateView) ViewBindings.findChildViewById(root, R.id.my_template);
                    if (template != null) {
                        missingId = R.id.mytewfe;
                        if ((TemplateView) ViewBindings.findChildViewById(root, R.id.mytewfe) != null) {
                            missingId = R.id.shimmer_layout;
                            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.shimmer_layout);
                            if (shimmer != null) {
                                if ((ViewPager) ViewBindings.findChildViewById(root, R.id.slider) != null) {
                                    // The inflated root must be a ConstraintLayout; otherwise this
                                    // cast throws ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    this.binding = new OnBoardingBinding(rootLayout, adView, template, shimmer);
                                    setContentView(rootLayout);

                                    OnBoardingBinding currentBinding = this.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // Starts the shimmer animation; onPause and onDestroy stop it,
                                    // and only onCreate starts it.
                                    currentBinding.shimmer.startShimmer();

                                    // The premium flag comes from "MyAppPreferences", a different
                                    // file from the "preferences" file that attachBaseContext
                                    // reads the language from.
                                    SharedPreferences preferences = this.getSharedPreferences("MyAppPreferences", MODE_PRIVATE);
                                    Intrinsics.checkNotNull(preferences);

                                    premiumPurchased = preferences.getBoolean("isPremiumPurchased", false);

                                    // Runs DelayedTask.TASK once, 2000 ms after onCreate, on this
                                    // handler's thread.
                                    handler.postDelayed(DelayedTask.TASK, 2000L);

                                    // The loader is built for every user, but a request goes out
                                    // only when premium is false; native ad results go to
                                    // NativeAdCallback and load events go to NativeAdListener.
                                    AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");
                                    builder.forNativeAd(new NativeAdCallback(this));
                                    builder.withAdListener(new NativeAdListener());
                                    builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

                                    AdLoader nativeAdLoader = builder.build();

                                    if (!premiumPurchased){
                                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                        nativeAdLoader.loadAd(requestBuilder.build());
                                    }
                                    else {
                                        OnBoardingBinding adBinding = this.binding;
                                        if (adBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // GONE removes the ad container from layout, so premium
                                        // users get no empty ad space.
                                        adBinding.adView.setVisibility(View.GONE);
                                    }

                                    // These lookups run after setContentView, so they return the
                                    // same views already checked above; the null checks keep the
                                    // fields non-null.
                                    View found = this.findViewById(R.id.slider);
                                    Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
                                    this.viewPager = (ViewPager)found;
                                    found = this.findViewById(R.id.get_started_btn);
                                    Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
                                    this.letsGetStartedButton = (TextView)found;
                                    found = this.findViewById(R.id.dots_indicator);
                                    Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
                                    this.dotsIndicator = (DotsIndicator)found;
                                    // Click handling for the button is delegated to
                                    // NextClickListener, built around this activity.
                                    this.getLetsGetStartedButton().setOnClickListener((View.OnClickListener)(new NextClickListener(this)));
                                    this.adapter = new OnboardingSlidesAdapter(this);
                                    this.getViewPager().setAdapter(this.adapter);
                                    DotsIndicator indicator = this.dotsIndicator;
                                    if (indicator == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("dotsIndicator");
                                        throw null;
                                    }

                                    ViewPager pager = this.getViewPager();
                                    // The indicator follows the pager; binding it after setAdapter
                                    // gives it the slide count to draw dots for.
                                    indicator.setViewPager(pager);
                                    // ViewPager does not call the listener for the initial page,
                                    // so the button keeps its layout text until the first page
                                    // change.
                                    this.getViewPager().addOnPageChangeListener(this.pageChangeListener);
                                    return;
                                }
                                missingId = R.id.slider;
                            }
                        }
                    }
                } else {
                    missingId = R.id.get_started_btn;
                }
            } else {
                missingId = R.id.dots_indicator;
            }
        }
        // Reached only when a lookup above returns null; the message carries the full resource
        // name of the missing view, in the form package:id/name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Getter that throws UninitializedPropertyAccessException if it is called before onCreate sets
     * the field.
     */
    public final TextView getLetsGetStartedButton() {
        TextView button = this.letsGetStartedButton;
        if (button != null) {
            return button;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("letsGetStarted");
            throw null;
        }
    }

    /**
     * Same guard as the button getter: it throws if it is called before onCreate assigns the
     * pager.
     */
    public final ViewPager getViewPager() {
        ViewPager pager = this.viewPager;
        if (pager != null) {
            return pager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
    }

    /**
     * Runs before onCreate, so the wrapped locale applies to every resource the screen loads,
     * including the button labels. The saved label defaults to "English", which matches no case,
     * so lang keeps its "en" default; any unknown label does the same.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        SharedPreferences prefs = newBase.getSharedPreferences("preferences", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        String language = prefs.getString("Language","English");
        String lang = "en";
        if (!(language == null)){
            switch (language){

                case "English (US)":
                    lang = "en";
                    break;

                case "Afrikaans \u2013 Afrikaans":
                    lang = "af";
                    break;

                case "German \u2013 Deutsch":
                    lang = "de";
                    break;

                case "Spanish -Espa\u00f1ol":
                    lang = "es";
                    break;

                case "Filipino \u2013 Filipino":
                    lang = "fil";
                    break;

                case "French \u2013 Fran\u00e7ais":
                    lang = "fr";
                    break;

                case "Portuguese \u2013 Portugu\u00eas":
                    lang = "pt";
                    break;

                case "Italian \u2013Italiano":
                    lang = "it";
                    break;

                case "Turkish-T\u00fcrk":
                    lang = "tr";
                    break;

                case "Ukrainian \u2013 \u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430":
                    lang = "uk";
                    break;

                case "Vietnamese \u2013 Ti\u1ebfng Vi\u1ec7t":
                    lang = "vi";
                    break;

                case "Indonesian \u2013 bahasa Indonesia":
                    // "in" here and "iw" below are the legacy Java locale codes for Indonesian and
                    // Hebrew.
                    lang = "in";
                    break;

                case "Dutch \u2013Nederlands":
                    lang = "nl";
                    break;

                case "Danish \u2013dansk":
                    lang = "da";
                    break;

                case "Swedish \u2013 svenska":
                    lang = "sv";
                    break;

                case "Norwegian \u2013 norsk":
                    lang = "no";
                    break;

                case "Finnish \u2013 Suomalainen":
                    lang = "fi";
                    break;

                case "Lithuanian \u2013 lietuvi\u0173":
                    lang = "lt";
                    break;

                case "Polish \u2013 Polski":
                    lang = "pl";
                    break;

                case "Czech \u2013 \u010de\u0161tina":
                    lang = "cs";
                    break;

                case "Slovenian \u2013 Sloven\u0161\u010dina":
                    lang = "sl";
                    break;

                case "Thai \u2013 \u0e44\u0e17\u0e22":
                    lang = "th";
                    break;

                case "Hindi \u2013 \u0939\u093f\u0928\u094d\u0926\u0940":
                    lang = "hi";
                    break;

                case "Russian \u2013 \u0420\u0443\u0441\u0441\u043a\u0438\u0439":
                    lang = "ru";
                    break;

                case "Japanese \u2013\u65e5\u672c":
                    lang = "ja";
                    break;

                case "Bengali - \u09ac\u09be\u0982\u09b2\u09be":
                    lang = "bn";
                    break;

                case "Korean \u2013 \ud55c\uad6d\uc778":
                    lang = "ko";
                    break;

                case "Persian \u2013 \u0641\u0627\u0631\u0633\u06cc":
                    lang = "fa";
                    break;

                case "Arabic \u2013 \u0639\u0631\u0628\u064a":
                    lang = "ar";
                    break;

                case "Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea":
                    lang = "iw";
                    break;

                case "Malay -Melayu":
                    lang = "ms";
                    break;

                case "Croatian \u2013 Cruatu":
                    lang = "hr";
                    break;

                case "Romanian \u2013 Romena":
                    lang = "ro";
                    break;

                case "Latvian \u2013 latviski":
                    lang = "lv";
                    break;

                case "Estonian \u2013 eesti keel":
                    lang = "et";
                    break;

                case "Hungarian \u2013 Magyar":
                    lang = "hu";
                    break;

                case "Bulgarian \u2013 \u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438":
                    lang = "bg";
                    break;

                case "Greek \u2013 \u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac":
                    lang = "el";
                    break;

                case "Catalan \u2013catal\u00e0":
                    lang = "ca";
                    break;

                case "Icelandic \u2013 \u00edslenskur":
                    lang = "is";
                    break;

                case "Chinese (Simplified) \u2013 \u4e2d\u56fd\u4eba":
                    lang = "zh";
                    break;

                case "Urdu-\u0627\u0631\u062f\u0648":
                    lang = "ur";
                    break;
            }

            super.attachBaseContext(LocaleContextWrapper.wrap(newBase, lang));
        }
    }

    /**
     * Moves one page past currentPage without checking the upper bound; ViewPager clamps an index
     * past the last page to the last page.
     */
    public final void next(View v) {
       getViewPager().setCurrentItem(this.currentPage + 1);
    }

    /**
     * Left empty, so the back key does nothing on this screen; superOnBackPressed is the only
     * route to default back handling.
     */
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onDestroy() {
        // Stops the shimmer as the activity is torn down; this throws if onCreate never set the
        // binding.
        super.onDestroy();
        OnBoardingBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.shimmer.stopShimmer();
    }

    @Override
    public final void onPause() {
        // The shimmer stops whenever the screen leaves the foreground.
        super.onPause();
        OnBoardingBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.shimmer.stopShimmer();
    }

    // Runs the default back handling, which this screen otherwise disables.
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Process-wide tally of completed onboardings, raised in handleNextClick; it resets only when
     * the process restarts.
     */
    public static final class LaunchCounter {
        public static int count;
    }

    /**
     * An inner class, so it can write the activity's currentPage and relabel its button.
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            OnBoardingActivity.this.currentPage = position;
            TextView button;
            Resources resources;
            int textId;
            // Pages 0 and 1 show R.string.next and any later page shows R.string.get_started. This
            // matches handleNextClick, which leaves onboarding once currentPage is 2 or more.
            if (position == 0 || position == 1) {
                button = OnBoardingActivity.this.getLetsGetStartedButton();
                resources = OnBoardingActivity.this.getResources();
                textId = R.string.next;
            } else {
                button = OnBoardingActivity.this.getLetsGetStartedButton();
                resources = OnBoardingActivity.this.getResources();
                textId = R.string.get_started;
            }

            String text = resources.getString(textId);
            button.setText((CharSequence)text);
        }
    }
}
