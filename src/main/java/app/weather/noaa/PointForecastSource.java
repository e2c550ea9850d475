/*
 * Provides forecasts by chaining two WeatherApi requests. The coordinate lookup yields grid
 * properties. WeatherMapper with kind 0 turns these into the gridpoint forecast request.
 * ElvilinTransforms.TO_FORECAST_SOURCE then maps the forecast result.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

import app.elvilin.ElvilinTransforms;
import provider.ForecastProvider;
import widgetproperties.Coordinates;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class PointForecastSource implements ForecastProvider {
    public final WeatherApi api;

    public PointForecastSource(final WeatherApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Single flowFor(final Coordinates coordinates,
                                            final OffsetDateTime start) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Nothing is sent until the returned Single is subscribed. The forecast request starts
        // only after the point lookup succeeds, and an error from either request ends the chain.
        return (new SingleMap(new SingleFlatMap(this.api.getGridPoint(coordinates.latitude, coordinates.longitude),
                new WeatherMapper(0, this)), ElvilinTransforms.TO_FORECAST_SOURCE));
    }
}
