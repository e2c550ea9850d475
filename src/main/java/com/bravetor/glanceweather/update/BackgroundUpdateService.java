package com.bravetor.glanceweather.update;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.widget.BackgroundUpdateTask;
import app.widget.WidgetUpdater;
import org.koin.java.KoinJavaComponent;

/** Fetches fresh forecasts for the widgets named in the "tasks" extra, off the main thread. */
public final class BackgroundUpdateService extends JobIntentService {
    @Override
    protected void onHandleWork(Intent intent) {
        WidgetUpdater updater = KoinJavaComponent.get(WidgetUpdater.class);
        updater.refreshWidgets(intent.<BackgroundUpdateTask>getParcelableArrayListExtra("tasks"));
    }
}
