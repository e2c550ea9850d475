/*
 * One shared instance with no fields or methods of its own.
 */
package app.geonames;

public final class GeoNamesApiCompanion {
    public static final GeoNamesApiCompanion INSTANCE = new GeoNamesApiCompanion();
}
