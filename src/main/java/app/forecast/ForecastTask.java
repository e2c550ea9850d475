/*
 * Implements an RxJava Function whose behaviour is chosen by kind, with its three captured values
 * held in f$0, f$1 and f$2. Kind 0 turns a ForecastSourceData into a Forecast. It walks the
 * source's time span hour by hour in the location's time zone and computes sun times once per
 * calendar day to get each hour's daylight fraction. It builds an HourlyForecast for each hour
 * whose values are all present, merges these with the cached forecast starting at the current
 * hour, and writes the result back to ForecastCache. Any other kind turns a Forecast into a
 * WidgetModel through the WidgetUpdater's view builder.
 */
package app.forecast;

import app.weather.widget.ForecastViewBuilder;
import app.weather.widget.WidgetModel;
import app.widget.WidgetUpdater;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import criteria.RootTolerance;
import io.reactivex.rxjava3.functions.Function;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Objects;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import authorization.AuthorizationStatus;
import kotlinx.serialization.KSerializer;
import solar.RootFinder;
import suntimes.SunCalculator;
import suntimes.SunFunction;
import suntimes.SunTimes;
import org.shredzone.commons.suncalc.util.JulianDate;
import org.shredzone.commons.suncalc.util.QuadraticInterpolation;
import widgetproperties.Coordinates;
import widgetproperties.Location;
import widgetproperties.WidgetProperties;

public final /* synthetic */ class ForecastTask implements Function {

    /**
     * Selects the branch in apply: 0 for the source-to-forecast step that
     * ForecastRepository.loadForecast builds, any other value for the widget-model step.
     */
    public final /* synthetic */ int kind;
    /**
     * For kind 0, f$0 is the Location, f$1 the ForecastRepository and f$2 the OffsetDateTime used
     * as the current time. For other kinds they are the WidgetUpdater, the WidgetProperties and
     * the AuthorizationStatus. apply casts them without checks, so a wrong pairing fails with
     * ClassCastException.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    public /* synthetic */ ForecastTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    /**
     * Called once for the value emitted through SingleMap; an exception thrown here reaches
     * subscribers as the Single's error instead of a value.
     */
    @Override
    public final Object apply(Object input) throws Exception {

        switch (this.kind) {
            case 0:
                ForecastSourceData forecastSource = (ForecastSourceData) input;
                Location location = (Location) this.f$0;
                Coordinates coordinates = location.coordinates;
                String timezoneId = location.timezoneId;
                ArrayList freshHours = new ArrayList();
                // A missing start or end time skips hour building entirely, leaving freshHours
                // empty so the result comes only from the cache.
                Instant startTime = forecastSource.getStartTime();
                if (startTime != null) {
                    Instant endTime = forecastSource.getEndTime();
                    OffsetDateTime localEnd = endTime != null ? endTime.atZone(ZoneId.of(timezoneId)).toOffsetDateTime() : null;
                    if (localEnd != null) {
                        // The start is truncated to the whole hour in the location's zone, and the
                        // next line clears the nanos; e.g. 10:37:12.5 becomes 10:00:00.0, so
                        // generated hours line up with the hours built from localTime below.
                        OffsetDateTime truncatedStart = startTime.atZone(ZoneId.of(timezoneId)).toOffsetDateTime().withMinute(0).withSecond(0);
                        OffsetDateTime forecastHour = truncatedStart.withNano(0);
                        LinkedHashMap sunTimesByDay = new LinkedHashMap();
                        // The end is inclusive: an hour equal to localEnd is still produced.
                        while (!forecastHour.isAfter(localEnd)) {
                            // Sun times are cached per local calendar day (midnight, keeping the
                            // offset), so a 48-hour span runs the sun calculation about twice
                            // rather than 48 times.
                            OffsetDateTime day = forecastHour.truncatedTo(ChronoUnit.DAYS);

                            Object dayTimes = sunTimesByDay.get(day);
                            // Starts at full daylight; lowered below when the hour straddles
                            // sunrise or sunset or lies in darkness.
                            double sunLevel = 1.0d;

                            if (dayTimes == null) {
                                SunCalculator sunCalculator = new SunCalculator();
                                Duration period = Duration.ofDays(1L);
                                if (period == null || period.isNegative()) {
                                    throw new IllegalArgumentException("duration must be positive");
                                }
                                sunCalculator.period = period;
                                double latitude = coordinates.latitude;

                                // Out-of-range coordinates throw IllegalArgumentException, which
                                // fails the whole load, not just this day.
                                if (latitude < -90.0 || latitude > 90.0) {
                                    throw new IllegalArgumentException("Latitude out of range, -90.0 <= " + latitude + " <= 90.0");
                                }
                                sunCalculator.latitude = latitude;
                                double longitude = coordinates.longitude;
                                if (longitude < -180.0 || longitude > 180.0) {
                                    throw new IllegalArgumentException("Longitude out of range, -180.0 <= " + longitude + " <= 180.0");
                                }
                                sunCalculator.longitude = longitude;
                                ZonedDateTime zonedDateTime = day.toZonedDateTime();
                                Objects.requireNonNull(zonedDateTime, "dateTime");
                                JulianDate julianDate = new JulianDate(zonedDateTime);
                                // For the one-day period this is 24.0, so lastHour is 24 and the
                                // scan below covers hours 0 through 24 from the day's start.
                                double periodHours = sunCalculator.period.toMillis() / 3600000.0;
                                int lastHour = (int) Math.ceil(periodHours);
                                // Altitudes at hour-1, hour and hour+1 form a sliding window. Each
                                // loop pass fits a parabola through them, and the window shifts
                                // one hour at the end of the pass.
                                double altitudeBefore = sunCalculator.altitude(julianDate.atHour(0.0d - 1.0d));
                                double altitudeNow = sunCalculator.altitude(julianDate.atHour(0.0d));
                                double altitudeAfter = sunCalculator.altitude(julianDate.atHour(0.0d + 1.0d));
                                // sunUp starts as whether the sun is above the horizon at the
                                // day's start. Finding a set clears sunUp and finding a rise
                                // clears sunDown, so each stays true only if no such crossing
                                // falls within the day.
                                boolean sunUp = altitudeNow > 0.0d;
                                boolean sunDown = !sunUp;
                                Double rise = null;
                                Double set = null;
                                Double nadir = null;
                                Double noon = null;
                                int hour = 0;
                                while (hour <= lastHour) {
                                    QuadraticInterpolation rootResult = new QuadraticInterpolation(altitudeBefore, altitudeNow, altitudeAfter);
                                    double secondRoot = rootResult.getRoot2();
                                    double firstRoot = rootResult.getRoot1();
                                    int rootCount = rootResult.getNumberOfRoots();
                                    // One root means a single horizon crossing in the window. The
                                    // sign of the earlier altitude gives its direction: below zero
                                    // is a rise, otherwise a set.
                                    if (rootCount == 1) {
                                        // A root below -1 lies outside the window, so the other
                                        // root is used instead.
                                        if (firstRoot < -1.0d) {
                                            firstRoot = secondRoot;
                                        }
                                        // Roots are offsets from the window centre, so root 0.25
                                        // at hour 6 gives crossing 6.25, i.e. 06:15 after the
                                        // day's start. Only the first crossing inside [0,
                                        // periodHours) is kept.
                                        double crossing = firstRoot + hour;
                                        if (altitudeBefore < 0.0d) {
                                            if (rise == null && crossing >= 0.0d && crossing < periodHours) {
                                                rise = crossing;
                                                sunDown = false;
                                            }
                                        } else if (set == null && crossing >= 0.0d && crossing < periodHours) {
                                            set = crossing;
                                            sunUp = false;
                                        }
                                    } else if (rootCount == 2) {
                                        double extremumAltitude = rootResult.getYe();
                                        if (rise == null) {
                                            double crossing = hour + (extremumAltitude < 0.0d || firstRoot < -1.0d ? secondRoot : firstRoot);
                                            if (crossing >= 0.0d && crossing < periodHours) {
                                                rise = crossing;
                                                sunDown = false;
                                            }
                                        }
                                        if (set == null) {
                                            if (!(extremumAltitude < 0.0d) || firstRoot < -1.0d) {
                                                firstRoot = secondRoot;
                                            }
                                            double crossing = firstRoot + hour;
                                            if (crossing >= 0.0d && crossing < periodHours) {
                                                set = crossing;
                                                sunUp = false;
                                            }
                                        }
                                    }
                                    // The extremum counts only if it lies within one hour of the
                                    // window centre and not before the day's start. A maximum
                                    // gives the noon estimate and a minimum the nadir estimate,
                                    // keeping the first of each.
                                    double extremumHour = rootResult.getXe();
                                    if (Math.abs(extremumHour) <= 1.0d) {
                                        double extremum = extremumHour + hour;
                                        if (extremum >= 0.0d) {
                                            if (rootResult.isMaximum()) {
                                                if (noon == null) {
                                                    noon = extremum;
                                                }
                                            } else if (nadir == null) {
                                                nadir = extremum;
                                            }
                                        }
                                    }
                                    // Scanning stops once all four events are found; events that
                                    // never occur in the day stay null after the last hour.
                                    if (rise != null && set != null && noon != null && nadir != null) {
                                        break;
                                    }
                                    hour++;
                                    altitudeBefore = altitudeNow;
                                    altitudeNow = altitudeAfter;
                                    altitudeAfter = sunCalculator.altitude(julianDate.atHour(hour + 1.0d));
                                }
                                // The hourly estimate is refined by RootFinder.refine over two
                                // hours either side of it, and a result outside the day is
                                // dropped.
                                if (noon != null) {
                                    double estimate = noon;
                                    SunFunction sunFunction = new SunFunction(sunCalculator, julianDate, 0);
                                    int iterations = RootFinder.defaultIterations;
                                    double lower = estimate - 2.0d;
                                    double upper = estimate + 2.0d;
                                    noon = RootFinder.refine(lower, upper, (Double) sunFunction.apply(lower), (Double) sunFunction.apply(upper), iterations, sunFunction, new RootTolerance(3));
                                    if (noon < 0.0d || noon >= periodHours) {
                                        noon = null;
                                    }
                                }
                                if (nadir != null) {
                                    double estimate = nadir;
                                    SunFunction sunFunction = new SunFunction(sunCalculator, julianDate, 1);
                                    int iterations = RootFinder.defaultIterations;
                                    double lower = estimate - 2.0d;
                                    double upper = estimate + 2.0d;
                                    nadir = RootFinder.refine(lower, upper, (Double) sunFunction.apply(lower), (Double) sunFunction.apply(upper), iterations, sunFunction, new RootTolerance(4));
                                    if (nadir < 0.0d || nadir >= periodHours) {
                                        nadir = null;
                                    }
                                }
                                // Fractional hours are turned back into date-times through the
                                // day's JulianDate; events that were not found stay null in
                                // SunTimes.
                                ZonedDateTime riseTime = rise != null ? julianDate.atHour(rise.doubleValue()).getDateTime() : null;
                                ZonedDateTime setTime = set != null ? julianDate.atHour(set.doubleValue()).getDateTime() : null;
                                ZonedDateTime noonTime = noon != null ? julianDate.atHour(noon.doubleValue()).getDateTime() : null;
                                ZonedDateTime nadirTime = nadir != null ? julianDate.atHour(nadir.doubleValue()).getDateTime() : null;

                                SunTimes computedTimes = new SunTimes(riseTime, setTime, noonTime, nadirTime, sunUp, sunDown);
                                sunTimesByDay.put(day, computedTimes);
                                dayTimes = computedTimes;
                            }

                            SunTimes sunTimes = (SunTimes) dayTimes;
                            // hourEnd is also the next loop value, so hours step by exactly one.
                            OffsetDateTime hourEnd = forecastHour.plusHours(1L);
                            ZonedDateTime sunriseTime = sunTimes.sunrise;
                            OffsetDateTime sunrise = sunriseTime != null ? sunriseTime.toOffsetDateTime() : null;
                            ZonedDateTime sunsetTime = sunTimes.sunset;
                            OffsetDateTime sunset = sunsetTime != null ? sunsetTime.toOffsetDateTime() : null;
                            // Sunrise 06:40 gives the 06:00 hour a level of (60-40)/60 = 0.33, and
                            // sunset 18:15 gives the 18:00 hour 15/60 = 0.25.
                            if (sunrise != null && sunset != null) {
                                if (forecastHour.isBefore(sunrise) && hourEnd.isAfter(sunrise)) {
                                    sunLevel = (60 - sunrise.getMinute()) / 60.0d;

                                } else if (forecastHour.isBefore(sunset) && hourEnd.isAfter(sunset)) {
                                    sunLevel = sunset.getMinute() / 60.0d;

                                } else {
                                    // Level 1.0 is kept only when the hour starts after sunrise
                                    // and ends before sunset; otherwise it becomes 0.0.
                                    if (!forecastHour.isAfter(sunrise) || !hourEnd.isBefore(sunset)) {
                                        sunLevel = 0.0d;

                                    }
                                }
                            } else if (!sunTimes.sunUp) {

                                // Without both a sunrise and a sunset the day is all light or all
                                // dark: the level stays 1.0 while sunUp is set and is 0.0
                                // otherwise.
                                sunLevel = 0.0d;
                            }
                            // An hour gets a forecast only if all six values are non-null. One
                            // missing value drops the whole hour, and the merge below then stops
                            // at that hour unless the cache has it.
                            HourlyForecast hourlyForecast = null;
                            Double actualTemperatureCelsius = forecastSource.getActualTemperatureCelsius(forecastHour);
                            if (actualTemperatureCelsius != null) {
                                double actualTemperature = actualTemperatureCelsius.doubleValue();
                                Double apparentTemperatureCelsius = forecastSource.getApparentTemperatureCelsius(forecastHour);
                                if (apparentTemperatureCelsius != null) {
                                    double apparentTemperature = apparentTemperatureCelsius.doubleValue();
                                    Double cloudiness = forecastSource.getCloudiness(forecastHour);
                                    if (cloudiness != null) {
                                        double cloudCover = cloudiness.doubleValue();
                                        Integer beaufort = forecastSource.getBeaufort(forecastHour);
                                        if (beaufort != null) {
                                            int beaufortForce = beaufort.intValue();
                                            Double precipitationIntensity = forecastSource.getPrecipitationIntensity(forecastHour);
                                            if (precipitationIntensity != null) {
                                                double intensity = precipitationIntensity.doubleValue();
                                                PrecipitationType precipitationType = forecastSource.getPrecipitationType(forecastHour);
                                                if (precipitationType != null) {
                                                    hourlyForecast = new HourlyForecast(forecastHour, sunLevel, actualTemperature, apparentTemperature, cloudCover, beaufortForce, intensity, precipitationType);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (hourlyForecast != null) {
                                freshHours.add(hourlyForecast);
                            }
                            forecastHour = hourEnd;
                        }
                    }
                }
                ForecastRepository forecastRepository = (ForecastRepository) this.f$1;
                OffsetDateTime localTime = (OffsetDateTime) this.f$2;
                ForecastCache forecastCache = forecastRepository.cacheRepository;
                forecastCache.getClass();
                Coordinates cacheCoordinates = location.coordinates;
                Intrinsics.checkNotNullParameter(cacheCoordinates, "coordinates");
                // The cache key comes only from the coordinates, so the load here and the save
                // below use the same entry for this location.
                String cacheKey = ForecastCache.keyOf(cacheCoordinates);
                KSerializer serializer = forecastCache.snapshotHolder.getValue();
                Forecast cachedForecast = (Forecast) forecastCache.store.load(cacheKey, serializer);
                // A missing cached forecast counts as an empty list of hours.
                Iterable cachedHours = cachedForecast != null ? cachedForecast.hours : null;
                if (cachedHours == null) {
                    cachedHours = CollectionsKt.emptyList();
                }
                ArrayList hours = new ArrayList();
                // Merging starts at the current hour, truncated the same way as the fresh hours.
                // OffsetDateTime equality also compares the offset, so an hour matches only if it
                // was built with the same offset.
                OffsetDateTime currentHour = localTime.withMinute(0).withSecond(0).withNano(0);
                HourlyForecast forecastForHour = null;
                // Collect consecutive hours, preferring fresh data and falling back to the cached forecast.
                do {
                    // A linear search with fresh data first. Each step scans the lists again, so
                    // the cost grows with the number of hours times the list sizes.
                    Iterator freshIterator = freshHours.iterator();
                    Object match = null;
                    while (true) {
                        if (freshIterator.hasNext()) {
                            Object candidate = freshIterator.next();
                            if (Intrinsics.areEqual(((HourlyForecast) candidate).hour, currentHour)) {
                                match = candidate;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    forecastForHour = (HourlyForecast) match;
                    if (forecastForHour == null) {
                        Iterator cachedIterator = cachedHours.iterator();
                        while (true) {
                            if (cachedIterator.hasNext()) {
                                Object candidate = cachedIterator.next();
                                if (Intrinsics.areEqual(((HourlyForecast) candidate).hour, currentHour)) {
                                    match = candidate;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        forecastForHour = (HourlyForecast) match;
                    }

                    // The loop ends at the first hour found in neither list, so the result is a
                    // gap-free run starting now. At 10:20, fresh hours 10 to 12 and cached hours
                    // 13 to 14 give 10 through 14, while a missing 10:00 gives an empty list.
                    if (forecastForHour != null) {
                        hours.add(forecastForHour);
                    }
                    currentHour = currentHour.plusHours(1L);
                } while (forecastForHour != null);
                // Stamped with the current epoch second and saved under the same key, even when
                // hours is empty.
                Forecast forecast = new Forecast(Instant.now().getEpochSecond(), hours);
                ForecastCache saveCache = forecastRepository.cacheRepository;
                saveCache.getClass();
                String saveKey = ForecastCache.keyOf(cacheCoordinates);
                KSerializer saveSerializer = saveCache.snapshotHolder.getValue();
                saveCache.store.save(saveKey, forecast, saveSerializer);
                return forecast;
            default:
                // The incoming forecast must be non-null; its hours go to the view builder
                // together with the widget's local time and the authorization status.
                Forecast fetchedForecast = (Forecast) input;
                Intrinsics.checkNotNullParameter(fetchedForecast, "forecast");
                ForecastViewBuilder forecastViewBuilder = ((WidgetUpdater) this.f$0).widgetModelBuilder;
                WidgetProperties widgetProperties = (WidgetProperties) this.f$1;
                WidgetModel widgetModel = forecastViewBuilder.buildForecastView(widgetProperties, WidgetUpdater.localTime(widgetProperties), fetchedForecast.hours, (AuthorizationStatus) this.f$2);
                // A null model is turned into an exception, so the Single fails instead of
                // emitting null.
                if (widgetModel == null) {
                    throw new Exception("Could not build widget model.");
                }
                return widgetModel;
        }
    }
}
