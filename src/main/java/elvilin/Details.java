package elvilin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The values of a MET Norway period: the precipitation amount, when given. */
@Serializable
public final class Details {
    public final Double precipitationAmount;

    public Details(int seen, Double precipitationAmount) {
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, DetailsSerializer.descriptor);
        }
        this.precipitationAmount = (seen & 1) == 0 ? null : precipitationAmount;
    }
}
