/*
 * Immutable timeline piece holding a width, an optional text label and a date-divider flag,
 * compared and hashed across all three fields.
 */
package app.weather.widget;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineSegment
{
    public final int width;
    public final String label;
    public final boolean dateDivider;

    /**
     * No argument is checked, so label may be null.
     */
    public TimelineSegment(int width, String label, boolean dateDivider)
    {
        this.width =        width;
        this.label =           label;
        this.dateDivider  = dateDivider;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineSegment)) {
            return false;
        }
        TimelineSegment timelineSegment =      (TimelineSegment) obj;
        if(this.width != timelineSegment.width) {
            return false;
        }
        // areEqual lets two null labels match.
        if(!Intrinsics.areEqual(this.label, timelineSegment.label)) {
            return false;
        }
        if(          this.dateDivider != timelineSegment.dateDivider) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        int hashCode = ( this.width * 31);
        String label =     this.label;
        // A null label counts as 0 and the flag as 1 or 0; e.g. width 2, null label, divider true
        // gives (62 + 0) * 31 + 1 = 1923.
        return (hashCode + (label == null ? 0 : label.hashCode())) * 31 + (this.dateDivider ? 1 : 0);
    }

    @Override
    public final String toString()
    {
        return
          "TimelineSegment(width=" + this.width + ", label=" + this.label + ", dateDivider=" + this.dateDivider + ")";
    }
}
