package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

import app.elvilin.ElvilinTransforms;
import provider.ForecastProvider;
import widgetproperties.Coordinates;

public final class PointForecastSource implements ForecastProvider {
    public final WeatherApi api;

    public PointForecastSource(final WeatherApi api) {
        Intrinsics.checkNotNullParameter((Object)api, "api");
        this.api = api;
    }

    @Override
    public singles.ForecastFlow flowFor(final Coordinates coordinates,
                                            final OffsetDateTime start) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        return (new singles.ForecastFlow(new singles.ForecastFlow(this.api.getGridPoint(coordinates.latitude, coordinates.longitude),
                new WeatherMapper(0, this), 0), ElvilinTransforms.TO_FORECAST_SOURCE, 1));
    }
}
