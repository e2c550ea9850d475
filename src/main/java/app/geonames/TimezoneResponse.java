/*
 * Carries the timezone identifier from a timezone lookup reply. TimezoneResponseSerializer creates
 * it through the bitmask constructor, and all of the value methods use that one string.
 */
package app.geonames;


import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.geonames.TimezoneResponse$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TimezoneResponse {

    public static final TimezoneResponse$Companion Companion = new TimezoneResponse$Companion();

    public final String timezoneId;

    /**
     * Bit 0 of seen is set once timezoneId has been decoded. Without it the constructor throws a
     * missing-field error against TimezoneResponseSerializer.descriptor.
     */
    public TimezoneResponse(int seen, String timezoneId) {
        // The only field is required.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TimezoneResponseSerializer.descriptor);
            throw null;
        }
        this.timezoneId = timezoneId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimezoneResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.timezoneId, ((TimezoneResponse) other).timezoneId);
    }

    @Override
    public final int hashCode() {
        // Expects timezoneId to be non-null: equals compares null-safely, but this line calls
        // hashCode directly.
        return this.timezoneId.hashCode();
    }

    @Override
    public final String toString() {
        return "TimezoneResponse(timezoneId=" + this.timezoneId + ")";
    }
}
