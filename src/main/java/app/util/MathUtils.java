/*
 * Holds small numeric and exception helpers, a supplier for a measurement limit, and constants
 * built once in the static initializer. The methods are independent: apart from get reading flags
 * and addSuppressed attaching an exception, they only compute from their arguments.
 */
package app.util;

import async.TaskContinuation;
import async.TaskHandle;

import com.bumptech.glide.manager.f_2;
import com.bralator.screencast.screenmirroring.R;

import compat.PlatformSupport;

import config.Registries;
import config.Registry;
import config.ValueSupplier;

import jobs.EmptyState;

import measurement.MeasurementFlags;

import symbols.NamedSymbol;

public class MathUtils implements ValueSupplier, TaskContinuation {

    public static final int[] LOTTIE_STYLEABLE_ATTRS;
    public static final MathUtils INSTANCE_A;
    public static final NamedSymbol COMPLETING_ALREADY_STATE;
    public static final NamedSymbol COMPLETING_WAITING_CHILDREN_STATE;
    public static final NamedSymbol COMPLETING_RETRY_STATE;
    public static final NamedSymbol TOO_LATE_TO_CANCEL_STATE;
    public static final NamedSymbol SEALED_STATE;
    public static final EmptyState NON_CANCELLABLE_FALSE;
    public static final EmptyState NON_CANCELLABLE_TRUE;
    public static final MathUtils INSTANCE_B;

    @Override
    public Object get() {
        Registry registry = Registries.DEFAULT;
        // Narrows uploadLimit to int; the value is returned boxed as an Integer.
        final int n = (int) MeasurementFlags.INSTANCE.get().uploadLimit();
        return n;
    }

    public static final void addSuppressed(final Throwable t, final Throwable t2) {
        f_2.k(t, "<this>");
        f_2.k(t2, "exception");
        // Skipping self-suppression matters because Throwable.addSuppressed throws
        // IllegalArgumentException when a throwable is passed to itself.
        if (t != t2) {
            PlatformSupport.IMPLEMENTATION.addSuppressed(t, t2);
        }
    }

    public static float distance(float x1, float y1, float x2, float y2){
        // Math.hypot avoids intermediate overflow; the points (0,0) and (3,4) give 5.
        return(float) Math.hypot(x2 - x1, y2 - y1);

    }

    public static float lerp (float start, float stop, float amount) {
        // amount 0 gives start and 1 gives stop, and values outside 0..1 extrapolate; start 0,
        // stop 8, amount 0.25 gives 2.
        return amount * stop + (1.0F - amount) * start;
    }


    /**
     * Zero or a negative value throws, so requirePositive(0, "count") fails with "count > 0
     * required but it was 0".
     */
    public static int requirePositive(final int n, final String s) {
        if (n > 0) {
            return n;
        }
        throw new IllegalArgumentException(s + " > 0 required but it was " + n);
    }

    @Override
    public Object then(TaskHandle task) {
        // Ignores the task and yields null as the continuation result.
        return null;
    }

    static {
        LOTTIE_STYLEABLE_ATTRS = new int[] { R.attr.lottie_autoPlay, R.attr.lottie_cacheComposition, R.attr.lottie_clipToCompositionBounds, R.attr.lottie_colorFilter, R.attr.lottie_enableMergePathsForKitKatAndAbove, R.attr.lottie_fallbackRes, R.attr.lottie_fileName, R.attr.lottie_ignoreDisabledSystemAnimations, R.attr.lottie_imageAssetsFolder, R.attr.lottie_loop, R.attr.lottie_progress, R.attr.lottie_rawRes, R.attr.lottie_renderMode, R.attr.lottie_repeatCount, R.attr.lottie_repeatMode, R.attr.lottie_speed, R.attr.lottie_url };
        INSTANCE_A = new MathUtils();
        COMPLETING_ALREADY_STATE = new NamedSymbol("COMPLETING_ALREADY", 2);
        COMPLETING_WAITING_CHILDREN_STATE = new NamedSymbol("COMPLETING_WAITING_CHILDREN", 2);
        COMPLETING_RETRY_STATE = new NamedSymbol("COMPLETING_RETRY", 2);
        TOO_LATE_TO_CANCEL_STATE = new NamedSymbol("TOO_LATE_TO_CANCEL", 2);
        SEALED_STATE = new NamedSymbol("SEALED", 2);
        NON_CANCELLABLE_FALSE = new EmptyState(false);
        NON_CANCELLABLE_TRUE = new EmptyState(true);
        INSTANCE_B = new MathUtils();
    }
}
