package elvilin;

import com.google.android.gms.internal.play_billing.t2_2;

import java.time.OffsetDateTime;

import provider.ForecastProvider;
import widgetproperties.Coordinates;

public final class ForecastDataSource implements ForecastProvider {
    public final ElviLinApi api;

    public ForecastDataSource(ElviLinApi api) {
        t2_2.i(api, "api");
        this.api = api;
    }

    @Override
    public final v4.e_2 fetchForecast(Coordinates coordinates, OffsetDateTime time) {
        t2_2.i(coordinates, "coordinates");
        double latitude = coordinates.latitude;
        double longitude = coordinates.longitude;
        k4.l_2<METJSONForecast> response = api.getLocationForecast(latitude, longitude);
        ResponseMappers mapper = ResponseMappers.FORECAST;
        response.getClass();
        return new v4.e_2(response, mapper, 1);
    }
}
