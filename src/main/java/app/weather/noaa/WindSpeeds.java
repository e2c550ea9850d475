/*
 * Holds a unit string and a list of DoubleValue readings, plus an expected unit that defaults to
 * "wmoUnit:km_h-1" when absent. The constructor receives the decoded fields and a presence bitmask
 * from WindSpeedsSerializer. The static $childSerializers array supplies the list serializer.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.noaa.WindSpeeds$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class WindSpeeds {
    public final String unit;
    public final List values;
    public final String expectedUnit;
    public static final WindSpeeds$Companion Companion = new WindSpeeds$Companion();
    public static final KSerializer[] $childSerializers;

    /**
     * Bits 1 and 2 mark unit and values as decoded, and both are required; bit 4 marks
     * expectedUnit. Mask 3 gives the km_h-1 default, mask 7 keeps the decoded string, and mask 6
     * raises the missing-field error because unit is absent.
     */
    public WindSpeeds(final int seenMask, final String unit, final List values,
                      final String expectedUnit) {
        if ((3 & seenMask) == 3) {
            this.unit = unit;
            this.values = values;
            if ((seenMask & 0x4) == 0) {
                this.expectedUnit = "wmoUnit:km_h-1";
            } else {
                this.expectedUnit = expectedUnit;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, WindSpeedsSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindSpeeds)) {
            return false;
        }
        final WindSpeeds speeds = (WindSpeeds) other;
        if (!Intrinsics.areEqual(this.unit, speeds.unit)) {
            return false;
        }
        // Equality, hashing and toString ignore expectedUnit, so instances that differ only there
        // compare equal.
        return Intrinsics.areEqual(this.values, speeds.values);
    }

    public int hashCode() {
        return this.unit.hashCode() * 31 + this.values.hashCode();
    }

    public String toString() {
        return "WindSpeeds(unit=" + this.unit + ", " + "values=" + this.values + ")";
    }

    static {
        // Slot 1 is the list serializer for DoubleValue entries, and slots 0 and 2 stay null.
        $childSerializers = new KSerializer[]{null, BuiltinSerializersKt.ListSerializer(DoubleValueSerializer.INSTANCE), null};
    }
}
