/*
 * Runs the forecast and place-lookup clients taken from Koin against a MockWebServer, checking the
 * requests they send and how each answer turns into per-hour values. The server hands out enqueued
 * answers one per request, in enqueue order, so every test queues its answers before calling a
 * client. The server's address reaches the clients through a system property that is set before
 * each test and cleared after it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.forecast.ForecastSourceData;
import app.forecast.PrecipitationType;
import app.geonames.GeoNamesApi;
import app.weather.noaa.PointForecastSource;
import elvilin.ForecastDataSource;
import java.time.Instant;
import java.time.OffsetDateTime;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import widgetproperties.Coordinates;

/** The MET Norway, NWS and GeoNames clients the app builds, pointed at a local server, against answers in each service's shape. */
@RunWith(RobolectricTestRunner.class)
public class ForecastSourcesTest {
    /**
     * The first hour in every answer; the tests read values at this instant and at whole hours
     * after it.
     */
    private static final OffsetDateTime SIX = OffsetDateTime.parse("2026-12-10T06:00:00Z");

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        // Cleared so the local address does not carry over into later tests run in the same JVM.
        System.clearProperty("glanceweather.server");
        server.shutdown();
    }

    @Before
    public void pointTheAppAtTheServer() {
        // Set before any client is fetched from Koin in a test, since the tests expect the clients
        // to send their requests under this base URL.
        System.setProperty("glanceweather.server", server.url("/").toString());
    }

    private void answer(String body) {
        // Each call queues one JSON response for exactly one request.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(body));
    }

    @Test
    public void aMetNorwayAnswerBecomesHourValues() throws Exception {
        answer("{\"type\":\"Feature\",\"properties\":{\"meta\":{},\"timeseries\":["
                + "{\"time\":\"2026-12-10T06:00:00Z\",\"data\":{\"instant\":{\"details\":{\"air_temperature\":-3.5,\"wind_speed\":4.2,"
                + "\"cloud_area_fraction\":87.5,\"relative_humidity\":80.2}},\"next_1_hours\":{\"summary\":{\"symbol_code\":\"lightsnow\"},"
                + "\"details\":{\"precipitation_amount\":0.4}}}},"
                + "{\"time\":\"2026-12-10T07:00:00Z\",\"data\":{\"instant\":{\"details\":{\"air_temperature\":1.5,\"wind_speed\":12.0,"
                + "\"cloud_area_fraction\":20.0,\"relative_humidity\":60.0}},\"next_1_hours\":{\"summary\":{\"symbol_code\":\"heavyrainshowers_day\"},"
                + "\"details\":{\"precipitation_amount\":12.0}}}},"
                + "{\"time\":\"2026-12-10T08:00:00Z\",\"data\":{\"instant\":{\"details\":{\"air_temperature\":2.0}}}}]}}");
        ForecastSourceData data = (ForecastSourceData) KoinJavaComponent.<ForecastDataSource>get(ForecastDataSource.class)
                .flowFor(new Coordinates(59.91, 10.75), SIX).blockingGet();

        // takeRequest returns requests in arrival order; the path carries the coordinates as
        // given, under lat and lon.
        RecordedRequest request = server.takeRequest();
        assertEquals("/weatherapi/locationforecast/2.0/complete?lat=59.91&lon=10.75", request.getPath());
        // The client must identify itself with this User-Agent header on the request.
        assertEquals("glanceweather/1.0 contact@weather.example", request.getHeader("User-Agent"));
        assertEquals(-3.5, data.getActualTemperatureCelsius(SIX), 0);
        assertEquals(-9.19, data.getApparentTemperatureCelsius(SIX), 0.01);
        // Cloud cover arrives as a percentage, so 87.5 becomes 0.875.
        assertEquals(0.875, data.getCloudiness(SIX), 1e-9);
        // wind_speed is in m/s: 4.2 × 3.6 is 15.12 km/h, between the 12.2 and 19.8 bounds where
        // WindScale.levelFor gives force 3. The next hour's 12.0 m/s is 43.2 km/h, which is force
        // 6.
        assertEquals(3, (int) data.getBeaufort(SIX));
        assertEquals(6, (int) data.getBeaufort(SIX.plusHours(1)));
        // Intensity comes from next_1_hours: 0.4 mm reads as 0.04, and the following hour's 12 mm
        // reads as 1.0. The symbol codes decide snow or rain.
        assertEquals(0.04, data.getPrecipitationIntensity(SIX), 1e-9);
        assertEquals(PrecipitationType.SNOW, data.getPrecipitationType(SIX));
        assertEquals(1.0, data.getPrecipitationIntensity(SIX.plusHours(1)), 0);
        assertEquals(PrecipitationType.RAIN, data.getPrecipitationType(SIX.plusHours(1)));
        // The last step has only an air temperature and no next_1_hours block, so both intensity
        // and apparent temperature are absent there.
        assertNull(data.getPrecipitationIntensity(SIX.plusHours(2)));
        assertNull(data.getApparentTemperatureCelsius(SIX.plusHours(2)));
        // Start and end are the times of the first and last steps.
        assertEquals(Instant.parse("2026-12-10T06:00:00Z"), data.getStartTime());
        assertEquals(Instant.parse("2026-12-10T08:00:00Z"), data.getEndTime());
    }

    @Test
    public void anNwsGridPointAndItsForecastBecomeHourValues() throws Exception {
        // The grid point answer is queued first because the client asks for it before the
        // forecast. Its gridId, gridX and gridY form the second request's path.
        answer("{\"id\":\"p\",\"properties\":{\"cwa\":\"BOX\",\"gridId\":\"BOX\",\"gridX\":71,\"gridY\":90}}");
        answer("{\"properties\":{"
                + "\"temperature\":{\"uom\":\"wmoUnit:degC\",\"values\":[{\"validTime\":\"2026-12-10T06:00:00+00:00/PT2H\",\"value\":2.0},"
                + "{\"validTime\":\"2026-12-10T08:00:00+00:00/PT1H\",\"value\":3.0}]},"
                + "\"apparentTemperature\":{\"uom\":\"wmoUnit:degC\",\"values\":[{\"validTime\":\"2026-12-10T06:00:00+00:00/PT1H\",\"value\":-1.0}]},"
                + "\"relativeHumidity\":{\"uom\":\"wmoUnit:percent\",\"values\":[{\"validTime\":\"2026-12-10T06:00:00+00:00/PT3H\",\"value\":90}]},"
                + "\"skyCover\":{\"uom\":\"wmoUnit:percent\",\"values\":[{\"validTime\":\"2026-12-10T06:00:00+00:00/PT3H\",\"value\":75}]},"
                + "\"quantitativePrecipitation\":{\"uom\":\"wmoUnit:mm\",\"values\":[{\"validTime\":\"2026-12-10T06:00:00+00:00/PT1H\",\"value\":0},"
                + "{\"validTime\":\"2026-12-10T07:00:00+00:00/PT2H\",\"value\":15.0}]},"
                + "\"windSpeed\":{\"uom\":\"wmoUnit:km_h-1\",\"values\":[{\"validTime\":\"2026-12-10T06:00:00+00:00/PT3H\",\"value\":18.0}]},"
                + "\"snowfallAmount\":{\"uom\":\"wmoUnit:mm\",\"values\":[{\"validTime\":\"2026-12-10T06:00:00+00:00/PT2H\",\"value\":0},"
                + "{\"validTime\":\"2026-12-10T08:00:00+00:00/PT1H\",\"value\":20.0}]}}}");
        ForecastSourceData data = (ForecastSourceData) KoinJavaComponent.<PointForecastSource>get(PointForecastSource.class)
                .flowFor(new Coordinates(42.36, -71.06), SIX).blockingGet();

        assertEquals("/points/42.36,-71.06", server.takeRequest().getPath());
        assertEquals("/gridpoints/BOX/71,90", server.takeRequest().getPath());
        // A value holds over its whole interval, so the temperature starting at six for PT2H still
        // reads 2.0 at seven.
        OffsetDateTime seven = SIX.plusHours(1);
        assertEquals(2.0, data.getActualTemperatureCelsius(seven), 0);
        assertEquals(-1.0, data.getApparentTemperatureCelsius(SIX), 0);
        // The answer has no apparent temperature for seven, yet a value is expected, so this
        // hour's value is worked out rather than read.
        assertEquals(-3.41, data.getApparentTemperatureCelsius(seven), 0.01);
        assertEquals(0.75, data.getCloudiness(seven), 0);
        // 18 km/h lies between WindScale's 12.2 and 19.8 bounds, which is force 3.
        assertEquals(3, (int) data.getBeaufort(seven));
        assertEquals(0.0, data.getPrecipitationIntensity(SIX), 0);
        assertEquals(PrecipitationType.NONE, data.getPrecipitationType(SIX));
        // The 15 mm interval from seven runs two hours. With no snowfall at seven it counts as
        // rain, while at eight the 20 mm snowfall makes it snow.
        assertEquals(1.0, data.getPrecipitationIntensity(seven), 0);
        assertEquals(PrecipitationType.RAIN, data.getPrecipitationType(seven));
        assertEquals(PrecipitationType.SNOW, data.getPrecipitationType(SIX.plusHours(2)));
        // Nine is where the last temperature interval ends, so that hour has no value. The end
        // time matches the furthest interval end.
        assertNull(data.getActualTemperatureCelsius(SIX.plusHours(3)));
        assertEquals(Instant.parse("2026-12-10T09:00:00Z"), data.getEndTime());
    }

    @Test
    public void failingOrUnknownRequestsSurfaceAsErrors() {
        // A 404 on the NWS points request and a 500 from MET Norway must both surface from
        // blockingGet as exceptions rather than as data.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("{\"title\":\"Data Unavailable For Requested Point\",\"status\":404}"));
        PointForecastSource nws = KoinJavaComponent.get(PointForecastSource.class);
        assertThrows(RuntimeException.class, () -> nws.flowFor(new Coordinates(59.91, 10.75), SIX).blockingGet());
        server.enqueue(new MockResponse().setResponseCode(500));
        ForecastDataSource metNo = KoinJavaComponent.get(ForecastDataSource.class);
        assertThrows(RuntimeException.class, () -> metNo.flowFor(new Coordinates(59.91, 10.75), SIX).blockingGet());
    }

    @Test
    public void geoNamesRequestsCarryTheUsername() throws Exception {
        answer("{\"timezoneId\":\"Europe/Oslo\",\"countryCode\":\"NO\"}");
        GeoNamesApi geoNames = KoinJavaComponent.get(GeoNamesApi.class);
        assertEquals("Europe/Oslo", geoNames.fetchTimezone(59.91, 10.75).blockingGet().timezoneId);
        // GeoNames names the longitude lng and expects a username parameter on each request.
        assertTrue(server.takeRequest().getPath().endsWith("timezoneJSON?lat=59.91&lng=10.75&username=YOUR_GEONAMES_USERNAME"));
    }
}
