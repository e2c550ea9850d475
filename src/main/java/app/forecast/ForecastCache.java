package app.forecast;

import i.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import widgetproperties.Coordinates;

/** The last forecast of each place, kept in the "forecast_data" preferences under its coordinates. */
public final class ForecastCache {
    public final PreferenceStore store;
    public final Lazy<KSerializer<Forecast>> snapshotHolder = LazyKt.lazy(Forecast.Companion::serializer);

    public ForecastCache(PreferenceStore store) {
        this.store = store;
    }

    public static String keyOf(Coordinates coordinates) {
        return coordinates.latitude + "," + coordinates.longitude;
    }
}
