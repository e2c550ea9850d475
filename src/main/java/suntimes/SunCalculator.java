package suntimes;

import java.time.Duration;

import org.shredzone.commons.suncalc.util.ExtendedMath;
import org.shredzone.commons.suncalc.util.JulianDate;
import org.shredzone.commons.suncalc.util.Sun;
import org.shredzone.commons.suncalc.util.Vector;


/** commons-suncalc's SunTimes parameters, and the sun's altitude over the visual horizon as it computes it. */
public final class SunCalculator {
    public Duration period;
    public double latitude;
    public double longitude;

    /** Radians above the horizon of the sun's upper limb, with refraction and parallax. */
    public double altitude(JulianDate time) {
        Vector position = Sun.positionHorizontal(time, Math.toRadians(latitude), Math.toRadians(longitude));
        // The horizon starts at 0 rad. Refraction lowers it, parallax raises it and the sun's
        // radius lowers it. A result of 0 means the upper limb touches the visual horizon, and a
        // negative result means below it.
        double horizon = 0.0;
        horizon -= ExtendedMath.apparentRefraction(horizon);
        horizon += ExtendedMath.parallax(0.0, position.getR());
        horizon -= Sun.angularRadius(position.getR());
        return position.getTheta() - horizon;
    }
}
