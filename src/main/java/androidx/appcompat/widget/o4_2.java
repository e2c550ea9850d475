package androidx.appcompat.widget;

import widgetproperties.Location;
import widgetproperties.TemperatureType;
import widgetproperties.TemperatureUnit;

/** The settings dialog's state under the name R8 gave it: b the temperature unit, c the temperature type, f the chosen location. */
public final class o4_2 {
    public TemperatureUnit b;
    public TemperatureType c;
    public Location f;

    public o4_2(TemperatureUnit b, TemperatureType c, Location f) {
        this.b = b;
        this.c = c;
        this.f = f;
    }
}
