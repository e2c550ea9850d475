/*
 * A single RxJava Function whose behaviour is picked by kind, with payload holding the object that
 * branch needs. Kind 0 uses a PointForecastSource to turn a GridPointResponse into its forecast
 * request. Kind 1 uses a GeocodingSource to pair each address with a timezone lookup. Any other
 * kind applies the zipper of a ZipSingles to a one-element array.
 */
package app.weather.noaa;

import android.location.Address;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.geonames.TimezoneResponse;
import app.elvilin.ElvilinTransforms;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import geocoding.GeocodingMapper;
import geocoding.GeocodingSource;
import io.reactivex.rxjava3.core.Single;
import zipping.ZipSingles;

public final class WeatherMapper implements Function {
    public final int kind;
    public final Object payload;

    /**
     * kind and payload must agree, because the branches cast payload to PointForecastSource,
     * GeocodingSource or ZipSingles; a mismatch fails with ClassCastException when apply runs.
     */
    public WeatherMapper(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object apply(Object input) throws Throwable {
        if (this.kind == 0) {
            final GridPointResponse response = (GridPointResponse) input;
            Intrinsics.checkNotNullParameter(response, "point");
            // The office code cwa fills the wfo path segment of the forecast request.
            return ((PointForecastSource)this.payload).api.getGridForecast(response.properties.cwa,
                    response.properties.gridX, response.properties.gridY);
        } else if (this.kind == 1) {
            final List<Address> addresses = (List<Address>) input;
            Intrinsics.checkNotNullParameter(addresses, "addresses");
            // An empty address list returns a Single of an empty list directly, with no timezone
            // requests.
            if (addresses.isEmpty()) {
                final Object emptyList = Collections.emptyList();
                Objects.requireNonNull(emptyList, "item is null");
                return new SingleJust(emptyList);
            } else {
                // Sized from the address count when the input is a Collection, otherwise 10.
                final var addressQueries = new ArrayList(CollectionsKt.collectionSizeOrDefault(addresses, 10));
                Iterator<Address> iterator = addresses.iterator();

                while(iterator.hasNext()) {
                    final var nextAddress = iterator.next();
                    final var payload = (GeocodingSource)this.payload;
                    // Throws NullPointerException here if payload is null, before any request is
                    // built.
                    payload.getClass();
                    double latitude = nextAddress.getLatitude();
                    double longitude = nextAddress.getLongitude();

                    final Single<TimezoneResponse> timezone = payload.timezoneClient.fetchTimezone(latitude, longitude);
                    var mapper = new GeocodingMapper(payload, nextAddress);
                    timezone.getClass();

                    // Each address gets its own timezone request, mapped through a GeocodingMapper
                    // that receives both the source and that address.
                    addressQueries.add(new SingleMap(timezone, mapper));
                }

                // The per-address requests are handed to ZipSingles together with
                // ElvilinTransforms.ARRAY_TO_LIST as its combining function.
                return new ZipSingles(addressQueries, 3, ElvilinTransforms.ARRAY_TO_LIST);
            }
        } else {
            // The input is wrapped in a one-element array because the zipper takes an array of
            // results.
            final var zipped = ((Function)
                    ((ZipSingles)this.payload).zipper).apply(new Object[]{input});
            // A null from the zipper becomes a NullPointerException with this message instead of
            // being passed downstream.
            Objects.requireNonNull(zipped, "The zipper returned a null value");
            return zipped;
        }
    }
}
