/*
 * Describes one label slot of the temperature graph: a LabelLevel type, an optional alignment, an
 * integer weight and optional TemperatureLabel digits. Only type is null-checked; alignment and
 * digits may be null and hash as 0. The weight-only constructor builds a SPACE entry with neither
 * alignment nor digits.
 */
package app.weather.widget;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureGraphLabel
{
    public final LabelLevel type;
    public final Alignment alignment;
    public final int weight;
    public final TemperatureLabel digits;

    public TemperatureGraphLabel(LabelLevel type, Alignment alignment, int weight, TemperatureLabel temperatureLabel)
    {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.alignment = alignment;
        this.weight =             weight;
        this.digits =               temperatureLabel;
    }

    public TemperatureGraphLabel(int weight)
    {
        // Passes null for both alignment and digits, so such labels differ from one another only
        // by weight.
        this(LabelLevel.SPACE,            null, weight,
         null);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemperatureGraphLabel)) {
            return false;
        }
        TemperatureGraphLabel temperatureGraphLabel = (TemperatureGraphLabel) obj;
        if(     this.type != temperatureGraphLabel.type) {
            return false;
        }
        if(this.alignment != temperatureGraphLabel.alignment) {
            return false;
        }
        if(         this.weight != temperatureGraphLabel.weight) {
            return false;
        }
        if(!Intrinsics.areEqual(      this.digits,
                               temperatureGraphLabel.digits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields in declaration order, multiplying by 31 between steps, with null
        // alignment or digits counting as 0; e.g. type hash t, weight 2 and neither optional field
        // gives (t * 961 + 2) * 31.
        int hashCode = this.type.hashCode();
        Alignment align = this.alignment;
        int digitsHash = 0;
        int typeAndAlignment = (hashCode * 31) + (align == null ? 0 : align.hashCode());
        int withWeight = (((typeAndAlignment) * 31) + this.weight);
        int shifted = withWeight *31;
        TemperatureLabel digits = this.digits;
        if (digits != null) {
            digitsHash = digits.hashCode();
        }
        return shifted + digitsHash;
    }

    @Override
    public final String toString()
    {
        return "TemperatureGraphLabel(type=" + this.type + ", alignment=" + this.alignment +
                ", weight=" + this.weight + ", digits=" + this.digits + ")";
    }
}
