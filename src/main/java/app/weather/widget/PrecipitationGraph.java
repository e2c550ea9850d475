package app.weather.widget;

import com.google.android.gms.internal.play_billing.t2_2;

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
        if(                   !t2_2.b(
                                                    this.relativeValues,
                 precipitationGraph.relativeValues)) {
            return false;
        }
        if(!t2_2.b(
                   this.colors, precipitationGraph.colors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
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
