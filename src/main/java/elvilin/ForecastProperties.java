package elvilin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The "properties" of a MET Norway locationforecast answer: its time steps. */
@Serializable
public final class ForecastProperties {
    public final java.util.List timeseries;

    public ForecastProperties(int seen, java.util.List timeseries) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ForecastPropertiesSerializer.descriptor);
        }
        this.timeseries = timeseries;
    }
}
