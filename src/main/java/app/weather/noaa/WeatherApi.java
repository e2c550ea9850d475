/*
 * Declares two HTTP endpoints as Retrofit methods returning RxJava Singles: a point lookup and a
 * gridpoint forecast fetch.
 */
package app.weather.noaa;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface WeatherApi {
    public static final WeatherApiCompanion Companion = WeatherApiCompanion.INSTANCE;

    /**
     * Both coordinates fill one path segment separated by a comma; for example, 39.5 and -97.25
     * give /points/39.5,-97.25.
     */
    @GET("/points/{lat},{lon}")
    Single<GridPointResponse> getGridPoint(@Path("lat") double lat,
                                                 @Path("lon") double lon);

    /**
     * WeatherMapper fills wfo, gridX and gridY from GridPointProperties cwa, gridX and gridY.
     */
    @GET("/gridpoints/{wfo}/{gridX},{gridY}")
    Single<ForecastResponse> getGridForecast(@Path("wfo") String wfo,
                                                   @Path("gridX") int gridX, @Path("gridY") int gridY);
}
