package elvilin;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for the MET Norway location forecast API.
 */
public interface ElviLinApi {
    ForecastApiCompanion Companion = ForecastApiCompanion.INSTANCE;

    /**
     * The path is relative to the Retrofit base URL; the coordinates go out as the lat and lon
     * query parameters.
     */
    @GET("locationforecast/2.0/complete")
    Single<METJSONForecast> getLocationForecast(@Query("lat") double latitude, @Query("lon") double longitude);
}
