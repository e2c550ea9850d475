package app.weather.widget;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.R;

import app.forecast.PrecipitationType;
import androidx.core.graphics.ColorUtils;

/** The widget's colors from the app resources: sky by sun and clouds, wind overlay, precipitation and temperature. */
public final class ColorProvider {
    /** The wind overlay's color. */
    public final int backgroundColor;
    /** The night sky, clear and cloudy. */
    public final int precipitationStart;
    public final int precipitationEnd;
    /** The day sky, clear and cloudy. */
    public final int windStart;
    public final int windEnd;
    public final int rainColor;
    public final int snowColor;
    public final int coldColor;
    public final int warmColor;

    public ColorProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.backgroundColor = context.getColor(R.color.wind);
        this.precipitationStart = context.getColor(R.color.sky_night_clear);
        this.precipitationEnd = context.getColor(R.color.sky_night_cloudy);
        this.windStart = context.getColor(R.color.sky_day_clear);
        this.windEnd = context.getColor(R.color.sky_day_cloudy);
        this.rainColor = context.getColor(R.color.rain);
        this.snowColor = context.getColor(R.color.snow);
        this.coldColor = context.getColor(R.color.temperature_cold);
        this.warmColor = context.getColor(R.color.temperature_warm);
    }

    /** From the cold color at -10 °C to the warm color at 30 °C. */
    public final int temperatureColor(Double celsius) {
        // For example, 10 °C gives (10 + 10) / 40 = 0.5, halfway. -20 °C gives -0.25, clamped to
        // 0, and 50 °C gives 1.5, clamped to 1. celsius must not be null, since it is unboxed.
        float ratio = (float) ((celsius + 10) / 40);
        return ColorUtils.blendARGB(coldColor, warmColor, Math.max(0F, Math.min(1F, ratio)));
    }

    public final int precipitationColor(PrecipitationType type) {
        // Any type other than SNOW, null included, takes the rain color.
        return type == PrecipitationType.SNOW ? snowColor : rainColor;
    }
}
