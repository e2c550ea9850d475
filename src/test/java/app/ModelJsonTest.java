/*
 * Decodes sample MET Norway, NWS and GeoNames answers into the app's model classes and round-trips
 * WidgetProperties. The checks cover key-to-field mapping, nullable parts, both interval notations
 * and required fields. Every test shares one Json instance and a decode helper, which looks up the
 * serializer for a Java class at run time and casts the result back to that class.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.geonames.GeoName;
import app.geonames.LocationSearchResponse;
import app.geonames.TimezoneResponse;
import app.weather.noaa.DoubleValue;
import app.weather.noaa.ForecastResponse;
import app.weather.noaa.GridPointResponse;
import app.weather.noaa.IntValue;
import elvilin.ForecastTimeStep;
import elvilin.METJSONForecast;
import java.time.OffsetDateTime;
import kotlin.Unit;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;
import widgetproperties.Coordinates;
import widgetproperties.Location;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;
import widgetproperties.WidgetProperties;

/** Each service's JSON, decoded through the serializer that kotlinx.serialization finds on the model's Companion. */
public class ModelJsonTest {
    /**
     * ignoreUnknownKeys lets the samples carry keys the models do not declare without decoding
     * throwing.
     */
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    private static <T> T decode(Class<T> type, String text) {
        // decodeFromString yields Object here, so the cast throws ClassCastException if the
        // serializer produced another type.
        return type.cast(JSON.decodeFromString(SerializersKt.serializer(type), text));
    }

    @Test
    public void decodesAMetNorwayTimeseries() {
        METJSONForecast forecast = decode(METJSONForecast.class, "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[10.75,59.91,10]},"
                + "\"properties\":{\"meta\":{\"updated_at\":\"2026-12-10T05:12:00Z\"},\"timeseries\":["
                + "{\"time\":\"2026-12-10T06:00:00Z\",\"data\":{\"instant\":{\"details\":{\"air_pressure_at_sea_level\":1003.2,\"air_temperature\":-3.5,"
                + "\"cloud_area_fraction\":87.5,\"relative_humidity\":80.2,\"wind_speed\":4.2}},\"next_1_hours\":{\"summary\":{\"symbol_code\":\"lightsnow\"},"
                + "\"details\":{\"precipitation_amount\":0.4}},\"next_6_hours\":{\"summary\":{\"symbol_code\":\"snow\"},\"details\":{\"precipitation_amount\":2.1}}}},"
                + "{\"time\":\"2026-12-10T07:00:00Z\",\"data\":{\"instant\":{\"details\":{\"air_temperature\":-3.9}}}}]}}");
        ForecastTimeStep first = (ForecastTimeStep) forecast.properties.timeseries.get(0);
        assertEquals(OffsetDateTime.parse("2026-12-10T06:00:00Z"), first.time);
        // snake_case keys such as air_temperature and next_1_hours land in camelCase fields.
        assertEquals(-3.5, first.data.instant.details.airTemperature, 0);
        assertEquals(4.2, first.data.instant.details.windSpeed, 0);
        assertEquals(87.5, first.data.instant.details.cloudAreaFraction, 0);
        assertEquals("lightsnow", first.data.next1hours.summary.symbolCode);
        assertEquals(0.4, first.data.next1hours.details.precipitationAmount, 0);
        ForecastTimeStep second = (ForecastTimeStep) forecast.properties.timeseries.get(1);
        // The second step has no next_1_hours and no wind_speed, so both decode to null instead of
        // failing.
        assertNull(second.data.next1hours);
        assertNull(second.data.instant.details.windSpeed);
    }

    @Test
    public void decodesAnNwsGridpointAndItsForecastIntervals() {
        GridPointResponse point = decode(GridPointResponse.class, "{\"id\":\"x\",\"properties\":{\"cwa\":\"OKX\",\"gridId\":\"OKX\",\"gridX\":33,\"gridY\":35}}");
        assertEquals("OKX", point.properties.cwa);
        assertEquals(33, point.properties.gridX);
        assertEquals(35, point.properties.gridY);
        // Every quantity gets two intervals from this template, one of PT3H and one of P1DT2H; the
        // second crosses into the next day.
        String values = "\"values\":[{\"validTime\":\"2026-12-10T06:00:00+00:00/PT3H\",\"value\":%s},{\"validTime\":\"2026-12-10T09:00:00+00:00/P1DT2H\",\"value\":%s}]";
        ForecastResponse forecast = decode(ForecastResponse.class, "{\"properties\":{\"updateTime\":\"2026-12-10T05:00:00+00:00\","
                + "\"temperature\":{\"uom\":\"wmoUnit:degC\"," + String.format(values, "2.5", "1.0") + "},"
                + "\"apparentTemperature\":{\"uom\":\"wmoUnit:degC\"," + String.format(values, "-1.5", "-2.0") + "},"
                + "\"relativeHumidity\":{\"uom\":\"wmoUnit:percent\"," + String.format(values, "80", "85") + "},"
                + "\"skyCover\":{\"uom\":\"wmoUnit:percent\"," + String.format(values, "100", "40") + "},"
                + "\"quantitativePrecipitation\":{\"uom\":\"wmoUnit:mm\"," + String.format(values, "1.2", "0") + "},"
                + "\"windSpeed\":{\"uom\":\"wmoUnit:km_h-1\"," + String.format(values, "18.5", "9.3") + "},"
                + "\"snowfallAmount\":{\"uom\":\"wmoUnit:mm\"," + String.format(values, "0", "0") + "}}}");
        DoubleValue first = (DoubleValue) forecast.properties.temperature.values.get(0);
        assertEquals(2.5, first.value, 0);
        // A validTime in start/duration form is split, so six plus PT3H ends at nine.
        assertEquals(OffsetDateTime.parse("2026-12-10T06:00:00Z"), first.validTime.startTime);
        assertEquals(OffsetDateTime.parse("2026-12-10T09:00:00Z"), first.validTime.endTime);
        DoubleValue secondWind = (DoubleValue) forecast.properties.windSpeed.values.get(1);
        // P1DT2H adds a day and two hours, so nine becomes eleven on the following day.
        assertEquals(OffsetDateTime.parse("2026-12-11T11:00:00Z"), secondWind.validTime.endTime);
        // Relative humidity decodes as a whole-number IntValue, while the other quantities decode
        // as DoubleValue.
        assertEquals(80, ((IntValue) forecast.properties.relativeHumidity.values.get(0)).value);
        // The JSON key quantitativePrecipitation is read into the precipitation field, and its uom
        // becomes expectedUnit.
        assertEquals("wmoUnit:mm", forecast.properties.precipitation.expectedUnit);
        assertEquals(1.2, ((DoubleValue) forecast.properties.precipitation.values.get(0)).value, 0);
    }

    @Test
    public void readsIntervalsGivenAsDurationBeforeTheirEnd() {
        // Here the interval is written duration first: PT2H ending at eight.
        ForecastResponse forecast = decode(ForecastResponse.class, "{\"properties\":{" + String.join(",",
                "\"temperature\":{\"uom\":\"wmoUnit:degC\",\"values\":[{\"validTime\":\"PT2H/2026-12-10T08:00:00+00:00\",\"value\":3}]}",
                "\"apparentTemperature\":{\"uom\":\"wmoUnit:degC\",\"values\":[]}", "\"relativeHumidity\":{\"uom\":\"wmoUnit:percent\",\"values\":[]}",
                "\"skyCover\":{\"uom\":\"wmoUnit:percent\",\"values\":[]}", "\"quantitativePrecipitation\":{\"uom\":\"wmoUnit:mm\",\"values\":[]}",
                "\"windSpeed\":{\"uom\":\"wmoUnit:km_h-1\",\"values\":[]}", "\"snowfallAmount\":{\"uom\":\"wmoUnit:mm\",\"values\":[]}") + "}}");
        DoubleValue value = (DoubleValue) forecast.properties.temperature.values.get(0);
        // For a duration/end interval the start is found by subtracting, so eight minus two hours
        // gives six.
        assertEquals(OffsetDateTime.parse("2026-12-10T06:00:00Z"), value.validTime.startTime);
        // A validTime in neither form must make decoding throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> decode(ForecastResponse.class,
                "{\"properties\":{\"temperature\":{\"uom\":\"x\",\"values\":[{\"validTime\":\"soon\",\"value\":3}]}}}"));
    }

    @Test
    public void decodesAGeoNamesSearchAndTimezone() {
        LocationSearchResponse search = decode(LocationSearchResponse.class, "{\"totalResultsCount\":1,\"geonames\":[{\"adminCode1\":\"12\",\"lng\":\"10.74609\","
                + "\"geonameId\":3143244,\"toponymName\":\"Oslo\",\"countryId\":\"3144096\",\"fcl\":\"P\",\"population\":580000,\"countryCode\":\"NO\","
                + "\"name\":\"Oslo\",\"countryName\":\"Norway\",\"adminName1\":\"Oslo\",\"adminName2\":\"Oslo\",\"lat\":\"59.91273\","
                + "\"timezone\":{\"gmtOffset\":1,\"timeZoneId\":\"Europe/Oslo\",\"dstOffset\":2}}]}");
        GeoName oslo = search.geonames.get(0);
        assertEquals("Oslo", oslo.toponymName);
        // lat and lng arrive as JSON strings but decode to doubles.
        assertEquals(59.91273, oslo.lat, 1e-9);
        assertEquals(10.74609, oslo.lng, 1e-9);
        assertEquals("Europe/Oslo", oslo.timezone.timeZoneId);
        // Keys such as sunrise and countryName are skipped; only timezoneId is checked.
        TimezoneResponse timezone = decode(TimezoneResponse.class, "{\"sunrise\":\"2026-12-10 09:12\",\"lng\":10.2,\"countryCode\":\"NO\",\"gmtOffset\":1,"
                + "\"rawOffset\":1,\"sunset\":\"2026-12-10 15:12\",\"timezoneId\":\"Europe/Oslo\",\"dstOffset\":2,\"countryName\":\"Norway\",\"lat\":47.01}");
        assertEquals("Europe/Oslo", timezone.timezoneId);
    }

    @Test
    public void widgetPropertiesSurviveARoundTripAndNeedTheirRequiredFields() {
        WidgetProperties properties = new WidgetProperties(7, TemperatureUnit.FAHRENHEIT, TemperatureType.APPARENT,
                new Location("Boston", "Boston", "Massachusetts", "United States", "US", new Coordinates(42.36, -71.06), "America/New_York"), 100, 200, 110, 220);
        String text = JSON.encodeToString(SerializersKt.serializer(WidgetProperties.class), properties);
        // The round-trip check depends on WidgetProperties' equals comparing field values.
        assertEquals(properties, decode(WidgetProperties.class, text));
        // Removing this entry works only because APPARENT differs from the default:
        // kotlinx.serialization leaves out values equal to their default unless told otherwise.
        // The compact output also has no spaces, so this exact text, trailing comma included, is
        // present to cut.
        WidgetProperties actual = decode(WidgetProperties.class, text.replace("\"temperatureType\":\"APPARENT\",", ""));
        // A missing temperatureType falls back to ACTUAL.
        assertEquals(TemperatureType.ACTUAL, actual.temperatureType);
        // id has no default, so dropping it makes decoding fail with MissingFieldException.
        assertThrows(MissingFieldException.class, () -> decode(WidgetProperties.class, text.replace("\"id\":7,", "")));
    }
}
