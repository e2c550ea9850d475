/*
 * Immutable point of the temperature graph holding a double relative value and an int color, with
 * value equality and hashing. Equality uses Double.compare, so NaN equals NaN and 0.0 differs from
 * -0.0, consistent with a hash built from the double's bit pattern.
 */
package app.weather.widget;

public final class TemperatureGraphPoint
{
    public final double relativeValue;
    public final int color;

    public TemperatureGraphPoint(double relativeValue, int color)
    {
        this.relativeValue =
                             relativeValue;
        this.          color = color;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemperatureGraphPoint)) {
            return false;
        }
        TemperatureGraphPoint temperatureGraphPoint = (TemperatureGraphPoint) obj;
        if(Double.compare(
                                 this.relativeValue,
                    temperatureGraphPoint.relativeValue) != 0) {
            return false;
        }
        if(                this.color != temperatureGraphPoint.color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the 64-bit pattern into 32 bits by XOR-ing its high and low halves, then
        // multiplies by 31 and adds color.
        long bits =       Double.doubleToLongBits(this.relativeValue);
        return (
                                     (((int) (bits ^ (bits >>> 32))) * 31) +         this.color);
    }

    @Override
    public final String toString()
    {
        return "TemperatureGraphPoint(relativeValue=" + this.relativeValue + ", color=" +        this.color + ")";
    }
}
