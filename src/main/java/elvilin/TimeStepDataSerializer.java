/*
 * Converts a time step's data to and from a structured format with a required instant element and
 * an optional, nullable element keyed next_1_hours. Encoding may leave the optional element out.
 * Decoding tracks which elements arrived in a bit mask, so the constructor can require the instant
 * and tell an absent block from a present one.
 */
package elvilin;

import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TimeStepDataSerializer implements GeneratedSerializer {
    public static final TimeStepDataSerializer INSTANCE = new TimeStepDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.TimeStepData", INSTANCE, 2);
        serialDescriptor.addElement("instant", false);
        // true marks the element optional, so input without it decodes and the constructor leaves
        // it null.
        serialDescriptor.addElement("next_1_hours", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TimeStepData data = (TimeStepData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(data, "value");
        PluginGeneratedSerialDescriptor descriptor = TimeStepDataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, TimeStepInstantSerializer.INSTANCE, data.instant);
        // Asks the encoder whether default values, here null, must be written anyway.
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 1);
        Next1Hours next1hours = data.next1hours;
        // The optional field is written only when defaults are encoded or it is set.
        if (encodeDefaults || next1hours != null) {
            // Uses the nullable variant because the value may be null when defaults are being
            // encoded.
            output.encodeNullableSerializableElement(descriptor, 1, Next1HoursSerializer.INSTANCE, next1hours);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The second child is wrapped as nullable, matching the nullable encode and decode calls
        // for index 1.
        return new KSerializer[]{TimeStepInstantSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Next1HoursSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = TimeStepDataSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        Next1Hours next1hours = null;
        boolean reading = true;
        TimeStepInstant instant = null;
        int seen = 0;
        while (reading) {
            // -1 ends the loop. An input holding only instant leaves bit 2 clear.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Only indexes 0 and 1 exist in this descriptor; any other aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                    // An explicit null in the input still sets bit 2 and yields a null block, the
                    // same result as an absent one.
                    next1hours = (Next1Hours) input.decodeNullableSerializableElement(descriptor, 1, Next1HoursSerializer.INSTANCE, next1hours);
                    seen |= 2;
                    continue;
                }
                instant = (TimeStepInstant) input.decodeSerializableElement(descriptor, 0, TimeStepInstantSerializer.INSTANCE, instant);
                // Bit 1 is the only bit the constructor requires.
                seen |= 1;
                continue;
            }
            reading = false;
        }
        input.endStructure(descriptor);
        return new TimeStepData(seen, instant, next1hours);
    }
}
