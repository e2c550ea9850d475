/*
 * Answers per-time weather questions from one decoded location forecast, covering temperature,
 * apparent temperature, precipitation intensity and type, Beaufort level, cloudiness, and the span
 * of times covered. Each per-time query first selects the timeseries entries whose time falls
 * within one hour from the asked time, through a lookup cached by that exact time. It then reads
 * either the first matching entry or the first one carrying the needed value. Every per-time query
 * returns null when no entry matches.
 */
package elvilin;

import kotlin.jvm.internal.Intrinsics;

import calculations.WeatherFormulas;
import app.forecast.ForecastSourceData;
import app.forecast.PrecipitationType;

import java.time.Instant;
import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import units.WindScale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class WeatherTimeSeries implements ForecastSourceData {
    public final METJSONForecast weatherData;
    /**
     * Maps each queried time to its matching entries. Entries are added and never removed here, so
     * each distinct time is scanned once. OffsetDateTime keys also compare offsets, so the same
     * instant in another offset gets its own entry.
     */
    public final LinkedHashMap<OffsetDateTime, List<ForecastTimeStep>> timeStepCache;

    public WeatherTimeSeries(METJSONForecast weatherData) {
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
        this.weatherData = weatherData;
        timeStepCache = new LinkedHashMap<>();
    }

    @Override
    public final Double getApparentTemperatureCelsius(OffsetDateTime time) {
        Iterator<ForecastTimeStep> iterator = getStepsAt(time).iterator();
        if (iterator.hasNext()) {
            // Only the first matching entry is used, even if the hour holds several.
            InstantDetails details = iterator.next().data.instant.details;
            return WeatherFormulas.apparentTemperature(details.airTemperature, details.windSpeed, details.relativeHumidity);
        }
        return null;
    }

    @Override
    public final Instant getStartTime() {
        Iterable timeseries = weatherData.properties.timeseries;
        // Pre-sizes the list to the timeseries size when it is a collection, otherwise to 10.
        ArrayList<OffsetDateTime> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeseries, 10));
        for (ForecastTimeStep step : (Iterable<ForecastTimeStep>) timeseries) {
            list.add(step.time);
        }
        // minOrNull returns null for an empty timeseries, which makes the start time null.
        OffsetDateTime first = CollectionsKt.minOrNull(list);
        return first != null ? first.toInstant() : null;
    }

    @Override
    public final Double getPrecipitationIntensity(OffsetDateTime time) {
        Iterator<ForecastTimeStep> iterator = getStepsAt(time).iterator();
        // Skips entries without a next-hour block or an amount and uses the first one that has
        // one.
        while (iterator.hasNext()) {
            Next1Hours next1hours = iterator.next().data.next1hours;
            if (next1hours != null) {
                Details details = next1hours.details;
                if (details != null) {
                    Number amount = details.precipitationAmount;
                    if (amount != null) {
                        // Scaled to a 0..1 intensity, capped at 1.
                        double intensity = amount.doubleValue() / 10;
                        return intensity > 1.0 ? 1.0 : intensity;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final Integer getBeaufort(OffsetDateTime time) {
        Iterator<ForecastTimeStep> iterator = getStepsAt(time).iterator();
        if (iterator.hasNext()) {
            Number windSpeed = iterator.next().data.instant.details.windSpeed;
            if (windSpeed != null) {
                // Scaled by 3.6, so 5 m/s is passed to the scale as 18.
                double metersPerSecond = windSpeed.doubleValue();
                // m/s to km/h
                return WindScale.BEAUFORT.levelFor(metersPerSecond * 3.6);
            }
        }
        return null;
    }

    @Override
    public final PrecipitationType getPrecipitationType(OffsetDateTime time) {
        Iterator<ForecastTimeStep> iterator = getStepsAt(time).iterator();
        while (iterator.hasNext()) {
            Next1Hours next1hours = iterator.next().data.next1hours;
            if (next1hours != null) {
                Summary summary = next1hours.summary;
                if (summary != null) {
                    String symbolCode = summary.symbolCode;
                    if (symbolCode != null) {
                        Locale locale = Locale.ROOT;
                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                        // Locale.ROOT keeps the lowercasing independent of the device language.
                        String symbol = symbolCode.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(symbol, "this as java.lang.String).toLowerCase(locale)");
                        // Rain and drizzle are tested first, so a code containing both rain and
                        // snow gives RAIN. Sleet alone gives SNOW, and a code with none of the
                        // four words gives NONE.
                        return !StringsKt.contains(symbol, "rain", false) && !StringsKt.contains(symbol, "drizzle", false)
                                ? !StringsKt.contains(symbol, "snow", false) && !StringsKt.contains(symbol, "sleet", false) ? PrecipitationType.NONE : PrecipitationType.SNOW
                                : PrecipitationType.RAIN;
                    }
                }
            }
        }
        // Returns null rather than NONE when no matching entry has a symbol code.
        return null;
    }

    @Override
    public final Double getCloudiness(OffsetDateTime time) {
        Iterator<ForecastTimeStep> iterator = getStepsAt(time).iterator();
        if (iterator.hasNext()) {
            Number cloudAreaFraction = iterator.next().data.instant.details.cloudAreaFraction;
            if (cloudAreaFraction != null) {
                // For example, a value of 75 becomes 0.75.
                return cloudAreaFraction.doubleValue() / 100.0;
            }
        }
        return null;
    }

    @Override
    public final Double getActualTemperatureCelsius(OffsetDateTime time) {
        Iterator<ForecastTimeStep> iterator = getStepsAt(time).iterator();
        if (iterator.hasNext()) {
            // Returns the first entry's air temperature unchanged, which may itself be null.
            return iterator.next().data.instant.details.airTemperature;
        }
        return null;
    }

    @Override
    public final Instant getEndTime() {
        Iterable timeseries = weatherData.properties.timeseries;
        ArrayList<OffsetDateTime> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeseries, 10));
        for (ForecastTimeStep step : (Iterable<ForecastTimeStep>) timeseries) {
            list.add(step.time);
        }
        // Same approach as getStartTime but with the latest entry time; null for an empty
        // timeseries.
        OffsetDateTime last = CollectionsKt.maxOrNull(list);
        return last != null ? last.toInstant() : null;
    }

    /**
     * Returns the time steps starting within the hour from [time], caching the result per time.
     */
    public final List<ForecastTimeStep> getStepsAt(OffsetDateTime time) {
        LinkedHashMap<OffsetDateTime, List<ForecastTimeStep>> cache = timeStepCache;
        // A cached empty list is non-null, so a time with no entries is not rescanned.
        List<ForecastTimeStep> steps = cache.get(time);
        if (steps == null) {
            Iterable timeseries = weatherData.properties.timeseries;
            ArrayList<ForecastTimeStep> list = new ArrayList<>();
            for (Object element : timeseries) {
                ForecastTimeStep step = (ForecastTimeStep) element;
                OffsetDateTime stepTime = step.time;
                OffsetDateTime end = time.plusHours(1L);
                Intrinsics.checkNotNullExpressionValue(end, "plusHours(...)");
                // Keeps steps where time <= stepTime < time + 1h. For 12:00, steps at 12:00 and
                // 12:30 match, but 13:00 does not.
                if (!time.isAfter(stepTime) && end.isAfter(stepTime)) {
                    list.add(step);
                }
            }
            // Stores the list for this exact time, so later calls return the same list instance.
            cache.put(time, list);
            steps = list;
        }
        return steps;
    }
}
