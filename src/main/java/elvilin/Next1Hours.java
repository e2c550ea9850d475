/*
 * Holds the summary and details nested in a time step's optional next-hour block, from which
 * WeatherTimeSeries reads a symbol code and a precipitation amount. It is built by its serializer
 * and compared by value.
 */
package elvilin;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.api.elvilin.Next1hours$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Next1Hours {
    public static final Next1hours$Companion Companion = new Next1hours$Companion();
    public final Summary summary;
    public final Details details;

    /**
     * Used by the serializer; the mask records which fields were read.
     */
    public Next1Hours(int seen, Summary summary, Details details) {
        // Bit 1 is summary and bit 2 is details. For example, seen = 2 gives 2 & 3 = 2, not 3, so
        // a block with details but no summary is rejected.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Next1HoursSerializer.descriptor);
            throw null;
        }
        this.summary = summary;
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Next1Hours)) {
            return false;
        }
        Next1Hours next = (Next1Hours) other;
        if (!Intrinsics.areEqual(this.summary, next.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(details, next.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * summary hash + details hash, consistent with the two fields equals
        // compares.
        int result = summary.hashCode() * 31;
        return details.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Next1hours(summary=" + summary + ", details=" + details + ")";
    }
}
