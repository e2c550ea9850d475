package app.weather.noaa;

import com.google.android.gms.internal.play_billing.t2_2;

import java.time.OffsetDateTime;

import app.elvilin.ElvilinTransforms;
import provider.ForecastProvider;
import widgetproperties.Coordinates;

public final class PointForecastSource implements ForecastProvider {
    public final WeatherApi api;

    public PointForecastSource(final WeatherApi api) {
        t2_2.i((Object)api, "api");
        this.api = api;
    }

    @Override
    public singles.ForecastFlow flowFor(final Coordinates coordinates,
                                            final OffsetDateTime start) {
        t2_2.i(coordinates, "coordinates");
        return (new singles.ForecastFlow(new singles.ForecastFlow(this.api.getGridPoint(coordinates.latitude, coordinates.longitude),
                new WeatherMapper(0, this), 0), ElvilinTransforms.TO_FORECAST_SOURCE, 1));
    }
}
