package app.weather.noaa;

import com.google.android.gms.internal.play_billing.t2_2;

import codec.StructureDecoder;
import codec.StructureEncoder;
import codec.ValueDecoder;
import codec.ValueEncoder;
import descriptors.Descriptor;
import encoders.BaseStructureEncoder;
import generated.ClassDescriptor;
import generated.PluginSerializer;
import serial.UnexpectedIndexException;
import serial.ValueSerializer;

public final class ForecastResponseSerializer implements PluginSerializer {
    public static final ClassDescriptor descriptor;

    public static final ForecastResponseSerializer INSTANCE = new ForecastResponseSerializer();

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("com.bravetor.glanceweather.data.api.noaa.ForecastResponse", INSTANCE, 1);
        classDescriptor.addElement("properties", false);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{ForecastPropertiesSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        t2_2.i(decoder, "decoder");
        ClassDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        ForecastProperties forecastProperties = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    forecastProperties = (ForecastProperties) composite.decodeSerializableElement(desc, 0, ForecastPropertiesSerializer.INSTANCE, forecastProperties);
                    seenMask |= 1;
                } else {
                    throw new UnexpectedIndexException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        return new ForecastResponse(seenMask, forecastProperties);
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
        ForecastResponse forecastResponse = (ForecastResponse) obj;
        t2_2.i(encoder, "encoder");
        t2_2.i(forecastResponse, "value");
        ClassDescriptor desc = descriptor;
        StructureEncoder composite = encoder.beginStructure(desc);
        ((BaseStructureEncoder) composite).encodeSerializableElement(desc, 0, ForecastPropertiesSerializer.INSTANCE, forecastResponse.properties);
        composite.endStructure(desc);
    }
}
