/*
 * Holds a temperature series as read from the input: its unit, the list of DoubleValue readings
 * and an expected unit with a default. Equality, hashing and toString use only unit and values, so
 * two series that differ only in expectedUnit are equal.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.noaa.Temperatures$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Temperatures {
    public static final Temperatures$Companion Companion = new Temperatures$Companion();

    /**
     * Position 1 is the list serializer over DoubleValueSerializer and is read by
     * TemperaturesSerializer; the string positions 0 and 2 stay null.
     */
    public static final KSerializer[] $childSerializers = {null, BuiltinSerializersKt.ListSerializer(DoubleValueSerializer.INSTANCE), null};

    public final String unit;

    public final List values;

    public final String expectedUnit;

    public Temperatures(int seenMask, String unit, List values, String expectedUnit) {
        // "uom" and "values" are required; "expectedUnit" falls back to degrees Celsius.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, TemperaturesSerializer.descriptor);
            throw null;
        }
        this.unit = unit;
        this.values = values;
        // Bit 2 is set only when the input carried expectedUnit: with a mask of 3 the default is
        // used, and with 7 the decoded string is kept.
        if ((seenMask & 4) == 0) {
            this.expectedUnit = "wmoUnit:degC";
        } else {
            this.expectedUnit = expectedUnit;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Temperatures)) {
            return false;
        }
        Temperatures temperatures = (Temperatures) obj;
        if (!Intrinsics.areEqual(this.unit, temperatures.unit)) {
            return false;
        }
        return Intrinsics.areEqual(this.values, temperatures.values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() + (this.unit.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Temperatures(unit=" + this.unit + ", values=" + this.values + ')';
    }
}
