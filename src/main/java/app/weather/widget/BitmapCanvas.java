package app.weather.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** A canvas drawing into a new ARGB bitmap of the given size. */
public final class BitmapCanvas extends Canvas {
    public final Bitmap bitmap;

    public BitmapCanvas(int width, int height) {
        this(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    private BitmapCanvas(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }
}
