package widgetproperties;

import com.google.android.gms.internal.play_billing.t2_2;

import w5.j_2;

import z5.b0_2;
import z5.g0_2;
import z5.x0_2;

public final class WidgetPropertiesSerializer implements b0_2 {
    public static final WidgetPropertiesSerializer INSTANCE;
    public static final x0_2 descriptor;

    static {
        x0_2 serialDescriptor;
        WidgetPropertiesSerializer serializer = new WidgetPropertiesSerializer();
        INSTANCE = serializer;
        descriptor = serialDescriptor = new x0_2("com.bravetor.glanceweather.data.widgetproperties.WidgetProperties", serializer, 8);
        serialDescriptor.m("id", false);
        serialDescriptor.m("temperatureUnit", false);
        serialDescriptor.m("temperatureType", true);
        serialDescriptor.m("location", false);
        serialDescriptor.m("minWidthPx", false);
        serialDescriptor.m("maxWidthPx", false);
        serialDescriptor.m("minHeightPx", false);
        serialDescriptor.m("maxHeightPx", false);
    }

    @Override
    public final x5.g_2 a() {
        return WidgetPropertiesSerializer.descriptor;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(y5.d_2 encoder, Object value) {
        WidgetProperties widgetProperties = (WidgetProperties)value;
        t2_2.i(encoder, "encoder");
        t2_2.i(widgetProperties, "value");
        x0_2 serialDescriptor = WidgetPropertiesSerializer.descriptor;
        y5.b_2 structure = encoder.c(serialDescriptor);
        ((k1.a_2)structure).z(0, widgetProperties.id, serialDescriptor);
        w5.b_2[] childSerializers = WidgetProperties.$childSerializers;
        ((k1.a_2)structure).A(serialDescriptor, 1, childSerializers[1], widgetProperties.temperatureUnit);
        // The optional temperature type is written only when defaults are encoded or it differs from ACTUAL
        if(((k1.a_2)structure).i(serialDescriptor) || widgetProperties.temperatureType != TemperatureType.ACTUAL) {
            ((k1.a_2)structure).A(serialDescriptor, 2, childSerializers[2], widgetProperties.temperatureType);
        }
        ((k1.a_2)structure).A(serialDescriptor, 3, LocationSerializer.INSTANCE, widgetProperties.location);
        ((k1.a_2)structure).z(4, widgetProperties.minWidthPx, serialDescriptor);
        ((k1.a_2)structure).z(5, widgetProperties.maxWidthPx, serialDescriptor);
        ((k1.a_2)structure).z(6, widgetProperties.minHeightPx, serialDescriptor);
        ((k1.a_2)structure).z(7, widgetProperties.maxHeightPx, serialDescriptor);
        structure.b(serialDescriptor);
    }

    @Override
    public final w5.b_2[] d() {
        w5.b_2[] childSerializers = WidgetProperties.$childSerializers;
        return new w5.b_2[]{g0_2.a, childSerializers[1], childSerializers[2], LocationSerializer.INSTANCE, g0_2.a, g0_2.a, g0_2.a, g0_2.a};
    }

    @Override
    public final Object e(y5.c_2 decoder) {
        t2_2.i(decoder, "decoder");
        x0_2 serialDescriptor = WidgetPropertiesSerializer.descriptor;
        y5.a_2 structure = decoder.c(serialDescriptor);
        w5.b_2[] childSerializers = WidgetProperties.$childSerializers;
        // Bit mask of the elements that were read
        int seen = 0;
        structure.z();
        TemperatureUnit temperatureUnit = null;
        TemperatureType temperatureType = null;
        Location location = null;
        int minWidthPx = 0;
        int maxWidthPx = 0;
        int minHeightPx = 0;
        int maxHeightPx = 0;
        int id = 0;
        boolean reading = true;
        while(reading) {
            int index = structure.f(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = structure.k(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    temperatureUnit = (TemperatureUnit)structure.p(serialDescriptor, 1, childSerializers[1], temperatureUnit);
                    seen |= 2;
                    break;
                }
                case 2: {
                    temperatureType = (TemperatureType)structure.p(serialDescriptor, 2, childSerializers[2], temperatureType);
                    seen |= 4;
                    break;
                }
                case 3: {
                    location = (Location)structure.p(serialDescriptor, 3, LocationSerializer.INSTANCE, location);
                    seen |= 8;
                    break;
                }
                case 4: {
                    minWidthPx = structure.k(serialDescriptor, 4);
                    seen |= 16;
                    break;
                }
                case 5: {
                    maxWidthPx = structure.k(serialDescriptor, 5);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    minHeightPx = structure.k(serialDescriptor, 6);
                    seen |= 0x40;
                    break;
                }
                case 7: {
                    maxHeightPx = structure.k(serialDescriptor, 7);
                    seen |= 0x80;
                    break;
                }
                default: {
                    throw new j_2(index);
                }
            }
        }
        structure.b(serialDescriptor);
        return new WidgetProperties(seen, id, temperatureUnit, temperatureType, location, minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }
}
