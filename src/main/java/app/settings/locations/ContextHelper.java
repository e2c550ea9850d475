package app.settings.locations;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** What the settings presenter needs of the app's context: the main thread, and a widget's size in pixels. */
public final class ContextHelper {
    private static final String[] SIZE_OPTIONS = {AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH,
            AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT};

    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    public final Executor getMainExecutor() {
        return ContextCompat.getMainExecutor(context);
    }

    /** Min width, max width, min height, max height: the launcher's sizes of the widget in dp, turned into px. */
    public final int[] getWidgetSizePx(int widgetId) {
        Bundle options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId);
        float density = context.getResources().getDisplayMetrics().density;
        int[] size = new int[SIZE_OPTIONS.length];
        for (int index = 0; index < size.length; index++) {
            size[index] = Math.round(options.getInt(SIZE_OPTIONS[index]) * density);
        }
        return size;
    }
}
