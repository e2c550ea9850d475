package app.geonames;

import com.google.android.gms.internal.play_billing.t2_2;

import java.util.List;

import descriptors.Descriptor;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import serialcore.UnknownIndexException;
import serialcore.WidgetSnapshot;
import serialinternal.PluginDescriptor;
import serialinternal.PluginSerializer;
import writers.StructureWriter;

public final class LocationSearchResponseSerializer implements PluginSerializer {
    public static final LocationSearchResponseSerializer INSTANCE = new LocationSearchResponseSerializer();

    public static final PluginDescriptor descriptor;

    static {
        PluginDescriptor desc = new PluginDescriptor("com.bravetor.glanceweather.data.api.geonames.LocationSearchResponse", INSTANCE, 1);
        desc.addElement("geonames", false);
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
        LocationSearchResponse value = (LocationSearchResponse) obj;
        t2_2.i(encoder, "encoder");
        t2_2.i(value, "value");
        PluginDescriptor desc = descriptor;
        StructureEncoder structure = encoder.begin(desc);
        ((StructureWriter) structure).writeSerializable(desc, 0, LocationSearchResponse.childSerializers[0], value.geonames);
        structure.end(desc);
    }

    @Override
    public final WidgetSnapshot[] childSerializers() {
        return new WidgetSnapshot[]{LocationSearchResponse.childSerializers[0]};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        t2_2.i(decoder, "decoder");
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.begin(desc);
        WidgetSnapshot[] serializers = LocationSearchResponse.childSerializers;
        structure.checkSequential();
        List list = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.nextIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownIndexException(index);
                }
                list = (List) structure.readSerializable(desc, 0, serializers[0], list);
                seen |= 1;
            } else {
                reading = false;
            }
        }
        structure.end(desc);
        return new LocationSearchResponse(seen, list);
    }
}
