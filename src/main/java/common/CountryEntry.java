package common;

/** A country by its ISO 3166 code. */
public final class CountryEntry {
    public final String countryCode;

    public CountryEntry(String countryCode) {
        this.countryCode = countryCode;
    }
}
