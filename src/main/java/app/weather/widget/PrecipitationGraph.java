/*
 * Immutable value pairing a list of relative values with a list of colors, with equality, hashing
 * and text derived from both lists in that order. Two graphs are equal when both lists are
 * element-wise equal, so the list implementations themselves may differ.
 */
package app.weather.widget;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PrecipitationGraph
{
    public final List relativeValues;
    public final List colors;

    public PrecipitationGraph(ArrayList relativeValues, List colors)
    {
        this.relativeValues = relativeValues;
        this.colors =            colors;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrecipitationGraph)) {
            return false;
        }
        PrecipitationGraph precipitationGraph = (PrecipitationGraph) obj;
        if(                   !Intrinsics.areEqual(
                                                    this.relativeValues,
                 precipitationGraph.relativeValues)) {
            return false;
        }
        if(!Intrinsics.areEqual(
                   this.colors, precipitationGraph.colors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Computed as relativeValues hash * 31 + colors hash, matching the field order used by
        // equals; both lists must be non-null here.
        return    this.colors.hashCode() + (this.relativeValues.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "PrecipitationGraph(relativeValues=" + this.relativeValues +
                ", colors=" +
                                      this.colors + ")";
    }
}
