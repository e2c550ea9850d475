/*
 * Pairs a Dimensions with a list of colors as an immutable value whose equality, hash and string
 * form are built from both fields in that order. The list is kept as the object passed in, so
 * changes made through the caller's reference also change what equals and hashCode see here.
 */
package app.weather.widget;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GraphBackground
{
    public final Dimensions dimensions;
    public final List colors;

    public GraphBackground(Dimensions dimensions, ArrayList colors)
    {
        this.dimensions = dimensions;
        this.colors =     colors;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphBackground)) {
            return false;
        }
        GraphBackground graphBackground = (GraphBackground) obj;
        if(      !Intrinsics.areEqual(                     this.dimensions,
                                      graphBackground.dimensions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colors, graphBackground.colors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Dereferences both fields, so they must be non-null here, while equals accepts nulls
        // through areEqual; the result is dimensions hash * 31 + colors hash.
        return    this.colors.hashCode() + (this.dimensions.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "GraphBackground(dimensions=" + this.dimensions + ", colors=" + this.colors + ")";
    }
}
