package app.weather.widget;

import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

import java.util.List;

/** Draws the temperature graph and the hourly overlays into bitmaps; each hour takes an equal slot of the width. */
public final class BitmapRenderer {

    /** The temperature line through the middle of each hour's slot, colored by each hour's temperature. */
    public static Bitmap graph(TemperatureGraph graph) {
        Dimensions size = graph.dimensions;
        BitmapCanvas canvas = new BitmapCanvas(size.widthPx, size.heightPx);
        List<TemperatureGraphPoint> points = graph.points;
        float strokeWidth = Math.max(2F, size.heightPx / 20F);
        float range = size.heightPx - strokeWidth;
        int[] colors = new int[points.size()];
        float[] stops = slotCenters(points.size());
        Path path = new Path();
        float y = 0F;
        for (int index = 0; index < points.size(); index++) {
            TemperatureGraphPoint point = points.get(index);
            colors[index] = point.color;
            y = strokeWidth / 2 + (float) (1 - point.relativeValue) * range;
            if (index == 0) {
                path.moveTo(0F, y);
            }
            path.lineTo(stops[index] * size.widthPx, y);
        }
        path.lineTo(size.widthPx, y);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setShader(new LinearGradient(0F, 0F, size.widthPx, 0F, colors, stops, Shader.TileMode.CLAMP));
        canvas.drawPath(path, paint);
        return canvas.bitmap;
    }

    /** Fills the canvas with the series' color, each hour's slot at its alpha times the given opacity. */
    public static void drawOverlay(BitmapCanvas canvas, AlphaSeries series, double opacity) {
        List<Double> alphas = series.alphas;
        int[] colors = new int[alphas.size()];
        for (int index = 0; index < alphas.size(); index++) {
            colors[index] = ColorUtils.setAlphaComponent(series.color, (int) Math.round(alphas.get(index) * opacity * 255));
        }
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0F, 0F, canvas.getWidth(), 0F, colors, slotCenters(alphas.size()), Shader.TileMode.CLAMP));
        canvas.drawRect(0F, 0F, canvas.getWidth(), canvas.getHeight(), paint);
    }

    /** The middle of each of count equal slots, as a fraction of the width. */
    private static float[] slotCenters(int count) {
        float[] centers = new float[count];
        for (int index = 0; index < count; index++) {
            centers[index] = (index + 0.5F) / count;
        }
        return centers;
    }
}
