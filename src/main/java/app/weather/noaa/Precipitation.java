/*
 * Holds the unit, the values and an expected unit read from gridpoint data.
 * PrecipitationSerializer builds it with a mask of the fields it saw.
 */
package app.weather.noaa;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The NWS gridpoint "quantitativePrecipitation": amounts in millimetres over validTime intervals. */
@Serializable
public final class Precipitation {
    /**
     * Only values, the second field, needs a child serializer here. The null entries belong to the
     * two string fields.
     */
    public static final KSerializer[] $childSerializers = {null, BuiltinSerializersKt.ListSerializer(DoubleValueSerializer.INSTANCE), null};

    public final String unit;

    public final List values;

    public final String expectedUnit;

    public Precipitation(int seenMask, String unit, List values, String expectedUnit) {
        // Bits 0 and 1, for unit and values, are required. Bit 2, for expectedUnit, is optional.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, PrecipitationSerializer.descriptor);
        }
        this.unit = unit;
        this.values = values;
        // A mask of 3 gives the default "wmoUnit:mm", and a mask of 7 keeps the decoded value.
        this.expectedUnit = (seenMask & 4) == 0 ? "wmoUnit:mm" : expectedUnit;
    }
}
