/*
 * Holds a fetch time and its hourly forecasts, and the Companion returns the serializer for the
 * class. Code builds a Forecast with the two-argument constructor. ForecastSerializer uses the
 * three-argument one and passes a bit mask of the fields it read.
 */
package app.forecast;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The cached forecast of a place: its hours and when they were fetched (epoch seconds). */
@Serializable
public final class Forecast {
    public static final Companion Companion = new Companion();

    public final long fetchedAt;
    public final List<HourlyForecast> hours;

    public Forecast(long fetchedAt, List<HourlyForecast> hours) {
        this.fetchedAt = fetchedAt;
        this.hours = hours;
    }

    public Forecast(int seen, long fetchedAt, List<HourlyForecast> hours) {
        // Bit 0 stands for fetchedAt and bit 1 for hours, and both are required. A mask of 1,
        // meaning hours was absent, throws a MissingFieldException.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ForecastSerializer.descriptor);
        }
        this.fetchedAt = fetchedAt;
        this.hours = hours;
    }

    public static final class Companion {
        public final KSerializer<Forecast> serializer() {
            return ForecastSerializer.INSTANCE;
        }
    }
}
