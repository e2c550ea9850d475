/*
 * Converts GridPointProperties to and from any kotlinx.serialization format through a
 * three-element descriptor. The element order (gridX, gridY, cwa) fixes the indices used when
 * writing, reading and listing child serializers. The shared instance and descriptor are built
 * once in the static block. The GridPointProperties constructor reaches the descriptor, and
 * GridPointResponseSerializer reaches the instance.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GridPointPropertiesSerializer implements GeneratedSerializer {
    public static final GridPointPropertiesSerializer instance = new GridPointPropertiesSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 3 must match the addElement calls below; each call passes false, so
        // every element is required when decoding.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.GridPointProperties", instance, 3);
        generated.addElement("gridX", false);
        generated.addElement("gridY", false);
        generated.addElement("cwa", false);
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
        final var properties = (GridPointProperties) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(properties, "value");
        final var desc = GridPointPropertiesSerializer.descriptor;
        // Elements are written in index order between beginStructure and endStructure, and indices
        // 0 to 2 must agree with the descriptor.
        final var output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, properties.gridX);
        output.encodeIntElement(desc, 1, properties.gridY);
        output.encodeStringElement(desc, 2, properties.cwa);
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        final var intSerializer = IntSerializer.INSTANCE;
        // One serializer per element, in descriptor order; both grid indices share the int
        // serializer.
        return new KSerializer[]{intSerializer, intSerializer, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final var desc = descriptor;
        final var input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // Locals start at placeholder values, and only the bits in fields show which ones were
        // really read.
        int gridX = 0;
        boolean more = true;
        int fields = 0;
        int gridY = 0;
        String cwa = null;
        // The format reports element indices in whatever order they appear. -1 signals the end of
        // the structure, an index outside 0 to 2 raises UnknownFieldException, and a repeated
        // element overwrites the earlier value.
        while (more) {
            final var index = input.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    more = false;
                    break;
                case 0:
                    gridX = input.decodeIntElement(desc, 0);
                    fields |= 0x1;
                    break;
                case 1:
                    gridY = input.decodeIntElement(desc, 1);
                    fields |= 0x2;
                    break;
                case 2:
                    cwa = input.decodeStringElement(desc, 2);
                    fields |= 0x4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The constructor, not this loop, uses the accumulated bitmask to reject input that lacks
        // any of the three elements.
        return new GridPointProperties(fields, gridX, gridY, cwa);
    }
}
