package elvilin;

/**
 * Retrofit interface for the MET Norway location forecast API.
 */
public interface ElviLinApi {
    ForecastApiCompanion Companion = ForecastApiCompanion.INSTANCE;

    @h7.f_2("locationforecast/2.0/complete")
    k4.l_2<METJSONForecast> getLocationForecast(@h7.t_2("lat") double latitude, @h7.t_2("lon") double longitude);
}
