/*
 * Returns a Single that yields a list of Locations for a place name. findAddresses chooses the
 * Geocoder call by API level, and search chains its result through WeatherMapper. toLocations
 * converts GeoNames search hits into Locations for the fallback path.
 */
package geocoding;

import android.location.Geocoder;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.geonames.GeoName;
import app.geonames.GeoNamesApi;
import app.weather.noaa.WeatherMapper;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import widgetproperties.Coordinates;
import widgetproperties.Location;

/** Finds places for the settings dialog: Android's Geocoder for addresses, GeoNames for their time zones. */
public final class GeocodingSource {
    /**
     * Passed to the Geocoder as its result limit and to searchLocations as its second argument.
     */
    public static final int MAX_RESULTS = 10;

    public final Geocoder geocoder;
    public final GeoNamesApi timezoneClient;
    public final Locale locale;

    public GeocodingSource(Geocoder geocoder, GeoNamesApi timezoneClient, Locale locale) {
        this.geocoder = geocoder;
        this.timezoneClient = timezoneClient;
        this.locale = locale;
    }

    /** The Geocoder's addresses for the query, each with its GeoNames time zone; GeoNames' place search when there is no Geocoder or it finds nothing. */
    public final Single<List<Location>> search(String query) {
        // Built before the Geocoder check so that both paths can use it. It is returned directly
        // when there is no Geocoder and serves as the fallback when the Geocoder path gives an
        // empty list.
        Single<List<Location>> places = timezoneClient.searchLocations(query, MAX_RESULTS, locale.getLanguage()).map(response -> toLocations(response.geonames));
        if (!Geocoder.isPresent()) {
            return places;
        }
        // The cast requires the mapped value to be a List of Location. An empty list switches to
        // the GeoNames search, and a non-empty one is passed on as is.
        return new SingleFlatMap(findAddresses(query), new WeatherMapper(1, this))
                .flatMap(locations -> ((List<?>) locations).isEmpty() ? places : Single.just((List<Location>) locations));
    }

    private Single<Object> findAddresses(String query) {
        // Below API 33, the blocking getFromLocationName runs inside fromCallable on whatever
        // thread subscribes. From 33 on, the listener form is used instead.
        if (Build.VERSION.SDK_INT < 33) {
            return Single.fromCallable(() -> geocoder.getFromLocationName(query, MAX_RESULTS));
        }
        return Single.create(emitter -> geocoder.getFromLocationName(query, MAX_RESULTS, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List addresses) {
                emitter.onSuccess(addresses);
            }

            @Override
            public void onError(String message) {
                // The Geocoder's error text becomes an IOException, the same type the blocking
                // call declares.
                emitter.onError(new IOException(message));
            }
        }));
    }

    /**
     * An empty list of hits gives an empty list of Locations. Each hit must have a non-null
     * timezone, or the loop throws a NullPointerException.
     */
    private static List<Location> toLocations(List<GeoName> geoNames) {
        List<Location> locations = new ArrayList<>();
        for (GeoName place : geoNames) {
            // adminName2 takes the place of the locality and adminName1 the admin area, mirroring
            // the order GeocodingMapper uses.
            locations.add(new Location(place.toponymName, place.adminName2, place.adminName1, place.countryName, place.countryCode,
                    new Coordinates(place.lat, place.lng), place.timezone.timeZoneId));
        }
        return locations;
    }
}
