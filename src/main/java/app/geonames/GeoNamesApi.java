package app.geonames;

import httpapi.Get;
import httpapi.Query;

import results.ApiResult;

public interface GeoNamesApi {

    public static final GeoNamesApiCompanion Companion = GeoNamesApiCompanion.INSTANCE;

    @Get("searchJSON?featureClass=P&isNameRequired=true&orderby=relevance&style=FULL")
    ApiResult<LocationSearchResponse> searchLocations(@Query("q") String query, @Query("maxRows") int maxRows, @Query("lang") String language);

    @Get("timezoneJSON")
    ApiResult<TimezoneResponse> fetchTimezone(@Query("lat") double latitude, @Query("lng") double longitude);
}
