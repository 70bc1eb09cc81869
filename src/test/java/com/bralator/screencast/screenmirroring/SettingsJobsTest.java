/*
 * Drives the settings, premium and Wi-Fi screens under Robolectric. Each activity is started with
 * the intent its real opener sends, and the test asserts on the intents it starts next. Every
 * click goes through the click helpers. They run the main looper and pop the next started intent
 * from the application shadow, so each assertion sees the intent that click produced. Static flags
 * on several activities and the first-run preference are reset before each test, because the
 * activities read and write them across screens. Timed behaviour is reached by advancing the
 * paused main looper with idle instead of sleeping.
 */
package com.bralator.screencast.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import com.bralator.screencast.screenmirroring.Activities.FeedbackActivity;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.MainPhotoActivity;
import com.bralator.screencast.screenmirroring.Activities.OnBoardingActivity;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.bralator.screencast.screenmirroring.Activities.SettingActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 5 jobs 4 (settings rows), 6 (premium) and 7 (Wi-Fi), each from its real start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Store listing prefix. The app's own listing is this plus the package name, so rate and share
     * intents are compared against LISTING + getPackageName().
     */
    private static final String LISTING = "https://play.google.com/store/apps/details?id=";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These flags are static, so values one test sets would leak into the next. Each is put
        // back to the starting state the tests below assume.
        MainActivity.MainFlags.toMain = false;
        MainActivity.MainFlags.toSettings = false;
        WifiActivity.WifiFlags.toWifi = false;
        WhiteBoardActivity.SplashState.isShown = false;
        ScreenMirrorActivity.ScreenMirrorFlags.reviewShown = false;
        MainPhotoActivity.premiumOpened = false;
        // enabled starts true while loaded and adsReady start false.
        // premiumBackGoesToItsOpenerOnly later sets loaded by hand to reach the home path.
        SplashActivity.LaunchFlags.enabled = true;
        SplashActivity.LaunchFlags.loaded = false;
        SplashActivity.LaunchFlags.adsReady = false;
        SettingActivity.SplashFlags.splashAdShown = false;
        OnBoardingActivity.LaunchCounter.count = 0;
        // A user who reaches Settings has been through the first run.
        app.getSharedPreferences("PREFERENCEfirsttime", 0).edit().putBoolean("firsttime", false).commit();
    }

    // ---- job 4: settings rows ----

    @Test
    public void settingsRowsOpenWhatTheyName() {
        // Each click returns only the intent that row started, so the rows are checked one after
        // another on one activity. Premium comes last of them because it finishes the screen.
        SettingActivity s = settings();
        assertEquals("English", text(s, R.id.selectedLanguage));
        assertEquals(FeedbackActivity.class.getName(), click(s, R.id.feedback).getComponent().getClassName());
        assertEquals(OnBoardingActivity.class.getName(), click(s, R.id.info).getComponent().getClassName());
        // Opening help through the info row is expected to raise splashAdShown, the flag reset in
        // setUp.
        assertTrue("onboarding opened as help", SettingActivity.SplashFlags.splashAdShown);
        assertEquals(LISTING + app.getPackageName(), click(s, R.id.rate).getDataString());
        assertTrue(click(s, R.id.moreApps).getDataString().startsWith("https://play.google.com/store/apps/developer"));
        // Both share rows must wrap an ACTION_SEND in a chooser. The inner intent is read back
        // from EXTRA_INTENT, and its text must carry the listing URL.
        for (int id : new int[] {R.id.share, R.id.more}) {
            Intent chooser = click(s, id);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(LISTING + app.getPackageName()));
        }
        // Premium is the row that finishes Settings and raises toSettings, so the back row is
        // tested on a second, fresh instance.
        assertEquals(PremiumActivity.class.getName(), click(s, R.id.premium).getComponent().getClassName());
        assertTrue(MainActivity.MainFlags.toSettings);
        assertTrue(s.isFinishing());
        SettingActivity again = settings();
        assertEquals(MainActivity.class.getName(), click(again, R.id.back).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void privacyRowShowsTermsWhoseButtonsOpenWebsiteAndReloadSettings() {
        SettingActivity s = settings();
        s.findViewById(R.id.privacyPolicy).performClick();
        // getLatestDialog returns the most recently created dialog, here the terms dialog the
        // privacy row opened.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertEquals("http://www.studio.example", click(terms.findViewById(R.id.readMore)).getDataString());
        // Accepting starts SettingActivity again and finishes the current instance.
        assertEquals(SettingActivity.class.getName(), click(terms.findViewById(R.id.accept)).getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void chosenLanguageIsShownAndSettingsDoesNotRestartItself() {
        SettingActivity s = settings();
        // With English stored, creating Settings must start nothing. A non-null intent here would
        // mean the screen relaunches itself on load.
        assertNull("English: no restart", next());
        assertFalse(s.isFinishing());
        s.findViewById(R.id.language).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        idle(4000); // the picker's OK shows after its 4 s timer
        picker.findViewById(R.id.french).performClick();
        Intent restart = click(picker.findViewById(R.id.ok));
        assertEquals(SettingActivity.class.getName(), restart.getComponent().getClassName());
        // The restart intent is fed into a new activity, as the system would do, so the French
        // choice is checked where it takes effect.
        SettingActivity fr = Robolectric.buildActivity(SettingActivity.class, restart).setup().get();
        // Two seconds of looper time let any delayed work in the new instance run before the
        // absence of a restart is asserted.
        idle(2000);
        assertEquals("French – Français", text(fr, R.id.selectedLanguage));
        assertEquals("fr", fr.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertFalse("French: no restart loop", fr.isFinishing());
        assertNull(next());
    }

    @Test
    public void consentRowOnlyWhereGdprApplies() {
        // With no IABTCF_gdprApplies value stored, the consent row is expected to be hidden.
        assertEquals(View.GONE, settings().findViewById(R.id.consent).getVisibility());
        // The IAB TCF keys live in the default shared preferences file, named package +
        // "_preferences", and a value of 1 means GDPR applies.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putInt("IABTCF_gdprApplies", 1).commit();
        SettingActivity s = settings();
        View consent = s.findViewById(R.id.consent);
        assertEquals(View.VISIBLE, consent.getVisibility());
        consent.performClick();
        idle(0);
        // Running the consent flow must not close Settings.
        assertFalse(s.isFinishing());
    }

    @Test
    public void sharesGoToTheirAppOrToastWhenItIsMissing() {
        shadowOf(app).checkActivities(true); // a device throws when no app takes the intent
        // Only this package resolves ACTION_SEND with text/plain. The other two share rows stay
        // unresolved, so they must fall back to a toast.
        install("com.facebook.orca", Intent.ACTION_SEND, "text/plain");
        SettingActivity s = settings();
        Intent messenger = click(s, R.id.messenger);
        assertEquals("com.facebook.orca", messenger.getPackage());
        assertTrue(messenger.getStringExtra(Intent.EXTRA_TEXT).contains(LISTING));
        // No toast yet, because the resolvable target opened without one.
        assertNull(ShadowToast.getLatestToast());
        click(s, R.id.whatsapp);
        assertEquals("Whatsapp not Installed", ShadowToast.getTextOfLatestToast());
        click(s, R.id.gmail);
        assertEquals("Gmail not Installed", ShadowToast.getTextOfLatestToast());
    }

    // ---- job 6: premium ----

    @Test
    public void premiumBuysNothingRestoresNothingAndCloseReturnsToSettings() {
        // A null type registers a browser for http and https VIEW intents, so the link rows below
        // can resolve.
        install("com.example.browser", Intent.ACTION_VIEW, null);
        ActivityController<PremiumActivity> c = Robolectric.buildActivity(PremiumActivity.class,
                click(settings(), R.id.premium)).setup();
        idle(0);
        // the promo video is the packaged raw resource its numeric id names
        String video = shadowOf((VideoView) c.get().findViewById(R.id.videoview)).getVideoPath();
        // The video path is a URI whose last segment is a resource id. Parsing it and asking for
        // its type name confirms it names a raw resource.
        assertEquals("raw", app.getResources().getResourceTypeName(Integer.parseInt(Uri.parse(video).getLastPathSegment())));
        click(c.get(), R.id.monthlyCV);
        click(c.get(), R.id.yearlyCV);
        idle(1000);
        // Tapping both plans and waiting a second must not set the purchase flag, show a toast or
        // close the screen.
        assertFalse(premiumOwned());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(c.get().isFinishing());
        c.get().findViewById(R.id.restore).performClick();
        idle(1500);
        // Restore with no owned purchase is expected to toast no_active_subscription within 1.5 s
        // of looper time.
        assertEquals(app.getString(R.string.no_active_subscription), ShadowToast.getTextOfLatestToast());
        assertFalse(premiumOwned());
        PremiumActivity p = c.get();
        assertEquals("https://play.google.com/store/account/subscriptions", click(p, R.id.subscriptions).getDataString());
        assertEquals("http://www.vendor.example", click(p, R.id.privacy).getDataString());
        // Close returns to Settings, the opener here, and finishes premium.
        assertEquals(SettingActivity.class.getName(), click(p, R.id.cross).getComponent().getClassName());
        assertTrue(p.isFinishing());
    }

    @Test
    public void premiumBackGoesToItsOpenerOnly() {
        // opened from the Wi-Fi screen: back returns there
        PremiumActivity p = premiumFrom(wifi(null), R.id.premium);
        p.onBackPressed();
        // Back from a premium screen opened on Wi-Fi starts WifiActivity and leaves
        // WifiFlags.toWifi false.
        assertEquals(WifiActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(WifiActivity.WifiFlags.toWifi);
        // opened with no opener recorded: back stays
        p = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        p.onBackPressed();
        assertNull(next());
        assertFalse(p.isFinishing());
        // opened after the language choice: back goes home with the interstitial due
        SplashActivity.LaunchFlags.loaded = true;
        MainActivity.MainFlags.toMain = true;
        p.onBackPressed();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(2, OnBoardingActivity.LaunchCounter.count);
        // links with no browser: a toast, no crash
        p = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // No browser is installed in this test, so the privacy link must start nothing and toast
        // instead.
        assertNull(click(p, R.id.privacy));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle"));
    }

    // ---- job 7: Wi-Fi ----

    @Test
    public void wifiShowsStateOpensSettingsAndGoesOnToMirroringWhenOn() {
        // The broadcast is sticky, so the receiver WifiActivity registers on start gets it at once
        // and the screen opens seeing Wi-Fi disabled.
        wifiState(WifiManager.WIFI_STATE_DISABLED);
        WifiActivity w = wifi("ScreenMirror"); // as the home's cast card opens it with Wi-Fi off
        assertEquals(View.VISIBLE, w.findViewById(R.id.conectWifiBtn).getVisibility());
        assertEquals(View.GONE, w.findViewById(R.id.wifiCv).getVisibility());
        // While Wi-Fi is off, all three views open the system Wi-Fi settings action.
        for (int id : new int[] {R.id.conectWifiBtn, R.id.btnOnOff, R.id.wifiCv}) {
            assertEquals("android.settings.WIFI_SETTINGS", click(w, id).getAction());
        }
        wifiState(WifiManager.WIFI_STATE_ENABLED);
        // Sending ENABLED reaches the live receiver, and idle(0) runs its delivery.
        idle(0);
        assertEquals(View.VISIBLE, w.findViewById(R.id.wifiCv).getVisibility());
        assertEquals(View.GONE, w.findViewById(R.id.conectWifiBtn).getVisibility());
        // Mirroring is not started at once. After 2 s of looper time ScreenMirrorActivity starts
        // and the Wi-Fi screen finishes.
        assertNull(next());
        idle(2000);
        assertEquals(ScreenMirrorActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(w.isFinishing());
    }

    @Test
    public void wifiOpenedFromCastingButtonOnlyUpdatesWhenOn() {
        wifiState(WifiManager.WIFI_STATE_ENABLED);
        ActivityController<WifiActivity> screen = Robolectric.buildActivity(WifiActivity.class,
                new Intent(app, WifiActivity.class).putExtra("Main", "Main")).setup();
        WifiActivity w = screen.get();
        assertEquals(View.VISIBLE, w.findViewById(R.id.wifiCv).getVisibility());
        idle(3000);
        assertNull(next());
        assertFalse(w.isFinishing());
        click(w, R.id.back);
        assertTrue(w.isFinishing());
        screen.pause().stop().destroy(); // gone, it no longer listens to Wi-Fi changes
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)).isEmpty());
    }

    // ---- helpers ----

    private SettingActivity settings() {
        // setup() runs create, start, resume and visible, so views and registered receivers exist
        // before the test clicks.
        return Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
    }

    private WifiActivity wifi(String extra) {
        Intent intent = new Intent(app, WifiActivity.class);
        // Key and value are the same string, e.g. wifi("ScreenMirror") puts
        // ScreenMirror=ScreenMirror, and null adds no extra.
        if (extra != null) intent.putExtra(extra, extra);
        return Robolectric.buildActivity(WifiActivity.class, intent).setup().get();
    }

    private PremiumActivity premiumFrom(Activity opener, int id) {
        Intent intent = click(opener, id);
        // Checks the click really targeted PremiumActivity before building it from that same
        // intent.
        assertEquals(PremiumActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
    }

    private void wifiState(int state) {
        // Sticky, so a receiver registered later still receives the last state when it registers.
        app.sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
    }

    private boolean premiumOwned() {
        // Reads the purchase flag, which is false when the key is absent.
        return app.getSharedPreferences("MyAppPreferences", 0).getBoolean("isPremiumPurchased", false);
    }

    private void install(String pkg, String action, String type) {
        // Registers a fake pkg/pkg.Main activity with one DEFAULT-category filter for the action.
        // With a MIME type it matches typed intents; with null it matches http and https data, as
        // a browser does.
        ComponentName activity = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            if (type != null) filter.addDataType(type);
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // A malformed type literal is a test bug, so it surfaces as an assertion failure.
            throw new AssertionError(e);
        }
        if (type == null) {
            filter.addDataScheme("http");
            filter.addDataScheme("https");
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    private Intent click(Activity a, int id) {
        return click(a.findViewById(id));
    }

    private Intent click(View v) {
        // Clicks, runs the main-looper tasks already due, then pops the next started intent, or
        // null if none is queued. Any intent left from an earlier step would come out first, so
        // tests consume each one.
        v.performClick();
        idle(0);
        return next();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle(long ms) {
        // idleFor advances the paused looper's clock by ms and runs every task due by then, so
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
