/*
 * Immutable snapshot of everything one widget shows: its id, location text, current temperature
 * and precipitation icon, the timeline, portrait and landscape temperature graphs, the top graph,
 * the background, graph labels and authorization status. Equality, hashing and toString cover all
 * eleven fields in declaration order, so two models are equal only when every part matches.
 */
package app.weather.widget;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import authorization.AuthorizationStatus;

public final class WidgetModel
{
    public final int widgetId;
    public final String locationLabel;

    public final TemperatureLabel currentTemperature;
    public final int currentPrecipitationIcon;
    public final List<TimelineSegment> timeline;
    public final TemperatureGraph portraitTemperatureGraph;
    public final TemperatureGraph landscapeTemperatureGraph;
    public final TopGraph topGraph;
    public final GraphBackground graphBackground;
    public final List<TemperatureGraphLabel> temperatureGraphLabels;
    public final AuthorizationStatus authorizationStatus;

    /**
     * Only locationLabel and authorizationStatus are null-checked; the other references are stored
     * unchecked, and timeline and temperatureGraphLabels keep the caller's list objects.
     */
    public WidgetModel(int widgetId, String locationLabel, TemperatureLabel currentTemperature, int currentPrecipitationIcon, List timeline, TemperatureGraph portraitTemperatureGraph, TemperatureGraph landscapeTemperatureGraph, TopGraph topGraph, GraphBackground graphBackground, ArrayList temperatureGraphLabels, AuthorizationStatus authorizationStatus)
    {
        Intrinsics.checkNotNullParameter(locationLabel, "locationLabel");
        Intrinsics.checkNotNullParameter(authorizationStatus, "authorizationStatus");
        this.widgetId = widgetId;
        this.locationLabel =                                    locationLabel;
        this.currentTemperature = currentTemperature;
        this.currentPrecipitationIcon =                                    currentPrecipitationIcon;
        this.timeline =                                    timeline;
        this.portraitTemperatureGraph =                                    portraitTemperatureGraph;
        this.landscapeTemperatureGraph =                                    landscapeTemperatureGraph;
        this.topGraph =  topGraph;
        this.graphBackground =                                    graphBackground;
        this.temperatureGraphLabels =                                    temperatureGraphLabels;
        this.authorizationStatus =                                             authorizationStatus;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetModel)) {
            return false;
        }
        WidgetModel widgetModel =                                    (WidgetModel) obj;
        // The checks run in declaration order and stop at the first mismatch.
        if(this.widgetId != widgetModel.widgetId) {
            return false;
        }
        if(!Intrinsics.areEqual(        this.locationLabel, widgetModel.locationLabel)) {
            return false;
        }
        // areEqual lets null match null, so a model with no current temperature still equals
        // another that has none.
        if(!Intrinsics.areEqual(this.currentTemperature, widgetModel.currentTemperature)) {
            return false;
        }
        if(this.currentPrecipitationIcon != widgetModel.currentPrecipitationIcon) {
            return false;
        }
        // List equality is element-wise, through each TimelineSegment's equals.
        if(!Intrinsics.areEqual(this.timeline, widgetModel.timeline)) {
            return false;
        }
        if(        !Intrinsics.areEqual(this.portraitTemperatureGraph, widgetModel.portraitTemperatureGraph)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.landscapeTemperatureGraph, widgetModel.landscapeTemperatureGraph)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.topGraph,       widgetModel.topGraph)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.graphBackground, widgetModel.graphBackground)) {
            return false;
        }
        if(!Intrinsics.areEqual(                   this.temperatureGraphLabels, widgetModel.temperatureGraphLabels)) {
            return false;
        }
        // Compared with != rather than areEqual, so only the identical instance matches.
        if(             this.authorizationStatus != widgetModel.authorizationStatus) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // each next hash; the int fields are added directly, e.g. (widgetId * 31 + locationLabel
        // hash) * 31 + the next field. Unlike equals, this dereferences every object field, so
        // currentTemperature, the timeline, both graphs, the top graph, the background and the
        // labels must all be non-null here.
        return ((((((((((((((((((        (this.widgetId * 31) + this.locationLabel.hashCode()) * 31) + this.currentTemperature.hashCode()) * 31) + this.currentPrecipitationIcon) * 31) + this.timeline.hashCode()) * 31) + this.portraitTemperatureGraph.hashCode()) * 31) + this.landscapeTemperatureGraph.hashCode()) * 31) + this.topGraph.hashCode()) * 31) + this.graphBackground.hashCode()) * 31) + this.temperatureGraphLabels.hashCode()) * 31) + this.authorizationStatus.hashCode();
    }

    @Override
    public final String toString()
    {
        // Prints all eleven fields, each nested value through its own toString.
        return "WidgetModel(widgetId=" +
                            this.widgetId + ", locationLabel=" + this.locationLabel           + ", currentTemperature=" +
             this.currentTemperature + ", currentPrecipitationIcon=" + this.currentPrecipitationIcon + ", timeline=" +
                     this.timeline + ", portraitTemperatureGraph=" +      this.portraitTemperatureGraph + ", landscapeTemperatureGraph=" + this.landscapeTemperatureGraph + ", topGraph=" +           this.topGraph + ", graphBackground=" + this.graphBackground + ", temperatureGraphLabels=" + this.temperatureGraphLabels + ", authorizationStatus=" + this.authorizationStatus + ")";
    }
}
