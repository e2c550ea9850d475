package app.weather.widget;

import com.google.android.gms.internal.play_billing.t2_2;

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
        if(      !t2_2.b(                     this.dimensions,
                                      graphBackground.dimensions)) {
            return false;
        }
        if (!t2_2.b(this.colors, graphBackground.colors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return    this.colors.hashCode() + (this.dimensions.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "GraphBackground(dimensions=" + this.dimensions + ", colors=" + this.colors + ")";
    }
}
