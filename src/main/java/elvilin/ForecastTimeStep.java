/*
 * Holds one entry of a forecast timeseries, a timestamp and its data, built by its serializer and
 * compared by value.
 */
package elvilin;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.elvilin.ForecastTimeStep$Companion;

import java.time.OffsetDateTime;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ForecastTimeStep {
    public static final ForecastTimeStep$Companion Companion = new ForecastTimeStep$Companion();
    public final OffsetDateTime time;
    public final TimeStepData data;

    /**
     * Used by the serializer; the mask records which fields were read.
     */
    public ForecastTimeStep(int seen, OffsetDateTime time, TimeStepData data) {
        // Bit 1 marks time and bit 2 marks data, and both are required. For example, seen = 1
        // gives 1 & 3 = 1, which is not 3, so a missing-field error names the absent element.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ForecastTimeStepSerializer.descriptor);
            throw null;
        }
        this.time = time;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForecastTimeStep)) {
            return false;
        }
        ForecastTimeStep step = (ForecastTimeStep) other;
        if (!Intrinsics.areEqual(this.time, step.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, step.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 * time + data, consistent with equals comparing the
        // same two fields.
        int result = time.hashCode() * 31;
        return data.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ForecastTimeStep(time=" + time + ", data=" + data + ")";
    }
}
