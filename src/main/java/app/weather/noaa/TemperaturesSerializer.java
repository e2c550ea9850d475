/*
 * Reads and writes Temperatures as a three-element structure: the unit under the key uom, the list
 * of readings, and an optional expectedUnit. Decoding collects whatever elements appear and tracks
 * them as bits in a mask. The Temperatures constructor checks that mask and uses it to pick the
 * default expected unit. Encoding always writes unit and values, but omits expectedUnit when it
 * equals the default and the format does not ask for defaults.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TemperaturesSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;

    public static final TemperaturesSerializer INSTANCE = new TemperaturesSerializer();

    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.Temperatures", INSTANCE, 3);
        // The field unit is stored under the key uom; the true flag on expectedUnit marks it
        // optional, so leaving it out is not an error.
        classDescriptor.addElement("uom", false);
        classDescriptor.addElement("values", false);
        classDescriptor.addElement("expectedUnit", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is taken from Temperatures so both classes share one instance; the
        // two string elements use the library's string serializer.
        KSerializer[] childSerializers = Temperatures.$childSerializers;
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        return new KSerializer[]{stringCodec, childSerializers[1], stringCodec};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] childSerializers = Temperatures.$childSerializers;
        composite.decodeSequentially();
        int seenMask = 0;
        String unit = null;
        List values = null;
        String expectedUnit = null;
        boolean reading = true;
        while (reading) {
            // Indices 0, 1 and 2 set bits 1, 2 and 4; -1 ends the loop, and any other index throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        expectedUnit = composite.decodeStringElement(desc, 2);
                        seenMask |= 4;
                    } else {
                        // A repeated values key is decoded again with the earlier list handed in
                        // as the previous value.
                        values = (List) composite.decodeSerializableElement(desc, 1, childSerializers[1], values);
                        seenMask |= 2;
                    }
                } else {
                    unit = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // The constructor throws unless bits 0 and 1 are set, and it fills in the default expected
        // unit when bit 2 is clear.
        return new Temperatures(seenMask, unit, values, expectedUnit);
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
        Temperatures temperatures = (Temperatures) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(temperatures, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, temperatures.unit);
        composite.encodeSerializableElement(desc, 1, Temperatures.$childSerializers[1], temperatures.values);
        // shouldEncodeElementDefault reports the format's setting for writing default values of
        // this element.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 2);
        // A non-default unit is written whatever that setting is; the default string is skipped
        // only when the format does not ask for defaults, and decoding then restores it because
        // bit 2 is missing.
        String expectedUnit = temperatures.expectedUnit;
        // The default unit is only written when defaults are requested.
        if (encodeDefaults || !Intrinsics.areEqual(expectedUnit, "wmoUnit:degC")) {
            composite.encodeStringElement(desc, 2, expectedUnit);
        }
        composite.endStructure(desc);
    }
}
