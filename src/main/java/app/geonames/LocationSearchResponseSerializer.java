/*
 * Encodes and decodes LocationSearchResponse with kotlinx.serialization, using a one-element
 * descriptor named geonames. Both directions use the list serializer stored in
 * LocationSearchResponse.childSerializers, so each list item is handled by GeoNameSerializer.
 * Decoding sets bit 0 once the list is read and passes that mask to the constructor, which throws
 * if the bit is unset.
 */
package app.geonames;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LocationSearchResponseSerializer implements GeneratedSerializer {
    public static final LocationSearchResponseSerializer INSTANCE = new LocationSearchResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count is 1; addElement gives geonames index 0, and false marks it required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.geonames.LocationSearchResponse", INSTANCE, 1);
        desc.addElement("geonames", false);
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
        LocationSearchResponse response = (LocationSearchResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // Uses the shared list serializer from the static array instead of building one per call.
        structure.encodeSerializableElement(desc, 0, LocationSearchResponse.childSerializers[0], response.geonames);
        structure.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns a new one-slot array on each call, holding the same shared serializer.
        return new KSerializer[]{LocationSearchResponse.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        KSerializer[] serializers = LocationSearchResponse.childSerializers;
        structure.decodeSequentially();
        List geonames = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 means no elements remain. Index 0 is the only valid one; anything else throws
            // UnknownFieldException.
            int index = structure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list decoded so far, null the first time, is passed as the previous-value
                // argument.
                geonames = (List) structure.decodeSerializableElement(desc, 0, serializers[0], geonames);
                seen |= 1;
            } else {
                reading = false;
            }
        }
        structure.endStructure(desc);
        // An object without a geonames key leaves seen at 0, so the constructor throws instead of
        // storing null.
        return new LocationSearchResponse(seen, geonames);
    }
}
