/*
 * Holds the required symbol code of a period. SummarySerializer builds it from the decoded string
 * and a presence mask.
 */
package elvilin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The weather symbol of a MET Norway period. */
@Serializable
public final class Summary {
    public final String symbolCode;

    public Summary(int seen, String symbolCode) {
        // Bit 0 clear means "symbol_code" was absent, so this throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SummarySerializer.descriptor);
        }
        this.symbolCode = symbolCode;
    }
}
