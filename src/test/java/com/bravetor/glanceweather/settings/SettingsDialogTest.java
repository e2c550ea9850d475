package com.bravetor.glanceweather.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.di.StoreSerializer;
import app.settings.locations.ListItem;
import app.settings.locations.SettingsResult;
import com.bravetor.glanceweather.R;
import com.bravetor.glanceweather.update.WidgetProvider;
import i.PreferenceStore;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.LockSupport;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowGeocoder;
import widgetproperties.Location;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;
import widgetproperties.WidgetProperties;
import widgetproperties.WidgetPropertiesStore;
import y3.SettingsRepository;

/** The settings dialog through its activities, with Koin giving the presenter as the app's definition 29 builds it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {
    private static final String OSLO_GEONAMES = "{\"geonames\":[{\"lat\":\"59.91\",\"lng\":\"10.75\",\"timezone\":{\"timeZoneId\":\"Europe/Oslo\"},"
            + "\"toponymName\":\"Oslo\",\"countryName\":\"Norway\",\"countryCode\":\"NO\",\"adminName1\":\"Oslo\",\"adminName2\":\"\"}]}";

    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private final Geocoder geocoder = KoinJavaComponent.get(Geocoder.class);
    private final WidgetPropertiesStore widgetStore = new WidgetPropertiesStore(new PreferenceStore(context, "widget_properties", new StoreSerializer()));
    private final SettingsRepository repository = new SettingsRepository(new PreferenceStore(context, "settings", new StoreSerializer()));

    @Before
    public void pointTheAppAtTheServer() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        System.setProperty("glanceweather.server", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("glanceweather.server");
        RxJavaPlugins.reset();
        ShadowGeocoder.reset();
        server.shutdown();
    }

    private SettingsIntentActivity intentActivity;
    private Intent dialogIntent;

    private SettingsDialogActivity openDialog(int widgetId) {
        intentActivity = Robolectric.buildActivity(SettingsIntentActivity.class, new Intent().putExtra("appWidgetId", widgetId)).setup().get();
        dialogIntent = shadowOf(intentActivity).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SettingsDialogActivity.class, dialogIntent).setup().get();
    }

    private List<ListItem> search(SettingsDialogActivity dialog, String query) {
        dialog.searchField.setText(query);
        dialog.searchField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The Geocoder may answer on another thread: wait a bounded time for the loading row to go.
        for (int wait = 0; wait < 50 && dialog.presenter.pendingQuery != null; wait++) {
            LockSupport.parkNanos(100_000_000L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.adapter.items;
    }

    private static Address address(String name, double latitude, double longitude) {
        Address address = new Address(Locale.ENGLISH);
        address.setFeatureName(name);
        address.setLocality(name);
        address.setAdminArea("Oslo");
        address.setCountryName("Norway");
        address.setCountryCode("NO");
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    @Test
    public void choosingAFoundPlaceAndFahrenheitSavesTheWidgetAndTheDefaults() throws Exception {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 100);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 50);
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(42, new ComponentName(context, WidgetProvider.class));
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(42, options);
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address("Oslo", 59.91, 10.75)));
        server.enqueue(new MockResponse().setBody("{\"timezoneId\":\"Europe/Oslo\",\"countryCode\":\"NO\"}"));
        SettingsDialogActivity dialog = openDialog(42);

        List<ListItem> items = search(dialog, "Oslo");
        assertEquals("/timezoneJSON?lat=59.91&lng=10.75&username=YOUR_GEONAMES_USERNAME", server.takeRequest().getPath());
        assertEquals(1, items.size());
        Location oslo = items.get(0).locationOption.location;
        assertEquals("Europe/Oslo", oslo.timezoneId);
        RecyclerView list = dialog.findViewById(R.id.locations);
        list.getChildAt(0).performClick();
        assertEquals("Oslo, Norway", ((TextView) list.getChildAt(0).findViewById(R.id.description)).getText().toString());
        assertTrue(((ListItem) dialog.adapter.items.get(0)).locationOption.selected);
        dialog.findViewById(R.id.fahrenheitButton).performClick();
        dialog.findViewById(R.id.saveButton).performClick();

        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        SettingsResult result = shadowOf(dialog).getResultIntent().getParcelableExtra("settings");
        assertEquals(TemperatureUnit.FAHRENHEIT, result.temperatureUnit);
        assertEquals(oslo, result.location);
        float density = context.getResources().getDisplayMetrics().density;
        assertEquals(new WidgetProperties(42, TemperatureUnit.FAHRENHEIT, TemperatureType.ACTUAL, oslo, Math.round(100 * density), 0, 0,
                Math.round(50 * density)), widgetStore.findById(42));
        assertEquals(TemperatureUnit.FAHRENHEIT, repository.getDefaultTemperatureUnit());
        assertEquals(TemperatureType.ACTUAL, repository.getDefaultTemperatureType());

        shadowOf(intentActivity).receiveResult(dialogIntent, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        assertTrue(intentActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(intentActivity).getResultCode());
        assertEquals(42, shadowOf(intentActivity).getResultIntent().getIntExtra("appWidgetId", 0));
        View widget = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(42);
        assertEquals("the widget follows the saved place", "Oslo", ((TextView) widget.findViewById(R.id.locationLabel)).getText().toString());
    }

    @Test
    public void withoutAGeocoderGeoNamesFindsThePlaceWithItsTimeZone() throws Exception {
        ShadowGeocoder.setIsPresent(false);
        server.enqueue(new MockResponse().setBody(OSLO_GEONAMES));
        List<ListItem> items = search(openDialog(7), "Oslo");

        assertEquals("/searchJSON?featureClass=P&isNameRequired=true&orderby=relevance&style=FULL&q=Oslo&maxRows=10&lang=en&username=YOUR_GEONAMES_USERNAME",
                server.takeRequest().getPath());
        Location oslo = items.get(0).locationOption.location;
        assertEquals("Oslo", oslo.name);
        assertEquals("Norway", oslo.countryName);
        assertEquals("Europe/Oslo", oslo.timezoneId);
        assertEquals(59.91, oslo.coordinates.latitude, 0);
    }

    @Test
    public void noPlaceFoundKeepsTheDialogOpenAndCancelClosesWithoutSaving() throws Exception {
        SettingsDialogActivity dialog = openDialog(42);
        assertTrue(search(dialog, "  ").isEmpty());
        assertEquals(0, server.getRequestCount());
        server.enqueue(new MockResponse().setBody("{\"geonames\":[]}"));
        assertTrue(search(dialog, "Nowhere").isEmpty());
        assertEquals(1, server.getRequestCount());

        dialog.findViewById(R.id.saveButton).performClick();
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.cancelButton).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
        assertNull(widgetStore.findById(42));
        shadowOf(intentActivity).receiveResult(dialogIntent, Activity.RESULT_CANCELED, null);
        assertTrue(intentActivity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(intentActivity).getResultCode());
    }
}
