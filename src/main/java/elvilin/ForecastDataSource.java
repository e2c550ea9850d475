/*
 * Supplies forecasts for a coordinate pair by calling the location forecast API with the
 * coordinates' latitude and longitude, then mapping the decoded response through a shared
 * transform. The mapped result is returned as a lazy Single.
 */
package elvilin;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

import app.elvilin.ElvilinTransforms;
import io.reactivex.rxjava3.core.Single;
import provider.ForecastProvider;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import widgetproperties.Coordinates;

public final class ForecastDataSource implements ForecastProvider {
    public final ElviLinApi api;

    public ForecastDataSource(ElviLinApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public final Single flowFor(Coordinates coordinates, OffsetDateTime time) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        double latitude = coordinates.latitude;
        double longitude = coordinates.longitude;
        Single<METJSONForecast> response = api.getLocationForecast(latitude, longitude);
        ElvilinTransforms mapper = ElvilinTransforms.FORECAST;
        // Fails fast with a NullPointerException if the API returned null instead of a Single.
        response.getClass();
        return new SingleMap(response, mapper);
    }
}
