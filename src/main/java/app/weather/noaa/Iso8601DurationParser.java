/*
 * Splits the text at the first 'T', parses the date part as a Period, and parses the rest with 'P'
 * prefixed as a Duration. For example, "P1DT6H" gives one day and "PT6H".
 */
package app.weather.noaa;

import java.time.Duration;
import java.time.Period;
import java.time.format.DateTimeParseException;

/** Reads an ISO-8601 duration; anything else is an IllegalArgumentException. */
public final class Iso8601DurationParser {
    private Iso8601DurationParser() {
    }

    public static Iso8601Duration parse(String text) {
        int time = text.indexOf('T');
        String datePart = time < 0 ? text : text.substring(0, time);
        try {
            // A lone "P" gives Period.ZERO, so "PT6H" yields a zero period and six hours.
            Period period = datePart.equals("P") ? Period.ZERO : Period.parse(datePart);
            Duration duration = time < 0 ? Duration.ZERO : Duration.parse("P" + text.substring(time));
            return new Iso8601Duration(period, duration);
        } catch (DateTimeParseException e) {
            // A parse error from either part comes out with the original exception kept as its
            // cause.
            throw new IllegalArgumentException("Not an ISO-8601 duration: " + text, e);
        }
    }
}
