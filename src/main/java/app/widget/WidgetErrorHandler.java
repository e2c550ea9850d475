/*
 * Error callback for one widget's refresh pipeline: when the task was not pre-populated, it builds
 * an error layout with the location name, error text and error icon and pushes it to that widget.
 */
package app.widget;

import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.R;

import io.reactivex.rxjava3.functions.Consumer;
import widgetproperties.WidgetProperties;

/**
 * Shows an error layout on the widget when its refresh fails, unless the widget already
 * displays cached data.
 */
public final class WidgetErrorHandler implements Consumer {
    public final BackgroundUpdateTask task;
    public final WidgetUpdater updater;
    public final WidgetProperties model;

    public WidgetErrorHandler(BackgroundUpdateTask task, WidgetUpdater updater, WidgetProperties model) {
        this.task = task;
        this.updater = updater;
        this.model = model;
    }

    @Override
    public final void accept(Object error) {
        // Throws if the error is null, and the cast throws if the value is not a Throwable.
        Intrinsics.checkNotNullParameter((Throwable) error, "it");
        // Pre-populated widgets keep showing their cached forecast, so nothing is replaced.
        if (!this.task.isPrePopulated) {
            app.weather.widget.WidgetUpdater populator = updater.widgetPopulator;
            WidgetProperties model = this.model;
            int widgetId = model.id;
            RemoteViews views = new RemoteViews(populator.packageName, R.layout.widget_error);
            views.setTextViewText(R.id.locationLabel, model.location.name);
            // Calls setText with a string resource ID, so the message is resolved when the views
            // are applied.
            views.setInt(R.id.errorMessage, "setText", R.string.error_loading_forecast);
            views.setImageViewResource(R.id.icon, R.drawable.icon_error);
            // The settings intent is attached before the update, so the pushed views already carry
            // it.
            populator.setSettingsIntent(widgetId, views);
            populator.appWidgetManager.updateAppWidget(widgetId, views);
        }
    }
}
