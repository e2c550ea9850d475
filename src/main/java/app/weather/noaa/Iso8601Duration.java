package app.weather.noaa;

import java.time.Duration;
import java.time.Period;

/** An ISO-8601 duration such as "P1DT6H": its date part as a Period, its time part as a Duration. */
public final class Iso8601Duration {
    public final Period period;
    public final Duration duration;

    public Iso8601Duration(Period period, Duration duration) {
        this.period = period;
        this.duration = duration;
    }
}
