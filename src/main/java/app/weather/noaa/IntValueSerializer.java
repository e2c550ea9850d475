/*
 * Converts IntValue to and from a two-element structure, value then validTime, with
 * ValidTimeSerializer handling the nested interval. The IntValue constructor uses this descriptor
 * for missing-field errors. Percentages wraps this instance in a list serializer for its values
 * element.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IntValueSerializer implements GeneratedSerializer {
    public static final IntValueSerializer instance = new IntValueSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 2 must equal the number of addElement calls, and both elements are required.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.IntValue", instance, 2);
        generated.addElement("value", false);
        generated.addElement("validTime", false);
        descriptor = generated;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final var intValue = (IntValue) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(intValue, "value");
        final var desc = IntValueSerializer.descriptor;
        final var output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, intValue.value);
        // ValidTimeSerializer writes validTime as a nested structure, so its shape comes from that
        // serializer rather than this one.
        output.encodeSerializableElement(desc, 1, ValidTimeSerializer.INSTANCE, intValue.validTime);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches the descriptor: index 0 is the int, index 1 the interval.
        return new KSerializer[]{IntSerializer.INSTANCE, ValidTimeSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final var desc = IntValueSerializer.descriptor;
        var input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean more = true;
        // value starts at 0 and validTime at null. These placeholders survive only if the element
        // is absent, and in that case the constructor rejects the result.
        int value = 0;
        ValidTime validTime = null;
        int fields = 0;
        while (more) {
            // Elements may arrive in any order; -1 ends the loop and an index above 1 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    more = false;
                    break;
                case 0:
                    value = input.decodeIntElement(desc, 0);
                    fields |= 0x1;
                    break;
                case 1:
                    // The current validTime is passed as the previous value, and the decoded
                    // interval replaces it.
                    validTime = (ValidTime) input.decodeSerializableElement(desc, 1, ValidTimeSerializer.INSTANCE, validTime);
                    fields |= 0x2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new IntValue(fields, value, validTime);
    }
}
