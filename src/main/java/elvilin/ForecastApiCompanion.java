/*
 * Holds a single shared instance referenced as the API's companion.
 */
package elvilin;

public final class ForecastApiCompanion {
    public static final ForecastApiCompanion INSTANCE = new ForecastApiCompanion();
}
