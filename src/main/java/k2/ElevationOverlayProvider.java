/*
 * Computes the color a surface should show at a given elevation by blending a theme overlay color
 * over it. The constructor reads the overlay flag, overlay and accent colors, surface color and
 * display density from the theme once. compositeOverlay then works only from those stored values.
 */
package k2;

import android.content.Context;
import android.graphics.Color;

import a0.ColorUtils;

import com.google.android.gms.internal.play_billing.InternalUtils;
import com.bravetor.glanceweather.R;

import h2.MaterialColors;

public final class ElevationOverlayProvider {
    /**
     * Alpha on the 0–255 scale for the accent tint; the expression rounds to 5.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005d);
    public final int elevationOverlayAccentColor;
    public final int elevationOverlayColor;
    public final boolean elevationOverlayEnabled;
    public final float displayDensity;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean overlayEnabled = InternalUtils.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int overlayAccentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int themeSurfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = overlayEnabled;
        this.elevationOverlayColor = overlayColor;
        this.elevationOverlayAccentColor = overlayAccentColor;
        this.surfaceColor = themeSurfaceColor;
        this.displayDensity = density;
    }

    public final int compositeOverlay(int color, float elevation) {
        // Only opaque variants of the theme surface color get an overlay.
        if (elevationOverlayEnabled && ColorUtils.setAlphaComponent(color, 255) == surfaceColor) {
            // Example: an elevation of 8 px at density 2 is 4 dp; log1p(4) ≈ 1.609, times 4.5 plus
            // 2 gives about 9.24, so the fraction is about 0.092. The min caps it at 1.
            float overlayAlphaFraction;
            // A zero or negative density or elevation gives no overlay, which also keeps the
            // division by density away from zero.
            if (!(displayDensity <= 0f) && !(elevation <= 0f)) {
                // Overlay strength grows logarithmically with the elevation in dp.
                overlayAlphaFraction = Math.min((4.5f * ((float) Math.log1p(elevation / displayDensity)) + 2.0f) / 100.0f, 1.0f);
            } else {
                overlayAlphaFraction = 0.0f;
            }
            // The blend runs on the opaque color, so the caller's alpha is saved here and put back
            // at the end.
            int backgroundAlpha = Color.alpha(color);
            int compositeColor = MaterialColors.blendARGB(ColorUtils.setAlphaComponent(color, 255), overlayAlphaFraction, elevationOverlayColor);

            // An accent color of 0, which is also the fallback getColor returns when the theme
            // lacks the attribute, skips the tint, as does a zero fraction.
            if (overlayAlphaFraction > 0f && elevationOverlayAccentColor != 0) {
                int overlayAccentColor = ColorUtils.setAlphaComponent(elevationOverlayAccentColor, OVERLAY_ALPHA);
                compositeColor = ColorUtils.compositeColors(overlayAccentColor, compositeColor);
            }
            color = ColorUtils.setAlphaComponent(compositeColor, backgroundAlpha);
        }
        return color;
    }
}
