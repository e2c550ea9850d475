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
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.di.StoreSerializer;
import app.geonames.GeoNamesApi;
import app.settings.locations.ContextHelper;
import app.settings.locations.ForecastRequest;
import app.settings.locations.ListItem;
import app.settings.locations.SettingsPresenter;
import app.settings.locations.SettingsResult;
import com.bravetor.glanceweather.R;
import geocoding.GeocodingSource;
import i.PreferenceStore;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MediaType;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowGeocoder;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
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
    private final Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
    private final WidgetPropertiesStore widgetStore = new WidgetPropertiesStore(new PreferenceStore(context, "widget_properties", new StoreSerializer()));
    private final SettingsRepository repository = new SettingsRepository(new PreferenceStore(context, "settings", new StoreSerializer()));

    @Before
    public void startKoin() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Json json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        GeoNamesApi geoNames = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(GeoNamesApi.class);
        GeocodingSource geocoding = new GeocodingSource(geocoder, geoNames, Locale.ENGLISH);
        ContextHelper contextHelper = new ContextHelper(context);
        Module module = new Module(false);
        module.indexPrimaryType(new FactoryInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(SettingsPresenter.class), null,
                (scope, parameters) -> new SettingsPresenter((Integer) parameters.get(1), (ForecastRequest) parameters.get(0), geocoding, widgetStore,
                        repository, contextHelper), Kind.Factory, CollectionsKt.emptyList())));
        DefaultContextExtKt.startKoin(application -> {
            application.modules(module);
            return Unit.INSTANCE;
        });
    }

    @After
    public void stopKoin() throws Exception {
        DefaultContextExtKt.stopKoin();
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
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(42, new ComponentName(context, SettingsIntentActivity.class));
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(42, options);
        shadowOf(geocoder).setFromLocation(Collections.singletonList(address("Oslo", 59.91, 10.75)));
        server.enqueue(new MockResponse().setBody("{\"timezoneId\":\"Europe/Oslo\",\"countryCode\":\"NO\"}"));
        SettingsDialogActivity dialog = openDialog(42);

        List<ListItem> items = search(dialog, "Oslo");
        assertEquals("/timezoneJSON?lat=59.91&lng=10.75", server.takeRequest().getPath());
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
    }

    @Test
    public void withoutAGeocoderGeoNamesFindsThePlaceWithItsTimeZone() throws Exception {
        ShadowGeocoder.setIsPresent(false);
        server.enqueue(new MockResponse().setBody(OSLO_GEONAMES));
        List<ListItem> items = search(openDialog(7), "Oslo");

        assertEquals("/searchJSON?featureClass=P&isNameRequired=true&orderby=relevance&style=FULL&q=Oslo&maxRows=10&lang=en",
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
