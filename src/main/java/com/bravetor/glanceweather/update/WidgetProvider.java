/*
 * Routes the home-screen widget's broadcasts to the WidgetUpdater held by Koin. A custom
 * scheduled-update action refreshes every widget. The launcher's update request refreshes the
 * given ids and then schedules the next updates.
 */
package com.bravetor.glanceweather.update;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import app.widget.WidgetUpdater;
import org.koin.java.KoinJavaComponent;

/** The home-screen widget: updates on the launcher's request and on the scheduled alarm. */
public final class WidgetProvider extends AppWidgetProvider {
    public static final String ACTION_SCHEDULED_UPDATE = "com.bravetor.glanceweather.update.ACTION_SCHEDULED_UPDATE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // This action is matched before the superclass sees it, because AppWidgetProvider only
        // dispatches the standard widget actions to its callbacks.
        if (ACTION_SCHEDULED_UPDATE.equals(intent.getAction())) {
            updater().updateWidgets(context);
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        WidgetUpdater updater = updater();
        updater.updateWidgets(context, appWidgetIds);
        updater.scheduleUpdates(context);
    }

    private static WidgetUpdater updater() {
        return KoinJavaComponent.get(WidgetUpdater.class);
    }
}
