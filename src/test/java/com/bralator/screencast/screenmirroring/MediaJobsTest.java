/*
 * Drives the app's photo, video-picking, video-player and image-view screens under Robolectric
 * against a MediaStore held in memory by the nested content provider. The provider is registered
 * under the "media" authority before each test, and addMedia writes a real file into the cache
 * directory plus a row whose data column points at it, so screens that query MediaStore or open
 * its URIs find both. Activities are built from the intents the screens record, and results are
 * handed back by hand because Robolectric does not deliver them. Every player opened through
 * openPlayer is kept in a list so tearDown can destroy it. Small PNG and WebM files are generated
 * in code.
 */
package com.bralator.screencast.screenmirroring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bralator.screencast.screenmirroring.Activities.ImageDisplay;
import com.bralator.screencast.screenmirroring.Activities.ImageViewActivity;
import com.bralator.screencast.screenmirroring.Activities.MainActivity;
import com.bralator.screencast.screenmirroring.Activities.MainPhotoActivity;
import com.bralator.screencast.screenmirroring.Activities.MainVideosActivity;
import com.bralator.screencast.screenmirroring.Activities.VideosPlayerActivity;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import gallery.PictureHolder;
import gallery.IndicatorHolder;
import gallery.FolderAdapter;
import tech.mingxi.mediapicker.ui.pages.MediaPickerActivity;
import ui.picturebrowser.PictureBrowserFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

/** Photos, videos, the video player and the image view, run from their real start on media put into MediaStore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaJobsTest {
    /**
     * Set in setUp for each test; used for the cache directory, content resolver, strings and
     * intents.
     */
    private Application app;
    /**
     * Filled only by openPlayer; tearDown walks it after every test.
     */
    private final List<ActivityController<VideosPlayerActivity>> players = new ArrayList<>();

    /** The device's MediaStore for a test: images and video tables in SQLite under the "media" authority. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Created in onCreate; a new provider instance is registered in each setUp, so every test
         * starts with empty tables.
         */
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            // A null path gives an in-memory database that exists only as long as this provider.
            db = SQLiteDatabase.create(null);
            for (String table : new String[]{"images", "video"}) {
                // Both tables get the same columns. Their names match the second path segment of
                // the images and video collection URIs, which is how table() picks one.
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                        + " bucket_display_name TEXT, bucket_id TEXT, _size INTEGER, date_added INTEGER)");
            }
            return true;
        }

        /**
         * For the images collection URI the segments are external, images, media, so index 1
         * yields "images". An item URI with an appended id keeps the same index.
         */
        private static String table(Uri uri) { return uri.getPathSegments().get(1); } // external/<table>/media

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Projection, selection, arguments and sort order pass straight to SQLite with no
            // grouping, so the screens' own column names must match the ones created in onCreate.
            return db.query(table(uri), projection, selection, args, null, null, sort);
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The returned URI is the collection URI plus the new row id, which tests later pass
            // to the screens as a content URI.
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The row is found by the id at the end of the URI, and its data column gives the file
            // path that addMedia wrote.
            try (Cursor row = db.query(table(uri), new String[]{"_data"}, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null)) {
                // An id with no row fails the open the way a missing file would.
                if (!row.moveToFirst()) throw new FileNotFoundException(uri.toString());
                // The stored file is handed out read-only whatever mode was asked for.
                return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }

        /**
         * No MIME type is reported, and delete and update change nothing and return zero rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers the provider under the same authority that the MediaStore URIs use, so the
        // app's resolver calls land here.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // The field is static, so it is reset here to keep one test's picker outcome from reaching
        // the next.
        MediaPickerActivity.closedWithoutPick = false;
    }

    @After
    public void tearDown() {
        // Only controllers added by openPlayer are in the list. The test that builds the player
        // directly destroys it itself.
        for (ActivityController<VideosPlayerActivity> player : players) player.pause().stop().destroy(); // releases its ExoPlayer
        // Resets Glide's shared instance so its caches and threads do not carry into the next
        // test.
        Glide.tearDown();
    }

    // ---- job 1: photos ----

    @Test
    public void photosListFoldersOpenGridAndBrowsePictures() throws Exception {
        // Built before any media is added, to check the empty state.
        MainPhotoActivity none = Robolectric.buildActivity(MainPhotoActivity.class, new Intent(app, MainPhotoActivity.class)).setup().get();
        assertEquals(View.VISIBLE, none.findViewById(R.id.emptyText).getVisibility());

        // Three pictures in two folders: Camera holds two and Screenshots holds one, which gives
        // the counts checked below.
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "a.png", png(Color.RED));
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "b.png", png(Color.GREEN));
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Screenshots", "c.png", png(Color.BLUE));
        MainPhotoActivity photos = Robolectric.buildActivity(MainPhotoActivity.class, new Intent(app, MainPhotoActivity.class)).setup().get();
        RecyclerView folders = photos.findViewById(R.id.folderRecycler);
        // Runs main-thread work posted during loading, with app time moved on by 100 ms.
        idle();
        assertEquals(View.GONE, photos.findViewById(R.id.emptyText).getVisibility());
        assertEquals(2, folders.getAdapter().getItemCount());
        // Camera is expected first and Screenshots second in the folder list.
        FolderAdapter.FolderHolder camera = (FolderAdapter.FolderHolder) folders.findViewHolderForAdapterPosition(0);
        assertEquals("Camera", camera.name.getText().toString());
        assertEquals("2 pictures", camera.count.getText().toString());
        assertEquals("Screenshots", ((FolderAdapter.FolderHolder) folders.findViewHolderForAdapterPosition(1)).name.getText().toString());

        camera.itemView.performClick();
        // Robolectric only records the started intent, so the test builds ImageDisplay itself from
        // it.
        Intent opened = shadowOf(photos).getNextStartedActivity();
        assertEquals(ImageDisplay.class.getName(), opened.getComponent().getClassName());
        // Added after the folder was opened and before the grid loads; the grid count of 2 below
        // shows this picture is left out of Camera.
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera/Sub", "d.png", png(Color.BLACK)); // a subfolder's picture
        ActivityController<ImageDisplay> displayed = Robolectric.buildActivity(ImageDisplay.class, opened).setup();
        ImageDisplay display = displayed.get();
        idle();
        assertEquals("Camera", ((TextView) display.findViewById(R.id.foldername)).getText().toString());
        RecyclerView grid = display.findViewById(R.id.recycler);
        assertEquals(2, grid.getAdapter().getItemCount());

        ((PictureHolder) grid.findViewHolderForAdapterPosition(1)).imageView.performClick();
        idle();
        PictureBrowserFragment browser = (PictureBrowserFragment) display.getSupportFragmentManager().findFragmentById(R.id.displayContainer);
        ViewPager pager = browser.imagePager;
        // The pager opens on the picture that was tapped, position 1 in the grid.
        assertEquals(1, pager.getCurrentItem());
        // the pages show the folder's pictures (Glide loads them from their paths)
        waitFor(() -> pageColors(pager).size() == 2);
        // Compared as a set because the pager's child views need not be in page order.
        assertEquals(new HashSet<>(Arrays.asList(Color.RED, Color.GREEN)), pageColors(pager));
        // The framed thumbnail follows the pager's current page.
        assertEquals(1, selectedThumbnail(browser));

        // After changing the page, the thumbnail frame is expected to move to position 0.
        pager.setCurrentItem(0); // a swipe back to the newest picture
        idle();
        assertEquals(0, selectedThumbnail(browser));

        ((IndicatorHolder) browser.indicatorRecycler.findViewHolderForAdapterPosition(1)).image.performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, selectedThumbnail(browser));

        // After a recreate the fragment must be looked up again from the new activity.
        displayed.recreate(); // a rotation brings the browser back with the folder's pictures
        idle();
        browser = (PictureBrowserFragment) displayed.get().getSupportFragmentManager().findFragmentById(R.id.displayContainer);
        assertEquals(2, browser.imagePager.getAdapter().getCount());
    }

    // ---- job 2: videos ----

    @Test
    public void videosAskPermissionPickAndPlay() throws Exception {
        // An image is stored too, so the picker list must show that it keeps only videos.
        Uri clip = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "clip.webm", webm());
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "a.png", png(Color.RED));
        MainVideosActivity videos = Robolectric.buildActivity(MainVideosActivity.class, new Intent(app, MainVideosActivity.class)).setup().get();
        // Granting the permission leads the screen to start the picker, which is returned here
        // already set up.
        Activity picker = answerPermissionAndOpenPicker(videos, PackageManager.PERMISSION_GRANTED);

        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        // The single video appears, listed by its display name.
        assertEquals(1, list.getAdapter().getCount()); // videos only
        assertEquals("clip.webm", list.getAdapter().getItem(0));
        // Picking row 0 sets the result and finishes the picker.
        list.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are delivered back to the videos screen by hand.
        shadowOf(videos).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        VideoView videoView = videos.findViewById(R.id.videoView);
        // The played URI is the content URI that insert returned for the clip.
        assertEquals(clip.toString(), shadowOf(videoView).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
        // VideoView keeps its controller in a private field, read here by reflection.
        assertTrue(ReflectionHelpers.getField(videoView, "mMediaController") instanceof MediaController);
    }

    @Test
    public void videosRefusedToastsAndBackingOutOfPickerGoesHome() throws Exception {
        MainVideosActivity refused = Robolectric.buildActivity(MainVideosActivity.class, new Intent(app, MainVideosActivity.class)).setup().get();
        // A refusal starts no picker, so the helper returns null.
        assertNull(answerPermissionAndOpenPicker(refused, PackageManager.PERMISSION_DENIED));
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());

        ActivityController<MainVideosActivity> controller = Robolectric.buildActivity(MainVideosActivity.class, new Intent(app, MainVideosActivity.class)).setup();
        MainVideosActivity videos = controller.get();
        Activity picker = answerPermissionAndOpenPicker(videos, PackageManager.PERMISSION_GRANTED);
        // Paused while the picker is on top, given the result, then resumed, in the order a device
        // uses.
        controller.pause();
        // Backing out sets whatever result the picker gives when nothing is picked.
        picker.onBackPressed();
        shadowOf(videos).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        controller.resume();
        assertNull(shadowOf((VideoView) videos.findViewById(R.id.videoView)).getVideoURIString());
        Intent home;
        // Walks the recorded started intents, skipping those without a component and the picker's
        // own, until the next named screen is found.
        do home = shadowOf(videos).getNextStartedActivity(); while (home.getComponent() == null || home.getComponent().getClassName().endsWith("MediaPickerActivity"));
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(videos.isFinishing());
    }

    /** Answers the permission request the screen made; returns the picker it then opened, or null. */
    private Activity answerPermissionAndOpenPicker(MainVideosActivity videos, int answer) {
        ShadowActivity.PermissionsRequest asked = shadowOf(videos).getLastRequestedPermission();
        // Exactly one permission is expected in the request.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, asked.requestedPermissions);
        videos.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
        ShadowActivity.IntentForResult pick; // the permission request itself is recorded as a started intent too
        // The loop ends with null once the recorded queue is empty.
        do pick = shadowOf(videos).getNextStartedActivityForResult(); while (pick != null && pick.intent.getComponent() == null);
        if (pick == null) return null;
        // The picker must be started with request code 100.
        assertEquals(100, pick.requestCode);
        // Built from the recorded intent, so it receives the same extras the screen put in.
        return Robolectric.buildActivity(MediaPickerActivity.class, pick.intent).setup().get();
    }

    // ---- job 3: video player ----

    @Test
    public void videoPlayerPlaysPausesLocksAndGoesBack() throws Exception {
        VideosPlayerActivity screen = startPlayer();
        // No external display exists, so opening the player shows this toast.
        assertEquals(app.getString(R.string.no_display_device_found), ShadowToast.getTextOfLatestToast());
        assertEquals("clip", ((TextView) screen.findViewById(R.id.videoTitle)).getText().toString());
        View progress = screen.findViewById(R.id.progressBar);
        // ExoPlayer prepares off the main thread, so the test polls until loading has ended and
        // playback runs.
        waitFor(() -> progress.getVisibility() == View.GONE && screen.player.isPlaying());

        // Each click flips playWhenReady: first off, then back on.
        screen.findViewById(R.id.exo_play_pause).performClick();
        assertFalse(screen.player.getPlayWhenReady());
        screen.findViewById(R.id.exo_play_pause).performClick();
        assertTrue(screen.player.getPlayWhenReady());

        View controls = screen.findViewById(R.id.lockScreen), unlock = screen.findViewById(R.id.exo_cast);
        // Clicking exo_next hides the control group and shows exo_cast, and clicking exo_cast
        // reverses it.
        screen.findViewById(R.id.exo_next).performClick();
        assertEquals(View.GONE, controls.getVisibility());
        assertEquals(View.VISIBLE, unlock.getVisibility());
        unlock.performClick();
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertEquals(View.GONE, unlock.getVisibility());

        // With no display present, tapping the icon reports a reload through a toast.
        screen.findViewById(R.id.bling_icon).performClick();
        assertEquals(app.getString(R.string.reloading_tv_devices), ShadowToast.getTextOfLatestToast());

        // Clicking the view with this resource id finishes the player.
        screen.findViewById(0x7f0a006d).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void videoPlayerCastIconListsPresentationDisplays() throws Exception {
        // Adds a second display to the shadow display manager; the returned id is used to fetch
        // it.
        int id = ShadowDisplayManager.addDisplay("w480dp-h270dp", Display.TYPE_EXTERNAL);
        Display tv = app.getSystemService(DisplayManager.class).getDisplay(id);
        shadowOf(tv).setName("Living room TV");
        // The presentation flag is set so the player's display lookup counts this display.
        shadowOf(tv).setFlags(Display.FLAG_PRESENTATION);
        VideosPlayerActivity screen = startPlayer();
        // With a display present, opening the player shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.bling_icon).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog lists the one display by the name set above.
        assertEquals(1, dialog.getListView().getAdapter().getCount());
        assertEquals("Living room TV", dialog.getListView().getAdapter().getItem(0));
    }

    @Test
    public void videoPlayerKeepsTheUsersChoiceAcrossBackground() {
        ActivityController<VideosPlayerActivity> controller = openPlayer(new Intent(app, VideosPlayerActivity.class));
        VideosPlayerActivity screen = controller.get();
        screen.findViewById(R.id.exo_play_pause).performClick();
        // A full trip to the background and back.
        controller.pause().stop().restart().start().resume();
        // A pause chosen before going to the background stays paused afterwards, and playing stays
        // playing after the second trip.
        assertFalse(screen.player.getPlayWhenReady());
        screen.findViewById(R.id.exo_play_pause).performClick();
        controller.pause().stop().restart().start().resume();
        assertTrue(screen.player.getPlayWhenReady());
    }

    @Test
    public void leavingThePlayerReleasesEveryPlayerAndStopsThePulse() throws Exception {
        File clip = new File(app.getCacheDir(), "clip.webm");
        Files.write(clip.toPath(), webm());
        Robolectric.buildActivity(VideosPlayerActivity.class, new Intent(app, VideosPlayerActivity.class)
                .putExtra("VIDEO_URL", Uri.fromFile(clip).toString())).create().destroy(); // left at once, the pulse still on
        // Up to 1000 posted main-thread tasks are run one by one, so frames and any cleanup posted
        // after destroy get their turn.
        for (int i = 0; i < 1000; i++) shadowOf(Looper.getMainLooper()).runOneTask(); // frames: a looping pulse never lets idle end
        // Each "Init " log line from ExoPlayerImpl must be matched by a "Release " line.
        assertEquals(exoPlayerLogs("Init "), exoPlayerLogs("Release "));
        // After destroy, no Animator may remain among the frame callbacks.
        for (Object running : runningAnimations()) {
            assertFalse(running instanceof Animator);
        }
    }

    /** A copy of the main thread's running animations (AnimationHandler's frame callbacks). */
    private static List<?> runningAnimations() {
        // AnimationHandler is a hidden framework class, so its per-thread instance is reached
        // through reflection on getInstance.
        Object animations = ReflectionHelpers.callStaticMethod(ValueAnimator.class.getClassLoader(), "android.animation.AnimationHandler", "getInstance");
        // Copied so that callers loop over a snapshot that callbacks added or removed meanwhile
        // cannot change.
        return new ArrayList<>((List<?>) ReflectionHelpers.getField(animations, "mAnimationCallbacks"));
    }

    private static long exoPlayerLogs(String start) {
        // Counts the entries logged under the ExoPlayerImpl tag whose message starts with the
        // given prefix.
        return ShadowLog.getLogsForTag("ExoPlayerImpl").stream().filter(log -> log.msg.startsWith(start)).count();
    }

    private VideosPlayerActivity startPlayer() throws IOException {
        File clip = new File(app.getCacheDir(), "clip.webm");
        // The player gets a file URI to a real WebM in the cache directory.
        Files.write(clip.toPath(), webm());
        return openPlayer(new Intent(app, VideosPlayerActivity.class)
                .putExtra("VIDEO_URL", Uri.fromFile(clip).toString()).putExtra("VIDEO_NAME", "clip")).get();
    }

    /** Opens the player; its cast icon pulses for ever, which no looper idle can get past, so the pulse is stopped first. */
    private ActivityController<VideosPlayerActivity> openPlayer(Intent intent) {
        // Only created here, so the animations started in onCreate can be cancelled before the
        // remaining lifecycle steps idle the looper.
        ActivityController<VideosPlayerActivity> controller = Robolectric.buildActivity(VideosPlayerActivity.class, intent).create();
        // Listeners are removed before cancelling so the app's end or cancel callbacks do not run
        // for these animators.
        for (Object running : runningAnimations()) {
            if (running instanceof Animator) {
                ((Animator) running).removeAllListeners();
                ((Animator) running).cancel();
            }
        }
        // Recorded so tearDown destroys the player and its ExoPlayer.
        players.add(controller);
        // Completes the lifecycle that create() began.
        return controller.start().postCreate(null).resume().visible();
    }

    // ---- job 4: image view ----

    @Test
    public void imageViewShowsTheImageAndBackLeaves() throws Exception {
        File picture = new File(app.getCacheDir(), "shot.png");
        Files.write(picture.toPath(), png(Color.BLUE));
        // The same screen is checked with a file URI and with a MediaStore content URI.
        Uri stored = addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "Camera", "a.png", png(Color.RED));
        assertImageViewShows(Uri.fromFile(picture), Color.BLUE);
        assertImageViewShows(stored, Color.RED);
    }

    /** Opens the image view as a caller fills "imageUri", checks the picture it shows, then leaves by back. */
    private void assertImageViewShows(Uri uri, int color) {
        ImageViewActivity screen = Robolectric.buildActivity(ImageViewActivity.class, new Intent(app, ImageViewActivity.class)
                .putExtra("imageUri", uri.toString())).setup().get();
        // The screen is expected to hold a BitmapDrawable decoded from the 8x8 PNG.
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        assertEquals(8, shown.getWidth());
        assertEquals(8, shown.getHeight());
        // Any pixel of the single-colour image gives its colour; (1,1) is sampled.
        assertEquals(color, shown.getPixel(1, 1));
        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());
    }

    // ---- helpers ----

    private Uri addMedia(Uri collection, String folder, String name, byte[] bytes) throws IOException {
        // The folder name becomes a path under DCIM in the cache directory, and a name such as
        // "Camera/Sub" makes a nested directory.
        File dir = new File(app.getCacheDir(), "DCIM/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, folder);
        values.put(MediaStore.MediaColumns.SIZE, bytes.length);
        // lastModified is in milliseconds, and dividing by 1000 stores seconds.
        values.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
        // Goes through the app's resolver, so the row lands in MediaStoreProvider, and the content
        // URI with its row id is returned.
        return app.getContentResolver().insert(collection, values);
    }

    private static byte[] png(int color) {
        // Every pixel of the 8x8 bitmap gets the one colour.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so decoding gives back the exact colour.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A one-minute WebM (VP8, 16x16) with a few key frames: enough for the player to prepare and play. */
    private static byte[] webm() {
        byte[] frame = new byte[]{(byte) 0x81, 0, 0, (byte) 0x80, 0x10, 0x02, 0, (byte) 0x9d, 0x01, 0x2a, 0x10, 0, 0x10, 0};
        // Each el call wraps its concatenated children, so the nesting of calls is the nesting of
        // the file's elements.
        return concat(
                el(0x1A45DFA3, el(0x4282, "webm".getBytes()), el(0x4287, uint(2)), el(0x4285, uint(2))),
                el(0x18538067,
                        el(0x1549A966, el(0x2AD7B1, uint(1_000_000)), el(0x4489, ByteBuffer.allocate(8).putDouble(60_000).array())),
                        el(0x1654AE6B, el(0xAE, el(0xD7, uint(1)), el(0x73C5, uint(1)), el(0x83, uint(1)),
                                el(0x86, "V_VP8".getBytes()), el(0xE0, el(0xB0, uint(16)), el(0xBA, uint(16))))),
                        el(0x1F43B675, el(0xE7, uint(0)), el(0xA3, frame))));
    }

    /**
     * Writes the id bytes, then a size field of a 0x01 byte followed by seven bytes of body length
     * high byte first, then the body.
     */
    private static byte[] el(int id, byte[]... parts) {
        byte[] body = concat(parts);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Leading zero bytes of the id are skipped. For 0x4282 the shifts of 24 and 16 give 0,
        // then 0x42 and 0x82 are written, because write keeps only the low 8 bits.
        for (int shift = 24; shift >= 0; shift -= 8) {
            if ((id >>> shift) != 0) out.write(id >>> shift);
        }
        out.write(1); // 8-byte size
        // Seven bytes, high byte first; a body of 300 bytes gives 00 00 00 00 00 01 2C.
        for (int shift = 48; shift >= 0; shift -= 8) out.write((int) ((long) body.length >>> shift));
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    /**
     * Always eight bytes, high byte first, so uint(16) is seven zero bytes followed by 0x10.
     */
    private static byte[] uint(long value) { return ByteBuffer.allocate(8).putLong(value).array(); }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.write(part, 0, part.length);
        return out.toByteArray();
    }

    /**
     * Collects the colour at (1,1) of each page the pager has laid out.
     */
    private static Set<Integer> pageColors(ViewPager pager) {
        Set<Integer> colors = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = pager.getChildAt(i).findViewById(R.id.image);
            // Pages whose picture has not loaded yet hold no BitmapDrawable and are skipped.
            if (page.getDrawable() instanceof BitmapDrawable) {
                colors.add(((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(1, 1));
            }
        }
        return colors;
    }

    /** The position of the one framed thumbnail of the strip. */
    private static int selectedThumbnail(PictureBrowserFragment browser) {
        // Stays -1 if no thumbnail has a coloured frame.
        int selected = -1;
        for (int i = 0; i < browser.indicatorRecycler.getAdapter().getItemCount(); i++) {
            View frame = ((IndicatorHolder) browser.indicatorRecycler.findViewHolderForAdapterPosition(i)).frame;
            // A frame counts as selected when its background colour is anything but transparent.
            if (((ColorDrawable) frame.getBackground()).getColor() != Color.TRANSPARENT) {
                // Fails if a second framed thumbnail turns up.
                assertEquals(-1, selected);
                selected = i;
            }
        }
        return selected;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // A depth-first search, checking the view before its children; it returns the first match
        // or null.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        // Moves app time by 100 ms, running the main-thread tasks that come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets background work (Glide, ExoPlayer) run while app time moves on. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds: each moves app time by 20 ms and sleeps 5 ms of real time so
        // background threads can deliver, about 10 s of app time in all.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        // Fails the test if the condition never became true within the rounds.
        assertTrue(done.getAsBoolean());
    }
}
