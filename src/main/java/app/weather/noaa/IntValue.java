/*
 * Pairs a whole-number reading with the time interval it applies to, and exposes both through
 * TimedValue so WeatherValueReader.findValueAt can search lists of these by time. Percentages
 * holds lists of them. IntValueSerializer supplies the decoded fields together with a presence
 * bitmask.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.noaa.IntValue$Companion;
import kotlinx.serialization.internal.PluginExceptionsKt;


@kotlinx.serialization.Serializable
public final class IntValue implements TimedValue {
    public final int value;
    public final ValidTime validTime;
    public static final IntValue$Companion Companion = new IntValue$Companion();

    /**
     * Both fields are required: mask 3 means value (bit 1) and validTime (bit 2) were both
     * decoded, while mask 1 alone triggers the missing-field error.
     */
    public IntValue(final int seenMask, final int value, final ValidTime validTime) {
        if ((seenMask & 3) == 3) {
            this.value = value;
            this.validTime = validTime;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, IntValueSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public ValidTime getValidTime() {
        return this.validTime;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntValue)) {
            return false;
        }
        final IntValue intValue = (IntValue) other;
        if (this.value != intValue.value) {
            return false;
        }
        return Intrinsics.areEqual(this.validTime, intValue.validTime);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public int hashCode() {
        return this.value * 31 + this.validTime.hashCode();
    }

    public String toString() {
        return "IntValue(" + "value=" + this.value + ", " + "validTime=" + this.validTime + ")";
    }
}
