package widgetproperties;

import com.google.android.gms.internal.play_billing.t2_2;

import w5.j_2;

import z5.b0_2;
import z5.s_2;
import z5.x0_2;

public final class CoordinatesSerializer implements b0_2 {
    public static final CoordinatesSerializer INSTANCE;
    public static final x0_2 descriptor;

    static {
        CoordinatesSerializer serializer = new CoordinatesSerializer();
        INSTANCE = serializer;
        x0_2 serialDescriptor = new x0_2("com.bravetor.glanceweather.data.widgetproperties.Coordinates", serializer, 2);
        serialDescriptor.m("latitude", false);
        serialDescriptor.m("longitude", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final x5.g_2 a() {
        return CoordinatesSerializer.descriptor;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(y5.d_2 encoder, Object value) {
        Coordinates coordinates = (Coordinates)value;
        t2_2.i(encoder, "encoder");
        t2_2.i(coordinates, "value");
        x0_2 serialDescriptor = CoordinatesSerializer.descriptor;
        y5.b_2 structure = encoder.c(serialDescriptor);
        ((k1.a_2)structure).w(serialDescriptor, 0, coordinates.latitude);
        ((k1.a_2)structure).w(serialDescriptor, 1, coordinates.longitude);
        structure.b(serialDescriptor);
    }

    @Override
    public final w5.b_2[] d() {
        return new w5.b_2[]{s_2.a, s_2.a};
    }

    @Override
    public final Object e(y5.c_2 decoder) {
        t2_2.i(decoder, "decoder");
        x0_2 serialDescriptor = CoordinatesSerializer.descriptor;
        y5.a_2 structure = decoder.c(serialDescriptor);
        structure.z();
        double latitude = 0.0;
        // Bit mask of the elements that were read
        int seen = 0;
        double longitude = 0.0;
        boolean reading = true;
        while(reading) {
            int index = structure.f(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    latitude = structure.s(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    longitude = structure.s(serialDescriptor, 1);
                    seen |= 2;
                    break;
                }
                default: {
                    throw new j_2(index);
                }
            }
        }
        structure.b(serialDescriptor);
        return new Coordinates(seen, latitude, longitude);
    }
}
