/*
 * Small static helpers for string concatenation and image tinting, plus a component factory whose
 * create ignores its lookup and returns the shared main-thread executor.
 */
package app.util;

import android.widget.ImageView;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.ComponentLookup;
import components.InstanceFactory;
import components.LazyValue;

import concurrent.MainThreadExecutor;

import java.util.concurrent.ScheduledExecutorService;

import net.appitiza.android.drawingpad.drawpad.views.DrawingView;

public final class ViewColorHelper implements InstanceFactory {
    public static final ViewColorHelper INSTANCE;

    public static StringBuilder ineqChainTree(final String s, final String s2, final String s3, final String s4, final String s5) {
        // Appends the five strings in order; a null argument appears as the text "null".
        return new StringBuilder().append(s).append(s2).append(s3).append(s4).append(s5);
    }

    public static void applyColorFilter(DrawingView view, int color, ImageView imageView) {
        // color is a resource ID resolved through the drawing view's resources, not a raw color
        // value.
        imageView.setColorFilter(view.getResources().getColor(color));
    }

    @Override
    public Object create(ComponentLookup lookup) {
        final LazyValue<ScheduledExecutorService> lock_KOTLIN = ExecutorsRegistrar.a;
        return MainThreadExecutor.INSTANCE;
    }

    static {
        INSTANCE = new ViewColorHelper();
    }
}
