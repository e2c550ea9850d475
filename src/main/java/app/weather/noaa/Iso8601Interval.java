/*
 * Holds a start and an end time with offset, and compares them field by field. Unlike the
 * neighbouring response types, it carries no serialization annotation. Its Companion is a separate
 * Iso8601IntervalCompanion object.
 */
package app.weather.noaa;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

public final class Iso8601Interval {
    public final OffsetDateTime start;
    public final OffsetDateTime end;
    public static final Iso8601IntervalCompanion Companion = new Iso8601IntervalCompanion();

    public Iso8601Interval(final OffsetDateTime start, final OffsetDateTime end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Iso8601Interval)) {
            return false;
        }
        final Iso8601Interval interval = (Iso8601Interval) other;
        if (!Intrinsics.areEqual(this.start, interval.start)) {
            return false;
        }
        return Intrinsics.areEqual(this.end, interval.end);
    }

    public int hashCode() {
        // Calls hashCode on both bounds directly, so both must be non-null for hashing.
        return this.start.hashCode() * 31 + this.end.hashCode();
    }

    public String toString() {
        return "Iso8601Interval(" + "start=" + this.start + ", " + "end=" + this.end + ")";
    }
}
