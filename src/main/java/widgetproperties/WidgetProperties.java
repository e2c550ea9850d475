/*
 * Describes one widget as an immutable value: its id, temperature unit and type, Location, and
 * minimum and maximum width and height in pixels. Callers build it with the null-checking
 * eight-argument constructor or through copy$default, which takes each field either from an
 * existing instance or from its arguments according to a bit mask. WidgetPropertiesSerializer
 * reads and writes it, takes the enum serializers from $childSerializers and builds through the
 * mask constructor, where a missing temperatureType becomes ACTUAL.
 */
package widgetproperties;

import kotlin.jvm.internal.Intrinsics;
import com.bravetor.glanceweather.data.widgetproperties.WidgetProperties$Companion;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WidgetProperties {
    public final Location location;
    public final int maxHeightPx;
    public final int maxWidthPx;
    public final int minHeightPx;
    public final int minWidthPx;
    public final TemperatureType temperatureType;
    public final TemperatureUnit temperatureUnit;
    public static final WidgetProperties$Companion Companion;
    /**
     * Indexed like the serializer's elements; only the two enum slots (1 and 2) are filled, and
     * the other slots are null because WidgetPropertiesSerializer names their serializers
     * directly.
     */
    public static final KSerializer[] $childSerializers;
    public final int id;

    static {
        Companion = new WidgetProperties$Companion();
        TemperatureUnit[] temperatureUnits = TemperatureUnit.values();
        TemperatureType[] temperatureTypes = TemperatureType.values();
        // Each enum serializer is built from a values() array under that enum's serial name and
        // matches constants by name, so renaming a constant changes what is written and stops
        // earlier data from reading back.
        $childSerializers = new KSerializer[]{null, EnumsKt.createSimpleEnumSerializer("com.bravetor.glanceweather.data.widgetproperties.TemperatureUnit", temperatureUnits), EnumsKt.createSimpleEnumSerializer("com.bravetor.glanceweather.data.widgetproperties.TemperatureType", temperatureTypes), null, null, null, null, null};
    }

    public WidgetProperties(int id, TemperatureUnit temperatureUnit, TemperatureType temperatureType, Location location, int minWidthPx, int maxWidthPx, int minHeightPx, int maxHeightPx) {
        // A missing unit, type or location is rejected here, so every instance built through this
        // constructor has all three set.
        Intrinsics.checkNotNullParameter(temperatureUnit, "temperatureUnit");
        Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");
        Intrinsics.checkNotNullParameter(location, "location");
        this.id = id;
        this.temperatureUnit = temperatureUnit;
        this.temperatureType = temperatureType;
        this.location = location;
        this.minWidthPx = minWidthPx;
        this.maxWidthPx = maxWidthPx;
        this.minHeightPx = minHeightPx;
        this.maxHeightPx = maxHeightPx;
    }

    /**
     * Called from WidgetPropertiesSerializer.deserialize. 0xFB is every bit of 0xFF except 4
     * (temperatureType). For example, seen = 0xFB passes and gets ACTUAL, while seen = 0xF3, which
     * lacks the location bit 8, gives 0xF3 & 0xFB = 0xF3 and throws.
     */
    public WidgetProperties(int seen, int id, TemperatureUnit temperatureUnit, TemperatureType temperatureType, Location location, int minWidthPx, int maxWidthPx, int minHeightPx, int maxHeightPx) {
        // Every element except the optional temperature type is required
        if(251 != (seen & 0xfb)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 251, WidgetPropertiesSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.temperatureUnit = temperatureUnit;
        // A clear bit 4 means temperatureType never appeared in the input, so ACTUAL, the same
        // value the serializer may leave out on output, replaces the null local.
        if((seen & 4) == 0) {
            this.temperatureType = TemperatureType.ACTUAL;
        } else {
            this.temperatureType = temperatureType;
        }
        this.location = location;
        this.minWidthPx = minWidthPx;
        this.maxWidthPx = maxWidthPx;
        this.minHeightPx = minHeightPx;
        this.maxHeightPx = maxHeightPx;
    }

    /**
     * Each set mask bit keeps the existing field and ignores the matching argument: 2 is unit, 4
     * type, 8 location, 16 and 0x20 the widths, 0x40 and 0x80 the heights. For example, mask 0xF7
     * with a new location keeps id and every other field and replaces only location.
     */
    public static WidgetProperties copy$default(WidgetProperties widgetProperties, TemperatureUnit temperatureUnit, TemperatureType temperatureType, Location location, int minWidthPx, int maxWidthPx, int minHeightPx, int maxHeightPx, int mask) {
        // The id is taken over only when its bit is set, otherwise it is 0
        int id = (mask & 1) != 0 ? widgetProperties.id : 0;
        if((mask & 2) != 0) {
            temperatureUnit = widgetProperties.temperatureUnit;
        }
        if((mask & 4) != 0) {
            temperatureType = widgetProperties.temperatureType;
        }
        if((mask & 8) != 0) {
            location = widgetProperties.location;
        }
        if((mask & 16) != 0) {
            minWidthPx = widgetProperties.minWidthPx;
        }
        if((mask & 0x20) != 0) {
            maxWidthPx = widgetProperties.maxWidthPx;
        }
        if((mask & 0x40) != 0) {
            minHeightPx = widgetProperties.minHeightPx;
        }
        if((mask & 0x80) != 0) {
            maxHeightPx = widgetProperties.maxHeightPx;
        }
        // These checks run after the mask substitution, so a null argument passes when its bit
        // takes the field from widgetProperties.
        Intrinsics.checkNotNullParameter(temperatureUnit, "temperatureUnit");
        Intrinsics.checkNotNullParameter(temperatureType, "temperatureType");
        Intrinsics.checkNotNullParameter(location, "location");
        return new WidgetProperties(id, temperatureUnit, temperatureType, location, minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WidgetProperties)) {
            return false;
        }
        if(this.id != ((WidgetProperties)other).id) {
            return false;
        }
        if(this.temperatureUnit != ((WidgetProperties)other).temperatureUnit) {
            return false;
        }
        if(this.temperatureType != ((WidgetProperties)other).temperatureType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.location, ((WidgetProperties)other).location)) {
            return false;
        }
        if(this.minWidthPx != ((WidgetProperties)other).minWidthPx) {
            return false;
        }
        if(this.maxWidthPx != ((WidgetProperties)other).maxWidthPx) {
            return false;
        }
        if(this.minHeightPx != ((WidgetProperties)other).minHeightPx) {
            return false;
        }
        return this.maxHeightPx == ((WidgetProperties)other).maxHeightPx;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the multiplier 31 in the order id, unit, type, location, then the
        // four sizes; enum hash codes come from object identity, so the result can change between
        // runs and should not be stored.
        return ((((this.location.hashCode() + ((this.id * 0x1F + this.temperatureUnit.hashCode()) * 0x1F + this.temperatureType.hashCode()) * 0x1F) * 0x1F + this.minWidthPx) * 0x1F + this.maxWidthPx) * 0x1F + this.minHeightPx) * 0x1F + this.maxHeightPx;
    }

    @Override
    public final String toString() {
        return "WidgetProperties(id=" + this.id + ", temperatureUnit=" + this.temperatureUnit + ", temperatureType=" + this.temperatureType + ", location=" + this.location + ", minWidthPx=" + this.minWidthPx + ", maxWidthPx=" + this.maxWidthPx + ", minHeightPx=" + this.minHeightPx + ", maxHeightPx=" + this.maxHeightPx + ")";
    }
}
