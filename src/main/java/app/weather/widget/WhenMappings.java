/*
 * Turns each PrecipitationType ordinal into a case number for switch statements. The table is
 * sized from values(), so every constant has a slot.
 */
package app.weather.widget;

import app.forecast.PrecipitationType;

/** Kotlin's when-mapping of PrecipitationType: RAIN 1, SNOW 2, others 0. */
public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[PrecipitationType.values().length];

    static {
        $EnumSwitchMapping$0[PrecipitationType.RAIN.ordinal()] = 1;
        $EnumSwitchMapping$0[PrecipitationType.SNOW.ordinal()] = 2;
    }

    private WhenMappings() {
    }
}
