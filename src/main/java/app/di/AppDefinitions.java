/*
 * Supplies the object factories for the app's dependency-injection module: each static instance
 * carries a fixed index, and invoke, called with a Koin Scope and ParametersHolder, switches on
 * that index to build one object. Most factories pull their collaborators back out of the same
 * scope with scope.get, so one definition's output feeds others; the package-name string, for
 * example, feeds the version lookup, the widget updater and RepositoryImpl. Network APIs are built
 * as Retrofit services over OkHttp with a kotlinx JSON converter and an RxJava3 call adapter.
 * Persistent stores each wrap a PreferenceStore that shares one StoreSerializer. Lookups happen
 * only when a definition runs, so every type a factory asks for must be registered in the module
 * by the time it is resolved.
 */
package app.di;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Geocoder;

import androidx.lifecycle.ConfigBlocks;

import org.koin.core.scope.Scope;

import app.weather.widget.BitmapRenderer;
import app.weather.widget.ColorProvider;
import app.weather.widget.LocationPlaceholder;
import app.weather.widget.WidgetRowWeights;
import app.weather.widget.WidgetUpdater;
import app.weather.widget.WidgetViewBuilder;

import app.settings.locations.ContextHelper;
import app.settings.locations.ForecastRequest;
import app.settings.locations.SettingsPresenter;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.koin.android.ext.koin.ModuleExtKt;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import i.PreferenceStore;

import retrofit2.Retrofit;

import kotlin.jvm.functions.Function2;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import n3.AccessSource;
import n3.AuthorizationManager;
import n3.PackageInfoSource;
import n3.RepositoryImpl;

import o3.ContextStore;

import app.geonames.GeoNamesApi;
import app.geonames.UsernameInterceptor;

import elvilin.ForecastDataSource;
import elvilin.ElviLinApi;
import elvilin.UserAgentInterceptor;


import app.weather.noaa.PointForecastSource;
import app.weather.noaa.WeatherApi;

import app.forecast.ForecastCache;
import app.forecast.ForecastRepository;

import geocoding.GeocodingSource;

import org.koin.core.parameter.ParametersHolder;

import y3.SettingsRepository;

import org.koin.core.qualifier.StringQualifier;

import widgetproperties.WidgetPropertiesStore;

/**
 * Extends Kotlin's Lambda and implements Function2 so each instance can be handed to Koin as a
 * definition taking (Scope, ParametersHolder); the instances differ only in their index.
 */
public final class AppDefinitions
        extends Lambda
        implements Function2 {
    /**
     * Index 0 builds the StoreSerializer that the PreferenceStore-backed definitions at indexes 8,
     * 9, 18 and 19 fetch back from the scope.
     */
    public static final AppDefinitions storeSerializerDefinition = new AppDefinitions(0);
    public static final AppDefinitions widgetManagerDefinition = new AppDefinitions(1);
    public static final AppDefinitions packageNameDefinition = new AppDefinitions(2);
    public static final AppDefinitions versionNameDefinition = new AppDefinitions(3);
    public static final AppDefinitions contextStoreDefinition = new AppDefinitions(4);
    public static final AppDefinitions packageInfoDefinition = new AppDefinitions(5);
    public static final AppDefinitions repositoryDefinition = new AppDefinitions(6);
    public static final AppDefinitions authorizationManagerDefinition = new AppDefinitions(7);
    public static final AppDefinitions widgetPrefsDefinition = new AppDefinitions(8);
    public static final AppDefinitions forecastCacheDefinition = new AppDefinitions(9);
    public static final AppDefinitions forecastRepositoryDefinition = new AppDefinitions(10);
    public static final AppDefinitions metNoApiDefinition = new AppDefinitions(11);
    public static final AppDefinitions nwsApiDefinition = new AppDefinitions(12);
    public static final AppDefinitions nwsSourceDefinition = new AppDefinitions(13);
    public static final AppDefinitions metNoSourceDefinition = new AppDefinitions(14);
    public static final AppDefinitions geoNamesApiDefinition = new AppDefinitions(15);
    public static final AppDefinitions geocoderDefinition = new AppDefinitions(16);
    public static final AppDefinitions geocodingSourceDefinition = new AppDefinitions(17);
    public static final AppDefinitions accessStoreDefinition = new AppDefinitions(18);
    public static final AppDefinitions settingsStoreDefinition = new AppDefinitions(19);
    public static final AppDefinitions widgetViewBuilderDefinition = new AppDefinitions(20);
    public static final AppDefinitions widgetUpdaterDefinition = new AppDefinitions(21);
    public static final AppDefinitions colorProviderDefinition = new AppDefinitions(22);
    public static final AppDefinitions timeProviderDefinition = new AppDefinitions(23);
    public static final AppDefinitions clockDefinition = new AppDefinitions(24);
    public static final AppDefinitions locationPlaceholderDefinition = new AppDefinitions(25);
    public static final AppDefinitions widgetRowWeightsDefinition = new AppDefinitions(26);
    public static final AppDefinitions bitmapRendererDefinition = new AppDefinitions(27);
    public static final AppDefinitions contextHelperDefinition = new AppDefinitions(28);
    public static final AppDefinitions settingsPresenterDefinition = new AppDefinitions(29);
    /**
     * Selects which branch of invoke, and of getAppInfo, this instance runs; it is set once in the
     * constructor.
     */
    public final int index;

    public AppDefinitions(int index) {
        // Passes arity 2 to Lambda, matching the two parameters of Function2.
        super(2);
        this.index = index;
    }

    /**
     * Used by indexes 2 and 3. Index 2 returns the package name straight from the Android context.
     * Any other index resolves the "package_name" string from the scope and reads that package's
     * versionName, so the version definition depends on the package-name definition being
     * registered under that qualifier.
     */
    public final String getAppInfo(Scope scope, ParametersHolder parametersHolder) {
        try {
            switch (index) {
                case 2:
                    return ModuleExtKt.androidContext(scope).getPackageName();
                default:
                    PackageManager packageManager = ModuleExtKt.androidContext(scope).getPackageManager();
                    return packageManager.getPackageInfo(
                            (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), new StringQualifier("package_name"), null),
                            0).versionName;
            }
        } catch (Throwable throwable) {
            // getPackageInfo can throw the checked NameNotFoundException, which this method does
            // not declare; sneakyThrow rethrows the original throwable unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The order of the cases has no effect on dispatch; only the index decides the branch.
        switch (index) {
            default:
                // The default branch builds PackageInfoSource from the system PackageManager and
                // the scope's "package_name" string.
                Scope scope = (Scope) first;
                PackageManager packageManager = ModuleExtKt.androidContext(scope).getPackageManager();
                return new PackageInfoSource(
                        packageManager,
                        (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), new StringQualifier("package_name"), null));
            case 27:
                return new BitmapRenderer();
            case 28:
                return new ContextHelper(ModuleExtKt.androidContext((Scope) first));
            case 29:
                Scope presenterScope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                // Callers must supply the parameters in this order and with these types: a
                // ForecastRequest at position 0 and the widget id as an Integer at position 1.
                ForecastRequest forecastRequest = (ForecastRequest) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(ForecastRequest.class));
                Integer widgetId = (Integer) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Integer.class));
                // The constructor takes the widget id before the request, the reverse of the
                // parameter order. Its other four collaborators come from indexes 17, 8, 19 and
                // 28.
                return new SettingsPresenter(
                        widgetId,
                        forecastRequest,
                        (GeocodingSource) presenterScope.get(Reflection.getOrCreateKotlinClass(GeocodingSource.class), null, null),
                        (WidgetPropertiesStore) presenterScope.get(Reflection.getOrCreateKotlinClass(WidgetPropertiesStore.class), null, null),
                        (SettingsRepository) presenterScope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null),
                        (ContextHelper) presenterScope.get(Reflection.getOrCreateKotlinClass(ContextHelper.class), null, null));
            case 1:
                // Resolves AppWidgetManager against the Android context held by Koin.
                return AppWidgetManager.getInstance(ModuleExtKt.androidContext((Scope) first));
            case 10:
                Scope forecastScope = (Scope) first;
                // Combines the cache from index 9 with the two forecast sources, which in turn sit
                // on the APIs built at indexes 11 and 12.
                return new ForecastRepository(
                        (ForecastCache) forecastScope.get(Reflection.getOrCreateKotlinClass(ForecastCache.class), null, null),
                        (ForecastDataSource) forecastScope.get(Reflection.getOrCreateKotlinClass(ForecastDataSource.class), null, null),
                        (PointForecastSource) forecastScope.get(Reflection.getOrCreateKotlinClass(PointForecastSource.class), null, null));
            case 12:
                // The version name comes from index 3 through getAppInfo. It is handed to the
                // interceptor, which OkHttp runs on every request made with this client.
                String nwsVersionName = (String) ((Scope) first).get(Reflection.getOrCreateKotlinClass(String.class), new StringQualifier("version_name"), null);
                OkHttpClient.Builder nwsClientBuilder = new OkHttpClient.Builder();
                nwsClientBuilder.addInterceptor(new UserAgentInterceptor(nwsVersionName, 1));
                OkHttpClient nwsClient = nwsClientBuilder.build();
                Retrofit.Builder nwsRetrofitBuilder = new Retrofit.Builder();
                nwsRetrofitBuilder.client(nwsClient);
                // When the "glanceweather.server" system property is set, it replaces the default
                // base URL here and at indexes 11 and 15 alike, so all three APIs point at one
                // server. Retrofit rejects a base URL whose path does not end in '/'.
                nwsRetrofitBuilder.baseUrl(System.getProperty("glanceweather.server", "https://api.weather.gov/"));
                // Each API gets its own Json configuration block from ConfigBlocks, layered on
                // Json.Default; the converter is registered for the application/json media type.
                nwsRetrofitBuilder.converterFactories().add(KotlinSerializationConverterFactory.create(
                        JsonKt.Json(Json.Default, ConfigBlocks.nwsJsonBlock),
                        MediaType.get("application/json")));
                // The RxJava3 adapter lets WeatherApi methods return RxJava types instead of
                // Retrofit Call objects.
                nwsRetrofitBuilder.callAdapterFactories().add(RxJava3CallAdapterFactory.create());
                return nwsRetrofitBuilder.build().create(WeatherApi.class);
            case 2:
                return getAppInfo((Scope) first, (ParametersHolder) second);
            case 18:
                Scope accessScope = (Scope) first;
                // Each PreferenceStore gets its own name: "access" here, and "widget_properties",
                // "settings" and "forecast_data" in the other three stores. It also gets the
                // Context and the StoreSerializer shared from index 0.
                return new AccessSource(new PreferenceStore(
                        (Context) accessScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        "access",
                        (StoreSerializer) accessScope.get(Reflection.getOrCreateKotlinClass(StoreSerializer.class), null, null)));
            case 20:
                Scope viewBuilderScope = (Scope) first;
                // The view builder needs the placeholder from index 25 and the colors from index
                // 22.
                return new WidgetViewBuilder(
                        (LocationPlaceholder) viewBuilderScope.get(Reflection.getOrCreateKotlinClass(LocationPlaceholder.class), null, null),
                        (ColorProvider) viewBuilderScope.get(Reflection.getOrCreateKotlinClass(ColorProvider.class), null, null));
            case 8:
                Scope propertiesScope = (Scope) first;
                return new WidgetPropertiesStore(new PreferenceStore(
                        (Context) propertiesScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        "widget_properties",
                        (StoreSerializer) propertiesScope.get(Reflection.getOrCreateKotlinClass(StoreSerializer.class), null, null)));
            case 4:
                return new ContextStore(ModuleExtKt.androidContext((Scope) first));
            case 3:
                return getAppInfo((Scope) first, (ParametersHolder) second);
            case 13:
                return new PointForecastSource(
                        (WeatherApi) ((Scope) first).get(Reflection.getOrCreateKotlinClass(WeatherApi.class), null, null));
            case 15:
                // Unlike the two weather clients, this client adds a UsernameInterceptor and reads
                // no version name, so it does not depend on index 3.
                OkHttpClient.Builder geoNamesClientBuilder = new OkHttpClient.Builder();
                geoNamesClientBuilder.addInterceptor(new UsernameInterceptor());
                OkHttpClient geoNamesClient = geoNamesClientBuilder.build();
                Retrofit.Builder geoNamesRetrofitBuilder = new Retrofit.Builder();
                geoNamesRetrofitBuilder.client(geoNamesClient);
                geoNamesRetrofitBuilder.baseUrl(System.getProperty("glanceweather.server", "https://api.geonames.org/"));
                geoNamesRetrofitBuilder.converterFactories().add(KotlinSerializationConverterFactory.create(
                        JsonKt.Json(Json.Default, ConfigBlocks.geoNamesJsonBlock),
                        MediaType.get("application/json")));
                geoNamesRetrofitBuilder.callAdapterFactories().add(RxJava3CallAdapterFactory.create());
                return geoNamesRetrofitBuilder.build().create(GeoNamesApi.class);
            case 22:
                return new ColorProvider(ModuleExtKt.androidContext((Scope) first));
            case 0:
                return new StoreSerializer();
            case 26:
                return new WidgetRowWeights(ModuleExtKt.androidContext((Scope) first));
            case 19:
                Scope settingsScope = (Scope) first;
                return new SettingsRepository(new PreferenceStore(
                        (Context) settingsScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        "settings",
                        (StoreSerializer) settingsScope.get(Reflection.getOrCreateKotlinClass(StoreSerializer.class), null, null)));
            case 21:
                Scope updaterScope = (Scope) first;
                // Resolving the updater also builds the renderer from index 27 and the widget
                // manager from index 1, and it needs the package name from index 2.
                return new WidgetUpdater(
                        (BitmapRenderer) updaterScope.get(Reflection.getOrCreateKotlinClass(BitmapRenderer.class), null, null),
                        (String) updaterScope.get(Reflection.getOrCreateKotlinClass(String.class), new StringQualifier("package_name"), null),
                        (AppWidgetManager) updaterScope.get(Reflection.getOrCreateKotlinClass(AppWidgetManager.class), null, null),
                        (Context) updaterScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 16:
                // The device locale is read once, when this definition runs.
                return new Geocoder(ModuleExtKt.androidContext((Scope) first), Locale.getDefault());
            case 7:
                Scope authorizationScope = (Scope) first;
                // Depends on index 6, so resolving it also builds ContextStore, AccessSource and
                // the package name.
                return new AuthorizationManager(
                        (PackageInfoSource) authorizationScope.get(Reflection.getOrCreateKotlinClass(PackageInfoSource.class), null, null),
                        (RepositoryImpl) authorizationScope.get(Reflection.getOrCreateKotlinClass(RepositoryImpl.class), null, null));
            case 6:
                Scope repositoryScope = (Scope) first;
                return new RepositoryImpl(
                        (ContextStore) repositoryScope.get(Reflection.getOrCreateKotlinClass(ContextStore.class), null, null),
                        (AccessSource) repositoryScope.get(Reflection.getOrCreateKotlinClass(AccessSource.class), null, null),
                        (String) repositoryScope.get(Reflection.getOrCreateKotlinClass(String.class), new StringQualifier("package_name"), null));
            case 9:
                Scope cacheScope = (Scope) first;
                return new ForecastCache(new PreferenceStore(
                        (Context) cacheScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        "forecast_data",
                        (StoreSerializer) cacheScope.get(Reflection.getOrCreateKotlinClass(StoreSerializer.class), null, null)));
            case 14:
                return new ForecastDataSource(
                        (ElviLinApi) ((Scope) first).get(Reflection.getOrCreateKotlinClass(ElviLinApi.class), null, null));
            case 11:
                String metNoVersionName = (String) ((Scope) first).get(Reflection.getOrCreateKotlinClass(String.class), new StringQualifier("version_name"), null);
                OkHttpClient.Builder metNoClientBuilder = new OkHttpClient.Builder();
                metNoClientBuilder.addInterceptor(new UserAgentInterceptor(metNoVersionName, 0));
                OkHttpClient metNoClient = metNoClientBuilder.build();
                Retrofit.Builder metNoRetrofitBuilder = new Retrofit.Builder();
                metNoRetrofitBuilder.client(metNoClient);
                // Unlike the other two clients, a fixed "weatherapi/" segment is appended after
                // the base, so an override such as "X/" becomes "X/weatherapi/". An override
                // without a trailing slash would run straight into the segment.
                metNoRetrofitBuilder.baseUrl(System.getProperty("glanceweather.server", "https://api.met.no/") + "weatherapi/");
                metNoRetrofitBuilder.converterFactories().add(KotlinSerializationConverterFactory.create(
                        JsonKt.Json(Json.Default, ConfigBlocks.metNoJsonBlock),
                        MediaType.get("application/json")));
                metNoRetrofitBuilder.callAdapterFactories().add(RxJava3CallAdapterFactory.create());
                return metNoRetrofitBuilder.build().create(ElviLinApi.class);
            case 17:
                Scope geocodingScope = (Scope) first;
                // Pairs the platform Geocoder from index 16 with the GeoNames service from index
                // 15, plus the default locale read at creation time.
                return new GeocodingSource(
                        (Geocoder) geocodingScope.get(Reflection.getOrCreateKotlinClass(Geocoder.class), null, null),
                        (GeoNamesApi) geocodingScope.get(Reflection.getOrCreateKotlinClass(GeoNamesApi.class), null, null),
                        Locale.getDefault());
            case 25:
                return new LocationPlaceholder(ModuleExtKt.androidContext((Scope) first));
        }
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as-is. The RuntimeException return type lets callers write "throw sneakyThrow(...)" so
        // the compiler treats the branch as ending there.
        throw (T) thrown;
    }
}
