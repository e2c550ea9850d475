/*
 * Immutable value pairing a list of digits with a color, equal when the lists are element-wise
 * equal and the colors match. The constructor takes color first, but the fields, hashCode and
 * toString all put digits first.
 */
package app.weather.widget;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TemperatureLabel
{
    public final List digits;
    public final int color;

    public TemperatureLabel(int color, ArrayList digits)
    {
        this.digits = digits;
        this.color =  color;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemperatureLabel)) {
            return false;
        }
        TemperatureLabel temperatureLabel = (TemperatureLabel) obj;
        if(!Intrinsics.areEqual(                        this.digits,
                        temperatureLabel.digits)) {
            return false;
        }
        if(                      this.color != temperatureLabel.color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // digits must be non-null here; e.g. an empty list (hash 1) with color 5 gives 1 * 31 + 5
        // = 36.
        return    ((this.digits.hashCode() * 31) +       this.color);
    }

    @Override
    public final String toString()
    {
        return "TemperatureLabel(digits=" + this.digits + ", color=" + this.color + ")";
    }
}
