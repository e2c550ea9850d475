package math;

import kotlin.math.MathKt;

/** Kotlin's Double.roundToInt under the name the code imports. */
public final class MathExtensions {
    private MathExtensions() {
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
