package app.weather.noaa;

import http.Get;
import http.Path;
import reactive.SingleResult;

public interface WeatherApi {
    public static final WeatherApiCompanion Companion = WeatherApiCompanion.INSTANCE;

    @Get("/points/{lat},{lon}")
    SingleResult<GridPointResponse> getGridPoint(@Path("lat") double lat,
                                                 @Path("lon") double lon);

    @Get("/gridpoints/{wfo}/{gridX},{gridY}")
    SingleResult<ForecastResponse> getGridForecast(@Path("wfo") String wfo,
                                                   @Path("gridX") int gridX, @Path("gridY") int gridY);
}
