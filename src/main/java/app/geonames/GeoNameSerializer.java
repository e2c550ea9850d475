package app.geonames;

import com.google.android.gms.internal.play_billing.t2_2;

import descriptors.Descriptor;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import serialcore.UnknownIndexException;
import serialcore.WidgetSnapshot;
import serialinternal.DoubleCodec;
import serialinternal.PluginDescriptor;
import serialinternal.PluginSerializer;
import serialinternal.StringCodec;
import writers.StructureWriter;

public final class GeoNameSerializer implements PluginSerializer {
    public static final GeoNameSerializer INSTANCE = new GeoNameSerializer();

    public static final PluginDescriptor descriptor;

    static {
        PluginDescriptor desc = new PluginDescriptor("com.bravetor.glanceweather.data.api.geonames.GeoName", INSTANCE, 8);
        desc.addElement("lat", false);
        desc.addElement("lng", false);
        desc.addElement("timezone", false);
        desc.addElement("toponymName", false);
        desc.addElement("countryName", false);
        desc.addElement("countryCode", false);
        desc.addElement("adminName1", false);
        desc.addElement("adminName2", false);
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
        GeoName value = (GeoName) obj;
        t2_2.i(encoder, "encoder");
        t2_2.i(value, "value");
        PluginDescriptor desc = descriptor;
        StructureEncoder structure = encoder.begin(desc);
        StructureWriter writer = (StructureWriter) structure;
        writer.writeDouble(desc, 0, value.lat);
        writer.writeDouble(desc, 1, value.lng);
        writer.writeSerializable(desc, 2, TimezoneSerializer.INSTANCE, value.timezone);
        writer.writeString(desc, 3, value.toponymName);
        writer.writeString(desc, 4, value.countryName);
        writer.writeString(desc, 5, value.countryCode);
        writer.writeString(desc, 6, value.adminName1);
        writer.writeString(desc, 7, value.adminName2);
        structure.end(desc);
    }

    @Override
    public final WidgetSnapshot[] childSerializers() {
        DoubleCodec doubleCodec = DoubleCodec.INSTANCE;
        return new WidgetSnapshot[]{doubleCodec, doubleCodec, TimezoneSerializer.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE, StringCodec.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        t2_2.i(decoder, "decoder");
        PluginDescriptor desc = descriptor;
        StructureDecoder structure = decoder.begin(desc);
        structure.checkSequential();
        double lat = 0.0d;
        double lng = 0.0d;
        Timezone timezone = null;
        String toponymName = null;
        String countryName = null;
        String countryCode = null;
        String adminName1 = null;
        String adminName2 = null;
        // One bit per decoded field; the constructor checks that all are set.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = structure.nextIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    lat = structure.readDouble(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    lng = structure.readDouble(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    timezone = (Timezone) structure.readSerializable(desc, 2, TimezoneSerializer.INSTANCE, timezone);
                    seen |= 4;
                    break;
                case 3:
                    toponymName = structure.readString(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    countryName = structure.readString(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    countryCode = structure.readString(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    adminName1 = structure.readString(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    adminName2 = structure.readString(desc, 7);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownIndexException(index);
            }
        }
        structure.end(desc);
        return new GeoName(seen, lat, lng, timezone, toponymName, countryName, countryCode, adminName1, adminName2);
    }
}
