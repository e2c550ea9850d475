package elvilin;

import com.google.android.gms.internal.play_billing.t2_2;

import z5.b0_2;
import z5.x0_2;

public final class Next1HoursSerializer implements b0_2 {
    public static final Next1HoursSerializer INSTANCE = new Next1HoursSerializer();
    public static final x0_2 descriptor;

    static {
        x0_2 serialDescriptor = new x0_2("com.bravetor.glanceweather.data.api.elvilin.Next1hours", INSTANCE, 2);
        serialDescriptor.m("summary", false);
        serialDescriptor.m("details", false);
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
        Next1Hours value = (Next1Hours) o;
        t2_2.i(encoder, "encoder");
        t2_2.i(value, "value");
        x0_2 descriptor = Next1HoursSerializer.descriptor;
        y5.b_2 output = encoder.c(descriptor);
        SummarySerializer summarySerializer = SummarySerializer.INSTANCE;
        k1.a_2 elementEncoder = (k1.a_2) output;
        elementEncoder.A(descriptor, 0, summarySerializer, value.summary);
        elementEncoder.A(descriptor, 1, DetailsSerializer.INSTANCE, value.details);
        output.b(descriptor);
    }

    @Override
    public final w5.b_2[] d() {
        return new w5.b_2[]{SummarySerializer.INSTANCE, DetailsSerializer.INSTANCE};
    }

    @Override
    public final Object e(y5.c_2 decoder) {
        t2_2.i(decoder, "decoder");
        x0_2 descriptor = Next1HoursSerializer.descriptor;
        y5.a_2 input = decoder.c(descriptor);
        input.z();
        Details details = null;
        boolean reading = true;
        Summary summary = null;
        int seen = 0;
        while (reading) {
            int index = input.f(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new w5.j_2(index);
                    }
                    details = (Details) input.p(descriptor, 1, DetailsSerializer.INSTANCE, details);
                    seen |= 2;
                    continue;
                }
                summary = (Summary) input.p(descriptor, 0, SummarySerializer.INSTANCE, summary);
                seen |= 1;
                continue;
            }
            reading = false;
        }
        input.b(descriptor);
        return new Next1Hours(seen, summary, details);
    }
}
