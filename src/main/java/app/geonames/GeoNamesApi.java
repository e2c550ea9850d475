/*
 * Declares two Retrofit GET calls, each returning an RxJava Single. One is a place search: its
 * fixed filters sit in the relative path, and its text, row limit and language come from
 * arguments. The other is a timezone lookup by latitude and longitude.
 */
package app.geonames;

import io.reactivex.rxjava3.core.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeoNamesApi {

    public static final GeoNamesApiCompanion Companion = GeoNamesApiCompanion.INSTANCE;

    @GET("searchJSON?featureClass=P&isNameRequired=true&orderby=relevance&style=FULL")
    Single<LocationSearchResponse> searchLocations(@Query("q") String query, @Query("maxRows") int maxRows, @Query("lang") String language);

    @GET("timezoneJSON")
    Single<TimezoneResponse> fetchTimezone(@Query("lat") double latitude, @Query("lng") double longitude);
}
