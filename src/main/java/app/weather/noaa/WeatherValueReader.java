/*
 * Answers point-in-time forecast questions from a ForecastResponse. Each getter uses findValueAt
 * to pick the entry whose validity interval covers the requested time, then converts that entry's
 * value to the scale ForecastSourceData expects. The start and end of the covered period come from
 * the precipitation series alone. Most getters return null when no entry covers the time; apparent
 * temperature falls back to a computed value, and precipitation type falls back to NONE.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.forecast.ForecastSourceData;
import app.forecast.PrecipitationType;
import kotlin.collections.CollectionsKt;
import units.WindScale;
import calculations.WeatherFormulas;

public final class WeatherValueReader implements ForecastSourceData {
    public final ForecastResponse weatherData;

    public WeatherValueReader(final ForecastResponse weatherData) {
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
        this.weatherData = weatherData;
    }

    @Override
    public Instant getEndTime() {
        // The end of the covered period is the latest endTime among the precipitation entries; an
        // empty list gives null.
        final Iterable values = this.weatherData.properties.precipitation.values;
        final ArrayList endTimes = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        final Iterator iterator = values.iterator();

        while (iterator.hasNext()) {
            // Entries are cast to DoubleValue, so the precipitation list must hold DoubleValue
            // objects.
            final var value = (DoubleValue) iterator.next();
            endTimes.add(value.validTime.endTime);
        }

        final OffsetDateTime latest = CollectionsKt.maxOrNull((Iterable<OffsetDateTime>) endTimes);
        Object result;
        if (latest == null) {
            result = null;
        } else {
            result = latest.toInstant();
        }

        return (Instant) result;
    }

    @Override
    public Double getApparentTemperatureCelsius(final OffsetDateTime time) {
        final ForecastResponse data = this.weatherData;

        final var apparent = this.findValueAt(data.properties.apparentTemperature.values, time);
        Object result;
        // The forecast's own apparent temperature is used whenever an entry covers the time.
        if (apparent != null) {
            result = ((Number) apparent.getValue()).doubleValue();
        } else {
            // Otherwise the value is computed from air temperature, wind speed and relative
            // humidity at the same time; any of these that is not covered is passed on as null.
            final Double temperature = this.getActualTemperatureCelsius(time);
            // wind speed is converted from km/h to m/s
            final TimedValue wind = this.findValueAt(data.properties.windSpeed.values, time);
            // For example, 18 km/h becomes 5.0 m/s.
            final Double windSpeed = wind != null
                    ? Double.valueOf(((Number) wind.getValue()).doubleValue() / 3.6) : null;
            final TimedValue humidity = this.findValueAt(data.properties.relativeHumidity.values, time);
            // Humidity is truncated to a whole number before being widened back to Double, so 64.8
            // becomes 64.0.
            result = WeatherFormulas.apparentTemperature(temperature, windSpeed,
                    humidity != null ? Double.valueOf(((Number) humidity.getValue()).intValue()) : null);
        }
        return (Double) result;
    }

    @Override
    public Double getActualTemperatureCelsius(final OffsetDateTime time) {
        TimedValue temperature = this.findValueAt(this.weatherData.properties.temperature.values, time);
        Object result;
        if (temperature != null) {
            // The value is cast straight to Double, so the temperature series must hold double
            // readings.
            result = (Double) temperature.getValue();
        } else {
            result = null;
        }

        return (Double) result;
    }

    @Override
    public Integer getBeaufort(final OffsetDateTime time) {
        final var windSpeed = this.findValueAt(this.weatherData.properties.windSpeed.values, time);
        if (windSpeed == null) {
            return null;
        } else {
            // The stored wind speed value is handed to WindScale.BEAUFORT.levelFor as it is.
            return WindScale.BEAUFORT.levelFor(((Number) windSpeed.getValue()).doubleValue());
        }
    }

    @Override
    public Double getCloudiness(final OffsetDateTime time) {
        final var skyCover = this.findValueAt(this.weatherData.properties.skyCover.values, time);
        Object result;
        if (skyCover != null) {
            // Divides by 100 and caps at 1.0, so 85 gives 0.85 and 120 gives 1.0.
            final var fraction = ((Number) skyCover.getValue()).doubleValue() / 100.0;
            result = fraction > 1.0 ? 1.0 : fraction;
        } else {
            result = null;
        }

        return (Double) result;
    }

    @Override
    public Double getPrecipitationIntensity(final OffsetDateTime time) {
        final var precipitation = this.findValueAt(this.weatherData
                .properties.precipitation.values, time);
        if (precipitation == null) {
            return null;
        } else {
            // Divides by 10 and caps at 1.0, so 4.0 gives 0.4 and 25.0 gives 1.0.
            final double intensity = ((Number) precipitation.getValue()).doubleValue() / 10.0;
            return intensity > 1.0 ? 1.0 : intensity;
        }
    }

    @Override
    public Instant getStartTime() {
        // The start is the earliest startTime among the precipitation entries, or null if there
        // are none. Together with getEndTime, this spans every precipitation interval, including
        // any gaps between them.
        final Iterable values = this.weatherData.properties.precipitation.values;
        final ArrayList startTimes = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        final Iterator iterator = values.iterator();

        while (iterator.hasNext()) {
            final var value = (DoubleValue) iterator.next();
            startTimes.add(value.validTime.startTime);
        }

        final OffsetDateTime earliest = CollectionsKt.minOrNull((Iterable<OffsetDateTime>) startTimes);
        Object result;
        if (earliest == null) {
            result = null;
        } else {
            result = earliest.toInstant();
        }

        return (Instant) result;
    }

    @Override
    public PrecipitationType getPrecipitationType(final OffsetDateTime time) {
        final ForecastResponse data = this.weatherData;
        // Snow takes priority: any positive snowfall at the time returns SNOW, whatever the
        // precipitation amount.
        final var snowfall = this.findValueAt(data.properties.snowfallAmount.values, time);
        boolean result;
        if (snowfall != null
                && ((Number) snowfall.getValue()).doubleValue() > 0.0) {
            result = true;
        } else {
            result = false;
        }

        if (result) {
            return PrecipitationType.SNOW;
        } else {
            // Without snow, positive precipitation means RAIN; zero, a negative amount or no
            // covering entry gives NONE.
            final TimedValue value = this.findValueAt(data.properties.precipitation.values, time);
            boolean rain;
            if (value != null
                    && ((Number) value.getValue()).doubleValue() > 0.0) {
                rain = true;
            } else {
                rain = false;
            }
            return (rain) ? PrecipitationType.RAIN : PrecipitationType.NONE;
        }
    }

    // Returns the first value whose interval contains the given time (start inclusive, end exclusive).
    public static TimedValue findValueAt(final List<? extends TimedValue> values,
                                         final OffsetDateTime time) {
        // Scans in list order and stops at the first match, so with overlapping intervals the
        // earlier entry wins. An empty list, or a time outside every interval, returns null.
        // Example: with entries 10:00 to 11:00 and 11:00 to 12:00 and a query time of 11:00, the
        // first entry fails because its end is not after 11:00, and the second matches.
        Iterator iterator = values.iterator();

        TimedValue found;
        while (true) {
            if (iterator.hasNext()) {
                final var candidate = (TimedValue) iterator.next();
                boolean matches;
                // OffsetDateTime.isAfter compares instants, so the bounds and the query time may
                // carry different offsets.
                if (((!(candidate.getValidTime().startTime).isAfter(time))
                        && (candidate.getValidTime().endTime.isAfter(time)))) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (!matches) {
                    continue;
                }
                found = candidate;
            } else {
                found = null;
            }

            break;
        }

        return found;
    }
}
