/*
 * Holds a unit string and a list of IntValue readings, plus an expected unit that takes a default
 * when absent from the input. PercentagesSerializer decodes the elements and passes a presence
 * bitmask. The static childSerializers array supplies the list serializer that both classes share.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.noaa.Percentages$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class Percentages {
    public final String unit;
    public final List values;
    public final String expectedUnit;
    public static final Percentages$Companion Companion = new Percentages$Companion();
    public static final KSerializer[] childSerializers;

    /**
     * unit (bit 1) and values (bit 2) are required, so mask 3 or 7 passes, and bit 4 says
     * expectedUnit was present. With mask 3 the field takes "wmoUnit:percent"; with mask 7 the
     * decoded string is kept as read.
     */
    public Percentages(final int seenMask, final String unit, final List values,
                       final String expectedUnit) {
        if ((3 & seenMask) == 3) {
            this.unit = unit;
            this.values = values;
            if ((seenMask & 0x4) == 0) {
                this.expectedUnit = "wmoUnit:percent";
            } else {
                this.expectedUnit = expectedUnit;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PercentagesSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Percentages)) {
            return false;
        }
        final Percentages percentages = (Percentages) other;
        if (!Intrinsics.areEqual(this.unit, percentages.unit)) {
            return false;
        }
        // expectedUnit is left out of equals, hashCode and toString, so two instances that differ
        // only there compare equal.
        return Intrinsics.areEqual(this.values, percentages.values);
    }

    public int hashCode() {
        return this.unit.hashCode() * 31 + this.values.hashCode();
    }

    public String toString() {
        return "Percentages(unit=" + this.unit + ", " + "values=" + this.values + ")";
    }

    static {
        // Only index 1 is filled. When PercentagesSerializer reports its child serializers, it
        // puts string serializers in the null slots at 0 and 2.
        childSerializers = new KSerializer[]{null, BuiltinSerializersKt.ListSerializer(IntValueSerializer.instance), null};
    }
}
