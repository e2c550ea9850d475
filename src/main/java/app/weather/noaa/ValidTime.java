/*
 * Holds the start and end, each with its offset, of the span a reading covers. Its serialized form
 * is one interval string handled by ValidTimeSerializer, not a structure of two fields.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.noaa.ValidTime$Companion;

import java.time.OffsetDateTime;

import kotlinx.serialization.Serializable;

@Serializable(with = ValidTimeSerializer.class)
public final class ValidTime {
    public static final ValidTime$Companion Companion = new ValidTime$Companion();

    public final OffsetDateTime startTime;

    public final OffsetDateTime endTime;

    /**
     * Both ends must be non-null; the constructor does not check that start comes before end.
     */
    public ValidTime(OffsetDateTime startTime, OffsetDateTime endTime) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidTime)) {
            return false;
        }
        ValidTime validTime = (ValidTime) obj;
        if (!Intrinsics.areEqual(this.startTime, validTime.startTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.endTime, validTime.endTime);
    }

    @Override
    public final int hashCode() {
        // Hash and equality use both OffsetDateTime values, which compare the offset as well as
        // the instant, so the same moment at different offsets is not equal.
        return this.endTime.hashCode() + (this.startTime.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ValidTime(startTime=" + this.startTime + ", endTime=" + this.endTime + ')';
    }
}
