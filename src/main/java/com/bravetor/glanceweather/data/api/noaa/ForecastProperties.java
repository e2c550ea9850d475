/*
 * Groups seven forecast series: temperature, apparent temperature, relative humidity, sky cover,
 * precipitation, wind speed and snowfall. It serializes them as a structure whose indices 0 to 6
 * follow that order. Each field is delegated to its own type's serializer. Temperatures.Serializer
 * handles both temperature fields, and Percentages.Serializer handles both humidity and sky cover.
 * The decoder accepts the fields in any order and keeps one bit per field in a mask, and the
 * constructor requires all seven bits, so a partial object is never built.
 */
package com.bravetor.glanceweather.data.api.noaa;

import kotlin.jvm.internal.Intrinsics;

import c5.b_2;
import c5.c_2;
import c5.g_2;

import d5.e_2;

import e5.d_2;

import f5.o0_2;
import f5.p0_2;
import f5.v_2;

@g_2
public final class ForecastProperties {
    public static final Companion Companion = new Companion(null);
    public final Temperatures temperature;
    public final Temperatures apparentTemperature;
    public final Percentages relativeHumidity;
    public final Percentages skyCover;
    public final Precipitation quantitativePrecipitation;
    public final WindSpeeds windSpeed;
    public final SnowfallAmount snowfallAmount;

    /**
     * Bits run 1, 2, 4 and so on up to 64 in parameter order, so a full mask is 127. The checks
     * run in field order and stop at the first gap. With seen = 119 (127 without 8), the first
     * three pass and the skyCover check throws, because 119 & 8 is 0.
     */
    public ForecastProperties(int seen, Temperatures temperature, Temperatures apparentTemperature, Percentages relativeHumidity, Percentages skyCover, Precipitation quantitativePrecipitation, WindSpeeds windSpeed, SnowfallAmount snowfallAmount) {
        if ((seen & 1) == 0) {
            throw new c_2("temperature");
        }
        this.temperature = temperature;
        if ((seen & 2) == 0) {
            throw new c_2("apparentTemperature");
        }
        this.apparentTemperature = apparentTemperature;
        if ((seen & 4) == 0) {
            throw new c_2("relativeHumidity");
        }
        this.relativeHumidity = relativeHumidity;
        if ((seen & 8) == 0) {
            throw new c_2("skyCover");
        }
        this.skyCover = skyCover;
        if ((seen & 16) == 0) {
            throw new c_2("quantitativePrecipitation");
        }
        this.quantitativePrecipitation = quantitativePrecipitation;
        if ((seen & 32) == 0) {
            throw new c_2("windSpeed");
        }
        this.windSpeed = windSpeed;
        if ((seen & 64) == 0) {
            throw new c_2("snowfallAmount");
        }
        this.snowfallAmount = snowfallAmount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastProperties)) {
            return false;
        }
        ForecastProperties forecastProperties = (ForecastProperties) obj;
        // Compares the fields in declaration order with Intrinsics.areEqual and stops at the first
        // difference. Equality of each field therefore rests on its series type's own equals.
        return Intrinsics.areEqual(this.temperature, forecastProperties.temperature) && Intrinsics.areEqual(this.apparentTemperature, forecastProperties.apparentTemperature) && Intrinsics.areEqual(this.relativeHumidity, forecastProperties.relativeHumidity) && Intrinsics.areEqual(this.skyCover, forecastProperties.skyCover) && Intrinsics.areEqual(this.quantitativePrecipitation, forecastProperties.quantitativePrecipitation) && Intrinsics.areEqual(this.windSpeed, forecastProperties.windSpeed) && Intrinsics.areEqual(this.snowfallAmount, forecastProperties.snowfallAmount);
    }

    @Override
    public int hashCode() {
        // Folds the hashes in declaration order. It starts with the temperature hash, then for
        // each later field multiplies the running value by 31 and adds that field's hash, ending
        // with snowfallAmount added unmultiplied. The int arithmetic wraps on overflow.
        return this.snowfallAmount.hashCode() + ((this.windSpeed.hashCode() + ((this.quantitativePrecipitation.hashCode() + ((this.skyCover.hashCode() + ((this.relativeHumidity.hashCode() + ((this.apparentTemperature.hashCode() + (this.temperature.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ForecastProperties(temperature=");
        builder.append(this.temperature);
        builder.append(", apparentTemperature=");
        builder.append(this.apparentTemperature);
        builder.append(", relativeHumidity=");
        builder.append(this.relativeHumidity);
        builder.append(", skyCover=");
        builder.append(this.skyCover);
        builder.append(", precipitation=");
        builder.append(this.quantitativePrecipitation);
        builder.append(", windSpeed=");
        builder.append(this.windSpeed);
        builder.append(", snowfallAmount=");
        builder.append(this.snowfallAmount);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Reached from the static field's new Companion(null); the parameter is ignored.
         */
        public Companion(l4.f_2 marker) {
        }

        public final b_2<ForecastProperties> serializer() {
            return ForecastPropertiesSerializer.INSTANCE;
        }
    }

    public static final class ForecastPropertiesSerializer implements v_2 {
        /**
         * Static initializers run in textual order, so INSTANCE is assigned before the static
         * block below and the descriptor receives a non-null serializer.
         */
        public static final ForecastPropertiesSerializer INSTANCE = new ForecastPropertiesSerializer();
        public static final d5.e_2 descriptor;

        static {
            o0_2 serialDescriptor = new o0_2("com.bravetor.glanceweather.data.api.noaa.ForecastProperties", INSTANCE, 7);
            // Names are added in index order 0 to 6. The decoder's switch cases, the encoder's
            // indices and the array from e must all follow this same order.
            serialDescriptor.h("temperature", false);
            serialDescriptor.h("apparentTemperature", false);
            serialDescriptor.h("relativeHumidity", false);
            serialDescriptor.h("skyCover", false);
            serialDescriptor.h("quantitativePrecipitation", false);
            serialDescriptor.h("windSpeed", false);
            serialDescriptor.h("snowfallAmount", false);
            descriptor = serialDescriptor;
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] e() {
            // Holds one serializer per descriptor index. The two Temperatures entries share one
            // instance, as do the two Percentages entries, because each pair has the same type.
            return new b_2[]{Temperatures.Serializer.INSTANCE, Temperatures.Serializer.INSTANCE, Percentages.Serializer.INSTANCE, Percentages.Serializer.INSTANCE, Precipitation.Serializer.INSTANCE, WindSpeeds.WindSpeedsSerializer.INSTANCE, SnowfallAmount.Serializer.INSTANCE};
        }

        @Override
        public b_2[] b() {
            return p0_2.a;
        }

        @Override
        public void d(e5.e_2 encoder, Object obj) {
            ForecastProperties value = (ForecastProperties) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            d5.e_2 desc = descriptor;
            e5.c_2 composite = encoder.c(desc);
            // Writes all seven fields in index order, each through the serializer at the same
            // position in e(), then calls composite.b with the descriptor.
            composite.e(desc, 0, Temperatures.Serializer.INSTANCE, value.temperature);
            composite.e(desc, 1, Temperatures.Serializer.INSTANCE, value.apparentTemperature);
            composite.e(desc, 2, Percentages.Serializer.INSTANCE, value.relativeHumidity);
            composite.e(desc, 3, Percentages.Serializer.INSTANCE, value.skyCover);
            composite.e(desc, 4, Precipitation.Serializer.INSTANCE, value.quantitativePrecipitation);
            composite.e(desc, 5, WindSpeeds.WindSpeedsSerializer.INSTANCE, value.windSpeed);
            composite.e(desc, 6, SnowfallAmount.Serializer.INSTANCE, value.snowfallAmount);
            composite.b(desc);
        }

        @Override
        public Object c(d_2 decoder) {
            int seen;
            Object temperature;
            Object apparentTemperature;
            Object relativeHumidity;
            Object skyCover;
            Object precipitation;
            Object windSpeed;
            Object snowfallAmount;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            d5.e_2 desc = descriptor;
            e5.b_2 composite = decoder.c(desc);
            // When x() is true, the fields are read in index order with no previous value, and the
            // mask is set to 127, all seven bits, without a per-field check.
            if (composite.x()) {
                Object firstTemperature = composite.u(desc, 0, Temperatures.Serializer.INSTANCE, (Object) null);
                Object secondTemperature = composite.u(desc, 1, Temperatures.Serializer.INSTANCE, (Object) null);
                relativeHumidity = composite.u(desc, 2, Percentages.Serializer.INSTANCE, (Object) null);
                skyCover = composite.u(desc, 3, Percentages.Serializer.INSTANCE, (Object) null);
                precipitation = composite.u(desc, 4, Precipitation.Serializer.INSTANCE, (Object) null);
                windSpeed = composite.u(desc, 5, WindSpeeds.WindSpeedsSerializer.INSTANCE, (Object) null);
                snowfallAmount = composite.u(desc, 6, SnowfallAmount.Serializer.INSTANCE, (Object) null);
                temperature = firstTemperature;
                apparentTemperature = secondTemperature;
                seen = 127;
            } else {
                Object readTemperature = null;
                Object readApparentTemperature = null;
                Object readRelativeHumidity = null;
                Object readWindSpeed = null;
                Object readSkyCover = null;
                Object readSnowfallAmount = null;
                Object readPrecipitation = null;
                boolean reading = true;
                int readSeen = 0;
                // Otherwise B is polled for the next index until it returns -1. Each case reads
                // its field, passes any value already read for that index to u, and ORs in its
                // bit. An index outside -1 to 6 throws with that index.
                while (reading) {
                    int index = composite.B(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            readTemperature = composite.u(desc, 0, Temperatures.Serializer.INSTANCE, readTemperature);
                            readSeen |= 1;
                            break;
                        case 1:
                            readApparentTemperature = composite.u(desc, 1, Temperatures.Serializer.INSTANCE, readApparentTemperature);
                            readSeen |= 2;
                            break;
                        case 2:
                            readRelativeHumidity = composite.u(desc, 2, Percentages.Serializer.INSTANCE, readRelativeHumidity);
                            readSeen |= 4;
                            break;
                        case 3:
                            readSkyCover = composite.u(desc, 3, Percentages.Serializer.INSTANCE, readSkyCover);
                            readSeen |= 8;
                            break;
                        case 4:
                            readPrecipitation = composite.u(desc, 4, Precipitation.Serializer.INSTANCE, readPrecipitation);
                            readSeen |= 16;
                            break;
                        case 5:
                            readWindSpeed = composite.u(desc, 5, WindSpeeds.WindSpeedsSerializer.INSTANCE, readWindSpeed);
                            readSeen |= 32;
                            break;
                        case 6:
                            readSnowfallAmount = composite.u(desc, 6, SnowfallAmount.Serializer.INSTANCE, readSnowfallAmount);
                            readSeen |= 64;
                            break;
                        default:
                            throw new c_2(index);
                    }
                }
                temperature = readTemperature;
                apparentTemperature = readApparentTemperature;
                relativeHumidity = readRelativeHumidity;
                skyCover = readSkyCover;
                precipitation = readPrecipitation;
                windSpeed = readWindSpeed;
                snowfallAmount = readSnowfallAmount;
                seen = readSeen;
            }
            composite.b(desc);
            // Fields missing from the input are still null here, and casting null succeeds in
            // Java. The constructor's mask check is therefore where absence is reported.
            return new ForecastProperties(seen, (Temperatures) temperature, (Temperatures) apparentTemperature, (Percentages) relativeHumidity, (Percentages) skyCover, (Precipitation) precipitation, (WindSpeeds) windSpeed, (SnowfallAmount) snowfallAmount);
        }
    }
}
