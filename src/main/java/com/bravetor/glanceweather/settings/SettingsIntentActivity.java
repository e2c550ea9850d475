package com.bravetor.glanceweather.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.widget.WidgetUpdater;
import org.koin.java.KoinJavaComponent;

/**
 * Opened by a tap on a widget and as the widget's configuration screen (extra "appWidgetId"): shows the settings dialog,
 * then, when they were saved, updates the widget and answers the launcher with the widget's id.
 */
public class SettingsIntentActivity extends Activity {
    public int widgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        widgetId = getIntent().getIntExtra("appWidgetId", 0);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(this, SettingsDialogActivity.class).putExtra("appWidgetId", widgetId), SettingsDialogActivity.ACTIVITY_ID);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            updateWidget();
            setResult(RESULT_OK, new Intent().putExtra("appWidgetId", widgetId));
        }
        finish();
    }

    /** Redraws the widget with its saved settings. */
    public void updateWidget() {
        KoinJavaComponent.<WidgetUpdater>get(WidgetUpdater.class).updateWidgets(this, widgetId);
    }
}
