/*
 * Covers the start-up path under Robolectric: launcher resolution to SplashActivity, the language
 * dialog, both onboarding screens, the language list screen and a start with a premium purchase
 * owned. Tests use the entry intents the app uses and follow each started intent into the next
 * activity with start. start also runs five seconds of looper time, so splash and dialog timers
 * fire. Shared preferences files and static fields on the activities and InterstitialAdHolder
 * carry state between screens. The @Before method resets the statics, and tests seed preferences
 * such as the first-run flag where a later stage is wanted. A language choice is checked both as
 * stored preferences and as the locale a newly created activity's resources report.
 */
package com.bralator.screencast.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bralator.screencast.screenmirroring.Activities.LanguageSelectionActivity;
import com.bralator.screencast.screenmirroring.Activities.LanguageSelector;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity2;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.InterstitialAdHolder;

/** Start-up, language choice and onboarding, each run from where the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest {
    /**
     * The application context, whose shadow also records activities started from it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void resetStaticFlags() {
        // Statics outlive a test, so each one is reset: no interstitial loaded, ads and premium
        // off, and the launch counter at 0.
        SplashActivity.LaunchFlags.enabled = true;
        SplashActivity.LaunchFlags.loaded = false;
        SplashActivity.LaunchFlags.adsReady = false;
        InterstitialAdHolder.interstitialAd = null;
        InterstitialAdHolder.adsDisabled = false;
        InterstitialAdHolder.premiumPurchased = false;
        SettingActivity.SplashFlags.splashAdShown = false;
        MainActivity.MainFlags.toMain = false;
        MainActivity.MainFlags.toSettings = false;
        OnBoardingActivity.LaunchCounter.count = 0;
    }

    // ---- helpers ----

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Five seconds let delayed work posted during creation, such as a dialog or timer, run
        // before the test looks at the screen.
        idle(5000);
        return activity;
    }

    /** Starts what the launcher starts: the activity the MAIN/LAUNCHER intent resolves to. */
    private SplashActivity launchApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The MAIN/LAUNCHER query is limited to this package, and the next line fails if the
        // manifest's launcher entry is not SplashActivity.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);
        return start(SplashActivity.class, intent.setClassName(app, info.activityInfo.name));
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless a dialog was created and is still showing.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    /** Ticks a language in the open language dialog and presses OK. */
    private static void pickInDialog(int radioId) {
        Dialog dialog = shownDialog();
        View ok = dialog.findViewById(R.id.ok);
        // OK must already be shown and enabled before the radio is ticked, so callers idle long
        // enough for its timer first.
        assertTrue(ok.isShown() && ok.isEnabled());
        dialog.findViewById(radioId).performClick();
        ok.performClick();
        // 100 ms lets work posted by the OK handler run.
        idle(100);
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String lastStarted(Activity from) {
        // Each call consumes one queued intent, so two calls in a row check the first and second
        // intents started.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    // ---- jobs ----

    @Test
    public void job1_firstLaunchLanguageThenOnboarding_laterLaunchPremium() {
        SplashActivity splash = launchApp();
        // On first launch no interstitial is loaded before a language is picked.
        assertNull(InterstitialAdHolder.interstitialAd);
        pickInDialog(R.id.german);
        // The choice is stored both as display name and as code in the "preferences" file.
        assertEquals("German – Deutsch", prefs("preferences").getString("Language", null));
        assertEquals("de", prefs("preferences").getString("LanguageCode", null));
        Intent onboarding = shadowOf(splash).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(start(OnBoardingActivity.class, onboarding).findViewById(R.id.slider).isShown());

        // Second launch in the same test: the stored code is already applied to the new Splash's
        // locale, and the dialog opens with German checked. Confirming it now leads to premium
        // instead of onboarding.
        SplashActivity later = launchApp();
        assertEquals("de", later.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(((RadioButton) shownDialog().findViewById(R.id.german)).isChecked());
        pickInDialog(R.id.german);
        assertEquals(PremiumActivity.class.getName(), lastStarted(later));
    }

    @Test
    public void job2_languageFromSettingsIsStoredAndShown() {
        // With firsttime false, Settings behaves as it does after the first run.
        prefs("PREFERENCEfirsttime").edit().putBoolean("firsttime", false).apply();
        SettingActivity settings = start(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.language).performClick();
        // Five seconds cover the picker's delayed OK button.
        idle(5000);
        pickInDialog(R.id.german);
        assertEquals("German – Deutsch", prefs("preferences").getString("Language", null));
        assertEquals("de", prefs("preferences").getString("LanguageCode", null));
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), restart.getComponent().getClassName());
        SettingActivity shown = start(SettingActivity.class, restart);
        assertEquals("German – Deutsch",
                ((TextView) shown.findViewById(R.id.selectedLanguage)).getText().toString());
        // The restarted Settings must not restart itself again.
        assertNull(lastStarted(shown));
    }

    @Test
    public void job3_onboardingSlidesLeaveForPremium_asHelpItReturns() {
        OnBoardingActivity onboarding = start(OnBoardingActivity.class, new Intent(app, OnBoardingActivity.class));
        ViewPager slider = onboarding.findViewById(R.id.slider);
        TextView next = onboarding.findViewById(R.id.get_started_btn);
        assertEquals(3, slider.getAdapter().getCount());
        // Two taps move from page 0 to page 2, where the button reads get_started. The third tap
        // leaves for PremiumActivity.
        next.performClick();
        next.performClick();
        assertEquals(2, slider.getCurrentItem());
        assertEquals(onboarding.getString(R.string.get_started), next.getText().toString());
        next.performClick();
        assertEquals(PremiumActivity.class.getName(), lastStarted(onboarding));
        assertTrue(onboarding.isFinishing());

        SettingActivity settings = start(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.info).performClick();
        // When onboarding is opened from Settings' info row, the same three taps finish it without
        // starting anything.
        OnBoardingActivity help = start(OnBoardingActivity.class, shadowOf(settings).getNextStartedActivity());
        TextView helpNext = help.findViewById(R.id.get_started_btn);
        for (int i = 0; i < 3; i++) helpNext.performClick();
        assertTrue(help.isFinishing());
        assertNull(lastStarted(help));
    }

    @Test
    public void job4_languageScreenListsFlags_tapRestartsSplashInThatLanguage_skipOnFirstRun() {
        LanguageSelectionActivity screen = start(LanguageSelectionActivity.class,
                new Intent(app, LanguageSelectionActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertTrue(list.isShown());
        assertEquals(41, list.getAdapter().getItemCount());
        // Each item's flag must be the drawable named flag_ plus its code. getIdentifier gives 0
        // for a missing name, and the code is the failure message, so a missing flag names its
        // language.
        for (adapter.LanguageItem item : ((adapter.LanguageAdapter) list.getAdapter()).getLanguageList()) {
            assertEquals(item.getLanguageCode(), app.getResources().getIdentifier(
                    "flag_" + item.getLanguageCode(), "drawable", app.getPackageName()), item.getFlagResId());
        }
        // German's row index is its position in language_codes, so the list order must follow that
        // array.
        int german = java.util.Arrays.asList(app.getResources().getStringArray(R.array.language_codes)).indexOf("de");
        // The row must be scrolled into view and laid out before its view holder exists to click.
        list.scrollToPosition(german);
        idle(100);
        list.findViewHolderForAdapterPosition(german).itemView.performClick();
        assertEquals("de", prefs("preferences").getString("LanguageCode", null));
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        SplashActivity splash = start(SplashActivity.class, restart);
        // The restarted Splash already carries the picked locale.
        assertEquals("de", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());

        LanguageSelectionActivity firstRun = start(LanguageSelectionActivity.class,
                new Intent(app, LanguageSelectionActivity.class));
        assertTrue(((adapter.LanguageAdapter) ((RecyclerView) firstRun.findViewById(R.id.recyclerView)).getAdapter())
                .getLanguageList().get(german).isSelected()); // shown again, the chosen language is marked
        View skip = firstRun.findViewById(R.id.skip);
        assertTrue(skip.isShown());
        skip.performClick();
        // On the first run, skip leads to OnBoardingActivity2.
        assertEquals(OnBoardingActivity2.class.getName(), lastStarted(firstRun));
        // False under this key takes the screen out of its first-run state, after which skip only
        // finishes it.
        prefs("PREFERjyjtyjG54645").edit().putBoolean("firterutm346e", false).apply();
        LanguageSelectionActivity later = start(LanguageSelectionActivity.class,
                new Intent(app, LanguageSelectionActivity.class));
        later.findViewById(R.id.skip).performClick();
        assertTrue(later.isFinishing());
        assertNull(lastStarted(later));
    }

    @Test
    public void job5_onboarding2ThreePagesWithWormDots_nextAndSkipLeadOn() {
        OnBoardingActivity2 onboarding = start(OnBoardingActivity2.class, new Intent(app, OnBoardingActivity2.class));
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        android.view.ViewGroup dots = onboarding.findViewById(R.id.dotsIndicator);
        // The indicator's first child holds one dot per page, so three children match three pages.
        assertEquals(3, ((android.view.ViewGroup) dots.getChildAt(0)).getChildCount());
        TextView next = onboarding.findViewById(R.id.nextText);
        next.performClick();
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(onboarding.getString(R.string.get_started), next.getText().toString());
        next.performClick();
        assertEquals(PremiumActivity.class.getName(), lastStarted(onboarding));
        assertTrue(onboarding.isFinishing());
        // Finishing this onboarding writes false under the same key the language screen reads for
        // its first-run skip.
        assertFalse(prefs("PREFERjyjtyjG54645").getBoolean("firterutm346e", true));

        OnBoardingActivity2 again = start(OnBoardingActivity2.class, new Intent(app, OnBoardingActivity2.class));
        again.findViewById(R.id.skipImage).performClick();
        // Skip from any page also goes to premium.
        assertEquals(PremiumActivity.class.getName(), lastStarted(again));
        assertTrue(again.isFinishing());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void everyOfferedLanguageIsPrecheckedAndAppliedBySplash() {
        prefs("PREFERENCEfirsttime").edit().putBoolean("firsttime", false).apply();
        RadioGroup group = null;
        // The bound comes from the dialog's RadioGroup, which exists only after the first dialog
        // opens, so a null group admits the first pass.
        for (int i = 0; group == null || i < group.getChildCount(); i++) {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // A bare Activity hosts LanguageSelector, so the dialog is tested without any app
            // screen around it.
            new LanguageSelector(host, host).showLanguageDialog();
            idle(5000);
            group = shownDialog().findViewById(R.id.radioGroup);
            RadioButton radio = (RadioButton) group.getChildAt(i);
            pickInDialog(radio.getId());
            String code = prefs("preferences").getString("LanguageCode", null);
            // The stored code, normalised through Locale, must equal the language a newly built
            // Splash applies. The radio text labels the failure.
            assertEquals(radio.getText().toString(), new Locale(code).getLanguage(), splashLanguage());
            host = Robolectric.buildActivity(Activity.class).setup().get();
            new LanguageSelector(host, host).showLanguageDialog();
            // Reopening the dialog must show that choice already checked. It is then dismissed so
            // the next shownDialog finds the new dialog.
            assertTrue(radio.getText().toString(), ((RadioButton) shownDialog().findViewById(radio.getId())).isChecked());
            shownDialog().dismiss();
        }
        String[] names = app.getResources().getStringArray(R.array.language_names);
        String[] codes = app.getResources().getStringArray(R.array.language_codes);
        // Second pass: with only the display name stored, Splash must still pick the right
        // language, so the names and codes arrays must line up by index.
        for (int i = 0; i < names.length; i++) {
            prefs("preferences").edit().putString("Language", names[i]).apply();
            assertEquals(names[i], new Locale(codes[i]).getLanguage(), splashLanguage());
        }
    }

    private static String splashLanguage() {
        // buildActivity without setup only creates and attaches the instance; the first locale of
        // its resources is read at that point.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        return splash.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void afterFirstRunTheSettingsLanguageDialogStaysInSettings() {
        launchApp();
        pickInDialog(R.id.german);
        // Drains every intent queued so far by the first run, so the checks below see only what
        // Settings starts.
        while (shadowOf((android.app.Application) app).getNextStartedActivity() != null) { }
        SettingActivity settings = start(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.language).performClick();
        idle(5000);
        pickInDialog(R.id.french);
        assertEquals(SettingActivity.class.getName(), lastStarted(settings));
        // Exactly one Settings restart, and nothing after it.
        assertNull(lastStarted(settings));
    }

    @Test
    public void ownedSubscriptionSkipsAdsAndGoesToMain_unpaidFlagIsWithdrawn() throws Exception {
        prefs("PREFERENCEfirsttime").edit().putBoolean("firsttime", false).apply();
        prefs("MyAppPreferences").edit().putBoolean("isPremiumPurchased", true).apply();
        // The billing client reports one owned monthly purchase. The finally block clears it so
        // later code and other tests see none.
        com.android.billingclient.api.BillingClient.setOwnedPurchasesForTest(java.util.Collections.singletonList(
                new com.android.billingclient.api.Purchase("{\"productId\":\"monthly\"}", "")));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle(100);
            // With a purchase owned, the loading view is not shown.
            assertFalse(splash.findViewById(R.id.loadinng).isShown());
            pickInDialog(R.id.german);
            assertEquals(MainActivity.class.getName(), lastStarted(splash));
            assertTrue(prefs("MyAppPreferences").getBoolean("isPremiumPurchased", false));
        } finally {
            com.android.billingclient.api.BillingClient.setOwnedPurchasesForTest(null);
        }
        launchApp();
        // Relaunching with no owned purchase must clear the flag. The default of true makes a
        // missing key fail as well.
        assertFalse(prefs("MyAppPreferences").getBoolean("isPremiumPurchased", true));
    }
}
