package app.weather.noaa;

import com.google.android.gms.internal.play_billing.t2_2;

import codec.StructureDecoder;
import codec.StructureEncoder;
import codec.ValueDecoder;
import codec.ValueEncoder;
import descriptors.Descriptor;
import encoders.BaseStructureEncoder;
import generated.ClassDescriptor;
import generated.DoubleCodec;
import generated.PluginSerializer;
import serial.UnexpectedIndexException;
import serial.ValueSerializer;

public final class DoubleValueSerializer implements PluginSerializer {
    public static final ClassDescriptor descriptor;

    public static final DoubleValueSerializer INSTANCE = new DoubleValueSerializer();

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("com.bravetor.glanceweather.data.api.noaa.DoubleValue", INSTANCE, 2);
        classDescriptor.addElement("value", false);
        classDescriptor.addElement("validTime", false);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{DoubleCodec.INSTANCE, ValidTimeSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        t2_2.i(decoder, "decoder");
        ClassDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        ValidTime validTime = null;
        double value = 0.0d;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnexpectedIndexException(index);
                    }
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
        composite.endStructure(desc);
        return new DoubleValue(seenMask, value, validTime);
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
        DoubleValue doubleValue = (DoubleValue) obj;
        t2_2.i(encoder, "encoder");
        t2_2.i(doubleValue, "value");
        ClassDescriptor desc = descriptor;
        StructureEncoder composite = encoder.beginStructure(desc);
        BaseStructureEncoder writer = (BaseStructureEncoder) composite;
        writer.encodeDoubleElement(desc, 0, doubleValue.value);
        writer.encodeSerializableElement(desc, 1, ValidTimeSerializer.INSTANCE, doubleValue.validTime);
        composite.endStructure(desc);
    }
}
