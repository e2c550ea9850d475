/*
 * Immutable value holding a Dimensions and a list of graph points, compared, hashed and printed
 * field by field; the points list is kept as the object passed in.
 */
package app.weather.widget;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TemperatureGraph
{
    public final Dimensions dimensions;
    public final List points;

    /**
     * Neither argument is checked; equals and toString accept nulls, but hashCode needs both
     * non-null.
     */
    public TemperatureGraph(Dimensions dimensions, ArrayList points)
    {
        this.dimensions = dimensions;
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemperatureGraph)) {
            return false;
        }
        TemperatureGraph temperatureGraph = (TemperatureGraph) obj;
        if(!Intrinsics.areEqual(               this.dimensions,
                                temperatureGraph.dimensions)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.points, temperatureGraph.points)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // E.g. a 100 x 50 Dimensions (hash 3150) with an empty list (hash 1) gives 3150 * 31 + 1 =
        // 97651.
        return    this.points.hashCode() + (this.dimensions.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "TemperatureGraph(dimensions=" + this.dimensions + ", points=" + this.points + ")";
    }
}
