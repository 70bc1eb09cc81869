/*
 * Robolectric tests of five flows driven through real activities: the whiteboard's drawing, exit
 * dialog and premium round trip; the browser's address box, suggestions and tiles; web pages and
 * their history list; the VPN block screen; and push messages that post notifications. Each test
 * builds activities, taps views, runs the main looper and reads the next started intent from the
 * application shadow. Several screens share static flags and a static history list. resetStatics
 * clears them before every test, so leftovers from one test cannot change another's starting state
 * or counts.
 */
package com.bralator.screencast.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.bralator.screencast.screenmirroring.Activities.BrowserActivity;
import com.bralator.screencast.screenmirroring.Activities.HistoryActivity;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.MainPhotoActivity;
import com.bralator.screencast.screenmirroring.Activities.PremiumActivity;
import com.bralator.screencast.screenmirroring.Activities.ScreenMirrorActivity;
import com.bralator.screencast.screenmirroring.Activities.SplashActivity;
import com.bralator.screencast.screenmirroring.Activities.VpnBlockActivity;
import com.bralator.screencast.screenmirroring.Activities.WebActivity;
import com.bralator.screencast.screenmirroring.Activities.WhiteBoardActivity;
import com.bralator.screencast.screenmirroring.Activities.WifiActivity;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BoardJobsTest {
    /**
     * JUnit makes a new instance for each test, so this holds the application of the running
     * test's environment.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The flags are plain statics, which can outlive a single test. Without this reset, a flag set
     * in one test, such as the splash-loaded flag or a history entry, could redirect or skew the
     * next test.
     */
    @Before
    public void resetStatics() {
        WhiteBoardActivity.SplashState.isShown = false;
        MainActivity.MainFlags.toMain = false;
        MainActivity.MainFlags.toSettings = false;
        ScreenMirrorActivity.ScreenMirrorFlags.reviewShown = false;
        MainPhotoActivity.premiumOpened = false;
        WifiActivity.WifiFlags.toWifi = false;
        SplashActivity.LaunchFlags.loaded = false;
        WebActivity.historyItems.clear();
    }

    // ── helpers ──────────────────────────────────────────────────────────────

    private Intent nextStarted() {
        // Starts are recorded only once posted work has run, so the looper is idled first. The
        // shadow then removes and returns the oldest recorded intent, or null when none is left.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Checks that the next start goes to WebActivity with the given url extra. Each call consumes
     * one intent, so calls must match the taps one to one.
     */
    private void assertOpensWeb(String url) {
        Intent next = nextStarted();
        assertNotNull("nothing started for " + url, next);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
    }

    /**
     * Builds a single-pointer event at the given point, with down time and event time both set to
     * now. The event is recycled after dispatch because obtained events come from a shared pool.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Draws the view and returns the bounds of every path it paints. */
    private static List<RectF> drawnPaths(View v) {
        // Only drawPath calls are captured, so anything painted another way is not counted. The
        // 400x400 bitmap only gives the canvas a drawing target.
        List<RectF> bounds = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint paint) {
                RectF r = new RectF();
                path.computeBounds(r, true);
                bounds.add(r);
            }
        };
        v.draw(canvas);
        return bounds;
    }

    /**
     * Sends a full press, key down and then key up, as the system would deliver it. The looper is
     * then run so any work the press posted, such as showing a dialog, takes place.
     */
    private static void pressBackKey(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the newest dialog Robolectric has seen and fails unless it is showing, so a test
     * cannot pass against an earlier dialog that was dismissed.
     */
    private static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        assertTrue(d.isShowing());
        return d;
    }

    // ── job 1: whiteboard ────────────────────────────────────────────────────

    @Test
    public void whiteboardDrawsExitDialogAndPremiumRoundTrip() {
        // Two strokes follow. The first goes down at (20,30), moves to (120,90) and lifts at
        // (200,150). The second is a short stroke from (50,300) to (60,310). One drawn path is
        // expected per stroke.
        WhiteBoardActivity board = Robolectric.buildActivity(WhiteBoardActivity.class,
                new Intent(app, WhiteBoardActivity.class)).setup().get();
        View pad = board.findViewById(R.id.drawing_view);
        touch(pad, MotionEvent.ACTION_DOWN, 20, 30);
        touch(pad, MotionEvent.ACTION_MOVE, 120, 90);
        touch(pad, MotionEvent.ACTION_UP, 200, 150);
        touch(pad, MotionEvent.ACTION_DOWN, 50, 300);
        touch(pad, MotionEvent.ACTION_UP, 60, 310);
        List<RectF> paths = drawnPaths(pad);
        assertEquals(2, paths.size());
        // The first path is expected to span the first stroke's extreme points: left 20, top 30,
        // right 200, bottom 150. Its down, move and up points therefore have to end up in one
        // path.
        assertEquals(new RectF(20, 30, 200, 150), paths.get(0));

        // back button: dialog, "no" keeps the board
        board.findViewById(R.id.back).performClick();
        Dialog exit = shownDialog();
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(board.isFinishing());
        // Declining the exit must keep both the activity and the drawing, so the path count is
        // still two.
        assertEquals(2, drawnPaths(pad).size());

        // back key: dialog, "yes" leaves
        pressBackKey(board);
        Dialog exit2 = shownDialog();
        // The back key must open a new dialog rather than reshow the one already dismissed.
        assertNotSame(exit, exit2);
        exit2.findViewById(R.id.yes).performClick();
        assertTrue(board.isFinishing());

        // premium opens Premium; back from there returns to the whiteboard
        WhiteBoardActivity board2 = Robolectric.buildActivity(WhiteBoardActivity.class).setup().get();
        // Premium is expected to replace the board, which finishes. Premium's close must then
        // start the board again, since the old board is gone.
        board2.findViewById(R.id.premium).performClick();
        Intent toPremium = nextStarted();
        assertEquals(PremiumActivity.class.getName(), toPremium.getComponent().getClassName());
        assertTrue(board2.isFinishing());
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, toPremium).setup().get();
        premium.findViewById(R.id.cross).performClick();
        Intent back = nextStarted();
        assertEquals(WhiteBoardActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(premium.isFinishing());
        // The splash-state flag is expected to stay false through this whole round trip.
        assertFalse(WhiteBoardActivity.SplashState.isShown);
    }

    @Test
    public void whiteboardFollowsPremiumFlagAndSavedRtlLanguage() {
        // With no preferences stored, the free layout is expected: the ad view is visible and the
        // back arrow is unrotated.
        WhiteBoardActivity free = Robolectric.buildActivity(WhiteBoardActivity.class).setup().get();
        assertEquals(View.VISIBLE, free.findViewById(R.id.adView2).getVisibility());
        assertEquals(0f, free.findViewById(R.id.back).getRotation(), 0f);

        // commit writes synchronously, so the board built next reads both the premium flag and the
        // Arabic language choice.
        app.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE).edit()
                .putBoolean("isPremiumPurchased", true).commit();
        app.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit()
                .putString("Language", app.getString(R.string.start_lang_ar)).commit();
        WhiteBoardActivity paid = Robolectric.buildActivity(WhiteBoardActivity.class).setup().get();
        assertEquals(View.GONE, paid.findViewById(R.id.adView2).getVisibility());
        // For the right-to-left language the back arrow is expected to be turned 180 degrees, and
        // the resources' first locale is expected to be Arabic.
        assertEquals(180f, paid.findViewById(R.id.back).getRotation(), 0f);
        assertEquals("ar", paid.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    // ── job 2: browser ───────────────────────────────────────────────────────

    private static void enter(AutoCompleteTextView box, String text) {
        // Sets the text and then sends Enter as key down and key up, the way a hardware keyboard
        // submits the box.
        box.setText(text);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Types into the box and waits for the suggestion popup; returns its list. */
    private static ListView suggest(AutoCompleteTextView box, String text) throws Exception {
        // The box needs focus, and the activity window needs focus too, for AutoCompleteTextView
        // to show filter results in its popup.
        box.requestFocus();
        box.setText(text);
        // Polls at most 200 times, sleeping 10 ms and then running the main looper each time, so
        // about two seconds in all. It stops once the popup shows with the typed text as its first
        // row. The real sleeps give filtering that finishes off the main thread time to post its
        // results.
        for (int i = 0; i < 200 && !(box.isPopupShowing() && text.equals(box.getAdapter().getItem(0))); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no suggestions shown", box.isPopupShowing());
        assertEquals(text, box.getAdapter().getItem(0));
        // The popup's list is held in a private field of AutoCompleteTextView and is read by
        // reflection, since no public getter returns it.
        return ((ListPopupWindow) ReflectionHelpers.getField(box, "mPopup")).getListView();
    }

    /**
     * Clicks the first row whose item equals the label, passing its position as both position and
     * id. The AssertionError makes a missing row fail the test instead of passing silently.
     */
    private static void tapRow(ListView list, String label) {
        ListAdapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            if (label.equals(a.getItem(i))) {
                list.performItemClick(a.getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Legacy graphics adds windows as not visible unless asked; the suggestion popup needs it. */
    private ActivityController<BrowserActivity> startBrowser() {
        // The property only needs to be set while setup creates the windows. The finally block
        // clears it right after, even when setup throws, so it does not leak into other tests.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        try {
            // windowFocusChanged(true) gives the activity window focus. The box shows filter
            // results only while it has window focus.
            return Robolectric.buildActivity(BrowserActivity.class, new Intent(app, BrowserActivity.class))
                    .setup().windowFocusChanged(true);
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
    }

    @Test
    public void browserAddressWordSuggestionTilesSettingsClear() throws Exception {
        BrowserActivity browser = startBrowser().get();
        AutoCompleteTextView box = browser.findViewById(R.id.search);

        enter(box, "example.com");
        assertOpensWeb("https://example.com");
        enter(box, "http://example.com");
        assertOpensWeb("http://example.com");
        enter(box, "cats");
        assertOpensWeb("cats");

        tapRow(suggest(box, "kittens"), "https://www.kittens.com");
        assertOpensWeb("https://www.kittens.com");

        // tiles and sites are parallel arrays of twelve entries each. The tile at index i must
        // open the address at the same index, so both arrays must keep the same order and length.
        int[] tiles = {R.id.home, R.id.shopping, R.id.news, R.id.cnbc, R.id.bbc, R.id.tikTok,
                R.id.instagram, R.id.facebook, R.id.twitter, R.id.netflix, R.id.youTube, R.id.newPipe};
        String[] sites = {"https://www.google.com/", "https://www.amazon.com", "https://www.cnn.com",
                "https://www.cnbc.com/", "https://www.bbcgoodfood.com", "https://www.tiktok.com",
                "https://www.instagram.com", "https://www.facebook.com", "https://www.twitter.com",
                "https://www.netflix.com", "https://www.youtube.com", "https://www.vimeo.com"};
        for (int i = 0; i < tiles.length; i++) {
            browser.findViewById(tiles[i]).performClick();
            assertOpensWeb(sites[i]);
        }
        browser.findViewById(R.id.settings).performClick();
        // The settings tile opens a page bundled in the app's assets through the same web screen.
        assertOpensWeb("file:///android_asset/privacy_policy.html");

        box.setText("something");
        browser.findViewById(R.id.clear).performClick();
        assertEquals("", box.getText().toString());
    }

    @Test
    public void suggestionRowsPrefixAddressesViewMoreClearsArrowOpens() throws Exception {
        BrowserActivity browser = startBrowser().get();
        AutoCompleteTextView box = browser.findViewById(R.id.search);
        tapRow(suggest(box, "example.com"), "example.com");
        assertOpensWeb("https://example.com");

        // The view-more row is expected to clear the box and start nothing, which nextStarted
        // returning null confirms.
        tapRow(suggest(box, "cats"), browser.getString(R.string.view_more_results));
        assertEquals("", box.getText().toString());
        assertNull(nextStarted());

        ListView list = suggest(box, "dogs");
        ListAdapter rows = list.getAdapter();
        // Row 1's open arrow is expected to open the address built from the word, while row 2
        // hides its arrow. The rows are built fresh from the adapter, so these clicks act on views
        // that are off screen.
        rows.getView(1, null, list).findViewById(R.id.suggestion_open).performClick();
        assertOpensWeb("https://www.dogs.com");
        assertEquals(View.GONE, rows.getView(2, null, list).findViewById(R.id.suggestion_open).getVisibility());
    }

    // ── job 3: web page and history ──────────────────────────────────────────

    @Test
    public void webPageRecordedListedReopenedAndCleared() {
        // The url extra is expected to be loaded straight into the web view. A second screen is
        // built with a second page so that both pages land in the shared static history.
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra("url", "https://example.com/a")).setup().get();
        assertEquals("https://example.com/a", shadowOf(web.webView).getLastLoadedUrl());
        Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra("url", "https://example.com/b")).setup();

        web.findViewById(R.id.history).performClick();
        Intent toHistory = nextStarted();
        assertEquals(HistoryActivity.class.getName(), toHistory.getComponent().getClassName());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, toHistory).setup().get();
        ListView list = history.findViewById(R.id.history_list);
        // History lists entries in the order they were recorded, so page b sits at index 1, after
        // page a.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("https://example.com/b", list.getAdapter().getItem(1));
        assertEquals(View.VISIBLE, history.findViewById(R.id.clear_all_text).getVisibility());

        // Tapping an entry is expected to open that page again through the web screen.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertOpensWeb("https://example.com/b");

        // Clear all is expected to empty both the shown list and the static history, and to swap
        // the clear link for the empty text.
        history.findViewById(R.id.clear_all_text).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(WebActivity.historyItems.isEmpty());
        assertEquals(View.GONE, history.findViewById(R.id.clear_all_text).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void wordsBecomeSearchFollowedLinksRecordedOnceEmptyHistory() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra("url", "two words")).setup().get();
        // Words without a scheme are expected to become a search query, with the space encoded as
        // a plus sign.
        String search = "https://www.google.com/search?q=two+words";
        assertEquals(search, shadowOf(web.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // Page starts are fed to the client by hand. The search url is both loaded and started,
        // yet the expected history holds it only once, followed by the followed link.
        client.onPageStarted(web.webView, search, null);
        client.onPageStarted(web.webView, "https://example.com/next", null);
        assertEquals(Arrays.asList(search, "https://example.com/next"), WebActivity.historyItems);

        // Clearing the static list first makes the history screen open empty.
        WebActivity.historyItems.clear();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, history.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.clear_all_text).getVisibility());
        history.findViewById(R.id.back_button).performClick();
        assertTrue(history.isFinishing());
    }

    // ── job 4: VPN block ─────────────────────────────────────────────────────

    private void setVpn(boolean on) {
        // Builds capabilities for a Wi-Fi network, adding the VPN transport when asked. They are
        // set on the active network, which is the network the block screen is expected to check.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void vpnBlockStaysWhileVpnAndClosesWithout() {
        setVpn(false);
        // Without a VPN, the block screen is expected to finish during setup.
        assertTrue(Robolectric.buildActivity(VpnBlockActivity.class).setup().get().isFinishing());

        setVpn(true);
        ActivityController<VpnBlockActivity> c = Robolectric.buildActivity(VpnBlockActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(c.get().isFinishing());
        setVpn(false);
        // Pausing and resuming makes the screen check again. With the VPN now gone, it is expected
        // to finish.
        c.pause().resume();
        assertTrue(c.get().isFinishing());
    }

    // ── job 5: push message ──────────────────────────────────────────────────

    private static Intent pushIntent(String... kv) {
        // Builds the kind of intent the messaging service receives for a push, with the data as
        // string extras. Arguments come in key, value pairs, so an odd count would run past the
        // end of the array on the last key.
        Intent i = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return i;
    }

    @Test
    public void pushMessagePostsNotificationOnlyWhenComplete() throws Exception {
        // An 8x8 PNG is served from a local server, so image downloads need no network. hits
        // counts the requests made.
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back below to build the urls.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/icon.png", ex -> {
            hits.incrementAndGet();
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

            // A message with only a title is expected to log one received event but post no
            // notification. The 200 ms sleep gives background work time to finish before the
            // check.
            service.handleIntent(pushIntent("title", "Only a title"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, countEvents());
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(nm).getAllNotifications().isEmpty());

            // The complete message uses the same url for both icon and image, so two requests to
            // the server are expected.
            service.handleIntent(pushIntent("iconUrl", base + "/icon.png", "title", "Big sale",
                    "description", "Half price today", "imageUrl", base + "/icon.png", "appUrl", "https://example.com/app"));
            assertEquals(2, countEvents());
            // Waits for at most 500 rounds of 10 ms, about five seconds, for the notification that
            // is posted after both downloads.
            for (int i = 0; i < 500 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            List<Notification> posted = shadowOf(nm).getAllNotifications();
            assertEquals(1, posted.size());
            Notification n = posted.get(0);
            assertEquals("Big sale", n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Half price today", n.extras.getString(Notification.EXTRA_TEXT));
            assertNotNull(n.getLargeIcon());
            assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
            // The notification's tap intent is expected to carry the app url as its data.
            assertEquals("https://example.com/app",
                    shadowOf(n.contentIntent).getSavedIntent().getDataString());
            assertEquals(2, hits.get());
        } finally {
            server.stop(0);
        }
    }

    /**
     * Counts analytics log lines that mention message_received. Logs accumulate over the test, so
     * the count is one after the first message and two after the second.
     */
    private static int countEvents() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.contains("message_received")) n++;
        }
        return n;
    }
}
