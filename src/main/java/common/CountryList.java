package common;

import java.util.ArrayList;
import java.util.List;

/** The countries whose clocks show 12 hours; the widget labels their hours so unless the device is set to 24 hours. */
public final class CountryList {
    public static final List<CountryEntry> countries = new ArrayList<>();

    static {
        for (String code : new String[]{"AU", "BD", "CA", "CO", "EG", "IN", "MY", "NZ", "PH", "PK", "SA", "US"}) {
            countries.add(new CountryEntry(code));
        }
    }

    private CountryList() {
    }
}
