package solar;

import java.time.ZonedDateTime;

import org.shredzone.commons.suncalc.util.JulianDate;

/** commons-suncalc's JulianDate: a moment for the sun's position; shift is atHour. */
public final class SolarDateTime {
    public final JulianDate julianDate;
    public final ZonedDateTime time;

    public SolarDateTime(ZonedDateTime time) {
        this(new JulianDate(time));
    }

    private SolarDateTime(JulianDate julianDate) {
        this.julianDate = julianDate;
        this.time = julianDate.getDateTime();
    }

    public SolarDateTime shift(double hours) {
        return new SolarDateTime(julianDate.atHour(hours));
    }
}
