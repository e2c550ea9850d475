package suntimes;

import org.shredzone.commons.suncalc.util.JulianDate;

/** The sun's altitude a given number of hours after the start of the day (kind 0 for noon, 1 for nadir). */
public final class SunFunction {
    public final SunCalculator calculator;
    public final JulianDate start;
    public final int kind;

    public SunFunction(SunCalculator calculator, JulianDate start, int kind) {
        this.calculator = calculator;
        this.start = start;
        this.kind = kind;
    }

    /**
     * hours may be fractional; for example, 6.5 gives the altitude six and a half hours after
     * start, in radians.
     */
    public Object apply(Double hours) {
        return calculator.altitude(start.atHour(hours));
    }
}
