package suntimes;

import java.time.ZonedDateTime;

/** Sunrise, sunset, noon and nadir of a day; sunUp or sunDown all day where the sun neither rises nor sets. */
public final class SunTimes {
    public final ZonedDateTime sunrise;
    public final ZonedDateTime sunset;
    public final ZonedDateTime noon;
    public final ZonedDateTime nadir;
    public final boolean sunUp;
    public final boolean sunDown;

    public SunTimes(ZonedDateTime sunrise, ZonedDateTime sunset, ZonedDateTime noon, ZonedDateTime nadir, boolean sunUp, boolean sunDown) {
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.noon = noon;
        this.nadir = nadir;
        this.sunUp = sunUp;
        this.sunDown = sunDown;
    }
}
