package app.weather.noaa;

import com.google.android.gms.internal.play_billing.t2_2;

import java.util.List;

import descriptors.SerialDescriptor;
import encoding.Decoder;
import encoding.Encoder;
import encodingbase.BaseStructureEncoder;
import serial.UnknownFieldException;
import serial.ValueSerializer;
import serialinternal.GeneratedDescriptor;
import serialinternal.GeneratedValueSerializer;
import serialinternal.StringSerializer;

public final class PercentagesSerializer implements GeneratedValueSerializer {
    public static final PercentagesSerializer instance = new PercentagesSerializer();

    public static final GeneratedDescriptor descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("com.bravetor.glanceweather.data.api.noaa.Percentages", instance, 3);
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
    public void ensureInitialized() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final var val = (Percentages) value;
        t2_2.i(encoder, "encoder");
        t2_2.i(val, "value");
        var desc = PercentagesSerializer.descriptor;
        final var output = encoder.beginStructure(desc);
        final var writer = (BaseStructureEncoder) output;
        writer.encodeStringElement(desc, 0, val.unit);
        writer.encodeSerializableElement(desc, 1, Percentages.childSerializers[1], val.values);
        // the expected unit is only written when it differs from its default
        if (writer.shouldEncodeElementDefault(desc) || !t2_2.b(val.expectedUnit, "wmoUnit:percent")) {
            writer.encodeStringElement(desc, 2, val.expectedUnit);
        }

        output.endStructure(desc);
    }

    @Override
    public ValueSerializer[] childSerializers() {
        final var serializers = Percentages.childSerializers;
        return new ValueSerializer[]{StringSerializer.INSTANCE, serializers[1], StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        t2_2.i(decoder, "decoder");
        final var desc = descriptor;
        final var input = decoder.beginStructure(desc);
        final var serializers = Percentages.childSerializers;
        input.decodeSequentially();

        String unit = null;
        String expectedUnit = null;
        int fields = 0;
        List values;
        values = null;
        boolean more = true;

        while (more) {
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
        return new Percentages(fields, unit, values, expectedUnit);
    }
}
