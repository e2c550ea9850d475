/*
 * Reads and writes GridPointResponse as a one-element structure named properties, and delegates
 * the nested object to GridPointPropertiesSerializer.instance. The descriptor built in the static
 * block is shared with the GridPointResponse constructor for its missing-field error. The loop in
 * deserialize collects a bitmask that the constructor checks.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GridPointResponseSerializer implements GeneratedSerializer {
    public static final GridPointResponseSerializer instance = new GridPointResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Declared with one element, which the false flag marks as required.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.GridPointResponse", instance, 1);
        generated.addElement("properties", false);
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
        final var response = (GridPointResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        final var desc = GridPointResponseSerializer.descriptor;
        final var output = encoder.beginStructure(desc);
        // The properties serializer writes the nested object inside this structure, so its own
        // three elements appear under element 0.
        output.encodeSerializableElement(desc, 0, GridPointPropertiesSerializer.instance, response.properties);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{GridPointPropertiesSerializer.instance};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final var desc = descriptor;
        var input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean more = true;
        // The current value is handed to decodeSerializableElement as its previous value, and the
        // returned object replaces it.
        GridPointProperties properties = null;
        int fields = 0;
        while (more) {
            // -1 ends the loop, 0 is the only known index, and any other index throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    more = false;
                    break;
                case 0:
                    properties = (GridPointProperties) input.decodeSerializableElement(desc, 0, GridPointPropertiesSerializer.instance, properties);
                    fields |= 0x1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // If the input had no properties element, fields stays 0 and the constructor throws.
        return new GridPointResponse(fields, properties);
    }
}
