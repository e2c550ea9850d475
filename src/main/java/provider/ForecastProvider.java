package provider;

import java.time.OffsetDateTime;

import singles.ForecastFlow;
import widgetproperties.Coordinates;

/** A source of forecasts: MET Norway or the National Weather Service. */
public interface ForecastProvider {
    ForecastFlow flowFor(Coordinates coordinates, OffsetDateTime time);
}
