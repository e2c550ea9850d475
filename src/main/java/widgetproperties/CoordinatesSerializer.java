/*
 * Converts Coordinates to and from any kotlinx.serialization format as a structure of two doubles,
 * with latitude at index 0 and longitude at index 1. serialize, deserialize and the Coordinates
 * mask constructor all share the static descriptor, and LocationSerializer reuses INSTANCE for its
 * coordinates element. Decoding collects the values and a read mask in a loop, then passes both to
 * Coordinates.
 */
package widgetproperties;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;



public final class CoordinatesSerializer implements GeneratedSerializer {
    public static final CoordinatesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CoordinatesSerializer serializer = new CoordinatesSerializer();
        INSTANCE = serializer;
        // Element indices follow the addElement order, so serialize, deserialize and
        // childSerializers must all use latitude then longitude; false marks each element as
        // required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.widgetproperties.Coordinates", serializer, 2);
        serialDescriptor.addElement("latitude", false);
        serialDescriptor.addElement("longitude", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CoordinatesSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Coordinates coordinates = (Coordinates)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(coordinates, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = CoordinatesSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeDoubleElement(serialDescriptor, 0, coordinates.latitude);
        structure.encodeDoubleElement(serialDescriptor, 1, coordinates.longitude);
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entry order must match the descriptor indices, because the descriptor takes each
        // element's type from this array by position.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = CoordinatesSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        structure.decodeSequentially();
        // The zero starting values are only placeholders; if an element never arrives, its bit
        // stays clear and the Coordinates constructor rejects the result.
        double latitude = 0.0;
        // Bit mask of the elements that were read
        int seen = 0;
        double longitude = 0.0;
        boolean reading = true;
        while(reading) {
            // A format may report elements in any order; -1 is CompositeDecoder.DECODE_DONE and
            // ends the loop, and any index above 1 throws UnknownFieldException.
            int index = structure.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // If this element appears twice, the later value overwrites the earlier one,
                    // and the mask does not change.
                    latitude = structure.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    longitude = structure.decodeDoubleElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is closed after the loop and before the object is built.
        structure.endStructure(serialDescriptor);
        return new Coordinates(seen, latitude, longitude);
    }
}
