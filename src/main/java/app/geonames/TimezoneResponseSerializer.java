/*
 * Encodes and decodes TimezoneResponse as a structure with one required string element,
 * timezoneId. Serialization writes that string at index 0. Deserialization loops over element
 * indices until the decoder signals the end and keeps the last string read. The TimezoneResponse
 * constructor then rejects input where bit 0 of the mask was never set.
 */
package app.geonames;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TimezoneResponseSerializer implements GeneratedSerializer {
    /**
     * Created before the static block, which passes it to the descriptor as the owning serializer.
     */
    public static final TimezoneResponseSerializer INSTANCE = new TimezoneResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.geonames.TimezoneResponse", INSTANCE, 1);
        // Index 0 is the only element; false marks it required, matching the constructor's bit
        // check.
        desc.addElement("timezoneId", false);
        descriptor = desc;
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
        TimezoneResponse response = (TimezoneResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        structure.encodeStringElement(desc, 0, response.timezoneId);
        structure.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single slot matches the single descriptor element at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        structure.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        String timezoneId = null;
        while (reading) {
            // -1 ends the loop, 0 reads the string, and any other index throws
            // UnknownFieldException.
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If the element appears more than once, the later value overwrites the earlier
                // one and the bit stays set.
                timezoneId = structure.decodeStringElement(desc, 0);
                seen |= 1;
            }
        }
        structure.endStructure(desc);
        // Example: input with no timezoneId leaves seen at 0 and timezoneId null, so the
        // constructor throws rather than returning.
        return new TimezoneResponse(seen, timezoneId);
    }
}
