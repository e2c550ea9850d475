/*
 * Converts DoubleValue to and from a two-element structure, value then validTime, using the
 * library's double serializer for the number and ValidTimeSerializer for the span. Decoding takes
 * elements in whatever order the format yields them and records each seen index as a bit. The
 * DoubleValue constructor then checks that mask for the required elements.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DoubleValueSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;

    public static final DoubleValueSerializer INSTANCE = new DoubleValueSerializer();

    static {
        // Positions set here are the indices used in deserialize, serialize and childSerializers,
        // so adding or reordering an element means changing all of them together.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.DoubleValue", INSTANCE, 2);
        classDescriptor.addElement("value", false);
        classDescriptor.addElement("validTime", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{DoubleSerializer.INSTANCE, ValidTimeSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        ValidTime validTime = null;
        double value = 0.0d;
        boolean reading = true;
        int seenMask = 0;
        // decodeElementIndex returns -1 once the structure has no more elements; any index other
        // than 0 or 1 is an unknown field and aborts decoding.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated key is decoded again with the earlier value handed in as the
                    // previous value, and it sets the same bit, so duplicates do not fail here.
                    validTime = (ValidTime) composite.decodeSerializableElement(desc, 1, ValidTimeSerializer.INSTANCE, validTime);
                    seenMask |= 2;
                } else {
                    value = composite.decodeDoubleElement(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure runs before the object is built so the decoder finishes the structure
        // first; if an element was absent, the constructor then throws using the mask.
        composite.endStructure(desc);
        return new DoubleValue(seenMask, value, validTime);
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
        DoubleValue doubleValue = (DoubleValue) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(doubleValue, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both elements are always written in index order, since neither has a default.
        composite.encodeDoubleElement(desc, 0, doubleValue.value);
        composite.encodeSerializableElement(desc, 1, ValidTimeSerializer.INSTANCE, doubleValue.validTime);
        composite.endStructure(desc);
    }
}
