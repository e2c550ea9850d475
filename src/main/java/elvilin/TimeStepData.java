/*
 * Holds a time step's required instant readings and an optional next-hour block. Equality, hashing
 * and the string form all allow that block to be null.
 */
package elvilin;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.elvilin.TimeStepData$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TimeStepData {
    public static final TimeStepData$Companion Companion = new TimeStepData$Companion();
    public final TimeStepInstant instant;
    public final Next1Hours next1hours;

    /**
     * Used by the serializer; the mask records which fields were read. [next1hours] is optional.
     */
    public TimeStepData(int seen, TimeStepInstant instant, Next1Hours next1hours) {
        // Only bit 1, the instant, is required. A mask of seen = 2 means only the next-hour block
        // was read, so construction fails here.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TimeStepDataSerializer.descriptor);
            throw null;
        }
        this.instant = instant;
        // When bit 2 is clear, the block was absent from the input and stays null whatever
        // argument was passed.
        if ((seen & 2) == 0) {
            this.next1hours = null;
        } else {
            this.next1hours = next1hours;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeStepData)) {
            return false;
        }
        TimeStepData data = (TimeStepData) other;
        if (!Intrinsics.areEqual(this.instant, data.instant)) {
            return false;
        }
        if (!Intrinsics.areEqual(next1hours, data.next1hours)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = instant.hashCode() * 31;
        Next1Hours next = next1hours;
        // An absent block adds 0, so two steps with equal instants and no block hash alike.
        return result + (next == null ? 0 : next.hashCode());
    }

    @Override
    public final String toString() {
        return "TimeStepData(instant=" + instant + ", next1hours=" + next1hours + ")";
    }
}
