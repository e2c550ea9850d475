package app.weather.noaa;

import com.google.android.gms.internal.play_billing.t2_2;

import java.util.List;

import codec.StructureDecoder;
import codec.StructureEncoder;
import codec.ValueDecoder;
import codec.ValueEncoder;
import descriptors.Descriptor;
import encoders.BaseStructureEncoder;
import generated.ClassDescriptor;
import generated.PluginSerializer;
import generated.StringCodec;
import serial.UnexpectedIndexException;
import serial.ValueSerializer;

public final class TemperaturesSerializer implements PluginSerializer {
    public static final ClassDescriptor descriptor;

    public static final TemperaturesSerializer INSTANCE = new TemperaturesSerializer();

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("com.bravetor.glanceweather.data.api.noaa.Temperatures", INSTANCE, 3);
        classDescriptor.addElement("uom", false);
        classDescriptor.addElement("values", false);
        classDescriptor.addElement("expectedUnit", true);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer[] childSerializers = Temperatures.$childSerializers;
        StringCodec stringCodec = StringCodec.INSTANCE;
        return new ValueSerializer[]{stringCodec, childSerializers[1], stringCodec};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        t2_2.i(decoder, "decoder");
        ClassDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        ValueSerializer[] childSerializers = Temperatures.$childSerializers;
        composite.decodeSequentially();
        int seenMask = 0;
        String unit = null;
        List values = null;
        String expectedUnit = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnexpectedIndexException(index);
                        }
                        expectedUnit = composite.decodeStringElement(desc, 2);
                        seenMask |= 4;
                    } else {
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
        return new Temperatures(seenMask, unit, values, expectedUnit);
    }

    @Override
    public final void ensureInitialized() {
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        Temperatures temperatures = (Temperatures) obj;
        t2_2.i(encoder, "encoder");
        t2_2.i(temperatures, "value");
        ClassDescriptor desc = descriptor;
        StructureEncoder composite = encoder.beginStructure(desc);
        BaseStructureEncoder writer = (BaseStructureEncoder) composite;
        writer.encodeStringElement(desc, 0, temperatures.unit);
        writer.encodeSerializableElement(desc, 1, Temperatures.$childSerializers[1], temperatures.values);
        boolean encodeDefaults = writer.shouldEncodeDefaults(desc);
        String expectedUnit = temperatures.expectedUnit;
        // The default unit is only written when defaults are requested.
        if (encodeDefaults || !t2_2.b(expectedUnit, "wmoUnit:degC")) {
            writer.encodeStringElement(desc, 2, expectedUnit);
        }
        composite.endStructure(desc);
    }
}
