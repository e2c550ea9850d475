package com.bravetor.glanceweather.authorization;

import b2.f_2;

import c5.b_2;
import c5.c_2;
import c5.g_2;

import d5.e_2;

import e5.d_2;

import f5.g0_2;
import f5.o0_2;
import f5.p0_2;
import f5.r_2;
import f5.v_2;

import subscription.SubscriptionManager;

/**
 * The user's subscription status, cached together with a timestamp.
 */
@g_2
public final class CachedSubscriptionStatus {
    public static final Companion Companion = new Companion(null);
    public final SubscriptionManager.SubscriptionStatus status;
    public final long timestamp;

    public static final class Companion {
        public Companion(l4.f_2 marker) {
        }

        public final b_2<CachedSubscriptionStatus> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class Serializer implements v_2 {
        public static final Serializer INSTANCE;
        public static final e_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            o0_2 generatedDescriptor = new o0_2("com.bravetor.glanceweather.authorization.CachedSubscriptionStatus", serializer, 2);
            generatedDescriptor.h("status", false);
            generatedDescriptor.h("timestamp", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(d_2 decoder) {
            long timestamp;
            Object status;
            f_2.i(decoder, "decoder");
            e_2 serialDescriptor = descriptor;
            e5.b_2 input = decoder.c(serialDescriptor);
            // One bit per field that was read
            int presentFields = 0;
            Object decodedStatus = null;
            if (input.x()) {
                status = input.u(serialDescriptor, 0, new r_2("com.bravetor.glanceweather.authorization.SubscriptionManager.SubscriptionStatus", SubscriptionManager.SubscriptionStatus.values()), null);
                timestamp = input.l(serialDescriptor, 1);
                presentFields = 3;
            } else {
                boolean reading = true;
                long decodedTimestamp = 0;
                while (reading) {
                    int index = input.B(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        if (index == 1) {
                            decodedTimestamp = input.l(serialDescriptor, 1);
                            presentFields |= 2;
                        } else {
                            throw new c_2(index);
                        }
                    } else {
                        decodedStatus = input.u(serialDescriptor, 0, new r_2("com.bravetor.glanceweather.authorization.SubscriptionManager.SubscriptionStatus", SubscriptionManager.SubscriptionStatus.values()), decodedStatus);
                        presentFields |= 1;
                    }
                }
                status = decodedStatus;
                timestamp = decodedTimestamp;
            }
            input.b(serialDescriptor);
            return new CachedSubscriptionStatus(presentFields, (SubscriptionManager.SubscriptionStatus) status, timestamp);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public void d(e5.e_2 encoder, Object object) {
            CachedSubscriptionStatus value = (CachedSubscriptionStatus) object;
            f_2.i(encoder, "encoder");
            f_2.i(value, "value");
            e_2 serialDescriptor = descriptor;
            e5.c_2 output = encoder.c(serialDescriptor);
            output.e(serialDescriptor, 0, new r_2("com.bravetor.glanceweather.authorization.SubscriptionManager.SubscriptionStatus", SubscriptionManager.SubscriptionStatus.values()), value.status);
            output.n(serialDescriptor, 1, value.timestamp);
            output.b(serialDescriptor);
        }

        @Override
        public b_2[] e() {
            return new b_2[]{new r_2("com.bravetor.glanceweather.authorization.SubscriptionManager.SubscriptionStatus", SubscriptionManager.SubscriptionStatus.values()), g0_2.b};
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }
    }

    public CachedSubscriptionStatus(int presentFields, SubscriptionManager.SubscriptionStatus status, long timestamp) {
        if ((presentFields & 1) == 0) {
            throw new c_2("status");
        }
        this.status = status;
        if ((presentFields & 2) == 0) {
            throw new c_2("timestamp");
        }
        this.timestamp = timestamp;
    }

    public CachedSubscriptionStatus(SubscriptionManager.SubscriptionStatus status, long timestamp) {
        f_2.i(status, "status");
        this.status = status;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedSubscriptionStatus)) {
            return false;
        }
        CachedSubscriptionStatus cachedSubscriptionStatus = (CachedSubscriptionStatus) obj;
        return this.status == cachedSubscriptionStatus.status && this.timestamp == cachedSubscriptionStatus.timestamp;
    }

    @Override
    public int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        long timestamp = this.timestamp;
        return hashCode + ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.a_2.a("CachedSubscriptionStatus(status=");
        builder.append(this.status);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(')');
        return builder.toString();
    }
}
