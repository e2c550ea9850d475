/*
 * Wraps the required InstantDetails of a time step's instant. TimeStepInstantSerializer builds it
 * from the decoded object and a presence mask.
 */
package elvilin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The "instant" part of a MET Norway time step. */
@Serializable
public final class TimeStepInstant {
    public final InstantDetails details;

    public TimeStepInstant(int seen, InstantDetails details) {
        // Throws when "details" was absent.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TimeStepInstantSerializer.descriptor);
        }
        this.details = details;
    }
}
