package widgetproperties;

import com.google.android.gms.internal.play_billing.t2_2;

import w2.o0_2;

import w5.j_2;

import z5.b0_2;
import z5.i1_2;
import z5.x0_2;

public final class LocationSerializer implements b0_2 {
    public static final LocationSerializer INSTANCE;
    public static final x0_2 descriptor;

    static {
        x0_2 serialDescriptor;
        LocationSerializer serializer = new LocationSerializer();
        INSTANCE = serializer;
        descriptor = serialDescriptor = new x0_2("com.bravetor.glanceweather.data.widgetproperties.Location", serializer, 7);
        serialDescriptor.m("name", false);
        serialDescriptor.m("locality", false);
        serialDescriptor.m("area", false);
        serialDescriptor.m("countryName", false);
        serialDescriptor.m("countryCode", false);
        serialDescriptor.m("coordinates", false);
        serialDescriptor.m("timezoneId", false);
    }

    @Override
    public final x5.g_2 a() {
        return LocationSerializer.descriptor;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(y5.d_2 encoder, Object value) {
        Location location = (Location)value;
        t2_2.i(encoder, "encoder");
        t2_2.i(location, "value");
        x0_2 serialDescriptor = LocationSerializer.descriptor;
        y5.b_2 structure = encoder.c(serialDescriptor);
        ((k1.a_2)structure).B(serialDescriptor, 0, location.name);
        i1_2 stringSerializer = i1_2.a;
        ((k1.a_2)structure).e(serialDescriptor, 1, stringSerializer, location.locality);
        ((k1.a_2)structure).e(serialDescriptor, 2, stringSerializer, location.area);
        ((k1.a_2)structure).e(serialDescriptor, 3, stringSerializer, location.countryName);
        ((k1.a_2)structure).e(serialDescriptor, 4, stringSerializer, location.countryCode);
        ((k1.a_2)structure).A(serialDescriptor, 5, CoordinatesSerializer.INSTANCE, location.coordinates);
        ((k1.a_2)structure).B(serialDescriptor, 6, location.timezoneId);
        structure.b(serialDescriptor);
    }

    @Override
    public final w5.b_2[] d() {
        i1_2 stringSerializer = i1_2.a;
        return new w5.b_2[]{stringSerializer, o0_2.z(stringSerializer), o0_2.z(stringSerializer), o0_2.z(stringSerializer), o0_2.z(stringSerializer), CoordinatesSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object e(y5.c_2 decoder) {
        t2_2.i(decoder, "decoder");
        x0_2 serialDescriptor = LocationSerializer.descriptor;
        y5.a_2 structure = decoder.c(serialDescriptor);
        structure.z();
        String timezoneId = null;
        Coordinates coordinates = null;
        String countryCode = null;
        String countryName = null;
        String area = null;
        String locality = null;
        String name = null;
        // Bit mask of the elements that were read
        int seen = 0;
        boolean reading = true;
        while(reading) {
            int index = structure.f(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    name = structure.G(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    locality = (String)structure.g(serialDescriptor, 1, i1_2.a, locality);
                    seen |= 2;
                    break;
                }
                case 2: {
                    area = (String)structure.g(serialDescriptor, 2, i1_2.a, area);
                    seen |= 4;
                    break;
                }
                case 3: {
                    countryName = (String)structure.g(serialDescriptor, 3, i1_2.a, countryName);
                    seen |= 8;
                    break;
                }
                case 4: {
                    countryCode = (String)structure.g(serialDescriptor, 4, i1_2.a, countryCode);
                    seen |= 16;
                    break;
                }
                case 5: {
                    coordinates = (Coordinates)structure.p(serialDescriptor, 5, CoordinatesSerializer.INSTANCE, coordinates);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    timezoneId = structure.G(serialDescriptor, 6);
                    seen |= 0x40;
                    break;
                }
                default: {
                    throw new j_2(index);
                }
            }
        }
        structure.b(serialDescriptor);
        return new Location(seen, name, locality, area, countryName, countryCode, coordinates, timezoneId);
    }
}
