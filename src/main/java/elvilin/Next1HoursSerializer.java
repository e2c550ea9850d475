/*
 * Reads and writes the next-hour block of a time step: two required elements, summary at index 0
 * and details at index 1, each handled by its own serializer. Encoding writes them in index order.
 * Decoding accepts them in whatever order the decoder yields and records each in a bit mask. The
 * constructor then rejects a block missing either element.
 */
package elvilin;

import kotlin.jvm.internal.Intrinsics;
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


public final class Next1HoursSerializer implements GeneratedSerializer {
    public static final Next1HoursSerializer INSTANCE = new Next1HoursSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name uses lowercase "hours", unlike the Java class name; toString prints the
        // same lowercase form.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.elvilin.Next1hours", INSTANCE, 2);
        serialDescriptor.addElement("summary", false);
        serialDescriptor.addElement("details", false);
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
        Next1Hours next1Hours = (Next1Hours) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(next1Hours, "value");
        PluginGeneratedSerialDescriptor descriptor = Next1HoursSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, SummarySerializer.INSTANCE, next1Hours.summary);
        output.encodeSerializableElement(descriptor, 1, DetailsSerializer.INSTANCE, next1Hours.details);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the element indexes: position 0 is summary and position 1 is
        // details.
        return new KSerializer[]{SummarySerializer.INSTANCE, DetailsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = Next1HoursSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        Details details = null;
        boolean reading = true;
        Summary summary = null;
        int seen = 0;
        while (reading) {
            // -1 signals the end of the structure, while 0 and 1 select an element.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Indexes outside 0..1 are not declared by this descriptor and abort
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                    details = (Details) input.decodeSerializableElement(descriptor, 1, DetailsSerializer.INSTANCE, details);
                    // Bit 2 records details. A later duplicate overwrites the earlier value and
                    // leaves the bit set.
                    seen |= 2;
                    continue;
                }
                summary = (Summary) input.decodeSerializableElement(descriptor, 0, SummarySerializer.INSTANCE, summary);
                // Bit 1 records summary.
                seen |= 1;
                continue;
            }
            reading = false;
        }
        input.endStructure(descriptor);
        // If only summary was read, seen is 1, and the constructor throws because bit 2 is clear.
        return new Next1Hours(seen, summary, details);
    }
}
