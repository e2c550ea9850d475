package elvilin;

import com.google.android.gms.internal.play_billing.t2_2;

import z5.b0_2;
import z5.x0_2;

public final class METJSONForecastSerializer implements b0_2 {
    public static final METJSONForecastSerializer INSTANCE = new METJSONForecastSerializer();
    public static final x0_2 descriptor;

    static {
        x0_2 serialDescriptor = new x0_2("com.bravetor.glanceweather.data.api.elvilin.METJSONForecast", INSTANCE, 1);
        serialDescriptor.m("properties", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final x5.g_2 a() {
        return descriptor;
    }

    @Override
    public final void b() {}

    @Override
    public final void c(y5.d_2 encoder, Object o) {
        METJSONForecast value = (METJSONForecast) o;
        t2_2.i(encoder, "encoder");
        t2_2.i(value, "value");
        x0_2 descriptor = METJSONForecastSerializer.descriptor;
        y5.b_2 output = encoder.c(descriptor);
        ForecastPropertiesSerializer propertiesSerializer = ForecastPropertiesSerializer.INSTANCE;
        ((k1.a_2) output).A(descriptor, 0, propertiesSerializer, value.properties);
        output.b(descriptor);
    }

    @Override
    public final w5.b_2[] d() {
        return new w5.b_2[]{ForecastPropertiesSerializer.INSTANCE};
    }

    @Override
    public final Object e(y5.c_2 decoder) {
        t2_2.i(decoder, "decoder");
        x0_2 descriptor = METJSONForecastSerializer.descriptor;
        y5.a_2 input = decoder.c(descriptor);
        input.z();
        boolean reading = true;
        ForecastProperties properties = null;
        int seen = 0;
        while (reading) {
            int index = input.f(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new w5.j_2(index);
                }
                properties = (ForecastProperties) input.p(descriptor, 0, ForecastPropertiesSerializer.INSTANCE, properties);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        input.b(descriptor);
        return new METJSONForecast(seen, properties);
    }
}
