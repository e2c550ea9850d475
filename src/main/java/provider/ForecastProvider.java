package provider;

import java.time.OffsetDateTime;

import io.reactivex.rxjava3.core.Single;
import widgetproperties.Coordinates;

/** A source of forecasts: MET Norway or the National Weather Service. */
public interface ForecastProvider {
    /**
     * This is a raw Single: each provider decides what it emits, and callers cast it.
     */
    Single flowFor(Coordinates coordinates, OffsetDateTime time);
}
