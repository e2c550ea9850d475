package units;

/** Wind speed scales; the widget shows the Beaufort force. */
public enum WindScale {
    BEAUFORT(new double[]{1.8, 5.8, 12.2, 19.8, 28.8, 38.9, 50.0, 61.9, 74.9, 88.2, 102.6, 117.7});

    /** The lowest speed of each force from 1 on, in km/h. */
    private final double[] lowerBoundsKilometersPerHour;

    WindScale(double[] lowerBoundsKilometersPerHour) {
        this.lowerBoundsKilometersPerHour = lowerBoundsKilometersPerHour;
    }

    public int levelFor(double kilometersPerHour) {
        int level = 0;
        while (level < lowerBoundsKilometersPerHour.length && kilometersPerHour >= lowerBoundsKilometersPerHour[level]) {
            level++;
        }
        return level;
    }
}
