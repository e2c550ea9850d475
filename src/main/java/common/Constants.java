package common;

import java.util.List;

import kotlin.enums.EnumEntriesKt;
import widgetproperties.TemperatureUnit;

/** A Kotlin enum's entries list that the code reads without using it. */
public final class Constants {
    public static final List entries = EnumEntriesKt.enumEntries(TemperatureUnit.values());

    private Constants() {
    }
}
