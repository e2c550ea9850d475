/*
 * Converts GeoName to and from kotlinx.serialization encoders and decoders. A static descriptor
 * lists eight required elements by name and index. serialize writes them in index order.
 * deserialize accepts them in whatever order the decoder yields, records each in a bitmask, then
 * hands the values and mask to the GeoName constructor, which rejects an incomplete set. Timezone
 * values go through TimezoneSerializer in both directions.
 */
package app.geonames;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GeoNameSerializer implements GeneratedSerializer {
    /**
     * The descriptor refers back to this instance, and static initializers run in textual order,
     * so INSTANCE exists before the static block below uses it.
     */
    public static final GeoNameSerializer INSTANCE = new GeoNameSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument, 8, is the element count. Each addElement call takes the next index,
        // so this order defines indices 0 to 7 as used by serialize, childSerializers and
        // deserialize. The false flag marks every element as not optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.geonames.GeoName", INSTANCE, 8);
        desc.addElement("lat", false);
        desc.addElement("lng", false);
        desc.addElement("timezone", false);
        desc.addElement("toponymName", false);
        desc.addElement("countryName", false);
        desc.addElement("countryCode", false);
        desc.addElement("adminName1", false);
        desc.addElement("adminName2", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // GeoName has no type parameters, so there are no serializers to return.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GeoName geoName = (GeoName) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(geoName, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Elements are written between beginStructure and endStructure, each tagged with its index
        // in the descriptor.
        CompositeEncoder structure = encoder.beginStructure(desc);
        structure.encodeDoubleElement(desc, 0, geoName.lat);
        structure.encodeDoubleElement(desc, 1, geoName.lng);
        structure.encodeSerializableElement(desc, 2, TimezoneSerializer.INSTANCE, geoName.timezone);
        structure.encodeStringElement(desc, 3, geoName.toponymName);
        structure.encodeStringElement(desc, 4, geoName.countryName);
        structure.encodeStringElement(desc, 5, geoName.countryCode);
        structure.encodeStringElement(desc, 6, geoName.adminName1);
        structure.encodeStringElement(desc, 7, geoName.adminName2);
        structure.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleCodec = DoubleSerializer.INSTANCE;
        // One serializer per element, in index order; the same DoubleSerializer fills slots 0 and
        // 1.
        return new KSerializer[]{doubleCodec, doubleCodec, TimezoneSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        structure.decodeSequentially();
        double lat = 0.0d;
        double lng = 0.0d;
        // References start as null and the doubles as 0.0. A field the input never supplies keeps
        // that value only until the constructor's bitmask check rejects it.
        Timezone timezone = null;
        String toponymName = null;
        String countryName = null;
        String countryCode = null;
        String adminName1 = null;
        String adminName2 = null;
        // One bit per decoded field; the constructor checks that all are set.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop. Any
            // index outside 0 to 7 reaches the default branch and throws UnknownFieldException.
            int index = structure.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    lat = structure.decodeDoubleElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    lng = structure.decodeDoubleElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Passes the timezone decoded so far as the previous-value argument; on first
                    // sight that value is null.
                    timezone = (Timezone) structure.decodeSerializableElement(desc, 2, TimezoneSerializer.INSTANCE, timezone);
                    seen |= 4;
                    break;
                case 3:
                    toponymName = structure.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    countryName = structure.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    countryCode = structure.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    adminName1 = structure.decodeStringElement(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    adminName2 = structure.decodeStringElement(desc, 7);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(desc);
        // Example: input holding all eight elements sets bits 1 through 128, so seen is 255 and
        // construction succeeds. Any missing element leaves its bit clear, and the constructor
        // throws.
        return new GeoName(seen, lat, lng, timezone, toponymName, countryName, countryCode, adminName1, adminName2);
    }
}
