/*
 * Fills a Koin module with the app's definitions, or turns off strict key checking on a Json
 * builder, depending on the kind fixed when the instance is built. invoke receives the
 * configuration block's receiver. Kind 0 casts it to a Module and registers the definitions
 * through defineAll, which builds each bean with define. Any other kind casts it to a JsonBuilder.
 * A receiver of the wrong type for the kind fails with a ClassCastException.
 */
package androidx.lifecycle;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.location.Geocoder;

import app.di.AppDefinitions;
import app.di.StoreSerializer;
import app.forecast.ForecastCache;
import app.forecast.ForecastRepository;
import app.geonames.GeoNamesApi;
import app.settings.locations.ContextHelper;
import app.settings.locations.SettingsPresenter;
import app.weather.noaa.PointForecastSource;
import app.weather.noaa.WeatherApi;
import app.weather.widget.BitmapRenderer;
import app.weather.widget.ColorProvider;
import app.weather.widget.ForecastViewBuilder;
import app.weather.widget.LocationPlaceholder;
import app.weather.widget.WidgetRowWeights;
import app.widget.WidgetUpdater;
import elvilin.ElviLinApi;
import elvilin.ForecastDataSource;
import geocoding.GeocodingSource;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonBuilder;
import n3.AccessSource;
import n3.AuthorizationManager;
import n3.PackageInfoSource;
import n3.RepositoryImpl;
import o3.ContextStore;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import widgetproperties.WidgetPropertiesStore;
import y3.SettingsRepository;

/** The configuration lambdas that R8 merged into one class: kind 0 fills the app's Koin module, 1 to 3 build the Json of NWS, GeoNames and MET Norway. */
public final class ConfigBlocks implements Function1<Object, Unit> {
    public static final ConfigBlocks appModuleBlock = new ConfigBlocks(0);
    public static final ConfigBlocks nwsJsonBlock = new ConfigBlocks(1);
    public static final ConfigBlocks geoNamesJsonBlock = new ConfigBlocks(2);
    public static final ConfigBlocks metNoJsonBlock = new ConfigBlocks(3);

    /**
     * Selects the branch in invoke: 0 selects the Koin module, and any other value selects the
     * Json builder.
     */
    public final int kind;

    public ConfigBlocks(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object receiver) {
        if (kind == 0) {
            defineAll((Module) receiver);
        } else {
            // The services send more fields than the models read.
            ((JsonBuilder) receiver).setIgnoreUnknownKeys(true);
        }
        return Unit.INSTANCE;
    }

    /** Each AppDefinitions index under the type its users ask for. */
    private static void defineAll(Module module) {
        // The array position is the index handed to AppDefinitions, so reordering entries changes
        // which definition each type gets. The class is only the key Koin looks the bean up by.
        // String appears twice and is told apart by the qualifiers below.
        Class<?>[] types = {StoreSerializer.class, AppWidgetManager.class, String.class, String.class, ContextStore.class, PackageInfoSource.class,
                RepositoryImpl.class, AuthorizationManager.class, WidgetPropertiesStore.class, ForecastCache.class, ForecastRepository.class,
                ElviLinApi.class, WeatherApi.class, PointForecastSource.class, ForecastDataSource.class, GeoNamesApi.class, Geocoder.class,
                GeocodingSource.class, AccessSource.class, SettingsRepository.class, ForecastViewBuilder.class,
                app.weather.widget.WidgetUpdater.class, ColorProvider.class, null, null, LocationPlaceholder.class,
                WidgetRowWeights.class, BitmapRenderer.class, ContextHelper.class, SettingsPresenter.class};
        for (int index = 0; index < types.length; index++) {
            // A null slot registers nothing, but the index still advances, so the later types keep
            // their numbers: LocationPlaceholder stays 25.
            if (types[index] == null) {
                // 23 and 24 built WidgetLogger and MultiTypeAction, decompiled library code left out of the build.
                continue;
            }
            // Indexes 2 and 3 both register String, so without these names the two would clash
            // under one key. A user must ask with the same qualifier, for example
            // StringQualifier("version_name") for index 3.
            Qualifier qualifier = index == 2 ? new StringQualifier("package_name") : index == 3 ? new StringQualifier("version_name") : null;
            // Only index 29, SettingsPresenter, is a Factory, so each request builds a new one.
            // All other indexes are Singletons built once and then shared.
            define(module, types[index], qualifier, new AppDefinitions(index), index == 29 ? Kind.Factory : Kind.Singleton);
        }
        // AlarmManager is taken from the Android Context in the root scope rather than
        // constructed, so a Context must be registered before the first request.
        define(module, AlarmManager.class, null, (scope, parameters) -> ((Context) scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null))
                .getSystemService(Context.ALARM_SERVICE), Kind.Singleton);
        // This app.widget WidgetUpdater differs from the app.weather.widget one at index 21 and
        // takes that one as a dependency. All seven arguments are fetched by type with no
        // qualifier, so each must resolve from the root scope when this bean is first requested.
        define(module, WidgetUpdater.class, null, (scope, parameters) -> new WidgetUpdater(
                (Context) scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null),
                (WidgetPropertiesStore) scope.get(JvmClassMappingKt.getKotlinClass(WidgetPropertiesStore.class), null, null),
                (ForecastRepository) scope.get(JvmClassMappingKt.getKotlinClass(ForecastRepository.class), null, null),
                (AlarmManager) scope.get(JvmClassMappingKt.getKotlinClass(AlarmManager.class), null, null),
                (app.weather.widget.WidgetUpdater) scope.get(JvmClassMappingKt.getKotlinClass(app.weather.widget.WidgetUpdater.class), null, null),
                (ForecastViewBuilder) scope.get(JvmClassMappingKt.getKotlinClass(ForecastViewBuilder.class), null, null),
                (AuthorizationManager) scope.get(JvmClassMappingKt.getKotlinClass(AuthorizationManager.class), null, null)), Kind.Singleton);
    }

    /**
     * Builds one bean in the root scope with an empty list of secondary types, so it is found only
     * under its exact type and qualifier, not under a supertype.
     */
    private static void define(Module module, Class<?> type, Qualifier qualifier, Function2<Scope, ParametersHolder, ?> definition, Kind kind) {
        BeanDefinition<?> bean = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), JvmClassMappingKt.getKotlinClass(type), qualifier,
                definition, kind, CollectionsKt.emptyList());
        // SingleInstanceFactory keeps the first instance it creates, while FactoryInstanceFactory
        // calls the definition on every get.
        module.indexPrimaryType(kind == Kind.Singleton ? new SingleInstanceFactory<>(bean) : new FactoryInstanceFactory<>(bean));
    }
}
