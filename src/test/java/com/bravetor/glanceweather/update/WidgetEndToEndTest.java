package com.bravetor.glanceweather.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.widget.BackgroundUpdateTask;
import com.bravetor.glanceweather.R;
import com.bravetor.glanceweather.authorization.PurchaseSubscriptionActivity;
import com.sun.net.httpserver.HttpServer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import localserver.LocalWeatherServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import widgetproperties.Coordinates;
import widgetproperties.Location;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;
import widgetproperties.WidgetProperties;
import widgetproperties.WidgetPropertiesStore;

/** The widget as Android runs it: the provider's update, the background service, the forecast from the local server. */
@RunWith(RobolectricTestRunner.class)
public class WidgetEndToEndTest {
    private static HttpServer server;

    private final Application context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalWeatherServer.start(0);
        System.setProperty("glanceweather.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("glanceweather.server");
        server.stop(0);
    }

    private int widget(Location location) {
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_loading);
        if (location != null) {
            KoinJavaComponent.<WidgetPropertiesStore>get(WidgetPropertiesStore.class)
                    .save(new WidgetProperties(id, TemperatureUnit.CELSIUS, TemperatureType.ACTUAL, location, 250, 320, 110, 180));
        }
        return id;
    }

    private void deliverUpdate(int id) {
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(new ComponentName(context, WidgetProvider.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void runBackgroundUpdate(BackgroundUpdateTask task) {
        Intent work = new Intent(context, BackgroundUpdateService.class).putParcelableArrayListExtra("tasks", new ArrayList<>(Arrays.asList(task)));
        Robolectric.buildService(BackgroundUpdateService.class).create().get().onHandleWork(work);
    }

    private String text(int widgetId, int viewId) {
        return ((TextView) shadowOf(manager).getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    @Test
    public void anUpdatedWidgetShowsItsForecast() {
        int id = widget(new Location("Oslo", "Oslo", "Oslo", "Norway", "NO", new Coordinates(59.91, 10.75), "Europe/Oslo"));
        deliverUpdate(id);
        assertEquals("Oslo", text(id, R.id.locationLabel));
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, shadowOf((AlarmManager) context.getSystemService(Application.ALARM_SERVICE))
                .getNextScheduledAlarm().interval);

        runBackgroundUpdate(new BackgroundUpdateTask(id, false));
        View root = shadowOf(manager).getViewFor(id);
        assertEquals("Oslo", text(id, R.id.locationLabel));
        assertTrue(((ViewGroup) root.findViewById(R.id.temperatureDigitsContainer)).getChildCount() > 0);
        assertTrue(((ViewGroup) root.findViewById(R.id.timelineContainer)).getChildCount() > 0);

        deliverUpdate(id);
        assertTrue("the cached forecast is shown at once", ((ViewGroup) shadowOf(manager).getViewFor(id).findViewById(R.id.timelineContainer)).getChildCount() > 0);
    }

    @Test
    public void aUsWidgetIsServedByTheNationalWeatherService() {
        int id = widget(new Location("Boston", "Boston", "Massachusetts", "United States", "US", new Coordinates(42.36, -71.06), "America/New_York"));
        runBackgroundUpdate(new BackgroundUpdateTask(id, false));
        assertEquals("Boston", text(id, R.id.locationLabel));
        assertTrue(((ViewGroup) shadowOf(manager).getViewFor(id).findViewById(R.id.timelineContainer)).getChildCount() > 0);
    }

    @Test
    public void aWidgetWithoutPropertiesAsksForItsConfiguration() {
        int id = widget(null);
        deliverUpdate(id);
        assertEquals(context.getString(R.string.error_missing_config), text(id, R.id.errorMessage));
    }

    @Test
    public void aFailedFetchShowsTheErrorUnlessCachedDataIsShown() {
        int id = widget(new Location("Nowhere", null, null, null, null, new Coordinates(95.0, 10.0), "Europe/Oslo"));
        deliverUpdate(id);
        runBackgroundUpdate(new BackgroundUpdateTask(id, true));
        assertNull(shadowOf(manager).getViewFor(id).findViewById(R.id.errorMessage));
        runBackgroundUpdate(new BackgroundUpdateTask(id, false));
        assertEquals(context.getString(R.string.error_loading_forecast), text(id, R.id.errorMessage));
    }

    @Test
    public void theWidgetsNoticeFollowsTheTrial() {
        PackageInfo install = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        install.firstInstallTime = System.currentTimeMillis();
        int id = widget(new Location("Oslo", "Oslo", "Oslo", "Norway", "NO", new Coordinates(59.91, 10.75), "Europe/Oslo"));
        runBackgroundUpdate(new BackgroundUpdateTask(id, false));
        assertEquals(View.GONE, shadowOf(manager).getViewFor(id).findViewById(R.id.noticeContainer).getVisibility());

        install.firstInstallTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(20);
        runBackgroundUpdate(new BackgroundUpdateTask(id, true));
        View root = shadowOf(manager).getViewFor(id);
        assertEquals(View.VISIBLE, root.findViewById(R.id.noticeContainer).getVisibility());
        assertEquals(context.getString(R.string.trial_expired), text(id, R.id.accessDeniedReason));
        root.findViewById(R.id.overlayContainer).performClick();
        assertEquals(PurchaseSubscriptionActivity.class.getName(), shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }
}
