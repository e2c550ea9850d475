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

    public final /* synthetic */ int kind;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    public /* synthetic */ ForecastTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    @Override
    public final Object apply(Object obj) throws Exception {

        switch (this.kind) {
            case 0:
                ForecastSourceData forecastSource = (ForecastSourceData) obj;
                Location location = (Location) this.f$0;
                Coordinates coordinates = location.coordinates;
                String str = location.timezoneId;
                ArrayList arrayList = new ArrayList();
                Instant startTime = forecastSource.getStartTime();
                if (startTime != null) {
                    Instant endTime = forecastSource.getEndTime();
                    OffsetDateTime atZone = endTime != null ? endTime.atZone(ZoneId.of(str)).toOffsetDateTime() : null;
                    if (atZone != null) {
                        OffsetDateTime withSecond = startTime.atZone(ZoneId.of(str)).toOffsetDateTime().withMinute(0).withSecond(0);
                        OffsetDateTime withNano = withSecond.withNano(0);
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        OffsetDateTime offsetDateTime = withNano;
                        while (!offsetDateTime.isAfter(atZone)) {
                            Object companion = HourlyForecast.Companion;
                            OffsetDateTime day = offsetDateTime.truncatedTo(ChronoUnit.DAYS);

                            Object obj2 = linkedHashMap.get(day);
                            double sunLevel = 1.0d;

                            if (obj2 == null) {
                                SunCalculator sunCalculator = new SunCalculator();
                                Duration ofDays = Duration.ofDays(1L);
                                if (ofDays == null || ofDays.isNegative()) {
                                    throw new IllegalArgumentException("duration must be positive");
                                }
                                sunCalculator.period = ofDays;
                                double latitude = coordinates.latitude;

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
                                double periodHours = sunCalculator.period.toMillis() / 3600000.0;
                                int ceil = (int) Math.ceil(periodHours);
                                double curAlt = sunCalculator.altitude(julianDate.atHour(0.0d - 1.0d));
                                double curAlt2 = sunCalculator.altitude(julianDate.atHour(0.0d));
                                double curAlt3 = sunCalculator.altitude(julianDate.atHour(0.0d + 1.0d));
                                boolean sunUp = curAlt2 > 0.0d;
                                boolean sunDown = !sunUp;
                                Double rise = null;
                                Double set = null;
                                Double nadir = null;
                                Double noon = null;
                                int hour = 0;
                                while (hour <= ceil) {
                                    QuadraticInterpolation rootResult = new QuadraticInterpolation(curAlt, curAlt2, curAlt3);
                                    double secondRoot = rootResult.getRoot2();
                                    double firstRoot = rootResult.getRoot1();
                                    int rootCount = rootResult.getNumberOfRoots();
                                    if (rootCount == 1) {
                                        if (firstRoot < -1.0d) {
                                            firstRoot = secondRoot;
                                        }
                                        double crossing = firstRoot + hour;
                                        if (curAlt < 0.0d) {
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
                                    if (rise != null && set != null && noon != null && nadir != null) {
                                        break;
                                    }
                                    hour++;
                                    double nextHour = hour;
                                    curAlt = curAlt2;
                                    curAlt2 = curAlt3;
                                    curAlt3 = sunCalculator.altitude(julianDate.atHour(nextHour + 1.0d));
                                }
                                if (noon != null) {
                                    double doubleValue = noon;
                                    SunFunction sunFunction = new SunFunction(sunCalculator, julianDate, 0);
                                    int iterations = RootFinder.defaultIterations;
                                    double lower = doubleValue - 2.0d;
                                    double upper = doubleValue + 2.0d;
                                    noon = RootFinder.refine(lower, upper, (Double) sunFunction.apply(lower), (Double) sunFunction.apply(upper), iterations, sunFunction, new RootTolerance(3));
                                    if (noon < 0.0d || noon >= periodHours) {
                                        noon = null;
                                    }
                                }
                                if (nadir != null) {
                                    double doubleValue = nadir;
                                    SunFunction sunFunction = new SunFunction(sunCalculator, julianDate, 1);
                                    int iterations = RootFinder.defaultIterations;
                                    double lower = doubleValue - 2.0d;
                                    double upper = doubleValue + 2.0d;
                                    nadir = RootFinder.refine(lower, upper, (Double) sunFunction.apply(lower), (Double) sunFunction.apply(upper), iterations, sunFunction, new RootTolerance(4));
                                    if (nadir < 0.0d || nadir >= periodHours) {
                                        nadir = null;
                                    }
                                }
                                ZonedDateTime riseTime = rise != null ? julianDate.atHour(rise.doubleValue()).getDateTime() : null;
                                ZonedDateTime setTime = set != null ? julianDate.atHour(set.doubleValue()).getDateTime() : null;
                                ZonedDateTime noonTime = noon != null ? julianDate.atHour(noon.doubleValue()).getDateTime() : null;
                                ZonedDateTime nadirTime = nadir != null ? julianDate.atHour(nadir.doubleValue()).getDateTime() : null;

                                SunTimes computedTimes = new SunTimes(riseTime, setTime, noonTime, nadirTime, sunUp, sunDown);
                                linkedHashMap.put(day, computedTimes);
                                obj2 = computedTimes;
                            }

                            SunTimes sunTimes = (SunTimes) obj2;
                            OffsetDateTime plusHours = offsetDateTime.plusHours(1L);
                            ZonedDateTime sunriseTime = sunTimes.sunrise;
                            OffsetDateTime sunrise = sunriseTime != null ? sunriseTime.toOffsetDateTime() : null;
                            ZonedDateTime sunsetTime = sunTimes.sunset;
                            OffsetDateTime sunset = sunsetTime != null ? sunsetTime.toOffsetDateTime() : null;
                            if (sunrise != null && sunset != null) {
                                if (offsetDateTime.isBefore(sunrise) && plusHours.isAfter(sunrise)) {
                                    sunLevel = (60 - sunrise.getMinute()) / 60.0d;

                                } else if (offsetDateTime.isBefore(sunset) && plusHours.isAfter(sunset)) {
                                    sunLevel = sunset.getMinute() / 60.0d;

                                } else {
                                    if (!offsetDateTime.isAfter(sunrise) || !plusHours.isBefore(sunset)) {
                                        sunLevel = 0.0d;

                                    }
                                }
                            } else if (!sunTimes.sunUp) {

                                sunLevel = 0.0d;
                            }
                            HourlyForecast hourlyForecast = null;
                            Double actualTemperatureCelsius = forecastSource.getActualTemperatureCelsius(offsetDateTime);
                            if (actualTemperatureCelsius != null) {
                                double doubleValue = actualTemperatureCelsius.doubleValue();
                                Double apparentTemperatureCelsius = forecastSource.getApparentTemperatureCelsius(offsetDateTime);
                                if (apparentTemperatureCelsius != null) {
                                    double doubleValue2 = apparentTemperatureCelsius.doubleValue();
                                    Double cloudiness = forecastSource.getCloudiness(offsetDateTime);
                                    if (cloudiness != null) {
                                        double doubleValue3 = cloudiness.doubleValue();
                                        Integer beaufort = forecastSource.getBeaufort(offsetDateTime);
                                        if (beaufort != null) {
                                            int intValue = beaufort.intValue();
                                            Double precipitationIntensity = forecastSource.getPrecipitationIntensity(offsetDateTime);
                                            if (precipitationIntensity != null) {
                                                double doubleValue4 = precipitationIntensity.doubleValue();
                                                PrecipitationType precipitationType = forecastSource.getPrecipitationType(offsetDateTime);
                                                if (precipitationType != null) {
                                                    hourlyForecast = new HourlyForecast(offsetDateTime, sunLevel, doubleValue, doubleValue2, doubleValue3, intValue, doubleValue4, precipitationType);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (hourlyForecast != null) {
                                arrayList.add(hourlyForecast);
                            }
                            offsetDateTime = plusHours;
                        }
                    }
                }
                ForecastRepository forecastRepository = (ForecastRepository) this.f$1;
                OffsetDateTime offsetDateTime3 = (OffsetDateTime) this.f$2;
                ForecastCache forecastCache = forecastRepository.cacheRepository;
                forecastCache.getClass();
                Coordinates coordinates2 = location.coordinates;
                Intrinsics.checkNotNullParameter(coordinates2, "coordinates");
                String cacheKey = ForecastCache.keyOf(coordinates2);
                KSerializer w5SnapshotImpl = (KSerializer) forecastCache.snapshotHolder.getValue();
                Forecast cachedForecast = (Forecast) forecastCache.store.load(cacheKey, w5SnapshotImpl);
                Iterable iterable = cachedForecast != null ? cachedForecast.hours : null;
                if (iterable == null) {
                    iterable = CollectionsKt.emptyList();
                }
                ArrayList arrayList2 = new ArrayList();
                OffsetDateTime currentHour = offsetDateTime3.withMinute(0).withSecond(0).withNano(0);
                HourlyForecast hourlyForecast3 = null;
                // Collect consecutive hours, preferring fresh data and falling back to the cached forecast.
                do {
                    Iterator iterator2 = arrayList.iterator();
                    Object next = null;
                    while (true) {
                        if (iterator2.hasNext()) {
                            Object next2 = iterator2.next();
                            if (Intrinsics.areEqual(((HourlyForecast) next2).hour, currentHour)) {
                                next = next2;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    hourlyForecast3 = (HourlyForecast) next;
                    if (hourlyForecast3 == null) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next3 = it.next();
                                if (Intrinsics.areEqual(((HourlyForecast) next3).hour, currentHour)) {
                                    next = next3;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        hourlyForecast3 = (HourlyForecast) next;
                    }

                    if (hourlyForecast3 != null) {
                        arrayList2.add(hourlyForecast3);
                    }
                    currentHour = currentHour.plusHours(1L);
                } while (hourlyForecast3 != null);
                Object forecastCompanion = Forecast.Companion;
                Forecast forecast = new Forecast(Instant.now().getEpochSecond(), arrayList2);
                ForecastCache forecastCache2 = forecastRepository.cacheRepository;
                forecastCache2.getClass();
                String keyOf = ForecastCache.keyOf(coordinates2);
                KSerializer w5SnapshotImpl2 = (KSerializer) forecastCache2.snapshotHolder.getValue();
                forecastCache2.store.save(keyOf, forecast, w5SnapshotImpl2);
                return forecast;
            default:
                Forecast forecast2 = (Forecast) obj;
                Intrinsics.checkNotNullParameter(forecast2, "forecast");
                ForecastViewBuilder forecastViewBuilder = ((WidgetUpdater) this.f$0).widgetModelBuilder;
                WidgetProperties widgetProperties = (WidgetProperties) this.f$1;
                WidgetModel buildForecastView = forecastViewBuilder.buildForecastView(widgetProperties, WidgetUpdater.localTime(widgetProperties), forecast2.hours, (AuthorizationStatus) this.f$2);
                if (buildForecastView == null) {
                    throw new Exception("Could not build widget model.");
                }
                return buildForecastView;
        }
    }
}
