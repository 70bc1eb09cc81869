/*
 * Runs the app under Robolectric as a launcher tap would, follows the screens it opens and records
 * where it ends up. The single test launches the launcher activity. For 60 steps of 500 ms of
 * looper time it then picks up each newly started intent and builds that activity, for at most ten
 * hops. At the end it writes the top activity's visible texts, the texts of any showing dialog,
 * and a PNG of the screen. The report goes to standard output and to a text file under target/.
 */
package com.bralator.screencast.screenmirroring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The host of `scripts/start`: launches the app as a device would and shows what is on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Caps how many started intents are built, so screens that keep starting each other stop being
     * launched after ten.
     */
    private static final int MAX_HOPS = 10;
    private static final int STEPS = 60; // 60 x 500 ms of app time
    /**
     * Collects everything printed, so the same report can be printed once and also saved to a file
     * at the end.
     */
    private final StringWriter out = new StringWriter();
    private final PrintWriter w = new PrintWriter(out);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        Activity top = launch(app, intent);
        // Each step advances app time by 500 ms, so delayed starts such as a timed splash get to
        // fire. Only one started intent is taken per step, so several queued together are handled
        // over later steps.
        for (int step = 0, hops = 0; step < STEPS; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(app).getNextStartedActivity();
            // getNextStartedActivity removes the intent it returns, and hops rises for every
            // intent seen. Once ten have been launched, later intents are still drained but no
            // longer built.
            if (next != null && hops++ < MAX_HOPS) {
                Activity started = launch(app, next);
                // An intent that resolves to nothing in the app yields null, and the last activity
                // built stays the one reported.
                if (started != null) top = started;
            }
        }
        w.println("Activity: " + top.getClass().getName() + (top.isFinishing() ? " (finishing)" : ""));
        View root = top.getWindow().getDecorView();
        texts(root, w);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            w.println("Dialog: " + dialog.getClass().getName());
            texts(dialogRoot, w);
        }
        // The bitmap takes the decor view's laid-out size. At xhdpi one dp is two pixels, so a
        // full-screen decor view on the 360x640 dp screen gives 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialogRoot != null) {
            // A showing dialog is drawn over a dimmed screen. The fill is black at alpha 0x99,
            // that is 153 of 255 or about 60 percent. The canvas is then shifted by half the size
            // difference so the dialog's view sits centred.
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        // The relative path resolves against the working directory of the test run.
        // Try-with-resources closes the stream even if compress throws.
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        w.println("Picture: target/screen.png");
        w.flush();
        System.out.print(out);
        Files.write(Paths.get("target/screen.txt"), out.toString().getBytes());
    }

    /** Builds and sets up the activity that the intent resolves to, as the system would. */
    @SuppressWarnings("unchecked")
    private Activity launch(Application app, Intent intent) throws ClassNotFoundException {
        // An explicit intent names its class directly. An implicit one, such as the launcher
        // intent, is resolved through the package manager and copied with the found class set, so
        // the built activity sees a component.
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                w.println("(started outside the app: " + intent + ")");
                return null;
            }
            name = info.activityInfo.name;
            intent = new Intent(intent).setClassName(info.activityInfo.packageName, name);
        }
        w.println("Starting " + name);
        // setup drives the activity through create, start, post-create, resume and visible in
        // turn, as the system does before a screen is seen.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup().get();
    }

    /**
     * Prints every non-empty TextView in a depth-first walk, each line indented by two spaces.
     * isShown is false when the view or any ancestor is hidden, so a hidden view is skipped
     * together with all its children.
     */
    private static void texts(View v, PrintWriter w) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            w.println("  " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), w);
        }
    }
}
