package geocoding;

import android.location.Geocoder;

import java.util.Locale;

import app.geonames.GeoNamesApi;

/** Finds places for the settings dialog: Android's Geocoder for addresses, GeoNames for their time zones. */
public final class GeocodingSource {
    public final Geocoder geocoder;
    public final GeoNamesApi timezoneClient;
    public final Locale locale;

    public GeocodingSource(Geocoder geocoder, GeoNamesApi timezoneClient, Locale locale) {
        this.geocoder = geocoder;
        this.timezoneClient = timezoneClient;
        this.locale = locale;
    }
}
