/*
 * Groups the upper graph area, holding its Dimensions, a wind series and a precipitation graph, as
 * an immutable value with structural equality. equals compares dimensions, then wind, then
 * precipitation, and returns false at the first mismatch.
 */
package app.weather.widget;

import kotlin.jvm.internal.Intrinsics;

public final class TopGraph
{
    public final Dimensions dimensions;
    public final AlphaSeries windGraph;

    public final PrecipitationGraph precipitationGraph;

    /**
     * No argument is null-checked.
     */
    public TopGraph(Dimensions dimensions, AlphaSeries windGraph, PrecipitationGraph precipitationGraph)
    {
        this.dimensions = dimensions;
        this.windGraph = windGraph;
                         this.precipitationGraph = precipitationGraph;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopGraph)) {
            return false;
        }
        TopGraph topGraph =                                       (TopGraph) obj;
        if(!Intrinsics.areEqual(this.dimensions,                               topGraph.dimensions)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.windGraph, topGraph.windGraph)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.precipitationGraph,                       topGraph.precipitationGraph)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // A 31-based fold in field order: (dimensions * 31 + wind) * 31 + precipitation. All three
        // fields must be non-null here, while equals accepts nulls through areEqual.
        return    this.precipitationGraph.hashCode() + ((this.windGraph.hashCode() + (this.dimensions.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString()
    {
        return "TopGraph(dimensions=" + this.dimensions + ", windGraph=" +        this.windGraph + ", precipitationGraph=" + this.precipitationGraph + ")";
    }
}
