package app.forecast;

import java.time.Instant;
import java.time.OffsetDateTime;

/**
 * Defines the contract for accessing forecast data points.
 */
public interface ForecastSourceData {

    /**
     * A null start or end time yields no fresh hours, so the forecast comes wholly from the cache.
     * A null from any per-hour getter drops that hour.
     */
    Instant getStartTime();

    /**
     * @return celsius degree
     */
    Double getActualTemperatureCelsius(OffsetDateTime offsetDateTime);

    /**
     * @return celsius degree
     */
    Double getApparentTemperatureCelsius(OffsetDateTime offsetDateTime);

    Double getCloudiness(OffsetDateTime offsetDateTime);

    Instant getEndTime();

    Integer getBeaufort(OffsetDateTime offsetDateTime);

    Double getPrecipitationIntensity(OffsetDateTime offsetDateTime);

    PrecipitationType getPrecipitationType(OffsetDateTime offsetDateTime);
}
