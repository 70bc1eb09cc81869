/*
 * Shows the premium subscription screen. attachBaseContext first wraps the base context in a
 * locale picked from a stored language name. onCreate then checks and binds the layout, plays a
 * bundled video, starts a BillingManager connection and attaches click listeners. Billing results
 * come back through the PurchaseListener methods. A completed purchase saves a premium flag
 * through the editor made in onCreate and, unless the order id is empty, leaves through
 * onBackPressed. onBackPressed picks its destination from static flags held on other activity
 * classes and clears the flag it acts on.
 */
package com.bralator.screencast.screenmirroring.Activities;

import android.content.Context;
import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralator.screencast.screenmirroring.R;

import app.listeners.PremiumNavClickListener;
import app.listeners.PremiumSettingClickListener;
import app.listeners.PremiumSettingWhiteBoardClickListener;
import app.listeners.PremiumSettingWifiClickListener;
import app.listeners.PremiumVideoPreparedListener;
import app.listeners.MultiActionClickListener;
import app.listeners.VideoCompletionListener;
import app.listeners.LocaleContextWrapper;

import app.listeners.BaseActivity;

import bindings.ActivityPremiumBinding;

import actions.PrivacyClickListener;

import billing.BillingManager;
import billing.PurchaseDetails;

public final class PremiumActivity extends BaseActivity implements BillingManager.PurchaseListener {

    public static final int REQUEST_CODE = 0;
    /**
     * Created in onCreate with this activity passed as its PurchaseListener, so its results reach
     * the callback methods at the end of this class.
     */
    public BillingManager billingManager;
    public final String monthlyProductId = "monthly_9.99";
    public final String yearlyProductId = "yearly_39.99";
    /**
     * Passed to the BillingManager constructor in onCreate.
     */
    public final String licenseKey = "YOUR_LICENSE_KEY";

    /**
     * Assigned only when every required view is found in onCreate; onDestroy and onResume
     * dereference it, so they rely on onCreate having completed.
     */
    public ActivityPremiumBinding binding;

    /**
     * Editor on MyAppPreferences, set in onCreate and used by onPurchaseCompleted; it is null
     * before onCreate runs.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Read once in onCreate from isPremiumPurchased, false when the key is absent; it is not
     * updated when onPurchaseCompleted writes that key.
     */
    public boolean premiumPurchased;

    /**
     * Hands out the single stored editor rather than a new edit(), so the put and the apply in
     * onPurchaseCompleted act on the same pending changes.
     */
    public final SharedPreferences.Editor getEditor() {
        return prefsEditor;
    }


    /**
     * Wrapping happens here, before the activity loads any resources, so its strings follow the
     * chosen locale instead of the device one.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        SharedPreferences sharedPref =
                newBase.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Stored values are full display names, so a value must match a case label exactly, dashes
        // and spacing included. The default "English" matches no label and reaches the default
        // branch, giving "en" like "English (US)".
        String language = sharedPref.getString("Language", "English");
        if (language != null) {
            Context context;
            switch (language) {
                case "Hindi – हिन्दी":
                    context = LocaleContextWrapper.wrap(newBase, "hi");
                    break;
                case "Italian –Italiano":
                    context = LocaleContextWrapper.wrap(newBase, "it");
                    break;
                case "German – Deutsch":
                    context = LocaleContextWrapper.wrap(newBase, "de");
                    break;
                case "Spanish -Español":
                    context = LocaleContextWrapper.wrap(newBase, "es");
                    break;
                case "French – Français":
                    context = LocaleContextWrapper.wrap(newBase, "fr");
                    break;
                case "Chinese (Simplified) – 中国人":
                    context = LocaleContextWrapper.wrap(newBase, "zh");
                    break;
                case "Arabic \u2013 \u0639\u0631\u0628\u064a":
                    context = LocaleContextWrapper.wrap(newBase, "ar");
                    break;
                case "Portuguese – Português":
                    context = LocaleContextWrapper.wrap(newBase, "pt");
                    break;
                case "Indonesian – bahasa Indonesia":
                    context = LocaleContextWrapper.wrap(newBase, "in");
                    break;
                case "Bengali - বাংলা":
                    context = LocaleContextWrapper.wrap(newBase, "bn");
                    break;
                case "Russian – Русский":
                    context = LocaleContextWrapper.wrap(newBase, "ru");
                    break;
                case "Thai – ไทย":
                    context = LocaleContextWrapper.wrap(newBase, "th");
                    break;
                case "Dutch –Nederlands":
                    context = LocaleContextWrapper.wrap(newBase, "nl");
                    break;
                case "Korean – 한국인":
                    context = LocaleContextWrapper.wrap(newBase, "ko");
                    break;
                case "Turkish-Türk":
                    context = LocaleContextWrapper.wrap(newBase, "tr");
                    break;
                case "Bulgarian – български":
                    context = LocaleContextWrapper.wrap(newBase, "bg");
                    break;
                case "Filipino – Filipino":
                    context = LocaleContextWrapper.wrap(newBase, "fil");
                    break;
                case "Malay -Melayu":
                    context = LocaleContextWrapper.wrap(newBase, "ms");
                    break;
                case "Polish – Polski":
                    context = LocaleContextWrapper.wrap(newBase, "pl");
                    break;
                case "Swedish – svenska":
                    context = LocaleContextWrapper.wrap(newBase, "sv");
                    break;
                case "Croatian – Cruatu":
                    context = LocaleContextWrapper.wrap(newBase, "hr");
                    break;
                case "Norwegian – norsk":
                    context = LocaleContextWrapper.wrap(newBase, "no");
                    break;
                case "Finnish – Suomalainen":
                    context = LocaleContextWrapper.wrap(newBase, "fi");
                    break;
                case "Danish –dansk":
                    context = LocaleContextWrapper.wrap(newBase, "da");
                    break;
                case "Latvian – latviski":
                    context = LocaleContextWrapper.wrap(newBase, "lv");
                    break;
                case "Vietnamese – Tiếng Việt":
                    context = LocaleContextWrapper.wrap(newBase, "vi");
                    break;
                case "Czech – čeština":
                    context = LocaleContextWrapper.wrap(newBase, "cs");
                    break;
                case "English (US)":
                    context = LocaleContextWrapper.wrap(newBase, "en");
                    break;
                case "Afrikaans – Afrikaans":
                    context = LocaleContextWrapper.wrap(newBase, "af");
                    break;
                case "Japanese –日本":
                    context = LocaleContextWrapper.wrap(newBase, "ja");
                    break;
                case "Romanian – Romena":
                    context = LocaleContextWrapper.wrap(newBase, "ro");
                    break;
                case "Ukrainian – українська":
                    context = LocaleContextWrapper.wrap(newBase, "uk");
                    break;
                case "Hebrew \u2013 \u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea":
                    context = LocaleContextWrapper.wrap(newBase, "iw");
                    break;
                case "Urdu-\u0627\u0631\u062f\u0648":
                    context = LocaleContextWrapper.wrap(newBase, "ur");
                    break;
                case "Slovenian – Slovenščina":
                    context = LocaleContextWrapper.wrap(newBase, "sl");
                    break;
                case "Persian \u2013 \u0641\u0627\u0631\u0633\u06cc":
                    context = LocaleContextWrapper.wrap(newBase, "fa");
                    break;
                case "Icelandic – íslenskur":
                    context = LocaleContextWrapper.wrap(newBase, "is");
                    break;
                case "Hungarian – Magyar":
                    context = LocaleContextWrapper.wrap(newBase, "hu");
                    break;
                case "Catalan –català":
                    context = LocaleContextWrapper.wrap(newBase, "ca");
                    break;
                case "Estonian – eesti keel":
                    context = LocaleContextWrapper.wrap(newBase, "et");
                    break;
                case "Lithuanian – lietuvių":
                    context = LocaleContextWrapper.wrap(newBase, "lt");
                    break;
                case "Greek – Ελληνικά":
                    context = LocaleContextWrapper.wrap(newBase, "el");
                    break;
                default:
                    context = LocaleContextWrapper.wrap(newBase, "en");
                    break;
            }
            // Reached only when language is non-null; the wrapped context becomes this activity's
            // base.
            super.attachBaseContext(context);
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the video before the rest of the activity is torn down.
        binding.videoview.stopPlayback();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // With loaded false, the first set flag in this fixed order wins: toMain, toSettings,
        // reviewShown, isShown, premiumOpened, toWifi. That flag is cleared so a later back press
        // does not reuse it, its activity is started, and this screen finishes.
        if (!SplashActivity.LaunchFlags.loaded) {
            if (MainActivity.MainFlags.toMain) {
                MainActivity.MainFlags.toMain = false;
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            } else if (MainActivity.MainFlags.toSettings) {
                MainActivity.MainFlags.toSettings = false;
                Intent intent = new Intent(this, SettingActivity.class);
                startActivity(intent);
            } else if (ScreenMirrorActivity.ScreenMirrorFlags.reviewShown) {
                ScreenMirrorActivity.ScreenMirrorFlags.reviewShown = false;
                Intent intent = new Intent(this, ScreenMirrorActivity.class);
                startActivity(intent);
            } else if (WhiteBoardActivity.SplashState.isShown) {
                WhiteBoardActivity.SplashState.isShown = false;
                Intent intent = new Intent(this, WhiteBoardActivity.class);
                startActivity(intent);
            } else if (MainPhotoActivity.premiumOpened) {
                MainPhotoActivity.premiumOpened = false;
                Intent intent = new Intent(this, MainPhotoActivity.class);
                startActivity(intent);
            } else if (WifiActivity.WifiFlags.toWifi) {
                WifiActivity.WifiFlags.toWifi = false;
                Intent intent = new Intent(this, WifiActivity.class);
                startActivity(intent);
            } else {
                // With no flag set, the press is consumed: nothing starts, super.onBackPressed is
                // not called and the screen stays open.
                return;
            }
            finish();

            return;
        }
        // Reset first, so the next back press takes the flag-driven branch above.
        SplashActivity.LaunchFlags.loaded = false;
        if (MainActivity.MainFlags.toMain) {
            MainActivity.MainFlags.toMain = false;
            // Sets OnBoardingActivity's counter to 2 before MainActivity opens.
            OnBoardingActivity.LaunchCounter.count = 2;
            Intent intent2 = new Intent(this, MainActivity.class);
            startActivity(intent2);
            finish();
        }
        // Checked separately from toMain, so if both flags are set, SettingActivity is started
        // after MainActivity. On this path toSettings is not cleared.
        if (!MainActivity.MainFlags.toSettings) {
            return;
        }
        Intent intent3 = new Intent(this, SettingActivity.class);
        startActivity(intent3);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // Every view of the layout must exist; the first missing one is reported after the block
        int id = R.id.cancelAnytime;
        // The labeled block works as an early exit. Each break skips the rest, leaving id at the
        // view that was missing, so the exception after the block names it. Only eight of the
        // looked-up views are kept in the binding; the rest are checked for presence only.
        views:
        {
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.constraintLayout;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.cross;
            ImageView cross = (ImageView) ViewBindings.findChildViewById(view, id);
            if (cross == null) break views;
            id = R.id.head1;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.head1subs;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.head2;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.head2subs;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.imageView2;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.imageView3;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.imageView4;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.imageView5;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.monthlyCV;
            CardView monthlyCV = (CardView) ViewBindings.findChildViewById(view, id);
            if (monthlyCV == null) break views;
            id = R.id.monthlyCV1;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.price1;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.price2;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.privacy;
            TextView privacy = (TextView) ViewBindings.findChildViewById(view, id);
            if (privacy == null) break views;
            id = R.id.restore;
            TextView restore = (TextView) ViewBindings.findChildViewById(view, id);
            if (restore == null) break views;
            id = R.id.subscriptions;
            TextView subscriptions = (TextView) ViewBindings.findChildViewById(view, id);
            if (subscriptions == null) break views;
            id = R.id.tv;
            if (ViewBindings.findChildViewById(view, id) == null) break views;
            id = R.id.videoview;
            VideoView videoview = (VideoView) ViewBindings.findChildViewById(view, id);
            if (videoview == null) break views;
            id = R.id.yearlyCV;
            CardView yearlyCV = (CardView) ViewBindings.findChildViewById(view, id);
            if (yearlyCV == null) break views;
            id = R.id.yearlyCV1;
            if (ViewBindings.findChildViewById(view, id) == null) break views;

            // The inflated root is cast straight to ConstraintLayout, so the layout's root element
            // must be that type or a ClassCastException follows.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivityPremiumBinding(root, cross, monthlyCV, privacy, restore,
                    subscriptions, videoview, yearlyCV);
            setContentView(root);

            Window window = getWindow();
            // Drawing system bar backgrounds and clearing translucent status are both needed for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.app_color));

            /* video */
            String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.premium_video;
            // The android.resource URI, built from the package name and the raw resource id,
            // points the VideoView at the video packed inside the app.
            binding.videoview.setVideoPath(videoPath);
            binding.videoview.start();

            // What happens when the clip ends is left to VideoCompletionListener, which receives
            // this activity.
            binding.videoview.setOnCompletionListener(new VideoCompletionListener(this));
            // Sets this static flag on SplashActivity each time the screen is created.
            SplashActivity.LaunchFlags.enabled = true;

            // This activity is passed both as context and as the listener, and connecting starts
            // right after construction.
            billingManager = new BillingManager(this, licenseKey, this);
            billingManager.startConnection();

            SharedPreferences sharedPref =
                    getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPref.edit();
            this.prefsEditor = edit;
            // A second lookup of the same file reads the stored purchase flag.
            SharedPreferences sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE);
            this.premiumPurchased = sharedPreferences.getBoolean("isPremiumPurchased", false);

            binding.privacy.setOnClickListener(new MultiActionClickListener(this, 1));
            binding.subscriptions.setOnClickListener(new PrivacyClickListener(this, 2));
            binding.cross.setOnClickListener(new PremiumSettingWhiteBoardClickListener(this, 0));
            binding.restore.setOnClickListener(new PremiumNavClickListener(this, 0));
            binding.monthlyCV.setOnClickListener(new PremiumSettingClickListener(this, 0));
            binding.yearlyCV.setOnClickListener(new PremiumSettingWifiClickListener(this, 0));
            // Returning here skips the throw, which only a break out of the block can reach.
            return;
        }
        // getResourceName turns the id left by the failed check into its resource name for the
        // message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        // Set on every resume, before super.onResume, so the listener is attached again whenever
        // the screen comes back to the front.
        binding.videoview.setOnPreparedListener(new PremiumVideoPreparedListener(this));
        super.onResume();
    }

    /**
     * Left empty: connecting, errors and product loading change nothing on this screen.
     */
    @Override
    public final void onBillingConnected() {

    }

    @Override
    public final void onBillingError() {
    }

    @Override
    public final void onProductsLoaded() {
    }

    @Override
    public final void onPurchaseCompleted(String productId, PurchaseDetails purchaseInfo) {
        // Written and applied before the branch below, so both outcomes keep the flag.
        getEditor().putBoolean("isPremiumPurchased", true);
        getEditor().apply();
        // A present purchaseInfo with an empty orderId only shows already_purchased and stays. A
        // null purchaseInfo yields null, which never equals "", so it takes the navigation path
        // below, as any non-empty orderId does.
        if ("".equals(purchaseInfo != null ? purchaseInfo.orderId : null)) {
            Toast.makeText(this, getResources().getString(R.string.already_purchased), Toast.LENGTH_SHORT).show();
            return;
        }
        // Leaves through the same flag-driven navigation as the back key. If no flag matches, the
        // screen stays open and only the toast appears.
        onBackPressed();
        Toast.makeText(this, getResources().getString(R.string.toast), Toast.LENGTH_SHORT).show();
    }
}
