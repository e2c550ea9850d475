/*
 * Encodes and decodes SnowfallAmount with kotlinx.serialization as three elements: the unit string
 * "uom", the "values" list, and an optional "expectedUnit". deserialize accepts the elements in
 * any order the decoder gives, records each one it sees as a bit in a mask, and passes that mask
 * with the values to SnowfallAmount's constructor. serialize always writes the unit and the
 * values, and writes expectedUnit only under the condition tested below. The list's serializer
 * comes from SnowfallAmount.$childSerializers in both directions.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

public final class SnowfallAmountSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;

    public static final SnowfallAmountSerializer INSTANCE = new SnowfallAmountSerializer();

    static {
        // Index 0, 1 and 2 used when reading and writing follow the order of these addElement
        // calls, so changing that order changes the meaning of every index.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.SnowfallAmount", INSTANCE, 3);
        classDescriptor.addElement("uom", false);
        classDescriptor.addElement("values", false);
        // true makes expectedUnit optional, so input that omits it still decodes.
        classDescriptor.addElement("expectedUnit", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = SnowfallAmount.$childSerializers;
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        // Only the values list needs the serializer from SnowfallAmount.$childSerializers; the two
        // strings use the plain string serializer.
        return new KSerializer[]{stringCodec, childSerializers[1], stringCodec};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] childSerializers = SnowfallAmount.$childSerializers;
        composite.decodeSequentially();
        // Bit 1 marks uom, 2 values and 4 expectedUnit; input with all three leaves 7.
        int seenMask = 0;
        String unit = null;
        List values = null;
        String expectedUnit = null;
        boolean reading = true;
        while (reading) {
            // -1 means no elements remain; any index above 2 fails with UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        expectedUnit = composite.decodeStringElement(desc, 2);
                        seenMask |= 4;
                    } else {
                        // The list read so far, null the first time, is passed as the previous
                        // value.
                        values = (List) composite.decodeSerializableElement(desc, 1, childSerializers[1], values);
                        seenMask |= 2;
                    }
                } else {
                    unit = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        composite.endStructure(desc);
        return new SnowfallAmount(seenMask, unit, values, expectedUnit);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SnowfallAmount snowfallAmount = (SnowfallAmount) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(snowfallAmount, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, snowfallAmount.unit);
        composite.encodeSerializableElement(desc, 1, SnowfallAmount.$childSerializers[1], snowfallAmount.values);
        boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 2);
        String expectedUnit = snowfallAmount.expectedUnit;
        // The default unit is only written when defaults are requested.
        if (encodeDefaults || !Intrinsics.areEqual(expectedUnit, "wmoUnit:mm")) {
            composite.encodeStringElement(desc, 2, expectedUnit);
        }
        composite.endStructure(desc);
    }
}
