/*
 * Converts WidgetProperties to and from kotlinx.serialization formats as eight elements: id,
 * temperatureUnit, temperatureType, location and four pixel sizes. The enum elements use the
 * serializers held in WidgetProperties.$childSerializers, location is nested through
 * LocationSerializer, and the integers go through the int element calls. temperatureType is the
 * only optional element: serialize may leave it out when it is ACTUAL, and deserialize accepts its
 * absence because the WidgetProperties mask constructor leaves its bit out of the check and fills
 * in ACTUAL. Elements may arrive in any order, and each one sets a bit in the read mask that the
 * constructor checks.
 */
package widgetproperties;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;



public final class WidgetPropertiesSerializer implements GeneratedSerializer {
    public static final WidgetPropertiesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor;
        WidgetPropertiesSerializer serializer = new WidgetPropertiesSerializer();
        INSTANCE = serializer;
        // Eight elements, indices 0 to 7 in addElement order; the true flag makes temperatureType
        // the only optional element, which matches the 0xFB mask in WidgetProperties.
        descriptor = serialDescriptor = new PluginGeneratedSerialDescriptor("com.bravetor.glanceweather.data.widgetproperties.WidgetProperties", serializer, 8);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("temperatureUnit", false);
        serialDescriptor.addElement("temperatureType", true);
        serialDescriptor.addElement("location", false);
        serialDescriptor.addElement("minWidthPx", false);
        serialDescriptor.addElement("maxWidthPx", false);
        serialDescriptor.addElement("minHeightPx", false);
        serialDescriptor.addElement("maxHeightPx", false);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WidgetPropertiesSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WidgetProperties widgetProperties = (WidgetProperties)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(widgetProperties, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = WidgetPropertiesSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeIntElement(serialDescriptor, 0, widgetProperties.id);
        KSerializer[] childSerializers = WidgetProperties.$childSerializers;
        // Slot 1 of the shared array holds the TemperatureUnit serializer and slot 2 the
        // TemperatureType serializer; these indices must line up with the descriptor.
        structure.encodeSerializableElement(serialDescriptor, 1, childSerializers[1], widgetProperties.temperatureUnit);
        // The optional temperature type is written only when defaults are encoded or it differs from ACTUAL
        if(structure.shouldEncodeElementDefault(serialDescriptor, 2) || widgetProperties.temperatureType != TemperatureType.ACTUAL) {
            structure.encodeSerializableElement(serialDescriptor, 2, childSerializers[2], widgetProperties.temperatureType);
        }
        // Location is written as a nested structure through LocationSerializer, which in turn
        // nests Coordinates.
        structure.encodeSerializableElement(serialDescriptor, 3, LocationSerializer.INSTANCE, widgetProperties.location);
        structure.encodeIntElement(serialDescriptor, 4, widgetProperties.minWidthPx);
        structure.encodeIntElement(serialDescriptor, 5, widgetProperties.maxWidthPx);
        structure.encodeIntElement(serialDescriptor, 6, widgetProperties.minHeightPx);
        structure.encodeIntElement(serialDescriptor, 7, widgetProperties.maxHeightPx);
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = WidgetProperties.$childSerializers;
        // Entries 1 and 2 come from $childSerializers, so encoding, decoding and the descriptor
        // all use the same enum serializer objects; the order must follow the descriptor indices.
        return new KSerializer[]{IntSerializer.INSTANCE, childSerializers[1], childSerializers[2], LocationSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = WidgetPropertiesSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = WidgetProperties.$childSerializers;
        // Bit mask of the elements that were read
        int seen = 0;
        structure.decodeSequentially();
        // Object locals start as null and ints at 0; a missing int element leaves 0 here, but its
        // bit stays clear and the constructor's mask check rejects the result.
        TemperatureUnit temperatureUnit = null;
        TemperatureType temperatureType = null;
        Location location = null;
        int minWidthPx = 0;
        int maxWidthPx = 0;
        int minHeightPx = 0;
        int maxHeightPx = 0;
        int id = 0;
        boolean reading = true;
        while(reading) {
            // Index -1 (DECODE_DONE) ends the loop; any index above 7 throws
            // UnknownFieldException.
            int index = structure.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = structure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    // The current value is passed in as the previous one, so a repeated element is
                    // decoded with the earlier value available.
                    temperatureUnit = (TemperatureUnit)structure.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], temperatureUnit);
                    seen |= 2;
                    break;
                }
                case 2: {
                    // If this case never runs, temperatureType stays null and bit 4 stays clear,
                    // which tells the constructor to use ACTUAL.
                    temperatureType = (TemperatureType)structure.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], temperatureType);
                    seen |= 4;
                    break;
                }
                case 3: {
                    location = (Location)structure.decodeSerializableElement(serialDescriptor, 3, LocationSerializer.INSTANCE, location);
                    seen |= 8;
                    break;
                }
                case 4: {
                    minWidthPx = structure.decodeIntElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                }
                case 5: {
                    maxWidthPx = structure.decodeIntElement(serialDescriptor, 5);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    minHeightPx = structure.decodeIntElement(serialDescriptor, 6);
                    seen |= 0x40;
                    break;
                }
                case 7: {
                    maxHeightPx = structure.decodeIntElement(serialDescriptor, 7);
                    // A full input gives 0xFF; without temperatureType the mask is 0xFB, which
                    // still passes the constructor's check.
                    seen |= 0x80;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        structure.endStructure(serialDescriptor);
        // After the mask, the arguments follow element order; the constructor does the
        // missing-field check and applies the ACTUAL default.
        return new WidgetProperties(seen, id, temperatureUnit, temperatureType, location, minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }
}
