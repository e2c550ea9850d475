/*
 * Asks the launcher to pin this app's widget and reports through resultCallback whether the
 * request was accepted. The class is both the result contract and a lifecycle observer: on
 * ON_CREATE it registers itself with the registry. When the launcher it gets back is launched,
 * getSynchronousResult asks AppWidgetManager to pin and returns at once without starting an
 * activity. getSettings stays null until ON_CREATE, and resultCallback must be set before a result
 * arrives.
 */
package com.bravetor.glanceweather.appinfo;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bravetor.glanceweather.settings.SettingsIntentActivity;
import com.bravetor.glanceweather.update.WidgetProvider;

/**
 * Asks the launcher to pin the widget. The launcher answers at once (the result: whether it took the request) and, once the
 * widget is placed, opens the settings dialog for it with the new "appWidgetId".
 */
public final class WidgetPinner extends ActivityResultContract<Void, Boolean> implements LifecycleEventObserver {
    public final Context context;
    public final ActivityResultRegistry registry;
    public ActivityResultLauncher<Void> getSettings;
    public ActivityResultCallback<Boolean> resultCallback;

    public WidgetPinner(Context context, ActivityResultRegistry registry) {
        this.context = context;
        this.registry = registry;
    }

    /**
     * requestPinAppWidget exists only from API 26, and even then the current launcher may not
     * support it. This check keeps the launch from being tried where pinning cannot work.
     */
    public boolean canRequestPin() {
        return Build.VERSION.SDK_INT >= 26 && AppWidgetManager.getInstance(context).isRequestPinAppWidgetSupported();
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // Registering with a lifecycle owner must happen before the owner reaches STARTED,
            // which is why it runs on ON_CREATE. The lambda passes the Boolean on to
            // resultCallback.
            getSettings = registry.register("getSettings", owner, this, pinned -> resultCallback.onActivityResult(pinned));
        }
    }

    @Override
    public Intent createIntent(Context context, Void input) {
        return new Intent(context, SettingsIntentActivity.class);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, Void input) {
        // FLAG_MUTABLE lets the launcher add the new widget's id when the intent fires. With
        // request code 0 and FLAG_UPDATE_CURRENT, every pin request reuses and refreshes one
        // PendingIntent.
        PendingIntent settings = PendingIntent.getActivity(context, 0, createIntent(context, input),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        ComponentName provider = new ComponentName(context, WidgetProvider.class);
        // Because the result is synchronous, the registry skips the launch. createIntent then
        // serves only this PendingIntent, and parseResult is not reached on this path.
        return new SynchronousResult<>(AppWidgetManager.getInstance(context).requestPinAppWidget(provider, null, settings));
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
