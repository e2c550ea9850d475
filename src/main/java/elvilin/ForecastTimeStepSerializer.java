package elvilin;

import com.google.android.gms.internal.play_billing.t2_2;

import j$.time.OffsetDateTime;

import serializers.OffsetDateTimeSerializer;
import z5.b0_2;
import z5.x0_2;

public final class ForecastTimeStepSerializer implements b0_2 {
    public static final ForecastTimeStepSerializer INSTANCE = new ForecastTimeStepSerializer();
    public static final x0_2 descriptor;

    static {
        x0_2 serialDescriptor = new x0_2("com.bravetor.glanceweather.data.api.elvilin.ForecastTimeStep", INSTANCE, 2);
        serialDescriptor.m("time", false);
        serialDescriptor.m("data", false);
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
        ForecastTimeStep value = (ForecastTimeStep) o;
        t2_2.i(encoder, "encoder");
        t2_2.i(value, "value");
        x0_2 descriptor = ForecastTimeStepSerializer.descriptor;
        y5.b_2 output = encoder.c(descriptor);
        OffsetDateTimeSerializer timeSerializer = OffsetDateTimeSerializer.INSTANCE;
        k1.a_2 elementEncoder = (k1.a_2) output;
        elementEncoder.A(descriptor, 0, timeSerializer, value.time);
        elementEncoder.A(descriptor, 1, TimeStepDataSerializer.INSTANCE, value.data);
        output.b(descriptor);
    }

    @Override
    public final w5.b_2[] d() {
        return new w5.b_2[]{OffsetDateTimeSerializer.INSTANCE, TimeStepDataSerializer.INSTANCE};
    }

    @Override
    public final Object e(y5.c_2 decoder) {
        t2_2.i(decoder, "decoder");
        x0_2 descriptor = ForecastTimeStepSerializer.descriptor;
        y5.a_2 input = decoder.c(descriptor);
        input.z();
        TimeStepData data = null;
        boolean reading = true;
        OffsetDateTime time = null;
        int seen = 0;
        while (reading) {
            int index = input.f(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new w5.j_2(index);
                    }
                    data = (TimeStepData) input.p(descriptor, 1, TimeStepDataSerializer.INSTANCE, data);
                    seen |= 2;
                    continue;
                }
                time = (OffsetDateTime) input.p(descriptor, 0, OffsetDateTimeSerializer.INSTANCE, time);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        input.b(descriptor);
        return new ForecastTimeStep(seen, time, data);
    }
}
