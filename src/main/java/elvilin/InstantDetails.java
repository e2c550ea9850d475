/*
 * Holds the four optional readings of a time step's instant. InstantDetailsSerializer builds it
 * from the values it decoded and a bit mask of which keys were present.
 */
package elvilin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The values of a MET Norway time step at its instant; each may be missing. */
@Serializable
public final class InstantDetails {
    public final Double airTemperature;
    public final Double windSpeed;
    public final Double cloudAreaFraction;
    public final Double relativeHumidity;

    public InstantDetails(int seen, Double airTemperature, Double windSpeed, Double cloudAreaFraction, Double relativeHumidity) {
        // The required mask is 0, so this check never throws: all four elements are optional.
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, InstantDetailsSerializer.descriptor);
        }
        // A clear bit forces null.
        this.airTemperature = (seen & 1) == 0 ? null : airTemperature;
        this.windSpeed = (seen & 2) == 0 ? null : windSpeed;
        this.cloudAreaFraction = (seen & 4) == 0 ? null : cloudAreaFraction;
        this.relativeHumidity = (seen & 8) == 0 ? null : relativeHumidity;
    }
}
