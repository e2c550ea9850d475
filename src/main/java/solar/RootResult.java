package solar;

import org.shredzone.commons.suncalc.util.QuadraticInterpolation;

/** commons-suncalc's QuadraticInterpolation through three altitudes an hour apart: its roots and its extremum. */
public final class RootResult {
    public final double firstRoot;
    public final double secondRoot;
    /** The number of roots within the hour before and after. */
    public final int kind;
    /** The altitude at the extremum. */
    public final double currAlt;
    /** The hour of the extremum, relative to the middle altitude. */
    public final double prevAlt;
    public final boolean isMax;

    public RootResult(double previous, double current, double next) {
        QuadraticInterpolation interpolation = new QuadraticInterpolation(previous, current, next);
        this.firstRoot = interpolation.getRoot1();
        this.secondRoot = interpolation.getRoot2();
        this.kind = interpolation.getNumberOfRoots();
        this.currAlt = interpolation.getYe();
        this.prevAlt = interpolation.getXe();
        this.isMax = interpolation.isMaximum();
    }
}
