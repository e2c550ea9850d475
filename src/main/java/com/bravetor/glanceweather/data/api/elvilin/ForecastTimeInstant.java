/*
 * Holds four optional measurements as nullable Doubles and supplies the serializer that maps them
 * to the keys air_temperature, wind_speed, cloud_area_fraction and relative_humidity. Decoding
 * sets one mask bit per element read (1, 2, 4, 8), and the constructor leaves any element whose
 * bit is clear as null, so partial input never fails. Encoding writes a field when it is non-null
 * or when output.z asks for that index. The no-argument constructor gives the all-null value.
 */
package com.bravetor.glanceweather.data.api.elvilin;

import kotlin.jvm.internal.Intrinsics;

import c5.b_2;
import c5.c_2;
import c5.g_2;

import d5.e_2;

import e5.d_2;

import f5.k0_2;
import f5.o0_2;
import f5.p0_2;
import f5.q_2;
import f5.v_2;

/**
 * API response model from the MET Norway forecast API.
 */
@g_2
public final class ForecastTimeInstant {
    public static final Companion Companion = new Companion(null);
    /**
     * The field order here differs from the element indices: air 0, wind 1, cloud 2, humidity 3.
     * Code that follows indices must use the descriptor order, not this declaration order.
     */
    public final Double airTemperature;
    public final Double cloudAreaFraction;
    public final Double relativeHumidity;
    public final Double windSpeed;

    public static final class Companion {
        public Companion(l4.f_2 marker) {
        }

        public final b_2<ForecastTimeInstant> serializer() {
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
            // Four elements. Each h call passes true, marking the element optional, which fits the
            // constructor's null defaults.
            o0_2 generatedDescriptor = new o0_2("com.bravetor.glanceweather.data.api.elvilin.ForecastTimeInstant", serializer, 4);
            generatedDescriptor.h("air_temperature", true);
            generatedDescriptor.h("wind_speed", true);
            generatedDescriptor.h("cloud_area_fraction", true);
            generatedDescriptor.h("relative_humidity", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(d_2 decoder) {
            Object relativeHumidity;
            Object airTemperature;
            Object windSpeed;
            Object cloudAreaFraction;
            int presentFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            e_2 serialDescriptor = descriptor;
            e5.b_2 input = decoder.c(serialDescriptor);
            // When input.x() is true, all four elements are read in index order and the mask is
            // set to 15 (binary 1111). Otherwise each element is read as its index arrives.
            if (input.x()) {
                q_2 doubleSerializer = q_2.b;
                airTemperature = input.D(serialDescriptor, 0, doubleSerializer, null);
                windSpeed = input.D(serialDescriptor, 1, doubleSerializer, null);
                cloudAreaFraction = input.D(serialDescriptor, 2, doubleSerializer, null);
                relativeHumidity = input.D(serialDescriptor, 3, doubleSerializer, null);
                presentFields = 15;
            } else {
                boolean reading = true;
                Object decodedAirTemperature = null;
                Object decodedWindSpeed = null;
                Object decodedCloudAreaFraction = null;
                relativeHumidity = null;
                // One bit per field that was read
                int readFields = 0;
                // Example: input holding only wind_speed and relative_humidity ends with
                // readFields 2 | 8 = 10, so air temperature and cloud fraction stay null.
                while (reading) {
                    int index = input.B(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedAirTemperature = input.D(serialDescriptor, 0, q_2.b, decodedAirTemperature);
                        readFields |= 1;
                    } else if (index == 1) {
                        decodedWindSpeed = input.D(serialDescriptor, 1, q_2.b, decodedWindSpeed);
                        readFields |= 2;
                    } else if (index == 2) {
                        decodedCloudAreaFraction = input.D(serialDescriptor, 2, q_2.b, decodedCloudAreaFraction);
                        readFields |= 4;
                    } else if (index != 3) {
                        // Any index other than 0 to 3 or -1 throws c_2 with that index.
                        throw new c_2(index);
                    } else {
                        // A repeated element gets its earlier value passed back in.
                        relativeHumidity = input.D(serialDescriptor, 3, q_2.b, relativeHumidity);
                        readFields |= 8;
                    }
                }
                airTemperature = decodedAirTemperature;
                windSpeed = decodedWindSpeed;
                cloudAreaFraction = decodedCloudAreaFraction;
                presentFields = readFields;
            }
            input.b(serialDescriptor);
            // Arguments follow index order (air, wind, cloud, humidity), not field declaration
            // order.
            return new ForecastTimeInstant(presentFields, (Double) airTemperature, (Double) windSpeed, (Double) cloudAreaFraction, (Double) relativeHumidity);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public void d(e5.e_2 encoder, Object object) {
            ForecastTimeInstant value = (ForecastTimeInstant) object;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            e_2 serialDescriptor = descriptor;
            e5.c_2 output = encoder.c(serialDescriptor);
            // A null field is skipped unless output.z returns true for its index. A non-null field
            // is always written.
            if (output.z(serialDescriptor, 0) || value.airTemperature != null) {
                output.p(serialDescriptor, 0, q_2.b, value.airTemperature);
            }
            if (output.z(serialDescriptor, 1) || value.windSpeed != null) {
                output.p(serialDescriptor, 1, q_2.b, value.windSpeed);
            }
            if (output.z(serialDescriptor, 2) || value.cloudAreaFraction != null) {
                output.p(serialDescriptor, 2, q_2.b, value.cloudAreaFraction);
            }
            if (output.z(serialDescriptor, 3) || value.relativeHumidity != null) {
                output.p(serialDescriptor, 3, q_2.b, value.relativeHumidity);
            }
            output.b(serialDescriptor);
        }

        @Override
        public b_2[] e() {
            q_2 doubleSerializer = q_2.b;
            // Four k0_2 wrappers around the same q_2.b, one per element in index order.
            return new b_2[]{new k0_2(doubleSerializer), new k0_2(doubleSerializer), new k0_2(doubleSerializer), new k0_2(doubleSerializer)};
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }
    }

    /**
     * Each bit guards one field: 1 air temperature, 2 wind speed, 4 cloud fraction, 8 humidity. A
     * clear bit forces null even if a value was passed. Example: mask 0 gives the same value as
     * the no-argument constructor.
     */
    public ForecastTimeInstant(int presentFields, Double airTemperature, Double windSpeed, Double cloudAreaFraction, Double relativeHumidity) {
        if ((presentFields & 1) == 0) {
            this.airTemperature = null;
        } else {
            this.airTemperature = airTemperature;
        }
        if ((presentFields & 2) == 0) {
            this.windSpeed = null;
        } else {
            this.windSpeed = windSpeed;
        }
        if ((presentFields & 4) == 0) {
            this.cloudAreaFraction = null;
        } else {
            this.cloudAreaFraction = cloudAreaFraction;
        }
        if ((presentFields & 8) == 0) {
            this.relativeHumidity = null;
        } else {
            this.relativeHumidity = relativeHumidity;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastTimeInstant)) {
            return false;
        }
        ForecastTimeInstant forecastTimeInstant = (ForecastTimeInstant) obj;
        // areEqual treats two nulls as equal, so fields missing on both sides match.
        return Intrinsics.areEqual(this.airTemperature, forecastTimeInstant.airTemperature) && Intrinsics.areEqual(this.windSpeed, forecastTimeInstant.windSpeed) && Intrinsics.areEqual(this.cloudAreaFraction, forecastTimeInstant.cloudAreaFraction) && Intrinsics.areEqual(this.relativeHumidity, forecastTimeInstant.relativeHumidity);
    }

    @Override
    public int hashCode() {
        Double airTemperature = this.airTemperature;
        int humidityHash = 0;
        // Polynomial hash with null counted as 0, giving air*29791 + wind*961 + cloud*31 +
        // humidity. Example: all-null yields 0.
        int hashCode = (airTemperature == null ? 0 : airTemperature.hashCode()) * 31;
        Double windSpeed = this.windSpeed;
        int hashCode2 = (hashCode + (windSpeed == null ? 0 : windSpeed.hashCode())) * 31;
        Double cloudAreaFraction = this.cloudAreaFraction;
        int hashCode3 = (hashCode2 + (cloudAreaFraction == null ? 0 : cloudAreaFraction.hashCode())) * 31;
        Double relativeHumidity = this.relativeHumidity;
        if (relativeHumidity != null) {
            humidityHash = relativeHumidity.hashCode();
        }
        return hashCode3 + humidityHash;
    }

    @Override
    public String toString() {
        // Nulls print as "null", for example ForecastTimeInstant(airTemperature=null, ...).
        StringBuilder builder = new StringBuilder("ForecastTimeInstant(airTemperature=");
        builder.append(this.airTemperature);
        builder.append(", windSpeed=");
        builder.append(this.windSpeed);
        builder.append(", cloudAreaFraction=");
        builder.append(this.cloudAreaFraction);
        builder.append(", relativeHumidity=");
        builder.append(this.relativeHumidity);
        builder.append(')');
        return builder.toString();
    }

    /**
     * All four fields null, the same value the mask constructor gives with mask 0.
     */
    public ForecastTimeInstant() {
        this.airTemperature = null;
        this.windSpeed = null;
        this.cloudAreaFraction = null;
        this.relativeHumidity = null;
    }
}
