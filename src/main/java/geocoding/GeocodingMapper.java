/*
 * Pairs one geocoded Address, fixed at construction, with the time zone answer that apply
 * receives, and returns a Location. Each mapper therefore serves exactly one address.
 */
package geocoding;

import android.location.Address;

import app.geonames.TimezoneResponse;
import io.reactivex.rxjava3.functions.Function;
import widgetproperties.Coordinates;
import widgetproperties.Location;

/** Makes a Location of a geocoded address and the time zone GeoNames gave for it. */
public final class GeocodingMapper implements Function {
    public final GeocodingSource source;
    public final Address address;

    public GeocodingMapper(GeocodingSource source, Address address) {
        this.source = source;
        this.address = address;
    }

    @Override
    public final Object apply(Object input) {
        // Falls back to the locality when the address has no feature name; if both are missing,
        // the name is null.
        String name = address.getFeatureName() != null ? address.getFeatureName() : address.getLocality();
        // The input must be a TimezoneResponse, or the cast throws a ClassCastException.
        return new Location(name, address.getLocality(), address.getAdminArea(), address.getCountryName(), address.getCountryCode(),
                new Coordinates(address.getLatitude(), address.getLongitude()), ((TimezoneResponse) input).timezoneId);
    }
}
