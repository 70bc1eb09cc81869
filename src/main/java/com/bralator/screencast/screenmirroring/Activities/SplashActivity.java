/*
 * Runs the launch screen. onCreate binds the layout, reads the stored premium flag, asks for a
 * consent update and starts Mobile Ads at once when consent already allows ads. onResume builds a
 * new billing client each time. showAdAndStart and setupAndNavigate lead onward: users without
 * premium pass through the interstitial kept in InterstitialAdHolder, loading one first if none is
 * cached, before the LanguageSelector dialog, while premium users reach that dialog directly.
 * premiumPurchased, read once in onCreate, steers both methods. attachBaseContext runs before
 * onCreate and sets the locale from the saved language label.
 */
package com.bralator.screencast.screenmirroring.Activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bralator.screencast.screenmirroring.R;

import app.listeners.BillingConnectionListener;
import app.listeners.LocaleContextWrapper;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import app.listeners.BaseActivity;
import core.ActivitySetup;

import ads.InterstitialAdHolder;
import ads.InterstitialFullScreenCallback;
import ads.InterstitialLoadCallback;

import bindings.SplashBinding;

import consenterrors.ConsentFailureCallback;

import com.google.android.gms.ads.AdRequest;

import purchases.PurchaseUpdateListeners;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.Unit;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.viewbinding.ViewBindings;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.gms.ads.MobileAds;

/**
 * The lint suppression silences the Android check that flags activities acting as a custom splash
 * screen.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity {

    /**
     * Editor on the private MyAppPreferences store; it is assigned in onCreate and stays null
     * before that.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Snapshot of isPremiumPurchased taken once in onCreate. The branches in showAdAndStart and
     * setupAndNavigate test this field rather than the store, so a later write to the store does
     * not change which branch they take.
     */
    public boolean premiumPurchased;
    /**
     * Assigned in onCreate only after every required child view is found; read it through
     * getBinding, which throws while it is still null.
     */
    public SplashBinding binding;

    public static final int DEFAULT_STATE = 0;

    /**
     * Registered for Wi-Fi state broadcasts in setupAndNavigate and unregistered in onDestroy.
     */
    public final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Shows the toast only when the wifi_state extra equals 1. An intent without the extra
            // reads as 4 and is ignored, as is every other value.
            if (intent.getIntExtra("wifi_state", 4) == 1) {
                Toast.makeText(SplashActivity.this, getResources().getString(R.string.please_turn_on_wifi), 0).show();
            }

        }
    };

    // Consent information is only resolved on first use.
    public final Lazy<Object> consentInfo = kotlin.LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return UserMessagingPlatform.getConsentInformation(SplashActivity.this);
        }
    });
    /**
     * Starts false and turns true on the first initMobileAds call on this instance.
     */
    public AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // ActivitySetup.prepare is called ahead of super.onCreate, so whatever it prepares is in
        // place before the base class's onCreate runs.
        ActivitySetup.prepare();
        super.onCreate(savedInstanceState);
        // Inflates without a parent and then checks each required child by id. i always holds the
        // id currently being checked, so the exception at the end can name the first view that is
        // missing.
        View view_splash = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int i = R.id.imageFilterView;
        // imageFilterView and title are only checked for presence; the binding keeps just the
        // root, the loading animation and the text view.
        if (ViewBindings.findChildViewById(view_splash, R.id.imageFilterView) != null) {
            i = R.id.loadinng;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view_splash, R.id.loadinng);
            if (loadingAnimation != null) {
                i = R.id.textView14;
                TextView textView = (TextView) ViewBindings.findChildViewById(view_splash, R.id.textView14);
                if (textView != null) {
                    i = R.id.title;
                    if (ViewBindings.findChildViewById(view_splash, R.id.title) != null) {
                        // Reached only when all four views exist; any earlier miss falls through
                        // to the throw at the end of the method.
                        binding = new SplashBinding((ConstraintLayout) view_splash, loadingAnimation, textView);
                        setContentView(getBinding().root);
                        // Window flags are adjusted before the status bar colour is set.
                        // setupAndNavigate repeats the same two flag calls with btn_color, so the
                        // bar changes colour when the flow moves on.
                        getWindow().addFlags(Integer.MIN_VALUE);
                        getWindow().clearFlags(67108864);
                        getWindow().setStatusBarColor(getResources().getColor(R.color.app_color));
                        // Both reads use the private MyAppPreferences store, the same store
                        // setupAndNavigate checks again for isPremiumPurchased; a missing key
                        // counts as not premium.
                        SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                        prefsEditor = sharedPreferences.edit();
                        SharedPreferences sharedPreferences2 = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
                        premiumPurchased = sharedPreferences2.getBoolean("isPremiumPurchased", false);
                        getSharedPreferences("preferences", MODE_PRIVATE);
                        // Firebase is initialised explicitly here, before the analytics instance
                        // is fetched.
                        FirebaseApp.initializeApp(this);
                        FirebaseAnalytics.getInstance(this);
                        // For premium users the loading animation and its caption are hidden;
                        // their later path through showAdAndStart loads no ad.
                        if (premiumPurchased) {
                            getBinding().loadingAnimation.setVisibility(View.GONE);
                            getBinding().textView.setVisibility(View.GONE);
                        }
                        new ConsentDebugSettings.Builder(this).build();
                        // With debug settings set to null, the request goes out without any
                        // consent debug configuration.
                        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                        builder.setConsentDebugSettings(null);
                        ConsentRequestParameters consentRequestParameters = builder.build();
                        // consentInfo is typed Object, so each use casts it to ConsentInformation.
                        // This first getValue creates the instance and later calls return the same
                        // one. requestConsentInfoUpdate answers asynchronously through
                        // ConsentUpdateCallback or ConsentFailureCallback, and both are given this
                        // activity.
                        Object value = consentInfo.getValue();
                        ((ConsentInformation) value).requestConsentInfoUpdate(this, consentRequestParameters, new consentupdates.ConsentUpdateCallback(this), new ConsentFailureCallback(this));
                        Object value2 = consentInfo.getValue();
                        // canRequestAds is read straight after the request is sent, so it can
                        // reflect consent stored from an earlier launch rather than the answer to
                        // this request. When it is false, onCreate ends without starting Mobile
                        // Ads here.
                        if (((ConsentInformation) value2).canRequestAds()) {
                            initMobileAds();
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // Example: if loadinng is absent, i was set to R.id.loadinng just before that lookup, so
        // the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view_splash.getResources().getResourceName(i)));
    }

    {
        new Handler();
    }

    /**
     * A new billing client is built on every resume, before super.onResume runs.
     * PurchaseUpdateListeners.DEFAULT is assigned on the builder before a() produces the client,
     * and the client is passed to g together with a BillingConnectionListener that holds both the
     * client and this activity.
     */
    @Override
    public final void onResume() {
        BillingClient.Builder builder = new BillingClient.Builder(this);
        builder.b();
        builder.c = PurchaseUpdateListeners.DEFAULT;
        BillingClient build = builder.a();
        build.g(new BillingConnectionListener(build, this));
        super.onResume();
    }

    /**
     * Called from onCreate when the consent state already allows ads.
     */
    public final void initMobileAds() {
        // getAndSet stops a second call on this activity instance; MobileAds itself starts once
        // per process.
        if (!mobileAdsInitialized.getAndSet(true)) {
            MobileAds.initialize(this);
        }

    }

    /**
     * Static flags that belong to the class, not to an instance, so their values outlive this
     * screen for as long as the process lives.
     */
    public static final class LaunchFlags {
        public static boolean enabled = true;
        public static boolean loaded;
        /**
         * Set to true by setupAndNavigate before any ad or dialog is shown; nothing in this class
         * resets it.
         */
        public static boolean adsReady;
    }

    /**
     * Ad step of the launch. Without premium it either moves on at once when InterstitialAdHolder
     * already holds an ad, or starts a load whose callback receives startMain. With premium it
     * calls setupAndNavigate directly. The ad itself is shown in setupAndNavigate, not here.
     */
    public final void showAdAndStart() {
        if (!premiumPurchased) {
            // Wraps setupAndNavigate as a Kotlin Function0 so the load callback can run it; it
            // returns Unit.INSTANCE as Kotlin callers expect.
            final class StartMainAction implements Function0 {
                @Override
                public final Object invoke() {
                    setupAndNavigate();
                    return Unit.INSTANCE;
                }

            }

            final Function0<Unit> startMain = new StartMainAction();
            // A cached ad means no load is needed, and setupAndNavigate then shows that ad.
            if (ads.InterstitialAdHolder.interstitialAd != null) {
                startMain.invoke();
            } else {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                // With no cached ad, moving on is left to InterstitialLoadCallback, which holds
                // startMain; nothing here calls setupAndNavigate in this branch.
                InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new ads.InterstitialLoadCallback(startMain));
            }
        } else {
            setupAndNavigate();
        }
    }

    /**
     * Returns the binding, or throws IllegalStateException when called before onCreate has created
     * it.
     */
    public final SplashBinding getBinding() {
        SplashBinding binding2 = binding;
        if (binding2 != null) {
            return binding2;
        }
        throw new IllegalStateException("binding is not initialized");
    }

    /**
     * Second stage of the launch: it registers the Wi-Fi receiver, recolours the status bar and
     * marks LaunchFlags.adsReady. It then shows the cached interstitial before the language
     * dialog, or opens the dialog at once when there is no ad or the user is premium.
     */
    public final void setupAndNavigate() {
        // The receiver is registered here and not in onCreate, so Wi-Fi toasts can only appear
        // once the flow has reached this stage.
        IntentFilter intentFilter = new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED");
        registerReceiver(wifiReceiver, intentFilter);
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().clearFlags(67108864);
        getWindow().setStatusBarColor(getResources().getColor(R.color.btn_color));
        LaunchFlags.adsReady = true;
        if (!premiumPurchased) {
            final class AdLoadAction implements Function0 {
                @Override
                public final Object invoke() {
                    new LanguageSelector(SplashActivity.this, SplashActivity.this).showLanguageDialog();
                    return Unit.INSTANCE;
                }
            }
            // The dialog call is wrapped as a Function0 so that InterstitialFullScreenCallback,
            // which also gets this activity, can run it.
            final Function0<Unit> onAdComplete = new AdLoadAction();
            // No cached ad means the language dialog opens right away.
            if (ads.InterstitialAdHolder.interstitialAd == null) {
                onAdComplete.invoke();
            } else {
                // isPremiumPurchased is read from the store again, not from the field, and copied
                // into the shared InterstitialAdHolder.adsDisabled flag. In this branch the field
                // was false, but the stored value may differ if it was written after onCreate.
                SharedPreferences prefs = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);

                ads.InterstitialAdHolder.adsDisabled = prefs.getBoolean("isPremiumPurchased", false);
                InterstitialAd ad = ads.InterstitialAdHolder.interstitialAd;
                if (ad != null) {
                    // The static ad is read again and null-checked before each use. The
                    // full-screen callback is attached before show so it receives that ad's
                    // full-screen events.
                    ad.setFullScreenContentCallback(new ads.InterstitialFullScreenCallback(onAdComplete, this));
                }
                InterstitialAd adToShow = ads.InterstitialAdHolder.interstitialAd;
                if (adToShow != null) {
                    // In this branch the dialog is not opened directly; onAdComplete reaches only
                    // InterstitialFullScreenCallback.
                    adToShow.show(this);
                }
            }
        } else {
            // Premium users skip every ad and go straight to the language dialog.
            new LanguageSelector(this, this).showLanguageDialog();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // setupAndNavigate registers the Wi-Fi receiver; before it has run there is none.
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, and the empty catch absorbs it.
            unregisterReceiver(wifiReceiver);
        } catch (IllegalArgumentException notRegistered) {
        }
    }

    /**
     * The context returned by LocaleContextWrapper.wrap becomes this activity's base context
     * before onCreate runs, so the layout inflated in onCreate resolves its resources through it.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        Context wrappedContext;
        // The label is stored under Language in the preferences store, which is separate from
        // MyAppPreferences; with nothing stored it reads as English.
        SharedPreferences sharedPreferences = newBase.getSharedPreferences("preferences", MODE_PRIVATE);
        String selectedLanguage = sharedPreferences.getString("Language", "English");
        if (selectedLanguage != null) {
            // Maps the stored language label to a locale code; anything unmatched falls back to English.
            switch (selectedLanguage.hashCode()) {
                // Each case matches on String.hashCode first and then confirms with equals, so a
                // different label that happens to share a hash takes that case's en branch.
                // Example: under case -560463855 the label German – Deutsch passes equals and
                // yields de. The default English hashes to 60895824, which no case lists, so it
                // takes the default branch and also yields en.
                case -2117998417:
                    if (selectedLanguage.equals("Ukrainian – українська")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "uk");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -1958362471:
                    if (selectedLanguage.equals("Chinese (Simplified) – 中国人")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "zh");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -1946366848:
                    if (selectedLanguage.equals("Catalan –català")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "ca");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -1844721003:
                    if (selectedLanguage.equals("Estonian – eesti keel")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "et");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -1809278917:
                    if (selectedLanguage.equals("Afrikaans – Afrikaans")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "af");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -1649410679:
                    if (selectedLanguage.equals("Danish –dansk")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "da");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -1612470942:
                    if (selectedLanguage.equals("Italian –Italiano")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "it");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -1546210322:
                    if (selectedLanguage.equals("Spanish -Español")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "es");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -1271292142:
                    if (selectedLanguage.equals("Finnish – Suomalainen")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "fi");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -1132515809:
                    if (selectedLanguage.equals("Lithuanian – lietuvių")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "lt");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -934305497:
                    if (selectedLanguage.equals("Icelandic – íslenskur")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "is");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -628860214:
                    if (selectedLanguage.equals("Norwegian – norsk")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "no");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -560463855:
                    if (selectedLanguage.equals("German – Deutsch")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "de");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -299539770:
                    if (selectedLanguage.equals("Malay -Melayu")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "ms");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -202172734:
                    if (selectedLanguage.equals("Urdu-\u0627\u0631\u062f\u0648")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "ur");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                // Both branches of this case give en, the same code that every unmatched label
                // receives.
                case -173529101:
                    if (!selectedLanguage.equals("English (US)")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                        break;
                    } else {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                        break;
                    }

                case -33029013:
                    if (selectedLanguage.equals("Japanese –日本")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "ja");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case -25997491:
                    if (selectedLanguage.equals("Latvian – latviski")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "lv");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 358747836:
                    if (selectedLanguage.equals("Romanian – Romena")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "ro");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 430492517:
                    if (selectedLanguage.equals("Hungarian – Magyar")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "hu");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 466153235:
                    if (selectedLanguage.equals("Portuguese – Português")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "pt");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 475788747:
                    if (selectedLanguage.equals("Swedish – svenska")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "sv");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 580819575:
                    if (selectedLanguage.equals("Czech – čeština")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "cs");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 671941422:
                    if (selectedLanguage.equals("Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea")) {
                        // Hebrew maps to iw, and Indonesian further down maps to in, rather than
                        // he and id.
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "iw");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 755288702:
                    if (selectedLanguage.equals("Korean – 한국인")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "ko");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 796820971:
                    if (selectedLanguage.equals("Vietnamese \u2013 Ti\u1ebfng Vi\u1ec7t")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "vi");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 830589894:
                    if (selectedLanguage.equals("Croatian – Cruatu")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "hr");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 832850795:
                    if (selectedLanguage.equals("Bengali - \u09ac\u09be\u0982\u09b2\u09be")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "bn");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 962324520:
                    if (selectedLanguage.equals("Bulgarian – български")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "bg");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 1015971593:
                    if (selectedLanguage.equals("Dutch –Nederlands")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "nl");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 1141892839:
                    if (selectedLanguage.equals("Slovenian – Slovenščina")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "sl");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 1145153531:
                    if (selectedLanguage.equals("Arabic \u2013 \u0639\u0631\u0628\u064a")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "ar");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 1208671552:
                    if (selectedLanguage.equals("Hindi \u2013 \u0939\u093f\u0928\u094d\u0926\u0940")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "hi");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 1211962078:
                    if (selectedLanguage.equals("Russian – Русский")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "ru");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 1616248781:
                    if (selectedLanguage.equals("Indonesian – bahasa Indonesia")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "in");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 1728238058:
                    if (selectedLanguage.equals("Turkish-Türk")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "tr");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 1837323070:
                    if (selectedLanguage.equals("Thai \u2013 \u0e44\u0e17\u0e22")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "th");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 1971649591:
                    if (selectedLanguage.equals("Persian \u2013 \u0641\u0627\u0631\u0633\u06cc")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "fa");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 1978568752:
                    if (selectedLanguage.equals("French – Français")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "fr");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 2039167517:
                    if (selectedLanguage.equals("Greek – Ελληνικά")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "el");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 2062264448:
                    if (selectedLanguage.equals("Polish – Polski")) {
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "pl");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case 2084006221:
                    if (selectedLanguage.equals("Filipino – Filipino")) {
                        // Filipino is the only label here whose code has three letters.
                        wrappedContext = LocaleContextWrapper.wrap(newBase, "fil");
                        break;
                    }
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                // Reached by every label whose hash matches no case, including the English
                // default.
                default:
                    wrappedContext = LocaleContextWrapper.wrap(newBase, "en");
                    break;
            }

            // The attached context is always one returned by wrap, never newBase itself.
            super.attachBaseContext(wrappedContext);
        }
    }


}
