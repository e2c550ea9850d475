package elvilin;

import com.google.android.gms.internal.play_billing.t2_2;

import w2.o0_2;

import z5.b0_2;
import z5.x0_2;

public final class TimeStepDataSerializer implements b0_2 {
    public static final TimeStepDataSerializer INSTANCE = new TimeStepDataSerializer();
    public static final x0_2 descriptor;

    static {
        x0_2 serialDescriptor = new x0_2("com.bravetor.glanceweather.data.api.elvilin.TimeStepData", INSTANCE, 2);
        serialDescriptor.m("instant", false);
        serialDescriptor.m("next_1_hours", true);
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
        TimeStepData value = (TimeStepData) o;
        t2_2.i(encoder, "encoder");
        t2_2.i(value, "value");
        x0_2 descriptor = TimeStepDataSerializer.descriptor;
        y5.b_2 output = encoder.c(descriptor);
        TimeStepInstantSerializer instantSerializer = TimeStepInstantSerializer.INSTANCE;
        k1.a_2 elementEncoder = (k1.a_2) output;
        elementEncoder.A(descriptor, 0, instantSerializer, value.instant);
        boolean encodeDefaults = elementEncoder.i(descriptor);
        Next1Hours next1hours = value.next1hours;
        // The optional field is written only when defaults are encoded or it is set.
        if (encodeDefaults || next1hours != null) {
            elementEncoder.e(descriptor, 1, Next1HoursSerializer.INSTANCE, next1hours);
        }
        output.b(descriptor);
    }

    @Override
    public final w5.b_2[] d() {
        return new w5.b_2[]{TimeStepInstantSerializer.INSTANCE, o0_2.z(Next1HoursSerializer.INSTANCE)};
    }

    @Override
    public final Object e(y5.c_2 decoder) {
        t2_2.i(decoder, "decoder");
        x0_2 descriptor = TimeStepDataSerializer.descriptor;
        y5.a_2 input = decoder.c(descriptor);
        input.z();
        Next1Hours next1hours = null;
        boolean reading = true;
        TimeStepInstant instant = null;
        int seen = 0;
        while (reading) {
            int index = input.f(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new w5.j_2(index);
                    }
                    next1hours = (Next1Hours) input.g(descriptor, 1, Next1HoursSerializer.INSTANCE, next1hours);
                    seen |= 2;
                    continue;
                }
                instant = (TimeStepInstant) input.p(descriptor, 0, TimeStepInstantSerializer.INSTANCE, instant);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        input.b(descriptor);
        return new TimeStepData(seen, instant, next1hours);
    }
}
