/*
 * Drives ForecastRepository.loadForecast with canned MET Norway answers and checks the hourly list
 * it returns. The checks cover each hour's sun level, the reuse of cached hours and what happens
 * to an hour without a temperature. Answers are built as JSON text, decoded into the MET model and
 * wrapped as a ForecastProvider, so no network is involved. The repository comes from Koin, and
 * its cache is read directly to see what loadForecast saved.
 */
package app.forecast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.elvilin.ElvilinTransforms;
import elvilin.METJSONForecast;
import io.reactivex.rxjava3.core.Single;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.shredzone.commons.suncalc.SunTimes;
import provider.ForecastProvider;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import widgetproperties.Coordinates;
import widgetproperties.Location;

/** ForecastRepository.loadForecast: hourly forecasts with daylight from a MET Norway answer, merged with and saved to the cache. */
@RunWith(RobolectricTestRunner.class)
public class ForecastPipelineTest {
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    private final ForecastRepository repository = KoinJavaComponent.get(ForecastRepository.class);
    /**
     * This is the cache the repository writes to; the caching test reads it back.
     */
    private final ForecastCache cache = repository.cacheRepository;

    /** A MET Norway answer with a step each hour from the given time; a null temperature leaves air_temperature out. */
    private static ForecastProvider metNorway(OffsetDateTime first, Double... temperatures) {
        StringBuilder steps = new StringBuilder();
        for (int hour = 0; hour < temperatures.length; hour++) {
            // Steps are joined by commas, with none before the first. The time prints as an
            // Instant, so it is in UTC with a Z suffix.
            steps.append(hour == 0 ? "" : ",").append("{\"time\":\"").append(first.plusHours(hour).toInstant()).append("\",\"data\":{\"instant\":{\"details\":{")
                    .append(temperatures[hour] == null ? "" : "\"air_temperature\":" + temperatures[hour] + ",")
                    .append("\"wind_speed\":3.0,\"cloud_area_fraction\":50.0,\"relative_humidity\":70.0}},")
                    .append("\"next_1_hours\":{\"summary\":{\"symbol_code\":\"cloudy\"},\"details\":{\"precipitation_amount\":0.0}}}}");
        }
        METJSONForecast answer = (METJSONForecast) JSON.decodeFromString(SerializersKt.serializer(METJSONForecast.class),
                "{\"properties\":{\"timeseries\":[" + steps + "]}}");
        // The provider ignores its coordinates and time and always yields this one answer, mapped
        // through ElvilinTransforms.FORECAST.
        return (coordinates, time) -> new SingleMap(Single.just(answer), ElvilinTransforms.FORECAST);
    }

    private Forecast load(Location location, OffsetDateTime now, ForecastProvider source) {
        return (Forecast) repository.loadForecast(location, now, source).blockingGet();
    }

    private static Location place(double latitude, double longitude, String zone) {
        // Only the name, coordinates and zone are set; the other parts stay null.
        return new Location("Place", null, null, null, null, new Coordinates(latitude, longitude), zone);
    }

    private static List<Double> temperatures(Forecast forecast) {
        List<Double> values = new ArrayList<>();
        for (HourlyForecast hour : forecast.hours) {
            values.add(hour.actualTemperatureCelsius);
        }
        return values;
    }

    @Test
    public void theHoursOfADayGetTheirSunLevel() {
        ZonedDateTime midnight = ZonedDateTime.of(2026, 3, 20, 0, 0, 0, 0, ZoneId.of("Europe/Oslo"));
        Double[] day = new Double[24];
        java.util.Arrays.fill(day, 5.0);
        Forecast forecast = load(place(59.91, 10.75, "Europe/Oslo"), midnight.toOffsetDateTime(), metNorway(midnight.toOffsetDateTime(), day));

        // The expected values come from commons-suncalc with its default settings, at the same
        // place and local day.
        SunTimes sun = SunTimes.compute().on(midnight).at(59.91, 10.75).execute();
        assertEquals(24, forecast.hours.size());
        for (HourlyForecast hour : forecast.hours) {
            int clock = hour.hour.getHour();
            if (clock == sun.getRise().getHour()) {
                // In the sunrise hour the level is the share of the hour after rise, so a rise at
                // 6:15 gives 45/60 = 0.75. The 1/60 tolerance allows one minute of difference.
                assertEquals((60 - sun.getRise().getMinute()) / 60.0, hour.sunLevel, 1 / 60.0);
            } else if (clock == sun.getSet().getHour()) {
                // In the sunset hour the level is the share of the hour before set, so a set at
                // 18:30 gives 0.5.
                assertEquals(sun.getSet().getMinute() / 60.0, hour.sunLevel, 1 / 60.0);
            } else {
                // Hours strictly between the rise and set hours are full daylight; all other hours
                // are dark.
                boolean daylight = clock > sun.getRise().getHour() && clock < sun.getSet().getHour();
                assertEquals("hour " + clock, daylight ? 1.0 : 0.0, hour.sunLevel, 0);
            }
        }
    }

    @Test
    public void whereTheSunNeitherRisesNorSetsTheLevelIsThatOfTheWholeDay() {
        ZonedDateTime winter = ZonedDateTime.of(2026, 12, 15, 0, 0, 0, 0, ZoneId.of("Europe/Oslo"));
        ZonedDateTime summer = ZonedDateTime.of(2026, 6, 21, 0, 0, 0, 0, ZoneId.of("Europe/Oslo"));
        Location tromso = place(69.65, 18.96, "Europe/Oslo");
        // At 69.65° north the sun stays below the horizon all day in midwinter, so every hour is
        // 0. At midsummer it stays above all day, so every hour is 1.
        for (HourlyForecast hour : load(tromso, winter.toOffsetDateTime(), metNorway(winter.toOffsetDateTime(), 1.0, 1.0, 1.0, 1.0)).hours) {
            assertEquals(0.0, hour.sunLevel, 0);
        }
        for (HourlyForecast hour : load(tromso, summer.toOffsetDateTime(), metNorway(summer.toOffsetDateTime(), 9.0, 9.0, 9.0, 9.0)).hours) {
            assertEquals(1.0, hour.sunLevel, 0);
        }
    }

    @Test
    public void hoursMissingFromAFreshAnswerComeFromTheCache() {
        Location oslo = place(59.91, 10.75, "Europe/Oslo");
        OffsetDateTime six = OffsetDateTime.parse("2026-12-10T06:00:00+01:00");
        Forecast first = load(oslo, six, metNorway(six, 1.0, 2.0, 3.0, 4.0, 5.0));
        assertEquals(List.of(1.0, 2.0, 3.0, 4.0, 5.0), temperatures(first));
        // After the first load the cache holds exactly the returned hours, under the key made from
        // the coordinates.
        assertEquals(first.hours, ((Forecast) cache.store.load(ForecastCache.keyOf(oslo.coordinates), cache.snapshotHolder.getValue())).hours);

        Forecast later = load(oslo, six.plusHours(1), metNorway(six.plusHours(1), 20.0, 30.0));
        // The fresh answer covers seven and eight, while nine and ten come from the cache. The six
        // o'clock hour is now past and is not kept.
        assertEquals(List.of(20.0, 30.0, 4.0, 5.0), temperatures(later));
        // The check is at-least rather than greater-than, since both loads can fall within the
        // same clock tick.
        assertTrue(later.fetchedAt >= first.fetchedAt);
    }

    @Test
    public void anHourWithoutATemperatureIsLeftOut() {
        Location oslo = place(59.91, 10.75, "Europe/Oslo");
        OffsetDateTime six = OffsetDateTime.parse("2026-12-10T06:00:00+01:00");
        // The list ends at the hour lacking air_temperature, so the 4.0 after it is missing too,
        // leaving [1.0, 2.0].
        assertEquals(List.of(1.0, 2.0), temperatures(load(oslo, six, metNorway(six, 1.0, 2.0, null, 4.0))));
    }
}
