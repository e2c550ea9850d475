/*
 * Narrows an interval by halving: each step evaluates the sun function at the midpoint and keeps
 * the half next to the endpoint the comparator ranks higher, until depth reaches zero and that
 * endpoint is returned.
 */
package solar;

import criteria.RootTolerance;
import suntimes.SunFunction;

/** commons-suncalc's readjustMax/readjustMin: narrows an interval around an extremum of the sun's altitude. */
public final class RootFinder {
    /**
     * Fourteen halvings shrink the interval by a factor of 16384.
     */
    public static final int defaultIterations = 14;

    private RootFinder() {
    }

    public static double refine(double left, double right, Double leftAltitude, Double rightAltitude, int depth, SunFunction function, RootTolerance comparator) {
        if (depth <= 0) {
            // A tie keeps left, since compare then returns 0.
            return comparator.compare(leftAltitude, rightAltitude) < 0 ? right : left;
        }
        double middle = (left + right) / 2.0;
        Double middleAltitude = (Double) function.apply(middle);
        if (comparator.compare(leftAltitude, rightAltitude) < 0) {
            return refine(middle, right, middleAltitude, rightAltitude, depth - 1, function, comparator);
        }
        return refine(left, middle, leftAltitude, middleAltitude, depth - 1, function, comparator);
    }
}
