/*
 * Robolectric tests of the home screen and the screens it leads to. They cover each home button's
 * target, the refused-permission dialog, the cast card that depends on Wi-Fi, the exit dialog's
 * rating and feedback, the documents screen, the feedback screen, and the mirroring screen with
 * its tap-counting gate. Each tap runs the main looper and reads the next started intent from the
 * application shadow. Many screens keep state in static flags, so resetFlags sets each one to its
 * starting value before every test: the launch flag on, the counter at zero and the other flags
 * off.
 */
package com.bralator.screencast.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import com.bralator.screencast.screenmirroring.Activities.ExitActivity;
import com.bralator.screencast.screenmirroring.Activities.FeedbackActivity;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.MainPhotoActivity;
import com.bralator.screencast.screenmirroring.Activities.MainVideosActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home, documents, feedback and screen-mirroring jobs (issue 5: jobs 1, 2, 3, 5, 8). */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The store listing that a high rating is expected to open.
     */
    private static final String PLAY = "https://play.google.com/store/apps/details?id=com.bralator.screencast.screenmirroring";
    private Application app;

    @Before
    public void resetFlags() {
        app = RuntimeEnvironment.getApplication();
        OnBoardingActivity.LaunchCounter.count = 0;
        SettingActivity.SplashFlags.splashAdShown = false;
        ScreenMirrorActivity.ScreenMirrorFlags.reviewShown = false;
        // This flag is reached through a setter on the INSTANCE holder rather than as a plain
        // field.
        ScreenMirrorActivity.ScreenMirrorFlags.INSTANCE.setBackPressed(false);
        SplashActivity.LaunchFlags.enabled = true;
        SplashActivity.LaunchFlags.loaded = false;
        MainActivity.MainFlags.toMain = false;
        MainActivity.MainFlags.toSettings = false;
        WifiActivity.WifiFlags.toWifi = false;
        WhiteBoardActivity.SplashState.isShown = false;
        MainPhotoActivity.premiumOpened = false;
    }

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
    }

    /**
     * Clicks, runs any posted work, then takes the oldest recorded start, which is null when the
     * click started nothing.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Names an explicit intent by its class, and an implicit one, such as a permission request or
     * a settings screen, by its action.
     */
    private static String target(Intent intent) {
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    /**
     * checkActivities(true) makes startActivity throw when no activity matches the intent. The
     * intent aimed at the Gmail package then finds nothing to start.
     */
    private void withoutGmail() {
        shadowOf(app).checkActivities(true);
    }

    // Job 1: each home button opens its screen.
    @Test
    public void homeButtonsOpenTheirScreens() {
        // The media permissions are granted up front, so the photo and video buttons start their
        // screens rather than a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity home = home();
        assertEquals(MainPhotoActivity.class.getName(), target(click(home, R.id.picture)));
        assertEquals(MainVideosActivity.class.getName(), target(click(home, R.id.videos)));
        assertEquals(ExitActivity.class.getName(), target(click(home, R.id.documents)));
        assertEquals(WhiteBoardActivity.class.getName(), target(click(home, R.id.drawBtn)));
        assertEquals(SettingActivity.class.getName(), target(click(home, R.id.setting)));
        Intent casting = click(home, R.id.casting);
        assertEquals(WifiActivity.class.getName(), target(casting));
        assertEquals("Main", casting.getStringExtra("Main"));
        // The info button opens onboarding as help, which is expected to set the splash-ad flag.
        assertEquals(OnBoardingActivity.class.getName(), target(click(home, R.id.info)));
        assertTrue("onboarding opened as help", SettingActivity.SplashFlags.splashAdShown);
    }

    // Job 1: a refused media permission shows the dialog whose yes opens the app's system settings.
    @Test
    public void refusedPhotoPermissionOffersAppSettings() {
        MainActivity home = home();
        // Without the permission granted, the tap starts the system permission request instead of
        // a screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(home, R.id.picture).getAction());
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
        // Both results come back denied. The dialog is expected to appear after a delay, so the
        // looper is advanced by 600 ms.
        home.onRequestPermissionsResult(home.getPhotoRequestCode(), asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog dialog = dialog();
        dialog.findViewById(R.id.yes).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        // The dialog's yes is expected to open this app's details page in system settings, with
        // data of package: followed by the package name, and then to close the dialog.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
    }

    // Job 1: the cast card follows the sticky Wi-Fi state.
    @Test
    public void castCardFollowsWifiState() {
        MainActivity home = home();
        // Sticky broadcasts stay available to later receivers. With Wi-Fi disabled the cast card
        // leads to the Wi-Fi screen; with Wi-Fi enabled it leads to mirroring.
        app.sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        Intent wifi = click(home, R.id.castCardView);
        assertEquals(WifiActivity.class.getName(), target(wifi));
        assertEquals("ScreenMirror", wifi.getStringExtra("ScreenMirror"));
        app.sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        assertEquals(ScreenMirrorActivity.class.getName(), target(click(home, R.id.castCardView)));
    }

    // Job 2: back shows the exit dialog; a high rating rates, a low one mails the typed text.
    @Test
    public void exitDialogRatesOrSendsFeedback() {
        MainActivity home = home();
        home.onBackPressed();
        Dialog dialog = dialog();
        RatingBar rating = dialog.findViewById(R.id.ratingBar);
        TextView yes = dialog.findViewById(R.id.yes);
        EditText text = dialog.findViewById(R.id.feedback_content);

        // A rating of 4 is expected to switch the button to rate and hide the text box. A rating
        // of 3 switches it to send feedback and shows the box, so the cut lies between 3 and 4.
        rating.setRating(4f);
        assertEquals(home.getString(R.string.rate), yes.getText().toString());
        assertEquals(View.GONE, text.getVisibility());
        yes.performClick();
        assertEquals(PLAY, shadowOf(app).getNextStartedActivity().getDataString());

        rating.setRating(3f);
        assertEquals(home.getString(R.string.send_feedback), yes.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());
        text.setText("Casting stops");
        yes.performClick();
        // Below that cut, the typed text is expected to go out as a send intent aimed at the Gmail
        // package.
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("Casting stops", mail.getStringExtra(Intent.EXTRA_TEXT));

        // Close is expected only to dismiss the dialog. The no button then leaves the app by
        // finishing home.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        dialog().findViewById(R.id.no).performClick();
        assertTrue(home.isFinishing());
    }

    // Job 2: the exit dialog's feedback tells the user when Gmail is missing.
    @Test
    public void exitFeedbackWithoutGmailShowsToast() {
        MainActivity home = home();
        home.onBackPressed();
        Dialog dialog = dialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(1f);
        // This is turned on after the dialog is shown, so only the mail start fails. A toast is
        // expected and home stays open.
        withoutGmail();
        dialog.findViewById(R.id.yes).performClick();
        assertEquals("Gmail not Installed", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    // Job 3: the documents screen opened by the home's documents button.
    @Test
    public void documentsScreenButtons() {
        Intent open = click(home(), R.id.documents);
        ExitActivity docs = Robolectric.buildActivity(ExitActivity.class, open).setup().get();
        Intent picker = click(docs, R.id.documents);
        // The picker is expected to accept any MIME type under application/.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("application/*", picker.getType());
        assertEquals(WhiteBoardActivity.class.getName(), target(click(docs, R.id.whiteBoard)));
        assertEquals(ScreenMirrorActivity.class.getName(), target(click(docs, R.id.screenMirror)));
        assertFalse(docs.isFinishing());
        click(docs, R.id.back);
        assertTrue(docs.isFinishing());
    }

    // Job 5: feedback typed on the feedback screen goes out through Gmail; back leaves.
    @Test
    public void feedbackScreenSendsThroughGmail() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(app, FeedbackActivity.class)).setup().get();
        ((EditText) feedback.findViewById(R.id.feedbackText)).setText("Works on my TV");
        Intent mail = click(feedback, R.id.send);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("Works on my TV", mail.getStringExtra(Intent.EXTRA_TEXT));
        // Exactly one recipient address is expected.
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        withoutGmail();
        // Without Gmail the send starts nothing and shows a toast instead.
        assertNull(click(feedback, R.id.send));
        assertEquals("Gmail not Installed", ShadowToast.getTextOfLatestToast());
        click(feedback, R.id.back);
        assertTrue(feedback.isFinishing());
    }

    // Job 8: the mirroring screen's buttons, and the home's review request after coming back.
    @Test
    public void screenMirrorButtons() {
        ScreenMirrorActivity mirror = Robolectric.buildActivity(ScreenMirrorActivity.class,
                new Intent(app, ScreenMirrorActivity.class)).setup().get();
        // Start mirroring is expected to show an instruction dialog rather than a screen. The
        // dialog's done button then starts the cast settings action.
        assertNull(click(mirror, R.id.startMirroring));
        Dialog dialog = dialog();
        dialog.findViewById(R.id.done).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        assertNull(click(mirror, R.id.disconnect));
        // Disconnect must show a new dialog, distinct from the one already dismissed.
        assertTrue(dialog() != dialog);
        dialog().dismiss();
        Intent wifi = click(mirror, R.id.casting);
        assertEquals(WifiActivity.class.getName(), target(wifi));
        assertEquals("Main", wifi.getStringExtra("Main"));
        assertEquals(OnBoardingActivity.class.getName(), target(click(mirror, R.id.howToUse)));
        assertTrue(SettingActivity.SplashFlags.splashAdShown);

        click(mirror, R.id.back);
        assertTrue(mirror.isFinishing());
        // Back from mirroring sets the back-pressed flag. The home built next is expected to have
        // the launch flag on and the review dialog's wrapper activity enabled.
        assertTrue(ScreenMirrorActivity.ScreenMirrorFlags.INSTANCE.getBackPressed());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity home = home();
        assertTrue("review asked", SplashActivity.LaunchFlags.enabled);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(
                new ComponentName(home, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity")));
        assertFalse(home.isFinishing());
    }

    // Job 8: premium leaves mirroring for Premium, marking where Premium's back returns to.
    @Test
    public void screenMirrorPremiumMarksTheWayBack() {
        // toMain starts true so that the test can see the premium button clear it.
        MainActivity.MainFlags.toMain = true;
        ScreenMirrorActivity mirror = Robolectric.buildActivity(ScreenMirrorActivity.class,
                new Intent(app, ScreenMirrorActivity.class)).setup().get();
        assertEquals(PremiumActivity.class.getName(), target(click(mirror, R.id.premium)));
        assertTrue(mirror.isFinishing());
        assertTrue(ScreenMirrorActivity.ScreenMirrorFlags.reviewShown);
        assertFalse(MainActivity.MainFlags.toMain);
    }

    // The interstitial gate: every third tap takes the ad path, which with no ad loaded still runs
    // the action and restarts the count; premium users never reach the gate.
    @Test
    public void instructionGateRunsActionWithoutAd() {
        ScreenMirrorActivity mirror = Robolectric.buildActivity(ScreenMirrorActivity.class,
                new Intent(app, ScreenMirrorActivity.class)).setup().get();
        // Three taps of each button. The counter goes 1, 2 and then back to 0 on every third tap.
        // Every tap, gated or not, must still end in cast settings.
        int[] taps = {R.id.startMirroring, R.id.startMirroring, R.id.startMirroring, R.id.disconnect, R.id.disconnect, R.id.disconnect};
        int[] counts = {1, 2, 0, 1, 2, 0};
        for (int tap = 0; tap < taps.length; tap++) {
            click(mirror, taps[tap]);
            dialog().findViewById(R.id.done).performClick();
            assertEquals("android.settings.CAST_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
            assertEquals(counts[tap], OnBoardingActivity.LaunchCounter.count);
        }
        // With premium set, a tap is expected to raise the counter by one, from 5 to 6, with no
        // reset.
        mirror.premiumPurchased = true;
        OnBoardingActivity.LaunchCounter.count = 5;
        click(mirror, R.id.startMirroring);
        dialog().dismiss();
        assertEquals(6, OnBoardingActivity.LaunchCounter.count);
    }
}
