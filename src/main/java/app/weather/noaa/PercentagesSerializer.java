/*
 * Maps Percentages to a three-element structure. The first element is named uom in the serialized
 * form but lands in the unit field. The ListSerializer held in Percentages.childSerializers
 * handles the list element. The optional expectedUnit element is written only when needed; when it
 * is missing on input, the Percentages constructor supplies the default.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PercentagesSerializer implements GeneratedSerializer {
    public static final PercentagesSerializer INSTANCE = new PercentagesSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The third addElement passes true, which marks expectedUnit optional so its absence is
        // not an error; the other two elements are required.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.api.noaa.Percentages", INSTANCE, 3);
        generated.addElement("uom", false);
        generated.addElement("values", false);
        generated.addElement("expectedUnit", true);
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
        final var percentages = (Percentages) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(percentages, "value");
        var desc = PercentagesSerializer.descriptor;
        final var output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, percentages.unit);
        // The list serializer comes from the shared array on Percentages, so writing and reading
        // use the same instance.
        output.encodeSerializableElement(desc, 1, Percentages.childSerializers[1], percentages.values);
        // the expected unit is only written when it differs from its default
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(percentages.expectedUnit, "wmoUnit:percent")) {
            // Example: an object decoded without expectedUnit holds "wmoUnit:percent", so only
            // shouldEncodeElementDefault decides whether it appears; one holding "wmoUnit:km_h-1"
            // is always written.
            output.encodeStringElement(desc, 2, percentages.expectedUnit);
        }

        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        final var serializers = Percentages.childSerializers;
        // The null slots of the shared array are replaced by StringSerializer for the two string
        // elements, and index 1 is reused as is.
        return new KSerializer[]{StringSerializer.INSTANCE, serializers[1], StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final var desc = descriptor;
        final var input = decoder.beginStructure(desc);
        final var serializers = Percentages.childSerializers;
        input.decodeSequentially();

        // A null expectedUnit never reaches the object, because the constructor checks bit 4 in
        // fields and chooses the default instead.
        String unit = null;
        String expectedUnit = null;
        int fields = 0;
        List values;
        values = null;
        boolean more = true;

        while (more) {
            // -1 ends the loop, indices 0 to 2 map to uom, values and expectedUnit, and any other
            // index throws UnknownFieldException.
            final var index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    more = false;
                    break;
                case 0:
                    unit = input.decodeStringElement(desc, 0);
                    fields |= 0x1;
                    break;
                case 1:
                    // The list decoded so far is passed as the previous value, and the returned
                    // list replaces it.
                    values = (List) input.decodeSerializableElement(desc, 1, serializers[1], values);
                    fields |= 0x2;
                    break;
                case 2:
                    expectedUnit = input.decodeStringElement(desc, 2);
                    fields |= 0x4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Example: input with only uom and values gives fields = 3, which satisfies the required
        // mask and makes the constructor default expectedUnit.
        return new Percentages(fields, unit, values, expectedUnit);
    }
}
