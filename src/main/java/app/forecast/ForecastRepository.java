package app.forecast;

import app.weather.noaa.PointForecastSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import java.time.OffsetDateTime;
import elvilin.ForecastDataSource;
import provider.ForecastProvider;
import widgetproperties.Location;

/**
 * Serves as a single entry point for forecast data, managing data retrieval from cache or data
 * sources, while also taking care of updating the cache with the latest fetched data.
 */
public final class ForecastRepository {

    public final ForecastCache cacheRepository;

    public final ForecastDataSource elviLinDataSource;

    public final PointForecastSource noaaDataSource;

    public ForecastRepository(ForecastCache forecastCache, ForecastDataSource forecastDataSource, PointForecastSource pointForecastSource) {
        this.cacheRepository = forecastCache;
        this.elviLinDataSource = forecastDataSource;
        this.noaaDataSource = pointForecastSource;
    }

    /**
     * Emits the merged forecast for the location. Fresh hours from the provider's flow take
     * precedence and cached hours fill the gaps. The result is saved back to the cache, keyed by
     * coordinates.
     */
    public final Single loadForecast(Location location, OffsetDateTime offsetDateTime, ForecastProvider forecastSourceHandler) {

        return new SingleMap(forecastSourceHandler.flowFor(location.coordinates, offsetDateTime), new ForecastTask(location, this, offsetDateTime, 0));
    }
}
