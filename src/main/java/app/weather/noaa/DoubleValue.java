/*
 * Holds one numeric forecast reading and the time span it applies to, and exposes both through
 * TimedValue so callers can handle readings without knowing the numeric type. Instances come from
 * DoubleValueSerializer, which passes a bit mask of the elements it read.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.noaa.DoubleValue$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DoubleValue implements TimedValue {
    public static final DoubleValue$Companion Companion = new DoubleValue$Companion();

    public final double value;

    public final ValidTime validTime;

    /**
     * Bit 0 marks value and bit 1 marks validTime; a mask of 1 gives 1 & 3 = 1, not 3, so the
     * missing-field error is raised before any field is set.
     */
    public DoubleValue(int seenMask, double value, ValidTime validTime) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, DoubleValueSerializer.descriptor);
            throw null;
        }
        this.value = value;
        this.validTime = validTime;
    }

    @Override
    public final ValidTime getValidTime() {
        return this.validTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        DoubleValue doubleValue = (DoubleValue) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hash below.
        if (Double.compare(this.value, doubleValue.value) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.validTime, doubleValue.validTime);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.value);
        return this.validTime.hashCode() + ((int) (bits ^ (bits >>> 32)) * 31);
    }

    @Override
    public final String toString() {
        return "DoubleValue(value=" + this.value + ", validTime=" + this.validTime + ')';
    }
}
