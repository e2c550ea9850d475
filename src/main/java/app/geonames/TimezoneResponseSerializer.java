package app.geonames;

import com.google.android.gms.internal.play_billing.t2_2;

import descriptors.Descriptor;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import serialcore.UnknownIndexException;
import serialcore.WidgetSnapshot;
import serialinternal.PluginDescriptor;
import serialinternal.PluginSerializer;
import serialinternal.StringCodec;
import writers.StructureWriter;

public final class TimezoneResponseSerializer implements PluginSerializer {
    public static final TimezoneResponseSerializer INSTANCE = new TimezoneResponseSerializer();

    public static final PluginDescriptor descriptor;

    static {
        PluginDescriptor desc = new PluginDescriptor("com.bravetor.glanceweather.data.api.geonames.TimezoneResponse", INSTANCE, 1);
        desc.addElement("timezoneId", false);
        descriptor = desc;
    }

    @Override
    public final Descriptor descriptor() {
        return descriptor;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        TimezoneResponse value = (TimezoneResponse) obj;
        t2_2.i(encoder, "encoder");
        t2_2.i(value, "value");
        PluginDescriptor desc = descriptor;
        StructureEncoder structure = encoder.begin(desc);
        ((StructureWriter) structure).writeString(desc, 0, value.timezoneId);
        structure.end(desc);
    }

    @Override
    public final WidgetSnapshot[] childSerializers() {
        return new WidgetSnapshot[]{StringCodec.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        t2_2.i(decoder, "decoder");
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.begin(desc);
        structure.checkSequential();
        boolean reading = true;
        int seen = 0;
        String timezoneId = null;
        while (reading) {
            int index = structure.nextIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownIndexException(index);
                }
                timezoneId = structure.readString(desc, 0);
                seen |= 1;
            }
        }
        structure.end(desc);
        return new TimezoneResponse(seen, timezoneId);
    }
}
