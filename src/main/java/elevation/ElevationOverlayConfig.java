/*
 * Reads the elevation overlay settings from the context's theme once, at construction, into
 * immutable fields: an enabled flag, three colors and the display density.
 */
package elevation;

import android.content.Context;

import com.bralator.screencast.screenmirroring.R;

import attrs.AttributeResolver;

import colors.ColorResolver;

public final class ElevationOverlayConfig {

    /**
     * Math.round(5.1) gives 5.
     */
    public static final int DEFAULT_ELEVATION = (int) Math.round(5.1000000000000005);
    public final boolean enabled;
    public final int overlayColor;
    public final int overlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayConfig(Context context) {
        // The third argument is passed as false, and 0 is passed for each color lookup.
        enabled = AttributeResolver.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        overlayColor = ColorResolver.resolveColor(context, R.attr.elevationOverlayColor, 0);
        overlayAccentColor = ColorResolver.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        surfaceColor = ColorResolver.resolveColor(context, R.attr.colorSurface, 0);
        // Density scales dp to pixels, for example 2.0 on a screen with twice the baseline pixel
        // density.
        displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
